/*
 * Shows one retail order's details and lets the user act on it: pay, cancel, change the address,
 * contact support, open or request invoices, start or view returns, review goods and track
 * deliveries. onCreate reads the order code, source and userId from the launching intent, then
 * wires the listeners. The order itself is loaded in onResume, so it reloads on every return to
 * this screen. requestData parses the response into the dataBean field and hands it to setModel,
 * which fills the views. setModel also stores the status, freight, invoice and total values that
 * the click handlers read later. Every other request is a separate OkGo POST or GET, and each one
 * reacts only in its own onSuccess or onFinish callback.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.invoce.InvoiceAddNewActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceDetailNewActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceListFromOrderActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.activity.returnsale.ApplyReturnActivity;
import com.ixdelio.yogovi.activity.returnsale.ComboApplyReturnActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnGoodDetailActivity;
import com.ixdelio.yogovi.adapter.OrderDetailNewActivityAdapter;
import com.ixdelio.yogovi.adapter.OrderDetailNewActivityZuHeAdapter;
import com.ixdelio.yogovi.adapter.YunfeiGuiZeAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.FaPiaoBean;
import com.ixdelio.yogovi.model.InvoiceListFromOrderBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.model.PingJiaListBean;
import com.ixdelio.yogovi.model.YunFeiGuiZeBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.DataView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 零售订单详情
 */

public class OrderDetailNewActivity extends BaseActivity {

    /**
     * The "review" and "reviewed" buttons. setModel hides both on every load; only requestPingJia,
     * called for status 50 orders without a combo id, makes exactly one of them visible again.
     */
    @BindView(R.id.order_detail_retail_AppraisalsFinish)
    TextView order_detail_retail_AppraisalsFinish;
    @BindView(R.id.order_detail_retail_Appraisals)
    TextView order_detail_retail_Appraisals;
    /**
     * Row holding the whole-order return and return-detail buttons. setModel uses it only for
     * combo orders, and requestData hides it when a userId was passed in.
     */
    @BindView(R.id.linear_zuheReturn)
    LinearLayout linear_zuheReturn;
    @BindView(R.id.zuhe_retrunDetail)
    TextView zuhe_retrunDetail;
    @BindView(R.id.zuhe_retrunGoods)
    TextView zuhe_retrunGoods;
    @BindView(R.id.huibenLogo)
    TextView huibenLogo;//汇本标识
    @BindView(R.id.order_detail_retail_remark_linear)
    LinearLayout orderDetailRetailRemarkLinear;
    @BindView(R.id.order_detail_retail_remark)
    TextView orderDetailRetailRemark;
    @BindView(R.id.order_detail_retail_rightorderstatus)
    TextView orderDetailRetailRightorderstatus;
    @BindView(R.id.order_detail_retail_orderCode)
    TextView orderDetailRetailOrderCode;
    @BindView(R.id.text_copy)
    TextView textCopy;
    @BindView(R.id.order_detail_retail_time)
    TextView orderDetailRetailTime;
    @BindView(R.id.order_detail_retail_CancelOrderCode)
    TextView order_detail_retail_CancelOrderCode;
    @BindView(R.id.order_detail_retail_editAddress)
    TextView orderDetailRetailEditAddress;
    @BindView(R.id.order_detail_retail_fukuan)
    TextView order_detail_retail_fukuan;
    @BindView(R.id.order_detail_retail_telService)
    TextView orderDetailRetailTelService;
    @BindView(R.id.order_detail_retail_pos_detail)
    TextView orderDetailRetailPosDetail;
    @BindView(R.id.order_detail_retail_totalMoney)
    DataView orderDetailRetailTotalMoney;
    @BindView(R.id.order_detail_retail_ordermoney)
    DataView orderDetailRetailOrdermoney;
    @BindView(R.id.order_detail_retail_feightmoney)
    DataView orderDetailRetailFeightmoney;
    @BindView(R.id.order_detail_retail_discount)
    DataView orderDetailRetailDiscount;
    @BindView(R.id.order_detail_retail_integal)
    DataView orderDetailRetailIntegal;
    @BindView(R.id.order_detail_retail_coupon)
    DataView orderDetailRetailCoupon;
    @BindView(R.id.totalMoney)
    TextView totalMoneyText;
    @BindView(R.id.order_detail_delivyMethod)
    TextView orderDetailDelivyMethod;
    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;
    @BindView(R.id.order_detail_retail_cusServiceLinear)
    LinearLayout orderDetailRetailCusServiceLinear;
    @BindView(R.id.order_detail_retail_receive_name)
    TextView orderDetailRetailReceiveName;
    @BindView(R.id.order_detail_retail_receive_phone)
    TextView orderDetailRetailReceivePhone;
    @BindView(R.id.order_detail_retail_receive_address)
    TextView orderDetailRetailReceiveAddress;
    @BindView(R.id.order_detail_retail_invoice)
    LinearLayout orderDetailRetailInvoice;
    @BindView(R.id.order_detail_retail_invoice_status)
    TextView orderDetailRetailInvoiceStatus;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rela_ziti)
    RelativeLayout relaZiTi;
    @BindView(R.id.totalText)
    TextView totalText;
    @BindView(R.id.linear_kuaidi)
    LinearLayout linear_kuaidi;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.linear_address)
    LinearLayout linear_address;
    String addressCode;//是否存在地址
    String expressCom;//快递公司

    @BindView(R.id.linear_huodong)
    LinearLayout linear_huodong;//组合商品信息
    @BindView(R.id.activityNameTextView)
    TextView activityNameTextView;
    @BindView(R.id.linear_zuheNum)
    LinearLayout linear_zuheNum;
    @BindView(R.id.zuheNumTextView)
    TextView zuheNumTextView;
    @BindView(R.id.linear_zuheJiFen)
    LinearLayout linear_zuheJiFen;
    @BindView(R.id.zuheJiFenTextView)
    TextView zuheJiFenTextView;
    /**
     * Adapter for combo orders. setModel builds either this one or orderDetailNewActivityAdapter,
     * depending on whether the order has a combo id.
     */
    OrderDetailNewActivityZuHeAdapter orderDetailNewActivityZuHeAdapter;

    String source,userId;//货源列表跳转过来标识
    String orderCode;//订单编号
    /**
     * Latest parsed order, replaced on each successful requestData. Click handlers read it
     * directly, so they assume at least one load has succeeded before they run.
     */
    OrderDetailNewBean.DataBean dataBean;
    /**
     * Server status code copied from dataBean. It drives which buttons setModel shows, when the
     * invoice row appears, and it is passed to both item adapters.
     */
    int statusValue;
    /**
     * Freight amount as a string. It is compared with "0" to decide whether the freight row offers
     * its rule popup, and it is printed as-is in the combo freight popup.
     */
    String transFee;

    /**
     * Reviews returned by requestPingJia. A non-empty list means the order has already been
     * reviewed.
     */
    List<PingJiaListBean.DataBean> pingjiaList;

    OrderDetailNewActivityAdapter orderDetailNewActivityAdapter;
    /**
     * Sub-orders of the current order, taken from dataBean in setModel. The list view positions
     * index straight into this list.
     */
    List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList;

    YunfeiGuiZeAdapter yunfeiGuiZeAdapter;
    /**
     * Freight rule rows shared by requestYunFeiGuiZe, which clears and refills them, and
     * handleYunfeiDetail, which shows them in the popup.
     */
    List<YunFeiGuiZeBean.DataBean> yunfeiList = new ArrayList<>();

    /**
     * Invoice amount string. When it is not above "0", setModel hides the invoice row; otherwise
     * it is passed to InvoiceAddNewActivity as the invoice money.
     */
    String invoiceAmount;
    int invoiceIsValid,issueInvoice;   //是否开发票
    /**
     * Rebuilt on each invoice click; it is true when any sub-order has returnState 2, and that
     * blocks a supplementary invoice.
     */
    boolean hasTuiHuoBoolean;
    /**
     * Paid or payable amount, already formatted to two decimals by setModel, and passed to the
     * payment screen.
     */
    String totalMoney;

    /**
     * Number of months an invoice may be requested after payment, read by getInvidTime. While it
     * is empty, the expiry dialog leaves out the month hint.
     */
    String invoiceValidTime;

    public static void skipOrderDetailNewActivity(Context context,String orderCode,String source,String userId){
        Intent intent = new Intent(context,OrderDetailNewActivity.class);
        intent.putExtra("orderCode",orderCode);
        intent.putExtra("source",source);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    /**
     * The order of these calls matters. initData must fill orderCode, source and userId before
     * initTitle reads source and before any listener uses them. No request is sent here, because
     * onResume does the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_new);
        ButterKnife.bind(this);
        initData();
        initTitle();
        initView();
        initEvent();
    }

    /**
     * All three extras may be absent. In that case source and userId stay null, which the empty
     * checks treat as "not opened from the stock list" and "the user's own order".
     */
    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
        source = getIntent().getStringExtra("source");
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * When source is set, the back arrow opens the stock order list with the "all" filter before
     * finishing, so the user lands on that list instead of the previous screen. Otherwise no
     * listener is passed and TitleView's own handling applies.
     */
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        if (!TextUtil.IsEmpty(source)){
            titleView.setTitle(R.mipmap.back_black, "订单详情", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StockOrderListActivity.skipStockOrderListActivity(getContext(),"all",null);
                    finish();
                    overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);//动画效果
                }
            });
        }else{
            titleView.setTitle(R.mipmap.back_black, "订单详情",  null);
        }

    }

    /**
     * The screen shows a single order, so only pull-to-refresh is kept.
     */
    private void initView() {
        smartRefreshLayout.setEnableLoadMore(false);//禁止上拉加载更多
    }

    /**
     * One shared listener handles the bottom buttons and the invoice, copy, POS and combo-return
     * buttons by switching on the view id. The list items, refresh, freight row, pickup row and
     * review buttons get their own listeners.
     */
    private void initEvent() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.order_detail_retail_CancelOrderCode:
                        //取消订单
                        showDilog("提示", "是否取消订单?", new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The confirmation dialog is closed before the cancel request is
                                // sent. After removeOrder succeeds, it reloads the order so the
                                // new status and buttons appear.
                                dismissDilog();
                                removeOrder();
                            }
                        });

                        break;

                    case R.id.order_detail_retail_editAddress:
                        //地址修改
                        showImgPopwindow();
                        MobclickAgent.onEvent(getContext(),"OrderDetails_ReviseAddress_Button");
                        break;
                    case R.id.order_detail_retail_fukuan:
                        //付款
                        PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(), mLoginBean.getUserId());
                        // PersonStatusUtil reports the account state through a callback. Type 1
                        // opens the payment screen and closes this one, types 2 and 3 both show
                        // the frozen-account toast, and any other value does nothing.
                        personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                            @Override
                            public void getStatus(int type) {
                                if (type == 1) {
                                    PayAtTimeActivity.skipPayAtTimeActivity(getContext(), orderCode, totalMoney, 1);
                                    finish();
                                } else if (type == 2){
                                    showToast("账号已冻结");
                                }else if(type == 3){
                                    showToast("账号已冻结");
                                }
                            }
                        });
                        break;

                    case R.id.order_detail_retail_telService:
                        //在线客服
                        showImgPopwindow();
                        MobclickAgent.onEvent(getContext(),"OrderDetails_CustomerService_Button");
                        break;

                    // Invoice button branches. If an invoice is already issued, the existing
                    // invoices are fetched. If the invoice window has expired (invoiceIsValid 0),
                    // an explanation is shown. If any return is still pending, a toast blocks the
                    // request. Otherwise the supplementary invoice form opens.
                    case R.id.order_detail_retail_invoice_status:
                        //去开发票
                        if (issueInvoice == 1){ //填写发票之后的状态
                            // requestFaPiaoData decides by the number of invoices whether to open
                            // a single invoice detail or the list.
                            requestFaPiaoData();
                        }else { //填写发票之前的状态
                            if(invoiceIsValid == 0){
                                // invoiceValidTime is filled asynchronously by getInvidTime. If
                                // that has not finished or returned nothing, the dialog is shown
                                // without the month count.
                                if (TextUtils.isEmpty(invoiceValidTime)){
                                    showOneBtnDialog("温馨提示", "已超出有效期，无法申请开票!", "知道了", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dismissDilog();
                                        }
                                    });
                                }else{
                                    showOneBtnDialog("温馨提示", "已超出有效期，无法申请开票! 注:订单支付后"+invoiceValidTime+"个月内可申请开票", "知道了", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dismissDilog();
                                        }
                                    });
                                }
                            }else {
                                hasTuiHuoBoolean = false;
                                // This iterates over subOrdersBeanList, so it relies on setModel
                                // having set that list. The flag stays true once any entry has
                                // returnState 2, for example states 0, 2, 0 give true.
                                for (OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean : subOrdersBeanList){
                                    if (subOrdersBean.getReturnState() == 2){
                                        hasTuiHuoBoolean = true;
                                    }
                                }
                                if (hasTuiHuoBoolean){
                                    showToast("存在未处理退货申请 暂不可补开发票!");
                                }else{
                                    // The form receives the invoice amount, this order code, flags
                                    // marking it as a first and supplementary request, and a
                                    // freight amount fixed at "0".
                                    FaPiaoBean faPiaoBean = new FaPiaoBean();
                                    faPiaoBean.setMoney(invoiceAmount);
                                    faPiaoBean.setOrderCode(orderCode);
                                    faPiaoBean.setOrderSuccessFul(true);
                                    faPiaoBean.setFirst(true);    //首次发票申请
                                    faPiaoBean.setRequest(true);  //是补录发票
                                    faPiaoBean.setYunfeiMoney("0");

                                    InvoiceAddNewActivity.skipInvoiceAddNewActivity(getContext(),faPiaoBean);
                                }
                            }
                        }

                        //以下为友盟点击事件
                        if ("查看发票".equals(orderDetailRetailInvoiceStatus.getText().toString())){
                            // The analytics event depends on the label setModel gave the button:
                            // "查看发票" when an invoice exists, "补开发票" otherwise.
                            MobclickAgent.onEvent(getContext(),"OrderDetails_LookBill_Button");
                        }else{
                            MobclickAgent.onEvent(getContext(),"OrderDetails_OpenBill_Button");
                        }


                        break;
                    // Copies the order code that came in with the intent, which is the field and
                    // not the value shown in the order code text view.
                    case R.id.text_copy:
                        //复制
                        TextUtil.CopyToClipboard(getContext(), orderCode);
                        showToast("复制成功!");
                        MobclickAgent.onEvent(getContext(),"OrderDetails_Copy_Button");
                        break;

                    // Opens the POS payment progress for this order; setModel shows this button
                    // for statuses 22 and 23 and whenever payChannel is 3.
                    case R.id.order_detail_retail_pos_detail:
                        //进入pos详情
                        POSExamProgressActivity.skipPOSExamProgressActivity(getContext(), orderCode);
                        break;

                    case R.id.zuhe_retrunGoods:
                        //组合商品-退货
                        int canReturn = dataBean.getSubOrders().get(0).getCanReturn();
                        // For a combo order the whole order is returned as one unit, so only the
                        // first sub-order's canReturn and goodsProperty decide the path. Property
                        // 1 goes straight to the return form; property 2 first shows the server's
                        // return tip. Any other property does nothing.
                        int goodsProperty = dataBean.getSubOrders().get(0).getGoodsProperty();
                        if (canReturn == 1){
                            if (goodsProperty == 1){
                                //零售商品
                                ApplyReturnActivity.skipApplyReturnActivityFromZuHe(getContext(), dataBean, 9);
                            } else if (goodsProperty == 2){
                                //套餐商品
                                returnGoodsTaoCanZuHe();
                            }
                        }else{
                            showOneBtnDialog("温馨提示", "抱歉，此商品暂不支持退货，如果您有相关疑问，可联系在线客服", "知道了", new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissDilog();
                                }
                            });
                        }

                        break;

                    // The detail screen is looked up by order code with no return code, and
                    // receives the order's combo flag.
                    case R.id.zuhe_retrunDetail://组合商品-退货详情
                        int comboOrder = dataBean.getComboOrder();
                        ReturnGoodDetailActivity.skipReturnGoodDetailActivity(getContext(),orderCode,null,comboOrder);
                        break;
                }
            }
        };
        // The buttons are wired here once, but setModel controls which of them are visible for
        // each status.
        orderDetailRetailEditAddress.setOnClickListener(onClickListener);
        order_detail_retail_CancelOrderCode.setOnClickListener(onClickListener);
        order_detail_retail_fukuan.setOnClickListener(onClickListener);
        orderDetailRetailTelService.setOnClickListener(onClickListener);
        orderDetailRetailInvoiceStatus.setOnClickListener(onClickListener);
        textCopy.setOnClickListener(onClickListener);
        orderDetailRetailPosDetail.setOnClickListener(onClickListener);
        zuhe_retrunGoods.setOnClickListener(onClickListener);
        zuhe_retrunDetail.setOnClickListener(onClickListener);
        // Rows map one-to-one to subOrdersBeanList entries. Only suborderType 1 opens a product
        // page. Any row of a combo order opens the combo by its id, and other orders open the
        // row's own goods code. The analytics event is sent for every row tap.
        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean = subOrdersBeanList.get(position);
                String goodsId = subOrdersBean.getGoodsCode();
                int suborderType =  subOrdersBean.getSuborderType();
                String activityId = dataBean.getComboId();
                if (suborderType ==1){
                    //实物商品
                    if (!TextUtils.isEmpty(activityId)){
                        //组合商品
                        ProductDetailActivity.skipProductDetailActivity(getContext(),activityId);
                    }else{
                        //零售商品
                        ProductDetailActivity.skipProductDetailActivity(getContext(),goodsId,null,null);
                    }
                }
                MobclickAgent.onEvent(getContext(),"OrderDetails_Goods_Browse");
            }
        });
        // finishRefresh is called right after the request is sent, so the spinner stops before the
        // reload completes; the views change later when setModel runs.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // Freight explanation. Orders without a combo id ask the server for per-item freight
        // rules. Combo orders show a single-item popup built from local data, and only when
        // transFee is greater than "0".
        orderDetailRetailFeightmoney.setOnYunfeiListener(new DataView.OnYunfeiListener() {
            @Override
            public void yunFieGuiZe() {
                //运费规则
                if (TextUtils.isEmpty(dataBean.getComboId())){
                    requestYunFeiGuiZe();
                }else{
                    if (NumFormatUtil.getMoreOrLess(transFee,"0") >0){
                        showYunfeiDetailZuHe();
                    }
                }

                MobclickAgent.onEvent(getContext(),"OrderDetails_FareDetails_Browse");
            }
        });

        // Opens the self-pickup address for this order; the row itself is shown by setModel only
        // when some sub-order has liftSelf 1.
        relaZiTi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ZiTiAddressActivity.skipZiTiAddressActivity(getContext(),orderCode);
                MobclickAgent.onEvent(getContext(),"OrderDetails_FareSelfAddress_Browse");
            }
        });

        // Passes the whole sub-order list to the review screen, so every item of the order can be
        // reviewed there.
        order_detail_retail_Appraisals.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductAppraisalsGoActivity.skipProductAppraisalsGoActivity(getContext(),subOrdersBeanList);
            }
        });

        // Opens the already-submitted reviews, looked up by order code.
        order_detail_retail_AppraisalsFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductAppraisalsActivity.skipProductAppraisalsActivity(getContext(),orderCode);
            }
        });
    }

    /**
     * The popup fills the screen, dims the background and ignores outside touches, so it can only
     * be closed through its own button.
     */
    private void showYunfeiDetailZuHe() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zuheyunfeiguize, null);
        handleYunfeiDetailZuHe(view);
        // The popup is kept in the inherited mCustomPopWindow field, which dismissDialogPop is
        // expected to close.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(view).enableBackgroundDark(true).setOutsideTouchable(false).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create().showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the combo as one freight line: its small image, name, count prefixed with "x" and the
     * total freight prefixed with "¥", for example "x2" and "¥12.00".
     */
    private void handleYunfeiDetailZuHe(View view) {
        ImageView yunfeiImg = (ImageView) view.findViewById(R.id.yunfeiImg);
        TextView yunfeiProTextView = (TextView) view.findViewById(R.id.yunfeiProTextView);
        TextView yunfeiNumTextView = (TextView) view.findViewById(R.id.yunfeiNumTextView);
        TextView yunfeiMoneyTextView = (TextView) view.findViewById(R.id.yunfeiMoneyTextView);
        TextView textGoNext = (TextView) view.findViewById(R.id.text_goNext);

        MyGlideUtils.setImagePic(getContext(),dataBean.getComboSmallImage(),yunfeiImg,10);
        yunfeiProTextView.setText(dataBean.getComboName());
        yunfeiNumTextView.setText("x"+dataBean.getGoodsCount());
        yunfeiMoneyTextView.setText("¥"+transFee);

        textGoNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }

    /**
     * The list is emptied before each request, so results from an earlier tap are not shown again
     * if this request returns nothing.
     */
    private void requestYunFeiGuiZe() {
        if (yunfeiList.size()>0){
            yunfeiList.clear();
        }
        // Parameters are the order code and terminal "2"; the response carries the freight rule
        // rows.
        PostRequest postRequest = OkGo.post(Contact.YunFeiNewDetailOrder);
        postRequest.params("orderCode",orderCode,new boolean[0]);
        postRequest.params("terminal","2",new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                YunFeiGuiZeBean yunFeiGuiZeBean = JSON.parseObject(response.body(), YunFeiGuiZeBean.class);
                int code = yunFeiGuiZeBean.getCode();
                if (code == 200){
                    List<YunFeiGuiZeBean.DataBean> data = yunFeiGuiZeBean.getData();
                    // Rows are added only for code 200 with a non-empty list. The popup decision
                    // waits for onFinish.
                    if (data != null && data.size() >0){
                        yunfeiList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the popup opens only when rows were
                // actually collected and nothing is shown on an error or an empty answer.
                if (yunfeiList.size()>0){
                    showYunfeiDetail();
                }
            }
        });
    }
    /**
     * Loads the order by its code and, when the response has a data object, hands it to setModel.
     * It is called from onResume, from pull-to-refresh and after a successful cancel.
     */
    public void requestData() {
        PostRequest postRequest = OkGo.post(Contact.OrderDetailNew);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderDetailNewBean orderDetailNewBean = JSON.parseObject(response.body(), OrderDetailNewBean.class);
                // A response without data leaves dataBean and all views as they were from the
                // previous load.
                if (orderDetailNewBean != null && orderDetailNewBean.getData() != null) {
                    dataBean = orderDetailNewBean.getData();
                    setModel();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after onSuccess, so for an order viewed with a userId these
                // sections stay hidden even though setModel has just shown some of them.
                if (!TextUtils.isEmpty(userId)){
                    orderDetailRetailCusServiceLinear.setVisibility(View.GONE);
                    linear_address.setVisibility(View.GONE);
                    orderDetailRetailInvoice.setVisibility(View.GONE);
                    orderDetailRetailPosDetail.setVisibility(View.GONE);
                    linear_zuheReturn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the whole screen from dataBean. First it hides every action button, then the switch
     * on statusValue re-shows the ones allowed for that status. The combo check then picks the
     * list adapter and return controls. Calling it again after a reload therefore starts from a
     * known state.
     */
    private void setModel() {
        String statusName = dataBean.getStatusName();//状态
        orderDetailRetailRightorderstatus.setText(statusName);
        // This local shadows the orderCode field; the value shown here comes from the server,
        // while requests and the copy button keep using the field.
        String orderCode = dataBean.getOrderCode();//订单编号
        orderDetailRetailOrderCode.setText(orderCode);
        long createTime = dataBean.getCreateTime();//下单时间
        // createTime is passed to TimeUtil as a long timestamp and shown in year-to-second form.
        orderDetailRetailTime.setText(TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));

        // The total-money row is never shown; the payable amount appears in totalMoneyText
        // instead.
        orderDetailRetailTotalMoney.setVisibility(View.GONE);
        String amountTotal = dataBean.getAmountTotal();//总金额

        orderDetailRetailOrdermoney.setRightColor(getResources().getColor(R.color.text_color));
        // Amounts go through NumFormatUtil.hasTwopoint before display, with a "¥" prefix added
        // here.
        orderDetailRetailOrdermoney.setText("商品总额", "¥" + NumFormatUtil.hasTwopoint(amountTotal), 5);//商品总额

        transFee = dataBean.getTransFee();//运费
        orderDetailRetailFeightmoney.setRightColor(getResources().getColor(R.color.text_color));
        orderDetailRetailFeightmoney.setText("总运费", "+¥" + NumFormatUtil.hasTwopoint(transFee), 5);//运费
        // The freight row shows its "why" link only when freight is above "0", for example "8.00"
        // shows it and "0" hides it.
        if (NumFormatUtil.getMoreOrLess(transFee,"0")>0){
            orderDetailRetailFeightmoney.setYunFeiWhy(true);
        }else{
            orderDetailRetailFeightmoney.setYunFeiWhy(false);
        }

        String discount = dataBean.getDiscount();//会员优惠
        String shownDiscount = "";
        if (!TextUtils.isEmpty(discount)){
            // A discount string containing "-" is displayed as "0.00", so "-5" appears as
            // "-¥0.00". An empty or null discount is passed on unchanged.
            if (discount.contains("-")){
                shownDiscount = "0.00";
            }else{
                shownDiscount = discount;
            }
        }else{
            shownDiscount = discount;
        }
        orderDetailRetailDiscount.setRightColor(getResources().getColor(R.color.text_color));
        orderDetailRetailDiscount.setText("会员优惠", "-¥" + NumFormatUtil.hasTwopoint(shownDiscount), 5);//会员优惠

        // Points are an int, so they are turned into a string before the same two-decimal
        // formatting, for example 100 is formatted from "100".
        int usePoint = dataBean.getUsePoint();//使用积分
        orderDetailRetailIntegal.setRightColor(getResources().getColor(R.color.text_color));
        orderDetailRetailIntegal.setText("使用积分", "-" + NumFormatUtil.hasTwopoint(usePoint + ""), 5);//使用积分

        String useCoin = dataBean.getUseCoin();//优惠券
        orderDetailRetailCoupon.setRightColor(getResources().getColor(R.color.text_color));
        orderDetailRetailCoupon.setText("使用代金券", "-" + NumFormatUtil.hasTwopoint(useCoin), 5);//优惠券
        // The coupon row is filled but always hidden.
        orderDetailRetailCoupon.setVisibility(View.GONE);

        totalMoney = NumFormatUtil.hasTwopoint(dataBean.getAmountPay());//实付款
        // orderStatus 2 labels the total as the amount still to pay; any other value labels it as
        // the amount already paid.
        if (dataBean.getOrderStatus() == 2){
            totalText.setText("应付金额");
        }else{
            totalText.setText("实付金额");
        }
        totalMoneyText.setText("¥" + NumFormatUtil.hasTwopoint(totalMoney));

        // Every status-dependent button is reset to hidden here so that a status change after a
        // reload cannot leave an old button visible.
        orderDetailRetailTelService.setVisibility(View.GONE);//在线客服
        orderDetailRetailPosDetail.setVisibility(View.GONE); //pos刷卡信息
        orderDetailRetailEditAddress.setVisibility(View.GONE);//修改地址
        order_detail_retail_CancelOrderCode.setVisibility(View.GONE);//取消订单
        order_detail_retail_fukuan.setVisibility(View.GONE);//付款
        order_detail_retail_Appraisals.setVisibility(View.GONE);//评价
        order_detail_retail_AppraisalsFinish.setVisibility(View.GONE);//已评价

        int payChannel = dataBean.getPayChannel();
        String activityId = dataBean.getComboId();//组合活动
        String activityName = dataBean.getComboName();//组合活动
        String activityNumber = dataBean.getComboNum();//活动次数
        String activityJiFen = dataBean.getComboGetPoint();//活动积分

        statusValue = dataBean.getStatusValue();
        // Cases without a matching value, and 50 for combo orders, show no extra buttons. Statuses
        // 21 and 23 offer cancellation, 21, 31 and 41 allow an address change, and 21 alone shows
        // the pay button.
        switch (statusValue) {
            case 21://待支付
                order_detail_retail_CancelOrderCode.setVisibility(View.VISIBLE);//取消订单
                orderDetailRetailEditAddress.setVisibility(View.VISIBLE);
                order_detail_retail_fukuan.setVisibility(View.VISIBLE);//付款
                break;
            case 22://待发货
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                orderDetailRetailPosDetail.setVisibility(View.VISIBLE);//pos刷卡信息
                break;
            case 23://配货中
                orderDetailRetailPosDetail.setVisibility(View.VISIBLE);//pos刷卡信息
                order_detail_retail_CancelOrderCode.setVisibility(View.VISIBLE);//取消订单
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                break;
            case 31:
                orderDetailRetailEditAddress.setVisibility(View.VISIBLE);//地址
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                break;
            case 41:
                orderDetailRetailEditAddress.setVisibility(View.VISIBLE);
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                break;
            case 55:
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                break;
            case 51:
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                break;
            // Only orders without a combo id ask for review status; for combo orders both review
            // buttons stay hidden.
            case 50:
                orderDetailRetailTelService.setVisibility(View.VISIBLE);//在线客服
                //1.判断是不是组合商品订单
                if (TextUtils.isEmpty(activityId)){
                    requestPingJia();
                }
        }
        // payChannel 3 shows the POS details button regardless of status.
        if (payChannel == 3){
            orderDetailRetailPosDetail.setVisibility(View.VISIBLE);//pos刷卡结果 及信息
        }

        String isHb = dataBean.getIsHb();
        // The combo-order mark is only evaluated when a userId was passed in. Otherwise its
        // visibility is left as the layout defines it.
        if (!TextUtil.myIsEmpty(userId)){
            if ("1".equals(isHb)){
                huibenLogo.setVisibility(View.VISIBLE);
            }else{
                huibenLogo.setVisibility(View.GONE);
            }
        }

        subOrdersBeanList = dataBean.getSubOrders();
        addressCode = dataBean.getAddressCode();
        expressCom = dataBean.getExpressCom();

        // True when the order has a delivery address, that is, when it is shipped by express.
        // Together with ziTi it decides whether the address block is shown.
        boolean addressCodeOrziti = false;
        if (TextUtil.myIsEmpty(addressCode)) {
            linear_kuaidi.setVisibility(View.GONE);
        } else {
            linear_kuaidi.setVisibility(View.VISIBLE);

            addressCodeOrziti = true;
            // With an address but no courier name, the method text falls back to "快递-默认快递".
            if (TextUtils.isEmpty(expressCom)) {
                orderDetailDelivyMethod.setText("快递-默认快递");
            } else {
                orderDetailDelivyMethod.setText("快递-"+expressCom);
            }
        }
        if (subOrdersBeanList != null && subOrdersBeanList.size() > 0) {
            noScollListView.setVisibility(View.VISIBLE);
            boolean ziTi = false;
            // The scan stops at the first sub-order with liftSelf 1 and shows the pickup row. If
            // no entry matches, the last one leaves the row hidden. For liftSelf values 0, 1, 0
            // the result is true after the second item.
            Iterator<OrderDetailNewBean.DataBean.SubOrdersBean> iterator = subOrdersBeanList.iterator();
            while (iterator.hasNext()) {
                OrderDetailNewBean.DataBean.SubOrdersBean subOrde = iterator.next();
                int liftSelf = subOrde.getLiftSelf();
                if (liftSelf == 1) {
                    ziTi = true;
                    relaZiTi.setVisibility(View.VISIBLE);
                    break;
                } else {
                    ziTi = false;
                    relaZiTi.setVisibility(View.GONE);
                }
            }
            // The address block is hidden only when there is neither pickup nor express address.
            // An order with pickup only still shows the block, so the pickup row inside it can be
            // seen.
            if (ziTi == false && !addressCodeOrziti) {
                linear_address.setVisibility(View.GONE);
            } else {
                linear_address.setVisibility(View.VISIBLE);
            }
        } else {
            noScollListView.setVisibility(View.GONE);
        }
        // isShown is true only if the view and all its ancestors are visible, so the divider
        // appears only when both the express row and the pickup row are actually displayed.
        if (linear_kuaidi.isShown() && relaZiTi.isShown()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }


        orderDetailRetailReceiveName.setText(dataBean.getReceiverName());
        orderDetailRetailReceivePhone.setText(dataBean.getReceiverPhone());
        // Missing address parts are passed through TextUtil.IsEmptyAndGetStr before the four parts
        // are joined with no separator.
        orderDetailRetailReceiveAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getReceiverProvince()) + TextUtil.IsEmptyAndGetStr(dataBean.getReceiverCity()) + TextUtil.IsEmptyAndGetStr(dataBean.getReceiverArea()) + TextUtil.IsEmptyAndGetStr(dataBean.getReceiverStreet()));
        issueInvoice = dataBean.getIssueInvoice();
        invoiceIsValid = dataBean.getInvoiceIsValid();
        invoiceAmount = dataBean.getInvoiceAmount(); //是否开发票

        // Invoice row rules. It is hidden when the amount is not above "0" and for statuses 21,
        // 22, 23, 51 and 55. Otherwise an issued invoice shows "查看发票". A missing one shows "补开发票"
        // only while invoiceIsValid is not 0.
        if (NumFormatUtil.getMoreOrLess(invoiceAmount,"0") <= 0){//不开发票
            orderDetailRetailInvoice.setVisibility(View.GONE);
        }else{
            //待支付  配货中 待发货  已取消 已完成
            if (statusValue == 21 ||statusValue == 22 ||statusValue == 23 ||statusValue == 51 ||statusValue == 55 ){
                orderDetailRetailInvoice.setVisibility(View.GONE);
            }else{
                if (issueInvoice == 1){
                    orderDetailRetailInvoiceStatus.setText("查看发票");
                    orderDetailRetailInvoice.setVisibility(View.VISIBLE);
                }else{
                    orderDetailRetailInvoiceStatus.setText("补开发票");
                    if (invoiceIsValid == 0){
                        orderDetailRetailInvoice.setVisibility(View.GONE);
                    }else{
                        orderDetailRetailInvoice.setVisibility(View.VISIBLE);
                    }

                }
            }
        }


        // A non-empty combo id marks a combo order. It then shows the activity block with name and
        // count, and shows the points line only when the combo points exceed "0".
        if (!TextUtils.isEmpty(activityId)){
            linear_huodong.setVisibility(View.VISIBLE);
            activityNameTextView.setText(activityName);
            linear_zuheNum.setVisibility(View.VISIBLE);zuheNumTextView.setText(activityNumber);
            if (NumFormatUtil.getMoreOrLess(activityJiFen,"0") > 0){
                linear_zuheJiFen.setVisibility(View.VISIBLE);zuheJiFenTextView.setText(activityJiFen);
            }else{
                linear_zuheJiFen.setVisibility(View.GONE);
            }
            //状态确定
            int returnState = subOrdersBeanList.get(0).getReturnState();
            // Whole-order return buttons exist only for statuses 31, 41 and 50, driven by the
            // first sub-order's returnState. State 0 offers a return; any other value shows the
            // return detail.
            if (statusValue == 31 || statusValue == 41 || statusValue == 50 ){
                if (returnState == 0){
                    zuhe_retrunGoods.setVisibility(View.VISIBLE);
                    zuhe_retrunDetail.setVisibility(View.GONE);
                }else if (returnState == 1){
                    zuhe_retrunGoods.setVisibility(View.GONE);
                    zuhe_retrunDetail.setVisibility(View.VISIBLE);
                }else{
                    zuhe_retrunGoods.setVisibility(View.GONE);
                    zuhe_retrunDetail.setVisibility(View.VISIBLE);
                }
            }else{
                zuhe_retrunGoods.setVisibility(View.GONE);
                zuhe_retrunDetail.setVisibility(View.GONE);
            }
            // A new adapter is created on every setModel call, so reloads replace the list
            // contents instead of updating the old adapter.
            orderDetailNewActivityZuHeAdapter = new OrderDetailNewActivityZuHeAdapter(getContext(), subOrdersBeanList,statusValue,userId);
            noScollListView.setAdapter(orderDetailNewActivityZuHeAdapter);
            orderDetailNewActivityZuHeAdapter.setOnItemseeWuliuListener(new OrderDetailNewActivityZuHeAdapter.OnItemseeWuliuListener() {
                @Override
                public void seeWuliu(String deliveryCode) {
                    //查看物流
                    requestWuliuData(deliveryCode);
                }
            });
        }else{
            // Non-combo orders let each row start its own return or open its own return detail
            // through the adapter callbacks below.
            linear_huodong.setVisibility(View.GONE);
            linear_zuheNum.setVisibility(View.GONE);
            // Both adapters receive statusValue and userId, which they use to decide per-row
            // content.
            orderDetailNewActivityAdapter = new OrderDetailNewActivityAdapter(getContext(), subOrdersBeanList,statusValue,userId);
            noScollListView.setAdapter(orderDetailNewActivityAdapter);
            orderDetailNewActivityAdapter.setOnItemseeWuliuListener(new OrderDetailNewActivityAdapter.OnItemseeWuliuListener() {
                @Override
                public void seeWuliu(String deliveryCode) {
                    //查看物流
                    requestWuliuData(deliveryCode);
                }
            });

            // Gift deliveries use the same logistics lookup as regular items.
            orderDetailNewActivityAdapter.setOnItemseeManzengWuliuListener(new OrderDetailNewActivityAdapter.OnItemseeWuliuManzengListener() {
                @Override
                public void seeManZengWuliu(String deliveryCode) {
                    //查看物流
                    requestWuliuData(deliveryCode);
                }
            });

            // The detail screen is opened by return code alone, with no order code, and combo flag
            // 0.
            orderDetailNewActivityAdapter.setOnItemReturnGoodsDetailListener(new OrderDetailNewActivityAdapter.OnItemReturnGoodsDetailListener() {
                @Override
                public void seeReturnDetail(String returnCode) {
                    //查看退货详情
                    MobclickAgent.onEvent(getContext(),"OrderDetails_ReturnGoodsDetails_Button");
                    ReturnGoodDetailActivity.skipReturnGoodDetailActivity(getContext(),null,returnCode,0);
                }
            });

            // currentPosition indexes dataBean's sub-orders, which is the same list the adapter
            // shows.
            orderDetailNewActivityAdapter.setOnItemReturnGoodsListener(new OrderDetailNewActivityAdapter.OnItemReturnGoodsListener() {
                @Override
                public void returnOrderGoods(int currentPosition) {
                    //退货
                    OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean = dataBean.getSubOrders().get(currentPosition);
                    int subOrderProperty = subOrdersBean.getGoodsProperty();
                    int canReturn = subOrdersBean.getCanReturn();
                    // canReturn 1 allows a return. Property 1 opens the retail return form,
                    // property 2 first shows the return tip, and other properties do nothing. The
                    // analytics event fires in every case.
                    if (canReturn ==1) {
                        switch (subOrderProperty){
                            case 1:
                                returnLingShouGoods(currentPosition);
                                break;
                            case 2:
                                returnGoodsTaoCan(currentPosition);
                                break;
                        }
                    }else{
                        showOneBtnDialog("温馨提示", "抱歉，此商品暂不支持退货，如果您有相关疑问，可联系在线客服", "知道了", new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissDilog();
                            }
                        });
                    }

                    MobclickAgent.onEvent(getContext(),"OrderDetails_ReturnGoods_Button");
                }
            });
        }

        //备注信息
        String remark = dataBean.getRemark();
        // An empty or null remark is shown as "无" instead of a blank field.
        if (!TextUtils.isEmpty(remark)) {
            orderDetailRetailRemark.setText(remark);
        }else {
            orderDetailRetailRemark.setText("无");
        }

    }

    /**
     * Same full-screen, non-dismissable-outside popup as the combo version, but it lists the
     * yunfeiList rows.
     */
    private void showYunfeiDetail() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.yunfei_guize, null);
        handleYunfeiDetail(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(view).enableBackgroundDark(true).setOutsideTouchable(false).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create().showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void handleYunfeiDetail(View view) {
        ListView listview = (ListView) view.findViewById(R.id.listview);
        TextView textGoNext = (TextView) view.findViewById(R.id.text_goNext);

        // The adapter wraps the shared yunfeiList, which requestYunFeiGuiZe has already filled
        // before this runs.
        yunfeiGuiZeAdapter = new YunfeiGuiZeAdapter(getContext(), yunfeiList);
        listview.setAdapter(yunfeiGuiZeAdapter);

        yunfeiGuiZeAdapter.notifyDataSetChanged();
        textGoNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }

    /**
     * Support choices slide in from the bottom and can be dismissed by touching outside; both the
     * address-change and support buttons open this same popup.
     */
    private void showImgPopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ordereditaddress_pop, null);
        // Adds the dim-behind flag to the activity window in addition to the popup's own
        // background darkening.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleImageView(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void handleImageView(View view) {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before acting, so each choice, including cancel, leaves no
                // popup on screen.
                dismissDialogPop();
                switch (v.getId()) {
                    case R.id.phoneKefu:
                        telePhone();
                        break;
                    case R.id.onlineKefu:
                        // Online support opens a web page whose query carries the user id, the
                        // URI-encoded user name and sources=2.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                        break;
                    case R.id.cancel:
                        break;
                }
            }
        };
        view.findViewById(R.id.phoneKefu).setOnClickListener(onClickListener);
        view.findViewById(R.id.onlineKefu).setOnClickListener(onClickListener);
        view.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }

    /**
     * Confirms before dialing. Dashes are stripped from the support number, for example
     * "400-100-2000" is dialed as "4001002000". ACTION_DIAL only fills the dialer, and the user
     * still places the call.
     */
    public void telePhone() {
        showDilogNoMessage(Contact.customePhone, "取消", "呼叫", new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + Contact.customePhone.replace("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismissDilog();
            }
        });
    }

    /**
     * Opens the return form for one retail sub-order at the given position, with type 1.
     */
    public void returnLingShouGoods(int currentPosition) {
        ApplyReturnActivity.skipApplyReturnActivityFromOrder(getContext(), dataBean, currentPosition, 1);
    }

    /**
     * Asks the dictionary endpoint for the "return_tip" text. On code 200 the text is shown and
     * the combo return form opens after the user confirms. Any other code opens the form straight
     * away.
     */
    public void returnGoodsTaoCan(int currentPosition) {
        PostRequest dictionaryManager = OkGo.post(Contact.DictionaryManager);
        dictionaryManager.params("dictValue", "sysConfig", new boolean[0]);
        dictionaryManager.params("itemValue", "return_tip", new boolean[0]);
        dictionaryManager.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200){
                    // Appending "" turns the data object into a String, so a null value would show
                    // as "null".
                    String data = defaultBean.getData() + "";
                    showOneBtnDialog("温馨提示", data, "知道了", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDilog();
                            ComboApplyReturnActivity.skipComboApplyReturnFromOrder(getContext(), dataBean, currentPosition, 2);
                        }
                    });
                }else{
                    ComboApplyReturnActivity.skipComboApplyReturnFromOrder(getContext(), dataBean, currentPosition, 2);
                }
            }
        });
    }

    /**
     * Same tip flow as returnGoodsTaoCan, but for a combo order; it ends in the whole-order return
     * form with type 9 instead of a single position.
     */
    public void returnGoodsTaoCanZuHe() {
        PostRequest dictionaryManager = OkGo.post(Contact.DictionaryManager);
        dictionaryManager.params("dictValue", "sysConfig", new boolean[0]);
        dictionaryManager.params("itemValue", "return_tip", new boolean[0]);
        dictionaryManager.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200){
                    String data = defaultBean.getData() + "";
                    showOneBtnDialog("温馨提示", data, "知道了", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDilog();
                            ApplyReturnActivity.skipApplyReturnActivityFromZuHe(getContext(), dataBean, 9);
                        }
                    });
                }else{
                    ApplyReturnActivity.skipApplyReturnActivityFromZuHe(getContext(), dataBean, 9);
                }
            }
        });
    }

    /**
     * Cancels the order for the logged-in user. On code 200 it reloads so status and buttons
     * update, and on any other code it shows the server message if there is one.
     */
    public void removeOrder() {
        PostRequest postRequest = OkGo.post(Contact.ORDERDEREMOVE);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);


        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("取消成功");
                    requestData();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }
    /**
     * Reads the invoice validity period from the dictionary setting "invoice.retail.expired.time".
     * The value is only stored, and it is used later by the invoice click. The cast assumes the
     * data field holds a String.
     */
    public void getInvidTime() {
        PostRequest dictionaryManager = OkGo.post(Contact.DictionaryManager);
        dictionaryManager.params("dictValue", "sysConfig", new boolean[0]);
        dictionaryManager.params("itemValue", "invoice.retail.expired.time", new boolean[0]);
        dictionaryManager.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                invoiceValidTime = (String) defaultBean.getData();
            }
        });
    }

    /**
     * Looks up a delivery's tracking records. With exactly one record it opens that record's
     * detail using its express code and company code. With zero, several or a null list it opens
     * the delivery's tracking list. A non-200 code shows the server message.
     */
    public void requestWuliuData(String deliveryCode) {
        PostRequest postRequest = OkGo.post(Contact.LOGISTERIDELIVERYCODE);
        postRequest.params("deliveryCode", deliveryCode, new boolean[0]);
        postRequest.params("isValid", "1", new boolean[0]);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200) {
                    List<LogistInfoBean.DataBean> data = logistInfoBean.getData();
                    if (data != null){
                        if (data.size() > 0){
                            if (data.size() == 1){
                                // This local shadows the order field dataBean and holds one
                                // tracking record.
                                LogistInfoBean.DataBean dataBean = data.get(0);
                                String expressCode = dataBean.getExpressCode();
                                String expressComCode = dataBean.getExpressComCode();
                                LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(), deliveryCode,expressCode, expressComCode);
                            }else{
                                LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                            }
                        }else{
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                        }
                    }else{
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(), deliveryCode);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Loading here rather than in onCreate refreshes the order and the invoice period each time
     * the user comes back, for example after paying, requesting an invoice or starting a return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
        getInvidTime();
    }

    /**
     * GET request for this user's reviews of the order. Only a 200 response changes the buttons,
     * and it shows exactly one of "review" or "reviewed".
     */
    private void requestPingJia() {
        GetRequest getRequest = OkGo.get(Contact.OrderAppraisalsList);
        getRequest.params("orderCode", orderCode, new boolean[0]);
        getRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PingJiaListBean pingJiaListBean = JSON.parseObject(response.body(), PingJiaListBean.class);
                int code = pingJiaListBean.getCode();
                if (code == 200){
                    pingjiaList = pingJiaListBean.getData();
                    if (pingjiaList!=null && pingjiaList.size()>0){
                        //已评价
                        order_detail_retail_Appraisals.setVisibility(View.GONE);
                        order_detail_retail_AppraisalsFinish.setVisibility(View.VISIBLE);
                    }else{
                        //未评价
                        order_detail_retail_Appraisals.setVisibility(View.VISIBLE);
                        order_detail_retail_AppraisalsFinish.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fetches the invoices issued for this order. One invoice opens its detail screen, more than
     * one opens the list, and an empty result or non-200 code does nothing.
     */
    private void requestFaPiaoData() {
        PostRequest postRequest = OkGo.post(Contact.InvoiceListFromOrder);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvoiceListFromOrderBean invoiceListFromOrderBean = JSON.parseObject(response.body(), InvoiceListFromOrderBean.class);
                int code = invoiceListFromOrderBean.getCode();
                if (code == 200) {
                    List<InvoiceListFromOrderBean.DataBean> data = invoiceListFromOrderBean.getData();
                    if (data!=null && data.size()>0){
                        if (data.size() == 1){
                            InvoiceDetailNewActivity.skipInvoiceDetailNewActivity(getContext(),orderCode,true);
                        }else{
                            InvoiceListFromOrderActivity.skipInvoiceListFromOrderActivity(getContext(),orderCode);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a fresh binding for this activity and immediately unbinds it.
        ButterKnife.bind(this).unbind();
    }
}
