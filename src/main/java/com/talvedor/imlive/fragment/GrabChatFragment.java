/*
 * Shows a paged list of chat demands from the server, lets the user grab one from a row, and lets
 * the user publish a new demand through a bottom dialog. onResume, pull-to-refresh and every
 * successful grab or publish call initData for page 1; load-more asks for mCurrentPage + 1, and
 * mCurrentPage only moves forward when that page comes back with rows. Tapping publish calls
 * loadCostList, which opens the publish dialog through showPublishDialog and setDialogView. Its
 * charging field opens a second picker dialog (showPriceDaialog and setPriceDialogView), and the
 * two dialogs share state through the fields grabType and mOptionSelectStr. initData uses adapter
 * and refreshLayout, so initView must run before any load.
 */
package com.talvedor.imlive.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talvedor.imlive.R;
import com.talvedor.imlive.activity.VipCenterActivity;
import com.talvedor.imlive.adapter.PriceAdapter;
import com.talvedor.imlive.adapter.DemandAdapter;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.base.BaseFragment;
import com.talvedor.imlive.base.BaseResponse;
import com.talvedor.imlive.bean.CostListBean;
import com.talvedor.imlive.bean.GrabChatBean;
import com.talvedor.imlive.bean.GrabPageBean;
import com.talvedor.imlive.bean.JoinInfoBean;
import com.talvedor.imlive.layoutmanager.PickerLayoutManager;
import com.talvedor.imlive.net.ResponseCallback;
import com.talvedor.imlive.util.ToastUtil;
import com.talvedor.imlive.util.LoadingDialogUtil;
import com.talvedor.imlive.util.LogUtil;
import com.talvedor.imlive.util.DialogUtil;
import com.talvedor.imlive.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import api.ApiUrls;

/**
 * Also serves as the click listener for tv_model and the list-screen btn_publish; onClick tells
 * them apart by view id.
 */
public class GrabChatFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Kept so that repeated publish taps while the balance warning is visible don't stack extra
     * dialogs; a new one is built only when none exists or the last one is no longer showing.
     */
    private Dialog messageDialog;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout relative_no_data;
    /**
     * 0 means no type chosen yet. The three type views set it to 1, 2 or 3, setDialogView resets
     * it to 0, and setPublish sends it as t_service_type.
     */
    private int grabType = 0;
    private DemandAdapter adapter;
    /**
     * Backing rows for the adapter. A refresh replaces the contents, a load-more appends to them,
     * and this same instance is handed to adapter.loadData each time.
     */
    private final List<GrabChatBean<JoinInfoBean>> list = new ArrayList<>();
    /**
     * Number of the last page loaded with rows; load-more requests the page after it.
     */
    private int mCurrentPage = 1;


    /**
     * 选择参数
     */
    private String mOptionSelectStr = "";
    /**
     * Created in initView and shown only while a grab request is in flight.
     */
    private Dialog mDialogLoading;

    /**
     * 加载数据
     */
    private void initData(final RefreshLayout refreshLayout, final boolean isRefresh, int pageNo) {


        // The refreshLayout parameter is the layout that fired the callback and shadows the field
        // of the same name. The page size of 10 sent here is also the threshold below that decides
        // whether more pages may exist.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", String.valueOf(AppManager.getInstance().getUserInfo().t_id));
        map.put("pageSize", "10");
        map.put("page", String.valueOf(pageNo));

        // The map is packed by ParamUtil.buildParam into one "param" form field. The reply is a
        // page wrapper whose data list holds the rows.
        OkHttpUtils.post().url(ApiUrls.grabChatList()).addParams("param", ParamUtil.buildParam(map)).build().execute(new ResponseCallback<BaseResponse<GrabPageBean<GrabChatBean<JoinInfoBean>>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request a refresh empties the list so old rows are not left on
                // screen, while a failed load-more keeps its rows and only stops the footer
                // spinner.
                super.onError(call, e, id);
                // Any exception from the toast or the view calls is printed rather than thrown out
                // of the callback.
                try {
                    ToastUtil.showToast(getActivity(), R.string.system_error);

                    if (isRefresh) {
                        list.clear();
                        adapter.loadData(list);

                        refreshLayout.finishRefresh();
                    } else {

                        refreshLayout.finishLoadMore();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }


            @Override
            public void onResponse(BaseResponse<GrabPageBean<GrabChatBean<JoinInfoBean>>> response, int id) {


                // A null reply or any status other than 1 takes the same path as a network error.
                if (response == null || response.m_istatus != 1) {

                    try {
                        ToastUtil.showToast(getActivity(), R.string.system_error);

                        if (isRefresh) {
                            list.clear();
                            adapter.loadData(list);

                            refreshLayout.finishRefresh();
                        } else {

                            refreshLayout.finishLoadMore();

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    return;

                } else {

                    GrabPageBean<GrabChatBean<JoinInfoBean>> pageBean = response.m_object;

                    // A missing page object clears the list the same way but shows no toast.
                    if (pageBean == null) {
                        if (isRefresh) {
                            list.clear();
                            adapter.loadData(list);

                            refreshLayout.finishRefresh();
                        } else {

                            refreshLayout.finishLoadMore();

                        }
                        return;
                    } else {
                        List<GrabChatBean<JoinInfoBean>> beanList = pageBean.data;

                        // An empty refresh swaps the list for the no-data view, and an empty
                        // load-more keeps the rows and ends paging. Both return before the list
                        // or mCurrentPage is touched.
                        if (beanList == null || beanList.size() <= 0) {
                            if (!isRefresh) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            relative_no_data.setVisibility(View.VISIBLE);
                            // Written with GrabChatFragment.this because the parameter hides the
                            // field; this hides the fragment's own list container behind the
                            // no-data view.
                            GrabChatFragment.this.refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishRefresh();
                            return;

                        } else {

                            // Reverses any earlier empty refresh that hid the list.
                            relative_no_data.setVisibility(View.GONE);
                            GrabChatFragment.this.refreshLayout.setVisibility(View.VISIBLE);
                        }

                        int size = beanList.size();

                        if (isRefresh) {
                            // Paging restarts, so the next load-more asks for page 2.
                            mCurrentPage = 1;

                            list.clear();
                            list.addAll(beanList);
                            adapter.loadData(list);

                            if (beanList.size() > 0) {

                                refreshLayout.setEnableRefresh(true);
                            } else {
                                refreshLayout.setEnableRefresh(false);
                            }

                            refreshLayout.finishRefresh();

                            // A full page of 10 may be followed by more, so load-more is turned
                            // on. A shorter page reaches the check at the end instead.
                            if (size >= 10) {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {

                            // Raised only after rows arrive, so a failed or empty load-more asks
                            // for the same page number again next time.
                            mCurrentPage++;

                            list.addAll(beanList);
                            adapter.loadData(list);
                            // A full page ends the load normally. A short page is closed by the
                            // no-more-data call below.
                            if (size >= 10) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // For example, 4 rows on page 3 give size 4, so the footer switches to no
                        // more data and stops asking for further pages.
                        if (size < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches this user's cost settings. The publish dialog opens only when the status is 1; any
     * other result does nothing here.
     */
    private void loadCostList() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", String.valueOf(AppManager.getInstance().getUserInfo().t_id));

        OkHttpUtils.post().url(ApiUrls.costList()).addParams("param", ParamUtil.buildParam(map)).build().execute(new ResponseCallback<BaseResponse<CostListBean>>() {


            @Override
            public void onResponse(BaseResponse<CostListBean> response, int id) {


                if (response != null && response.m_istatus == 1) {
                    CostListBean resultBean = response.m_object;
                    showPublishDialog(resultBean);


                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setDialogView(View inflate, final Dialog dialog, CostListBean resultBean) {

        // Cleared so that a type picked in an earlier publish dialog does not carry into this one.
        grabType = 0;
        TextView tv_vip_title = inflate.findViewById(R.id.tv_vip_title);
        RelativeLayout linear_vip = inflate.findViewById(R.id.linear_vip);
        TextView tv_ticket_price = inflate.findViewById(R.id.tv_ticket_price);
        // t_entrance_ticket is also parsed with Integer.parseInt below, so it must be an integer
        // string.
        tv_ticket_price.setText(resultBean.t_entrance_ticket + "金币/次");
        TextView tv_preferential = inflate.findViewById(R.id.tv_preferential);
        // Three tiers. Non-VIP users see the ticket struck through with 85% of it, truncated, as
        // the offer: "100" gives 85 and "15" gives 12.75, shown as 12. The title uses the first
        // entry of the comma-separated t_vip_demand_cost.
        if (AppManager.getInstance().getUserInfo().t_is_vip == 0) {
            tv_ticket_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_preferential.setText(String.valueOf((int) (Integer.parseInt(resultBean.t_entrance_ticket) * 0.85)) + "金币/次");
            tv_preferential.setVisibility(View.VISIBLE);
            linear_vip.setVisibility(View.VISIBLE);
            tv_vip_title.setText("vip用户,低至" + Arrays.asList(resultBean.t_vip_demand_cost.split(",")).get(0) + "/分钟");
        } else {
            // VIP users who are not SVIP see the ticket struck through with a free label, the
            // first SVIP cost in the title, and the VIP upsell row hidden.
            if (AppManager.getInstance().getUserInfo().t_is_svip == 0) {
                tv_ticket_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_preferential.setVisibility(View.VISIBLE);
                tv_preferential.setText("免费");
                tv_vip_title.setText("svip用户,低至" + Arrays.asList(resultBean.t_svip_demand_cost.split(",")).get(0) + "/分钟");
                linear_vip.setVisibility(View.GONE);
            } else {
                // SVIP users: INVISIBLE keeps the offer label's space in the layout while hiding
                // it.
                tv_preferential.setVisibility(View.INVISIBLE);
                tv_vip_title.setText("开通会员有优惠");
                linear_vip.setVisibility(View.VISIBLE);

            }
        }

        TextView tv_time = inflate.findViewById(R.id.tv_time);
        tv_time.setText(resultBean.t_duration + "分钟");

        TextView tv_charging_price = inflate.findViewById(R.id.tv_charging_price);
        // The tapped view itself is passed on, so the picker's confirm button writes the chosen
        // price straight into this field.
        tv_charging_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPriceDaialog(tv_charging_price, resultBean.t_demand_cost, resultBean.t_vip_demand_cost, resultBean.t_svip_demand_cost);
            }
        });

        final TextView tv_video = inflate.findViewById(R.id.tv_video);
        final TextView tv_sounds = inflate.findViewById(R.id.tv_sounds);
        final TextView tv_oneAndfour = inflate.findViewById(R.id.tv_oneAndfour);

        // The three type views act as one radio group: each tap gives itself the ff3535 outline,
        // gives the other two the grey outline, and records its type.
        tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_video.setBackgroundResource(R.drawable.corner3_stroke_ff3535);
                tv_sounds.setBackgroundResource(R.drawable.corner3_stroke_999999);
                tv_oneAndfour.setBackgroundResource(R.drawable.corner3_stroke_999999);
                grabType = 1;
            }
        });

        tv_sounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_sounds.setBackgroundResource(R.drawable.corner3_stroke_ff3535);
                tv_video.setBackgroundResource(R.drawable.corner3_stroke_999999);
                tv_oneAndfour.setBackgroundResource(R.drawable.corner3_stroke_999999);
                grabType = 2;
            }
        });

        tv_oneAndfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                grabType = 3;


                tv_sounds.setBackgroundResource(R.drawable.corner3_stroke_999999);
                tv_video.setBackgroundResource(R.drawable.corner3_stroke_999999);
                tv_oneAndfour.setBackgroundResource(R.drawable.corner3_stroke_ff3535);
            }
        });

        final ImageView intra_city_iv = inflate.findViewById(R.id.intra_city_iv);

        // Selection is only toggled here and read when publishing, as t_is_location 2 when
        // selected and 1 when not.
        intra_city_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });

        final ImageView anonymous_iv = inflate.findViewById(R.id.anonymous_iv);

        anonymous_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });

        Button btn_publish = inflate.findViewById(R.id.btn_publish);
        btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Price is checked before type, so with neither chosen only the price message
                // appears.
                if (TextUtils.isEmpty(mOptionSelectStr)) {
                    ToastUtil.showToast(getActivity(), "请选择计费类型");
                    return;
                }

                if (grabType <= 0) {
                    ToastUtil.showToast(getActivity(), "请选择求聊类型");
                    return;
                }

                Log.e("TAG", "onClick:      " + grabType);
                // amount may hold a decimal and is truncated to whole coins: "123.9" becomes 123.
                int totalMoney = new BigDecimal(resultBean.amount).intValue();

                // Integer division halves the duration before multiplying. With price "10" and
                // duration "5": 5 / 2 = 2, so 10 * 4 * 2 = 80. With duration "1" the result is 0.
                int totalPrice = Integer.parseInt(mOptionSelectStr) * 4 * (Integer.parseInt(resultBean.t_duration) / 2);

                // The balance check applies only to type 3; types 1 and 2 publish whatever the
                // balance. With a total of 80 and an amount of 50, type 3 shows the warning
                // instead.
                if (totalPrice <= totalMoney || grabType != 3) {
                    setPublish(dialog, intra_city_iv, anonymous_iv, grabType, mOptionSelectStr);
                } else {
                    if (messageDialog == null) {
                        messageDialog = DialogUtil.createMessageDialog(getActivity(), "低于" + totalPrice + "金币不能发起1v4抢聊订单", dialog);
                        messageDialog.show();
                    } else if (!messageDialog.isShowing()) {
                        messageDialog = DialogUtil.createMessageDialog(getActivity(), "低于" + totalPrice + "金币不能发起1v4抢聊订单", dialog);
                        messageDialog.show();
                    }
                }
            }
        });


        // The publish dialog is dismissed before VipCenterActivity opens; on return, onResume
        // reloads page 1.
        inflate.findViewById(R.id.tv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
            }
        });
    }

    /**
     * list holds the display labels and cglist the raw numeric strings in the same order, so a
     * picker position indexes both.
     */
    private void setPriceDialogView(final View inflate, final Dialog dialog, final List<String> list, final TextView tvDemandCost, final List<String> cglist) {

        RecyclerView recyclerview = inflate.findViewById(R.id.content_rv);
        PriceAdapter typeAdapter = new PriceAdapter(getActivity());
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getActivity(), recyclerview,
                LinearLayoutManager.VERTICAL, false, 5,
                0.3f, true);
        recyclerview.setLayoutManager(pickerLayoutManager);
        recyclerview.setAdapter(typeAdapter);

        typeAdapter.loadData(list);

        pickerLayoutManager.setOnPickerSelectedListener(new PickerLayoutManager.OnPickerSelectedListener() {
            @Override
            public void onPickerSelected(View view, int position) {
                // Each scroll stop stores the raw value for that position, not the label.
                mOptionSelectStr = cglist.get(position);
                LogUtil.e("位置: " + position + " " + mOptionSelectStr);

            }
        });

        // Preselects the first value, so confirming without scrolling still gives a price. This
        // also overwrites any choice left from an earlier picker.
        mOptionSelectStr = cglist.get(0);
        inflate.findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                // Only the shown text changes here. The value used for publishing stays in
                // mOptionSelectStr.
                tvDemandCost.setText(mOptionSelectStr + "金币/次");
                dialog.dismiss();
            }
        });
    }

    /**
     * t_title and t_explain are fixed strings. Each toggle maps selected to 2 and unselected to 1:
     * an anonymous_iv that is selected with an intra_city_iv that is not gives t_invisible 2 and
     * t_is_location 1.
     */
    private void setPublish(final Dialog dialog, ImageView intra_city_iv, ImageView anonymous_iv, int type, String price) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", String.valueOf(AppManager.getInstance().getUserInfo().t_id));
        map.put("t_title", "111");
        map.put("t_explain", "111");
        map.put("t_fee", price);
        map.put("t_invisible", String.valueOf(anonymous_iv.isSelected() ? 2 : 1));
        map.put("t_is_location", String.valueOf(intra_city_iv.isSelected() ? 2 : 1));
        map.put("t_service_type", String.valueOf(type));

        Log.e("TAG", "setPublish:      "+map.toString() );

        OkHttpUtils.post().url(ApiUrls.publishDemand()).addParams("param", ParamUtil.buildParam(map)).build().execute(new ResponseCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {


                // On success the publish dialog closes and the list reloads from page 1. On
                // failure the server message is shown and the dialog stays open for another try.
                if (response.m_istatus == 1) {

                    ToastUtil.showToast(getActivity(), response.m_strMessage);
                    dialog.dismiss();
                    initData(refreshLayout, true, 1);
                } else {

                    ToastUtil.showToast(getActivity(), response.m_strMessage);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure leaves the publish dialog open.
                ToastUtil.showToast(R.string.system_error);
            }
        });
    }

    /**
     * Builds the options for the user's tier. Non-VIP users get base and VIP prices, VIP users who
     * are not SVIP get all three tiers, and SVIP users get base prices only. For a non-VIP user
     * with tDemandCost "10,20" and tVipDemandCost "8", the labels are the two base prices plus the
     * vip-prefixed 8, and cglist becomes 10, 20, 8.
     */
    private void showPriceDaialog(TextView tvDemandCost, String tDemandCost, String tVipDemandCost, String tSvipDemandCost) {

        List<String> demanCostList = Arrays.asList(tDemandCost.split(","));

        List<String> vipDemandCostList = Arrays.asList(tVipDemandCost.split(","));
        List<String> svipDemandCostList = Arrays.asList(tSvipDemandCost.split(","));

        List<String> list = new ArrayList<>();
        List<String> cglist = new ArrayList<>();

        if (AppManager.getInstance().getUserInfo().t_is_vip == 0) {
            for (String s : demanCostList) {
                list.add(s + "金币/次");
            }
            for (String s : vipDemandCostList) {
                list.add("vip" + s + "金币/次");
            }
            // cglist keeps the bare numbers because the publish check parses the chosen one with
            // Integer.parseInt.
            cglist.addAll(demanCostList);
            cglist.addAll(vipDemandCostList);
        } else {

            if (AppManager.getInstance().getUserInfo().t_is_svip == 0) {
                for (String s : demanCostList) {
                    list.add(s + "金币/次");
                }
                for (String s : vipDemandCostList) {
                    list.add("vip" + s + "金币/次");
                }
                for (String s : svipDemandCostList) {
                    list.add("Svip" + s + "金币/次");
                }
                cglist.addAll(demanCostList);
                cglist.addAll(vipDemandCostList);
                cglist.addAll(svipDemandCostList);

            } else {

                for (String s : demanCostList) {
                    list.add(s + "金币/次");
                }
                cglist.addAll(demanCostList);
            }
        }

        Log.e("TAG", "showPriceDaialog:      " + list.toString() + "     " + JSON.toJSONString(list));


        //1.得到布局,转化为view
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so its root size comes from the window width set below.
        View inflate = inflater.inflate(R.layout.pricedaialog_layout, null);

        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);

        setPriceDialogView(inflate, dialog, list, tvDemandCost, cglist);

        //2.将布局设置给dialog
        dialog.setContentView(inflate);

        //4.设置根布局的参数
        Point size = new Point();
        // mContext is used as an Activity here, both for its window manager and for the
        // isFinishing check.
        mContext.getWindowManager().getDefaultDisplay().getSize(size);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Full display width, centered; the publish dialog uses the same width but sits at the
            // bottom.
            layoutParams.width = size.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }

        // 设置点击外面取消dialog
        dialog.setCanceledOnTouchOutside(true);
        // Not shown if the hosting activity is already finishing.
        if (!mContext.isFinishing()) {
            //5.显示dialog
            dialog.show();
        }
    }

    /**
     * Same window setup as the picker dialog, but bottom-aligned. Views are wired on the inflated
     * tree before it becomes the dialog's content.
     */
    private void showPublishDialog(CostListBean resultBean) {

        //1.得到布局,转化为view
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View inflate = inflater.inflate(R.layout.dialog_publish, null);

        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);

        setDialogView(inflate, dialog, resultBean);

        //2.将布局设置给dialog
        dialog.setContentView(inflate);

        //4.设置根布局的参数
        Point size = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(size);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = size.x;//设置宽度为屏幕大小
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        // 设置点击外面取消dialog
        dialog.setCanceledOnTouchOutside(true);
        if (!mContext.isFinishing()) {
            //5.显示dialog
            dialog.show();
        }
    }


    /**
     * The isShowing check runs on the calling thread and the show is posted to the UI thread. If
     * getActivity() returns null, the exception is caught and printed.
     */
    public void showLoadingDialog() {
        try {
            if (mDialogLoading != null && !mDialogLoading.isShowing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mDialogLoading.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of showLoadingDialog: checks isShowing on the calling thread and posts the dismiss to
     * the UI thread.
     */
    public void dismissLoadingDialog() {
        try {
            if (mDialogLoading != null && mDialogLoading.isShowing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mDialogLoading.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_gtab_chat;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        super.initView(inflate, savedInstanceState);
        mDialogLoading = LoadingDialogUtil.createLoadingDialog(getActivity());
        TextView tv_grab = inflate.findViewById(R.id.tv_grab);
        Button btn_publish = inflate.findViewById(R.id.btn_publish);
        // A t_sex of 0 gets the grab label and no publish button; any other value gets the publish
        // button.
        if (AppManager.getInstance().getUserInfo().t_sex == 0) {
            tv_grab.setText("抢聊");
            btn_publish.setVisibility(View.GONE);
        } else {
            tv_grab.setText("求聊");
            btn_publish.setVisibility(View.VISIBLE);
        }
        relative_no_data = inflate.findViewById(R.id.relative_no_data);
        TextView tv_model = inflate.findViewById(R.id.tv_model);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        RecyclerView content_rv = inflate.findViewById(R.id.content_rv);


        // Pull-to-refresh always restarts at page 1, while load-more asks for the page after
        // mCurrentPage.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(refreshLayout, true, 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(refreshLayout, false, mCurrentPage + 1);
            }
        });

        content_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DemandAdapter(getActivity());
        content_rv.setAdapter(adapter);

        tv_model.setOnClickListener(this);
        btn_publish.setOnClickListener(this);

        // Grabbing a row shows the loading dialog and posts its demandId. Both callbacks dismiss
        // the loading dialog, and only a status of 1 reloads the list from page 1.
        adapter.setOnDemandClickListener(new DemandAdapter.OnDemandClickListener() {
            @Override
            public void onDemandClick(int demandId) {

                showLoadingDialog();


                Map<String, String> map = new HashMap<String, String>();
                map.put("userId", String.valueOf(AppManager.getInstance().getUserInfo().t_id));
                map.put("demandId", String.valueOf(demandId));

                OkHttpUtils.post().url(ApiUrls.grabDemand()).addParams("param", ParamUtil.buildParam(map)).build().execute(new ResponseCallback<BaseResponse>() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {

                        dismissLoadingDialog();

                        // A null reply just closes the loading dialog with no message.
                        if (response != null) {

                            if (response.m_istatus == 1) {

                                ToastUtil.showToast(getActivity(), response.m_strMessage);
                                initData(refreshLayout, true, 1);
                            } else {

                                ToastUtil.showToast(getActivity(), response.m_strMessage);
                            }
                        }
                    }
                });

            }

        });

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_model:
                DialogUtil.showInfoDialog(getActivity(), "", "");
                break;
            case R.id.btn_publish:
                // The list-screen publish button fetches costs first; the dialog opens only after
                // that reply.
                loadCostList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and resets paging, including a return from
        // VipCenterActivity.
        initData(refreshLayout, true, 1);
    }

}
