/*
 * Binds the views of the fragment_svip layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up ten child views by id and wraps
 * them in a new instance. Callers reach the root through getRoot and the children through the
 * public final fields. A missing view ends in an exception instead of a partial binding, so every
 * field of a returned instance refers to a found view.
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

import com.talvedor.imlive.R;
import com.talvedor.imlive.util.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final RecyclerView packageRv;

  @NonNull
  public final TextView statusVipTv;

  @NonNull
  public final RecyclerView vipInterestsRv;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipPay;

  @NonNull
  public final TextView vipPayCostPrice;

  @NonNull
  public final RelativeLayout vipPayRl;

  @NonNull
  public final TextView vipTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSvipBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull CircleImageView headIv, @NonNull RecyclerView packageRv,
      @NonNull TextView statusVipTv, @NonNull RecyclerView vipInterestsRv,
      @NonNull TextView vipName, @NonNull TextView vipPay, @NonNull TextView vipPayCostPrice,
      @NonNull RelativeLayout vipPayRl, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.headIv = headIv;
    this.packageRv = packageRv;
    this.statusVipTv = statusVipTv;
    this.vipInterestsRv = vipInterestsRv;
    this.vipName = vipName;
    this.vipPay = vipPay;
    this.vipPayCostPrice = vipPayCostPrice;
    this.vipPayRl = vipPayRl;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value the layout's own root rather than
    // the parent, which bind needs, while the parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Lookups run in a fixed order and only the first miss is reported. findChildViewById
    // searches below rootView, not rootView itself.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.package_rv;
      RecyclerView packageRv = ViewBindings.findChildViewById(rootView, id);
      if (packageRv == null) {
        break missingId;
      }

      id = R.id.status_vip_tv;
      TextView statusVipTv = ViewBindings.findChildViewById(rootView, id);
      if (statusVipTv == null) {
        break missingId;
      }

      id = R.id.vip_interests_rv;
      RecyclerView vipInterestsRv = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsRv == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_pay;
      TextView vipPay = ViewBindings.findChildViewById(rootView, id);
      if (vipPay == null) {
        break missingId;
      }

      id = R.id.vip_pay_cost_price;
      TextView vipPayCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPayCostPrice == null) {
        break missingId;
      }

      id = R.id.vip_pay_rl;
      RelativeLayout vipPayRl = ViewBindings.findChildViewById(rootView, id);
      if (vipPayRl == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentSvipBinding((LinearLayout) rootView, agreementTv, headIv, packageRv,
          statusVipTv, vipInterestsRv, vipName, vipPay, vipPayCostPrice, vipPayRl, vipTv);
    }
    // For example, if head_iv is absent, id still holds R.id.head_iv and the message ends with its
    // full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
