/*
 * Binds the activity_person_info_v2 layout, rooted at a CoordinatorLayout, to twenty-nine typed
 * fields. These mix platform widgets, AndroidX and Material components, and the app's own
 * MZBannerView, CircleImageView and TextCountDownView. inflate builds the tree and hands its root
 * to bind. bind resolves every required id below that root in a fixed order and fails on the first
 * one absent. Only after all lookups pass does it call the private constructor, so a returned
 * binding has every field set. getRoot exposes the CoordinatorLayout for the caller to display.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvedor.imlive.R;
import com.talvedor.imlive.banner.MZBannerView;
import com.talvedor.imlive.util.CircleImageView;
import com.talvedor.imlive.view.TextCountDownView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPersonInfoV2Binding implements ViewBinding {
  /**
   * Is the exact view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final TextView bannerIndexTv;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final ConstraintLayout chatHello;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as AppCompatImageView, so the view under iv_copy_uid must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCopyUid;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrivateChat;

  /**
   * Declared as the app's CircleImageView, so the layout must use that class for iv_shouhu_head.
   */
  @NonNull
  public final CircleImageView ivShouhuHead;

  @NonNull
  public final LinearLayout linearTime;

  /**
   * Typed as ImageView although its id starts with ll_; bind assigns the lookup result to this
   * type, so the view under ll_call must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView llCall;

  /**
   * Same typing rule as llCall: the view under ll_send_gift must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView llSendGift;

  /**
   * The layout must declare my_banner as the app's MZBannerView for bind to return.
   */
  @NonNull
  public final MZBannerView myBanner;

  @NonNull
  public final ImageView shouhuIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the app's TextCountDownView; its id is textCountDownView, the only camel-case id in this
   * layout.
   */
  @NonNull
  public final TextCountDownView textCountDownView;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  @NonNull
  public final TextView videoTv;

  /**
   * The last of the fields; bind looks it up last because view_pager sorts after every other id
   * here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind, after checking all twenty-nine lookups, can create a binding.
   */
  private ActivityPersonInfoV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView audioTv, @NonNull TextView bannerIndexTv,
      @NonNull LinearLayout bottomActionBar, @NonNull ConstraintLayout chatHello,
      @NonNull TextView cityTv, @NonNull TextView followBtn, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCopyUid, @NonNull ImageView ivMore,
      @NonNull ImageView ivPrivateChat, @NonNull CircleImageView ivShouhuHead,
      @NonNull LinearLayout linearTime, @NonNull ImageView llCall, @NonNull ImageView llSendGift,
      @NonNull MZBannerView myBanner, @NonNull ImageView shouhuIv, @NonNull TextView statusTv,
      @NonNull TabLayout tabLayout, @NonNull TextCountDownView textCountDownView,
      @NonNull TextView tvFansNumber, @NonNull TextView tvFollowNumber, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureTitle, @NonNull TextView videoTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioTv = audioTv;
    this.bannerIndexTv = bannerIndexTv;
    this.bottomActionBar = bottomActionBar;
    this.chatHello = chatHello;
    this.cityTv = cityTv;
    this.followBtn = followBtn;
    this.ivBack = ivBack;
    this.ivCopyUid = ivCopyUid;
    this.ivMore = ivMore;
    this.ivPrivateChat = ivPrivateChat;
    this.ivShouhuHead = ivShouhuHead;
    this.linearTime = linearTime;
    this.llCall = llCall;
    this.llSendGift = llSendGift;
    this.myBanner = myBanner;
    this.shouhuIv = shouhuIv;
    this.statusTv = statusTv;
    this.tabLayout = tabLayout;
    this.textCountDownView = textCountDownView;
    this.tvFansNumber = tvFansNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
    this.videoTv = videoTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_person_info_v2, parent, false);
    if (attachToParent) {
      // Done by hand after inflating. A null parent with attachToParent true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind searches the root just inflated, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in ascending order of id name. For example, if tv_id is absent, the twenty-two
    // lookups before it succeed, the twenty-third returns null, and the exception names tv_id
    // while the views found so far are dropped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.banner_index_tv;
      TextView bannerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_bar;
      LinearLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.chat_hello;
      ConstraintLayout chatHello = ViewBindings.findChildViewById(rootView, id);
      if (chatHello == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_uid;
      AppCompatImageView ivCopyUid = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUid == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_private_chat;
      ImageView ivPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateChat == null) {
        break missingId;
      }

      id = R.id.iv_shouhu_head;
      // The lookup result is assigned to CircleImageView, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view NullPointerException.
      CircleImageView ivShouhuHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShouhuHead == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.ll_call;
      // If the view under ll_call is present but is not an ImageView, this assignment throws
      // ClassCastException, not the missing-view exception.
      ImageView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_send_gift;
      ImageView llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = R.id.my_banner;
      MZBannerView myBanner = ViewBindings.findChildViewById(rootView, id);
      if (myBanner == null) {
        break missingId;
      }

      id = R.id.shouhu_iv;
      ImageView shouhuIv = ViewBindings.findChildViewById(rootView, id);
      if (shouhuIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textCountDownView;
      // Found by the id textCountDownView, which sorts between tab_layout and tv_fans_number
      // because e comes before v.
      TextCountDownView textCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (textCountDownView == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_title;
      TextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, even after all
      // lookups passed.
      return new ActivityPersonInfoV2Binding((CoordinatorLayout) rootView, appBar, audioTv,
          bannerIndexTv, bottomActionBar, chatHello, cityTv, followBtn, ivBack, ivCopyUid, ivMore,
          ivPrivateChat, ivShouhuHead, linearTime, llCall, llSendGift, myBanner, shouhuIv, statusTv,
          tabLayout, textCountDownView, tvFansNumber, tvFollowNumber, tvId, tvName, tvSex,
          tvSignature, tvSignatureTitle, videoTv, viewPager);
    }
    // Reached only through a break with id set to the failed lookup; getResourceName gives its
    // package:id/entry form, such as one ending in id/view_pager when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
