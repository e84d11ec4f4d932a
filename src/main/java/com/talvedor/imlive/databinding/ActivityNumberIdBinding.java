/*
 * Binds the activity_number_id layout to typed fields for its eleven required child views under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up each
 * required id below that root and hands the views to the private constructor. getRoot returns the
 * root for the caller to display. Every instance comes from bind, so each public field refers to a
 * view that was present in the tree when bind ran.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.talvedor.imlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNumberIdBinding implements ViewBinding {
  /**
   * Is the exact view passed to bind, cast to LinearLayout, so getRoot gives back the tree the
   * fields were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout IdentityAgreementLin;

  @NonNull
  public final TextView aa;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bb;

  @NonNull
  public final LinearLayout linearAgreement;

  @NonNull
  public final AppCompatButton loginTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText numberIdEt;

  @NonNull
  public final TextView titleNickTv;

  /**
   * Private so that instances come only from bind, which passes each view here only after its
   * lookup returned non-null.
   */
  private ActivityNumberIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout IdentityAgreementLin, @NonNull TextView aa,
      @NonNull CheckBox agreeCb, @NonNull TextView agreeTv, @NonNull ImageView backIv,
      @NonNull TextView bb, @NonNull LinearLayout linearAgreement,
      @NonNull AppCompatButton loginTv, @NonNull EditText nameEt, @NonNull EditText numberIdEt,
      @NonNull TextView titleNickTv) {
    this.rootView = rootView;
    this.IdentityAgreementLin = IdentityAgreementLin;
    this.aa = aa;
    this.agreeCb = agreeCb;
    this.agreeTv = agreeTv;
    this.backIv = backIv;
    this.bb = bb;
    this.linearAgreement = linearAgreement;
    this.loginTv = loginTv;
    this.nameEt = nameEt;
    this.numberIdEt = numberIdEt;
    this.titleNickTv = titleNickTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; with a null parent the inflater builds no parent
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params. attachToParent true with a null
    // parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_number_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required id throws here even though the
    // root may already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNumberIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in ascending order of id name, with IdentityAgreement_lin first because
    // uppercase sorts before lowercase. For example, if agree_cb is absent, the first two lookups
    // succeed, the third returns null, id keeps R.id.agree_cb, and the two views already found are
    // dropped.
    missingId: {
      id = R.id.IdentityAgreement_lin;
      LinearLayout IdentityAgreementLin = ViewBindings.findChildViewById(rootView, id);
      if (IdentityAgreementLin == null) {
        break missingId;
      }

      id = R.id.aa;
      TextView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bb;
      TextView bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.linear_agreement;
      LinearLayout linearAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linearAgreement == null) {
        break missingId;
      }

      id = R.id.login_tv;
      AppCompatButton loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.numberId_et;
      EditText numberIdEt = ViewBindings.findChildViewById(rootView, id);
      if (numberIdEt == null) {
        break missingId;
      }

      id = R.id.title_nick_tv;
      TextView titleNickTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNickTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eleven lookups passed.
      return new ActivityNumberIdBinding((LinearLayout) rootView, IdentityAgreementLin, aa,
          agreeCb, agreeTv, backIv, bb, linearAgreement, loginTv, nameEt, numberIdEt,
          titleNickTv);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, such as one ending in id/numberId_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
