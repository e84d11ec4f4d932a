/*
 * Binds the activity_opinion_layout layout to five typed view fields under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind finds each required view by id and
 * throws if one is missing; otherwise it builds the instance through the private constructor.
 * getRoot then returns that same root.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvedor.imlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOpinionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout evidenceLl;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView uploadIv;

  /**
   * Only bind calls this, so each field is a view found below rootView.
   */
  private ActivityOpinionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout evidenceLl, @NonNull EditText inputEt, @NonNull EditText mobileEt,
      @NonNull TextView submitTv, @NonNull ImageView uploadIv) {
    this.rootView = rootView;
    this.evidenceLl = evidenceLl;
    this.inputEt = inputEt;
    this.mobileEt = mobileEt;
    this.submitTv = submitTv;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout root, not parent,
    // and bind searches the right tree; a true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_opinion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in the order evidence_ll, input_et, mobile_et, submit_tv, upload_iv. If both
    // input_et and upload_iv are absent, only input_et is reported, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.evidence_ll;
      LinearLayout evidenceLl = ViewBindings.findChildViewById(rootView, id);
      if (evidenceLl == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.upload_iv;
      ImageView uploadIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOpinionLayoutBinding((LinearLayout) rootView, evidenceLl, inputEt,
          mobileEt, submitTv, uploadIv);
    }
    // The id still holds the lookup that failed, and getResourceName gives its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
