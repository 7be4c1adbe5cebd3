/*
 * Runs the order confirmation screen and submits the order, either for one product or a cart list,
 * or for a combo package when a comboId is passed. onCreate sets up the views and listeners, then
 * calls requestMyData; its reply sets the buyer's spendable points and coins and starts
 * requestDefaultData or requestZuheData. Line state lives in parallel lists for items, quantities,
 * discounts, gifts and delivery types. getCurrentMoney or getCurrentMoneyZuHe turns these lists
 * into goodsJsonList and goodsJsonChecklist, and a freight request then repaints the payable
 * total. Address, invoice, discount and gift choices return as EventBus events; paying runs a
 * stock check, an optional protocol popup, then the order POST.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.CustomAddressLisActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceAddNewActivity;
import com.ixdelio.yogovi.adapter.ConfirmOrderAddShopAdater;
import com.ixdelio.yogovi.adapter.ConfirmZuHeAdapter;
import com.ixdelio.yogovi.adapter.YunfeiGuiZeAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AddressListBean;
import com.ixdelio.yogovi.model.CheckXiaDanBean;
import com.ixdelio.yogovi.model.ConfirmOrderAddShopBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.FaPiaoBean;
import com.ixdelio.yogovi.model.GoodsJsonListBean;
import com.ixdelio.yogovi.model.GoodsJsonListCheckBean;
import com.ixdelio.yogovi.model.GoodsXieYiBean;
import com.ixdelio.yogovi.model.GotoPayBean;
import com.ixdelio.yogovi.model.InvoiceDetailBean;
import com.ixdelio.yogovi.model.KuaiDiCityBean;
import com.ixdelio.yogovi.model.KuaiDiCityZuHeBean;
import com.ixdelio.yogovi.model.MyCombListBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.MyProductListBean;
import com.ixdelio.yogovi.model.MyShoHuoTypeBean;
import com.ixdelio.yogovi.model.SelectAddShopZengPinBean;
import com.ixdelio.yogovi.model.YoHuiBean;
import com.ixdelio.yogovi.model.YunFeiGuiZeBean;
import com.ixdelio.yogovi.model.YunFeiZuHeBean;
import com.ixdelio.yogovi.model.ZuHeDetailBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.ixdelio.yogovi.wiget.CaculationPrice;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.PriceTotalView;
import com.ixdelio.yogovi.wiget.ShopNumTextView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mLoginBean, mActivityList, mCustomPopWindow, the dialog and toast helpers and getContext are not
 * declared here and come from BaseActivity. The screen's mode depends on whether comboId was
 * passed, and that choice holds for the activity's whole lifetime.
 */
public class ConfirmOrderRetailAddShopActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate. They are null until that call, so
     * nothing may touch them earlier in onCreate.
     */
    @BindView(R.id.linear_zuhe)
    LinearLayout linear_zuhe;
    /**
     * In the radioGroup listener the five delivery buttons set zuheShoHuoTypeBean to these types:
     * linear_ruku 2, linear_ruku2 22, linear_kuaidi 1, linear_kuaidi2 11 and linear_ziti 3. The
     * code comments describe 1/11 as express, 2/22 as warehouse storage and 3 as self-pickup.
     */
    @BindView(R.id.linear_ziti)
    RadioButton linear_ziti;
    @BindView(R.id.linear_ruku)
    RadioButton linear_ruku;
    @BindView(R.id.linear_ruku2)
    RadioButton linear_ruku2;
    @BindView(R.id.linear_kuaidi)
    RadioButton linear_kuaidi;
    @BindView(R.id.linear_kuaidi2)
    RadioButton linear_kuaidi2;
    @BindView(R.id.text_kuaidiDetail)
    TextView text_kuaidiDetail;
    /**
     * Lists the goods inside a combo. Its adapter is given the combo quantity each time the
     * quantity changes.
     */
    @BindView(R.id.zuheListView)
    NoScollListView zuheListView;
    /**
     * Holds the combo quantity. initView fixes its minimum and start value at 1, and every
     * per-unit combo cap is multiplied by it.
     */
    @BindView(R.id.zuhe_shopViewcombu_num)
    ShopNumTextView zuheNum;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rela_YoHui)
    RelativeLayout rela_YoHui;
    @BindView(R.id.linear_xuNi)
    LinearLayout linear_xuNi;
    @BindView(R.id.linear_detail)
    LinearLayout linear_detail;
    @BindView(R.id.baoyouImg)
    ImageView baoyouImg;
    @BindView(R.id.linear_zitiDetail)
    LinearLayout linear_zitiDetail;
    @BindView(R.id.zitiNameAndPhone)
    TextView zitiNameAndPhone;
    @BindView(R.id.zitiaddress)
    TextView zitiaddress;
    @BindView(R.id.zuheName)
    TextView zuheName;
    @BindView(R.id.yohuiTextView)
    TextView yohuiTextView;
    @BindView(R.id.select_yohui)
    LinearLayout select_yohui;
    @BindView(R.id.zuheJiFen_TextView)
    TextView zuheJiFenTextView;
    @BindView(R.id.linear_zuheJiFen)
    LinearLayout linear_zuheJiFen;
    @BindView(R.id.linear_select)
    RelativeLayout linear_select;
    /**
     * initView looks these views up by hand instead of binding them. id_flowlayout, linear_cancel
     * and go_next belong to the courier popup's contentView, not to the activity layout.
     */
    RelativeLayout rela_kuandi;
    LinearLayout linear_select_kuaidi;
    TextView kuaidi_name;
    TextView text;
    TagFlowLayout id_flowlayout;
    LinearLayout linear_cancel;
    TextView go_next;

    LinearLayout linear_select_gift;
    LinearLayout confirm_order_retail_invoice_linear;
    // 优惠券
    LinearLayout linear_coupon;
    TextView couponNumTextView;
    TextView couponNullNumTextView;
    /**
     * The remark text is sent as orderRemark by both submit paths, even when its row is hidden.
     */
    private EditText mEditTextRemark;
    /**
     * Shows the goods subtotal, the point, coin and member-discount deductions and the freight.
     * The price passes and the freight requests write to it.
     */
    private PriceTotalView mPriceTotalView;

    /**
     * Line list for product and cart orders. In combo mode it is hidden but still gets the line
     * adapter.
     */
    RecyclerView noScollListView;
    LinearLayout linear_remark;
    View kuaidi_line;


    ConfirmOrderAddShopAdater confirmOrderAddShopAdapter;
    /**
     * Order lines from the server. yoHuiBeanList, numList, combListBeanList and
     * myShoHuoTypeBeanList are filled in the same loop and must stay the same length, because
     * every line listener reads all five lists at the adapter position.
     */
    List<ConfirmOrderAddShopBean.DataBean> dataBeanList = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    TextView addressNameAndPhone;

    /*商品id，或者组合套餐id*/
    String goodsIdOne;
    /**
     * goodsIdOne and comboId come from the intent, and each skip method sets only one of them. A
     * non-empty comboId puts the whole screen in combo mode: the combo list and radio group,
     * requestZuheData, requestYunFeiZuHe and gotoPayZuhe. An empty goodsIdOne in line mode makes
     * the lines load from the cart endpoint and the order go out with cartOrder "1".
     */
    String comboId;

    /**
     * Index of the line last touched by the discount, gift or quantity listener. Discount (1023)
     * and gift (1025) events write their result at this index, so it must be set before the child
     * screen opens.
     */
    int currentPosition;
    /**
     * requestGoodsXieYi fills protocolId and the title and content. The protocol popup sets isSign
     * to "0" or "1". Both are sent with the order only when protocolId is non-empty.
     */
    String protocolId, isSign, xieyiTitle, xieyiContent;

    /**
     * Set from the combo's canInvoice in requestZuheData, or to 1 by getKaiPiao when any line can
     * be invoiced. The invoice row click opens the invoice screen only when it is 1.
     */
    int isInvoice;// 是否是可开发票的 --0:不可以开，1：可以开
    /* -------------------------------增值税发票相关  ----------------------------------*/

    private TextView mTextViewInvoice;
    /**
     * Bottom bar that shows the payable total and the submit button. Both submit paths read
     * getTotalPrice back from it for the invoice minimum check, so the freight step must have set
     * a numeric total first.
     */
    private CaculationPrice mCaculationPrice;

    TextView textView_fapiaoTag;


    /**
     * Decimal string. Each freight path resets it to "0" when the city or courier is missing or
     * when the server answers with a code other than 200.
     */
    private String mFeightMoney = "0";// 总运费
    private int yunFeiSeq;// raised by each freight request; older replies are ignored
    /**
     * Taken from the chosen address in setSelectAddressData. The combo radio listener sets it to
     * "0" for warehouse and self-pickup.
     */
    private String cityCode = "";// 城市代码
    // 发票类型 1：普通发票 2：增值税专用发票
    private int invoiceType = 1;
    // 抬头
    private String titleType = "";
    // 纳税人识别码
    private String taxpayerNum = "";
    // 注册电话
    private String taxpayerPhone = "";
    // 注册地址
    private String taxpayerAddress = "";
    // 开户银行
    private String taxpayerBank = "";
    // 银行账号
    private String taxpayerAccount = "";
    // 开票内容
    private String invoiceContent = "";
    // 发票抬头
    private String invoiceTitle = "";
    // 是否开发票 0：否 1：是
    private String issueInvoice = "0";
    // 开票地址
    private String invoiceAddressCode;
    /**
     * Stays empty until an address is adopted. Both submit paths refuse express deliveries while
     * it is empty, and setSelectAddressData clears it when there is no address.
     */
    private String addressCode = "";// 收货地址主键
    /**
     * Minimum total for a special VAT invoice (invoiceType 2). getInvoiceMin reads it from the
     * sysConfig item special_invoice_min_amount. Both submit paths parse it with new BigDecimal,
     * so it must stay a number string.
     */
    private String minMoney = "0";// 起开金额
    // 收货人信息详情
    AddressListBean.DataBean.PageContentBean pageContentBean;
    /**
     * Also carries the delivery address. setSelectAddressData copies the chosen address into it
     * and serialises it to addrssJson. A 1020 event replaces the whole object with the invoice
     * detail sent back by the invoice screen.
     */
    InvoiceDetailBean.DataBean invoiceDetailBean = new InvoiceDetailBean.DataBean();
    /**
     * Address JSON handed to the invoice screen. It is an empty string when no address is chosen.
     */
    private String addrssJson;// 地址json
    /**
     * Default delivery type from the sysConfig dictionary, fetched in onResume. The item, combo
     * and gift setup compare it with the strings "1" and "2" when both delivery types are allowed;
     * any other value leaves that delivery type unset.
     */
    String peiSongData;
    /**
     * Current quantity per line. It starts from the server's goodsNum and the quantity listener
     * updates it. getCurrentMoney reads quantities from here, not from dataBeanList.
     */
    List<Integer> numList = new ArrayList<>();
    TagAdapter tagAdapter;
    // 发票方式 --1:电子 其他：纸质
    private int invoiceMode;
    // 邮箱
    private String mail = "";
    /**
     * Totals that each price pass rebuilds from null. totalGoodsmoney is the goods subtotal and is
     * also sent as protocolTotalAmount. dikou* hold the points, coins and member discount in use.
     * kaiPiao* hold the invoiceable subtotal and its deductions, and kaiPiaoMoney is their
     * difference, passed to the invoice screen.
     */
    String kaiPiaoDikouTotal;
    String dikoujifenTotal;
    String dikouGuoBiTotal;
    String dikouYouHuiPriceTotal;
    String kaiPiaoProductTotal;// 开票 产品总价
    String kaiPiaoMoney;// 开票 金额
    /**
     * Discount choice per line. An entry is null when the line allows neither points nor a member
     * price. currentType 1 spends points and coins, 2 applies the member price, and any other
     * value sends no discount.
     */
    List<YoHuiBean> yoHuiBeanList = new ArrayList<>();
    View contentView;
    /**
     * Gift per line. It is null when no default gift rule with a combo applied or when the
     * quantity matched no rule.
     */
    List<MyCombListBean> combListBeanList = new ArrayList<>();// 赠品信息
    /**
     * Delivery choice per line: one for the product, plus a nested list holding one entry per gift
     * product, in the gift product order.
     */
    List<MyShoHuoTypeBean> myShoHuoTypeBeanList = new ArrayList<>();// 收货方式信息
    /**
     * The price passes rebuild both lists. goodsJsonList is serialised with Gson for the freight,
     * breakdown and order requests, and goodsJsonChecklist for the stock check. Both are stale
     * until getCurrentMoney or getCurrentMoneyZuHe has run after a change.
     */
    List<GoodsJsonListBean> goodsJsonList = new ArrayList<>();
    List<GoodsJsonListCheckBean> goodsJsonChecklist = new ArrayList<>();
    /**
     * Working lists, each rebuilt just before the request that sends it as one joined id string.
     */
    List<String> kuaiDigoodsIdList = new ArrayList<>();
    List<String> productIdList = new ArrayList<>();
    List<String> goodsIdList = new ArrayList<>();// 协议商品id
    /**
     * Freight breakdown rows, refilled by requestYunFeiGuiZe and shown by showYunfeiDetail.
     */
    List<YunFeiGuiZeBean.DataBean> yunfeiList = new ArrayList<>();
    YunfeiGuiZeAdapter yunfeiGuiZeAdapter;
    /**
     * Express companies from the dictionary. requestKuaiDi uses its first entry as the default
     * courier.
     */
    List<DictionaryBean.DataBean.ItemsBean> itemsBeanList;
    String itemName;// 快递公司名字
    String itemValue;// 快递公司code
    // 套餐数据
    ZuHeDetailBean.DataBean zuheDataBean;
    List<ZuHeDetailBean.DataBean.GoodsListBean> zuheDataList = new ArrayList<>();
    ConfirmZuHeAdapter confirmZuHeAdapter;
    /**
     * Delivery choice for the combo. It stays 0 until a radio button or requestZuheData sets it,
     * and gotoPayZuhe refuses to submit while it is 0.
     */
    MyShoHuoTypeBean zuheShoHuoTypeBean = new MyShoHuoTypeBean();
    /**
     * Combo discount. currentType 1 spends points and coins, 2 applies a member price, 3 uses
     * none. It is set by requestZuheData, the quantity listener and 1023 events.
     */
    YoHuiBean zuheYouHuiBean = new YoHuiBean();

    /**
     * Copies of the values from the last 1023 discount event.
     */
    String yoHuiJifen, yoHuiGuoBi, yoHuiPrice;
    // 总价
    String totalGoodsmoney;
    /**
     * Combo delivery description. The express radio cases show the detail rows only when it is
     * non-empty.
     */
    String deliveryDesc;
    /**
     * Combo settings from requestZuheData. deliveryTypezuHe is recomputed by each combo price pass
     * as 1 (express or pickup) or 2 (warehouse), and it picks the out-of-stock message in
     * requestCheckXiaDanZuHe. freightType 1 hides the courier picker. zuHeUsePoint and zuheUseCoin
     * are caps per combo unit.
     */
    int deliveryTypezuHe, freightType, zuHeUsePoint, zuheUseCoin;
    /**
     * Spendable points (gift points plus regular points) and coins, from requestMyData. Both are 0
     * until that reply arrives.
     */
    int peopleshengyujifen, peopleshengyuGuoBi;// 剩余积分、国币

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_retail_add_shop);
        // Registered here and unregistered in onDestroy. Address, invoice, discount and gift
        // results arrive through onReceiveEvent while the activity is registered.
        EventBusUtils.register(this);
        ButterKnife.bind(this);

        // The order of these calls matters. initData must read comboId before initView picks the
        // list layout and initEvent wires the listeners. requestMyData comes last because its
        // reply loads lines into the adapters that initView creates.
        initData();
        initTitle();
        initView();
        initEvent();
        requestMyData();

    }

    private void initData() {
        // Only one extra is put by each skip method, so the other reads as null here.
        goodsIdOne = getIntent().getStringExtra("goodsIdOne");
        comboId = getIntent().getStringExtra("comboId");

    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        // The back arrow asks for confirmation. The first button only closes the dialog; the
        // second closes the dialog and finishes the activity.
        mTitleView.setTitle(R.mipmap.back_black, "确认订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoMessageDialog(null, "便宜不等人,请三思而行", "我再想想", "去意已决", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dismissDilog();

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dismissDilog();
                        finish();

                    }
                });
            }
        });
    }

    private void initView() {
        textView_fapiaoTag = (TextView) findViewById(R.id.textView_fapiaoTag);
        mCaculationPrice = (CaculationPrice) findViewById(R.id.confirm_order_retail_caculPrice);
        mCaculationPrice.setLeftText("合计：", "提交订单");
        mEditTextRemark = (EditText) findViewById(R.id.confirm_order_retail_remark);
        mTextViewInvoice = (TextView) findViewById(R.id.confirm_order_retail_invoice);
        mPriceTotalView = (PriceTotalView) findViewById(R.id.confirm_order_retail_priceTotalView);
        rela_kuandi = findViewById(R.id.rela_kuaidi);
        linear_select_kuaidi = findViewById(R.id.linear_select_kuaidi);
        kuaidi_name = findViewById(R.id.kuaidi_name);
        next = findViewById(R.id.next);
        text = findViewById(R.id.text);
        linear_select_gift = findViewById(R.id.linear_select_gift);
        // The courier popup view is inflated once and reused each time showSelectKuaiDi opens it,
        // so its tag layout keeps the adapter set by the last courier-list request.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.kuaidi_pop, null);
        id_flowlayout = contentView.findViewById(R.id.id_flowlayout);
        linear_cancel = contentView.findViewById(R.id.linear_cancel);
        go_next = contentView.findViewById(R.id.go_next);
        linear_coupon = findViewById(R.id.linear_coupon);
        couponNumTextView = findViewById(R.id.couponNum);
        couponNullNumTextView = findViewById(R.id.couponNullNum);
        noScollListView = findViewById(R.id.noScollListView);

        // Combo mode shows the combo block and hides the line list. Both adapters are created and
        // attached in either mode, so initEvent can register the line listeners without checking
        // the mode.
        if (!TextUtils.isEmpty(comboId)) {
            noScollListView.setVisibility(View.GONE);
            linear_zuhe.setVisibility(View.VISIBLE);
        } else {
            linear_zuhe.setVisibility(View.GONE);
            noScollListView.setVisibility(View.VISIBLE);
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            noScollListView.setLayoutManager(linearLayoutManager);
            noScollListView.setHasFixedSize(true);
            // Nested scrolling is off, so the list moves with the page rather than scrolling
            // inside it.
            noScollListView.setNestedScrollingEnabled(false);
            noScollListView.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                    getResources().getColor(R.color.lucency), 20));
            noScollListView.setItemAnimator(new DefaultItemAnimator());
        }

        // The adapter works on the same dataBeanList instance that requestDefaultData fills, so
        // notifyDataSetChanged is enough to show new lines.
        confirmOrderAddShopAdapter = new ConfirmOrderAddShopAdater(getContext(), dataBeanList);
        noScollListView.setAdapter(confirmOrderAddShopAdapter);
        confirmZuHeAdapter = new ConfirmZuHeAdapter(getContext(), zuheDataList);
        zuheListView.setAdapter(confirmZuHeAdapter);

        confirm_order_retail_invoice_linear = findViewById(R.id.confirm_order_retail_invoice_linear);
        linear_title = findViewById(R.id.linear_title);
        linear_address_null = findViewById(R.id.linear_address_null);
        linear_address = findViewById(R.id.linear_address);
        addressNameAndPhone = findViewById(R.id.addressNameAndPhone);
        addressDetail = findViewById(R.id.addressDetail);
        kuaidi_line = findViewById(R.id.kuaidi_line);
        linear_remark = findViewById(R.id.linear_remark);

        // The combo quantity starts at 1 and cannot go below 1. requestZuheData multiplies the
        // per-unit point and coin caps by this value.
        zuheNum.setMinNum(1);
        zuheNum.setNum(1);

    }

    LinearLayout linear_address_null, linear_address, linear_title;
    TextView addressDetail;

    /**
     * Dims the window, wires the popup buttons, then shows the full-window courier popup at the
     * bottom. Outside touches do not close it, so the cancel or confirm button is the way out.
     */
    private void showSelectKuaiDi(View view) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleSelectKuaiDiPop();
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void handleSelectKuaiDiPop() {

        // Cancel only closes the popup. onSelected has already stored the tapped courier in
        // itemName and itemValue, and cancelling does not restore the earlier values.
        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialogPop();
            }
        });

        // Confirm copies the stored courier name to the row, then refetches freight in the current
        // mode, because freight depends on the courier code.
        go_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kuaidi_name.setText(itemName);
                if (!TextUtils.isEmpty(comboId)) {
                    requestYunFeiZuHe();
                } else {
                    requestYunFei();
                }
                dismissDialogPop();
            }
        });
    }

    public void initEvent() {

        // The courier row is visible only when a courier list request returned companies and no
        // free-shipping rule hid it.
        rela_kuandi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectKuaiDi(view);
            }
        });

        // Opens the discount picker with the combo's totals. The caps scale with quantity:
        // usePoint 100 at quantity 3 sends 300. The VIP price argument is fixed at "0", and the
        // result returns as event 1023.
        select_yohui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int currentType = zuheYouHuiBean.getCurrentType();
                int usePoint = zuHeUsePoint * zuheNum.getNum();
                int useCoin = zuheUseCoin * zuheNum.getNum();
                String yoHuiJife = zuheYouHuiBean.getYoHuiJife();
                String guoBi = zuheYouHuiBean.getGuoBi();
                SelectYoHuiActivity.skipSelectYoHuiActivity(getContext(), currentType, peopleshengyujifen + "",
                        usePoint + "",
                        zuheDataBean.getComboPrice(), 0 + "", zuheNum.getNum(), peopleshengyuGuoBi + "", useCoin + "", yoHuiJife, guoBi);
            }
        });

        // On each quantity change, the points label and the combo list are updated. Point and coin
        // amounts are recapped as min(balance, cap × num) through getYoHuiJifen: balance 250, cap
        // 100 and num 3 give "250". Then the combo is repriced. currentType is left as it was.
        zuheNum.getBuyNum(new ShopNumTextView.NumChangeListener() {
            @Override
            public void getNum(int num) {

                zuheJiFenTextView.setText(zuheDataBean.getGetPoint() + "x" + num);
                confirmZuHeAdapter.setShopNum(num);
                confirmZuHeAdapter.notifyDataSetChanged();

                int usePoint = zuheDataBean.getUsePoint() * num;
                zuheYouHuiBean.setYoHuiJife(getYoHuiJifen(peopleshengyujifen, usePoint));
                zuheYouHuiBean.setKeshiyongJifen(usePoint);

                int useCoin = zuheDataBean.getUseCoin() * num;
                zuheYouHuiBean.setGuoBi(getYoHuiJifen(peopleshengyuGuoBi, useCoin));
                zuheYouHuiBean.setKeshiyongGuoBi(useCoin);

                getCurrentMoneyZuHe();
            }
        });

        // Each change first hides every detail row. Each case then shows only what its delivery
        // type needs, and the combo is repriced after the switch.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                linear_detail.setVisibility(View.GONE);
                text_kuaidiDetail.setVisibility(View.GONE);
                linear_zitiDetail.setVisibility(View.GONE);
                baoyouImg.setVisibility(View.GONE);

                switch (checkedId) {

                    // Warehouse choices set the city to "0" and hide the gift-address and remark
                    // rows, since nothing is shipped to an address.
                    case R.id.linear_ruku:
                        cityCode = "0";
                        zuheShoHuoTypeBean.setProShouHuoType(2);
                        linear_detail.setVisibility(View.GONE);
                        linear_select_gift.setVisibility(View.GONE);
                        linear_remark.setVisibility(View.GONE);

                        break;
                    case R.id.linear_ruku2:
                        cityCode = "0";
                        zuheShoHuoTypeBean.setProShouHuoType(22);
                        linear_detail.setVisibility(View.GONE);
                        linear_select_gift.setVisibility(View.GONE);
                        linear_remark.setVisibility(View.GONE);
                        break;
                    // The express detail row shows only when the combo has a delivery description.
                    // freightType 1 shows the free-shipping badge and hides the courier row.
                    // requestAddressData then adopts the saved address when there is exactly one,
                    // which leads on to the courier and freight requests.
                    case R.id.linear_kuaidi:
                        zuheShoHuoTypeBean.setProShouHuoType(1);
                        if (!TextUtil.myIsEmpty(deliveryDesc)) {
                            linear_detail.setVisibility(View.VISIBLE);
                            text_kuaidiDetail.setVisibility(View.VISIBLE);
                        }

                        linear_select_gift.setVisibility(View.VISIBLE);
                        linear_remark.setVisibility(View.VISIBLE);

                        if (freightType == 1) {
                            baoyouImg.setVisibility(View.VISIBLE);
                            kuaidi_line.setVisibility(View.GONE);
                            rela_kuandi.setVisibility(View.GONE);
                        } else {
                            baoyouImg.setVisibility(View.GONE);
                            kuaidi_line.setVisibility(View.VISIBLE);
                            rela_kuandi.setVisibility(View.VISIBLE);
                        }
                        requestAddressData();
                        break;
                    case R.id.linear_kuaidi2:
                        zuheShoHuoTypeBean.setProShouHuoType(11);
                        if (!TextUtil.myIsEmpty(deliveryDesc)) {
                            linear_detail.setVisibility(View.VISIBLE);
                            text_kuaidiDetail.setVisibility(View.VISIBLE);
                        }
                        linear_select_gift.setVisibility(View.VISIBLE);
                        linear_remark.setVisibility(View.VISIBLE);

                        if (freightType == 1) {
                            baoyouImg.setVisibility(View.VISIBLE);
                            kuaidi_line.setVisibility(View.GONE);
                            rela_kuandi.setVisibility(View.GONE);
                        } else {
                            baoyouImg.setVisibility(View.GONE);
                            kuaidi_line.setVisibility(View.VISIBLE);
                            rela_kuandi.setVisibility(View.VISIBLE);
                        }

                        requestAddressData();
                        break;
                    // Self-pickup shows the combo's pickup contact, and the pickup address built
                    // by joining province, city, area and street.
                    case R.id.linear_ziti:
                        cityCode = "0";
                        zuheShoHuoTypeBean.setProShouHuoType(3);
                        linear_detail.setVisibility(View.VISIBLE);
                        linear_zitiDetail.setVisibility(View.VISIBLE);

                        String liftName = zuheDataBean.getLiftName();
                        String liftPhone = zuheDataBean.getLiftPhone();
                        String address = zuheDataBean.getLiftProvince() + zuheDataBean.getLiftCity() + zuheDataBean.getLiftArea() + zuheDataBean.getLiftAddress();
                        zitiNameAndPhone.setText(liftName + " " + liftPhone);
                        zitiaddress.setText(address);
                        linear_select_gift.setVisibility(View.GONE);
                        linear_remark.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // Runs after every case. requestAddressData in the express cases is asynchronous,
                // so this first repricing uses the city and courier already set; the freight is
                // repriced again once the address chain finishes.
                getCurrentMoneyZuHe();


            }
        };

        // The listener is detached while the group is cleared, so clearCheck cannot run it before
        // zuheDataBean exists. Later, requestZuheData checks a button, which fires it.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);


        // Opens the discount picker for one line with the balances left over by the other lines.
        // The result returns as event 1023 and is stored at currentPosition.
        confirmOrderAddShopAdapter.setOnItemYoHuiListener(new ConfirmOrderAddShopAdater.OnItemYoHuiListener() {
            @Override
            public void getYoHui(int position, int num) {

                currentPosition = position;

                String yoHuiJifen = null;// 已使用的 数据
                String yoHuiGuoBi = null;

                // Sums the points and coins already claimed by other lines whose discount type is
                // 1, skipping this line and null entries. With a balance of 1000 and another line
                // holding 400, this line is offered 600.
                for (int i = 0; i < yoHuiBeanList.size(); i++) {

                    YoHuiBean yoHuiBean = yoHuiBeanList.get(i);

                    if (yoHuiBean == null) {
                        continue;
                    }
                    if (i == position) {
                        continue;
                    }
                    int currentType = yoHuiBean.getCurrentType();
                    if (currentType == 1) {
                        yoHuiJifen = NumFormatUtil.add(yoHuiJifen, yoHuiBean.getYoHuiJife());
                        yoHuiGuoBi = NumFormatUtil.add(yoHuiGuoBi, yoHuiBean.getGuoBi());
                    }
                }

                ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(position);

                String activityId = dataBean.getActivityId();
                String yoPeopleshengyujifen = NumFormatUtil.subtract(peopleshengyujifen + "",
                        yoHuiJifen);
                String yopeopleshengyuGuoBi = NumFormatUtil.subtract(peopleshengyuGuoBi + "",
                        yoHuiGuoBi);

                // Caps scale with quantity. A per-unit usePoint of 50 at num 4 allows 200.
                int usePoint = dataBean.getUsePoint() * num;
                int useCoin = dataBean.getUseCoin() * num;

                String curPrice = null;// 价格
                String vipPrice = null;// 会员价
                // Lines in an activity compare the activity price with the activity VIP price;
                // other lines use the regular current and VIP prices.
                if (!TextUtil.myIsEmpty(activityId)) {
                    curPrice = NumFormatUtil.hasTwopoint(dataBean.getActivityPrice());
                    vipPrice = NumFormatUtil.hasTwopoint(dataBean.getActivityVipPrice());
                } else {
                    curPrice = NumFormatUtil.hasTwopoint(dataBean.getGoodsCurPrice());
                    vipPrice = NumFormatUtil.hasTwopoint(dataBean.getGoodsVipPrice());
                }

                YoHuiBean yoHuiBean = yoHuiBeanList.get(position);

                int currentType = yoHuiBean.getCurrentType();

                String yohuijifen = yoHuiBean.getYoHuiJife();
                String guoBi = yoHuiBean.getGuoBi();

                // Sends the line's current discount type and amounts, so the picker opens on them.
                SelectYoHuiActivity.skipSelectYoHuiActivity(getContext(), currentType, yoPeopleshengyujifen,
                        usePoint + "",
                        curPrice, vipPrice, num, yopeopleshengyuGuoBi, useCoin + "", yohuijifen, guoBi);

            }
        });

        // Opens the gift picker for a line. The result returns as event 1025 and replaces the gift
        // at currentPosition.
        confirmOrderAddShopAdapter.setOnItemZengPinListener(new ConfirmOrderAddShopAdater.OnItemZengPinListener() {
            @Override
            public void getZengPin(int position, int shopNum) {

                currentPosition = position;

                ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(position);

                String goodsId = dataBean.getGoodsId();// 商品主键
                String activityId = dataBean.getActivityId();

                // The line's current gift, which may be null, is passed so the picker can show it
                // as the present choice.
                MyCombListBean combListBean = combListBeanList.get(position);
                SelectZengPinActivity.skipSelectZengPinActivity(getContext(), goodsId, activityId, shopNum, combListBean);
            }
        });

        // Handles a quantity change on a line: rescales the line's discount, then asks the server
        // which gift rule applies at the new quantity.
        confirmOrderAddShopAdapter.setOnChangedTextListener(new ConfirmOrderAddShopAdater.OnChangedTextListener() {
            @Override
            public void onChangedTextListener(int position, int num) {


                currentPosition = position;
                // numList must be updated first, because the repricing reached later through
                // requestAddShopZengPin reads quantities from it.
                numList.set(position, num);

                ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(position);
                String goodsId = dataBean.getGoodsId();
                String activityId = dataBean.getActivityId();

                String yoHuiJifen = null;// 已使用的 数据
                String yoHuiGuoBi = null;

                // Same sum as in the discount listener: points and coins held by the other type-1
                // lines, excluding this one.
                for (int i = 0; i < yoHuiBeanList.size(); i++) {

                    YoHuiBean yoHuiBean = yoHuiBeanList.get(i);

                    if (yoHuiBean == null) {
                        continue;
                    }
                    if (i == position) {
                        continue;
                    }
                    int currentType = yoHuiBean.getCurrentType();
                    if (currentType == 1) {
                        yoHuiJifen = NumFormatUtil.add(yoHuiJifen, yoHuiBean.getYoHuiJife());
                        yoHuiGuoBi = NumFormatUtil.add(yoHuiGuoBi, yoHuiBean.getGuoBi());
                    }
                }

                // 剩余积分，可用积分
                int syjifen = Double.valueOf(NumFormatUtil.subtract(peopleshengyujifen + "", yoHuiJifen)).intValue();
                // Remaining balance after the other lines (cut to an int through Double) and this
                // line's new cap. Balance 1000, others holding 300, usePoint 150 and num 4 give
                // syjifen 700 and kyjifen 600, so the line spends "600".
                int kyjifen = dataBean.getUsePoint() * num;


                int syguoBi = Double.valueOf(NumFormatUtil.subtract(peopleshengyuGuoBi + "", yoHuiGuoBi)).intValue();
                int kyguoBi = dataBean.getUseCoin() * num;

                String curPrice = null;
                String vipPrice = null;

                if (!TextUtil.myIsEmpty(activityId)) {
                    curPrice = NumFormatUtil.hasTwopoint(dataBean.getActivityPrice());
                    vipPrice = NumFormatUtil.hasTwopoint(dataBean.getActivityVipPrice());
                } else {
                    curPrice = NumFormatUtil.hasTwopoint(dataBean.getGoodsCurPrice());
                    vipPrice = NumFormatUtil.hasTwopoint(dataBean.getGoodsVipPrice());
                }

                // Only the existing choice is rescaled. Type 1 recaps points and coins with
                // getYoHuiJifen. Type 2 recomputes (price − VIP price) × num, so (99.00 − 89.00) ×
                // 3 gives 30. Other types and null entries are left unchanged.
                YoHuiBean yoHuiBean = yoHuiBeanList.get(position);
                if (yoHuiBean != null) {
                    int type = yoHuiBean.getCurrentType();
                    if (type == 1) {
                        yoHuiBean.setYoHuiJife(getYoHuiJifen(syjifen, kyjifen));
                        yoHuiBean.setGuoBi(getYoHuiJifen(syguoBi, kyguoBi));
                    } else if (type == 2) {
                        yoHuiBean.setYoHuiPrice(NumFormatUtil.multiply(NumFormatUtil.subtract(curPrice, vipPrice), num + ""));
                    }
                    yoHuiBeanList.set(currentPosition, yoHuiBean);
                }


                // The gift request's onFinish refreshes the adapter, reprices and re-evaluates the
                // delivery rows, so none of that is done here.
                requestAddShopZengPin(goodsId, activityId, num, position);

                // Records an analytics event with the goods id whose quantity changed.
                Map<String, Object> map = new HashMap<>();
                map.put("Goods", goodsId);
                MobclickAgent.onEventObject(getContext(), "Confirm_Goods_Add", map);


            }
        });

        // Stores the line's new product delivery choice, re-evaluates which address and remark
        // rows are needed, then reprices. The gift delivery listener below does the same for a
        // gift's choice.
        confirmOrderAddShopAdapter.setOnItemProductDataListener(new ConfirmOrderAddShopAdater.OnItemProductDataListener() {
            @Override
            public void sendProductData(int position, MyShoHuoTypeBean myShoHuoTypeBean) {
                myShoHuoTypeBeanList.set(position, myShoHuoTypeBean);
                getKuaiDiView();
                getCurrentMoney();
            }
        });

        confirmOrderAddShopAdapter.setOnItemZengPinDataListener(new ConfirmOrderAddShopAdater.OnItemZengPinDataListener() {
            @Override
            public void sendZengPinData(int position, MyShoHuoTypeBean myShoHuoTypeBean) {
                myShoHuoTypeBeanList.set(position, myShoHuoTypeBean);
                getKuaiDiView();
                getCurrentMoney();
            }
        });


        // Opens the saved-address list. The chosen address returns as event 1012.
        linear_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomAddressLisActivity.skipCustomAddressLisActivity(getContext(), "1", "3");

            }
        });
        // 发票
        mTextViewInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an invoiceable order may open the invoice screen. It receives the
                // invoiceable amount kaiPiaoMoney, the previous invoice JSON and the address JSON,
                // with freight fixed at "0". The result returns as event 1020.
                if (isInvoice == 1) {
                    FaPiaoBean faPiaoBean = new FaPiaoBean();
                    faPiaoBean.setMoney(kaiPiaoMoney);
                    faPiaoBean.setJsonString(jsonString);
                    faPiaoBean.setAddressJson(addrssJson);
                    faPiaoBean.setOrderSuccessFul(true);
                    faPiaoBean.setFirst(true);
                    faPiaoBean.setYunfeiMoney("0");

                    InvoiceAddNewActivity.skipInvoiceAddNewActivity(getContext(), faPiaoBean);

                } else {
                    showToast("此商品暂不支持开票,如有疑问请联系客服");
                }

                MobclickAgent.onEvent(getContext(), "Confirm_Invoice_Select");

            }
        });
        // Starts the submit chain: the stock check comes first, then the protocol check, then the
        // order POST for the current mode.
        mCaculationPrice.setClick(new CaculationPrice.OnClickListener() {

            @Override
            public void Pay() {

                MobclickAgent.onEvent(getContext(), "Confirm_Money_Pay");
                if (!TextUtils.isEmpty(comboId)) {
                    requestCheckXiaDanZuHe();
                } else {
                    requestCheckXiaDan();
                }
            }
        });
        // In combo mode the combo freight popup opens only when freight is above zero. Line mode
        // asks the server for a per-rule breakdown, and requestYunFeiGuiZe skips the popup when no
        // city or courier is set.
        mPriceTotalView.setOnYunfeiListener(new PriceTotalView.OnYunfeiListener() {
            @Override
            public void yunFieGuiZe() {
                if (!TextUtils.isEmpty(comboId)) {
                    int moreOrLess = NumFormatUtil.getMoreOrLess(mFeightMoney, "0");
                    if (moreOrLess > 0) {
                        showYunfeiDetailZuHe();
                    }
                } else {
                    requestYunFeiGuiZe();
                }
            }
        });

    }

    /**
     * Full-window popup, centred, showing how the combo's freight was charged.
     */
    private void showYunfeiDetailZuHe() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.zuheyunfeiguize, null);
        handleYunfeiDetailZuHe(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * Fills the popup with the combo image, name, quantity and current freight. The button just
     * closes it.
     */
    private void handleYunfeiDetailZuHe(View view) {

        ImageView imageView = view.findViewById(R.id.yunfeiImg);
        TextView yunfeiProTextView = view.findViewById(R.id.yunfeiProTextView);
        TextView yunfeiNumTextView = view.findViewById(R.id.yunfeiNumTextView);
        TextView yunfeiMoneyTextView = view.findViewById(R.id.yunfeiMoneyTextView);
        TextView text_goNext = view.findViewById(R.id.text_goNext);

        MyGlideUtils.setImagePic(getContext(), zuheDataBean.getImageUrl(), imageView, 10);
        yunfeiProTextView.setText(zuheDataBean.getComboName());
        yunfeiNumTextView.setText("x" + zuheNum.getNum());
        yunfeiMoneyTextView.setText("¥" + mFeightMoney);

        text_goNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialogPop();
            }
        });
    }

    /**
     * Full-window popup listing the freight rules from yunfeiList.
     */
    private void showYunfeiDetail() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.yunfei_guize, null);
        handleYunfeiDetail(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * A new adapter is built over yunfeiList each time. requestYunFeiGuiZe refills that list just
     * before calling this.
     */
    private void handleYunfeiDetail(View view) {

        ListView listView = view.findViewById(R.id.listview);
        TextView text_goNext = view.findViewById(R.id.text_goNext);
        yunfeiGuiZeAdapter = new YunfeiGuiZeAdapter(getContext(), yunfeiList);
        listView.setAdapter(yunfeiGuiZeAdapter);
        yunfeiGuiZeAdapter.notifyDataSetChanged();
        text_goNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialogPop();
            }
        });
    }

    // 默认配送方式
    public void getPeiSongData() {
        // Fetches the sysConfig item for the default delivery type. It runs from onResume,
        // alongside the order loading, and only a reply that parses to a bean updates peiSongData.
        OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig")
                .params("itemValue", "order.default.delivery.type")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The data field is cast straight to String, so the setup code compares it
                        // as text with "1" and "2".
                        DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                        if (bean != null) {
                            peiSongData = (String) bean.getData();
                        }
                    }
                });
    }

    /**
     * Requests the first page of up to 10 saved addresses.
     */
    private void requestAddressData() {
        GetRequest getRequest = OkGo.<String>get(Contact.CUSTOMADDRESSLIST);
        getRequest.params("pageNumber", 1);
        getRequest.params("pageSize", 10);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AddressListBean mAddressListBean = JSON.parseObject(response.body(), AddressListBean.class);
                if (mAddressListBean.getCode() == 200) {
                    AddressListBean.DataBean data = mAddressListBean.getData();
                    if (data == null || data.getTotalElements() == 0) {
                        return;
                    }
                    int totalElements = data.getTotalElements();
                    List<AddressListBean.DataBean.PageContentBean> pageContent = data.getPageContent();

                    // An address is adopted only when the account has exactly one. With
                    // totalElements 2, pageContentBean keeps its previous value, either null or
                    // one chosen through event 1012.
                    if (pageContent == null || pageContent.size() <= 0 || totalElements != 1) {
                        return;
                    }

                    pageContentBean = pageContent.get(0);
                }

            }

            // Always redraws from pageContentBean, even after a failed or skipped lookup, which
            // reruns the courier and freight requests for any address already held.
            @Override
            public void onFinish() {
                super.onFinish();
                setSelectAddressData();
            }
        });
    }

    // 快递数据
    private void requestKuaiDi() {
        // Takes the first express company from the expressCompany dictionary as the default
        // courier, so freight can be priced before the user chooses one.
        GetRequest getRequest = OkGo.<String>get(Contact.BALANCECHANGETYPE);
        getRequest.params("dictValues", "expressCompany");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean bean = JSON.parseObject(response.body(), DictionaryBean.class);
                if (bean.getCode() == 200) {
                    List<DictionaryBean.DataBean> dataBeanList2 = bean.getData();

                    if (dataBeanList2 != null && dataBeanList2.size() > 0) {

                        itemsBeanList = dataBeanList2.get(0).getItems();
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            itemName = itemsBeanList.get(0).getItemName();
                            itemValue = itemsBeanList.get(0).getItemValue();
                        }
                    }
                }
            }

            // Shows the courier name and requests freight in the current mode even when the
            // dictionary call failed, using whatever courier values are already held.
            @Override
            public void onFinish() {
                super.onFinish();

                kuaidi_name.setText(itemName);
                if (!TextUtils.isEmpty(comboId)) {
                    requestYunFeiZuHe();
                } else {
                    requestYunFei();
                }
            }
        });
    }

    /**
     * Loads the couriers this combo can use for the chosen city.
     */
    public void requestKuaiDiAddShopCityListZuHe() {

        // Free-shipping combos (freightType 1) hide the courier row without asking the server.
        // Otherwise the couriers returned fill the popup's tag layout and show the row, and an
        // empty list or a code other than 200 hides it.
        if (freightType == 1) {

            kuaidi_line.setVisibility(View.GONE);
            rela_kuandi.setVisibility(View.GONE);

        } else {
            PostRequest postRequest = OkGo.<String>post(Contact.YouHuiKuaiDiGongSi);
            postRequest.params("city", cityCode);
            postRequest.params("comboId", comboId);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    KuaiDiCityZuHeBean bean = JSON.parseObject(response.body(), KuaiDiCityZuHeBean.class);
                    if (bean.getCode() == 200) {
                        List<KuaiDiCityZuHeBean.DataBean> dataBeanList = bean.getData();


                        if (dataBeanList != null && dataBeanList.size() > 0) {

                            kuaidi_line.setVisibility(View.VISIBLE);
                            rela_kuandi.setVisibility(View.VISIBLE);

                            // getView paints the tag whose code equals itemValue green. onSelected
                            // and unSelected repaint and call notifyDataChanged, which rebuilds
                            // every tag through getView, so the colours always follow itemValue.
                            tagAdapter = new TagAdapter<KuaiDiCityZuHeBean.DataBean>(dataBeanList) {
                                @Override
                                public View getView(FlowLayout parent, int position, KuaiDiCityZuHeBean.DataBean dataBean) {

                                    String expressComName = dataBean.getExpressComName();
                                    String expressCom = dataBean.getExpressCom();// 快递code

                                    int isDefault = dataBean.getIsDefault();// 1 默认

                                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type, id_flowlayout, false);
                                    tv.setText(expressComName);

                                    // The default courier from requestKuaiDi is shown selected
                                    // when its code is in this city's list.
                                    if (!TextUtils.isEmpty(itemValue) && itemValue.equals(expressCom)) {
                                        tv.setTextColor(Color.WHITE);
                                        tv.setBackground(getResources().getDrawable(R.drawable.green_all_bg));
                                    } else {
                                        tv.setTextColor(Color.parseColor("#313131"));
                                        tv.setBackground(getResources().getDrawable(R.drawable.grey_bg));
                                    }
                                    return tv;
                                }

                                // Records the choice at once. Freight is only repriced when the
                                // popup's confirm button is pressed.
                                @Override
                                public void onSelected(int position, View view) {
                                    super.onSelected(position, view);
                                    KuaiDiCityZuHeBean.DataBean dataBean = dataBeanList.get(position);

                                    itemValue = dataBean.getExpressCom();
                                    itemName = dataBean.getExpressComName();

                                    TextView tv = (TextView) view;
                                    tv.setTextColor(Color.WHITE);
                                    tv.setBackground(getResources().getDrawable(R.drawable.green_all_bg));

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("Express", itemName);

                                    MobclickAgent.onEventObject(getContext(), "Confirm_Express_Select", map);

                                    tagAdapter.notifyDataChanged();
                                }

                                @Override
                                public void unSelected(int position, View view) {
                                    super.unSelected(position, view);
                                    TextView tv = (TextView) view;
                                    tv.setTextColor(Color.parseColor("#313131"));
                                    tv.setBackground(getResources().getDrawable(R.drawable.grey_bg));

                                    tagAdapter.notifyDataChanged();
                                }
                            };

                            id_flowlayout.setAdapter(tagAdapter);
                        } else {
                            kuaidi_line.setVisibility(View.GONE);
                            rela_kuandi.setVisibility(View.GONE);
                        }
                    } else {
                        kuaidi_line.setVisibility(View.GONE);
                        rela_kuandi.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    // 根据城市查询可用的快递公司
    public void requestKuaiDiAddShopCityList() {

        // The id lists are cleared on each call, so ids from earlier address changes do not pile
        // up.
        if (kuaiDigoodsIdList.size() > 0) {
            kuaiDigoodsIdList.clear();
        }
        if (productIdList.size() > 0) {
            productIdList.clear();
        }

        // One free-shipping line hides the courier row and ends the method before any request.
        // With lines [paid, free, paid], the loop stops at the second line.
        for (int i = 0; i < dataBeanList.size(); i++) {

            // 含有包邮商品时不显示快递选择
            ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(i);
            if (dataBean.getFreeShipping() == 1) {
                kuaidi_line.setVisibility(View.GONE);
                rela_kuandi.setVisibility(View.GONE);
                return;
            }

            // 商品收货方式
            MyShoHuoTypeBean myShoHuoTypeBean = myShoHuoTypeBeanList.get(i);
            int proShouHuoType = myShoHuoTypeBean.getProShouHuoType();
            // Only express lines (types 1 and 11) add their goods id.
            if (proShouHuoType == 1 || proShouHuoType == 11) {
                String goodsId = dataBean.getGoodsId();
                kuaiDigoodsIdList.add(goodsId);
            }
            // 赠品收货方式
            MyCombListBean myCombListBean = combListBeanList.get(i);
            // Gift delivery entries are read by the same index as the gift products, so both lists
            // must be the same length. Gifts with type 2 or 22 add their product id.
            if (myCombListBean != null) {
                List<MyProductListBean> productList = myCombListBean.getProductList();
                List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = myShoHuoTypeBean.getMyZengPinShouHuoTypeBeanList();
                for (int m = 0; m < productList.size(); m++) {

                    MyProductListBean productListBean = productList.get(m);
                    int zengPinShouHuoType = myZengPinShouHuoTypeBeanList.get(m).getZengPinShouHuoType();
                    if (zengPinShouHuoType == 2 || zengPinShouHuoType == 22) {
                        String productId = productListBean.getProductId();
                        productIdList.add(productId);
                    }
                }
            }
        }

        // Sends the city and the ids, each list joined by TextUtil.listToString. The reply fills
        // the same popup tag layout used in combo mode.
        PostRequest postRequest = OkGo.<String>post(Contact.KuaiDiAddShopCityList);
        postRequest.params("cityId", cityCode);
        postRequest.params("goodsIds", TextUtil.listToString(kuaiDigoodsIdList));
        postRequest.params("productIds", TextUtil.listToString(productIdList));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                KuaiDiCityBean bean = JSON.parseObject(response.body(), KuaiDiCityBean.class);
                if (bean.getCode() == 200) {

                    List<KuaiDiCityBean.DataBean> dataBeanList = bean.getData();

                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        kuaidi_line.setVisibility(View.VISIBLE);
                        rela_kuandi.setVisibility(View.VISIBLE);

                        // Same adapter as the combo version, but keyed by companyCode and
                        // companyName.
                        tagAdapter = new TagAdapter<KuaiDiCityBean.DataBean>(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, KuaiDiCityBean.DataBean dataBean) {

                                String name = dataBean.getCompanyName();
                                String companyCode = dataBean.getCompanyCode();// 快递code

                                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type, id_flowlayout, false);

                                tv.setText(name);

                                if (!TextUtils.isEmpty(itemValue) && itemValue.equals(companyCode)) {
                                    tv.setTextColor(Color.WHITE);
                                    tv.setBackground(getResources().getDrawable(R.drawable.green_all_bg));
                                } else {
                                    tv.setTextColor(Color.parseColor("#313131"));
                                    tv.setBackground(getResources().getDrawable(R.drawable.grey_bg));
                                }
                                return tv;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                KuaiDiCityBean.DataBean dataBean = dataBeanList.get(position);

                                itemValue = dataBean.getCompanyCode();
                                itemName = dataBean.getCompanyName();

                                TextView tv = (TextView) view;
                                tv.setTextColor(Color.WHITE);
                                tv.setBackground(getResources().getDrawable(R.drawable.green_all_bg));

                                Map<String, Object> map = new HashMap<>();
                                map.put("Express", itemName);

                                MobclickAgent.onEventObject(getContext(), "Confirm_Express_Select", map);


                                tagAdapter.notifyDataChanged();
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                                TextView tv = (TextView) view;
                                tv.setTextColor(Color.parseColor("#313131"));
                                tv.setBackground(getResources().getDrawable(R.drawable.grey_bg));

                                tagAdapter.notifyDataChanged();
                            }
                        };

                        id_flowlayout.setAdapter(tagAdapter);
                    } else {
                        kuaidi_line.setVisibility(View.GONE);
                        rela_kuandi.setVisibility(View.GONE);
                    }
                } else {
                    kuaidi_line.setVisibility(View.GONE);
                    rela_kuandi.setVisibility(View.GONE);
                }
            }
        });
    }

    // 发票
    private String jsonString;//发票详情json


    // 确认订单
    public void gotoPayZuhe() {

        // A special VAT invoice (type 2) is refused when the total is below minMoney. With
        // minMoney "1000" and a total of 850.00, compareTo is positive, so the dialog shows and no
        // order is sent.
        if (invoiceType == 2 && new BigDecimal(minMoney).
                compareTo(new BigDecimal(mCaculationPrice.getTotalPrice())) > 0) {
            showOneBtnDialog("温馨提示", Html.fromHtml("根据公司规定增值税专用发票最低开票金额不能小于<font color=red>"
                    + minMoney + "</font>元。"), "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDilog();
                }
            });
            return;
        }

        // Type 11 is express without pickup and is checked like express type 1.
        int houtaishouhuoType = zuheShoHuoTypeBean.getProShouHuoType();
        if (houtaishouhuoType == 11) {
            houtaishouhuoType = 1;
        }
        // Delivery type and address are required whether or not the combo is free of freight.
        if (houtaishouhuoType == 0) {
            showToast("请选择收货方式");
            return;
        }
        if (houtaishouhuoType == 1) {
            if (TextUtil.myIsEmpty(addressCode)) {
                showToast("请选择快递配送地址");
                return;
            }
        }


        // Local goods JSON, separate from the invoice jsonString field. It is null when the price
        // pass built no entry, which for a combo means the combo had no goods.
        String jsonString = null;
        if (goodsJsonList != null && goodsJsonList.size() > 0) {
            jsonString = new Gson().toJson(goodsJsonList);
        }


        // A combo order always sends cartOrder "0" and the comboId. useCoupon is fixed at 0
        // further down.
        PostRequest postRequest = OkGo.<String>post(Contact.ConFirmOrderMore);
        postRequest.params("addressCode", addressCode);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));
        postRequest.params("cartOrder", "0");
        postRequest.params("expressComCode", itemValue);
        postRequest.params("comboId", comboId);
        postRequest.params("goodsJsonList", jsonString);
        postRequest.params("terminal", 2);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.params("invoiceType", invoiceType);
        postRequest.params("invoiceContent", invoiceContent);
        postRequest.params("invoiceTitle", invoiceTitle);
        postRequest.params("issueInvoice", issueInvoice);
        postRequest.params("orderRemark", mEditTextRemark.getText().toString());
        postRequest.params("taxpayerAccount", taxpayerAccount);
        postRequest.params("taxpayerAddress", taxpayerAddress);
        postRequest.params("taxpayerBank", taxpayerBank);
        postRequest.params("taxpayerNum", taxpayerNum);
        postRequest.params("taxpayerPhone", taxpayerPhone);
        postRequest.params("titleType", titleType);


        // Invoice mode 1 sends the mail only when one is given. Any other mode needs an invoice
        // address, and a missing one stops the submit before the request goes out.
        if (!TextUtil.IsEmpty(issueInvoice) && issueInvoice.equals("1")) {

            postRequest.params("invoiceMode", invoiceMode);

            if (invoiceMode == 1) {
                if (!TextUtil.IsEmpty(mail)) {
                    postRequest.params("mail", mail);
                }
            } else {
                if (TextUtil.IsEmpty(invoiceAddressCode)) {
                    showToast("请选择开票地址");

                    return;
                }


                postRequest.params("invoiceAddressCode", invoiceAddressCode);
            }
        }

        // useCoupon is always 0 on this path.
        postRequest.params("useCoupon", 0);

        // The protocol fields go out only after requestGoodsXieYi found a protocol and the popup
        // recorded isSign.
        if (!TextUtil.myIsEmpty(protocolId)) {
            postRequest.params("isSign", isSign);
            postRequest.params("protocolId", protocolId);
            postRequest.params("protocolTotalAmount", totalGoodsmoney);
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                GotoPayBean bean = JSON.parseObject(response.body(), GotoPayBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // On code 200, every ProductDetailActivity still in the shared activity list is
                // finished first. The account status decides what follows: 1 opens payment with
                // the order code and amount and closes this screen, while 2 or 3 shows a
                // frozen-account toast. Code 70001 calls requestUpdateType. Other codes show the
                // server message when there is one.
                if (code == 200) {
                    GotoPayBean.DataBean data = bean.getData();
                    String orderCode = data.getOrderCode();
                    String amountPay = data.getAmountPay();

                    if (mActivityList.size() > 0) {
                        for (int i = 0; i < mActivityList.size(); i++) {

                            if (mActivityList.get(i).getClass().getSimpleName().equals("ProductDetailActivity")) {
                                mActivityList.get(i).finish();
                            }
                        }
                    }

                    // The order already exists at this point; the status callback only decides
                    // whether payment opens.
                    PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(), mLoginBean.getUserId());
                    personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                        @Override
                        public void getStatus(int status) {

                            if (status == 1) {
                                PayAtTimeActivity.skipPayAtTimeActivity(getContext(), orderCode, amountPay, 1);
                                finish();

                            } else if (status == 2 || status == 3) {
                                showToast("账号已冻结");
                            }
                        }
                    });

                } else if (code == 70001) {
                    requestUpdateType();
                } else {

                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

        });
    }

    // 确认订单
    public void gotoPayDefault() {

        // Same VAT-invoice minimum check as the combo path, done before any delivery validation.
        if (invoiceType == 2 && new BigDecimal(minMoney).
                compareTo(new BigDecimal(mCaculationPrice.getTotalPrice())) > 0) {
            showOneBtnDialog("温馨提示", Html.fromHtml("根据公司规定增值税专用发票最低开票金额不能小于<font color=red>"
                    + minMoney + "</font>元。"), "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDilog();
                }
            });
            return;
        }


        // Each non-virtual line (xuNiFlag 0) needs a delivery type, and express lines, with 11
        // counted as 1, also need an address. Gift entries with zengPinxuNiFlag 0 must also have a
        // type set, with 22 folded into 2 and type 2 requiring the address. The first failure
        // shows a toast and ends the submit.
        for (int i = 0; i < myShoHuoTypeBeanList.size(); i++) {

            MyShoHuoTypeBean shoHuoTypeBean = myShoHuoTypeBeanList.get(i);
            int xuNiFlag = shoHuoTypeBean.getXuNiFlag();
            int proShouHuoType = shoHuoTypeBean.getProShouHuoType();
            if (proShouHuoType == 11) {
                proShouHuoType = 1;
            }

            if (xuNiFlag == 0) {
                if (proShouHuoType == 0) {
                    showToast("请选择收货方式");
                    return;
                }
                if (proShouHuoType == 1) {
                    if (TextUtil.myIsEmpty(addressCode)) {
                        showToast("请选择快递配送地址");
                        return;
                    }
                }
            }

            // Virtual products skip the checks above, but their gifts are still checked by their
            // own flag.
            List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = shoHuoTypeBean.getMyZengPinShouHuoTypeBeanList();

            if (myZengPinShouHuoTypeBeanList != null && myZengPinShouHuoTypeBeanList.size() > 0) {
                for (MyShoHuoTypeBean.MyZengPinShouHuoTypeBean bean : myZengPinShouHuoTypeBeanList) {

                    int zengPinShouHuoType = bean.getZengPinShouHuoType();
                    if (zengPinShouHuoType == 22) {
                        zengPinShouHuoType = 2;
                    }
                    int zengPinxuNiFlag = bean.getZengPinxuNiFlag();


                    if (zengPinxuNiFlag == 0) {
                        if (zengPinShouHuoType == 0) {
                            showToast("请选择收货方式");
                            return;
                        }
                        if (zengPinShouHuoType == 2) {
                            if (TextUtil.myIsEmpty(addressCode)) {
                                showToast("请选择快递配送地址");
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Serialised from the list the last price pass built, so the order carries exactly the
        // quantities, discounts and gift rules shown on screen.
        String jsonString = null;

        if (goodsJsonList != null && goodsJsonList.size() > 0) {
            jsonString = new Gson().toJson(goodsJsonList);
        }


        PostRequest postRequest = OkGo.<String>post(Contact.ConFirmOrderMore);
        postRequest.params("addressCode", addressCode);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));
        // Single-product orders send cartOrder "0"; cart orders send "1".
        if (TextUtils.isEmpty(goodsIdOne)) {
            postRequest.params("cartOrder", "1");
        } else {
            postRequest.params("cartOrder", "0");
        }
        postRequest.params("expressComCode", itemValue);
        postRequest.params("goodsJsonList", jsonString);
        postRequest.params("terminal", 2);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.params("invoiceType", invoiceType);
        postRequest.params("invoiceContent", invoiceContent);
        postRequest.params("invoiceTitle", invoiceTitle);
        postRequest.params("issueInvoice", issueInvoice);
        postRequest.params("orderRemark", mEditTextRemark.getText().toString());
        postRequest.params("taxpayerAccount", taxpayerAccount);
        postRequest.params("taxpayerAddress", taxpayerAddress);
        postRequest.params("taxpayerBank", taxpayerBank);
        postRequest.params("taxpayerNum", taxpayerNum);
        postRequest.params("taxpayerPhone", taxpayerPhone);
        postRequest.params("titleType", titleType);

        if (!TextUtil.IsEmpty(issueInvoice) && issueInvoice.equals("1")) {

            postRequest.params("invoiceMode", invoiceMode);

            if (invoiceMode == 1) {
                if (!TextUtil.IsEmpty(mail)) {
                    postRequest.params("mail", mail);
                }
            } else {
                if (TextUtil.IsEmpty(invoiceAddressCode)) {
                    showToast("请选择开票地址");

                    return;
                }
                postRequest.params("invoiceAddressCode", invoiceAddressCode);
            }
        }

        postRequest.params("useCoupon", 0);

        if (!TextUtil.myIsEmpty(protocolId)) {
            postRequest.params("isSign", isSign);
            postRequest.params("protocolId", protocolId);
            postRequest.params("protocolTotalAmount", totalGoodsmoney);
        }
        // Logs the full parameter map under the tag orderdev before sending.
        Log.i("orderdev", "postRequest:" + postRequest.getParams().toString());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                GotoPayBean bean = JSON.parseObject(response.body(), GotoPayBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Success and error handling are the same as in the combo path.
                if (code == 200) {
                    GotoPayBean.DataBean data = bean.getData();
                    String orderCode = data.getOrderCode();
                    String amountPay = data.getAmountPay();

                    if (mActivityList.size() > 0) {
                        for (int i = 0; i < mActivityList.size(); i++) {

                            if (mActivityList.get(i).getClass().getSimpleName().equals("ProductDetailActivity")) {
                                mActivityList.get(i).finish();
                            }
                        }
                    }

                    PersonStatusUtil personStatusUtil = new PersonStatusUtil(getContext(), mLoginBean.getUserId());
                    personStatusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                        @Override
                        public void getStatus(int status) {

                            if (status == 1) {
                                PayAtTimeActivity.skipPayAtTimeActivity(getContext(), orderCode, amountPay, 1);
                                finish();

                            } else if (status == 2 || status == 3) {
                                showToast("账号已冻结");
                            }
                        }
                    });

                } else if (code == 70001) {
                    requestUpdateType();
                } else {

                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

        });
    }

    /**
     * Reads the whole sysConfig dictionary. It runs on every onResume.
     */
    public void getInvoiceMin() {

        GetRequest getRequest = OkGo.<String>get(Contact.BALANCECHANGETYPE);
        getRequest.params("dictValues", "sysConfig");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                DictionaryBean bean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> data = bean.getData();
                    if (data != null && data.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();

                        if (items != null && items.size() > 0) {
                            // Keeps the itemName of the special_invoice_min_amount entry. When no
                            // entry matches, minMoney keeps its previous value, which is "0" at
                            // first.
                            for (DictionaryBean.DataBean.ItemsBean item : items) {
                                if (item.getItemValue().equals("special_invoice_min_amount")) {
                                    minMoney = item.getItemName();
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    // 设置收货人信息
    private void setSelectAddressData() {

        // With an address, the screen is filled, the address is mirrored into invoiceDetailBean
        // and addrssJson, and the courier requests start. Without one, the empty-address prompt
        // shows and addressCode is cleared, which blocks express submissions.
        if (pageContentBean != null) {

            linear_address_null.setVisibility(View.GONE);
            addressNameAndPhone.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getRealname()) + " " + TextUtil.IsEmptyAndGetStr(pageContentBean.getTelphone()));
            addressDetail.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getProvinceName()) + TextUtil.IsEmptyAndGetStr(pageContentBean.getCityName()) +
                    TextUtil.IsEmptyAndGetStr(pageContentBean.getAreaName()) + TextUtil.IsEmptyAndGetStr(pageContentBean.getStreet()));

            // Both codes are stored as strings by concatenation. The city code drives the courier
            // list and freight requests.
            addressCode = pageContentBean.getAddressCode() + "";
            cityCode = pageContentBean.getCity() + "";

            // The address is copied into the invoice detail object, so the invoice screen receives
            // it as addrssJson.
            invoiceDetailBean.setProvinceName(TextUtil.IsEmptyAndGetStr(pageContentBean.getProvinceName()));
            invoiceDetailBean.setCityName(TextUtil.IsEmptyAndGetStr(pageContentBean.getCityName()));
            invoiceDetailBean.setAreaName(TextUtil.IsEmptyAndGetStr(pageContentBean.getAreaName()));
            invoiceDetailBean.setStreet(TextUtil.IsEmptyAndGetStr(pageContentBean.getStreet()));
            invoiceDetailBean.setAddressCode(pageContentBean.getAddressCode());
            invoiceDetailBean.setRealname(TextUtil.IsEmptyAndGetStr(pageContentBean.getRealname()));
            invoiceDetailBean.setTelphone(TextUtil.IsEmptyAndGetStr(pageContentBean.getTelphone()));
            addrssJson = JSONObject.toJSONString(invoiceDetailBean);

            // Two requests run in parallel: requestKuaiDi sets the default courier and then
            // reprices freight, while the city list request fills the courier popup for the
            // current mode.
            requestKuaiDi();
            if (!TextUtils.isEmpty(comboId)) {
                requestKuaiDiAddShopCityListZuHe();
            } else {
                requestKuaiDiAddShopCityList();
            }

        } else {
            // The empty-address prompt shows and the address fields are cleared.
            linear_address_null.setVisibility(View.VISIBLE);
            addressNameAndPhone.setText("");
            addressDetail.setText("");
            addrssJson = "";
            addressCode = "";
        }
    }

    /**
     * Rebuilds the combo's single goods entry and check entry, plus the totals, from zuheDataBean,
     * the quantity, the delivery choice and zuheYouHuiBean. It then requests freight, whose reply
     * sets the payable total.
     */
    private void getCurrentMoneyZuHe() {

        totalGoodsmoney = null;
        goodsJsonList.clear();
        goodsJsonChecklist.clear();
        dikoujifenTotal = null;
        dikouGuoBiTotal = null;
        dikouYouHuiPriceTotal = null;
        kaiPiaoProductTotal = null;// 开票 产品总价
        kaiPiaoDikouTotal = null;// 开票 抵扣总价

        List<ZuHeDetailBean.DataBean.GoodsListBean> goodsList = zuheDataBean.getGoodsList();
        int zuheNum1 = zuheNum.getNum();
        int canInvoice = zuheDataBean.getCanInvoice();
        // Subtotal is the combo price times the quantity: 59.90 × 2 gives 119.80.
        totalGoodsmoney = NumFormatUtil.multiply(zuheDataBean.getComboPrice(), zuheNum1 + "");

        GoodsJsonListBean goodsJsonListBean = new GoodsJsonListBean();
        GoodsJsonListCheckBean goodsJsonListCheckBean = new GoodsJsonListCheckBean();


        goodsJsonListCheckBean.setComboId(comboId);
        goodsJsonListCheckBean.setGoodsNum(zuheNum1);

        // 收货方式 1/11：快递 2/22：入库 3：自提
        int proShouHuoType = zuheShoHuoTypeBean.getProShouHuoType();

        // deliveryTypezuHe keeps its previous value when no delivery is chosen (type 0).
        if (proShouHuoType == 1 || proShouHuoType == 11 || proShouHuoType == 3) {
            deliveryTypezuHe = 1;
        } else if (proShouHuoType == 2 || proShouHuoType == 22) {
            deliveryTypezuHe = 2;
        }
        goodsJsonListCheckBean.setDeliveryType(deliveryTypezuHe);

        // Entries are added only when the combo has goods. Otherwise goodsJsonList stays empty,
        // and the order and stock check send a null list.
        if (goodsList != null && goodsList.size() > 0) {
            goodsJsonListBean.setGoodsId(comboId);

            goodsJsonListBean.setGoodsNum(zuheNum1);

            if (canInvoice == 1) {
                kaiPiaoProductTotal = totalGoodsmoney;
            }

            // Express and warehouse are sent as goodsDelivery "1" or "2" with liftSelf "0".
            // Self-pickup is sent as goodsDelivery "1" with liftSelf "1".
            if (proShouHuoType == 1 || proShouHuoType == 2 || proShouHuoType == 11 || proShouHuoType == 22) {
                if (proShouHuoType == 11) {
                    proShouHuoType = 1;
                } else if (proShouHuoType == 22) {
                    proShouHuoType = 2;
                }
                goodsJsonListBean.setGoodsDelivery(proShouHuoType + "");
                goodsJsonListBean.setLiftSelf("0");

            } else if (proShouHuoType == 3) {
                goodsJsonListBean.setGoodsDelivery("1");
                goodsJsonListBean.setLiftSelf("1");
            }

            int currentType = zuheYouHuiBean.getCurrentType();


            // Points and coins are sent as discountType "2". When the combo is invoiceable, both
            // are also taken off the invoiceable amount.
            if (currentType == 1) {

                dikoujifenTotal = zuheYouHuiBean.getYoHuiJife();
                dikouGuoBiTotal = zuheYouHuiBean.getGuoBi();

                goodsJsonListBean.setDiscountType("2");
                goodsJsonListBean.setPoint(dikoujifenTotal);
                goodsJsonListBean.setDiscount("0");
                goodsJsonListBean.setUseCoin(dikouGuoBiTotal);

                if (canInvoice == 1) {
                    String s = NumFormatUtil.add(dikoujifenTotal, dikouGuoBiTotal);
                    kaiPiaoDikouTotal = NumFormatUtil.add(kaiPiaoDikouTotal, s);
                }

                // The points label changes only when the combo allows points; otherwise it keeps
                // its previous text.
                int moreOrLess = NumFormatUtil.getMoreOrLess(zuHeUsePoint + "", "0");

                if (moreOrLess > 0) {
                    yohuiTextView.setText("积分抵扣" + dikoujifenTotal);
                }
                rela_YoHui.setVisibility(View.VISIBLE);

            } else if (currentType == 2) {
                // The member price is sent as discountType "1", with zero points and coins, and is
                // added to the member-discount total.
                String yoHuiPrice = zuheYouHuiBean.getYoHuiPrice();
                goodsJsonListBean.setDiscountType("1");
                goodsJsonListBean.setPoint("0");
                goodsJsonListBean.setUseCoin("0");
                goodsJsonListBean.setDiscount(yoHuiPrice);

                dikouYouHuiPriceTotal = NumFormatUtil.add(dikouYouHuiPriceTotal, yoHuiPrice);

                if (canInvoice == 1) {
                    kaiPiaoDikouTotal = NumFormatUtil.add(kaiPiaoDikouTotal, yoHuiPrice);
                }

                yohuiTextView.setText("会员优惠 " + dikouYouHuiPriceTotal);

                rela_YoHui.setVisibility(View.VISIBLE);
            } else {

                // No discount: every discount field is sent as "0".
                goodsJsonListBean.setDiscountType("0");
                goodsJsonListBean.setPoint("0");
                goodsJsonListBean.setUseCoin("0");
                goodsJsonListBean.setDiscount("0");

                yohuiTextView.setText("不使用优惠");
            }

            goodsJsonChecklist.add(goodsJsonListCheckBean);
            goodsJsonList.add(goodsJsonListBean);
        }
        mPriceTotalView.setOrderTotalText("¥" + NumFormatUtil.hasTwopoint(totalGoodsmoney));
        mPriceTotalView.setIntegalText("-" + NumFormatUtil.hasTwopoint(dikoujifenTotal));
        mPriceTotalView.setCouponTotalMoney("-" + NumFormatUtil.hasTwopoint(dikouGuoBiTotal));
        mPriceTotalView.setDiscountText("-" + NumFormatUtil.hasTwopoint(dikouYouHuiPriceTotal));
        // Invoiceable amount minus invoiceable deductions: 119.80 − (20 + 5) gives 94.80.
        kaiPiaoMoney = NumFormatUtil.subtract(kaiPiaoProductTotal, kaiPiaoDikouTotal);

        // Freight is requested last, because its onFinish computes the payable total from the
        // totals set above.
        requestYunFeiZuHe();// 运费
    }

    // 计算总价格
    private void getCurrentMoney() {

        // Totals are cleared to null and summed afresh from the parallel lists on every call, so
        // nothing from a previous pass carries over.
        totalGoodsmoney = null;
        goodsJsonList.clear();
        goodsJsonChecklist.clear();
        dikoujifenTotal = null;
        dikouGuoBiTotal = null;
        dikouYouHuiPriceTotal = null;
        kaiPiaoProductTotal = null;// 开票 产品总价
        kaiPiaoDikouTotal = null;// 开票 抵扣总价

        for (int i = 0; i < dataBeanList.size(); i++) {

            ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(i);

            GoodsJsonListBean goodsJsonListBean = new GoodsJsonListBean();
            GoodsJsonListCheckBean goodsJsonListCheckBean = new GoodsJsonListCheckBean();

            // Quantity comes from numList, which the quantity listener keeps current.
            int goodsNum = numList.get(i);
            int canInvoice = dataBean.getIsInvoice();
            String goodsId = dataBean.getGoodsId();
            String activityId = dataBean.getActivityId();

            goodsJsonListCheckBean.setGoodsNum(goodsNum);
            goodsJsonListCheckBean.setActivityId(activityId);
            goodsJsonListCheckBean.setGoodsId(goodsId);


            // Activity lines use the activity price and other lines the current price. 25.50 × 4
            // gives 102.00, which is added to the subtotal and, for an invoiceable line, to the
            // invoice subtotal.
            String price = TextUtil.myIsEmpty(activityId) ? dataBean.getGoodsCurPrice() : dataBean.getActivityPrice();
            String productTotalMoney = NumFormatUtil.multiply(price, goodsNum + "");
            totalGoodsmoney = NumFormatUtil.add(totalGoodsmoney, productTotalMoney);

            // Only lines marked invoiceable count towards the amount passed to the invoice screen.
            if (canInvoice == 1) {
                kaiPiaoProductTotal = NumFormatUtil.add(kaiPiaoProductTotal, productTotalMoney);
            }

            if (!TextUtil.myIsEmpty(activityId)) {
                goodsJsonListBean.setActivityId(activityId);
            }
            goodsJsonListBean.setGoodsId(goodsId);
            goodsJsonListBean.setGoodsNum(goodsNum);

            // 收货方式
            MyShoHuoTypeBean shoHuoTypeBean = myShoHuoTypeBeanList.get(i);
            List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = shoHuoTypeBean.getMyZengPinShouHuoTypeBeanList();

            // Express and warehouse types are folded to "1" or "2" with liftSelf "0". Self-pickup
            // is sent as goodsDelivery "1" with liftSelf "1". An unset type sends neither field.
            int proShouHuoType = shoHuoTypeBean.getProShouHuoType();// 1/11：快递 2/22：入库 3：自提
            if (proShouHuoType == 1 || proShouHuoType == 2 || proShouHuoType == 11 || proShouHuoType == 22) {
                if (proShouHuoType == 11) {
                    proShouHuoType = 1;
                } else if (proShouHuoType == 22) {
                    proShouHuoType = 2;
                }
                goodsJsonListBean.setGoodsDelivery(proShouHuoType + "");
                goodsJsonListBean.setLiftSelf("0");

            } else if (proShouHuoType == 3) {
                goodsJsonListBean.setGoodsDelivery("1");
                goodsJsonListBean.setLiftSelf("1");
            }

            // 赠品
            MyCombListBean myCombListBean = combListBeanList.get(i);
            // The gift rule ids are sent with the line. Each gift product gets a delivery entry
            // built from the gift delivery list at the same index.
            if (myCombListBean != null) {
                goodsJsonListBean.setRuleId(myCombListBean.getRuleId());
                goodsJsonListBean.setRuleCombId(myCombListBean.getRuleCombId());

                List<MyProductListBean> productList = myCombListBean.getProductList();

                if (productList != null && productList.size() > 0) {
                    List<GoodsJsonListBean.DonateDeliveryTypesBean> donateDeliveryTypesBeanList = new ArrayList<>();

                    for (int m = 0; m < productList.size(); m++) {
                        GoodsJsonListBean.DonateDeliveryTypesBean donateDeliveryTypesBean = new GoodsJsonListBean.DonateDeliveryTypesBean();
                        MyProductListBean myProductListBean = productList.get(m);

                        // Reads the gift delivery entry at the same index as the gift product, so
                        // the two lists must stay aligned.
                        int zengPinShouHuoType = myZengPinShouHuoTypeBeanList.get(m).getZengPinShouHuoType();
                        String productId = myProductListBean.getProductId();

                        if (zengPinShouHuoType == 1 || zengPinShouHuoType == 2 || zengPinShouHuoType == 11 || zengPinShouHuoType == 22) {
                            if (zengPinShouHuoType == 11) {
                                zengPinShouHuoType = 1;
                            } else if (zengPinShouHuoType == 22) {
                                zengPinShouHuoType = 2;
                            }

                            donateDeliveryTypesBean.setDonateDelivery(zengPinShouHuoType + "");
                            donateDeliveryTypesBean.setDonateLiftSelf("0");

                        } else if (zengPinShouHuoType == 3) {
                            // A self-pickup gift is sent as donateDelivery "2" with donateLiftSelf
                            // "1".
                            donateDeliveryTypesBean.setDonateDelivery("2");
                            donateDeliveryTypesBean.setDonateLiftSelf("1");
                        }
                        donateDeliveryTypesBean.setProductId(productId);

                        donateDeliveryTypesBeanList.add(donateDeliveryTypesBean);
                    }
                    goodsJsonListBean.setDonateDeliveryTypes(donateDeliveryTypesBeanList);
                }
            } else {
                goodsJsonListBean.setDonateDeliveryTypes(null);
            }


            // 会员积分优惠券
            YoHuiBean yoHuiBean = yoHuiBeanList.get(i);
            // Type 1 sends the points and coins and adds them to both deduction totals. Type 2
            // sends the member discount. Anything else, including a null entry, sends discountType
            // "0" with zero amounts.
            if (yoHuiBean != null) {
                int currentType = yoHuiBean.getCurrentType();
                if (currentType == 1) {

                    String yoHuiJifen = yoHuiBean.getYoHuiJife();
                    String guoBi = yoHuiBean.getGuoBi();
                    goodsJsonListBean.setDiscountType("2");
                    goodsJsonListBean.setPoint(yoHuiJifen);
                    goodsJsonListBean.setUseCoin(guoBi);
                    goodsJsonListBean.setDiscount("0");

                    dikoujifenTotal = NumFormatUtil.add(dikoujifenTotal, yoHuiJifen);
                    dikouGuoBiTotal = NumFormatUtil.add(dikouGuoBiTotal, guoBi);

                    if (canInvoice == 1) {
                        String s = NumFormatUtil.add(yoHuiJifen, guoBi);
                        kaiPiaoDikouTotal = NumFormatUtil.add(kaiPiaoDikouTotal, s);
                    }

                } else if (currentType == 2) {
                    String yoHuiPrice = yoHuiBean.getYoHuiPrice();
                    goodsJsonListBean.setDiscountType("1");
                    goodsJsonListBean.setPoint("0");
                    goodsJsonListBean.setUseCoin("0");
                    goodsJsonListBean.setDiscount(yoHuiPrice);

                    dikouYouHuiPriceTotal = NumFormatUtil.add(dikouYouHuiPriceTotal, yoHuiPrice);

                    if (canInvoice == 1) {
                        kaiPiaoDikouTotal = NumFormatUtil.add(kaiPiaoDikouTotal, yoHuiPrice);
                    }

                } else {
                    goodsJsonListBean.setDiscountType("0");
                    goodsJsonListBean.setPoint("0");
                    goodsJsonListBean.setUseCoin("0");
                    goodsJsonListBean.setDiscount("0");
                }
            } else {
                goodsJsonListBean.setDiscountType("0");
                goodsJsonListBean.setPoint("0");
                goodsJsonListBean.setUseCoin("0");
                goodsJsonListBean.setDiscount("0");
            }

            // Exactly one goods entry and one check entry are added per line, in line order.
            goodsJsonChecklist.add(goodsJsonListCheckBean);
            goodsJsonList.add(goodsJsonListBean);
        }
        mPriceTotalView.setOrderTotalText("¥" + NumFormatUtil.hasTwopoint(totalGoodsmoney));
        mPriceTotalView.setIntegalText("-" + NumFormatUtil.hasTwopoint(dikoujifenTotal));
        mPriceTotalView.setCouponTotalMoney("-" + NumFormatUtil.hasTwopoint(dikouGuoBiTotal));
        mPriceTotalView.setDiscountText("-" + NumFormatUtil.hasTwopoint(dikouYouHuiPriceTotal));
        // Invoiceable subtotal minus the deductions on invoiceable lines.
        kaiPiaoMoney = NumFormatUtil.subtract(kaiPiaoProductTotal, kaiPiaoDikouTotal);

        // Freight is requested last, because its onFinish computes the payable total from the
        // totals set above.
        requestYunFei();// 运费
    }

    // 邮费
    private void requestYunFeiZuHe() {
        // A new sequence number is taken before anything else, so even the local shortcut below
        // makes any reply still in flight stale.
        final int seq = ++yunFeiSeq;
        // Without a city or courier, freight is 0 and the total is worked out locally as subtotal
        // − (points + coins + member discount) + freight: 119.80 − (20 + 5 + 0) + 0 gives 94.80.
        if (TextUtil.myIsEmpty(cityCode) || TextUtil.myIsEmpty(itemValue)) {
            mFeightMoney = "0";
            mPriceTotalView.setFeightText("¥" + mFeightMoney);
            mPriceTotalView.setYunFeiWhy(false);

            String s1 = NumFormatUtil.add(dikoujifenTotal, dikouGuoBiTotal);
            String s2 = NumFormatUtil.add(s1, dikouYouHuiPriceTotal);
            String s3 = NumFormatUtil.subtract(totalGoodsmoney, s2);

            mCaculationPrice.setTotalPrice(NumFormatUtil.hasTwopoint(NumFormatUtil.add(s3, mFeightMoney)));
            return;
        }

        // Combo freight depends on the city, the courier, the comboId and the quantity.
        PostRequest postRequest = OkGo.<String>post(Contact.YouHuiYunFei);
        postRequest.params("city", cityCode);
        postRequest.params("expressCom", itemValue);
        postRequest.params("comboId", comboId);
        postRequest.params("comboNum", zuheNum.getNum());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale replies are dropped here. onFinish still runs for them and repaints the
                // total from the current fields.
                if (seq != yunFeiSeq) {
                    return;
                }

                YunFeiZuHeBean bean = JSON.parseObject(response.body(), YunFeiZuHeBean.class);
                int code = bean.getCode();
                YunFeiZuHeBean.DataBean data = bean.getData();

                if (code == 200) {
                    mFeightMoney = NumFormatUtil.hasTwopoint(data.getComboFreight());
                    mPriceTotalView.setFeightText("¥" + mFeightMoney);
                } else {
                    mFeightMoney = "0";
                    mPriceTotalView.setFeightText("¥" + mFeightMoney);

                }
            }

            // Runs on success and on failure, so the total is always repainted. After a failed
            // request mFeightMoney keeps its previous value.
            @Override
            public void onFinish() {
                super.onFinish();

                // The freight explanation link shows only when freight is above zero.
                int moreOrLess = NumFormatUtil.getMoreOrLess(mFeightMoney, "0");
                if (moreOrLess == 1) {
                    mPriceTotalView.setYunFeiWhy(true);
                } else {
                    mPriceTotalView.setYunFeiWhy(false);
                }

                // Payable total is subtotal − (points + coins + member discount) + freight: 200 −
                // (30 + 10 + 0) + 12 gives 172.
                String s1 = NumFormatUtil.add(dikoujifenTotal, dikouGuoBiTotal);
                String s2 = NumFormatUtil.add(s1, dikouYouHuiPriceTotal);
                String s3 = NumFormatUtil.subtract(totalGoodsmoney, s2);

                mCaculationPrice.setTotalPrice(NumFormatUtil.hasTwopoint(NumFormatUtil.add(s3, mFeightMoney)));
            }
        });
    }

    // 邮费
    private void requestYunFei() {
        // Same sequence guard as the combo path: only the reply to the latest call may set the
        // freight.
        final int seq = ++yunFeiSeq;

        if (TextUtil.myIsEmpty(cityCode) || TextUtil.myIsEmpty(itemValue)) {
            mFeightMoney = "0";
            mPriceTotalView.setFeightText("¥" + mFeightMoney);
            mPriceTotalView.setYunFeiWhy(false);

            String s1 = NumFormatUtil.add(dikoujifenTotal, dikouGuoBiTotal);
            String s2 = NumFormatUtil.add(s1, dikouYouHuiPriceTotal);
            String s3 = NumFormatUtil.subtract(totalGoodsmoney, s2);

            mCaculationPrice.setTotalPrice(NumFormatUtil.hasTwopoint(NumFormatUtil.add(s3, mFeightMoney)));
            return;
        }

        // Uses the goods list from the last getCurrentMoney pass, so quantities and gift delivery
        // choices must already be folded in.
        String jsonString = null;

        if (goodsJsonList != null && goodsJsonList.size() > 0) {
            jsonString = new Gson().toJson(goodsJsonList);
        }


        // Line freight depends on the city, the courier and each line's goods, quantities and
        // delivery choices.
        PostRequest postRequest = OkGo.<String>post(Contact.YunFeiNew);
        postRequest.params("cityId", cityCode);
        postRequest.params("expressComCode", itemValue);
        postRequest.params("goodsJsonList", jsonString);
        postRequest.params("terminal", 2);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale replies are dropped here. onFinish still runs for them and repaints the
                // total from the current fields.
                if (seq != yunFeiSeq) {
                    return;
                }

                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    // The data field is turned into a string and formatted as a two-decimal
                    // amount.
                    mFeightMoney = NumFormatUtil.hasTwopoint(bean.getData() + "");
                    mPriceTotalView.setFeightText("¥" + mFeightMoney);
                } else {
                    mFeightMoney = "0";
                    mPriceTotalView.setFeightText("¥" + mFeightMoney);
                }
            }

            // Computes the payable total the same way as the combo path.
            @Override
            public void onFinish() {
                super.onFinish();

                int moreOrLess = NumFormatUtil.getMoreOrLess(mFeightMoney, "0");
                if (moreOrLess == 1) {
                    mPriceTotalView.setYunFeiWhy(true);
                } else {
                    mPriceTotalView.setYunFeiWhy(false);
                }

                String s1 = NumFormatUtil.add(dikoujifenTotal, dikouGuoBiTotal);
                String s2 = NumFormatUtil.add(s1, dikouYouHuiPriceTotal);
                String s3 = NumFormatUtil.subtract(totalGoodsmoney, s2);

                mCaculationPrice.setTotalPrice(NumFormatUtil.hasTwopoint(NumFormatUtil.add(s3, mFeightMoney)));
            }
        });
    }

    // 邮费明细
    private void requestYunFeiGuiZe() {


        // Without a city and courier nothing is requested, and the popup stays closed.
        if (TextUtil.myIsEmpty(cityCode) || TextUtil.myIsEmpty(itemValue)) {
            return;
        }

        String jsonString = null;

        if (goodsJsonList != null && goodsJsonList.size() > 0) {
            jsonString = new Gson().toJson(goodsJsonList);
        }

        // Cleared before the request, so a popup opened in onFinish never shows rows from an
        // earlier call.
        if (yunfeiList.size() > 0) {
            yunfeiList.clear();
        }


        PostRequest postRequest = OkGo.<String>post(Contact.YunFeiNewDetail);
        postRequest.params("cityId", cityCode);
        postRequest.params("expressComCode", itemValue);
        postRequest.params("goodsJsonList", jsonString);
        postRequest.params("terminal", 2);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                YunFeiGuiZeBean bean = JSON.parseObject(response.body(), YunFeiGuiZeBean.class);
                int code = bean.getCode();

                if (code == 200) {

                    List<YunFeiGuiZeBean.DataBean> data = bean.getData();
                    if (data != null && data.size() > 0) {
                        yunfeiList.addAll(data);
                    }
                }

            }

            // The popup opens only when the reply added rows, so a failed or empty reply shows
            // nothing.
            @Override
            public void onFinish() {
                super.onFinish();

                if (yunfeiList.size() > 0) {
                    showYunfeiDetail();
                }
            }
        });
    }


    // 个人信息
    public void requestMyData() {

        // A logged-out user gets no requests at all, so no order lines or combo load.
        if (!hasLogin()) {
            return;
        }

        GetRequest getRequest = OkGo.<String>get(Contact.MY);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                MyFragmentBean bean = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (bean.getCode() == 200) {

                    MyFragmentBean.DataBean data = bean.getData();

                    if (data != null) {
                        updateMyFragmentBean(data);
                        // Spendable points are gift points plus regular points: "150" and 850 give
                        // 1000. An empty coin string counts as 0.
                        int giveIntegral = Integer.parseInt(data.getGiveIntegral());
                        int integral = data.getIntegral();
                        peopleshengyujifen = giveIntegral + integral;
                        if (TextUtils.isEmpty(data.getCoin())) {
                            peopleshengyuGuoBi = 0;
                        } else {
                            peopleshengyuGuoBi = Integer.parseInt(data.getCoin());
                        }
                    }
                }
            }

            // Moves on to the order data even when the profile call failed, in which case the
            // balances keep their previous values (0 on first load).
            @Override
            public void onFinish() {
                super.onFinish();

                if (!TextUtils.isEmpty(comboId)) {
                    requestZuheData();
                } else {
                    requestDefaultData();
                }
            }
        });
    }

    /**
     * Clears every per-line list and the totals before a reload, so reopening the page after a
     * failed stock check starts fresh. goodsJsonList, kuaiDigoodsIdList and goodsIdList are left
     * alone here, because each is rebuilt before it is used.
     */
    private void initCommonData() {

        dataBeanList.clear();
        yoHuiBeanList.clear();
        numList.clear();
        combListBeanList.clear();
        myShoHuoTypeBeanList.clear();
        productIdList.clear();
        goodsJsonChecklist.clear();

        totalGoodsmoney = null;
        dikoujifenTotal = null;
        dikouGuoBiTotal = null;
        dikouYouHuiPriceTotal = null;
        kaiPiaoProductTotal = null;
        kaiPiaoDikouTotal = null;
    }

    // 组合套餐
    private void requestZuheData() {

        // Clearing the combo goods first keeps a reload from showing the goods twice.
        if (zuheDataList.size() > 0) {
            zuheDataList.clear();
        }
        // The loading indicator stays up until onFinish, on success or failure.
        showLoading();

        PostRequest postRequest = OkGo.<String>post(Contact.YouHuiDetail);
        if (mLoginBean != null) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        postRequest.params("comboId", comboId);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ZuHeDetailBean bean = JSON.parseObject(response.body(), ZuHeDetailBean.class);
                if (bean.getCode() == 200) {

                    zuheDataBean = bean.getData();

                    if (zuheDataBean != null) {

                        // 是否可以开发票
                        isInvoice = zuheDataBean.getCanInvoice();
                        // These fields are read later by the radio listener, the price pass and
                        // the freight code.
                        deliveryDesc = zuheDataBean.getDeliveryDesc();
                        freightType = zuheDataBean.getFreightType();// 1：包邮
                        zuHeUsePoint = zuheDataBean.getUsePoint();
                        zuheUseCoin = zuheDataBean.getUseCoin();
                        deliveryTypezuHe = zuheDataBean.getDeliveryType();

                        String comboName = zuheDataBean.getComboName();
                        zuheName.setText(comboName);

                        // Code comments give supportLift 1 as pickup allowed, and deliveryType 1
                        // as express, 2 as warehouse and any other value as both.
                        int supportLift = zuheDataBean.getSupportLift();// 1：支持自提 0：不支持自提
                        int deliveryType = zuheDataBean.getDeliveryType();// 配送方式 1：快递 2：入库 其他：快递和入库
                        deliveryDesc = zuheDataBean.getDeliveryDesc();
                        text_kuaidiDetail.setText(deliveryDesc);
                        int limitNumState = zuheDataBean.getLimitNumState();
                        List<ZuHeDetailBean.DataBean.GoodsListBean> goodsList = zuheDataBean.getGoodsList();

                        if (goodsList != null && goodsList.size() > 0) {
                            zuheDataList.addAll(goodsList);
                            confirmZuHeAdapter.notifyDataSetChanged();
                        }

                        // The combo counts as out of stock when any of its goods reports hasStock
                        // 0.
                        boolean isStock = true;
                        if (goodsList != null) {
                            for (ZuHeDetailBean.DataBean.GoodsListBean goodsListBean : goodsList) {

                                if (goodsListBean.getHasStock() == 0) {
                                    isStock = false;
                                }
                            }
                        }

                        // With pickup support, linear_ziti sits beside linear_kuaidi and
                        // linear_ruku. Without it, linear_kuaidi2 or linear_ruku2 is used for a
                        // single-type combo, and linear_kuaidi with linear_ruku when both types
                        // are offered.
                        if (supportLift == 1) {
                            linear_ziti.setVisibility(View.VISIBLE);
                            if (deliveryType == 1) {
                                linear_kuaidi.setVisibility(View.VISIBLE);
                            } else if (deliveryType == 2) {
                                linear_ruku.setVisibility(View.VISIBLE);
                            } else {
                                linear_kuaidi.setVisibility(View.VISIBLE);
                                linear_ruku.setVisibility(View.VISIBLE);
                            }

                        } else {
                            linear_ziti.setVisibility(View.GONE);
                            if (deliveryType == 1) {
                                linear_kuaidi2.setVisibility(View.VISIBLE);
                            } else if (deliveryType == 2) {
                                linear_ruku2.setVisibility(View.VISIBLE);
                            } else {
                                linear_ruku.setVisibility(View.VISIBLE);
                                linear_kuaidi.setVisibility(View.VISIBLE);
                            }
                        }

                        // Default choice: both types out of stock gives warehouse type 22. Both
                        // types in stock follow peiSongData and stay unset if it is neither "1"
                        // nor "2". Express only gives 1 with pickup or 11 without. Warehouse only
                        // gives 2 or 22.
                        if (deliveryType == 3) {
                            if (!isStock) {// 缺货
                                // 设置入库
                                zuheShoHuoTypeBean.setProShouHuoType(22);
                            } else {
                                if ("1".equals(peiSongData)) {// 1：快递 2：入库
                                    // 设置快递
                                    zuheShoHuoTypeBean.setProShouHuoType(1);
                                } else if ("2".equals(peiSongData)) {
                                    // 设置入库
                                    zuheShoHuoTypeBean.setProShouHuoType(2);
                                }
                            }
                        } else if (deliveryType == 1) {// 只支持快递
                            if (supportLift == 1) {
                                //支持自提
                                zuheShoHuoTypeBean.setProShouHuoType(1);

                            } else {
                                zuheShoHuoTypeBean.setProShouHuoType(11);

                            }

                        } else if (deliveryType == 2) {// 只支持入库
                            if (supportLift == 1) {
                                //支持自提
                                zuheShoHuoTypeBean.setProShouHuoType(2);
                            } else {
                                zuheShoHuoTypeBean.setProShouHuoType(22);
                            }
                        }

                        // An out-of-stock combo that offers both types is cut down to the single
                        // linear_ruku2 button.
                        if (!isStock) {
                            if (deliveryType == 3) {
                                linear_ziti.setVisibility(View.GONE);
                                linear_ruku.setVisibility(View.GONE);
                                linear_kuaidi.setVisibility(View.GONE);
                                linear_kuaidi2.setVisibility(View.GONE);
                                linear_ruku2.setVisibility(View.VISIBLE);

                            }
                        }

                        // Checking a button fires the radio listener, which shows the matching
                        // rows and reprices. Any other value, including an unset one, checks
                        // self-pickup, and its case sets type 3. On a reload, a button already
                        // checked fires no change, and the repricing in onFinish covers that case.
                        int proShouHuoType = zuheShoHuoTypeBean.getProShouHuoType();
                        if (proShouHuoType == 1) {
                            linear_kuaidi.setChecked(true);
                        } else if (proShouHuoType == 11) {
                            linear_kuaidi2.setChecked(true);
                        } else if (proShouHuoType == 2) {
                            linear_ruku.setChecked(true);
                        } else if (proShouHuoType == 22) {
                            linear_ruku2.setChecked(true);
                        } else {
                            linear_ziti.setChecked(true);
                        }

                        // The invoice tag and row are shown only for an invoiceable combo.
                        if (isInvoice == 1) {
                            textView_fapiaoTag.setVisibility(View.VISIBLE);
                            confirm_order_retail_invoice_linear.setVisibility(View.VISIBLE);
                        } else {
                            textView_fapiaoTag.setVisibility(View.GONE);
                            confirm_order_retail_invoice_linear.setVisibility(View.GONE);
                        }

                        // 默认使用积分、国币抵扣
                        int num = zuheNum.getNum();
                        // The default discount spends points and coins when the combo allows
                        // either: a cap of 100 × 1 with a balance of 60 gives "60".
                        int usePoint = zuHeUsePoint * num;
                        int useCoin = zuheUseCoin * num;
                        String yoHuiJife = getYoHuiJifen(peopleshengyujifen, usePoint);
                        String guoBi = getYoHuiJifen(peopleshengyuGuoBi, useCoin);

                        // When neither points nor coins are allowed, the type becomes 3 and no
                        // discount is sent.
                        if (NumFormatUtil.getMoreOrLess(usePoint + "", "0") > 0 ||
                                NumFormatUtil.getMoreOrLess(useCoin + "", "0") > 0) {
                            zuheYouHuiBean.setCurrentType(1);
                            zuheYouHuiBean.setYoHuiJife(yoHuiJife);
                            zuheYouHuiBean.setGuoBi(guoBi);
                            zuheYouHuiBean.setYoHuiPrice("0");

                            zuheYouHuiBean.setKeshiyongJifen(usePoint);
                            zuheYouHuiBean.setKeshiyongGuoBi(useCoin);


                        } else {
                            zuheYouHuiBean.setCurrentType(3);
                            zuheYouHuiBean.setYoHuiJife("0");
                            zuheYouHuiBean.setYoHuiPrice("0");
                        }

                        // Shows the points earned as points per unit × quantity; the quantity
                        // listener keeps the label in step.
                        int getPoint = zuheDataBean.getGetPoint();
                        if (getPoint > 0) {
                            linear_zuheJiFen.setVisibility(View.VISIBLE);
                            zuheJiFenTextView.setText(zuheDataBean.getGetPoint() + "x" + num);
                        } else {
                            linear_zuheJiFen.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reprices once more after the reply, skipped when the combo detail never loaded.
                if (zuheDataBean != null) {
                    getCurrentMoneyZuHe();
                }

                dismissLoading();
            }
        });
    }

    /**
     * Reloads the order lines from scratch, for a single product or for the cart.
     */
    private void requestDefaultData() {

        initCommonData();

        PostRequest postRequest;
        // Cart orders post to one endpoint with no goods id. Single-product orders post the
        // goodsId to another.
        if (TextUtils.isEmpty(goodsIdOne)) {
            postRequest = OkGo.<String>post(Contact.ComfirmOrderAddShop);
        } else {
            postRequest = OkGo.<String>post(Contact.ConFirmOrderOne);
            postRequest.params("goodsId", goodsIdOne);
        }

        // Both endpoints get newVersion "1", terminal "2" and the user id.
        postRequest.params("newVersion", "1");
        postRequest.params("terminal", "2");
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ConfirmOrderAddShopBean bean = JSON.parseObject(response.body(), ConfirmOrderAddShopBean.class);
                if (bean.getCode() == 200) {

                    List<ConfirmOrderAddShopBean.DataBean> data = bean.getData();

                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }
                }
            }

            // Builds all line state in onFinish, so a failed reply leaves the lists empty and the
            // screen unfilled.
            @Override
            public void onFinish() {
                super.onFinish();

                // Fills the five parallel lists one line at a time.
                if (dataBeanList.size() > 0) {

                    // Points are handed out in line order from local copies of the balances. With
                    // 1000 points, a first line capped at 200 × 3 takes 600, and a second capped
                    // at 300 × 2 gets the remaining 400.
                    int peopleshengyujifen = ConfirmOrderRetailAddShopActivity.this.peopleshengyujifen;// 积分
                    int peopleshengyuGuoBi = ConfirmOrderRetailAddShopActivity.this.peopleshengyuGuoBi;// 国币

                    for (int i = 0; i < dataBeanList.size(); i++) {

                        ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(i);
                        String activityId = dataBean.getActivityId();
                        int usePoint = dataBean.getUsePoint();//可使用的积分
                        int useCoin = dataBean.getUseCoin();//可使用的国币
                        int goodsNum = dataBean.getGoodsNum();// 购买数量
                        int usePoint2 = usePoint * goodsNum;//可使用的积分
                        int useCoin2 = useCoin * goodsNum;//可使用的国币

                        // 优惠
                        YoHuiBean yoHuiBean = null;

                        // 商品可使用积分
                        if (NumFormatUtil.getMoreOrLess(usePoint + "", "0") > 0) {

                            // Only a per-unit point cap above zero chooses type 1. The coin amount
                            // is set alongside it, and both are taken off the local balances even
                            // when they exceed them.
                            yoHuiBean = new YoHuiBean();

                            yoHuiBean.setCurrentType(1);
                            yoHuiBean.setYoHuiJife(getYoHuiJifen(peopleshengyujifen, usePoint2));
                            yoHuiBean.setGuoBi(getYoHuiJifen(peopleshengyuGuoBi, useCoin2));
                            yoHuiBean.setYoHuiPrice("0");
                            yoHuiBean.setKeshiyongJifen(usePoint2);

                            peopleshengyujifen -= usePoint2;
                            peopleshengyuGuoBi -= useCoin2;
                        } else {
                            // 不可使用积分时，考虑会员优惠
                            // 商品价格
                            String activityPrice = null;
                            // 会员价
                            String vipPrice = null;
                            if (!TextUtil.myIsEmpty(activityId)) {
                                activityPrice = NumFormatUtil.hasTwopoint(dataBean.getActivityPrice());
                                vipPrice = NumFormatUtil.hasTwopoint(dataBean.getActivityVipPrice());
                            } else {
                                activityPrice = NumFormatUtil.hasTwopoint(dataBean.getGoodsCurPrice());
                                vipPrice = NumFormatUtil.hasTwopoint(dataBean.getGoodsVipPrice());
                            }


                            // Lines without points fall back to the member discount when a VIP
                            // price exists and the price is above it: (99.00 − 89.00) × 2 gives
                            // 20. Otherwise the entry stays null.
                            BigDecimal bigDecimal = NumFormatUtil.StringToBigD(vipPrice);
                            int isHuiYuan = bigDecimal.compareTo(BigDecimal.ZERO);
                            if (isHuiYuan == 0) {
                                // 无会员价
                            } else {
                                // 差价
                                int more = NumFormatUtil.getMoreOrLess(activityPrice, vipPrice);
                                if (more >= 1) {
                                    String jianjie = NumFormatUtil.subtract(activityPrice, vipPrice);
                                    String youHuiPrice = NumFormatUtil.multiply(jianjie, goodsNum + "");

                                    yoHuiBean = new YoHuiBean();

                                    yoHuiBean.setCurrentType(2);
                                    yoHuiBean.setYoHuiJife("0");
                                    yoHuiBean.setGuoBi("0");
                                    yoHuiBean.setYoHuiPrice(youHuiPrice);
                                }
                            }
                        }
                        // A null discount entry is still added, so all lists stay index-aligned.
                        yoHuiBeanList.add(yoHuiBean);
                        numList.add(goodsNum);

                        // Shows the next arrow once at least one line exists.
                        next.setVisibility(View.VISIBLE);

                        // 收货方式
                        MyShoHuoTypeBean mMyShoHuoTypeBean = new MyShoHuoTypeBean();

                        // liftSelf 1 allows pickup. goodsProperty gives the allowed delivery
                        // types, with 3 meaning both.
                        int supportLift = dataBean.getLiftSelf();// 1： 自提
                        int deliveryType = dataBean.getGoodsProperty();// 1：快递 2：入库
                        int isVirtual = dataBean.getIsVirtual();
                        mMyShoHuoTypeBean.setXuNiFlag(isVirtual);

                        int hasStock = dataBean.getHasProductStock();// 商品级别判断库存

                        // Same defaults as the combo: out of stock with both types gives 22, in
                        // stock follows peiSongData, express only gives 1 or 11, warehouse only
                        // gives 2 or 22.
                        if (deliveryType == 3) {
                            if (hasStock == 0) {// 缺货
                                // 设置入库
                                mMyShoHuoTypeBean.setProShouHuoType(22);
                            } else {
                                if ("1".equals(peiSongData)) {// 1：快递 2：入库
                                    // 设置快递
                                    mMyShoHuoTypeBean.setProShouHuoType(1);
                                } else if ("2".equals(peiSongData)) {
                                    // 设置入库
                                    mMyShoHuoTypeBean.setProShouHuoType(2);
                                }
                            }
                        } else if (deliveryType == 1) {// 只支持快递
                            if (supportLift == 1) {
                                //支持自提
                                mMyShoHuoTypeBean.setProShouHuoType(1);

                            } else {
                                mMyShoHuoTypeBean.setProShouHuoType(11);
                            }
                        } else if (deliveryType == 2) {// 只支持入库
                            if (supportLift == 1) {
                                //支持自提
                                mMyShoHuoTypeBean.setProShouHuoType(2);
                            } else {
                                mMyShoHuoTypeBean.setProShouHuoType(22);
                            }
                        }
                        // 赠品
                        MyCombListBean myCombListBean = null;

                        // Of the gift rules, the last one marked defaultSelected that has a
                        // non-empty combo list wins. Its first combo becomes the line's gift,
                        // tagged with the rule's giveRule and description.
                        List<ConfirmOrderAddShopBean.DataBean.GiveRuleListBean> giveRuleList = dataBean.getGiveRuleList();
                        if (giveRuleList != null && giveRuleList.size() > 0) {

                            for (ConfirmOrderAddShopBean.DataBean.GiveRuleListBean giveRuleListBean : giveRuleList) {

                                int defaultSelected = giveRuleListBean.getDefaultSelected();// 0:否 1 是
                                if (defaultSelected == 1) {
                                    int giveRule = giveRuleListBean.getGiveRule();
                                    String ruleDes = giveRuleListBean.getRuleDes();
                                    List<MyCombListBean> combList = giveRuleListBean.getCombList();

                                    if (combList != null && combList.size() > 0) {

                                        myCombListBean = combList.get(0);
                                        myCombListBean.setGiveRule(giveRule);
                                        myCombListBean.setRuleDes(ruleDes);
                                    }
                                }
                            }
                        }

                        // Added even when null, to keep indexes aligned. The gift delivery list
                        // below follows productList order, which getCurrentMoney and
                        // requestKuaiDiAddShopCityList rely on when they read both lists by index.
                        combListBeanList.add(myCombListBean);
                        if (myCombListBean != null) {

                            List<MyProductListBean> productList = myCombListBean.getProductList();

                            if (productList != null && productList.size() > 0) {

                                List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = new ArrayList<>();

                                // Each gift product gets a delivery entry from its own
                                // deliverType, liftSelf and virtual flag.
                                for (MyProductListBean myProductListBean : productList) {

                                    int liftSelfChild = myProductListBean.getLiftSelf();
                                    int deliverTypeChild = myProductListBean.getDeliverType();// 1：快递 2：入库
                                    int isVirtualChild = myProductListBean.getIsVirtual();
                                    MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBean = new MyShoHuoTypeBean.MyZengPinShouHuoTypeBean();
                                    myZengPinShouHuoTypeBean.setZengPinxuNiFlag(isVirtualChild);


                                    if (deliverTypeChild == 3) {
                                        if ("1".equals(peiSongData)) {// 1：快递 2：入库
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                                        } else if ("2".equals(peiSongData)) {
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);
                                        }
                                    } else if (deliverTypeChild == 1) {// 只支持快递
                                        if (liftSelfChild == 1) {
                                            //支持自提
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);

                                        } else {
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(11);
                                        }
                                    } else if (deliverTypeChild == 2) {// 只支持入库
                                        if (liftSelfChild == 1) {
                                            //支持自提
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                                        } else {
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(22);
                                        }
                                    }

                                    myZengPinShouHuoTypeBeanList.add(myZengPinShouHuoTypeBean);
                                }
                                mMyShoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(myZengPinShouHuoTypeBeanList);
                            }
                        } else {
                            mMyShoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(null);
                        }
                        myShoHuoTypeBeanList.add(mMyShoHuoTypeBean);

                    }
                    // The adapter gets the same list instances this activity changes, so later
                    // changes show after notifyDataSetChanged.
                    confirmOrderAddShopAdapter.setNumList(numList);
                    confirmOrderAddShopAdapter.setCombListBeanList(combListBeanList);
                    confirmOrderAddShopAdapter.setYoHuiBeanList(yoHuiBeanList);
                    confirmOrderAddShopAdapter.setProShouHuoTypeList(myShoHuoTypeBeanList);
                    confirmOrderAddShopAdapter.notifyDataSetChanged();

                    // The invoice flag, title block, delivery rows and prices are derived in this
                    // order, with getCurrentMoney last, because it reads everything set above.
                    getKaiPiao();
                    getTitleAll();
                    getKuaiDiView();
                    getCurrentMoney();
                }
            }
        });
    }

    /**
     * Stock check for the combo, run before the protocol check and the order.
     */
    public void requestCheckXiaDanZuHe() {

        String jsonString = null;
        if (goodsJsonChecklist != null && goodsJsonChecklist.size() > 0) {
            jsonString = new Gson().toJson(goodsJsonChecklist);
        }

        // Sends the check entries from the last price pass, holding the comboId, quantity and
        // delivery type.
        PostRequest postRequest = OkGo.<String>post(Contact.CheckXiaDanZuHe);
        postRequest.params("goodsJsonList", jsonString);
        postRequest.params("terminal", 2);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CheckXiaDanBean bean = JSON.parseObject(response.body(), CheckXiaDanBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                // Any returned entry means something changed. The message from the last entry that
                // set one is shown, and the dialog's button reloads the page. An empty list moves
                // on to the protocol check.
                if (code == 200) {
                    List<CheckXiaDanBean.DataBean> data = bean.getData();
                    String showMessage = null;

                    if (data != null && data.size() > 0) {
                        for (CheckXiaDanBean.DataBean dataBean : data) {

                            String comboName = dataBean.getComboName();
                            int canBuyStock = dataBean.getCanBuyStock();
                            int goodsNum = dataBean.getGoodsNum();
                            int hasStock = dataBean.getHasProductStock();// (1：有货 0：缺货)

                            // No stock blocks the order. Stock below the quantity reports how much
                            // is left. For express with enough stock, hasStock 0 reports that it
                            // cannot be shipped and suggests storage.
                            if (canBuyStock <= 0) {
                                showMessage = comboName + "库存不足，无法下单！";
                            } else if (canBuyStock < goodsNum) {
                                showMessage = comboName + "商品,剩余库存" + canBuyStock + "份,\n";
                            } else {
                                if (deliveryTypezuHe == 1) {
                                    if (hasStock <= 0) {
                                        showMessage = "库存不足，无法快递配送，您可以选择寄存后重新下单,\n";
                                    }
                                }
                            }
                        }

                        // Shows the dialog, whose button reloads profile and order data instead of
                        // submitting.
                        huodongNoTakePartIn(showMessage);
                    } else {
                        requestGoodsXieYi();
                    }

                } else {
                    if (!TextUtil.myIsEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Stock and activity check for the lines, run before the protocol check and the order.
     */
    public void requestCheckXiaDan() {

        String jsonString = null;

        if (goodsJsonChecklist != null && goodsJsonChecklist.size() > 0) {
            jsonString = new Gson().toJson(goodsJsonChecklist);
        }


        PostRequest postRequest = OkGo.<String>post(Contact.CheckXiaDan);
        postRequest.params("goodsJsonList", jsonString);
        postRequest.params("terminal", 2);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                CheckXiaDanBean bean = JSON.parseObject(response.body(), CheckXiaDanBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                if (code == 200) {
                    List<CheckXiaDanBean.DataBean> data = bean.getData();

                    String showMessage = null;

                    // Any returned entry blocks the order and shows the message from the last
                    // entry that set one. An empty list moves on to the protocol check.
                    if (data != null && data.size() > 0) {
                        for (CheckXiaDanBean.DataBean dataBean : data) {
                            String activityName = dataBean.getActivityName();
                            int activityStatus = dataBean.getActivityStatus();

                            String goodsName = dataBean.getGoodsName();
                            int canBuyStock = dataBean.getCanBuyStock();
                            int goodsNum = dataBean.getGoodsNum();
                            int activityRestrictNum = dataBean.getActivityRestrictNum();
                            int historyBuyCount = dataBean.getHistoryBuyCount();


                            // 无活动
                            if (TextUtil.myIsEmpty(activityName)) {
                                // Without an activity: stock 0 means sold out, and stock below the
                                // quantity reports the remainder. With an activity: status 0 loses
                                // the activity price, 1 is checked against stock, and 2 reports
                                // the per-person limit and past purchases.
                                if (canBuyStock == 0) {
                                    showMessage = goodsName + "商品,已售罄,\n";
                                } else if (canBuyStock < goodsNum) {
                                    showMessage = goodsName + "商品,剩余库存" + canBuyStock + "份,\n";
                                }
                            } else {
                                // 已结束
                                if (activityStatus == 0) {
                                    showMessage = goodsName + "商品无法再享受活动优惠,\n";
                                } else if (activityStatus == 1) {
                                    if (canBuyStock < goodsNum) {
                                        showMessage = goodsName + "商品,剩余库存" + canBuyStock + "份,\n";
                                    }
                                } else if (activityStatus == 2) {
                                    showMessage = goodsName + "商品,每人限购" + activityRestrictNum + "份,您已经购买" + historyBuyCount + "份,\n";
                                }
                            }
                        }

                        // Reloads the page through the dialog instead of submitting.
                        huodongNoTakePartIn(showMessage);
                    } else {
                        requestGoodsXieYi();
                    }
                } else {
                    if (!TextUtil.myIsEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Asks whether the order needs a signed protocol, then submits either directly or through the
     * signing popup.
     */
    public void requestGoodsXieYi() {

        // Goods ids come from the check entries. Combo entries set no goods id, and comboIds
        // carries the combo instead.
        if (goodsIdList.size() > 0) {
            goodsIdList.clear();
        }
        if (goodsJsonChecklist != null && goodsJsonChecklist.size() > 0) {
            for (GoodsJsonListCheckBean listCheckBean : goodsJsonChecklist) {
                String goodsId = listCheckBean.getGoodsId();
                goodsIdList.add(goodsId);
            }
        }

        // The protocol lookup also gets the goods subtotal and the user id.
        GetRequest getRequest = OkGo.<String>get(Contact.GoodsXieYi);
        getRequest.params("goodsIds", TextUtil.listToString(goodsIdList));
        getRequest.params("protocolTotalAmount", totalGoodsmoney);
        getRequest.params("comboIds", comboId);
        getRequest.params("userId", mLoginBean.getUserId());

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                GoodsXieYiBean bean = JSON.parseObject(response.body(), GoodsXieYiBean.class);
                // The protocol fields change only on code 200, so any other reply keeps the
                // protocol found by the previous call.
                if (bean.getCode() == 200) {
                    GoodsXieYiBean.DataBean data = bean.getData();

                    if (data != null) {
                        protocolId = data.getId();
                        xieyiTitle = data.getTitle();
                        xieyiContent = data.getContent();
                    } else {
                        protocolId = "";
                        xieyiTitle = "";
                        xieyiContent = "";
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // A protocol opens the signing popup, which submits when the buyer agrees. Without
                // one the order is submitted directly for the current mode.
                if (!TextUtils.isEmpty(protocolId)) {
                    showXieYiPop();
                } else {
                    if (!TextUtils.isEmpty(comboId)) {
                        gotoPayZuhe();
                    } else {
                        gotoPayDefault();
                    }
                }
            }
        });
    }

    /**
     * Arrow view found in initView, made visible by requestDefaultData for each loaded line.
     */
    ImageView next;

    /**
     * Asks which gift rules apply to a line at its new quantity, then replaces or removes the
     * line's gift and its delivery entries.
     */
    private void requestAddShopZengPin(String goodId, String activityId, int num, int position) {

        PostRequest postRequest = OkGo.<String>post(Contact.AddShopZengPin);
        postRequest.params("activityGoodsId", goodId);
        postRequest.params("activityId", activityId);
        // The new quantity is sent as giveRule.
        postRequest.params("giveRule", num);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectAddShopZengPinBean bean = JSON.parseObject(response.body(), SelectAddShopZengPinBean.class);
                if (bean.getCode() == 200) {

                    List<SelectAddShopZengPinBean.DataBean> data = bean.getData();

                    // Reads the line's current gift and delivery state, and refreshes the
                    // product's virtual flag from the line.
                    MyCombListBean myCombListBean = combListBeanList.get(position);
                    MyShoHuoTypeBean shoHuoTypeBean = myShoHuoTypeBeanList.get(position);
                    int isVirtual = dataBeanList.get(position).getIsVirtual();
                    shoHuoTypeBean.setXuNiFlag(isVirtual);


                    // A line without a gift counts as rule 0.
                    int oldGiveRule = 0;
                    if (myCombListBean != null) {
                        oldGiveRule = myCombListBean.getGiveRule();
                    }

                    // 返回了赠品规则
                    if (data != null && data.size() > 0) {

                        // If the quantity equals the old rule, a line that already has a gift
                        // keeps it, and one without takes the first combo of the first rule. If it
                        // differs, the line takes the first combo of the last rule in the reply.
                        if (oldGiveRule == num) {
                            if (myCombListBean == null) {

                                SelectAddShopZengPinBean.DataBean giveBean = data.get(0);
                                String giveBeanRuleDes = giveBean.getRuleDes();
                                int returnGiveRule = giveBean.getGiveRule();
                                List<MyCombListBean> combList = giveBean.getCombList();

                                if (combList != null && combList.size() > 0) {
                                    MyCombListBean bean1 = combList.get(0);
                                    bean1.setGiveRule(returnGiveRule);
                                    bean1.setRuleDes(giveBeanRuleDes);
                                    // The reply lists gift products as giveList. Copying it into
                                    // productList is what getCurrentMoney, the adapter and the
                                    // delivery checks read.
                                    List<MyProductListBean> giveList = bean1.getGiveList();
                                    bean1.setProductList(giveList);
                                    combListBeanList.set(position, bean1);

                                    List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = new ArrayList<>();

                                    for (MyProductListBean myProductListBean : giveList) {

                                        MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBean = new MyShoHuoTypeBean.MyZengPinShouHuoTypeBean();
                                        int liftSelf = myProductListBean.getLiftSelf();
                                        int deliverType = myProductListBean.getDeliverType();
                                        myZengPinShouHuoTypeBean.setZengPinxuNiFlag(myProductListBean.getIsVirtual());

                                        if (deliverType == 3) {
                                            if ("1".equals(peiSongData)) {// 1：快递 2：入库
                                                myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                                            } else if ("2".equals(peiSongData)) {
                                                myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);
                                            }
                                        } else if (deliverType == 1) {// 只支持快递
                                            if (liftSelf == 1) {
                                                //支持自提
                                                myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);

                                            } else {
                                                myZengPinShouHuoTypeBean.setZengPinShouHuoType(11);
                                            }
                                        } else if (deliverType == 2) {// 只支持入库
                                            if (liftSelf == 1) {
                                                //支持自提
                                                myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                                            } else {
                                                myZengPinShouHuoTypeBean.setZengPinShouHuoType(22);
                                            }
                                        }
                                        myZengPinShouHuoTypeBeanList.add(myZengPinShouHuoTypeBean);
                                    }

                                    shoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(myZengPinShouHuoTypeBeanList);
                                    myShoHuoTypeBeanList.set(position, shoHuoTypeBean);

                                }
                            }
                        } else {
                            // The last rule in the reply is used when the quantity changed.
                            SelectAddShopZengPinBean.DataBean giveBean = data.get(data.size() - 1);
                            String giveBeanRuleDes = giveBean.getRuleDes();
                            int returnGiveRule = giveBean.getGiveRule();
                            List<MyCombListBean> combList = giveBean.getCombList();

                            if (combList != null && combList.size() > 0) {
                                MyCombListBean bean1 = combList.get(0);
                                bean1.setGiveRule(returnGiveRule);
                                bean1.setRuleDes(giveBeanRuleDes);
                                List<MyProductListBean> giveList = bean1.getGiveList();
                                bean1.setProductList(giveList);
                                combListBeanList.set(position, bean1);

                                List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = new ArrayList<>();

                                for (MyProductListBean myProductListBean : giveList) {

                                    MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBean = new MyShoHuoTypeBean.MyZengPinShouHuoTypeBean();
                                    int liftSelf = myProductListBean.getLiftSelf();
                                    int deliverType = myProductListBean.getDeliverType();
                                    myZengPinShouHuoTypeBean.setZengPinxuNiFlag(myProductListBean.getIsVirtual());

                                    if (deliverType == 3) {
                                        if ("1".equals(peiSongData)) {// 1：快递 2：入库
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                                        } else if ("2".equals(peiSongData)) {
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);
                                        }
                                    } else if (deliverType == 1) {// 只支持快递
                                        if (liftSelf == 1) {
                                            //支持自提
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);

                                        } else {
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(11);
                                        }
                                    } else if (deliverType == 2) {// 只支持入库
                                        if (liftSelf == 1) {
                                            //支持自提
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                                        } else {
                                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(22);
                                        }
                                    }
                                    myZengPinShouHuoTypeBeanList.add(myZengPinShouHuoTypeBean);
                                }

                                shoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(myZengPinShouHuoTypeBeanList);
                                myShoHuoTypeBeanList.set(position, shoHuoTypeBean);
                            }
                        }
                    } else {
                        // When no rule matches this quantity, the gift and its delivery entries
                        // are removed.
                        combListBeanList.set(position, null);
                        shoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(null);
                    }
                }
            }

            // Runs on failure too, so the adapter and totals are refreshed from whatever the lists
            // now hold.
            @Override
            public void onFinish() {
                super.onFinish();
                confirmOrderAddShopAdapter.setNumList(numList);
                confirmOrderAddShopAdapter.setProShouHuoTypeList(myShoHuoTypeBeanList);
                confirmOrderAddShopAdapter.setCombListBeanList(combListBeanList);
                confirmOrderAddShopAdapter.setYoHuiBeanList(yoHuiBeanList);
                confirmOrderAddShopAdapter.notifyDataSetChanged();
                getCurrentMoney();

                getTitleAll();
                getKuaiDiView();
            }
        });
    }

    /**
     * Shows the address title block once any line supports self-pickup or has goods property 3.
     * Gift products with pickup or deliverType 3, checked during the same scan, show it too, and
     * gift checks that find no match hide it.
     */
    private void getTitleAll() {
        // 是否显示整个地址
        for (ConfirmOrderAddShopBean.DataBean dataBeanChild : dataBeanList) {
            int supportLift = dataBeanChild.getLiftSelf();
            int deliveryType = dataBeanChild.getGoodsProperty();// 1：快递 2：入库

            if (supportLift == 1 || deliveryType == 3) {
                linear_title.setVisibility(View.VISIBLE);
                break;
            }

            // 判断赠品
            for (MyCombListBean myCombListBeanChild : combListBeanList) {

                if (myCombListBeanChild != null) {

                    List<MyProductListBean> productList = myCombListBeanChild.getProductList();
                    for (MyProductListBean productListBeanChild : productList) {

                        int liftSelfChild = productListBeanChild.getLiftSelf();
                        int deliverTypeChild = productListBeanChild.getDeliverType();// 1：快递 2：入库

                        if (liftSelfChild == 1 || deliverTypeChild == 3) {
                            linear_title.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            linear_title.setVisibility(View.GONE);
                        }
                    }
                } else {
                    linear_title.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the gift-address and remark rows, and loads the address, once a non-virtual line uses
     * express (1 or 11) or a non-virtual gift uses type 2 or 22. The rows are hidden again at the
     * start of each line, so when nothing matches they end hidden. An empty list leaves them
     * unchanged.
     */
    private void getKuaiDiView() {

        for (MyShoHuoTypeBean myShoHuoTypeBeanChild : myShoHuoTypeBeanList) {

            linear_select_gift.setVisibility(View.GONE);
            linear_remark.setVisibility(View.GONE);
            List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = myShoHuoTypeBeanChild.getMyZengPinShouHuoTypeBeanList();

            int xuNiFlag = myShoHuoTypeBeanChild.getXuNiFlag();
            if (xuNiFlag == 0) {
                int shouHuoType = myShoHuoTypeBeanChild.getProShouHuoType();
                if (shouHuoType == 1 || shouHuoType == 11) {//快递
                    linear_select_gift.setVisibility(View.VISIBLE);
                    linear_remark.setVisibility(View.VISIBLE);
                    requestAddressData();
                    return;
                } else {
                    if (myZengPinShouHuoTypeBeanList != null && myZengPinShouHuoTypeBeanList.size() > 0) {

                        for (MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBeanChild : myZengPinShouHuoTypeBeanList) {

                            int zengPinxuNiFlag = myZengPinShouHuoTypeBeanChild.getZengPinxuNiFlag();

                            if (zengPinxuNiFlag == 0) {
                                int zengPinShouHuoType = myZengPinShouHuoTypeBeanChild.getZengPinShouHuoType();
                                if (zengPinShouHuoType == 2 || zengPinShouHuoType == 22) {
                                    if (zengPinxuNiFlag == 0) {
                                        linear_select_gift.setVisibility(View.VISIBLE);
                                        linear_remark.setVisibility(View.VISIBLE);
                                        requestAddressData();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (myZengPinShouHuoTypeBeanList != null && myZengPinShouHuoTypeBeanList.size() > 0) {

                    for (MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBeanChild : myZengPinShouHuoTypeBeanList) {
                        int zengPinxuNiFlag = myZengPinShouHuoTypeBeanChild.getZengPinxuNiFlag();
                        if (zengPinxuNiFlag == 0) {
                            int zengPinShouHuoType = myZengPinShouHuoTypeBeanChild.getZengPinShouHuoType();
                            if (zengPinShouHuoType == 2 || zengPinShouHuoType == 22) {
                                linear_select_gift.setVisibility(View.VISIBLE);
                                linear_remark.setVisibility(View.VISIBLE);
                                requestAddressData();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the invoice row and sets isInvoice to 1 when any line can be invoiced. Lines before
     * the first invoiceable one hide the row, and the break keeps it shown. An empty list leaves
     * the views and isInvoice unchanged.
     */
    private void getKaiPiao() {
        for (ConfirmOrderAddShopBean.DataBean dataBean : dataBeanList) {
            int invoice = dataBean.getIsInvoice();
            if (invoice == 1) {
                isInvoice = invoice;
                textView_fapiaoTag.setVisibility(View.VISIBLE);
                confirm_order_retail_invoice_linear.setVisibility(View.VISIBLE);
                break;
            } else {
                // 不可开发票
                textView_fapiaoTag.setVisibility(View.GONE);
                confirm_order_retail_invoice_linear.setVisibility(View.GONE);
            }
        }
    }

    // 商品无法参与
    private void huodongNoTakePartIn(String showMessage) {
        // The dialog puts the stock or activity message inside a fixed sentence. Its button
        // reloads through requestMyData, which rebuilds the lines through initCommonData or the
        // combo through requestZuheData.
        showOneBtnDialog("温馨提示", "页面信息已更新," + showMessage + "建议您修改数量后再下单哦", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismissDilog();
                requestMyData();
            }
        });
    }

    /**
     * Entry point for product and cart orders. An empty goodsId makes the screen load the cart.
     */
    public static void skipConfirmOrderRetailAddShopActivity(Context context, String goodsId) {
        Intent intent = new Intent(context, ConfirmOrderRetailAddShopActivity.class);
        intent.putExtra("goodsIdOne",goodsId);
        context.startActivity(intent);
    }
    /**
     * Entry point for combos. The non-empty comboId puts the screen in combo mode.
     */
    public static void skipConfirmOrderRetailAddShopActivityFromZuHe(Context context,String comboId) {
        Intent intent = new Intent(context, ConfirmOrderRetailAddShopActivity.class);
        intent.putExtra("comboId",comboId);
        context.startActivity(intent);
    }


    /**
     * System back goes through the same confirmation as the title bar's back arrow instead of
     * closing at once.
     */
    @Override
    public void onBackPressed() {
        showNoMessageDialog(null, "便宜不等人,请三思而行", "我再想想", "去意已决", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDilog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDilog();
                finish();
            }
        });
    }

    /**
     * Returns how much of a balance to spend against a cap, as a string. It is "0" when the cap is
     * 0 or the balance is not positive, and otherwise the smaller of the two. Balance 300 with cap
     * 500 gives "300", balance 800 with cap 500 gives "500", and a balance of −200 gives "0".
     */
    private String getYoHuiJifen(int kejifen, int usePoint) {

        if (usePoint == 0) {
            return "0";// 不使用优惠
        }
        if (kejifen <= 0) {
            return "0";
        }
        if (usePoint > kejifen) {
            return kejifen + "";
        } else {
            return usePoint + "";
        }
    }

    /**
     * Shows the protocol title and HTML content in a full-window popup.
     */
    private void showXieYiPop() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_xieyi, null);
        TextView xieyi_title = view.findViewById(R.id.xieyi_title);
        TextView xieyi_message = view.findViewById(R.id.xieyi_message);
        TextView sign_dialog_leftbtn = view.findViewById(R.id.sign_dialog_leftbtn);
        TextView sign_dialog_rightbtn = view.findViewById(R.id.sign_dialog_rightbtn);

        xieyi_title.setText(xieyiTitle);
        xieyi_message.setText(Html.fromHtml(xieyiContent));

        // Anchored to the decor view so it covers the whole screen, with outside touches not
        // closing it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


        // One listener serves both buttons and branches on the view id.
        CustomClickListenerUtil customClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {

                switch (view.getId()) {

                    // Declining records isSign "0" and closes the popup without ordering.
                    case R.id.sign_dialog_leftbtn:

                        isSign = "0";
                        dismissDialogPop();
                        break;
                    // Agreeing records isSign "1", closes the popup and submits in the current
                    // mode, so the order carries the signed protocol.
                    case R.id.sign_dialog_rightbtn:

                        isSign = "1";

                        dismissDialogPop();

                        if (!TextUtils.isEmpty(comboId)) {
                            gotoPayZuhe();
                        } else {
                            gotoPayDefault();
                        }

                        break;

                }
            }
        };

        sign_dialog_leftbtn.setOnClickListener(customClickListenerUtil);
        sign_dialog_rightbtn.setOnClickListener(customClickListenerUtil);
    }

    /**
     * Receives results from other screens on the main thread. 1012 is a new address, 1020 invoice
     * details, 1023 a discount choice and 1025 a gift choice. In line mode, discount and gift
     * results apply to currentPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {

        int code = msg.getCode();
        // Redraws the address and reloads the courier options and freight for its city.
        if (code == 1012) {// 选收货地址

            pageContentBean = (AddressListBean.DataBean.PageContentBean) msg.getData();
            setSelectAddressData();

        } else if (code == 1020) {// 发票
            // The new invoice detail object replaces the one that held the address copy. It is
            // kept as JSON for the next visit to the invoice screen.
            invoiceDetailBean = (InvoiceDetailBean.DataBean) msg.getData();
            jsonString = JSON.toJSONString(invoiceDetailBean);

            titleType = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getType());
            taxpayerPhone = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getRegisterPhone());
            taxpayerNum = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getDutyParagraph());
            taxpayerBank = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getEnterpriseOpenBank());
            taxpayerAddress = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getRegisterAddress());
            taxpayerAccount = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getAccountNumber());

            // issueInvoice "1" makes the submit paths send the invoice mode, and either the mail
            // or the invoice address.
            issueInvoice = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getIssueInvoice());
            invoiceType = invoiceDetailBean.getInvoiceType();

            invoiceTitle = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getInvoiceTitle());
            invoiceContent = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getInvoiceContent());
            invoiceAddressCode = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getAddressCode());
            mail = TextUtil.IsEmptyAndGetStr(invoiceDetailBean.getMail());
            invoiceMode = invoiceDetailBean.getInvoiceMode();

            // The label joins mode, title type and invoice type with dashes. Mode 1, title type
            // "2" and invoice type 1 read as electronic, company, ordinary.
            String titleStr = "";
            if (titleType.equals("1")) {
                titleStr = "个人";
            } else if (titleType.equals("2")) {
                titleStr = "企业";
            }
            String typeStr = "";
            if (invoiceType == 1) {
                typeStr = "普通";
            } else if (invoiceType == 2) {
                typeStr = "专用";
            }
            String modeString = "";
            if (invoiceDetailBean.getInvoiceMode() == 1) {
                modeString = "电子";
            } else {
                modeString = "纸质";
            }
            mTextViewInvoice.setText(modeString + "-" + titleStr + "-" + typeStr);

        } else if (code == 1023) {// 优惠

            // In combo mode, points, coins and type are copied into zuheYouHuiBean and the combo
            // is repriced, while a null payload is ignored.
            if (!TextUtils.isEmpty(comboId)) {
                if (msg.getData() != null) {
                    YoHuiBean yoHuiBean = (YoHuiBean) msg.getData();
                    yoHuiJifen = yoHuiBean.getYoHuiJife();
                    yoHuiGuoBi = yoHuiBean.getGuoBi();
                    yoHuiPrice = yoHuiBean.getYoHuiPrice();
                    int currentType = yoHuiBean.getCurrentType();
                    zuheYouHuiBean.setYoHuiJife(yoHuiJifen);
                    zuheYouHuiBean.setGuoBi(yoHuiGuoBi);
                    zuheYouHuiBean.setCurrentType(currentType);

                    getCurrentMoneyZuHe();
                }
            } else {
                // In line mode, the whole bean is stored at currentPosition. The adapter is then
                // refreshed and the lines repriced, even when the payload was null.
                if (msg.getData() != null) {
                    YoHuiBean yoHuiBean = (YoHuiBean) msg.getData();
                    yoHuiJifen = yoHuiBean.getYoHuiJife();
                    yoHuiGuoBi = yoHuiBean.getGuoBi();
                    yoHuiPrice = yoHuiBean.getYoHuiPrice();
                    yoHuiBeanList.set(currentPosition, yoHuiBean);
                }
                confirmOrderAddShopAdapter.setNumList(numList);
                confirmOrderAddShopAdapter.setYoHuiBeanList(yoHuiBeanList);
                confirmOrderAddShopAdapter.notifyDataSetChanged();
                getCurrentMoney();
            }

        } else if (code == 1025) {// 赠品

            // Replaces the gift at currentPosition.
            MyCombListBean myCombListBean = (MyCombListBean) msg.getData();
            List<MyProductListBean> productList = myCombListBean.getProductList();
            combListBeanList.set(currentPosition, myCombListBean);

            MyShoHuoTypeBean shoHuoTypeBean = myShoHuoTypeBeanList.get(currentPosition);
            // Rebuilds that line's gift delivery entries from the new gift products, so both lists
            // stay aligned. The adapter is then refreshed and the lines repriced.
            List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = new ArrayList<>();

            for (MyProductListBean myProductListBean : productList) {

                int liftSelf = myProductListBean.getLiftSelf();
                int deliverType = myProductListBean.getDeliverType();
                int isVirtual = myProductListBean.getIsVirtual();
                MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBean = new MyShoHuoTypeBean.MyZengPinShouHuoTypeBean();
                myZengPinShouHuoTypeBean.setZengPinxuNiFlag(isVirtual);
                if (deliverType == 3) {
                    if ("1".equals(peiSongData)) {// 1：快递 2：入库
                        myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                    } else if ("2".equals(peiSongData)) {
                        myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);
                    }
                } else if (deliverType == 1) {// 只支持快递
                    if (liftSelf == 1) {
                        //支持自提
                        myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);

                    } else {
                        myZengPinShouHuoTypeBean.setZengPinShouHuoType(11);
                    }
                } else if (deliverType == 2) {// 只支持入库
                    if (liftSelf == 1) {
                        //支持自提
                        myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                    } else {
                        myZengPinShouHuoTypeBean.setZengPinShouHuoType(22);
                    }
                }
                myZengPinShouHuoTypeBeanList.add(myZengPinShouHuoTypeBean);
            }
            shoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(myZengPinShouHuoTypeBeanList);
            confirmOrderAddShopAdapter.setNumList(numList);
            confirmOrderAddShopAdapter.setProShouHuoTypeList(myShoHuoTypeBeanList);
            confirmOrderAddShopAdapter.setCombListBeanList(combListBeanList);
            confirmOrderAddShopAdapter.notifyDataSetChanged();
            getCurrentMoney();
        }
    }

    /**
     * Refreshes the invoice minimum and the default delivery type each time the screen comes back
     * to the front, for example after the invoice screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getInvoiceMin();
        getPeiSongData();
    }

    /**
     * Unregisters from EventBus, so no result event reaches this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        ButterKnife.bind(this).unbind();
    }
}
