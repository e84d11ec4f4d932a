/*
 * Inflates the fragment_user_active_layout resource and binds one list and two text views under a
 * LinearLayout root. bind resolves the three ids in order and either returns a fully populated
 * instance or throws a NullPointerException that names the first id it could not find.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvedor.imlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserActiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView postTv;

  /**
   * Only bind constructs instances, so all three fields are non-null.
   */
  private FragmentUserActiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull TextView moreTv, @NonNull TextView postTv) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.moreTv = moreTv;
    this.postTv = postTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not parent. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_active_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so a break leaves id pointing at the first missing
    // descendant, for example more_tv when content_rv exists but more_tv does not.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentUserActiveLayoutBinding((LinearLayout) rootView, contentRv, moreTv,
          postTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
