/*
 * Shows one product page in one of three modes picked in onResume: a single goods item by goodsId,
 * a combo by comboId, or a multi-spec group by mallSpuCode. Each OkGo response is copied into
 * shared fields such as goodsId, goodsPrice, goodsStock and isLimitSell. Each onFinish starts the
 * next request, so product detail leads to activity info, reviews, Q&A, the sales-count switch and
 * the cart badge. Activity times and stock then set the two bottom buttons through getHuodongInfo,
 * or through setGoodsBuyStatus when there is no activity. setProductData draws prices from
 * whatever the fields last held, and the spec popups and the share card read these same fields.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.homepage.AddShopListActivity;
import com.ixdelio.yogovi.adapter.ImageAdapter;
import com.ixdelio.yogovi.adapter.ProductDetailManzengAdapter;
import com.ixdelio.yogovi.adapter.ProductDetailPingjiaAdapter;
import com.ixdelio.yogovi.adapter.QAListAdapter;
import com.ixdelio.yogovi.adapter.SpuProductAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.IApplication;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.MySpecListBean;
import com.ixdelio.yogovi.model.ProductAndHuodongBean;
import com.ixdelio.yogovi.model.ProductDetailActivityBean;
import com.ixdelio.yogovi.model.ProductDetailActivitySpuBean;
import com.ixdelio.yogovi.model.ProductDetailActivitySpuBean2;
import com.ixdelio.yogovi.model.ProductDetailPingJiaBean;
import com.ixdelio.yogovi.model.ProductDetailPopBean;
import com.ixdelio.yogovi.model.ProductDetailQABean;
import com.ixdelio.yogovi.model.ProductDetailTypePopBean;
import com.ixdelio.yogovi.model.ZuHeDetailBean;
import com.ixdelio.yogovi.util.BitmapCache;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.ProductDetailImageView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the promotion rules held in ruleListBeanList. getManzengList gives it a fresh adapter,
     * and setProductData shows or hides it depending on whether that list still has entries.
     */
    @BindView(R.id.manzengListView)
    NoScollListView manzengListView;
    /**
     * Day, hour, minute and second cells of the activity countdown. getDownTime rewrites them on
     * each one-second tick, padding single digits with a leading zero.
     */
    @BindView(R.id.daytime)
    TextView daytime;
    @BindView(R.id.hourtime)
    TextView hourtime;
    @BindView(R.id.hourpoint)
    TextView hourpoint;
    @BindView(R.id.mintime)
    TextView mintime;
    @BindView(R.id.minpoint)
    TextView minpoint;
    @BindView(R.id.secondtime)
    TextView secondtime;

    /**
     * Opens the Q&A web page for this product. It sends the goods code when goodsId is known and
     * the spu code otherwise.
     */
    @BindView(R.id.qaMore)
    TextView qaMore;

    /**
     * Icon beside the activity status. getHuodongInfo sets it to the fire image for a running
     * activity with no time or stock limit, and to the ended image once a time-limited activity
     * has passed its end.
     */
    @BindView(R.id.onlyfire_img)
    ImageView onlyfire_img;


    @BindView(R.id.linear_Yuding)
    LinearLayout linear_Yuding;

    /**
     * Top image carousel. initView sets its adapter over mImagwList with a circle indicator and a
     * 3000 ms auto loop, and each detail, spu or combo response refills it through setDatas.
     */
    @BindView(R.id.banner)
    Banner banner;


    /**
     * End time of the current activity as a millisecond string from the activity response. Empty
     * means the activity has no time limit. getHuodongInfo parses it with Long.parseLong and
     * compares it with the server time.
     */
    private String activityEndTime;


    /**
     * Activity status line. getHuodongInfo shows it with a "today" or dated opening time before
     * the start, and shows it while a limited activity runs.
     */
    @BindView(R.id.product_detail_ing)
    TextView productDetailIng;
    /**
     * Share of activity stock already taken, as a whole percent. getHuodongInfo computes it as
     * (salesStock + lockStock) * 100 / huodongKuCunAll.
     */
    @BindView(R.id.product_detail_Limit_pb)
    ZzHorizontalProgressBar productDetailLimitPb;
    @BindView(R.id.text_pb)
    TextView text_pb;

    /**
     * Label in front of the countdown. getHuodongInfo sets it to "until start" or "until end",
     * depending on which time the countdown measures.
     */
    @BindView(R.id.text_huodong)
    TextView textHuodong;

    @BindView(R.id.yuding_price)
    TextView yuding_price;


    @BindView(R.id.pingjiaMore)
    TextView pingjiaMore;

    @BindView(R.id.time_weikuan)
    TextView time_weikuan;

    @BindView(R.id.Yudinghourtime)
    TextView yudinghourTime;

    @BindView(R.id.Yudingmintime)
    TextView yudingminTime;
    @BindView(R.id.Yudingsecondtime)
    TextView yudingsecondTime;
    @BindView(R.id.Yudingdaytime)
    TextView yudingDayTime;

    @BindView(R.id.yuding_desc)
    TextView yuding_desc;


    @BindView(R.id.yuding_wenkuan)
    LinearLayout yuding_wenkuan;

    /**
     * Activity name and remark from the activity response. huodongDesc falls back to
     * TextUtil.IsEmptyAndGetStr when the remark is empty.
     */
    @BindView(R.id.huodongName)
    TextView huodongName;

    @BindView(R.id.huodongDesc)
    TextView huodongDesc;

    /**
     * Row holding onlyfire_img. getHuodongInfo hides it first and shows it again only for an
     * unlimited running activity or an ended time-limited one.
     */
    @BindView(R.id.product_detail_onlyfire)
    LinearLayout productDetailOnlyfire;

    @BindView(R.id.yuding_dikou)
    TextView yuding_dikou;

    @BindView(R.id.text_Yudinghuodong)
    TextView text_Yudinghuodong;

    /**
     * Sales-count line. requestSellNumInfo shows it only when both the dictionary switch
     * isShowSellZiDian and the goods flag isShowSell are non-zero. Combo mode hides it.
     */
    @BindView(R.id.sellNum)
    TextView sellNum;


    /**
     * Confirm button of whichever buy popup was inflated last. It stays null until a popup opens,
     * so setGoNextText checks it before writing and can be called from page-level code at any
     * time.
     */
    TextView go_next;
    /**
     * Views of the currently open buy popup. Each showBuyPop or showBuyPop2 call reassigns them,
     * so responses that arrive later write into the newest popup. setProductData and
     * getProductDetailPopData null-check or rely on this.
     */
    TextView detailpop_price, detailpop_oldprice, detailpop_guige, detailpop_remark, detailpop_goodsStock, detailpop_goodsStockUnit, detailpop_name;
    ImageView detailpop_img;
    LinearLayout linear_tagcontainerLayout, linear_detailpop_goodsStock;
    TextView type_name;
    /**
     * specification is the goods spec text from the detail or popup response, and it is appended
     * to names on the page, in the share card and in the share title. settleInfo comes from the
     * detail or activity response and is shown only to qualifying members in setProductData.
     */
    String specification, settleInfo;
    /**
     * Spec options of the single-spec popup from getPorductTypePopData. A tag click uses its
     * position as the index into this list to pick the new goodsId.
     */
    List<ProductDetailTypePopBean.DataBean.ParamListBean> paramListBeanList;
    TagFlowLayout id_flowlayout;
    TagAdapter tagAdapter;
    String unit;

    /**
     * Combo id from the intent. onResume uses the combo mode only when goodsId is empty and this
     * is set. The buy button then goes straight to order confirmation without a popup.
     */
    String comboId;

    ImageView weweima;

    /**
     * Set by whichever control opened the buy popup. The popup's confirm reads it: true posts an
     * add-to-cart request, false opens the order confirmation for goodsId.
     */
    boolean addShopBooleanFlag;

    /**
     * Window decor view, used as the anchor when the buy popups are shown at the bottom of the
     * screen.
     */
    private View parentView;

    /**
     * Last product detail payload. getHuodongInfo reads it again to restore the regular price,
     * stock and status when a non-activity item's activity stock reaches 100 percent.
     */
    ProductDetailActivityBean.DataBean dataBean;

    String productName;

    /**
     * Global sales-count switch parsed from the dictionary in requestSellNumInfo. It starts at 0,
     * so the count stays hidden if that response carries no data.
     */
    int isShowSellZiDian;


    private ImageView product_detail_share1;
    TextView mTextViewBuy;
    private TextView mTextViewProductName;
    private TextView spuNameTextView;
    TextView mTextViewSLogn, mTextViewAddShop;
    /**
     * Long detail image view fed mImageDescList through addList. The wrapping layout is hidden
     * when that list is empty.
     */
    private ProductDetailImageView mImageView;
    TextView mTextViewPrice;
    private TextView product_detail_oldprice;

    private ImageView mImageViewFinish, mImageViewAddShop, mImageViewKefu, mImageBackTop;

    private ScrollView mScrollView;

    /**
     * The single activity countdown. getDownTime cancels any previous one before starting a new
     * one, and onDestroy cancels it so its onFinish does not reload data after the page is gone.
     */
    CountDownTimer countDownTimer;

    @BindView(R.id.linear_pingjiaAndQA)
    LinearLayout linear_pingjiaAndQA;

    TextView mTextViewPoint;
    private LinearLayout mLinearLayoutImageViev;
    private LinearLayout mRelativeLayoutDiscount;
    private LinearLayout mLinearLayoutTitle;
    private TagFlowLayout mTagFlowLayout;

    /**
     * Detail image URLs. Goods and combo responses fill it from images with referTarget 3, and the
     * spu response fills it from its detail image list. Each main request clears it first so
     * images do not pile up across reloads.
     */
    private ArrayList<String> mImageDescList = new ArrayList<>();


    /**
     * Spec group names used for the "please choose" prompt. It is shared by the page and the spu
     * popup and cleared before every rebuild.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Backing list of spuProductAdapter. It is cleared and refilled in place rather than replaced,
     * so the adapter created in initView keeps seeing it after notifyDataSetChanged.
     */
    List<MySpecListBean> mySpecListBeanList;
    NoScollListView scollListView;
    SpuProductAdapter spuProductAdapter;

    /**
     * Default item of a spu from requestSpuData. When set, that request's onFinish copies it into
     * goodsId and loads the item's detail, so later onResume calls take the single-goods path.
     */
    private String defaultGoodsId;


    /**
     * Mini-program app id, secret and user name used by the share and QR requests.
     * getAppIdAndAppSecret replaces each one with the dictionary item whose itemValue equals the
     * field name, and leaves the initial text when no such item comes back.
     */
    String appid_mini = "YOUR_MINI_PROGRAM_APP_ID";
    String appSecret_mini = "YOUR_MINI_PROGRAM_APP_SECRET";
    String userName_mini = "YOUR_MINI_PROGRAM_USER_NAME";

    /**
     * Sold count. The detail response sets it, the activity response replaces it with activity
     * sales, and the 100 percent fallback in getHuodongInfo restores it from dataBean.
     */
    private int salesStock;
    /**
     * 1 marks limited stock. With 1, setGoodsBuyStatus treats goodsStock of 0 or less as sold out
     * and setGoNextText shows the stock row. getHuodongInfo also picks its branch from this value.
     */
    private int isLimitSell;
    private String goodsName;
    private String goodsId;
    private int goodsStock;
    private String goodsPrice;
    private String goodsOrigPrice;
    /**
     * 1 means on sale. setGoodsBuyStatus treats any other value as off the shelf and disables both
     * buttons.
     */
    private int goodsStatus; // 商品状态
    private WxShare wxShare;

    /**
     * Row that opens the spec popup. The combo mode hides it because combos have no spec choice.
     */
    private LinearLayout linear_specification;


    @BindView(R.id.pingjiaListView)
    NoScollListView pingjiaListView;

    @BindView(R.id.qAListView)
    NoScollListView qAListView;

    /**
     * Adapters over pingjiaDataList and pageContentBeanList. Both lists are filled in place, so
     * the adapters only need notifyDataSetChanged.
     */
    ProductDetailPingjiaAdapter productDetailPingjiaAdapter;
    QAListAdapter qaListAdapter;


    @BindView(R.id.price_weikuan)
    TextView price_weikuan;


    @BindView(R.id.linear_PingJia)
    LinearLayout linear_PingJia;
    /**
     * Reviews shown on the page. requestProductDetailPingJia clears it, adds the first page of
     * two, and the click listener indexes it by list position.
     */
    List<ProductDetailPingJiaBean.DataBean.PageContentBean> pingjiaDataList;

    /**
     * Spu code of the product. When it is non-empty, the buy controls open the multi-spec popup.
     * The detail response overwrites it with the item's own spu code, so an item that belongs to a
     * spu later opens that popup too.
     */
    String mallSpuCode; // 多规格的CODE

    private ImageView share_icon;
    ImageView product_detail_share1_content, downloadImg_icon;


    @BindView(R.id.yuding_num)
    TextView yuding_num;

    /**
     * Flags copied from the detail response. isShowSell gates the sales-count line together with
     * the dictionary switch.
     */
    int allowCart, isShowSell;

    LinearLayout linear_cancel;
    private String goodsImage;
    int goodsProperty;
    /**
     * Payload of the last successful spu request. getSpuProduct and the share card read it without
     * a network call, so they need requestSpuData to have succeeded first.
     */
    ProductDetailActivitySpuBean.DataBean spuDataBean;


    @BindView(R.id.linear_jifen)
    LinearLayout linearJifen;
    @BindView(R.id.linear_downTime)
    LinearLayout linearDownTime;

    @BindView(R.id.linear_downTime2)
    LinearLayout linearDownTime2;

    @BindView(R.id.linear_QA)
    LinearLayout linearQA;

    @BindView(R.id.linear_YudingdownTime)
    LinearLayout linear_YudingdownTime;


    @BindView(R.id.linear_pb)
    LinearLayout linear_pb;

    @BindView(R.id.jiesuanText)
    TextView jiesuanText;

    @BindView(R.id.linear_jiesuan)
    LinearLayout linear_jiesuan;
    /**
     * 活动开始时间
     */
    private String activityBeginTime;
    /**
     * 系统时间
     */
    private String systemTime;
    /**
     * 活动总库存
     */
    int huodongKuCunAll;

    /**
     * Promotion rules from the activity response. setGoodsBuyStatus clears this list, so a later
     * setProductData hides the rule list and shows the discount block only if integral is given.
     */
    List<ProductAndHuodongBean.DataBean.RuleListBean> ruleListBeanList;

    int giveIntegral;
    /**
     * Activity id from the activity response. It is reset to empty when there is no activity. The
     * goods share path passes it as goodsActId, and setProductData shows the popup remark only
     * when it is set.
     */
    String activityId;

    @BindView(R.id.linear_pingjiaAndQAView)
    View linear_pingjiaAndQAView;

    private TextView text_specification_xuanze;

    private TextView text_specification;
    /**
     * Q&A entries shown on the page. The goods and spu Q&A requests both clear and refill this
     * same list, so whichever finishes last decides what is listed.
     */
    List<ProductDetailQABean.DataBean.PageContentBean> pageContentBeanList;

    @BindView(R.id.rela_huodong)
    RelativeLayout rela_huodong;
    String remark, spuParamNames;
    String goodsSpuName;

    /**
     * Locked activity stock. It is counted as taken in the grabbed percent together with
     * salesStock.
     */
    private int lockStock;

    /**
     * myparamCodes holds the spec codes last picked in the spu popup and is sent both to
     * getSpuProduct2 and as goodsSpecIds when adding to cart. showSellDesc falls back to its
     * default label when the response leaves it empty.
     */
    String myparamCodes, showSellCountStr, showSellDesc = "热销";

    /**
     * 0 marks an item that is not itself an activity item. When such an item's activity stock
     * reaches 100 percent, getHuodongInfo restores regular values instead of showing sold out.
     */
    int isActivityGoods;

    /**
     * Activity id passed in by the launching screen. It goes to the activity and QR requests. When
     * it is set, an activity at 100 percent shows sold out instead of falling back to regular
     * sale.
     */
    String fromHuoDongActivityId;

    /**
     * Cart count badge. It is created and bound to the cart icon on the first successful count
     * response, then reused.
     */
    QBadgeView qBadgeView;

    /**
     * Image for the mini-program share card. The share uses it when non-empty and uses goodsImage
     * otherwise.
     */
    private String miniShareImage; // mini分享的图片
    String solgn;


    /**
     * Opens this page for one goods item. A null or empty goodsId with a spu code leads onResume
     * to the spu mode instead. The activity id is kept for the activity and QR requests.
     */
    public static void skipProductDetailActivity(Context activity, String goodsId, String mallSpuCode, String fromHuoDongActivityId) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("mallSpuCode", mallSpuCode);
        intent.putExtra("fromHuoDongActivityId", fromHuoDongActivityId);
        activity.startActivity(intent);
    }

    /**
     * Opens this page for a combo. No goodsId extra is set, so onResume takes the combo branch.
     */
    public static void skipProductDetailActivity(Context activity, String comboId) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("comboId", comboId);
        activity.startActivity(intent);
    }


    /**
     * The order of the init calls matters: initData reads the extras and builds the share helper,
     * initView creates spuProductAdapter and the list adapters, and initEvent then attaches
     * listeners to them. Data is requested in onResume, not here, so it is reloaded each time the
     * page comes back to the front, for example after logging in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        mActivityList.add(this);
        // Saved as the anchor view for the buy popups.
        parentView = getWindow().getDecorView();
        initData();
        initView();
        initEvent();
    }

    /**
     * Extras that were not put into the intent come back null, which TextUtil.myIsEmpty checks in
     * onResume.
     */
    private void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        mallSpuCode = getIntent().getStringExtra("mallSpuCode");
        fromHuoDongActivityId = getIntent().getStringExtra("fromHuoDongActivityId");
        comboId = getIntent().getStringExtra("comboId");
        if (wxShare == null) {
            wxShare = new WxShare(getContext());
        }
    }

    /**
     * Finds the views that are not bound with annotations, wires the click listeners, and creates
     * the adapters over the shared lists. The adapters must exist before initEvent attaches
     * listeners and before any response calls notifyDataSetChanged.
     */
    private void initView() {
        mImageViewKefu = findViewById(R.id.product_detail_kefu);
        mImageViewAddShop = findViewById(R.id.product_detail_addShop);
        mTextViewAddShop = findViewById(R.id.product_detail_addShopAtTime);
        mTextViewBuy = findViewById(R.id.product_detail_buyAtTime);
        mTextViewProductName = findViewById(R.id.product_detail_product_name);
        spuNameTextView = findViewById(R.id.spuNameTextView);
        mTextViewSLogn = findViewById(R.id.product_detail_slogn);
        mTextViewPrice = findViewById(R.id.product_detail_price);
        mTextViewPoint = findViewById(R.id.product_detail_integal);
        mImageView = findViewById(R.id.product_detail_desci);
        mImageViewFinish = findViewById(R.id.product_detail_back);
        mLinearLayoutTitle = findViewById(R.id.product_detail_title_linear);
        mImageViewFinish.setOnClickListener(this);

        product_detail_share1 = findViewById(R.id.product_detail_share1);
        product_detail_share1.setOnClickListener(this);

        mImageBackTop = findViewById(R.id.product_detail_backtop);
        mImageBackTop.setOnClickListener(this);
        mLinearLayoutImageViev = (LinearLayout) findViewById(R.id.product_detail_image_linear);
        mRelativeLayoutDiscount = (LinearLayout) findViewById(R.id.product_detail_discount_linear);
        mTagFlowLayout = (TagFlowLayout) findViewById(R.id.product_detail_flowLayout);
        mScrollView = findViewById(R.id.product_detail_scrollView);

        linear_specification = findViewById(R.id.linear_specification);

        text_specification_xuanze = (TextView) findViewById(R.id.text_specification_xuanze);
        text_specification = (TextView) findViewById(R.id.text_specification);

        product_detail_oldprice = (TextView) findViewById(R.id.product_detail_oldprice);

        share_icon = (ImageView) findViewById(R.id.share_icon);
        product_detail_share1_content = (ImageView) findViewById(R.id.product_detail_share1_content);


        downloadImg_icon = (ImageView) findViewById(R.id.downloadImg_icon);


        // The scroll listener API needs Android 6.0 or later. On older versions the title bar
        // keeps its layout alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                Animation animation = new AlphaAnimation(0, 1);

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fades the title bar in over the first half of W. For example, with half_y at
                    // 500 and scrollY at 250, the alpha is 0.002 * 250 = 0.5. Past half_y the bar
                    // is fully opaque and the back-to-top button appears.
                    int half_y = IApplication.W / 2;
                    //滚动距离在 W/2 以内时标题栏渐显
                    if (scrollY <= half_y) {
                        mLinearLayoutTitle.setAlpha((1f / half_y) * scrollY);
                        mImageViewFinish.setAlpha(1f);

                        product_detail_share1.setAlpha(1f);
                        mImageBackTop.setVisibility(View.GONE);
                    } else {
                        mLinearLayoutTitle.setAlpha(1f);
                        mImageBackTop.setVisibility(View.VISIBLE);
                    }

                    // This check runs after the fade. Back and share icons stay visible only while
                    // the title bar is fully transparent, at scrollY 0, and are hidden as soon as
                    // any fade starts, which overrides the 1f set just above.
                    if (mLinearLayoutTitle.getAlpha() == 0) {
                        mImageViewFinish.setAlpha(1);
                        product_detail_share1.setAlpha(1f);
                    } else {
                        mImageViewFinish.setAlpha(0f);
                        product_detail_share1.setAlpha(0f);
                    }
                    mLinearLayoutTitle.setAnimation(animation);
                }

            });
        }


        mImageViewKefu.setOnClickListener(this);
        mImageViewAddShop.setOnClickListener(this);
        linear_specification.setOnClickListener(this);
        share_icon.setOnClickListener(this);


        // The spec list and its adapter are created together. Later requests mutate this list
        // instead of replacing it.
        mySpecListBeanList = new ArrayList<>();

        spuProductAdapter = new SpuProductAdapter(getContext(), mySpecListBeanList);

        imageAdapter = new ImageAdapter(getContext(), mImagwList);
        banner.setAdapter(imageAdapter, true)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setLoopTime(3000)
                .isAutoLoop(true);


        // These lists have no initializer in their declaration, so they are created here before
        // the adapters take them.
        if (pingjiaDataList == null) {
            pingjiaDataList = new ArrayList<>();
        }

        productDetailPingjiaAdapter = new ProductDetailPingjiaAdapter(getContext(), pingjiaDataList);
        pingjiaListView.setAdapter(productDetailPingjiaAdapter);


        if (pageContentBeanList == null) {
            pageContentBeanList = new ArrayList<>();
        }

        qaListAdapter = new QAListAdapter(getContext(), pageContentBeanList);
        qAListView.setAdapter(qaListAdapter);

    }


    /**
     * Title setup for logged-in users: it shows the share buttons and the share hint bubble. It
     * then posts message 1, which mHandler uses to hide the hint after 2000 ms.
     */
    private void initTitleLingShou() {
        product_detail_share1.setVisibility(View.VISIBLE);
        share_icon.setVisibility(View.VISIBLE);
        product_detail_share1_content.setVisibility(View.VISIBLE);
        new TitleView(this).setTitle(R.mipmap.back_black, "商品详情", null);
        mHandler.sendEmptyMessageDelayed(1, 2000);

    }


    /**
     * Title setup for logged-out users: it hides all share controls, because sharing needs a user
     * id.
     */
    private void initTitle() {
        product_detail_share1.setVisibility(View.GONE);
        share_icon.setVisibility(View.GONE);
        product_detail_share1_content.setVisibility(View.GONE);
        new TitleView(this).setTitle(R.mipmap.back_black, "商品详情", null);
    }


    /**
     * Routes the page's plain clicks. Buying, cart, help and share each first require login and
     * otherwise open the login screen tagged with this page.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The spec row opens the buy popup in "buy" mode. A spu code picks the multi-spec
            // popup, and no spu code picks the single-spec one.
            case R.id.linear_specification: {
                addShopBooleanFlag = false;
                if (hasLogin()) {
                    if (!TextUtil.myIsEmpty(mallSpuCode)) {
                        showBuyPop2();
                    } else {
                        showBuyPop();
                    }
                } else {
                    LoginActivity.skipLoginActivity(getActivity(), "ProductDetailActivity");
                }
            }
            break;
            // The flag is set before the login check, so it also applies if a popup is opened
            // later.
            case R.id.product_detail_addShop:
                addShopBooleanFlag = true;
                if (hasLogin()) {
                    AddShopListActivity.skipAddShopListActivity(getContext());
                } else {
                    LoginActivity.skipLoginActivity(getActivity(), "ProductDetailActivity");
                }
                break;
            case R.id.product_detail_back:
                finish();
                break;
            case R.id.product_detail_backtop:
                mScrollView.smoothScrollTo(0, 0);
                break;
            // Help centre page with user id, URL-encoded user name and sources=2 in the query.
            case R.id.product_detail_kefu: {
                if (hasLogin()) {
                    MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HelpCenter + "?userId=" + mLoginBean.getUserId() + "&createName=" + Uri.encode(mLoginBean.getUserName()) + "&sources=2");
                } else {
                    LoginActivity.skipLoginActivity(getActivity(), "ProductDetailActivity");
                }

            }
            break;
            // Logs an analytics event keyed by goodsId through MobclickAgent, then hides the hint
            // bubble before showing the share card.
            case R.id.product_detail_share1: {
                Map<String, Object> map = new HashMap();
                map.put("Goods", goodsId);
                MobclickAgent.onEventObject(getContext(), "Goods_Share_Button", map);
                if (hasLogin()) {
                    product_detail_share1_content.setVisibility(View.GONE);
                    showImgPopwindow(view);
                }

            }
            break;
            case R.id.share_icon: {
                if (hasLogin()) {
                    showImgPopwindow(view);
                }
            }
            break;
        }

        // Runs after every click handled here, whichever case matched, and calls setBurnEvent with
        // "1_" plus goodsId when goodsId is known.
        if (!TextUtil.IsEmpty(goodsId)) {
            setBurnEvent("1_" + goodsId, null);
        }

    }

    /**
     * Mode selection: goodsId wins over comboId, and comboId wins over the spu path. Because
     * requestSpuData and the spec requests write goodsId, a page opened by spu code reloads as a
     * single item on its next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtil.myIsEmpty(goodsId)) {
            requestDataProduct(true);
        } else {
            if (!TextUtil.myIsEmpty(comboId)) {
                requestDataZuHe();
            } else {
                // The spu path loads the group and its Q&A. The item's own reviews follow only
                // when defaultGoodsId leads to requestDataProduct.
                requestSpuData(true);
                requestProductDetailSpuQA();
            }
        }
    }

    /**
     * Cancelling before super.onDestroy stops a pending countdown from calling requestDataProduct
     * on a finished page.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Attaches listeners to the bottom buttons, the image download icon, the spec adapter and the
     * review and Q&A lists. It relies on the views and adapters built in initView.
     */
    private void initEvent() {

        // The buy button clears the add-to-cart flag. A combo goes straight to order confirmation,
        // and other items open the popup matching whether mallSpuCode is set.
        mTextViewBuy.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                addShopBooleanFlag = false;
                if (hasLogin()) {
                    if (!TextUtil.myIsEmpty(comboId)) {
                        ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivityFromZuHe(getContext(), comboId);
                    } else {
                        if (TextUtil.myIsEmpty(mallSpuCode)) {
                            showBuyPop();
                        } else {
                            showBuyPop2();
                        }
                    }
                } else {
                    LoginActivity.skipLoginActivity(getActivity(), "ProductDetailActivity");
                }


            }
        });


        // The add-to-cart button sets the flag, so the popup's confirm posts to the cart instead
        // of opening an order.
        mTextViewAddShop.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                addShopBooleanFlag = true;
                if (hasLogin()) {
                    if (TextUtil.myIsEmpty(mallSpuCode)) {
                        showBuyPop();
                    } else {
                        showBuyPop2();
                    }
                } else {
                    LoginActivity.skipLoginActivity(getActivity(), "ProductDetailActivity");
                }

            }
        });


        // Starts one DownImage task per carousel URL with indexes 1 to n. Only the task whose
        // index equals the list size shows the result toast and closes the loading dialog. With
        // three images, that is the task for the third URL.
        downloadImg_icon.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mImagwList.size() > 0) {
                    int i = 1;
                    for (String url :
                            mImagwList) {
                        new DownImage(url, i).execute(url);
                        i++;
                    }
                }
            }
        });


        // A spec option tapped in the multi-spec popup reports the combined param codes. These are
        // kept for add-to-cart and sent to look up the matching item.
        spuProductAdapter.setOnClickMyTextView(new SpuProductAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(String paramCodes) {
                myparamCodes = paramCodes;
                getSpuProduct2(myparamCodes);
            }
        });


        pingjiaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ProductDetailPingJiaBean.DataBean.PageContentBean pageContentBean = pingjiaDataList.get(position);
                String evaluateId = pageContentBean.getId();

            }
        });

        pingjiaMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailPingJiaListActivity.skipProductDetailPingJiaListActivity(getContext(), goodsName, goodsId);
            }
        });


        // Opens the answer page for the tapped question. A logged-out user sends an empty user id
        // and name, and the name is URL-encoded.
        qAListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ProductDetailQABean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
                String id1 = pageContentBean.getId();
                String userId = "";
                String userName = "";
                if (hasLogin()) {
                    userId = mLoginBean.getUserId();
                    userName = mLoginBean.getUserName();
                }
                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.ProdcutDetailQADetailHtml + "?userId=" + userId + "&id=" + id1 + "&createName=" + Uri.encode(userName) + "&sources=2");
            }
        });


        // Sends exactly one of goodsCode and spuCode with a value: goodsId when known, otherwise
        // mallSpuCode, and the other as an empty string.
        qaMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String userId = "";
                if (hasLogin()) {
                    userId = mLoginBean.getUserId();
                }

                String mySpuCode = "";
                String myGoodsCode = "";
                if (!TextUtil.myIsEmpty(goodsId)) {
                    myGoodsCode = goodsId;
                } else {
                    mySpuCode = mallSpuCode;
                }

                MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.ProdcutDetailQAHtml + "?userId=" + userId + "&goodsCode=" + myGoodsCode + "&spuCode=" + mySpuCode + "&sources=2");

            }
        });


    }


    /**
     * Fills the share card before showing it full screen from the bottom. Touches outside do not
     * close it, so the cancel control inside handles dismissal.
     */
    private void showImgPopwindow(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.product_share, null);
        handleImageView(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).setOutsideTouchable(false).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Fills the share card with the user's avatar and name, the product image, name, price and
     * remark. It then starts the dictionary request that ends by putting a QR code into weweima.
     * weweima is reassigned for each card, so the QR lands in the newest one.
     */
    private void handleImageView(View contentView) {
        LinearLayout linear_share = contentView.findViewById(R.id.linear_share);
        CircleImageView headImg = contentView.findViewById(R.id.myHeadImg);
        ImageView img = contentView.findViewById(R.id.product_img);
        TextView myNameTextView = contentView.findViewById(R.id.myName);
        weweima = contentView.findViewById(R.id.weweima);
        TextView productName = contentView.findViewById(R.id.productName);
        TextView productPrice = contentView.findViewById(R.id.productPrice);
        TextView productgoodsOrigPrice = contentView.findViewById(R.id.productgoodsOrigPrice);
        TextView productRemark = contentView.findViewById(R.id.productRemark);

        MyGlideUtils.setImagePicAndDefaultPic(getContext(), myFragmentBean.getHeadimage(), headImg, R.mipmap.default_img);
        myNameTextView.setText(myFragmentBean.getUserName());

        // Starts the chain getAppIdAndAppSecret, then getErWeima. It is asynchronous, so the card
        // is shown first and the QR image appears when the request returns.
        getAppIdAndAppSecret();

        MyGlideUtils.setImagePic(getActivity(), goodsImage, img, 40);


        // spuFlag is true only while the spu data drives the page. Then the card shows the spu
        // name and remark, the range price if present or else the price message, and the struck
        // original price as given.
        if (spuFlag == true) {
            String priceMsg = spuDataBean.getPriceMsg();
            String rangePrice = spuDataBean.getRangePrice();
            String originalPrice = spuDataBean.getOriginalPrice();

            String spuRemark = spuDataBean.getSpuRemark();
            String spuName = spuDataBean.getSpuName();

            if (!TextUtils.isEmpty(specification)) {
                productName.setText(spuName + " " + specification);
            } else {
                productName.setText(spuName);
            }

            productRemark.setText(TextUtil.IsEmptyAndGetStr(spuRemark));

            if (!TextUtil.myIsEmpty(rangePrice)) {
                productPrice.setText(rangePrice);
            } else {
                productPrice.setText(priceMsg);
            }

            if (!TextUtils.isEmpty(originalPrice)) {
                productgoodsOrigPrice.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(originalPrice);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                productgoodsOrigPrice.setText(spannableString);
            } else {
                productgoodsOrigPrice.setVisibility(View.GONE);
            }


        } else {
            // Goods branch: the price is formatted with NumFormatUtil.hasTwopoint. The struck
            // original price appears only when getMoreOrLess(goodsOrigPrice, goodsPrice) returns
            // 1.
            if (!TextUtils.isEmpty(goodsPrice)) {
                productPrice.setText("¥" + NumFormatUtil.hasTwopoint(goodsPrice));
            }
            int ret = NumFormatUtil.getMoreOrLess(goodsOrigPrice, goodsPrice);
            if (ret == 1) {
                productgoodsOrigPrice.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                productgoodsOrigPrice.setText(spannableString);
            } else {
                productgoodsOrigPrice.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(specification)) {
                productName.setText(goodsName);
            } else {
                productName.setText(goodsName + " " + specification);
            }
            productRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
        }


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.lienar_share_cancel:
                        dismissDialogPop();
                        break;
                    case R.id.linear_weixin: {

                        // Share title is the recommendation prefix plus goodsName, with the spec
                        // in parentheses when one is known.
                        String shareTitle = "";
                        if (TextUtils.isEmpty(specification)) {
                            shareTitle = "好友推荐:" + goodsName;
                        } else {
                            shareTitle = "好友推荐:" + goodsName + "(" + specification + ")";
                        }
                        String imgUrl = "";
                        if (!TextUtils.isEmpty(miniShareImage)) {
                            imgUrl = miniShareImage;
                        } else {
                            imgUrl = goodsImage;
                        }


                        // The mini-program link differs by mode. A spu share opens the page by
                        // pageSpuCode, and a goods share passes the goods id and the current
                        // activityId. Both carry the sharer's user id.
                        if (spuFlag == true) {
                            String finalImgUrl = imgUrl;
                            String finalShareTitle = shareTitle;
                            loadImage(finalImgUrl, new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(Bitmap bitmap) {
                                    // This callback runs on the worker thread started by
                                    // loadImage, after the dismiss of the loading dialog has been
                                    // posted to the UI thread.
                                    wxShare.shareXCXToWeiXin(userName_mini, "/pages/goodsDetail/goodsDetailNew?pageSpuCode=" + mallSpuCode + "&shareUserId=" + mLoginBean.getUserId(), finalShareTitle, "", bitmap);
                                }
                            });


                        } else {
                            String finalImgUrl = imgUrl;
                            String finalShareTitle = shareTitle;
                            loadImage(finalImgUrl, new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(Bitmap bitmap) {
                                    wxShare.shareXCXToWeiXin(userName_mini, "/pages/goodsDetail/goodsDetailNew?param=" + goodsId + "&shareUserId=" + mLoginBean.getUserId() + "&goodsActId=" + activityId, finalShareTitle, "", bitmap);
                                }
                            });
                        }

                    }
                    break;
                    case R.id.linear_pengyouquan: {
                        // Shares a bitmap snapshot of the card layout itself rather than a link.
                        wxShare.shareImageToFriendsCircle(saveImage(linear_share));
                    }
                    break;
                    case R.id.linear_down: {

                        // The saved file is named after the current time from
                        // TimeUtil.getCurrentTime with a .png suffix. The toast reports whether
                        // FileUtil.saveBitmap returned true.
                        String imageName = TimeUtil.getCurrentTime() + ".png";
                        Bitmap bitmapLoad = saveImage(linear_share);
                        boolean is = FileUtil.saveBitmap(getContext(), bitmapLoad, imageName);
                        if (is == true) {
                            showToast("保存图片成功");
                        } else {
                            showToast("保存图片失败");
                        }
                    }
                    break;
                }
            }
        };


        contentView.findViewById(R.id.lienar_share_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.linear_weixin).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.linear_pengyouquan).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.linear_down).setOnClickListener(onClickListener);
    }

    /**
     * Shows the loading dialog, fetches the bitmap through BitmapCache on a new thread, and posts
     * the dismiss to the UI thread. It then calls the callback directly on that worker thread with
     * the bitmap, which may be null.
     */
    private void loadImage(String url, OnLoadImageEndCallback callback) {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {

                final Bitmap bitmap = BitmapCache.getBitmap(url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
                callback.onEnd(bitmap);
            }
        }).start();


    }

    /**
     * Receives the bitmap loaded by loadImage.
     */
    private interface OnLoadImageEndCallback {
        void onEnd(Bitmap bitmap);
    }


    /**
     * 商品加入购物车
     */
    private void requestDataaddShop() {
        // Posts the current goodsId, goodsPrice and chosen spec codes with terminal 2. Code 200
        // shows the success toast, and any other code shows the server message if there is one.
        PostRequest postRequest = OkGo.post(Contact.ProductDetailAddShop);
        postRequest.params("goodsId", goodsId);
        postRequest.params("goodsPrice", goodsPrice);
        postRequest.params("goodsSpecIds", myparamCodes);
        postRequest.params("terminal", "2");
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean defautlBean = JSON.parseObject(json, DefaultBean.class);
                int code = defautlBean.getCode();
                String message = defautlBean.getMessage();
                if (code == 200) {
                    showToast("加入购物车成功");
                } else {
                    if (!TextUtil.myIsEmpty(message)) {
                        showToast(message);
                    }
                }


            }

            // OkGo calls onFinish after success or error, so the cart badge is refreshed whatever
            // the add-to-cart result was.
            @Override
            public void onFinish() {
                super.onFinish();
                requestDataaddShopNum();

            }
        });

    }

    /**
     * 获取商品购物车数量
     */
    private void requestDataaddShopNum() {
        // Asks for the user's cart item count. On code 200 it reads data as an Integer and shows
        // it on a badge bound to the cart icon. The badge is created once and reused on later
        // refreshes.
        PostRequest postRequest = OkGo.post(Contact.ProductDetailAddShopNum);
        postRequest.params("terminal", "2");
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean defautlBean = JSON.parseObject(json, DefaultBean.class);
                int code = defautlBean.getCode();
                if (code == 200) {
                    int count = (Integer) defautlBean.getData();
                    if (qBadgeView == null) {
                        qBadgeView = new QBadgeView(getContext());
                        qBadgeView.bindTarget(mImageViewAddShop);
                    }


                    qBadgeView.setBadgeNumber(count)
                            .setBadgeTextColor(Color.parseColor("#EC3132"))
                            .setBadgeBackground(getResources().getDrawable(R.drawable.yuan_shixin))
                            .setBadgeGravity(Gravity.TOP | Gravity.END)
                            .setGravityOffset(5, 0, true)
                            .setShowShadow(false);

                }
            }
        });
    }


    /**
     * 获取小程序的 AppID  AppSecret
     */
    public void getAppIdAndAppSecret() {
        // Looks up the dictionary entry small_program_code and reads only the first returned
        // entry. Its items are matched by itemValue to replace the mini-program id, secret and
        // user name.
        GetRequest getRequest = OkGo.get(Contact.BALANCECHANGETYPE);
        getRequest.params("dictValues", "small_program_code");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DictionaryBean dictionaryBean = JSON.parseObject(json, DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> dataBeanList = dictionaryBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        DictionaryBean.DataBean dataBean = dataBeanList.get(0);
                        List<DictionaryBean.DataBean.ItemsBean> itemsBeanList = dataBean.getItems();
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : itemsBeanList) {
                                String itemValue = itemsBean.getItemValue();
                                if (itemValue.equals("appid_mini")) {
                                    appid_mini = itemsBean.getItemName();
                                }
                                if (itemValue.equals("appSecret_mini")) {
                                    appSecret_mini = itemsBean.getItemName();
                                }
                                if (itemValue.equals("userName_mini")) {
                                    userName_mini = itemsBean.getItemName();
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

            // Runs after success or failure, so the QR request goes out with whatever id values
            // the fields hold, as long as appid_mini is not empty.
            @Override
            public void onFinish() {
                super.onFinish();
                if (!TextUtils.isEmpty(appid_mini)) {
                    getErWeima();
                }

            }
        });
    }


    /**
     * 获取二维码
     */
    public void getErWeima() {
        // Builds paramJson with the user, goods and launching activity ids, plus the spu code in
        // spu mode, and asks the server for a mini-program QR code as a bitmap for the share card.
        JSONObject paramJson = new JSONObject();
        paramJson.put("userId", mLoginBean.getUserId());
        paramJson.put("goodsId", goodsId);
        paramJson.put("activityId", fromHuoDongActivityId);
        if (spuFlag) {
            paramJson.put("spuCode", mallSpuCode);
        }

        PostRequest postRequest = OkGo.post(Contact.GetErweiMa);
        postRequest.params("appId", appid_mini);
        postRequest.params("appSecret", appSecret_mini);
        postRequest.params("page", "pages/goodsDetail/goodsDetailNew");
        postRequest.params("paramJson", paramJson.toString());
        postRequest.params("qrcodeType", "sp_goods_detail");
        postRequest.params("relationCode", mLoginBean.getUserId());
        postRequest.execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                Bitmap bitmap = response.body();
                if (bitmap != null) {
                    weweima.setImageBitmap(response.body());
                } else {
                    // When the server returns no image, or on error below, a 480 by 480 QR code is
                    // drawn locally from Contact.XiaoChengXu, with param set to goodsId, the user
                    // id, an empty slot and true, joined by commas.
                    Bitmap qrcode = CodeUtils.createImage(Contact.XiaoChengXu + "?param=" + goodsId + "," + mLoginBean.getUserId() + ",,true", 480, 480, null);
                    weweima.setImageBitmap(qrcode);
                }
            }

            @Override
            public void onError(Response<Bitmap> response) {
                super.onError(response);
                Bitmap qrcode = CodeUtils.createImage(Contact.XiaoChengXu + "?param=" + goodsId + "," + mLoginBean.getUserId() + ",,true", 480, 480, null);
                weweima.setImageBitmap(qrcode);
            }
        });
    }


    /**
     * Takes a snapshot of a view from its drawing cache. Bitmap.createBitmap makes an independent
     * bitmap, so it stays valid after the cache is disabled. When no cache could be built, it
     * returns null and leaves the cache enabled.
     */
    public Bitmap saveImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        // 根据缓存创建bitmap
        Bitmap bitmap = view.getDrawingCache();
        if (null != bitmap) {
            bitmap = Bitmap.createBitmap(bitmap);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }


    /**************************多规格的********************************/


    private void showBuyPop2() {
        // Multi-spec buy popup. Its views are assigned to the shared fields before any request
        // starts, so the responses write into this popup. The spec list shows spuProductAdapter,
        // which already holds mySpecListBeanList.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.productdetail_spu_pop, null);

        detailpop_img = contentView.findViewById(R.id.detailpop_img);
        detailpop_name = contentView.findViewById(R.id.detailpop_name);
        detailpop_price = contentView.findViewById(R.id.detailpop_price);
        detailpop_oldprice = contentView.findViewById(R.id.detailpop_oldprice);
        detailpop_guige = contentView.findViewById(R.id.detailpop_guige);
        detailpop_remark = contentView.findViewById(R.id.detailpop_remark);
        linear_detailpop_goodsStock = contentView.findViewById(R.id.linear_detailpop_goodsStock);
        detailpop_goodsStock = contentView.findViewById(R.id.detailpop_goodsStock);
        detailpop_goodsStockUnit = contentView.findViewById(R.id.detailpop_goodsStockUnit);
        linear_tagcontainerLayout = contentView.findViewById(R.id.linear_tagcontainerLayout);
        linear_cancel = contentView.findViewById(R.id.linear_cancel);


        scollListView = contentView.findViewById(R.id.noScollListView);
        scollListView.setAdapter(spuProductAdapter);


        go_next = (TextView) contentView.findViewById(R.id.go_next);

        // Chooses how to fill the popup. A known goodsId looks its specs up from the item.
        // Otherwise the cached spu data is used on a first open, or the last picked spec codes are
        // sent again.
        if (!TextUtil.myIsEmpty(goodsId)) {
            getSpuProduct3();
        } else {
            if (TextUtils.isEmpty(myparamCodes)) {
                getSpuProduct();
            } else {
                getSpuProduct2(myparamCodes);
            }
        }


        // The dim flag is added before showing, and the builder also darkens the background while
        // the popup is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleBuyPop2();
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)//点击PopupWindow以外区域不关闭
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires cancel and confirm of the multi-spec popup. It must run after showBuyPop2 has assigned
     * linear_cancel and go_next.
     */
    private void handleBuyPop2() {
        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });


        go_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spuParamNames is empty until a spec response or the detail response names the
                // chosen options, so confirming before a full choice only shows a toast.
                if (TextUtils.isEmpty(spuParamNames)) {
                    showToast("请选择商品规格");
                } else {
                    if (addShopBooleanFlag == true) {
                        requestDataaddShop();
                    } else {
                        ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivity(getContext(), goodsId);
                    }
                    dismissDialogPop();
                }
            }
        });
    }

    /**************************多规格的********************************/

    ImageAdapter imageAdapter;
    /**
     * Carousel image URLs. Each reload clears and refills it in place. Its first entry becomes
     * goodsImage, and the image pager gets the whole list when a slide is tapped.
     */
    private ArrayList<String> mImagwList = new ArrayList<>();

    /**
     * Single-spec buy popup. It assigns the popup views to the shared fields, shows the activity
     * remark when there is one, then loads the popup header and the spec options in two parallel
     * requests.
     */
    private void showBuyPop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.productdetail_pop, null);

        detailpop_img = (ImageView) contentView.findViewById(R.id.detailpop_img);
        detailpop_name = (TextView) contentView.findViewById(R.id.detailpop_name);
        detailpop_price = (TextView) contentView.findViewById(R.id.detailpop_price);
        detailpop_oldprice = (TextView) contentView.findViewById(R.id.detailpop_oldprice);
        detailpop_guige = (TextView) contentView.findViewById(R.id.detailpop_guige);
        detailpop_remark = (TextView) contentView.findViewById(R.id.detailpop_remark);
        linear_detailpop_goodsStock = (LinearLayout) contentView.findViewById(R.id.linear_detailpop_goodsStock);
        detailpop_goodsStock = (TextView) contentView.findViewById(R.id.detailpop_goodsStock);
        detailpop_goodsStockUnit = (TextView) contentView.findViewById(R.id.detailpop_goodsStockUnit);
        linear_tagcontainerLayout = (LinearLayout) contentView.findViewById(R.id.linear_tagcontainerLayout);
        linear_cancel = (LinearLayout) contentView.findViewById(R.id.linear_cancel);
        type_name = (TextView) contentView.findViewById(R.id.type_name);
        go_next = (TextView) contentView.findViewById(R.id.go_next);
        id_flowlayout = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout);


        if (TextUtil.IsEmpty(remark)) {
            detailpop_remark.setVisibility(View.GONE);
        } else {
            detailpop_remark.setVisibility(View.VISIBLE);
            detailpop_remark.setText(remark);
        }

        getProductDetailPopData();
        getPorductTypePopData();


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleBuyPop();
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)//点击PopupWindow以外区域不关闭
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the single-spec popup. It must run after showBuyPop has assigned id_flowlayout,
     * linear_cancel and go_next.
     */
    private void handleBuyPop() {
        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });

        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping an option switches the whole page to that option's goodsId. The tags are
                // redrawn so the new id is highlighted, the detail is reloaded without the loading
                // dialog, and the popup header is refetched. Returning false does not mark the tap
                // as consumed.
                ProductDetailTypePopBean.DataBean.ParamListBean paramListBean = paramListBeanList.get(position);
                goodsId = paramListBean.getGoodsId();
                tagAdapter.notifyDataChanged();
                requestDataProduct(false);
                getProductDetailPopData();
                return false;
            }
        });


        // Confirm adds to cart or opens order confirmation, depending on which button opened the
        // popup, then closes the popup in both cases.
        go_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addShopBooleanFlag == true) {
                    requestDataaddShop();
                } else {
                    ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivity(getContext(), goodsId);
                }
                dismissDialogPop();
            }
        });
    }


    /**
     * Fills the multi-spec popup from the cached spu data without a request. If the first spec
     * group has exactly one option, that option is chosen at once and looked up through
     * getSpuProduct2. Otherwise the spec groups are listed and the prompt names them.
     */
    private void getSpuProduct() {
        if (stringList.size() > 0) {
            stringList.clear();
        }

        if (mySpecListBeanList.size() > 0) {
            mySpecListBeanList.clear();
        }

        String spuSmallImage = spuDataBean.getSpuSmallImage();
        MyGlideUtils.setImagePic(getContext(), spuSmallImage, detailpop_img);

        goodsSpuName = spuDataBean.getSpuName();
        detailpop_name.setText(TextUtil.IsEmptyAndGetStr(goodsSpuName));

        String priceMsg = spuDataBean.getPriceMsg();
        String rangePrice = spuDataBean.getRangePrice();
        String originalPrice = spuDataBean.getOriginalPrice();

        if (!TextUtil.myIsEmpty(rangePrice)) {
            detailpop_price.setText("¥" + rangePrice);
        } else {
            detailpop_price.setText("¥" + priceMsg);
        }

        if (!TextUtils.isEmpty(originalPrice)) {
            detailpop_oldprice.setVisibility(View.VISIBLE);
            // The strike starts at index 2 so the two-character "original price" label stays
            // plain. For "原价99" only "99" is struck.
            SpannableString spannableString = new SpannableString("原价" + originalPrice);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            detailpop_oldprice.setText(spannableString);
        } else {
            detailpop_oldprice.setVisibility(View.GONE);
        }


        // 规格的VIEW   默认选择的规格
        List<ProductDetailActivitySpuBean.DataBean.SpecListBean> specListBeanList = spuDataBean.getSpecList();
        if (specListBeanList != null && specListBeanList.size() > 0) {

            ProductDetailActivitySpuBean.DataBean.SpecListBean specListBean = specListBeanList.get(0);
            // Only the first group's option count is checked. A spu whose first group has one
            // option is auto-selected even if later groups have more.
            if (specListBean.getParamList().size() == 1) {
                myparamCodes = specListBean.getParamList().get(0).getParamCode();
                getSpuProduct2(myparamCodes);
            } else {
                for (ProductDetailActivitySpuBean.DataBean.SpecListBean specListBean1 :
                        specListBeanList) {
                    String specificationName = specListBean1.getSpecificationName();
                    stringList.add(specificationName);
                    // Each spec group is converted to MySpecListBean by writing it to JSON and
                    // parsing it back, which relies on matching field names.
                    String str = com.alibaba.fastjson.JSONObject.toJSONString(specListBean1);
                    MySpecListBean mySpecListBean = JSON.parseObject(str, MySpecListBean.class);

                    mySpecListBeanList.add(mySpecListBean);
                }

                detailpop_guige.setText("请选择 " + TextUtil.listToString(stringList));

                spuProductAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Looks up the item that matches the chosen spec codes and switches goodsId and goodsName to
     * it. It refreshes the popup image, price, struck original price, spec groups and the
     * "selected" text. The parameter has the same name as the field, and the request sends the
     * value passed in.
     */
    private void getSpuProduct2(String myparamCodes) {


        if (stringList.size() > 0) {
            stringList.clear();
        }

        if (mySpecListBeanList.size() > 0) {
            mySpecListBeanList.clear();
        }

        PostRequest postRequest = OkGo.post(Contact.CONFIRMSpuOrderToGoods);
        postRequest.params("paramCodes", myparamCodes);
        postRequest.params("spuCode", mallSpuCode);
        postRequest.params("terminal", 2);
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId());
        } else {
            postRequest.params("userId", "");
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailActivitySpuBean2 productDetailActivitySpuBean = JSON.parseObject(json, ProductDetailActivitySpuBean2.class);
                int code = productDetailActivitySpuBean.getCode();
                if (code == 200) {
                    ProductDetailActivitySpuBean2.DataBean dataBeanSpec = productDetailActivitySpuBean.getData();
                    if (dataBeanSpec != null) {
                        ProductDetailActivitySpuBean2.DataBean.GoodsBean goods = dataBeanSpec.getGoods();
                        goodsName = goods.getGoodsName();
                        goodsId = goods.getGoodsId();
                        ProductDetailActivitySpuBean2.DataBean.GoodsSpuBean goodsSpu = dataBeanSpec.getGoodsSpu();
                        goodsSpuName = goodsSpu.getSpuName();
                        detailpop_name.setText(TextUtil.IsEmptyAndGetStr(goodsSpuName));
                        List<ProductDetailActivitySpuBean2.DataBean.GoodsBean.GoodsImagesBean> imagesBeanList = goods.getGoodsImages();
                        if (imagesBeanList != null && imagesBeanList.size() > 0) {
                            for (ProductDetailActivitySpuBean2.DataBean.GoodsBean.GoodsImagesBean imagesBean :
                                    imagesBeanList) {
                                String accessUrl = imagesBean.getAccessUrl();
                                int type = imagesBean.getReferTarget();
                                // Every image with referTarget 1 is loaded into the same view, so
                                // the last such image is the one shown.
                                if (type == 1) {
                                    MyGlideUtils.setImagePic(getContext(), accessUrl, detailpop_img);
                                }
                            }
                        }
                        String priceMsg = goodsSpu.getPriceMsg();
                        String rangePrice = goodsSpu.getRangePrice();
                        String originalPrice = goodsSpu.getOriginalPrice();

                        if (!TextUtil.myIsEmpty(rangePrice)) {
                            detailpop_price.setText("¥" + rangePrice);
                        } else {
                            detailpop_price.setText("¥" + priceMsg);
                        }

                        if (!TextUtils.isEmpty(originalPrice)) {
                            detailpop_oldprice.setVisibility(View.VISIBLE);
                            SpannableString spannableString = new SpannableString("原价" + originalPrice);
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            spannableString.setSpan(strikethroughSpan, 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            detailpop_oldprice.setText(spannableString);
                        } else {
                            detailpop_oldprice.setVisibility(View.GONE);
                        }

                        List<ProductDetailActivitySpuBean2.DataBean.GoodsSpuBean.SpecListBean> specListBeanList = goodsSpu.getSpecList();
                        if (specListBeanList != null && specListBeanList.size() > 0) {


                            for (ProductDetailActivitySpuBean2.DataBean.GoodsSpuBean.SpecListBean specListBean1 :
                                    specListBeanList) {
                                String specificationName = specListBean1.getSpecificationName();
                                stringList.add(specificationName);
                                String str = com.alibaba.fastjson.JSONObject.toJSONString(specListBean1);
                                MySpecListBean mySpecListBean = JSON.parseObject(str, MySpecListBean.class);

                                mySpecListBeanList.add(mySpecListBean);
                            }

                            spuProductAdapter.notifyDataSetChanged();
                        }

                        spuParamNames = dataBeanSpec.getSpuParamNames();
                        detailpop_guige.setText("已选 " + spuParamNames);


                    }
                }
            }

            // Reloads the product detail for the goodsId just taken from the response, which
            // refreshes the page price and buttons for the chosen spec. It also runs when the
            // lookup failed and goodsId is unchanged.
            @Override
            public void onFinish() {
                super.onFinish();
                requestDataProduct(false);
            }
        });
    }

    /********************根据商品反查规格************************/
    private void getSpuProduct3() {
        // Reverse lookup: it finds the spu specs of the item already in goodsId and marks its
        // options as chosen. Unlike getSpuProduct2, it does not rewrite the popup prices, which
        // setProductData handles after the detail reload in onFinish.
        if (stringList.size() > 0) {
            stringList.clear();
        }

        if (mySpecListBeanList.size() > 0) {
            mySpecListBeanList.clear();
        }

        PostRequest postRequest = OkGo.post(Contact.GoodsFanChaSpu);
        postRequest.params("goodsId", goodsId);
        postRequest.params("spuCode", mallSpuCode);
        postRequest.params("terminal", 2);
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId());
        } else {
            postRequest.params("userId", "");
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailActivitySpuBean2 productDetailActivitySpuBean = JSON.parseObject(json, ProductDetailActivitySpuBean2.class);
                int code = productDetailActivitySpuBean.getCode();
                if (code == 200) {
                    ProductDetailActivitySpuBean2.DataBean dataBeanSpec = productDetailActivitySpuBean.getData();
                    if (dataBeanSpec != null) {
                        ProductDetailActivitySpuBean2.DataBean.GoodsBean goods = dataBeanSpec.getGoods();
                        goodsName = goods.getGoodsName();
                        goodsId = goods.getGoodsId();
                        ProductDetailActivitySpuBean2.DataBean.GoodsSpuBean goodsSpu = dataBeanSpec.getGoodsSpu();
                        goodsSpuName = goodsSpu.getSpuName();
                        detailpop_name.setText(TextUtil.IsEmptyAndGetStr(goodsSpuName));
                        List<ProductDetailActivitySpuBean2.DataBean.GoodsBean.GoodsImagesBean> imagesBeanList = goods.getGoodsImages();
                        if (imagesBeanList != null && imagesBeanList.size() > 0) {
                            for (ProductDetailActivitySpuBean2.DataBean.GoodsBean.GoodsImagesBean imagesBean :
                                    imagesBeanList) {
                                String accessUrl = imagesBean.getAccessUrl();
                                int type = imagesBean.getReferTarget();
                                if (type == 1) {
                                    MyGlideUtils.setImagePic(getContext(), accessUrl, detailpop_img);
                                }
                            }
                        }
                        List<ProductDetailActivitySpuBean2.DataBean.GoodsSpuBean.SpecListBean> specListBeanList = goodsSpu.getSpecList();
                        if (specListBeanList != null && specListBeanList.size() > 0) {
                            for (ProductDetailActivitySpuBean2.DataBean.GoodsSpuBean.SpecListBean specListBean1 :
                                    specListBeanList) {
                                String specificationName = specListBean1.getSpecificationName();
                                stringList.add(specificationName);
                                String str = com.alibaba.fastjson.JSONObject.toJSONString(specListBean1);
                                MySpecListBean mySpecListBean = JSON.parseObject(str, MySpecListBean.class);

                                mySpecListBeanList.add(mySpecListBean);
                            }

                            spuProductAdapter.notifyDataSetChanged();
                        }

                        spuParamNames = dataBeanSpec.getSpuParamNames();
                        detailpop_guige.setText("已选 " + spuParamNames);


                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                requestDataProduct(false);
            }
        });
    }


    private void getProductDetailPopData() {
        // Popup header data for one item. It sends an empty user id when logged out.
        PostRequest postRequest = OkGo.post(Contact.ProductDetailPop);
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId());
        } else {
            postRequest.params("userId", "");
        }
        postRequest.params("goodsId", goodsId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailPopBean productDetailPopBean = JSON.parseObject(json, ProductDetailPopBean.class);
                int code = productDetailPopBean.getCode();
                String message = productDetailPopBean.getMessage();
                if (code == 200) {
                    ProductDetailPopBean.DataBean dataBean = productDetailPopBean.getData();
                    if (dataBean != null) {
                        String imageUrl = dataBean.getImageUrl();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Picasso.with(getContext()).load(imageUrl).
                                    placeholder(R.mipmap.default_pic).into(detailpop_img);
                        }

                        goodsName = dataBean.getGoodsName();
                        goodsId = dataBean.getGoodsId();

                        detailpop_name.setText(goodsName);
                        // The price comes from goodsPrice as last set by the detail or activity
                        // response, not from this payload, so an activity price shows here when an
                        // activity applied.
                        detailpop_price.setText("¥" + NumFormatUtil.hasTwopoint(goodsPrice));

                        int ret = NumFormatUtil.getMoreOrLess(goodsOrigPrice, goodsPrice);
                        if (ret == 1) {
                            detailpop_oldprice.setVisibility(View.VISIBLE);
                            SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            detailpop_oldprice.setText(spannableString);
                        } else {
                            detailpop_oldprice.setVisibility(View.GONE);
                        }

                        String paramName = dataBean.getParamName();
                        // A spec name that arrives as the literal text "null" is treated as empty.
                        if (TextUtils.isEmpty(paramName) || "null".equals(paramName)) {
                            paramName = "";
                        }

                        specification = dataBean.getSpecification();
                        if (TextUtils.isEmpty(specification)) {
                            detailpop_guige.setText("已选 " + paramName);
                        } else {
                            detailpop_guige.setText("已选 " + paramName + " " + specification);
                        }


                        // Mirrors the page's buy button into the popup by matching its label: buy
                        // now, sold out, coming soon or activity ended. Any other label, such as
                        // off shelf, leaves the popup buttons as they were.
                        String string = mTextViewBuy.getText().toString();
                        if (string.equals("立即购买")) {
                            mTextViewAddShop.setEnabled(true);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                            setBuyText(true, "立即购买", R.drawable.green_all_big_bg);

                            setGoNextText(true, "确定", R.drawable.green_all_big_bg);

                        } else if (string.equals("已售罄")) {
                            mTextViewAddShop.setEnabled(false);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                            setBuyText(false, "已售罄", R.drawable.grey_all_big_not_bg);

                            setGoNextText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                        } else if (string.equals("即将开抢")) {
                            mTextViewAddShop.setEnabled(false);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                            setBuyText(false, "即将开抢", R.drawable.green_all_big_light_bg);
                            setGoNextText(false, "即将开抢", R.drawable.green_all_big_light_bg);
                        } else if (string.equals("活动已结束")) {
                            mTextViewAddShop.setEnabled(false);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                            setBuyText(false, "活动已结束", R.drawable.grey_all_big_not_bg);
                            setGoNextText(false, "活动已结束", R.drawable.grey_all_big_not_bg);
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


    private void getPorductTypePopData() {
        // Uses mLoginBean without a check. The popup that calls it is opened only after
        // hasLogin().
        PostRequest postRequest = OkGo.post(Contact.ProductTypePop);
        postRequest.params("goodsId", goodsId);
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailTypePopBean productDetailTypePopBean = JSON.parseObject(json, ProductDetailTypePopBean.class);
                int code = productDetailTypePopBean.getCode();
                if (code == 200) {
                    linear_tagcontainerLayout.setVisibility(View.VISIBLE);
                    ProductDetailTypePopBean.DataBean dataBean = productDetailTypePopBean.getData();
                    if (dataBean != null) {
                        String paramCateName = dataBean.getParamCateName();
                        type_name.setText(paramCateName);
                        paramListBeanList = dataBean.getParamList();
                        if (paramListBeanList != null && paramListBeanList.size() > 0) {
                            if (paramListBeanList != null && paramListBeanList.size() > 0) {
                                // Each tag shows an option name. The option whose goodsId equals
                                // the current goodsId gets the white-on-green style, so after a
                                // tap the highlight follows the new id once notifyDataChanged
                                // runs.
                                tagAdapter = new TagAdapter<ProductDetailTypePopBean.DataBean.ParamListBean>(paramListBeanList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, ProductDetailTypePopBean.DataBean.ParamListBean paramListBean) {

                                        String paramName = paramListBean.getParamName();
                                        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type, id_flowlayout, false);
                                        textView.setText(paramName);

                                        if (goodsId.equals(paramListBean.getGoodsId())) {
                                            textView.setTextColor(Color.WHITE);
                                            textView.setBackground(getResources().getDrawable(R.drawable.green_all_bg));
                                        } else {
                                            textView.setTextColor(Color.parseColor("#313131"));
                                            textView.setBackground(getResources().getDrawable(R.drawable.grey_bg));
                                        }
                                        return textView;
                                    }

                                };
                                id_flowlayout.setAdapter(tagAdapter);
                            }


                        } else {
                            linear_tagcontainerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        linear_tagcontainerLayout.setVisibility(View.GONE);
                    }
                } else {
                    linear_tagcontainerLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**********************商品的显示**************************/

    /**
     * 获取销量
     */
    public void requestSellNumInfo() {

        // Reads the dictionary switch sales_ui under funcSwitch. The data is parsed as an integer,
        // so "1" turns the switch on and "0" turns it off.
        PostRequest postRequest = OkGo.post(Contact.DictionaryManager).params("dictValue", "funcSwitch", new boolean[0]).params("itemValue", "sales_ui", new boolean[0]);
        postRequest.execute(new StringCallback() {
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean serviceBeans = com.alibaba.fastjson.JSONObject.parseObject(json, DefaultBean.class);
                if (serviceBeans != null && serviceBeans.getData() != null) {
                    isShowSellZiDian = Integer.parseInt(serviceBeans.getData().toString());
                }
            }

            // Decides the sales line from both switches. For example, with isShowSellZiDian 1,
            // isShowSell 1, showSellDesc "热销" and showSellCountStr "120", it shows "热销120".
            public void onFinish() {
                super.onFinish();
                if (isShowSellZiDian == 0) {
                    sellNum.setVisibility(View.GONE);
                } else {
                    if (isShowSell == 0) {
                        sellNum.setVisibility(View.GONE);
                    } else {
                        sellNum.setVisibility(View.VISIBLE);
                        if (TextUtil.myIsEmpty(showSellDesc)) {
                            showSellDesc = "热销";
                        }
                        sellNum.setText(showSellDesc + showSellCountStr);
                    }
                }
            }
        });
    }


    /**
     * 获取评价列表，只取前两条
     */
    public void requestProductDetailPingJia() {
        // Clears and redraws the list before the request so reviews of a previous item do not
        // linger. Then it fetches the first page of at most two approved reviews.
        if (pingjiaDataList.size() > 0) {
            pingjiaDataList.clear();
            productDetailPingjiaAdapter.notifyDataSetChanged();
        }
        PostRequest postRequest = OkGo.post(Contact.ProductDetailPingjiaList);
        postRequest.params("goodsName", goodsName);
        postRequest.params("goodsId", goodsId);
        postRequest.params("approvalStatus", "1");
        postRequest.params("pageNumber", 1);
        postRequest.params("pageSize", 2);
        postRequest.execute(new StringCallback() {
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailPingJiaBean productDetailPingJiaBean = com.alibaba.fastjson.JSONObject.parseObject(json, ProductDetailPingJiaBean.class);
                int c = productDetailPingJiaBean.getCode();
                if (c == 200) {
                    ProductDetailPingJiaBean.DataBean dataBean = productDetailPingJiaBean.getData();
                    if (dataBean != null) {
                        long count = dataBean.getTotalElements();
                        if (count > 0) {
                            List<ProductDetailPingJiaBean.DataBean.PageContentBean> pageContentBeanList = dataBean.getPageContent();
                            if (pageContentBeanList != null && pageContentBeanList.size() > 0) {
                                pingjiaDataList.addAll(pageContentBeanList);
                            }
                        }
                    }
                }
            }

            // Shows the review block only when reviews were added. It then always chains the goods
            // Q&A request, which needs the final review count to lay out the shared section.
            public void onFinish() {
                super.onFinish();
                if (pingjiaDataList.size() > 0) {
                    linear_PingJia.setVisibility(View.VISIBLE);
                    productDetailPingjiaAdapter.notifyDataSetChanged();
                } else {
                    linear_PingJia.setVisibility(View.GONE);
                }
                requestProductDetailQA();
            }
        });
    }


    /**
     * Fetches at most two questions for the current goodsId and sends the user id only when a
     * login bean exists.
     */
    public void requestProductDetailQA() {
        if (pageContentBeanList.size() > 0) {
            pageContentBeanList.clear();
            qaListAdapter.notifyDataSetChanged();
        }

        PostRequest postRequest = OkGo.post(Contact.ProductDetailQA);
        if (mLoginBean != null) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        postRequest.params("goodsCode", goodsId);
        postRequest.params("pageNumber", 1);
        postRequest.params("pageSize", 2);
        postRequest.execute(new StringCallback() {
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailQABean productDetailQABean = com.alibaba.fastjson.JSONObject.parseObject(json, ProductDetailQABean.class);
                int c = productDetailQABean.getCode();
                if (c == 200) {
                    ProductDetailQABean.DataBean dataBean = productDetailQABean.getData();
                    List<ProductDetailQABean.DataBean.PageContentBean> pageContentBeanList1 = dataBean.getPageContent();
                    if (pageContentBeanList1 != null && pageContentBeanList1.size() > 0) {
                        pageContentBeanList.addAll(pageContentBeanList1);
                    }

                }
            }

            public void onFinish() {
                super.onFinish();
                if (pageContentBeanList.size() > 0) {
                    linearQA.setVisibility(View.VISIBLE);
                    qaListAdapter.notifyDataSetChanged();
                } else {
                    linearQA.setVisibility(View.GONE);
                }

                // The combined section appears when either list has entries. The divider between
                // reviews and Q&A appears only when both have entries.
                if (pingjiaDataList.size() > 0 || pageContentBeanList.size() > 0) {
                    linear_pingjiaAndQA.setVisibility(View.VISIBLE);
                    if (pingjiaDataList.size() > 0 && pageContentBeanList.size() > 0) {
                        linear_pingjiaAndQAView.setVisibility(View.VISIBLE);
                    } else {
                        linear_pingjiaAndQAView.setVisibility(View.GONE);
                    }
                } else {
                    linear_pingjiaAndQA.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * 获取规格下面的问答
     */
    public void requestProductDetailSpuQA() {
        // Spu-mode Q&A: it sends both goodsCode and spuCode. It shows or hides only the Q&A block
        // and leaves the combined section as it was.
        if (pageContentBeanList.size() > 0) {
            pageContentBeanList.clear();
            qaListAdapter.notifyDataSetChanged();
        }

        PostRequest postRequest = OkGo.post(Contact.ProductDetailSpuQA);
        if (mLoginBean != null) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        postRequest.params("goodsCode", goodsId);
        postRequest.params("spuCode", mallSpuCode);
        postRequest.params("pageNumber", 1);
        postRequest.params("pageSize", 2);
        postRequest.execute(new StringCallback() {
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailQABean productDetailQABean = com.alibaba.fastjson.JSONObject.parseObject(json, ProductDetailQABean.class);
                int c = productDetailQABean.getCode();
                if (c == 200) {
                    ProductDetailQABean.DataBean dataBean = productDetailQABean.getData();
                    List<ProductDetailQABean.DataBean.PageContentBean> pageContentBeanList1 = dataBean.getPageContent();
                    if (pageContentBeanList1 != null && pageContentBeanList1.size() > 0) {
                        pageContentBeanList.addAll(pageContentBeanList1);
                    }

                }
            }

            public void onFinish() {
                super.onFinish();
                if (pageContentBeanList.size() > 0) {
                    linearQA.setVisibility(View.VISIBLE);
                    qaListAdapter.notifyDataSetChanged();
                } else {
                    linearQA.setVisibility(View.GONE);
                }
            }
        });
    }


    //是否是规格
    boolean spuFlag = false;


    /**
     * 获取规格下面的商品
     */
    public void requestSpuData(boolean isDialog) {
        // Marks spu mode before the request so the share card and QR use the spu branch.
        // requestDataProduct clears the flag again, so spu mode ends once defaultGoodsId leads to
        // an item load.
        if (isDialog) {
            showLoading();
        }
        spuFlag = true;

        if (stringList.size() > 0) {
            stringList.clear();
        }

        if (this.mImageDescList.size() > 0) {
            this.mImageDescList.clear();
        }

        // Sends the user id only when logged in, along with the spu code.
        PostRequest postRequest = OkGo.post(Contact.CONFIRMSpuOrder);
        if (mLoginBean != null) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        postRequest.params("spuCode", mallSpuCode);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailActivitySpuBean productDetailActivitySpuBean = JSON.parseObject(json, ProductDetailActivitySpuBean.class);
                int code = productDetailActivitySpuBean.getCode();
                if (code == 200) {
                    spuDataBean = productDetailActivitySpuBean.getData();
                    if (spuDataBean != null) {


                        // The page is filled from the spu data only while no item is chosen. When
                        // goodsId is already set, only spuDataBean is kept, and the item detail
                        // drives the page.
                        if (TextUtils.isEmpty(goodsId)) {
                            goodsSpuName = spuDataBean.getSpuName();
                            goodsName = spuDataBean.getSpuName();
                            String priceMsg = spuDataBean.getPriceMsg();
                            String rangePrice = spuDataBean.getRangePrice();
                            String originalPrice = spuDataBean.getOriginalPrice();
                            String spuRemark = spuDataBean.getSpuRemark();

                            mTextViewProductName.setVisibility(View.GONE);
                            spuNameTextView.setVisibility(View.VISIBLE);
                            spuNameTextView.setText(goodsSpuName);

                            miniShareImage = spuDataBean.getMiniShareImage();

                            defaultGoodsId = spuDataBean.getDefaultGoodsId();
                            if (!TextUtil.myIsEmpty(rangePrice)) {
                                SpannableString spannableString = new SpannableString("¥" + rangePrice);
                                // sizeSpan1 shrinks only the first character, the currency sign,
                                // to 0.6 of the text size. The same span object is reused for
                                // every price string.
                                spannableString.setSpan(sizeSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTextViewPrice.setText(spannableString);
                            } else {
                                SpannableString spannableString = new SpannableString("¥" + priceMsg);
                                spannableString.setSpan(sizeSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTextViewPrice.setText(spannableString);
                            }

                            if (!TextUtils.isEmpty(originalPrice)) {
                                product_detail_oldprice.setVisibility(View.VISIBLE);
                                SpannableString spannableString = new SpannableString("原价" + originalPrice);
                                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                                spannableString.setSpan(strikethroughSpan, 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                product_detail_oldprice.setText(spannableString);
                            } else {
                                product_detail_oldprice.setVisibility(View.GONE);
                            }

                            mTextViewSLogn.setText(TextUtil.IsEmptyAndGetStr(spuRemark));

                            // 规格的VIEW   默认选择的规格
                            List<ProductDetailActivitySpuBean.DataBean.SpecListBean> specListBeanList = spuDataBean.getSpecList();
                            // Collects the spec group names for the page's spec row prompt.
                            if (specListBeanList != null && specListBeanList.size() > 0) {
                                for (ProductDetailActivitySpuBean.DataBean.SpecListBean specListBean :
                                        specListBeanList) {
                                    String specificationName = specListBean.getSpecificationName();
                                    stringList.add(specificationName);
                                }

                                text_specification_xuanze.setText("选择");
                                text_specification.setText("请选择 " + TextUtil.listToString(stringList));
                            }

                            if (hasLogin()) {
                                initTitleLingShou();
                            } else {
                                initTitle();
                            }

                            // 轮播图
                            List<ProductDetailActivitySpuBean.DataBean.RollImagesBean> rollImagesList = spuDataBean.getRollImages();
                            // The carousel is replaced only when the response has roll images.
                            // With none, the previous list and slides stay.
                            if (rollImagesList != null && rollImagesList.size() > 0) {
                                mImagwList.clear();
                                banner.stop();
                                for (ProductDetailActivitySpuBean.DataBean.RollImagesBean rollImagesBean :
                                        rollImagesList) {
                                    String accessUrl = rollImagesBean.getAccessUrl();
                                    mImagwList.add(accessUrl);
                                }
                                banner.setDatas(mImagwList);
                            }

                            List<ProductDetailActivitySpuBean.DataBean.DetailImagesBean> imagesBeanList = spuDataBean.getDetailImages();
                            if (imagesBeanList != null && imagesBeanList.size() > 0) {
                                for (ProductDetailActivitySpuBean.DataBean.DetailImagesBean imagesBean :
                                        imagesBeanList) {
                                    String accessUrl = imagesBean.getAccessUrl();
                                    mImageDescList.add(accessUrl);
                                }
                            }

                            if (mImageDescList.size() > 0) {
                                mLinearLayoutImageViev.setVisibility(View.VISIBLE);
                                mImageView.addList(getContext(), mImageDescList);
                            } else {
                                mLinearLayoutImageViev.setVisibility(View.GONE);
                            }

                            if (mImagwList.size() > 0) {
                                goodsImage = mImagwList.get(0);
                                downloadImg_icon.setVisibility(View.VISIBLE);
                                //设置点击事件
                                banner.setOnBannerListener(new OnBannerListener() {
                                    // The tapped slide position and the whole URL list go to the
                                    // full-screen image pager.
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                                        intent.putExtra("image_index", position);
                                        intent.putStringArrayListExtra("image_urls", mImagwList);
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                downloadImg_icon.setVisibility(View.GONE);
                            }

                            // A spuStatus of 0 disables the buy and popup confirm buttons as off
                            // shelf. Any other value resets them to buyable. The add-to-cart
                            // button is only touched in the second case.
                            int spuStatus = spuDataBean.getSpuStatus();
                            if (spuStatus == 0) {
                                setBuyText(false, "已下架", R.drawable.grey_all_big_not_bg);
                                setGoNextText(false, "已下架", R.drawable.grey_all_big_not_bg);
                            } else {
                                mTextViewAddShop.setEnabled(true);
                                mTextViewAddShop.setText("加入购物车");
                                mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                                setBuyText(true, "立即购买", R.drawable.green_all_big_bg);
                                setGoNextText(true, "确定", R.drawable.green_all_big_bg);
                            }

                        }


                    }
                }
            }

            // Refreshes the cart badge for logged-in users. When the spu names a default item, it
            // switches goodsId to that item and loads its detail without a second loading dialog.
            @Override
            public void onFinish() {
                super.onFinish();
                if (hasLogin()) {
                    requestDataaddShopNum();
                }
                if (!TextUtils.isEmpty(defaultGoodsId)) {
                    goodsId = defaultGoodsId;
                    requestDataProduct(false);
                }
                dismissLoading();
            }
        });
    }


    /**
     * Combo mode: it loads the combo by id and fills the shared goods fields from it, then turns
     * off cart, spec, review and sales features that do not apply to combos.
     */
    private void requestDataZuHe() {
        if (stringList.size() > 0) {
            stringList.clear();
        }

        if (this.mImageDescList.size() > 0) {
            this.mImageDescList.clear();
        }
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.YouHuiDetail);
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId());
        } else {
            postRequest.params("userId", "");
        }

        postRequest.params("comboId", comboId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ZuHeDetailBean zuHeDetailBean = JSON.parseObject(json, ZuHeDetailBean.class);
                Integer code = zuHeDetailBean.getCode();
                if (code == 200) {
                    ZuHeDetailBean.DataBean dataBean = zuHeDetailBean.getData();
                    if (dataBean != null) {
                        goodsName = dataBean.getComboName();
                        giveIntegral = dataBean.getGetPoint();
                        String comboStock = dataBean.getComboStock();
                        goodsPrice = dataBean.getComboPrice();
                        goodsStatus = dataBean.getSellState();
                        isLimitSell = dataBean.getLimitNumState();
                        productName = dataBean.getComboName();
                        mTextViewProductName.setVisibility(View.VISIBLE);
                        spuNameTextView.setVisibility(View.GONE);
                        mTextViewProductName.setText(TextUtil.IsEmptyAndGetStr(goodsName));

                        solgn = dataBean.getComboDesc();

                        // An empty stock string counts as 0. Otherwise the text is parsed as an
                        // integer, for example "12" becomes 12.
                        if (TextUtils.isEmpty(comboStock)) {
                            goodsStock = 0;
                        } else {
                            goodsStock = Integer.parseInt(comboStock);
                        }

                        mTextViewSLogn.setText(TextUtil.IsEmptyAndGetStr(solgn));

                        linear_specification.setVisibility(View.GONE);
                        mTagFlowLayout.setVisibility(View.GONE);
                        if (hasLogin()) {
                            initTitleLingShou();
                        } else {
                            initTitle();
                        }


                        // 轮播图
                        List<ZuHeDetailBean.DataBean.PictureListBean> pictureListBeanList = dataBean.getPictureList();
                        if (pictureListBeanList != null && pictureListBeanList.size() > 0) {
                            mImagwList.clear();
                            banner.stop();
                            for (ZuHeDetailBean.DataBean.PictureListBean rollImagesBean :
                                    pictureListBeanList) {
                                String accessUrl = rollImagesBean.getImageUrl();
                                int type = rollImagesBean.getReferTarget();
                                // referTarget 2 marks a carousel image and 3 a detail image. Other
                                // values are skipped.
                                if (type == 2) {
                                    mImagwList.add(accessUrl);
                                } else if (type == 3) {
                                    mImageDescList.add(accessUrl);
                                }

                            }
                            banner.setDatas(mImagwList);
                        }


                        if (mImageDescList.size() > 0) {
                            mLinearLayoutImageViev.setVisibility(View.VISIBLE);
                            mImageView.addList(getContext(), mImageDescList);
                        } else {
                            mLinearLayoutImageViev.setVisibility(View.GONE);
                        }


                        if (mImagwList.size() > 0) {
                            goodsImage = mImagwList.get(0);
                            downloadImg_icon.setVisibility(View.VISIBLE);
                            //设置点击事件
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    Intent intent = new Intent(getContext(), ImagePagerActivity.class);

                                    intent.putExtra("image_index", position);
                                    intent.putStringArrayListExtra("image_urls", mImagwList);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            downloadImg_icon.setVisibility(View.GONE);
                        }

                        // Combos are bought directly, so the cart icon, the add-to-cart button,
                        // the review/Q&A section and the sales line are hidden.
                        mImageViewAddShop.setVisibility(View.GONE);
                        mTextViewAddShop.setVisibility(View.GONE);
                        linear_pingjiaAndQA.setVisibility(View.GONE);
                        sellNum.setVisibility(View.GONE);

                    }
                }


            }

            // Sets the buttons from status, limit and stock before drawing prices.
            // setGoodsBuyStatus clears the rule list, so setProductData then shows only integral
            // in the discount block.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                setGoodsBuyStatus();
                setProductData();
            }
        });
    }

    /**
     * Size span that shrinks the currency sign in the page price to 0.6 of the text size.
     */
    RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.6f);


    /**
     * 获取商品详情  isDialog 表示是否显示loading
     *
     * @param isDialog
     */
    private void requestDataProduct(boolean isDialog) {
        // Main goods detail. isDialog controls whether a loading dialog is shown and, on finish,
        // whether the share hint is hidden. Reloads triggered by other requests pass false.
        if (isDialog) {
            showLoading();
        }

        // Leaving spu mode here means that any detail load, including one reached from a spu,
        // makes the share card and QR use the goods branch.
        spuFlag = false;
        if (stringList.size() > 0) {
            stringList.clear();
        }

        if (this.mImageDescList.size() > 0) {
            this.mImageDescList.clear();
        }
        PostRequest postRequest = OkGo.post(Contact.ProductDetailOrder);
        if (mLoginBean != null) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        // Sends newVersion 1, terminal 2, the goods id, the spu code and the user id when a login
        // bean exists.
        postRequest.params("newVersion", "1");
        postRequest.params("goodsId", goodsId);
        postRequest.params("terminal", 2);
        postRequest.params("goodsSpuCode", mallSpuCode);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductDetailActivityBean productDetailActivityBean = JSON.parseObject(json, ProductDetailActivityBean.class);
                Integer code = productDetailActivityBean.getCode();
                if (code == 200) {
                    dataBean = productDetailActivityBean.getData();
                    if (dataBean != null) {
                        goodsName = dataBean.getGoodsName();
                        goodsProperty = dataBean.getGoodsProperty();
                        giveIntegral = dataBean.getGetPoint();
                        goodsStock = dataBean.getGoodsStock();
                        goodsPrice = dataBean.getGoodsPrice();
                        goodsOrigPrice = dataBean.getGoodsOrigPrice();
                        goodsStatus = dataBean.getGoodsStatus();
                        salesStock = dataBean.getGoodsSoldStock();
                        isLimitSell = dataBean.getLimitStock();
                        isActivityGoods = dataBean.getIsActivityGoods();
                        productName = dataBean.getGoodsName();
                        unit = dataBean.getGoodsUnit();
                        miniShareImage = dataBean.getMiniShareImage();
                        specification = dataBean.getGoodsSpec();


                        mTextViewProductName.setVisibility(View.VISIBLE);
                        spuNameTextView.setVisibility(View.GONE);
                        // The page name is the goods name and the spec joined by a space, each
                        // replaced through IsEmptyAndGetStr when empty.
                        mTextViewProductName.setText(TextUtil.IsEmptyAndGetStr(goodsName) + " " + TextUtil.IsEmptyAndGetStr(specification));

                        solgn = dataBean.getGoodsSlogan();
                        settleInfo = dataBean.getSettleInfo();
                        mTextViewSLogn.setText(TextUtil.IsEmptyAndGetStr(solgn));

                        // tag
                        List<ProductDetailActivityBean.DataBean.GoodsTags> tagsList = dataBean.getGoodsTags();
                        // Tags are shown only when present. An item without tags does not hide a
                        // tag row left by a previous item.
                        if (tagsList != null && tagsList.size() > 0) {
                            mTagFlowLayout.setVisibility(View.VISIBLE);
                            mTagFlowLayout.setAdapter(new TagAdapter<ProductDetailActivityBean.DataBean.GoodsTags>(tagsList) {
                                @Override
                                public View getView(FlowLayout parent, int position, ProductDetailActivityBean.DataBean.GoodsTags goodsTags) {
                                    TextView tv = (TextView) LayoutInflater.from(ProductDetailActivity.this)
                                            .inflate(R.layout.flowlayout_text,
                                                    mTagFlowLayout,
                                                    false);
                                    tv.setText(goodsTags.getTagName());
                                    return tv;
                                }
                            });
                        }

                        if (hasLogin()) {
                            initTitleLingShou();
                        } else {
                            initTitle();
                        }


                        // 轮播图
                        List<ProductDetailActivityBean.DataBean.GoodsImagesBean> imagesBeanList = dataBean.getGoodsImages();
                        if (imagesBeanList != null && imagesBeanList.size() > 0) {
                            mImagwList.clear();
                            banner.stop();
                            for (ProductDetailActivityBean.DataBean.GoodsImagesBean imagesBean :
                                    imagesBeanList) {
                                String accessUrl = imagesBean.getAccessUrl();
                                int type = imagesBean.getReferTarget();
                                if (type == 2) {
                                    mImagwList.add(accessUrl);
                                } else if (type == 3) {
                                    mImageDescList.add(accessUrl);
                                }

                            }
                            banner.setDatas(mImagwList);
                        }


                        if (mImageDescList.size() > 0) {
                            mLinearLayoutImageViev.setVisibility(View.VISIBLE);
                            mImageView.addList(getContext(), mImageDescList);
                        } else {
                            mLinearLayoutImageViev.setVisibility(View.GONE);
                        }


                        if (mImagwList.size() > 0) {
                            goodsImage = mImagwList.get(0);
                            downloadImg_icon.setVisibility(View.VISIBLE);
                            //设置点击事件
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    Intent intent = new Intent(getContext(), ImagePagerActivity.class);

                                    intent.putExtra("image_index", position);
                                    intent.putStringArrayListExtra("image_urls", mImagwList);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            downloadImg_icon.setVisibility(View.GONE);
                        }


                        text_specification_xuanze.setText("选择");

                        // The item's own spu code replaces mallSpuCode, so later spec taps open
                        // the multi-spec popup when the item belongs to a spu.
                        mallSpuCode = dataBean.getSpuCode();
                        spuParamNames = dataBean.getSpuParamNames();
                        if (TextUtil.myIsEmpty(mallSpuCode)) {
                            text_specification.setText(TextUtil.IsEmptyAndGetStr(specification));
                        } else {
                            // When the server gives no option names for an item in a spu, the spec
                            // text is used. This also lets the multi-spec popup's confirm check
                            // pass.
                            if (TextUtil.myIsEmpty(spuParamNames)) {
                                spuParamNames = specification;
                                text_specification.setText(TextUtil.IsEmptyAndGetStr(specification));
                            } else {
                                text_specification.setText("已选 " + spuParamNames);
                            }


                        }


                        // Flags read later by requestSellNumInfo and the add-to-cart features.
                        allowCart = dataBean.getAllowCart();
                        isShowSell = dataBean.getIsShowSell();
                        showSellCountStr = dataBean.getShowSellCountStr();
                        showSellDesc = dataBean.getShowSellDesc();

                    }
                }

            }

            // Runs after success or error. It chains the cart badge, the activity info, the
            // reviews (which then fetch Q&A) and the sales switch as independent requests, so
            // their results can land in any order.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                if (isDialog == false) {
                    product_detail_share1_content.setVisibility(View.GONE);
                }

                if (hasLogin()) {
                    requestDataaddShopNum();
                }
                requestProductAndHuodong();
                requestProductDetailPingJia();
                requestSellNumInfo();
            }
        });
    }

    /**
     * 商品的活动
     */
    private void requestProductAndHuodong() {
        // Activity info for the current item and launching activity. When an activity applies, its
        // price, stock, limit, integral and settlement text replace the goods values before the
        // buttons are decided.
        PostRequest postRequest = OkGo.post(Contact.ProductAndHuodong);
        if (mLoginBean != null) {
            postRequest.params("userId", mLoginBean.getUserId());
        }
        postRequest.params("newVersion", "1");
        postRequest.params("goodsId", goodsId);
        postRequest.params("terminal", "2");
        postRequest.params("activityId", fromHuoDongActivityId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ProductAndHuodongBean productAndHuodongBean = JSON.parseObject(json, ProductAndHuodongBean.class);
                int code = productAndHuodongBean.getCode();
                if (code == 200) {
                    ProductAndHuodongBean.DataBean productAndHuodongBeandataBean = productAndHuodongBean.getData();
                    if (productAndHuodongBeandataBean != null) {
                        activityBeginTime = productAndHuodongBeandataBean.getBeginTime();
                        activityEndTime = productAndHuodongBeandataBean.getEndTime();
                        systemTime = productAndHuodongBeandataBean.getSystemDate();
                        activityId = productAndHuodongBeandataBean.getActivityId();
                        // The activity price replaces goodsPrice, so the struck original price
                        // then compares goodsOrigPrice with the activity price.
                        goodsPrice = productAndHuodongBeandataBean.getActivityPrice();
                        rela_huodong.setVisibility(View.VISIBLE);
                        remark = productAndHuodongBeandataBean.getRemark();


                        huodongName.setText(productAndHuodongBeandataBean.getActivityName());

                        String activityRemark = productAndHuodongBeandataBean.getActivityRemark();
                        huodongDesc.setText(TextUtil.IsEmptyAndGetStr(activityRemark));

                        huodongKuCunAll = productAndHuodongBeandataBean.getStock();
                        salesStock = productAndHuodongBeandataBean.getSalesStock();
                        goodsStock = productAndHuodongBeandataBean.getSurplusStock();
                        lockStock = productAndHuodongBeandataBean.getLockStock();

                        giveIntegral = productAndHuodongBeandataBean.getGiveIntegral();


                        isLimitSell = productAndHuodongBeandataBean.getIsStockRestrict();
                        settleInfo = productAndHuodongBeandataBean.getSettleInfo();

                        yuding_desc.setVisibility(View.VISIBLE);
                        yuding_desc.setText(remark);
                        ruleListBeanList = productAndHuodongBeandataBean.getRuleList();
                        if (ruleListBeanList != null && ruleListBeanList.size() > 0) {
                            // Rules get a list adapter only when present. getHuodongInfo then sets
                            // the buttons from the activity times and stock.
                            getManzengList();
                        }
                        getHuodongInfo();

                    } else {
                        // No activity: it clears the activity id and remark and sets the buttons
                        // from the goods status. A non-200 code reaches neither branch, so the
                        // buttons keep their earlier state.
                        activityId = "";
                        remark = "";
                        setGoodsBuyStatus();
                    }
                }
            }

            // Draws prices and discounts after either branch, or after a failure, from whatever
            // the fields hold at that moment.
            @Override
            public void onFinish() {
                super.onFinish();
                setProductData();
            }
        });
    }

    /**
     * 获取满增列表
     */
    private void getManzengList() {
        // A new adapter is created on each call over the current rule list.
        ProductDetailManzengAdapter productDetailManzengAdapter = new ProductDetailManzengAdapter(getContext(), ruleListBeanList);
        manzengListView.setAdapter(productDetailManzengAdapter);
    }


    /**
     * 设置商品
     */
    private void setProductData() {

        // Settlement info is shown only for a member whose settle level is non-empty, not "0", and
        // gives getMoreOrLess(level, "-2") >= 0, and only when settleInfo has text.
        if (myFragmentBean != null) {
            String memberSettleLevel = myFragmentBean.getMemberSettleLevel();
            if (!TextUtil.myIsEmpty(memberSettleLevel) && !"0".equals(memberSettleLevel)) {
                int ret = NumFormatUtil.getMoreOrLess(memberSettleLevel, "-2");
                if (ret >= 0) {
                    if (TextUtils.isEmpty(settleInfo)) {
                        linear_jiesuan.setVisibility(View.GONE);
                    } else {
                        linear_jiesuan.setVisibility(View.VISIBLE);
                        jiesuanText.setText(settleInfo);
                    }
                } else {
                    linear_jiesuan.setVisibility(View.GONE);
                }
            } else {
                linear_jiesuan.setVisibility(View.GONE);
            }
        } else {
            linear_jiesuan.setVisibility(View.GONE);
        }

        // An empty price shows "¥0" with the small currency sign. Otherwise the price is formatted
        // by NumFormatUtil.hasTwopoint.
        if (TextUtils.isEmpty(goodsPrice)) {
            SpannableString spannableString = new SpannableString("¥0");
            spannableString.setSpan(sizeSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextViewPrice.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsPrice));
            spannableString.setSpan(sizeSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextViewPrice.setText(spannableString);
        }


        // The struck original price appears only when getMoreOrLess(goodsOrigPrice, goodsPrice)
        // returns 1. The same result drives the popup below.
        int ret = NumFormatUtil.getMoreOrLess(goodsOrigPrice, goodsPrice);
        if (ret == 1) {
            product_detail_oldprice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            product_detail_oldprice.setText(spannableString);
        } else {
            product_detail_oldprice.setVisibility(View.GONE);
        }

        // Keeps an open popup in step with the page price. detailpop_price stays null until a
        // popup has been built once.
        if (detailpop_price != null) {
            detailpop_price.setText("¥" + NumFormatUtil.hasTwopoint(goodsPrice));
            if (ret == 1) {
                detailpop_oldprice.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("¥" + NumFormatUtil.hasTwopoint(goodsOrigPrice));
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                detailpop_oldprice.setText(spannableString);
            } else {
                detailpop_oldprice.setVisibility(View.GONE);
            }
        }

        if (detailpop_remark != null) {
            // The popup remark appears only when both a remark and an activity id are present, so
            // stale remark text without an activity stays hidden.
            if (TextUtil.IsEmpty(remark) || TextUtil.myIsEmpty(activityId)) {
                detailpop_remark.setVisibility(View.GONE);
            } else {
                detailpop_remark.setVisibility(View.VISIBLE);
                detailpop_remark.setText(remark);
            }
        }

        // The discount block appears when the purchase gives integral or promotion rules exist.
        // Each part inside is then shown separately.
        if (giveIntegral > 0 || (ruleListBeanList != null && ruleListBeanList.size() > 0)) {
            mRelativeLayoutDiscount.setVisibility(View.VISIBLE);
            if (giveIntegral > 0) {
                linearJifen.setVisibility(View.VISIBLE);
                mTextViewPoint.setText("购买赠送" + giveIntegral + "积分");
            } else {
                linearJifen.setVisibility(View.GONE);
            }

            if (ruleListBeanList != null && ruleListBeanList.size() > 0) {
                manzengListView.setVisibility(View.VISIBLE);
            } else {
                manzengListView.setVisibility(View.GONE);
            }

        } else {
            mRelativeLayoutDiscount.setVisibility(View.GONE);
        }
    }


    /**
     * 设置商品加购状态
     */
    private void setGoodsBuyStatus() {
        // Button state without an activity: it clears the rules and hides the activity block and
        // the booking remark first.
        if (ruleListBeanList != null && ruleListBeanList.size() > 0) {
            ruleListBeanList.clear();
        }

        rela_huodong.setVisibility(View.GONE);
        yuding_desc.setVisibility(View.GONE);
        if (goodsStatus == 1) { // 在售

            // 限量且无库存
            if (isLimitSell == 1 && goodsStock <= 0) {
                // Only limited items can sell out here. With isLimitSell 1 and goodsStock 0, both
                // buttons read sold out. With isLimitSell 0 and goodsStock 0, the item stays
                // buyable.
                mTextViewAddShop.setEnabled(false);
                mTextViewAddShop.setText("加入购物车");
                mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                setBuyText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                setGoNextText(false, "已售罄", R.drawable.grey_all_big_not_bg);
            } else {
                mTextViewAddShop.setEnabled(true);
                mTextViewAddShop.setText("加入购物车");
                mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                setBuyText(true, "立即购买", R.drawable.green_all_big_bg);
                setGoNextText(true, "确定", R.drawable.green_all_big_bg);
            }

        } else {
            mTextViewAddShop.setEnabled(false);
            mTextViewAddShop.setText("加入购物车");
            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
            setBuyText(false, "已下架", R.drawable.grey_all_big_not_bg);
            setGoNextText(false, "已下架", R.drawable.grey_all_big_not_bg);
        }

    }


    /**
     * 活动 判断是否开始，或者结束
     */
    public void getHuodongInfo() {
        // Decides the activity display from server times in milliseconds. A start equal to the
        // server time still counts as not started. Once started, the branch depends on whether an
        // end time exists and on isLimitSell being 0 or 1. Other isLimitSell values leave the
        // buttons unchanged.
        long sTime = Long.parseLong(systemTime);
        long startTime = Long.parseLong(activityBeginTime);
        if (startTime >= sTime) {// 还未开始
            long downTime = startTime - sTime;
            textHuodong.setText("距开始");

            // Both times are formatted as calendar dates, and equal strings mean the activity
            // opens today, so only the opening time of day is shown. Otherwise month, day and time
            // are shown. This local name hides the systemTime field.
            String time = TimeUtil.getTime(startTime, "yyyy年MM月dd日");
            String systemTime = TimeUtil.getTime(sTime, "yyyy年MM月dd日");
            if (time.equals(systemTime)) {
                productDetailIng.setText("今日" + TimeUtil.getTime(Long.valueOf(startTime), "HH:mm") + "开售");
            } else {
                productDetailIng.setText(TimeUtil.getTime(Long.valueOf(startTime), "MM月dd日 HH:mm") + "开售");
            }

            productDetailIng.setVisibility(View.VISIBLE);
            linearDownTime.setVisibility(View.GONE);
            productDetailOnlyfire.setVisibility(View.GONE);
            linear_pb.setVisibility(View.GONE);

            setBuyText(false, "即将开抢", R.drawable.green_all_big_light_bg);
            setGoNextText(false, "即将开抢", R.drawable.green_all_big_light_bg);

            getDownTime(downTime);

            // Before the start, add-to-cart is disabled along with buy. The countdown's onFinish
            // reloads the detail, which reruns this check once the start has passed.
            mTextViewAddShop.setEnabled(false);
            mTextViewAddShop.setText("加入购物车");
            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);

        } else { // 已经开始

            productDetailIng.setVisibility(View.GONE);
            productDetailIng.setText("疯狂进行中");
            linearDownTime.setVisibility(View.GONE);
            productDetailOnlyfire.setVisibility(View.GONE);
            linear_pb.setVisibility(View.GONE);

            // No end time and no stock limit: the fire icon shows and both buttons are enabled.
            if (TextUtils.isEmpty(activityEndTime) && isLimitSell == 0) { // 无限时，无限量
                onlyfire_img.setImageResource(R.mipmap.product_detail_fire_icon);
                productDetailOnlyfire.setVisibility(View.VISIBLE);

                mTextViewAddShop.setEnabled(true);
                mTextViewAddShop.setText("加入购物车");
                mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                setBuyText(true, "立即购买", R.drawable.green_all_big_bg);
                setGoNextText(true, "确定", R.drawable.green_all_big_bg);

            } else if (TextUtils.isEmpty(activityEndTime) && isLimitSell == 1) { // 有限量
                productDetailIng.setVisibility(View.VISIBLE);
                linear_pb.setVisibility(View.VISIBLE);


                // Integer percent of activity stock taken. For example, with salesStock 45,
                // lockStock 5 and huodongKuCunAll 200, the result is 5000 / 200 = 25, shown as
                // "25%". Only exactly 100 counts as sold out, so 199 of 200 gives 99 and the item
                // stays buyable.
                int kucunRet = (salesStock + lockStock) * 100 / huodongKuCunAll;
                text_pb.setText("已抢" + kucunRet + "%");
                productDetailLimitPb.setProgress(kucunRet);

                if (kucunRet == 100) {
                    // Opened from an activity screen means sold out. Otherwise an item that is not
                    // itself an activity item drops back to its regular price, stock, status and
                    // limit from dataBean, and setProductData and setGoodsBuyStatus redraw the
                    // page as a normal sale.
                    if (!TextUtil.myIsEmpty(fromHuoDongActivityId)) {
                        mTextViewAddShop.setEnabled(false);
                        mTextViewAddShop.setText("加入购物车");
                        mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                        setBuyText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                        setGoNextText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                    } else {
                        if (isActivityGoods == 0) { // 非活动商品
                            giveIntegral = dataBean.getGetPoint();
                            goodsStock = dataBean.getGoodsStock();
                            goodsPrice = dataBean.getGoodsPrice();
                            goodsOrigPrice = dataBean.getGoodsOrigPrice();
                            goodsStatus = dataBean.getGoodsStatus();
                            salesStock = dataBean.getGoodsSoldStock();
                            isLimitSell = dataBean.getLimitStock();
                            settleInfo = dataBean.getSettleInfo();

                            mTextViewAddShop.setEnabled(true);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);

                            setProductData();
                            setGoodsBuyStatus();
                        } else {
                            mTextViewAddShop.setEnabled(false);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                            setBuyText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                            setGoNextText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                        }
                    }


                } else {
                    mTextViewAddShop.setEnabled(true);
                    mTextViewAddShop.setText("加入购物车");
                    mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                    setBuyText(true, "立即购买", R.drawable.green_all_big_bg);
                    setGoNextText(true, "确定", R.drawable.green_all_big_bg);
                }


            } else if (!TextUtils.isEmpty(activityEndTime) && isLimitSell == 0) { // 是限时，不限量
                productDetailIng.setVisibility(View.VISIBLE);
                long endTime = Long.parseLong(activityEndTime);
                // Time limit with no stock limit: it counts down to the end while the end lies
                // ahead. Once past it, the ended icon shows and both buttons are disabled.
                if (endTime > sTime) { // 距结束
                    textHuodong.setText("距结束");
                    long downTime = endTime - sTime;
                    getDownTime(downTime);

                    mTextViewAddShop.setEnabled(true);
                    mTextViewAddShop.setText("加入购物车");
                    mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                    setBuyText(true, "立即购买", R.drawable.green_all_big_bg);
                    setGoNextText(true, "确定", R.drawable.green_all_big_bg);

                } else { // 已结束
                    productDetailIng.setVisibility(View.GONE);
                    productDetailOnlyfire.setVisibility(View.VISIBLE);
                    onlyfire_img.setImageResource(R.mipmap.huodong_end);

                    mTextViewAddShop.setEnabled(false);
                    mTextViewAddShop.setText("加入购物车");
                    mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);

                    setBuyText(false, "活动已结束", R.drawable.grey_all_big_not_bg);
                    setGoNextText(false, "活动已结束", R.drawable.grey_all_big_not_bg);
                }

            } else if (!TextUtils.isEmpty(activityEndTime) && isLimitSell == 1) {// 即 限时，又限量
                linear_pb.setVisibility(View.VISIBLE);

                // Same percent rule as the stock-only branch, for example 50 of 200 taken gives
                // 25.
                int kucunRet = (salesStock + lockStock) * 100 / huodongKuCunAll;

                text_pb.setText("已抢" + kucunRet + "%");
                productDetailLimitPb.setProgress(kucunRet);
                if (kucunRet == 100) {
                    if (!TextUtil.myIsEmpty(fromHuoDongActivityId)) {
                        mTextViewAddShop.setEnabled(false);
                        mTextViewAddShop.setText("加入购物车");
                        mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                        setBuyText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                        setGoNextText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                    } else {
                        if (isActivityGoods == 0) { // 非活动商品
                            giveIntegral = dataBean.getGetPoint();
                            goodsStock = dataBean.getGoodsStock();
                            goodsPrice = dataBean.getGoodsPrice();
                            goodsOrigPrice = dataBean.getGoodsOrigPrice();
                            goodsStatus = dataBean.getGoodsStatus();
                            salesStock = dataBean.getGoodsSoldStock();
                            isLimitSell = dataBean.getLimitStock();
                            settleInfo = dataBean.getSettleInfo();

                            mTextViewAddShop.setEnabled(true);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);

                            setProductData();
                            setGoodsBuyStatus();
                        } else {
                            mTextViewAddShop.setEnabled(false);
                            mTextViewAddShop.setText("加入购物车");
                            mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);
                            setBuyText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                            setGoNextText(false, "已售罄", R.drawable.grey_all_big_not_bg);
                        }
                    }
                } else {
                    mTextViewAddShop.setEnabled(true);
                    mTextViewAddShop.setText("加入购物车");
                    mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                    setBuyText(true, "立即购买", R.drawable.green_all_big_bg);
                    setGoNextText(true, "确定", R.drawable.green_all_big_bg);
                }

                // The end-time check runs after the stock check, so its button settings win. If
                // the end lies ahead, add-to-cart follows the buy button. If the end has passed,
                // both buttons read 活动已结束 whatever the stock shows.
                long endTime = Long.parseLong(activityEndTime);
                if (endTime > sTime) { // 距结束
                    textHuodong.setText("距结束");
                    long downTime = endTime - sTime;

                    getDownTime(downTime);

                    if (mTextViewBuy.isEnabled()) {
                        mTextViewAddShop.setEnabled(true);
                        mTextViewAddShop.setText("加入购物车");
                        mTextViewAddShop.setBackgroundResource(R.drawable.add_shop_bg);
                    }

                } else { // 已结束
                    productDetailOnlyfire.setVisibility(View.VISIBLE);
                    onlyfire_img.setImageResource(R.mipmap.huodong_end);

                    mTextViewAddShop.setEnabled(false);
                    mTextViewAddShop.setText("加入购物车");
                    mTextViewAddShop.setBackgroundResource(R.drawable.grey_all_big_not_bg);

                    setBuyText(false, "活动已结束", R.drawable.grey_all_big_not_bg);
                    setGoNextText(false, "活动已结束", R.drawable.grey_all_big_not_bg);
                }
            }
        }


    }

    /**
     * 获取倒计时
     *
     * @param downtime
     */
    public void getDownTime(long downtime) {
        // Makes the countdown row visible and replaces any running timer. The timer runs for
        // downtime plus 500 ms and ticks every second, so 10,000 ms left gives a 10,500 ms timer.
        linearDownTime.setVisibility(View.VISIBLE);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(downtime + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each unit is written only when its TimeUtil value is zero or more, and values
                // under 10 get a leading zero. For example, 5 days shows as "05天" and 9 minutes as
                // "09".
                int day = TimeUtil.sellDay(millisUntilFinished);
                if (day >= 0) {
                    if (day < 10) {
                        daytime.setText("0" + day + "天");
                    } else {
                        daytime.setText(day + "天");
                    }
                }
                int hour = TimeUtil.sellHour(millisUntilFinished);
                if (hour >= 0) {
                    if (hour < 10) {
                        hourtime.setText("0" + hour);
                    } else {
                        hourtime.setText("" + hour);
                    }
                }
                int min = TimeUtil.sellMinte(millisUntilFinished);
                if (min >= 0 || hour > 0) {
                    if (min < 10) {
                        mintime.setText("0" + min);
                    } else {
                        mintime.setText("" + min);
                    }
                }
                int s = TimeUtil.sellMill(millisUntilFinished);
                if (s < 10) {
                    secondtime.setText("0" + s);
                } else {
                    secondtime.setText("" + s);
                }
            }

            // When the countdown ends, the detail is reloaded. The chain then reaches the activity
            // request again, and getHuodongInfo redraws the state for the new phase.
            @Override
            public void onFinish() {
                requestDataProduct(false);
            }
        }.start(); // 启动


    }


    /**
     * Sets the page's buy button enabled state, label and background in one call.
     */
    public void setBuyText(boolean flag, String content, int resId) {
        mTextViewBuy.setEnabled(flag);
        mTextViewBuy.setText(content);
        mTextViewBuy.setBackgroundResource(resId);
    }

    /**
     * Mirrors the button state into the open popup's confirm, if a popup exists. With isLimitSell
     * 1 it also shows the stock row from goodsStock and unit as they are at call time. INVISIBLE
     * keeps the row's space in the layout.
     */
    public void setGoNextText(boolean flag, String content, int resId) {
        if (go_next != null) {
            go_next.setEnabled(flag);
            go_next.setText(content);
            go_next.setBackgroundResource(resId);
            if (isLimitSell == 1) {
                linear_detailpop_goodsStock.setVisibility(View.VISIBLE);
                detailpop_goodsStock.setText("库存" + goodsStock);
                detailpop_goodsStockUnit.setText(TextUtil.IsEmptyAndGetStr(unit));

            } else {
                linear_detailpop_goodsStock.setVisibility(View.INVISIBLE);

            }
        }


    }


    /**
     * Message 1, posted 2000 ms after a logged-in title setup, hides the share hint bubble.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    product_detail_share1_content.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Fetches one carousel image in the background and saves it under a time-based .png name. Its
     * index, counted from 1, tells the task whether it is the last in the batch started by the
     * download icon.
     */
    class DownImage extends AsyncTask<String, Void, Bitmap> {


        public String mUrl;
        public int index;

        public DownImage(String url, int index) {
            mUrl = url;
            this.index = index;
        }

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // execute is called with the same URL stored in mUrl, and the bitmap comes from
            // BitmapCache.
            Bitmap icon = BitmapCache.getBitmap(params[0]);
            return icon;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            String imageName = TimeUtil.getCurrentTime() + ".png";
            boolean is = FileUtil.saveBitmap(getContext(), bitmap, imageName);
            // Only the task whose index equals the carousel size reports the save result and
            // closes the loading dialog shown by every task's onPreExecute.
            if (index == mImagwList.size()) {

                if (is == true) {
                    showToast("已保存到相册");
                } else {
                    showToast("保存失败");
                }
                dismissLoading();
            }

        }
    }
}
