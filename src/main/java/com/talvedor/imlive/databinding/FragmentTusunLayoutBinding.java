/*
 * Inflates the fragment_tusun_layout resource and binds its root LinearLayout and six required
 * descendants to typed fields. Control passes from either inflate overload into bind, which
 * resolves the views one by one. Construction happens only when every id resolves, and otherwise
 * bind throws a NullPointerException naming the first missing id. Holders of an instance can use
 * any field without a null check.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvedor.imlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTusunLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final LinearLayout inviteLl;

  @NonNull
  public final RelativeLayout meNviteBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView retainFriendTv;

  @NonNull
  public final TextView retainGoldTv;

  /**
   * Private, and reached only from bind once all six views are found.
   */
  private FragmentTusunLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull LinearLayout inviteLl,
      @NonNull RelativeLayout meNviteBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView retainFriendTv, @NonNull TextView retainGoldTv) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.inviteLl = inviteLl;
    this.meNviteBack = meNviteBack;
    this.refreshLayout = refreshLayout;
    this.retainFriendTv = retainFriendTv;
    this.retainGoldTv = retainGoldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTusunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTusunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent. The addView below
    // performs the attach, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tusun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTusunLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each writes its id first. A break therefore leaves the id
    // of the earliest missing descendant in id. For example, a tree lacking both invite_ll and
    // retain_gold_tv reports invite_ll.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.invite_ll;
      LinearLayout inviteLl = ViewBindings.findChildViewById(rootView, id);
      if (inviteLl == null) {
        break missingId;
      }

      id = R.id.me_nvite_back;
      RelativeLayout meNviteBack = ViewBindings.findChildViewById(rootView, id);
      if (meNviteBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retain_friend_tv;
      TextView retainFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (retainFriendTv == null) {
        break missingId;
      }

      id = R.id.retain_gold_tv;
      TextView retainGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (retainGoldTv == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTusunLayoutBinding((LinearLayout) rootView, contentRv, inviteLl,
          meNviteBack, refreshLayout, retainFriendTv, retainGoldTv);
    }
    // The full resource name of the saved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
