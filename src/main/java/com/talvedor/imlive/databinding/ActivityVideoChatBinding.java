/*
 * Connects the activity_video_chat layout to forty typed child views and its FrameLayout root.
 * inflate turns the layout resource into a view tree, optionally adds it to a parent, and passes
 * the root to bind; bind can also be called directly on a tree inflated elsewhere. bind walks the
 * forty IDs in alphabetical order, each successful lookup nesting one level deeper, and constructs
 * the binding only at the innermost level, where every view is known to exist. Any null lookup
 * drops out of the nesting to a single throw that reports the ID being searched when the walk
 * stopped.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.talvedor.imlive.R;
import com.talvedor.imlive.view.TextCountDownView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All view references are final and assigned only by the private constructor, so the object is a
 * fixed snapshot of one inflated tree; re-inflating the layout needs a new binding rather than
 * updating this one.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
    @NonNull
    public final TextView alertTv;
    @NonNull
    public final FrameLayout callingFl;
    /**
     * Declared as TextView despite the Iv ending, so callers get only the TextView API and bind
     * requires the change_iv element to be a TextView or subclass.
     */
    @NonNull
    public final TextView changeIv;
    @NonNull
    public final FrameLayout chatFl;
    @NonNull
    public final TextView cityTv;
    /**
     * Typed as TextView, unlike the ImageView fields closeMicroIv and closeRemoteIv beside it, so
     * code that handles these controls alike can only share the View type.
     */
    @NonNull
    public final TextView closeCameraIv;
    @NonNull
    public final ImageView closeMicroIv;
    @NonNull
    public final ImageView closeRemoteIv;
    @NonNull
    public final LinearLayout controlLl;
    @NonNull
    public final ImageView coverIv;
    @NonNull
    public final TextView desTv;
    @NonNull
    public final TextView followBtn;
    /**
     * Typed as SVGAImageView from the svgaplayer library, so the layout must declare that class
     * for gif_sv; a plain ImageView there would make bind fail with ClassCastException.
     */
    @NonNull
    public final SVGAImageView gifSv;
    @NonNull
    public final TextView giftDesTv;
    @NonNull
    public final ImageView giftHeadIv;
    @NonNull
    public final ImageView giftIv;
    @NonNull
    public final LinearLayout giftLl;
    @NonNull
    public final TextView giftNumberTv;
    @NonNull
    public final TextView hangUpTv;
    @NonNull
    public final TextView illegalTv;
    @NonNull
    public final TextView infoAgeTv;
    @NonNull
    public final ImageView infoHeadIv;
    @NonNull
    public final LinearLayout infoLl;
    @NonNull
    public final TextView infoNickTv;
    @NonNull
    public final TextView leftGoldTv;
    /**
     * One of four LinearLayout fields, with controlLl, giftLl and infoLl; bind only checks the
     * presence and class of each, not which other bound views they contain.
     */
    @NonNull
    public final LinearLayout linearTime;
    /**
     * Typed as plain View, so any widget class under local_cover_view satisfies bind, and callers
     * only get the base View methods without casting.
     */
    @NonNull
    public final View localCoverView;
    @NonNull
    public final ImageView localIllegalView;
    /**
     * Typed as TextureView; bind casts the local_video_view element to this class, so changing the
     * widget in the layout also means changing this field and the constructor parameter.
     */
    @NonNull
    public final TextureView localVideoView;
    @NonNull
    public final FrameLayout localView;
    @NonNull
    public final ImageView messageIv;
    /**
     * A TextView whose name lacks the usual type suffix; like every field here it is non-null once
     * the binding exists, because bind refuses to construct otherwise.
     */
    @NonNull
    public final TextView otherCameraDisable;
    @NonNull
    public final ImageView otherHeadIv;
    @NonNull
    public final TextView otherNameTv;
    @NonNull
    public final FrameLayout remoteView;
    @NonNull
    public final ImageView rewardIv;
    /**
     * An app-defined view type; its ID is the only camelCase one, which sorts it before
     * text_cover_v in the lookup order because uppercase letters precede the underscore.
     */
    @NonNull
    public final TextCountDownView textCountDownView;
    /**
     * Plain View like localCoverView, so the layout is free to use any widget class for
     * text_cover_v.
     */
    @NonNull
    public final View textCoverV;
    /**
     * Typed as the androidx RecyclerView, so the text_list_rv element must be that class or a
     * subclass for the lookup's implicit cast to succeed.
     */
    @NonNull
    public final RecyclerView textListRv;
    @NonNull
    public final FrameLayout videoCover;

    /**
     * Kept private and exposed only through getRoot, the way to reach the FrameLayout that bind
     * received.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Invoked only from the innermost branch of bind with forty-one positional arguments; their
     * order must match that call exactly, because many share the TextView type and swapping two of
     * them would compile yet point fields at the wrong widgets.
     */
    private ActivityVideoChatBinding(@NonNull FrameLayout rootView, @NonNull TextView alertTv, @NonNull FrameLayout callingFl, @NonNull TextView changeIv, @NonNull FrameLayout chatFl, @NonNull TextView cityTv, @NonNull TextView closeCameraIv, @NonNull ImageView closeMicroIv, @NonNull ImageView closeRemoteIv, @NonNull LinearLayout controlLl, @NonNull ImageView coverIv, @NonNull TextView desTv, @NonNull TextView followBtn, @NonNull SVGAImageView gifSv, @NonNull TextView giftDesTv, @NonNull ImageView giftHeadIv, @NonNull ImageView giftIv, @NonNull LinearLayout giftLl, @NonNull TextView giftNumberTv, @NonNull TextView hangUpTv, @NonNull TextView illegalTv, @NonNull TextView infoAgeTv, @NonNull ImageView infoHeadIv, @NonNull LinearLayout infoLl, @NonNull TextView infoNickTv, @NonNull TextView leftGoldTv, @NonNull LinearLayout linearTime, @NonNull View localCoverView, @NonNull ImageView localIllegalView, @NonNull TextureView localVideoView, @NonNull FrameLayout localView, @NonNull ImageView messageIv, @NonNull TextView otherCameraDisable, @NonNull ImageView otherHeadIv, @NonNull TextView otherNameTv, @NonNull FrameLayout remoteView, @NonNull ImageView rewardIv, @NonNull TextCountDownView textCountDownView, @NonNull View textCoverV, @NonNull RecyclerView textListRv, @NonNull FrameLayout videoCover) {
        this.rootView = rootView;
        this.alertTv = alertTv;
        this.callingFl = callingFl;
        this.changeIv = changeIv;
        this.chatFl = chatFl;
        this.cityTv = cityTv;
        this.closeCameraIv = closeCameraIv;
        this.closeMicroIv = closeMicroIv;
        this.closeRemoteIv = closeRemoteIv;
        this.controlLl = controlLl;
        this.coverIv = coverIv;
        this.desTv = desTv;
        this.followBtn = followBtn;
        this.gifSv = gifSv;
        this.giftDesTv = giftDesTv;
        this.giftHeadIv = giftHeadIv;
        this.giftIv = giftIv;
        this.giftLl = giftLl;
        this.giftNumberTv = giftNumberTv;
        this.hangUpTv = hangUpTv;
        this.illegalTv = illegalTv;
        this.infoAgeTv = infoAgeTv;
        this.infoHeadIv = infoHeadIv;
        this.infoLl = infoLl;
        this.infoNickTv = infoNickTv;
        this.leftGoldTv = leftGoldTv;
        this.linearTime = linearTime;
        this.localCoverView = localCoverView;
        this.localIllegalView = localIllegalView;
        this.localVideoView = localVideoView;
        this.localView = localView;
        this.messageIv = messageIv;
        this.otherCameraDisable = otherCameraDisable;
        this.otherHeadIv = otherHeadIv;
        this.otherNameTv = otherNameTv;
        this.remoteView = remoteView;
        this.rewardIv = rewardIv;
        this.textCountDownView = textCountDownView;
        this.textCoverV = textCoverV;
        this.textListRv = textListRv;
        this.videoCover = videoCover;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params for the
        // root from its layout_ attributes while leaving attachment to the addView call below;
        // with a null viewGroup those attributes are dropped.
        View root = layoutInflater.inflate(R.layout.activity_video_chat, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, since addView is called on it without
        // a check.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the add, so if it throws, the root stays attached to the parent even
        // though no binding is returned.
        return bind(root);
    }

    /**
     * Precondition: view is the root of an activity_video_chat tree and is itself a FrameLayout;
     * only its descendants are searched, so an ID placed on the root itself would not be found.
     */
    @NonNull
    public static ActivityVideoChatBinding bind(@NonNull View view) {
        // missingId holds the ID of the lookup currently being attempted; starting with alert_tv
        // covers a failure on the very first search.
        int missingId = R.id.alert_tv;
        // findChildViewById is generic, so the compiler inserts a cast to TextView here; a view
        // with this ID of an unrelated class throws ClassCastException instead of the
        // NullPointerException below.
        TextView alertTv = ViewBindings.findChildViewById(view, R.id.alert_tv);
        // Each successful lookup opens one more nested block; a null at any depth skips every
        // remaining lookup and falls through to the throw after the nesting.
        if (alertTv != null) {
            // Updated before the lookup rather than after, so on failure the exception reports the
            // view that was not found, not the last one that was.
            missingId = R.id.calling_fl;
            FrameLayout callingFl = ViewBindings.findChildViewById(view, R.id.calling_fl);
            if (callingFl != null) {
                missingId = R.id.change_iv;
                // An ImageView carrying the change_iv ID fails here with ClassCastException even
                // though the ID is present, because the result is assigned to a TextView.
                TextView changeIv = ViewBindings.findChildViewById(view, R.id.change_iv);
                if (changeIv != null) {
                    missingId = R.id.chat_fl;
                    FrameLayout chatFl = ViewBindings.findChildViewById(view, R.id.chat_fl);
                    if (chatFl != null) {
                        missingId = R.id.city_tv;
                        TextView cityTv = ViewBindings.findChildViewById(view, R.id.city_tv);
                        if (cityTv != null) {
                            missingId = R.id.close_camera_iv;
                            TextView closeCameraIv = ViewBindings.findChildViewById(view, R.id.close_camera_iv);
                            if (closeCameraIv != null) {
                                missingId = R.id.close_micro_iv;
                                ImageView closeMicroIv = ViewBindings.findChildViewById(view, R.id.close_micro_iv);
                                if (closeMicroIv != null) {
                                    missingId = R.id.close_remote_iv;
                                    ImageView closeRemoteIv = ViewBindings.findChildViewById(view, R.id.close_remote_iv);
                                    if (closeRemoteIv != null) {
                                        missingId = R.id.control_ll;
                                        // control_ll is fetched as a LinearLayout; a ViewGroup of
                                        // another class under this ID would fail the inserted
                                        // cast.
                                        LinearLayout controlLl = ViewBindings.findChildViewById(view, R.id.control_ll);
                                        if (controlLl != null) {
                                            // Example: with every view up to control_ll present
                                            // and cover_iv absent, missingId is R.id.cover_iv when
                                            // findChildViewById returns null, and the message ends
                                            // in id/cover_iv.
                                            missingId = R.id.cover_iv;
                                            ImageView coverIv = ViewBindings.findChildViewById(view, R.id.cover_iv);
                                            if (coverIv != null) {
                                                missingId = R.id.des_tv;
                                                TextView desTv = ViewBindings.findChildViewById(view, R.id.des_tv);
                                                if (desTv != null) {
                                                    missingId = R.id.follow_btn;
                                                    TextView followBtn = ViewBindings.findChildViewById(view, R.id.follow_btn);
                                                    if (followBtn != null) {
                                                        missingId = R.id.gif_sv;
                                                        SVGAImageView gifSv = ViewBindings.findChildViewById(view, R.id.gif_sv);
                                                        if (gifSv != null) {
                                                            // gift_des_tv, gift_head_iv, gift_iv, gift_ll and
                                                            // gift_number_tv are checked one after another only
                                                            // because their names share a prefix; the code
                                                            // attaches no grouping to them.
                                                            missingId = R.id.gift_des_tv;
                                                            TextView giftDesTv = ViewBindings.findChildViewById(view, R.id.gift_des_tv);
                                                            if (giftDesTv != null) {
                                                                missingId = R.id.gift_head_iv;
                                                                ImageView giftHeadIv = ViewBindings.findChildViewById(view, R.id.gift_head_iv);
                                                                if (giftHeadIv != null) {
                                                                    missingId = R.id.gift_iv;
                                                                    ImageView giftIv = ViewBindings.findChildViewById(view, R.id.gift_iv);
                                                                    if (giftIv != null) {
                                                                        // Lookups follow the alphabetical order of ID names,
                                                                        // so gift_iv precedes gift_ll; when several views
                                                                        // are absent, only the alphabetically first one is
                                                                        // named in the exception.
                                                                        missingId = R.id.gift_ll;
                                                                        LinearLayout giftLl = ViewBindings.findChildViewById(view, R.id.gift_ll);
                                                                        if (giftLl != null) {
                                                                            missingId = R.id.gift_number_tv;
                                                                            TextView giftNumberTv = ViewBindings.findChildViewById(view, R.id.gift_number_tv);
                                                                            if (giftNumberTv != null) {
                                                                                // hang_up_tv follows gift_number_tv because h sorts
                                                                                // after g; the fields and constructor parameters
                                                                                // follow the same alphabetical order, which keeps
                                                                                // them aligned with these lookups.
                                                                                missingId = R.id.hang_up_tv;
                                                                                TextView hangUpTv = ViewBindings.findChildViewById(view, R.id.hang_up_tv);
                                                                                if (hangUpTv != null) {
                                                                                    missingId = R.id.illegal_tv;
                                                                                    TextView illegalTv = ViewBindings.findChildViewById(view, R.id.illegal_tv);
                                                                                    if (illegalTv != null) {
                                                                                        // Example of a mid-chain failure: if info_age_tv is
                                                                                        // absent, the twenty views from alert_tv through
                                                                                        // illegal_tv have been found and are then discarded,
                                                                                        // since the method throws without returning them.
                                                                                        missingId = R.id.info_age_tv;
                                                                                        TextView infoAgeTv = ViewBindings.findChildViewById(view, R.id.info_age_tv);
                                                                                        if (infoAgeTv != null) {
                                                                                            missingId = R.id.info_head_iv;
                                                                                            ImageView infoHeadIv = ViewBindings.findChildViewById(view, R.id.info_head_iv);
                                                                                            if (infoHeadIv != null) {
                                                                                                missingId = R.id.info_ll;
                                                                                                LinearLayout infoLl = ViewBindings.findChildViewById(view, R.id.info_ll);
                                                                                                if (infoLl != null) {
                                                                                                    missingId = R.id.info_nick_tv;
                                                                                                    TextView infoNickTv = ViewBindings.findChildViewById(view, R.id.info_nick_tv);
                                                                                                    if (infoNickTv != null) {
                                                                                                        missingId = R.id.left_gold_tv;
                                                                                                        TextView leftGoldTv = ViewBindings.findChildViewById(view, R.id.left_gold_tv);
                                                                                                        if (leftGoldTv != null) {
                                                                                                            // linear_time sorts after left_gold_tv, so a layout
                                                                                                            // missing both reports left_gold_tv; only after that
                                                                                                            // one is added does a rebind report linear_time.
                                                                                                            missingId = R.id.linear_time;
                                                                                                            LinearLayout linearTime = ViewBindings.findChildViewById(view, R.id.linear_time);
                                                                                                            if (linearTime != null) {
                                                                                                                missingId = R.id.local_cover_view;
                                                                                                                View localCoverView = ViewBindings.findChildViewById(view, R.id.local_cover_view);
                                                                                                                if (localCoverView != null) {
                                                                                                                    missingId = R.id.local_illegal_view;
                                                                                                                    // local_illegal_view is assigned to an ImageView
                                                                                                                    // although its name ends in View; the declared
                                                                                                                    // variable type, not the name, decides the cast.
                                                                                                                    ImageView localIllegalView = ViewBindings.findChildViewById(view, R.id.local_illegal_view);
                                                                                                                    if (localIllegalView != null) {
                                                                                                                        missingId = R.id.local_video_view;
                                                                                                                        TextureView localVideoView = ViewBindings.findChildViewById(view, R.id.local_video_view);
                                                                                                                        if (localVideoView != null) {
                                                                                                                            // local_view is looked up separately from
                                                                                                                            // local_video_view and local_cover_view; bind does
                                                                                                                            // not check that they sit inside it, only that each
                                                                                                                            // exists somewhere under the root.
                                                                                                                            missingId = R.id.local_view;
                                                                                                                            FrameLayout localView = ViewBindings.findChildViewById(view, R.id.local_view);
                                                                                                                            if (localView != null) {
                                                                                                                                missingId = R.id.message_iv;
                                                                                                                                ImageView messageIv = ViewBindings.findChildViewById(view, R.id.message_iv);
                                                                                                                                if (messageIv != null) {
                                                                                                                                    // Every lookup starts again from the same root; no
                                                                                                                                    // earlier result narrows the search, so each call
                                                                                                                                    // searches the tree under view anew.
                                                                                                                                    missingId = R.id.other_camera_disable;
                                                                                                                                    TextView otherCameraDisable = ViewBindings.findChildViewById(view, R.id.other_camera_disable);
                                                                                                                                    if (otherCameraDisable != null) {
                                                                                                                                        missingId = R.id.other_head_iv;
                                                                                                                                        ImageView otherHeadIv = ViewBindings.findChildViewById(view, R.id.other_head_iv);
                                                                                                                                        if (otherHeadIv != null) {
                                                                                                                                            missingId = R.id.other_name_tv;
                                                                                                                                            TextView otherNameTv = ViewBindings.findChildViewById(view, R.id.other_name_tv);
                                                                                                                                            if (otherNameTv != null) {
                                                                                                                                                missingId = R.id.remote_view;
                                                                                                                                                // remote_view and local_view are both FrameLayouts
                                                                                                                                                // found independently; bind checks neither their
                                                                                                                                                // relative position nor their contents.
                                                                                                                                                FrameLayout remoteView = ViewBindings.findChildViewById(view, R.id.remote_view);
                                                                                                                                                if (remoteView != null) {
                                                                                                                                                    // reward_iv and message_iv are plain ImageViews;
                                                                                                                                                    // bind attaches no listeners, so any click behaviour
                                                                                                                                                    // is set by whoever holds the binding.
                                                                                                                                                    missingId = R.id.reward_iv;
                                                                                                                                                    ImageView rewardIv = ViewBindings.findChildViewById(view, R.id.reward_iv);
                                                                                                                                                    if (rewardIv != null) {
                                                                                                                                                        // A missing textCountDownView is reported through
                                                                                                                                                        // getResourceName as id/textCountDownView, keeping
                                                                                                                                                        // the camelCase spelling of the layout ID.
                                                                                                                                                        missingId = R.id.textCountDownView;
                                                                                                                                                        TextCountDownView textCountDownView = ViewBindings.findChildViewById(view, R.id.textCountDownView);
                                                                                                                                                        if (textCountDownView != null) {
                                                                                                                                                            missingId = R.id.text_cover_v;
                                                                                                                                                            // Assigned to plain View, as localCoverView was, so
                                                                                                                                                            // these two lookups can fail only by returning null,
                                                                                                                                                            // never by a class mismatch.
                                                                                                                                                            View textCoverV = ViewBindings.findChildViewById(view, R.id.text_cover_v);
                                                                                                                                                            if (textCoverV != null) {
                                                                                                                                                                missingId = R.id.text_list_rv;
                                                                                                                                                                // Only the reference is stored; no adapter or layout
                                                                                                                                                                // manager is set on the RecyclerView here.
                                                                                                                                                                RecyclerView textListRv = ViewBindings.findChildViewById(view, R.id.text_list_rv);
                                                                                                                                                                if (textListRv != null) {
                                                                                                                                                                    // Last lookup: reaching it means the other
                                                                                                                                                                    // thirty-nine succeeded, so a null here always
                                                                                                                                                                    // reports id/video_cover.
                                                                                                                                                                    missingId = R.id.video_cover;
                                                                                                                                                                    FrameLayout videoCover = ViewBindings.findChildViewById(view, R.id.video_cover);
                                                                                                                                                                    if (videoCover != null) {
                                                                                                                                                                        // The root is cast only after all forty views are
                                                                                                                                                                        // found, so a layout whose root is not a FrameLayout
                                                                                                                                                                        // fails here with ClassCastException, never with the
                                                                                                                                                                        // missing-view exception.
                                                                                                                                                                        return new ActivityVideoChatBinding((FrameLayout) view, alertTv, callingFl, changeIv, chatFl, cityTv, closeCameraIv, closeMicroIv, closeRemoteIv, controlLl, coverIv, desTv, followBtn, gifSv, giftDesTv, giftHeadIv, giftIv, giftLl, giftNumberTv, hangUpTv, illegalTv, infoAgeTv, infoHeadIv, infoLl, infoNickTv, leftGoldTv, linearTime, localCoverView, localIllegalView, localVideoView, localView, messageIv, otherCameraDisable, otherHeadIv, otherNameTv, remoteView, rewardIv, textCountDownView, textCoverV, textListRv, videoCover);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into
        // package:type/entry form, so a missing alert_tv is reported as
        // com.talvedor.imlive:id/alert_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
