/*
 * Binds the views of the fragment_mine layout to typed, non-null fields so callers can reach them
 * without their own findViewById calls. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind directly on a root it
 * already has. bind looks up each required id in turn below the root and stops at the first one
 * that is absent, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor, which stores the views. An instance holds view
 * references and no other state.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvedor.imlive.R;
import com.talvedor.imlive.util.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot.
 * Every field is final and set once in the constructor, so a binding always points at the view
 * tree it was built from and must be rebuilt with bind or inflate if that tree is inflated again.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot; bind casts it
   * to FrameLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view below rootView whose id matches its name with underscores
   * removed and the next letter upper-cased, so age_tv becomes ageTv and goldLevel_img becomes
   * goldLevelImg; none can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayout applyForAnchor;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under btn_open_vip must be
   * that class or a subclass, otherwise the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnOpenVip;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final ImageView companyIv;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView disableRankIv;

  @NonNull
  public final TextView disableRankTv;

  @NonNull
  public final ImageView disableSlideIv;

  @NonNull
  public final TextView disableSlideTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView fanTv;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ConstraintLayout getLl;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView goldGet;

  /**
   * Declared as TickerView, not TextView, so bind's assignment casts to that class and the layout
   * entry for gold_get_tv must be a TickerView or a subclass, otherwise a ClassCastException
   * follows.
   */
  @NonNull
  public final TickerView goldGetTv;

  @NonNull
  public final ImageView goldLevelImg;

  @NonNull
  public final ConstraintLayout goldLl;

  @NonNull
  public final TickerView goldTv;

  @NonNull
  public final ImageView headBgIv;

  /**
   * Typed as CircleImageView from the app's util package; as with the other fields, the layout
   * entry for head_iv must be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView imChatIv;

  @NonNull
  public final TextView imChatTv;

  @NonNull
  public final ImageView imgSelectorSex;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout invitation;

  @NonNull
  public final AppCompatImageView ivOpenVipArrow;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linearSex;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llFreeTime;

  @NonNull
  public final LinearLayout llMidLabel;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceAll;

  @NonNull
  public final LinearLayout llPriceMan;

  /**
   * Bound as found in the layout; nothing in this class sets a layout manager or adapter or
   * otherwise touches the view after storing it, so that setup belongs to the caller.
   */
  @NonNull
  public final RecyclerView mineRv;

  @NonNull
  public final LinearLayout modifyBtn;

  @NonNull
  public final LinearLayout myDynamicBtn;

  @NonNull
  public final TextView myDynamicTv;

  @NonNull
  public final LinearLayout myFuncitonVerify;

  @NonNull
  public final LinearLayout myLikeBtn;

  @NonNull
  public final LinearLayout myPurchase;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout photoBtn;

  /**
   * Found by the id refreshLayout, which keeps camel case in the resource name, so field name and
   * id are spelled the same; renaming the id in the layout breaks the R.id reference in bind and
   * means renaming this field too.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout spacer1;

  @NonNull
  public final LinearLayout spacer2;

  @NonNull
  public final ImageView svipImg;

  @NonNull
  public final ImageView switchMessageFee;

  @NonNull
  public final ImageView switchVideoCall;

  @NonNull
  public final ImageView switchVideoCallMan;

  @NonNull
  public final TextView switchVideoCallManLabel;

  @NonNull
  public final ImageView switchVoiceCall;

  @NonNull
  public final ImageView switchVoiceCallMan;

  @NonNull
  public final TextView switchVoiceCallManLabel;

  @NonNull
  public final TextView tvAudioPrice;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTimeRule;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTextPrice;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView verifyBtn;

  @NonNull
  public final LinearLayout victorBtn;

  @NonNull
  public final TextView victorTv;

  @NonNull
  public final ImageView videoChatIv;

  @NonNull
  public final TextView videoChatTv;

  @NonNull
  public final TextView videoCount;

  @NonNull
  public final ImageView vipImg;

  /**
   * Last of the bound views; the field order, the constructor parameter order and the lookup order
   * in bind all follow the same sequence of names, which makes a misaligned argument easier to
   * spot.
   */
  @NonNull
  public final TextView withDrawBtn;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check. Many parameters share a type, most of all TextView, so swapping two arguments
   * in the call from bind still compiles but wires a field to the wrong view; keep that argument
   * list aligned name by name with this parameter list.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ageTv, @NonNull LinearLayout applyForAnchor,
      @NonNull AppCompatTextView btnOpenVip, @NonNull TextView chargeBtn,
      @NonNull ImageView companyIv, @NonNull ImageView copyBtn, @NonNull ImageView disableRankIv,
      @NonNull TextView disableRankTv, @NonNull ImageView disableSlideIv,
      @NonNull TextView disableSlideTv, @NonNull TextView editTv, @NonNull TextView fanTv,
      @NonNull LinearLayout followBtn, @NonNull TextView followTv, @NonNull ConstraintLayout getLl,
      @NonNull TextView gold, @NonNull TextView goldGet, @NonNull TickerView goldGetTv,
      @NonNull ImageView goldLevelImg, @NonNull ConstraintLayout goldLl, @NonNull TickerView goldTv,
      @NonNull ImageView headBgIv, @NonNull CircleImageView headIv, @NonNull RelativeLayout headRl,
      @NonNull TextView idTv, @NonNull ImageView imChatIv, @NonNull TextView imChatTv,
      @NonNull ImageView imgSelectorSex, @NonNull ImageView imgSetting,
      @NonNull LinearLayout invitation, @NonNull AppCompatImageView ivOpenVipArrow,
      @NonNull ImageView ivPurchase, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearSex, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llFreeTime, @NonNull LinearLayout llMidLabel,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceAll,
      @NonNull LinearLayout llPriceMan, @NonNull RecyclerView mineRv,
      @NonNull LinearLayout modifyBtn, @NonNull LinearLayout myDynamicBtn,
      @NonNull TextView myDynamicTv, @NonNull LinearLayout myFuncitonVerify,
      @NonNull LinearLayout myLikeBtn, @NonNull LinearLayout myPurchase,
      @NonNull TextView nickNameTv, @NonNull LinearLayout photoBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView signTv,
      @NonNull LinearLayout spacer1, @NonNull LinearLayout spacer2, @NonNull ImageView svipImg,
      @NonNull ImageView switchMessageFee, @NonNull ImageView switchVideoCall,
      @NonNull ImageView switchVideoCallMan, @NonNull TextView switchVideoCallManLabel,
      @NonNull ImageView switchVoiceCall, @NonNull ImageView switchVoiceCallMan,
      @NonNull TextView switchVoiceCallManLabel, @NonNull TextView tvAudioPrice,
      @NonNull TextView tvFreeTime, @NonNull TextView tvFreeTimeRule,
      @NonNull TextView tvGoldBalance, @NonNull TextView tvInvite, @NonNull TextView tvRecharge,
      @NonNull TextView tvTextPrice, @NonNull TextView tvVideoPrice,
      @NonNull TextView verifyBtn, @NonNull LinearLayout victorBtn,
      @NonNull TextView victorTv, @NonNull ImageView videoChatIv,
      @NonNull TextView videoChatTv, @NonNull TextView videoCount,
      @NonNull ImageView vipImg, @NonNull TextView withDrawBtn) {
    // Plain stores with no checks: the non-null guarantee comes from bind, and the @NonNull
    // annotations only inform tools and callers.
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.applyForAnchor = applyForAnchor;
    this.btnOpenVip = btnOpenVip;
    this.chargeBtn = chargeBtn;
    this.companyIv = companyIv;
    this.copyBtn = copyBtn;
    this.disableRankIv = disableRankIv;
    this.disableRankTv = disableRankTv;
    this.disableSlideIv = disableSlideIv;
    this.disableSlideTv = disableSlideTv;
    this.editTv = editTv;
    this.fanTv = fanTv;
    this.followBtn = followBtn;
    this.followTv = followTv;
    this.getLl = getLl;
    this.gold = gold;
    this.goldGet = goldGet;
    this.goldGetTv = goldGetTv;
    this.goldLevelImg = goldLevelImg;
    this.goldLl = goldLl;
    this.goldTv = goldTv;
    this.headBgIv = headBgIv;
    this.headIv = headIv;
    this.headRl = headRl;
    this.idTv = idTv;
    this.imChatIv = imChatIv;
    this.imChatTv = imChatTv;
    this.imgSelectorSex = imgSelectorSex;
    this.imgSetting = imgSetting;
    this.invitation = invitation;
    this.ivOpenVipArrow = ivOpenVipArrow;
    this.ivPurchase = ivPurchase;
    this.ivSetting = ivSetting;
    this.linearSex = linearSex;
    this.llBill = llBill;
    this.llFreeTime = llFreeTime;
    this.llMidLabel = llMidLabel;
    this.llPrice = llPrice;
    this.llPriceAll = llPriceAll;
    this.llPriceMan = llPriceMan;
    this.mineRv = mineRv;
    this.modifyBtn = modifyBtn;
    this.myDynamicBtn = myDynamicBtn;
    this.myDynamicTv = myDynamicTv;
    this.myFuncitonVerify = myFuncitonVerify;
    this.myLikeBtn = myLikeBtn;
    this.myPurchase = myPurchase;
    this.nickNameTv = nickNameTv;
    this.photoBtn = photoBtn;
    this.refreshLayout = refreshLayout;
    this.signTv = signTv;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.svipImg = svipImg;
    this.switchMessageFee = switchMessageFee;
    this.switchVideoCall = switchVideoCall;
    this.switchVideoCallMan = switchVideoCallMan;
    this.switchVideoCallManLabel = switchVideoCallManLabel;
    this.switchVoiceCall = switchVoiceCall;
    this.switchVoiceCallMan = switchVoiceCallMan;
    this.switchVoiceCallManLabel = switchVoiceCallManLabel;
    this.tvAudioPrice = tvAudioPrice;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeRule = tvFreeTimeRule;
    this.tvGoldBalance = tvGoldBalance;
    this.tvInvite = tvInvite;
    this.tvRecharge = tvRecharge;
    this.tvTextPrice = tvTextPrice;
    this.tvVideoPrice = tvVideoPrice;
    this.verifyBtn = verifyBtn;
    this.victorBtn = victorBtn;
    this.victorTv = victorTv;
    this.videoChatIv = videoChatIv;
    this.videoChatTv = videoChatTv;
    this.videoCount = videoCount;
    this.vipImg = vipImg;
    this.withDrawBtn = withDrawBtn;
  }

  /**
   * Returns the same FrameLayout on every call; the narrower return type lets callers use
   * FrameLayout methods without a cast, while code using the ViewBinding interface sees a View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build LayoutParams for the
   * root, so the root's layout_width and layout_height attributes are not applied until the view
   * is added to a container with its own parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches the root; the caller must add getRoot() to a container or set it as content
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets the inflater build the root's LayoutParams even though attachment
   * is done here rather than by the inflater. attachToParent true requires a non-null parent,
   * since the addView call dereferences it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root: with attachToRoot true the inflater
    // would return the parent, which bind would then search and try to cast to FrameLayout
    // instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing id the root has already
    // been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one just inflated through
   * this class. It throws on the first gap it meets, so a caller sees one missing id per failure
   * even when several are absent; after adding one, the next call may report another.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    // The labelled block works as an early exit: each failed lookup breaks to the code after the
    // block, and the only other way out is the return at its end.
    missingId: {
      // Worked case: if age_tv is found but apply_for_anchor is not, id equals
      // R.id.apply_for_anchor when the break runs, and the exception names that entry rather than
      // age_tv.
      id = R.id.age_tv;
      // findChildViewById walks the children of rootView and searches each child's subtree, not
      // rootView itself, and gives null when nothing matches; if rootView is not a ViewGroup every
      // lookup gives null and this first check already breaks, naming age_tv. The cast to TextView
      // happens on assignment, so a view with this id but an unrelated class throws a
      // ClassCastException here instead of reaching the null check.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.apply_for_anchor;
      LinearLayout applyForAnchor = ViewBindings.findChildViewById(rootView, id);
      if (applyForAnchor == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      AppCompatTextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.charge_btn;
      TextView chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.company_iv;
      ImageView companyIv = ViewBindings.findChildViewById(rootView, id);
      if (companyIv == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.disable_rank_iv;
      ImageView disableRankIv = ViewBindings.findChildViewById(rootView, id);
      if (disableRankIv == null) {
        break missingId;
      }

      id = R.id.disable_rank_tv;
      TextView disableRankTv = ViewBindings.findChildViewById(rootView, id);
      if (disableRankTv == null) {
        break missingId;
      }

      id = R.id.disable_slide_iv;
      ImageView disableSlideIv = ViewBindings.findChildViewById(rootView, id);
      if (disableSlideIv == null) {
        break missingId;
      }

      id = R.id.disable_slide_tv;
      TextView disableSlideTv = ViewBindings.findChildViewById(rootView, id);
      if (disableSlideTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.fan_tv;
      TextView fanTv = ViewBindings.findChildViewById(rootView, id);
      if (fanTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      LinearLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.get_ll;
      ConstraintLayout getLl = ViewBindings.findChildViewById(rootView, id);
      if (getLl == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.gold_get;
      TextView goldGet = ViewBindings.findChildViewById(rootView, id);
      if (goldGet == null) {
        break missingId;
      }

      id = R.id.gold_get_tv;
      TickerView goldGetTv = ViewBindings.findChildViewById(rootView, id);
      if (goldGetTv == null) {
        break missingId;
      }

      // The resource name goldLevel_img mixes camel case and underscores; the field name
      // goldLevelImg is derived from it, so changing that spelling in the layout changes the
      // constant referenced here and the field name with it.
      id = R.id.goldLevel_img;
      ImageView goldLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (goldLevelImg == null) {
        break missingId;
      }

      id = R.id.gold_ll;
      ConstraintLayout goldLl = ViewBindings.findChildViewById(rootView, id);
      if (goldLl == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TickerView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.head_bg_iv;
      ImageView headBgIv = ViewBindings.findChildViewById(rootView, id);
      if (headBgIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // head_iv must resolve to a CircleImageView or a subclass; a plain ImageView carrying this
      // id fails the assignment's cast.
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.im_chat_iv;
      ImageView imChatIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatIv == null) {
        break missingId;
      }

      id = R.id.im_chat_tv;
      TextView imChatTv = ViewBindings.findChildViewById(rootView, id);
      if (imChatTv == null) {
        break missingId;
      }

      id = R.id.img_selector_sex;
      ImageView imgSelectorSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectorSex == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.invitation;
      LinearLayout invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_arrow;
      AppCompatImageView ivOpenVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipArrow == null) {
        break missingId;
      }

      id = R.id.iv_purchase;
      ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linear_sex;
      LinearLayout linearSex = ViewBindings.findChildViewById(rootView, id);
      if (linearSex == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_free_time;
      LinearLayout llFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (llFreeTime == null) {
        break missingId;
      }

      id = R.id.ll_mid_label;
      LinearLayout llMidLabel = ViewBindings.findChildViewById(rootView, id);
      if (llMidLabel == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_all;
      LinearLayout llPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAll == null) {
        break missingId;
      }

      id = R.id.ll_price_man;
      LinearLayout llPriceMan = ViewBindings.findChildViewById(rootView, id);
      if (llPriceMan == null) {
        break missingId;
      }

      id = R.id.mine_rv;
      RecyclerView mineRv = ViewBindings.findChildViewById(rootView, id);
      if (mineRv == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      LinearLayout modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.my_dynamic_btn;
      LinearLayout myDynamicBtn = ViewBindings.findChildViewById(rootView, id);
      if (myDynamicBtn == null) {
        break missingId;
      }

      id = R.id.my_dynamic_tv;
      TextView myDynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (myDynamicTv == null) {
        break missingId;
      }

      id = R.id.my_funciton_verify;
      LinearLayout myFuncitonVerify = ViewBindings.findChildViewById(rootView, id);
      if (myFuncitonVerify == null) {
        break missingId;
      }

      id = R.id.my_like_btn;
      LinearLayout myLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLikeBtn == null) {
        break missingId;
      }

      id = R.id.my_purchase;
      LinearLayout myPurchase = ViewBindings.findChildViewById(rootView, id);
      if (myPurchase == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      LinearLayout photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      // Because the lookup searches only below rootView, this SmartRefreshLayout has to be a
      // descendant of the FrameLayout root and cannot be the root itself; the same holds for every
      // other id looked up here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.spacer1;
      LinearLayout spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      LinearLayout spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.svip_img;
      ImageView svipImg = ViewBindings.findChildViewById(rootView, id);
      if (svipImg == null) {
        break missingId;
      }

      id = R.id.switch_message_fee;
      ImageView switchMessageFee = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageFee == null) {
        break missingId;
      }

      id = R.id.switch_video_call;
      ImageView switchVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoCall == null) {
        break missingId;
      }

      id = R.id.switch_video_call_man;
      ImageView switchVideoCallMan = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoCallMan == null) {
        break missingId;
      }

      id = R.id.switch_video_call_man_label;
      TextView switchVideoCallManLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoCallManLabel == null) {
        break missingId;
      }

      id = R.id.switch_voice_call;
      ImageView switchVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceCall == null) {
        break missingId;
      }

      id = R.id.switch_voice_call_man;
      ImageView switchVoiceCallMan = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceCallMan == null) {
        break missingId;
      }

      id = R.id.switch_voice_call_man_label;
      TextView switchVoiceCallManLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceCallManLabel == null) {
        break missingId;
      }

      id = R.id.tv_audio_price;
      TextView tvAudioPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_free_time_rule;
      TextView tvFreeTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimeRule == null) {
        break missingId;
      }

      id = R.id.tv_gold_balance;
      TextView tvGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_text_price;
      TextView tvTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrice == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.victor_btn;
      LinearLayout victorBtn = ViewBindings.findChildViewById(rootView, id);
      if (victorBtn == null) {
        break missingId;
      }

      id = R.id.victor_tv;
      TextView victorTv = ViewBindings.findChildViewById(rootView, id);
      if (victorTv == null) {
        break missingId;
      }

      id = R.id.video_chat_iv;
      ImageView videoChatIv = ViewBindings.findChildViewById(rootView, id);
      if (videoChatIv == null) {
        break missingId;
      }

      id = R.id.video_chat_tv;
      TextView videoChatTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChatTv == null) {
        break missingId;
      }

      id = R.id.video_count;
      TextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found with the expected
      // class.
      id = R.id.with_draw_btn;
      TextView withDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withDrawBtn == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only after all lookups pass, so a root of
      // another class that still holds every id fails here with a ClassCastException, not with the
      // missing-view message.
      return new FragmentMineBinding((FrameLayout) rootView, ageTv, applyForAnchor,
          btnOpenVip, chargeBtn, companyIv, copyBtn, disableRankIv, disableRankTv, disableSlideIv,
          disableSlideTv, editTv, fanTv, followBtn, followTv, getLl, gold, goldGet, goldGetTv,
          goldLevelImg, goldLl, goldTv, headBgIv, headIv, headRl, idTv, imChatIv, imChatTv,
          imgSelectorSex, imgSetting, invitation, ivOpenVipArrow, ivPurchase, ivSetting, linearSex,
          llBill, llFreeTime, llMidLabel, llPrice, llPriceAll, llPriceMan, mineRv, modifyBtn,
          myDynamicBtn, myDynamicTv, myFuncitonVerify, myLikeBtn, myPurchase, nickNameTv, photoBtn,
          refreshLayout, signTv, spacer1, spacer2, svipImg, switchMessageFee, switchVideoCall,
          switchVideoCallMan, switchVideoCallManLabel, switchVoiceCall, switchVoiceCallMan,
          switchVoiceCallManLabel, tvAudioPrice, tvFreeTime, tvFreeTimeRule, tvGoldBalance,
          tvInvite, tvRecharge, tvTextPrice, tvVideoPrice, verifyBtn, victorBtn, victorTv,
          videoChatIv, videoChatTv, videoCount, vipImg, withDrawBtn);
    }
    // Reached only through a break; getResourceName gives the full name in package:type/entry
    // form, ending for example in id/apply_for_anchor, and throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the null lookup result; the message joins the fixed prefix
    // with that full resource name, so the log shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
