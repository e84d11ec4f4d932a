/*
 * Binds the fragment_person_info layout to typed view references: inflate turns the layout
 * resource into a view tree, bind looks up each required child by its resource ID, and the private
 * constructor stores the views it finds in public final fields next to the root. Callers either
 * call inflate, which then calls bind, or call bind directly on a tree they inflated themselves.
 * Every lookup must succeed, and the first ID not found stops binding and is reported by name in a
 * NullPointerException. An instance holds only these final references, so it stays tied to the one
 * view tree it was bound to.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talvedor.imlive.R;
import com.talvedor.imlive.banner.MZBannerView;
import com.talvedor.imlive.util.CircleImageView;
import com.talvedor.imlive.view.StarView;
import com.talvedor.imlive.view.TextCountDownView;
import com.talvedor.imlive.view.tab.TabPagerLayout;

/**
 * Implements ViewBinding so code holding only the interface can still reach the root through
 * getRoot, while the concrete fields give typed access without casts or findViewById calls where
 * the views are used.
 */
public final class FragmentPersonInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and exposed only through getRoot, whose CoordinatorLayout
     * return type relies on the cast made at the end of bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout ablMine;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final TextView audioTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView bannerIndexTv;

    /**
     * Typed as LinearLayout, so the view carrying body_rl in the layout must be a LinearLayout or
     * a subclass; any other type makes bind fail with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout bodyRl;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final LinearLayout chatGift;

    /**
     * The only RelativeLayout among the fields; the element behind chat_hello must be that class
     * or a subclass for bind to assign it.
     */
    @NonNull
    public final RelativeLayout chatHello;

    @NonNull
    public final LinearLayout chatIm;

    @NonNull
    public final ImageView chatVideo;

    @NonNull
    public final LinearLayout cityRl;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final ImageView dianBlackIv;

    @NonNull
    public final TextView followBtn;

    @NonNull
    public final LinearLayout highRl;

    @NonNull
    public final TextView highTv;

    @NonNull
    public final TextView idTv;

    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final ImageView imgId;

    @NonNull
    public final ImageView imgPhone;

    @NonNull
    public final ImageView imgPrice;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final CircleImageView ivShouhuHead;

    @NonNull
    public final LinearLayout jobLl;

    @NonNull
    public final TextView jobTv;

    @NonNull
    public final LinearLayout linearAge;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final LinearLayout marriageRl;

    @NonNull
    public final TextView marriageTv;

    @NonNull
    public final MZBannerView myBanner;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final TabPagerLayout personInfoTl;

    @NonNull
    public final ImageView qmdIv;

    @NonNull
    public final TextView qmdTv;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final ImageView shouhuIv;

    @NonNull
    public final TextView signTv;

    @NonNull
    public final StarView starView;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextCountDownView textCountDownView;

    /**
     * This is the framework android.widget.Toolbar, not an AndroidX Toolbar, so the element behind
     * R.id.toolbar has to be this class or a subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFansNumber;

    @NonNull
    public final TextView tvFollowNumber;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvWxNumber;

    @NonNull
    public final TextView videoTv;

    /**
     * The binding only holds this reference; nothing here sets an adapter on it or connects it to
     * personInfoTl.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView vipTv;

    /**
     * Adding a view to this binding takes a field, a constructor parameter and assignment, a
     * lookup in bind and an argument at the constructor call, all kept in the same order.
     */
    @NonNull
    public final LinearLayout wechatLl;

    private FragmentPersonInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablMine,
                                      @NonNull TextView ageTv, @NonNull TextView audioTv, @NonNull ImageView backIv,
                                      @NonNull TextView bannerIndexTv, @NonNull LinearLayout bodyRl, @NonNull TextView bodyTv,
                                      @NonNull LinearLayout bottomLl, @NonNull LinearLayout chatGift,
                                      @NonNull RelativeLayout chatHello, @NonNull LinearLayout chatIm,
                                      @NonNull ImageView chatVideo, @NonNull LinearLayout cityRl, @NonNull TextView cityTv,
                                      @NonNull ImageView dianBlackIv, @NonNull TextView followBtn,
                                      @NonNull LinearLayout highRl, @NonNull TextView highTv, @NonNull TextView idTv,
                                      @NonNull CircleImageView imgHead, @NonNull ImageView imgId, @NonNull ImageView imgPhone,
                                      @NonNull ImageView imgPrice, @NonNull ImageView imgVideo,
                                      @NonNull CircleImageView ivShouhuHead, @NonNull LinearLayout jobLl,
                                      @NonNull TextView jobTv, @NonNull LinearLayout linearAge,
                                      @NonNull LinearLayout linearTime, @NonNull LinearLayout marriageRl,
                                      @NonNull TextView marriageTv, @NonNull MZBannerView myBanner, @NonNull TextView nickTv,
                                      @NonNull TabPagerLayout personInfoTl, @NonNull ImageView qmdIv,
                                      @NonNull TextView qmdTv, @NonNull TextView scoreTv, @NonNull ImageView shouhuIv,
                                      @NonNull TextView signTv, @NonNull StarView starView, @NonNull TextView statusTv,
                                      @NonNull TextCountDownView textCountDownView, @NonNull Toolbar toolbar,
                                      @NonNull TextView tvDistance, @NonNull TextView tvFansNumber,
                                      @NonNull TextView tvFollowNumber, @NonNull TextView tvIp,
                                      @NonNull TextView tvWxNumber, @NonNull TextView videoTv,
                                      @NonNull ViewPager viewPager, @NonNull TextView vipTv,
                                      @NonNull LinearLayout wechatLl) {
        // Many parameters share a type such as TextView, so the argument order at the constructor
        // call in bind must match this parameter list exactly; swapping two same-typed arguments
        // still compiles and silently binds the wrong view to a field.
        this.rootView = rootView;
        this.ablMine = ablMine;
        this.ageTv = ageTv;
        this.audioTv = audioTv;
        this.backIv = backIv;
        this.bannerIndexTv = bannerIndexTv;
        this.bodyRl = bodyRl;
        this.bodyTv = bodyTv;
        this.bottomLl = bottomLl;
        this.chatGift = chatGift;
        this.chatHello = chatHello;
        this.chatIm = chatIm;
        this.chatVideo = chatVideo;
        this.cityRl = cityRl;
        this.cityTv = cityTv;
        this.dianBlackIv = dianBlackIv;
        this.followBtn = followBtn;
        this.highRl = highRl;
        this.highTv = highTv;
        this.idTv = idTv;
        this.imgHead = imgHead;
        this.imgId = imgId;
        this.imgPhone = imgPhone;
        this.imgPrice = imgPrice;
        this.imgVideo = imgVideo;
        this.ivShouhuHead = ivShouhuHead;
        this.jobLl = jobLl;
        this.jobTv = jobTv;
        this.linearAge = linearAge;
        this.linearTime = linearTime;
        this.marriageRl = marriageRl;
        this.marriageTv = marriageTv;
        this.myBanner = myBanner;
        this.nickTv = nickTv;
        this.personInfoTl = personInfoTl;
        this.qmdIv = qmdIv;
        this.qmdTv = qmdTv;
        this.scoreTv = scoreTv;
        this.shouhuIv = shouhuIv;
        this.signTv = signTv;
        this.starView = starView;
        this.statusTv = statusTv;
        this.textCountDownView = textCountDownView;
        this.toolbar = toolbar;
        this.tvDistance = tvDistance;
        this.tvFansNumber = tvFansNumber;
        this.tvFollowNumber = tvFollowNumber;
        this.tvIp = tvIp;
        this.tvWxNumber = tvWxNumber;
        this.videoTv = videoTv;
        this.viewPager = viewPager;
        this.vipTv = vipTv;
        this.wechatLl = wechatLl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same view that was passed to bind, which is the layout's own root element
        // and never the parent given to inflate.
        return rootView;
    }

    @NonNull
    public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. With no parent, LayoutInflater has
        // nothing to build layout parameters from, so the layout_width and layout_height
        // attributes on the root element are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when parent is given, so inflate returns
        // the layout's own root and not parent, while parent still supplies the layout parameters.
        // Attaching through the inflater would instead return the parent, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_person_info, parent, false);
        // Attaching happens after inflation and before binding. A true attachToParent needs a
        // non-null parent, because parent.addView is called directly; with a null parent this step
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root, so a missing or mistyped child throws here even
        // when the root has already been added to parent in the step above.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of fragment_person_info or a tree of the same shape:
     * rootView must be a CoordinatorLayout and must contain every ID looked up below.
     */
    @NonNull
    public static FragmentPersonInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress and is reassigned before each lookup, so after a
        // break it names exactly the view that was not found.
        int id;
        // Labeled block used as a single exit for failures: any break skips the constructor call
        // and jumps to the error reporting after the block, while success leaves only through the
        // return inside it.
        missingId: {
            id = R.id.abl_mine;
            // findChildViewById returns null when no view with the ID is found under rootView. Its
            // result type is inferred from the variable, and because of erasure the cast happens
            // at this assignment, so a view of another type throws ClassCastException here instead
            // of breaking out. Lookups run in declaration order and stop at the first miss; for
            // example, if both age_tv and city_tv are absent, only age_tv is reported.
            AppBarLayout ablMine = ViewBindings.findChildViewById(rootView, id);
            if (ablMine == null) {
                break missingId;
            }

            id = R.id.age_tv;
            TextView ageTv = ViewBindings.findChildViewById(rootView, id);
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.audio_tv;
            TextView audioTv = ViewBindings.findChildViewById(rootView, id);
            if (audioTv == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.banner_index_tv;
            TextView bannerIndexTv = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndexTv == null) {
                break missingId;
            }

            id = R.id.body_rl;
            LinearLayout bodyRl = ViewBindings.findChildViewById(rootView, id);
            if (bodyRl == null) {
                break missingId;
            }

            id = R.id.body_tv;
            TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.chat_gift;
            LinearLayout chatGift = ViewBindings.findChildViewById(rootView, id);
            if (chatGift == null) {
                break missingId;
            }

            id = R.id.chat_hello;
            RelativeLayout chatHello = ViewBindings.findChildViewById(rootView, id);
            if (chatHello == null) {
                break missingId;
            }

            id = R.id.chat_im;
            LinearLayout chatIm = ViewBindings.findChildViewById(rootView, id);
            if (chatIm == null) {
                break missingId;
            }

            id = R.id.chat_video;
            ImageView chatVideo = ViewBindings.findChildViewById(rootView, id);
            if (chatVideo == null) {
                break missingId;
            }

            id = R.id.city_rl;
            LinearLayout cityRl = ViewBindings.findChildViewById(rootView, id);
            if (cityRl == null) {
                break missingId;
            }

            id = R.id.city_tv;
            TextView cityTv = ViewBindings.findChildViewById(rootView, id);
            if (cityTv == null) {
                break missingId;
            }

            id = R.id.dian_black_iv;
            ImageView dianBlackIv = ViewBindings.findChildViewById(rootView, id);
            if (dianBlackIv == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            TextView followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.high_rl;
            LinearLayout highRl = ViewBindings.findChildViewById(rootView, id);
            if (highRl == null) {
                break missingId;
            }

            id = R.id.high_tv;
            TextView highTv = ViewBindings.findChildViewById(rootView, id);
            if (highTv == null) {
                break missingId;
            }

            id = R.id.id_tv;
            TextView idTv = ViewBindings.findChildViewById(rootView, id);
            if (idTv == null) {
                break missingId;
            }

            id = R.id.img_head;
            CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_id;
            ImageView imgId = ViewBindings.findChildViewById(rootView, id);
            if (imgId == null) {
                break missingId;
            }

            id = R.id.img_phone;
            ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgPhone == null) {
                break missingId;
            }

            id = R.id.img_price;
            ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
            if (imgPrice == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.iv_shouhu_head;
            CircleImageView ivShouhuHead = ViewBindings.findChildViewById(rootView, id);
            if (ivShouhuHead == null) {
                break missingId;
            }

            id = R.id.job_ll;
            LinearLayout jobLl = ViewBindings.findChildViewById(rootView, id);
            if (jobLl == null) {
                break missingId;
            }

            id = R.id.job_tv;
            TextView jobTv = ViewBindings.findChildViewById(rootView, id);
            if (jobTv == null) {
                break missingId;
            }

            id = R.id.linear_age;
            LinearLayout linearAge = ViewBindings.findChildViewById(rootView, id);
            if (linearAge == null) {
                break missingId;
            }

            id = R.id.linear_time;
            LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
            if (linearTime == null) {
                break missingId;
            }

            id = R.id.marriage_rl;
            LinearLayout marriageRl = ViewBindings.findChildViewById(rootView, id);
            if (marriageRl == null) {
                break missingId;
            }

            id = R.id.marriage_tv;
            TextView marriageTv = ViewBindings.findChildViewById(rootView, id);
            if (marriageTv == null) {
                break missingId;
            }

            id = R.id.my_banner;
            MZBannerView myBanner = ViewBindings.findChildViewById(rootView, id);
            if (myBanner == null) {
                break missingId;
            }

            id = R.id.nick_tv;
            TextView nickTv = ViewBindings.findChildViewById(rootView, id);
            if (nickTv == null) {
                break missingId;
            }

            id = R.id.person_info_tl;
            TabPagerLayout personInfoTl = ViewBindings.findChildViewById(rootView, id);
            if (personInfoTl == null) {
                break missingId;
            }

            id = R.id.qmd_iv;
            ImageView qmdIv = ViewBindings.findChildViewById(rootView, id);
            if (qmdIv == null) {
                break missingId;
            }

            id = R.id.qmd_tv;
            TextView qmdTv = ViewBindings.findChildViewById(rootView, id);
            if (qmdTv == null) {
                break missingId;
            }

            id = R.id.score_tv;
            TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreTv == null) {
                break missingId;
            }

            id = R.id.shouhu_iv;
            ImageView shouhuIv = ViewBindings.findChildViewById(rootView, id);
            if (shouhuIv == null) {
                break missingId;
            }

            id = R.id.sign_tv;
            TextView signTv = ViewBindings.findChildViewById(rootView, id);
            if (signTv == null) {
                break missingId;
            }

            id = R.id.star_view;
            StarView starView = ViewBindings.findChildViewById(rootView, id);
            if (starView == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.textCountDownView;
            TextCountDownView textCountDownView = ViewBindings.findChildViewById(rootView, id);
            if (textCountDownView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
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

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_wx_number;
            TextView tvWxNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWxNumber == null) {
                break missingId;
            }

            id = R.id.video_tv;
            TextView videoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vip_tv;
            TextView vipTv = ViewBindings.findChildViewById(rootView, id);
            if (vipTv == null) {
                break missingId;
            }

            // Last lookup; control reaches the constructor call below only when this and every
            // earlier lookup found a view.
            id = R.id.wechat_ll;
            LinearLayout wechatLl = ViewBindings.findChildViewById(rootView, id);
            if (wechatLl == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout runs only after every child lookup has passed, so bind
            // called on a root of another type fails here with a ClassCastException rather than
            // with the missing-view message. The argument order must match the constructor's
            // parameter list.
            return new FragmentPersonInfoBinding((CoordinatorLayout) rootView, ablMine, ageTv,
                    audioTv, backIv, bannerIndexTv, bodyRl, bodyTv, bottomLl, chatGift, chatHello,
                    chatIm, chatVideo, cityRl, cityTv, dianBlackIv, followBtn, highRl, highTv, idTv,
                    imgHead, imgId, imgPhone, imgPrice, imgVideo, ivShouhuHead, jobLl, jobTv,
                    linearAge, linearTime, marriageRl, marriageTv, myBanner, nickTv, personInfoTl,
                    qmdIv, qmdTv, scoreTv, shouhuIv, signTv, starView, statusTv, textCountDownView,
                    toolbar, tvDistance, tvFansNumber, tvFollowNumber, tvIp, tvWxNumber, videoTv,
                    viewPager, vipTv, wechatLl);
        }
        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // returns the full package:type/entry form, so a failed age_tv lookup yields a name ending
        // in id/age_tv, which is easier to read in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is thrown, so callers of bind and inflate are not
        // forced to handle a layout that lacks one of these views, and the failure surfaces at the
        // first bind on such a tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
