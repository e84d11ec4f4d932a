/*
 * Binds the activity_phone_navi_layout layout, rooted at a ScrollView, to four TextView fields.
 * inflate builds the tree and passes the root to bind. bind resolves the four ids below that root,
 * throwing with the name of the first one missing, before the private constructor stores the four
 * views. getRoot returns the ScrollView.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvedor.imlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneNaviLayoutBinding implements ViewBinding {
  /**
   * Is the exact view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView phoneHuawei;

  @NonNull
  public final TextView phoneOppo;

  @NonNull
  public final TextView phoneVivo;

  @NonNull
  public final TextView phoneXiaomi;

  /**
   * Only bind calls this, and only after all four lookups returned non-null.
   */
  private ActivityPhoneNaviLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView phoneHuawei, @NonNull TextView phoneOppo, @NonNull TextView phoneVivo,
      @NonNull TextView phoneXiaomi) {
    this.rootView = rootView;
    this.phoneHuawei = phoneHuawei;
    this.phoneOppo = phoneOppo;
    this.phoneVivo = phoneVivo;
    this.phoneXiaomi = phoneXiaomi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so it returns the ScrollView itself; attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_navi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNaviLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The four lookups run in ascending order of id name. If the third is missing, id holds that
    // third id when the block exits, and only it is reported even if the fourth is also absent.
    missingId: {
      id = R.id.phone_huawei;
      TextView phoneHuawei = ViewBindings.findChildViewById(rootView, id);
      if (phoneHuawei == null) {
        break missingId;
      }

      id = R.id.phone_oppo;
      TextView phoneOppo = ViewBindings.findChildViewById(rootView, id);
      if (phoneOppo == null) {
        break missingId;
      }

      id = R.id.phone_vivo;
      TextView phoneVivo = ViewBindings.findChildViewById(rootView, id);
      if (phoneVivo == null) {
        break missingId;
      }

      id = R.id.phone_xiaomi;
      TextView phoneXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (phoneXiaomi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new ActivityPhoneNaviLayoutBinding((ScrollView) rootView, phoneHuawei, phoneOppo,
          phoneVivo, phoneXiaomi);
    }
    // Reached only through a break; getResourceName maps the failed int id to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
