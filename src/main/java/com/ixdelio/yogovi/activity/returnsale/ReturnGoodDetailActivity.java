/*
 * Shows the details of one return request, choosing between two layouts by the comboOrder extra.
 * The caller starts it through skipReturnGoodDetailActivity, onCreate reads the extras before
 * building views, and onResume sends the requests that fill those views. When comboOrder is 1, one
 * POST loads a summary and an item list into returnItemListBeanList, which the list adapter
 * displays. Otherwise a chain of three requests runs, each started from the previous one's
 * onFinish: the return detail, then the order detail, then the remaining-quantity lookup. The
 * chain passes orderCode, relationCode and productSpuCode along through fields.
 */
package com.ixdelio.yogovi.activity.returnsale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ApplyReturnZuHeDetailAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyReportListBean;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.model.ReturnDetailZuHeBean;
import com.ixdelio.yogovi.model.ReturnSaleBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodDetailActivity extends BaseActivity {
    TextView mTextViewStatus;
    TextView mTextViewMoney, mTextViewRemark;
    LinearLayout mLinearLayoutMoney, mLinearLayoutRemark;
    TextView mTextViewOrderCode, mTextViewCause, mTextViewSourceCode, mTextViewTime;
    ImageView mImageViewPic;
    TextView mTextViewProName, mTextViewProNum;
    LinearLayout mLinearLayoutGoto;

    /**
     * Remaining-quantity row and money row. Every request here hides the money row and nothing
     * shows it again; the left-number row is shown only for a pending request of delivery or
     * return type 2.
     */
    private TextView mTextLeftNum, mTextMoney;
    private LinearLayout mRelaLeftNum, mRelaMoney;

    //拿到订单编号和退货单编号
    private String orderCode, returnCode;
    //订单商品编码
    private String relationCode;
    /**
     * Set by requestOrderData from the sub-order whose code matches relationCode, then passed to
     * requestSulStockData as the productId parameter.
     */
    private String productSpuCode;


    //组合订单的东西
    int comboOrder;
    /**
     * These views belong to the comboOrder == 1 layout; linear_feizuhe holds the single-item
     * layout used otherwise.
     */
    NoScollListView returnZuheListView;
    ApplyReturnZuHeDetailAdapter applyReturnZuHeDetailAdapter;
    LinearLayout linear_zuhe;
    TextView zuhemoney;
    TextView zuheremark;
    TextView zuheReason;
    TextView zuheTime;
    LinearLayout linear_feizuhe;
    /**
     * Backing list shared by reference with the adapter, so requests change this instance and then
     * call notifyDataSetChanged instead of replacing it.
     */
    List<ReturnDetailZuHeBean.DataBean.ReturnItemListBean> returnItemListBeanList = new ArrayList<>();

    public static void skipReturnGoodDetailActivity(Context context, String orderCode, String returnCode, int comboOrder) {
        Intent intent = new Intent(context, ReturnGoodDetailActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("returnCode", returnCode);
        intent.putExtra("comboOrder", comboOrder);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_good_detail);
        initTitle();
        // initData must run before initView, because initView reads comboOrder to choose which
        // layout is visible.
        initData();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "退货详情", null);
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
        returnCode = getIntent().getStringExtra("returnCode");
        // A missing extra gives 0, which selects the non-comboOrder layout and request path.
        comboOrder = getIntent().getIntExtra("comboOrder", 0);
    }

    private void initView() {
        mTextViewStatus = (TextView) findViewById(R.id.return_good_detail_status);
        mTextViewMoney = (TextView) findViewById(R.id.return_good_detail_money);
        mTextViewRemark = (TextView) findViewById(R.id.return_good_detail_remark);
        mTextViewOrderCode = (TextView) findViewById(R.id.return_sale_detail_orderCode);
        mTextViewTime = (TextView) findViewById(R.id.return_sale_detail_time);
        mTextViewCause = (TextView) findViewById(R.id.return_sale_detail_cause);
        mTextViewSourceCode = (TextView) findViewById(R.id.return_sale_detail_sourceCode);
        mImageViewPic = (ImageView) findViewById(R.id.return_sale_detail_Img);
        mTextViewProName = (TextView) findViewById(R.id.return_sale_detail_prodName);
        mTextViewProNum = (TextView) findViewById(R.id.return_sale_detail_prodNum);
        mLinearLayoutMoney = (LinearLayout) findViewById(R.id.return_good_detail_money_linear);
        mLinearLayoutRemark = (LinearLayout) findViewById(R.id.return_good_detail_remark_linear);
        mLinearLayoutGoto = (LinearLayout) findViewById(R.id.return_good_detail_goto);
        mTextLeftNum = findViewById(R.id.return_sale_detail_leftNum);
        mTextMoney = findViewById(R.id.return_sale_detail_money);
        mRelaLeftNum = findViewById(R.id.return_sale_detail_leftNumRela);
        mRelaMoney = findViewById(R.id.return_sale_detail_moneyRela);

        linear_feizuhe = (LinearLayout) findViewById(R.id.linear_feizuhe);

        returnZuheListView = (NoScollListView) findViewById(R.id.returnZuheListView);
        linear_zuhe = (LinearLayout) findViewById(R.id.linear_zuhe);
        zuhemoney = (TextView) findViewById(R.id.zuhemoney);
        zuheremark = (TextView) findViewById(R.id.zuheremark);
        zuheTime = (TextView) findViewById(R.id.zuheTime);
        zuheReason = (TextView) findViewById(R.id.zuheReason);

        // The adapter is created only in this branch. Both methods that touch it run only when
        // comboOrder is 1, so they always find it set.
        if (comboOrder == 1) {
            returnZuheListView.setVisibility(View.VISIBLE);
            linear_feizuhe.setVisibility(View.GONE);
            linear_zuhe.setVisibility(View.VISIBLE);
            applyReturnZuHeDetailAdapter = new ApplyReturnZuHeDetailAdapter(getContext(), returnItemListBeanList);
            returnZuheListView.setAdapter(applyReturnZuHeDetailAdapter);

        } else {
            returnZuheListView.setVisibility(View.GONE);
            linear_feizuhe.setVisibility(View.VISIBLE);
            linear_zuhe.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and again on every return to the screen, so the data is
        // reloaded each time. With comboOrder 1, orderCode is preferred over returnCode; if both
        // are empty, no request is sent and the views stay as laid out.
        if (comboOrder == 1) {
            if (!TextUtils.isEmpty(orderCode)) {
                requestDataZuHeFromOrder();
            } else if (!TextUtils.isEmpty(returnCode)) {
                requestDataZuHeFromReturnList();
            }
        } else {
            requestDataDefault();
        }


    }

    /**
     * 查询组合商品详情
     */
    private void requestDataZuHeFromOrder() {
        // The list is emptied before the reload because the success handler appends with addAll;
        // without this, a second onResume would show every item twice.
        if (returnItemListBeanList.size() > 0) {
            returnItemListBeanList.clear();
            applyReturnZuHeDetailAdapter.notifyDataSetChanged();
        }
        PostRequest<String> request = OkGo.post(Contact.ApplyReturnDetailZuHeFromOrder);
        request.params("orderCode", orderCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed before the code check, and the views are only touched when
                // the code is 200; any other code leaves the screen as it was.
                ReturnDetailZuHeBean returnDetailZuHeBean = JSON.parseObject(response.body(), ReturnDetailZuHeBean.class);
                int code = returnDetailZuHeBean.getCode();
                ReturnDetailZuHeBean.DataBean data = returnDetailZuHeBean.getData();
                if (code == 200) {
                    int approvalState = data.getApprovalState(); //审批状态 0-待审批 1-同意 2-驳回
                    // Both rows are hidden first so a reload cannot leave the left-number row
                    // visible from an earlier state. It is shown again only for state 0 with
                    // delivery type 2, and no call in this class supplies its value on this path.
                    mRelaLeftNum.setVisibility(View.GONE);
                    mRelaMoney.setVisibility(View.GONE);
                    if (approvalState == 0) {
                        mTextViewStatus.setText("待处理");
                        if (data.getDeliveryType() == 2) {
                            mRelaLeftNum.setVisibility(View.VISIBLE);
                        }
                    } else if (approvalState == 1) {
                        mTextViewStatus.setText("同意");
                    } else if (approvalState == 2) {
                        mTextViewStatus.setText("已驳回");
                    } else mTextViewStatus.setText("");
                    String orderReturnAmount = data.getOrderReturnAmount();
                    // The amount text comes from NumFormatUtil.hasTwopoint with a yuan sign in
                    // front. Remark and reason go through TextUtil.IsEmptyAndGetStr, and the apply
                    // time is formatted with the pattern shown.
                    zuhemoney.setText("¥" + (NumFormatUtil.hasTwopoint(orderReturnAmount)));
                    String remark = data.getRemark();
                    zuheremark.setText((TextUtil.IsEmptyAndGetStr(remark)));
                    String returnReason = data.getReturnReason();
                    zuheReason.setText((TextUtil.IsEmptyAndGetStr(returnReason)));
                    long applyTime = data.getApplyTime();
                    zuheTime.setText(TimeUtil.getTime(applyTime, "yyyy-MM-dd HH:mm:ss"));

                    // The return-number and source-order views belong to the single-item layout
                    // and are hidden here. The single-item container is hidden again as well.
                    mTextViewOrderCode.setVisibility(View.GONE);
                    mTextViewSourceCode.setVisibility(View.GONE);

                    linear_feizuhe.setVisibility(View.GONE);


                    List<ReturnDetailZuHeBean.DataBean.ReturnItemListBean> returnItemList = data.getReturnItemList();
                    if (returnItemList != null && returnItemList.size() > 0) {
                        // Items are only appended here. The adapter is notified in onFinish, which
                        // runs after the response handler.
                        returnItemListBeanList.addAll(returnItemList);
                    }
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Notifying only when the list is non-empty relies on the earlier clear having
                // already notified for the empty case.
                if (returnItemListBeanList.size() > 0) {
                    applyReturnZuHeDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 查询组合商品详情
     */
    private void requestDataZuHeFromReturnList() {
        if (returnItemListBeanList.size() > 0) {
            returnItemListBeanList.clear();
            applyReturnZuHeDetailAdapter.notifyDataSetChanged();
        }
        // Same handling as requestDataZuHeFromOrder; only the endpoint and the key sent
        // (returnCode instead of orderCode) differ.
        PostRequest<String> request = OkGo.post(Contact.ApplyReturnDetailZuHeFromReturnList);
        request.params("returnCode", returnCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ReturnDetailZuHeBean returnDetailZuHeBean = JSON.parseObject(response.body(), ReturnDetailZuHeBean.class);
                int code = returnDetailZuHeBean.getCode();
                ReturnDetailZuHeBean.DataBean data = returnDetailZuHeBean.getData();
                if (code == 200) {
                    int approvalState = data.getApprovalState(); //审批状态 0-待审批 1-同意 2-驳回
                    mRelaLeftNum.setVisibility(View.GONE);
                    mRelaMoney.setVisibility(View.GONE);
                    if (approvalState == 0) {
                        mTextViewStatus.setText("待处理");
                        if (data.getDeliveryType() == 2) {
                            mRelaLeftNum.setVisibility(View.VISIBLE);
                        }
                    } else if (approvalState == 1) {
                        mTextViewStatus.setText("同意");
                    } else if (approvalState == 2) {
                        mTextViewStatus.setText("已驳回");
                    } else mTextViewStatus.setText("");
                    String orderReturnAmount = data.getOrderReturnAmount();
                    zuhemoney.setText("¥" + (NumFormatUtil.hasTwopoint(orderReturnAmount)));
                    String remark = data.getRemark();
                    zuheremark.setText((TextUtil.IsEmptyAndGetStr(remark)));
                    String returnReason = data.getReturnReason();
                    zuheReason.setText((TextUtil.IsEmptyAndGetStr(returnReason)));
                    long applyTime = data.getApplyTime();
                    zuheTime.setText(TimeUtil.getTime(applyTime, "yyyy-MM-dd HH:mm:ss"));

                    mTextViewOrderCode.setVisibility(View.GONE);
                    mTextViewSourceCode.setVisibility(View.GONE);
                    linear_feizuhe.setVisibility(View.GONE);
                    List<ReturnDetailZuHeBean.DataBean.ReturnItemListBean> returnItemList = data.getReturnItemList();
                    if (returnItemList != null && returnItemList.size() > 0) {
                        returnItemListBeanList.addAll(returnItemList);
                    }
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                if (returnItemListBeanList.size() > 0) {
                    applyReturnZuHeDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 非组合订单的请求
     */
    private void requestDataDefault() {
        // Loads the single-item return by returnCode. Unlike the comboOrder requests, no list is
        // cleared first, because every field is overwritten by setText or a visibility change.
        PostRequest<String> request = OkGo.post(Contact.APPLYRETURNLISTDETAIL);
        request.params("returnCode", returnCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ReturnSaleBean baseBean = JSON.parseObject(response.body(), ReturnSaleBean.class);
                if (baseBean.getCode() == 200) {
                    ReturnSaleBean.DataBean data = baseBean.getData();

                    //审批状态 0-待审批 1-同意 2-驳回
                    int status = data.getStatus();
                    mRelaLeftNum.setVisibility(View.GONE);
                    mRelaMoney.setVisibility(View.GONE);
                    if (status == 0) {
                        mTextViewStatus.setText("待处理");

                        // For a pending request, the remaining-quantity row is shown only when
                        // returnType is 2. Its text is filled later by requestSulStockData at the
                        // end of the chain.
                        if (data.getReturnType() == 2) {
                            mRelaLeftNum.setVisibility(View.VISIBLE);
                        }


                    } else if (status == 1) {
                        mTextViewStatus.setText("同意");
                    } else if (status == 2) {
                        mTextViewStatus.setText("已驳回");
                    } else mTextViewStatus.setText("");
                    // The money row is shown only when getMoreOrLess("0", returnMoney) returns -1,
                    // and it then shows the amount through hasTwopoint. A null amount or any
                    // result above -1 hides the row.
                    if (data.getReturnMoney() != null) {       //退款金额
                        String returnMoney = data.getReturnMoney();
                        int moreOrLess = NumFormatUtil.getMoreOrLess("0", returnMoney);
                        if (moreOrLess > -1) {
                            mLinearLayoutMoney.setVisibility(View.GONE);
                        } else {
                            mLinearLayoutMoney.setVisibility(View.VISIBLE);
                            mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint(returnMoney));
                        }
                    } else mLinearLayoutMoney.setVisibility(View.GONE);


                    String remark = data.getRemark();   //备注
                    // The remark row is hidden when the remark is null or empty, so no blank label
                    // is shown.
                    if (!TextUtils.isEmpty(remark)) {
                        mLinearLayoutRemark.setVisibility(View.VISIBLE);
                        mTextViewRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
                    } else mLinearLayoutRemark.setVisibility(View.GONE);


                    mTextViewCause.setText(TextUtil.IsEmptyAndGetStr(data.getReturnReason()));  //退款说明
                    mTextViewTime.setText(TimeUtil.getTime(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));    //申请时间
                    mTextViewOrderCode.setText(TextUtil.IsEmptyAndGetStr(data.getReturnCode()));    //退款单号
                    // orderCode is replaced with the value from the response because
                    // requestOrderData, which runs next, sends this field as its orderCode
                    // parameter.
                    orderCode = data.getOrderCode();
                    mTextViewSourceCode.setText(TextUtil.IsEmptyAndGetStr(orderCode));  //来源订单

                    String returnPicture = data.getReturnPicture(); //商品图片
                    if (!TextUtils.isEmpty(returnPicture)) {
                        // A non-empty picture string is loaded through MyGlideUtils; otherwise the
                        // default_pic resource is set.
                        MyGlideUtils.setImagePic(getContext(), returnPicture, mImageViewPic);
                    } else mImageViewPic.setImageResource(R.mipmap.default_pic);
                    mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(data.getReturnGoods())); //商品名字
                    mTextViewProNum.setText("X" + data.getReturnNum());   //商品数量
                    // Kept so requestOrderData can find the matching sub-order by comparing it
                    // with each suborderCode.
                    relationCode = data.getRelationCode();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //查询订单详情
                requestOrderData();
            }
        });


    }

    /**
     * Second step of the non-comboOrder chain. It scans the order's sub-orders for the one whose
     * suborderCode equals relationCode and stores that sub-order's productSpuCode, then always
     * moves on to the stock lookup.
     */
    public void requestOrderData() {
        PostRequest<String> request = OkGo.post(Contact.OrderDetailNew);
        request.params("orderCode", orderCode, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderDetailNewBean orderDetailNewBean = JSON.parseObject(response.body(), OrderDetailNewBean.class);
                if (orderDetailNewBean != null) {
                    OrderDetailNewBean.DataBean data = orderDetailNewBean.getData();
                    if (data != null) {
                        List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrders = data.getSubOrders();
                        // Every sub-order is checked without breaking, so if several codes match,
                        // the last one wins. If relationCode is null, nothing matches and
                        // productSpuCode keeps its previous value, which is null on the first
                        // pass.
                        for (OrderDetailNewBean.DataBean.SubOrdersBean dataBean : subOrders) {
                            String suborderCode = dataBean.getSuborderCode();
                            if (relationCode != null && relationCode.equals(suborderCode)) {
                                productSpuCode = dataBean.getProductSpuCode();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The stock lookup is also chained from onFinish, so it runs even if no sub-order
                // matched. In that case productSpuCode is sent as it stands.
                requestSulStockData(productSpuCode);
            }
        });
    }


    /**
     * 查询剩余数量
     */
    public void requestSulStockData(String productId) {
        // Unlike the other requests here, this one is a GET. It sends the product id, a fixed tag
        // of "2" and the user id from mLoginBean.
        GetRequest<String> request = OkGo.get(Contact.MYREPORTLIST);
        request.params("productId", productId, new boolean[0])
                .params("tag", "2")
                .params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyReportListBean myReportListBean = JSON.parseObject(response.body(), MyReportListBean.class);
                if (myReportListBean != null && myReportListBean.getCode() == 200) {
                    MyReportListBean.DataBean data = myReportListBean.getData();
                    if (data != null) {

                        List<MyReportListBean.DataBean.PageContentBean> pageContent = data.getPageContent();

                        if (pageContent != null && pageContent.size() > 0) {
                            // Only the first page entry is used. Its number and unit are joined
                            // with no separator, so a productNum of 12 and a storageUnit of "box"
                            // display as "12box". An empty or missing page leaves the text
                            // unchanged.
                            MyReportListBean.DataBean.PageContentBean pageContentBean = pageContent.get(0);
                            int productNum = pageContentBean.getProductNum();
                            String storageUnit = pageContentBean.getStorageUnit();
                            mTextLeftNum.setText(productNum + storageUnit);


                        }
                    }
                }
            }
        });
    }
}
