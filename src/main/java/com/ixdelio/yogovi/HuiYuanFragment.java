/*
 * Fills a member page with package shortcuts, feature tiles, monthly counters and popups, using
 * data from a series of OkGo HTTP calls whose JSON bodies are parsed with fastjson. Setup runs
 * from onCreateView and again from onHiddenChanged each time the fragment becomes visible, and it
 * branches on whether a user is logged in and on the member settle level. Most requests run
 * independently, but the equity call starts a chain: its onFinish requests the sysConfig
 * dictionary, whose onFinish requests the kaohe switch and the hui ben visibility, and the hui ben
 * step may in turn request the hui ben status. Results are kept in fields that later steps and
 * click handlers read. Every request is tagged with the fragment, so onDestroy can cancel them all
 * together.
 */
package com.ixdelio.yogovi;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.activity.contract.CompeleInfoActivity;
import com.ixdelio.yogovi.activity.contract.ContactActivity;
import com.ixdelio.yogovi.activity.custom.CrmPageActivity;
import com.ixdelio.yogovi.activity.equity.MyEquityDetailActivity;
import com.ixdelio.yogovi.activity.equity.MyEquityServiceActivity;
import com.ixdelio.yogovi.activity.find.AppraisalsActivity;
import com.ixdelio.yogovi.activity.find.QiQuanZhuanActivity;
import com.ixdelio.yogovi.activity.find.QuYuManagerActivity;
import com.ixdelio.yogovi.activity.homepage.DuiHuanPrefectureActivity;
import com.ixdelio.yogovi.activity.mall.Partner_raiderActivity;
import com.ixdelio.yogovi.activity.mall.ToBeVIPActivity;
import com.ixdelio.yogovi.activity.mall.XuHuoActivity;
import com.ixdelio.yogovi.activity.my.InviteJoinActivity;
import com.ixdelio.yogovi.activity.my.InviteJoinActivity2;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.activity.order.StockOrderListFensiActivity;
import com.ixdelio.yogovi.activity.personInfo.InvitedRegisterListActivity;
import com.ixdelio.yogovi.activity.pickgood.TakeGoodsActivity;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;
import com.ixdelio.yogovi.adapter.HuiYuanAdapter;
import com.ixdelio.yogovi.adapter.HuiYuanVipLogoAdapter;
import com.ixdelio.yogovi.adapter.PopJiLuAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.FenSiStatisticsBean;
import com.ixdelio.yogovi.model.GetVipImgBean;
import com.ixdelio.yogovi.model.HuiYuanVipLogBean;
import com.ixdelio.yogovi.model.MallLingshouBean;
import com.ixdelio.yogovi.model.MyEquityBean;
import com.ixdelio.yogovi.model.MyEquityServiceBean;
import com.ixdelio.yogovi.model.PleaseJoinNumBean;
import com.ixdelio.yogovi.model.UpHeHuoRenBean;
import com.ixdelio.yogovi.model.UpJiLuListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the inherited mLoginBean, myFragmentBean, mCustomPopWindow and dialog helpers from
 * BaseFragment. The view fields below are filled by ButterKnife in onCreateView and must not be
 * used before that bind.
 */
public class HuiYuanFragment extends BaseFragment {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.textViewtitle)
    TextView textViewtitle;
    @BindView(R.id.noread_num)
    TextView noread_num;
    @BindView(R.id.rela_title)
    RelativeLayout rela_title;
    @BindView(R.id.linear_top_bg)
    LinearLayout linearTop_bg;
    /**
     * Shows the VIP level logos in a single row. initView makes it horizontal and unable to
     * scroll, so logos beyond the visible width cannot be brought into view.
     */
    @BindView(R.id.logo_recycleview)
    RecyclerView logo_recycleview;

    @BindView(R.id.huiYuanLevelImg)
    ImageView huiYuanLevelImg;
    @BindView(R.id.huiyuan_scrollView)
    ScrollView huiyuanScrollView;
    /**
     * Container of logo_recycleview. getVipLogo hides it whenever the logo list ends up empty
     * after a request, including after a failed one.
     */
    @BindView(R.id.rela_huiyuanRecycleView)
    RelativeLayout rela_huiyuanRecycleView;
    @BindView(R.id.shichang_quyu)
    LinearLayout shichangQuyu;
    @BindView(R.id.fuwufei_quyu)
    LinearLayout fuwufeiQuyu;
    @BindView(R.id.kaohe_quyu)
    LinearLayout kaoheQuyu;
    /**
     * Opens the promotion record popup. initLevel shows it only when an update time is present,
     * and initXingJiData hides it when there is no equity data.
     */
    @BindView(R.id.jilu_quyu)
    ImageView jiluQuyu;
    @BindView(R.id.qiquan_quyu)
    LinearLayout qiquanQuyu;
    @BindView(R.id.linear_quyuGuanli)
    LinearLayout linearQuYuGuanli;
    @BindView(R.id.linearHetong)
    LinearLayout linearHetong;
    /**
     * Lists the products loaded by requestJoinHeHuoRenProductList, which runs only for logged-out
     * users or a settle level that is empty or "0". Item clicks read dataBeanList by position.
     */
    @BindView(R.id.listview)
    NoScollListView listview;
    @BindView(R.id.huiyuanTime)
    TextView huiyuanTime;
    @BindView(R.id.imageView_sucai)
    ImageView imageViewSucai;
    @BindView(R.id.imageView_shangxueyuan)
    ImageView imageViewShangxueyuan;
    /**
     * The two package shortcuts. setLinearData sets their labels and icons, and the click handler
     * picks a destination by comparing the label text, so the strings there and in setLinearData
     * must stay identical.
     */
    @BindView(R.id.linear_top1)
    LinearLayout linearTop1;
    @BindView(R.id.linear_top2)
    LinearLayout linearTop2;
    @BindView(R.id.linear_top1_textView1)
    TextView linearTop1TextView1;
    @BindView(R.id.linear_top1_textView2)
    TextView linearTop1TextView2;
    @BindView(R.id.linear_top1_imageView1)
    ImageView linearTop1ImageView1;
    @BindView(R.id.linear_top1_imageView2)
    ImageView linearTop1ImageView2;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.fensiNum)
    TextView fensiNum;
    @BindView(R.id.shuju_more)
    RelativeLayout shujuMore;
    @BindView(R.id.huiYuanName)
    TextView huiYuanName;
    /**
     * After setup, exactly one of linearLinear1 and linearLinear2 is visible. linearLinear1 is
     * used for logged-out users and for an empty or "0" settle level, and linearLinear2 (through
     * initLevel) is used otherwise.
     */
    @BindView(R.id.linear_linear1)
    LinearLayout linearLinear1;
    @BindView(R.id.linear_linear2)
    LinearLayout linearLinear2;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.shichang_hetongText)
    TextView shichangHetongText;

    @BindView(R.id.linear_huiyuan_kucun_icon)
    LinearLayout linear_huiyuan_kucun_icon;
    @BindView(R.id.linear_huiyuan_tihuo_icon)
    LinearLayout linear_huiyuan_tihuo_icon;
    @BindView(R.id.linear_huiyuan_duihuan_icon)
    LinearLayout linear_huiyuan_duihuan_icon;
    @BindView(R.id.linear_huiyuan_kehu_icon)
    LinearLayout linear_huiyuan_kehu_icon;
    @BindView(R.id.linear_Monthfensi)
    LinearLayout linear_Monthfensi;
    @BindView(R.id.linear_Monthorder)
    LinearLayout linear_Monthorder;
    @BindView(R.id.linearHuiBen)
    LinearLayout linearHuiBen;

    /**
     * Placeholders paired, in order, with shichangQuyu, fuwufeiQuyu, linearQuYuGuanli and
     * kaoheQuyu. When a tile is hidden its placeholder becomes INVISIBLE so the row keeps its
     * spacing; when the tile shows, the placeholder is set to GONE.
     */
    @BindView(R.id.linear_zhanwei1)
    LinearLayout linearZhanwei1;
    @BindView(R.id.linear_zhanwei2)
    LinearLayout linearZhanwei2;
    @BindView(R.id.linear_zhanwei3)
    LinearLayout linearZhanwei3;
    @BindView(R.id.linear_zhanwei4)
    LinearLayout linearZhanwei4;
    /**
     * Made visible by requestKaoheView's onFinish only when at least one of the shichang, fuwufei,
     * area or kaohe tiles is enabled.
     */
    @BindView(R.id.linear_viewTag)
    LinearLayout linear_viewTag;
    @BindView(R.id.huibenText)
    TextView huibenText;

    /**
     * Made visible after the hui ben visibility request when the contract row, the reward switch
     * flag or the hui ben row is enabled.
     */
    @BindView(R.id.linear_hetongAndHuiben)
    LinearLayout linear_hetongAndHuiben;
    /**
     * Badge next to the contract label. It is visible only while contractStatus is "0".
     */
    @BindView(R.id.hetongImg1)
    View heTongImg1;

    /**
     * Root of the inflated layout. It also anchors the qiquan popup and is passed to ButterKnife
     * again in onDestroy.
     */
    private View mView;
    /**
     * These values are read back by later steps. qiquanNum holds getRewardOption from requestData
     * and gates qiquanQuyu. The three flags hold sysConfig itemName values, where "1" means the
     * tile is switched on.
     */
    String qiquanNum, shichangFlag, fuwufeiFlag, quyuFlag;
    /**
     * Set by requestData. Each is true when any of its province, city or area names is non-empty.
     * requestShiChangView reads them to decide whether linearQuYuGuanli shows.
     */
    boolean hasAgencyArea, hasAwardArea;
    /**
     * qiquanFlag holds the rewardShow_view itemName. qiquanViewFlag is loaded on each qiquan tap
     * and decides whether the transfer button appears in the popup.
     */
    String qiquanFlag, qiquanViewFlag;
    String memberShowLevel, memberShowLevelName;
    List<HuiYuanVipLogBean.DataBean> huiYuanVipLogBeanList;//VIP等级的集合
    /**
     * The adapters wrap the list objects above by reference. Refreshes must therefore clear and
     * refill those same lists; assigning new lists would leave the adapters showing the old ones.
     */
    HuiYuanVipLogoAdapter huiYuanVipLogoAdapter;
    List<UpJiLuListBean.DataBean> upJiLuLiBeanList;//晋升图集合
    List<UpHeHuoRenBean.DataBean> dataBeanList;//传入创客产品的请求集合
    /**
     * Replaced as a whole by getXuHuoList. It stays null until that request returns code 200, and
     * the linear_top2 handler treats null the same as an empty list.
     */
    List<MallLingshouBean.DataBean> mallLingShouBeanList;
    HuiYuanAdapter huiYuanAdapter;
    /**
     * Copied from myFragmentBean on every setup. requestKaoheView replaces a null or empty value
     * with "" before matching it against the allowed list.
     */
    String memberSettleLevel;
    /**
     * Refreshed from myFragmentBean together with memberSettleLevel in initView and in
     * onHiddenChanged.
     */
    String groupUid;
    int isAuth;
    /**
     * Holds totalElements from pleaseJoinNum. It keeps its previous value when a response has no
     * data block.
     */
    int joinNumber;
    /**
     * Holds contractStatus from requestData. The contract click handler opens the contract view
     * only when this is "1".
     */
    String isContract;//是否签署合同标识
    /**
     * A huibenSwitchHide of 0 hides the hui ben row, and any other value shows it. A
     * huibenSwitchStatus of 1 counts as on and decides what the dialog button sends.
     */
    int huibenSwitchHide, huibenSwitchStatus;//回本机制是否显示 回本机制的状态  是否开启回本机制
    /**
     * Set by the contract and hui ben requests. They are combined with qiquanFlag in
     * requesthuibenSwitchHide's onFinish.
     */
    boolean huibenFlag, hetongFlag;//回本机制和合同标志
    /**
     * Binding must happen before initView and initEvent, because both use the injected views;
     * initView also starts all first-load requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_huiyuan, null);
        ButterKnife.bind(this, mView);

        initView();
        initEvent();
        return mView;
    }

    /**
     * Creates the lists only when they are null, so a rebuilt view reuses whatever data this
     * fragment instance still holds. It then builds the adapters, runs the same login and level
     * branching as onHiddenChanged and fires the five independent requests.
     */
    private void initView() {
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        if (upJiLuLiBeanList == null) {
            upJiLuLiBeanList = new ArrayList<>();
        }
        if (huiYuanVipLogBeanList == null) {
            huiYuanVipLogBeanList = new ArrayList<>();
        }
        huiYuanAdapter = new HuiYuanAdapter(getContext(), dataBeanList);
        listview.setAdapter(huiYuanAdapter);

        huiYuanVipLogoAdapter = new HuiYuanVipLogoAdapter(getContext(), huiYuanVipLogBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止RecycleView横向滑动
                return false;
            }
        };
        ItemDecorationPowerful decoration = new ItemDecorationPowerful(0, getResources().getColor(R.color.lucency), 5);
        // With horizontal scrolling turned off and nested scrolling disabled, the logo row does
        // not consume scroll gestures, and vertical movement stays with huiyuanScrollView.
        logo_recycleview.setLayoutManager(layoutManager);
        logo_recycleview.setHasFixedSize(true);
        logo_recycleview.setNestedScrollingEnabled(false);
        logo_recycleview.addItemDecoration(decoration);
        logo_recycleview.setItemAnimator(new DefaultItemAnimator());
        logo_recycleview.setAdapter(huiYuanVipLogoAdapter);

        // A non-null mLoginBean and myFragmentBean together count as logged in. Anything else
        // takes the same path as a settle level of "0".
        if (mLoginBean != null && myFragmentBean != null) {//如果登录了
            groupUid = myFragmentBean.getGroupUid();
            memberSettleLevel = myFragmentBean.getMemberSettleLevel();
            memberShowLevel = myFragmentBean.getMemberShowLevel();
            isAuth = myFragmentBean.getIsAuth();
            // Example: level "2" takes the white-title branch with the partner and renewal
            // shortcuts and fetches the renewal list. "-4" gets the VIP and partner shortcuts
            // instead. "0", null or empty falls through to the product list branch.
            if (!TextUtils.isEmpty(memberSettleLevel) && !"0".equals(memberSettleLevel)) {//如果是创客
                setStatusBarTitleColor(true);
                rela_title.setBackgroundColor(Color.WHITE);
                textViewtitle.setTextColor(Color.parseColor("#363636"));
                // getXuHuoList runs only in the else branch. For levels -3 to -6 the second
                // shortcut is the partner package, so the renewal list is never consulted there.
                if ("-3".equals(memberSettleLevel) || "-4".equals(memberSettleLevel) || "-5".equals(memberSettleLevel)
                        || "-6".equals(memberSettleLevel)) {
                    setLinearData("VIP套餐", "合伙人套餐", R.mipmap.vip_icon, R.mipmap.hehuoren_icon);
                } else {
                    setLinearData("合伙人套餐", "续货套餐", R.mipmap.hehuoren_icon, R.mipmap.xufen_icon);
                    getXuHuoList();
                }
                initLevel();
            } else {//如果不是创客 并且登录了
                linearLinear1.setVisibility(View.VISIBLE);
                linearLinear2.setVisibility(View.GONE);
                // Non-member path: the title is styled for a transparent header and the product
                // list is loaded in place of the level section.
                initTitle();
                requestJoinHeHuoRenProductList();
            }

        } else {
            linearLinear1.setVisibility(View.VISIBLE);
            linearLinear2.setVisibility(View.GONE);
            initTitle();
            requestJoinHeHuoRenProductList();
        }
        // These five requests run in every branch and do not depend on each other. Only
        // requestData starts a further chain, from its onFinish.
        requestUpJiLuList();//冲线图数据
        pleaseJoinNum();//虚拟人数
        getServiceData();//权益状态的请求
        getVipImgData();//VIP等级图标
        requestData();//获取我的权益信息
    }

    /**
     * Used only on the non-member path. It calls setStatusBarTitleColor(false), sets white title
     * text and, on API 23 and above, changes the title bar background as the page scrolls.
     */
    private void initTitle() {
        setStatusBarTitleColor(false);
        textViewtitle.setTextColor(Color.WHITE);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar does not react to scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            huiyuanScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                // A single AlphaAnimation from 0 to 1 is shared by every callback and attached to
                // rela_title again on each scroll event.
                Animation animation = new AlphaAnimation(0.0f, 1.0f);

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Example: at scrollY 30 the bar stays transparent, and at 41 it switches to
                    // #E626252A, whose alpha byte E6 is 230 of 255, so it is nearly opaque.
                    if (scrollY <= 40) {
                        textViewtitle.setAlpha(1);
                        rela_title.setBackgroundResource(R.color.transparent);
                    } else {
                        rela_title.setAlpha(1);
                        rela_title.setBackgroundColor(Color.parseColor("#E626252A"));
                    }
                    rela_title.setAnimation(animation);
                }
            });
        }
    }

    /**
     * Member path. It must run only after myFragmentBean has been checked as non-null, which both
     * callers do. It shows linearLinear2, sets the greeting from the show level name, shows the
     * update time and record button when a time exists, then loads the logos and monthly counts.
     */
    private void initLevel() {
        linearLinear1.setVisibility(View.GONE);
        linearLinear2.setVisibility(View.VISIBLE);
        memberShowLevelName = myFragmentBean.getMemberShowLevelName();
        if (TextUtils.isEmpty(memberShowLevelName)) {
            huiYuanName.setText("体验官，您好");
        } else {
            huiYuanName.setText(memberShowLevelName + "，您好");
        }
        String updateLevelTime = myFragmentBean.getUpdateLevelTime();
        // A present time is cut to its first ten characters with substring(0, 10), so the value
        // must be at least ten characters long.
        if (!TextUtil.myIsEmpty(updateLevelTime)) {
            huiyuanTime.setVisibility(View.VISIBLE);
            String substring = updateLevelTime.substring(0, 10);
            huiyuanTime.setText("升级时间：" + substring);
            jiluQuyu.setVisibility(View.VISIBLE);//显示晋升记录
        } else {
            huiyuanTime.setVisibility(View.INVISIBLE);
            jiluQuyu.setVisibility(View.GONE);//隐藏晋升记录
        }
        // Both requests here are reached only through initLevel, so they run only for logged-in
        // users with a non-zero level.
        getVipLogo();
        requestTuiGuangData();
    }

    /**
     * One shared listener dispatches on view id for every tile registered below. Each registered
     * view has a matching case, so a new tile needs both a registration and a case.
     */
    private void initEvent() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linearHuiBen:
                        showPopHuiBenwindow(v);
                        break;
                    case R.id.qiquan_quyu://查看气泡奖励
                        MobclickAgent.onEvent(getContext(), "Member_Option_Button");
                        // The popup opens from this request's onFinish, so it appears even when
                        // the dictionary call fails, using the last stored qiquanViewFlag.
                        requestQiQuanZhuanView();//判断气泡转赠的按钮有没有显示
                        break;
                    case R.id.jilu_quyu://升级晋升图
                        MobclickAgent.onEvent(getContext(), "Member_Record_Button");
                        showPopJiLu(v);
                        break;
                    case R.id.shichang_quyu://市场  查看权益
                        MobclickAgent.onEvent(getContext(), "Member_Market_Button");
                        MyEquityDetailActivity.skipMyEquityDetailActivity(getContext());
                        break;
                    case R.id.fuwufei_quyu://服务费的权益
                        MobclickAgent.onEvent(getContext(), "Member_Money_Button");
                        MyEquityServiceActivity.skipMyEquityServiceActivity(getContext());
                        break;
                    case R.id.kaohe_quyu://考核的权益
                        AppraisalsActivity.skipAppraisalsActivity(getContext());
                        break;
                    case R.id.linearHetong://合同查看或者签署
                        MobclickAgent.onEvent(getContext(), "Member_Agreement_Button");
                        // Real-name check: isRealAuth must be non-empty, not "0" and not the
                        // literal text "null". Only then does isContract choose between viewing
                        // and completing the contract; otherwise showNameAuth runs.
                        if (myFragmentBean != null && !TextUtils.isEmpty(myFragmentBean.getIsRealAuth()) && !"0".equals(myFragmentBean.getIsRealAuth())
                                && !"null".equals(myFragmentBean.getIsRealAuth())) {
                            if ("1".equals(isContract)) {//如果已签署状态就跳转查看
                                ContactActivity.skipContactActivity(getContext());
                            } else {//未签署
                                CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                            }
                        } else {
                            showNameAuth(v);
                        }

                        break;
                    case R.id.shuju_more://数据更多
                        MobclickAgent.onEvent(getContext(), "Member_MoreData_Button");
                        InviteJoinActivity2.skipInviteJoinActivity2(getContext());
                        break;
                    case R.id.linear_quyuGuanli://区域管理
                        MobclickAgent.onEvent(getContext(), "Member_Area_Button");
                        QuYuManagerActivity.skipQuYuManagerActivity(getContext());
                        break;
                    case R.id.imageView_sucai://素材
                        MobclickAgent.onEvent(getContext(), "Member_IconMaterial_Button");
                        // Both web pages receive the user id and come=2 as query parameters. They
                        // read mLoginBean directly, so these tiles expect a logged-in user.
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.FriendsCircleHtml + "?userId=" + mLoginBean.getUserId() + "&come=2");
                        break;
                    case R.id.imageView_shangxueyuan://上学院
                        MobclickAgent.onEvent(getContext(), "Member_IconSchool_Button");
                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.SCHOOL + "?userId=" + mLoginBean.getUserId() + "&come=2");
                        break;
                    case R.id.linear_top1:
                        // The label text decides the target. "VIP套餐" opens ToBeVIPActivity; any
                        // other label, which setLinearData sets only to the partner package, opens
                        // the partner page.
                        if (linearTop1TextView1.getText().toString().equals("VIP套餐")) {
                            MobclickAgent.onEvent(getContext(), "Member_Vip_Browse");
                            ToBeVIPActivity.skipToBeVIPActivity(getContext());
                        } else {
                            MobclickAgent.onEvent(getContext(), "Member_PartnerPackage_Browse");
                            Partner_raiderActivity.skipPartner_raiderActivity(getContext());
                        }
                        break;
                    case R.id.linear_top2:
                        // For levels -3 to -6 this label is the partner package. Otherwise it is
                        // the renewal package, which opens only when getXuHuoList has returned a
                        // non-empty list; if not, a one-button notice explains there is no renewal
                        // right.
                        if (linearTop1TextView2.getText().toString().equals("合伙人套餐")) {
                            MobclickAgent.onEvent(getContext(), "Member_PartnerPackage_Browse");
                            Partner_raiderActivity.skipPartner_raiderActivity(getContext());
                        } else {
                            MobclickAgent.onEvent(getContext(), "Member_Renewal_Browse");
                            if (mallLingShouBeanList != null && mallLingShouBeanList.size() > 0) {
                                XuHuoActivity.skipXuHuoActivity(getContext());
                            } else {
                                showOneBtnDialog("提示", "抱歉,您暂无续货权益", "知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.img4:
                        MobclickAgent.onEvent(getContext(), "MemberFloat_Invite_Button");
                        InviteJoinActivity.skipInviteJoinActivity(getContext());//邀请好友
                        break;
                    case R.id.linear_huiyuan_kucun_icon://我的库存，进货单
                        MobclickAgent.onEvent(getContext(), "Member_Stock_Button");
                        MyReportActivity.skipMyReportActivity(getContext());
                        break;
                    case R.id.linear_huiyuan_tihuo_icon://提货
                        MobclickAgent.onEvent(getContext(), "Member_Take_Button");
                        TakeGoodsActivity.skipTakeGoodsActivity(getContext());
                        break;
                    case R.id.linear_huiyuan_duihuan_icon://兑换专区
                        MobclickAgent.onEvent(getContext(), "Member_Exchange_Button");
                        DuiHuanPrefectureActivity.skipDuiHuanPrefectureActivity(getContext());
                        break;
                    case R.id.linear_huiyuan_kehu_icon://客户管理
                        MobclickAgent.onEvent(getContext(), "Member_CustomerManagement_Button");
                        CrmPageActivity.skipCrmPageActivity(getContext());
                        break;
                    case R.id.linear_Monthfensi://本月粉丝
                        MobclickAgent.onEvent(getContext(), "Member_CustomerData_Button");
                        InvitedRegisterListActivity.skipInvitedRegisterListActivity(getActivity(), "月");
                        break;
                    case R.id.linear_Monthorder://本月订单
                        MobclickAgent.onEvent(getContext(), "Member_OrderData_Button");
                        // Passes the user id with "all" and "月". Like the web tiles, it reads
                        // mLoginBean without a null check.
                        StockOrderListFensiActivity.skipStockOrderListFensiActivity(getContext(), mLoginBean.getUserId(), "all", null, "月");
                        break;
                }
            }
        };
        linearHetong.setOnClickListener(onClickListener);
        fuwufeiQuyu.setOnClickListener(onClickListener);
        kaoheQuyu.setOnClickListener(onClickListener);
        shichangQuyu.setOnClickListener(onClickListener);
        jiluQuyu.setOnClickListener(onClickListener);
        qiquanQuyu.setOnClickListener(onClickListener);
        imageViewSucai.setOnClickListener(onClickListener);
        imageViewShangxueyuan.setOnClickListener(onClickListener);
        shujuMore.setOnClickListener(onClickListener);
        linearTop1.setOnClickListener(onClickListener);
        linearTop2.setOnClickListener(onClickListener);
        linearQuYuGuanli.setOnClickListener(onClickListener);
        img4.setOnClickListener(onClickListener);
        linear_huiyuan_kucun_icon.setOnClickListener(onClickListener);
        linear_huiyuan_tihuo_icon.setOnClickListener(onClickListener);
        linear_huiyuan_duihuan_icon.setOnClickListener(onClickListener);
        linear_huiyuan_kehu_icon.setOnClickListener(onClickListener);
        linear_Monthfensi.setOnClickListener(onClickListener);
        linear_Monthorder.setOnClickListener(onClickListener);
        linearHuiBen.setOnClickListener(onClickListener);

        // Positions map straight onto dataBeanList, because HuiYuanAdapter is built on that same
        // list. The product's SPU code goes both to the analytics event and to
        // ProductDetailActivity.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String goodsSPU = dataBeanList.get(position).getGoodsSpuCode();
                Map<String, Object> map = new HashMap<>();
                map.put("GoodsSPU", goodsSPU);
                MobclickAgent.onEventObject(getContext(), "Member_GoodsSPU_Browse", map);
                ProductDetailActivity.skipProductDetailActivity(getContext(), null, goodsSPU, null);
            }
        });
    }

    /**
     * Sets both labels and both icons in one call. The linear_top1 and linear_top2 click cases
     * compare against these exact label strings.
     */
    private void setLinearData(String title1, String title2, int resource1, int resource2) {
        linearTop1TextView1.setText(title1);
        linearTop1TextView2.setText(title2);
        linearTop1ImageView1.setImageResource(resource1);
        linearTop1ImageView2.setImageResource(resource2);
    }

    /*气泡转赠的弹出框*/
    private void showPopQiQuan(View v) {
        // Dims the activity window and fills the view through handlePopQiquan before the popup is
        // built. It then shows the popup full screen, centred on the anchor, with outside touches
        // turned off, so it closes only through its own buttons.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qiquan_showpop, null);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handlePopQiquan(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /*气泡*/
    public void handlePopQiquan(View v) {
        // Shows the stored qiquanNum, and shows the transfer button only when qiquanViewFlag is
        // "1". Both buttons close the popup through dismissDialogPop; the transfer button first
        // opens QiQuanZhuanActivity.
        TextView qiquanText = (TextView) v.findViewById(R.id.pop_qiquanText);//气泡余额
        TextView pop_qiquanZhuanZeng = (TextView) v.findViewById(R.id.pop_qiquanZhuanZeng);//转赠
        TextView pop_qiquanGoNext = (TextView) v.findViewById(R.id.pop_qiquanGoNext);
        qiquanText.setText(TextUtil.IsEmptyAndGetStr(qiquanNum));
        if ("1".equals(qiquanViewFlag)) {
            pop_qiquanZhuanZeng.setVisibility(View.VISIBLE);
        } else {
            pop_qiquanZhuanZeng.setVisibility(View.GONE);
        }
        pop_qiquanZhuanZeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiQuanZhuanActivity.skipQiQuanZhuanActivity(getContext());
                dismissDialogPop();
            }
        });
        pop_qiquanGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });

    }

    /*加载晋升  pop*/
    private void showPopJiLu(View v) {
        // The same full-screen dimmed popup as the qiquan one, filled by handlePop.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_jilu, null);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handlePop(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds a new PopJiLuAdapter over upJiLuLiBeanList each time the popup opens. The popup
     * therefore lists whatever requestUpJiLuList has loaded at that moment, which may be nothing.
     */
    public void handlePop(View pop) {
        ListView lv = (ListView) pop.findViewById(R.id.pop_listview);
        PopJiLuAdapter popAdapter = new PopJiLuAdapter(getContext(), upJiLuLiBeanList);
        lv.setAdapter(popAdapter);
        ImageView del_img = (ImageView) pop.findViewById(R.id.del_img);
        del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }

    /*回本机制的弹窗*/
    private void showPopHuiBenwindow(View v) {
        // Here the dimming comes only from enableBackgroundDark; the activity window flag is not
        // added for this popup.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.show_pop_huiben, null);
        handleImageView(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the hui ben dialog from the last loaded huibenSwitchStatus. A value of 1 gives a grey
     * button that turns the mechanism off; any other value gives a green button that turns it on.
     */
    private void handleImageView(View view) {
        TextView btnOk = (TextView)view.findViewById(R.id.textOk);
        TextView textContent = (TextView)view.findViewById(R.id.textContent);
        ImageView imgCancel = (ImageView) view.findViewById(R.id.imgCancel);
        if (huibenSwitchStatus == 1) {
            btnOk.setText("关闭回本机制");
            btnOk.setTextColor(Color.parseColor("#363636"));
            textContent.setText("回本机制关闭后，您的粉丝购买寄存的指定商品时，不再扣减您的库存。");
            btnOk.setBackgroundResource(R.drawable.grey_all_bg_big);
        } else {
            btnOk.setText("开启回本机制");
            btnOk.setTextColor(Color.parseColor("#FFFFFF"));
            textContent.setText("回本机制开启后，在您库存充足的情况下，您的粉丝购买寄存的指定商品时，优先扣减您的库存。");
            btnOk.setBackgroundResource(R.drawable.green_all_big_bg);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent. The status is read again at click
                // time, and requesthuibenSwitchTurn then reloads it, so huibenText changes only
                // after the server answers.
                dismissDialogPop();
                if (huibenSwitchStatus == 1) {//如果开启了  就关闭
                    requesthuibenSwitchTurn(0);
                } else {//没有开启就开启
                    requesthuibenSwitchTurn(1);
                }
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
    }

    /*获取VIP等级图标*/
    private void getVipLogo() {
        // The list is cleared before the request, so a failed call leaves it empty and onFinish
        // hides the logo row instead of showing stale logos.
        if (huiYuanVipLogBeanList.size() > 0) {
            huiYuanVipLogBeanList.clear();
        }
        GetRequest<String> request = OkGo.get(Contact.VipLogo);
        // mLoginBean is used directly here. That is safe to rely on only because getVipLogo is
        // reached solely through initLevel, which runs only when mLoginBean is non-null.
        request.params("userId", mLoginBean.getUserId());
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HuiYuanVipLogBean huiYuanVipLogBean = JSON.parseObject(response.body(), HuiYuanVipLogBean.class);
                if (huiYuanVipLogBean.getCode() == 200) {
                    // Cleared again on a 200 code, so a successful response always replaces the
                    // list rather than appending to it.
                    huiYuanVipLogBeanList.clear();
                    List<HuiYuanVipLogBean.DataBean> data = huiYuanVipLogBean.getData();
                    if (data != null && data.size() > 0) {
                        huiYuanVipLogBeanList.addAll(data);
                    }
                }
            }

            // onFinish runs after both success and failure, so the visibility of the row and the
            // adapter refresh follow every outcome.
            @Override
            public void onFinish() {
                super.onFinish();
                if (huiYuanVipLogBeanList.size() > 0) {
                    rela_huiyuanRecycleView.setVisibility(View.VISIBLE);
                    huiYuanVipLogoAdapter.notifyDataSetChanged();
                } else {
                    rela_huiyuanRecycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /*查询续货列表*/
    private void getXuHuoList() {
        GetRequest<String> request = OkGo.get(Contact.Mall_XuHuo);
        // Unlike the other requests, a logged-out user still sends a userId parameter, as an empty
        // string.
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        } else {
            request.params("userId", "");
        }
        request.params("publishPlat", "2");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MallLingshouBean mallLingShouBean = JSON.parseObject(response.body(), MallLingshouBean.class);
                if (mallLingShouBean.getCode() == 200) {
                    // The field is replaced rather than filled in place. No adapter holds this
                    // list; only the linear_top2 click handler reads it.
                    mallLingShouBeanList = mallLingShouBean.getData();
                }
            }
        });
    }

    /*本月粉丝   订单数*/
    private void requestTuiGuangData() {
        // Reached only through initLevel. It fills fensiNum and orderNum from the current-month
        // fields. A missing data, fans or order block leaves that counter unchanged, as does a
        // non-200 code.
        PostRequest<String> request = OkGo.post(Contact.FenSiStatistics);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                FenSiStatisticsBean fenSiStatisticsBean = JSON.parseObject(response.body(), FenSiStatisticsBean.class);
                if (fenSiStatisticsBean.getCode() == 200) {
                    FenSiStatisticsBean.DataBean fenSiStatisticsData = fenSiStatisticsBean.getData();
                    if (fenSiStatisticsData != null) {
                        FenSiStatisticsBean.DataBean.FansNumBean fansNumBean = fenSiStatisticsData.getFansNum();
                        if (fansNumBean != null) {
                            String currentMonth = fansNumBean.getCurrentMonth();
                            fensiNum.setText(TextUtil.IsEmptyAndGetStr(currentMonth));
                        }
                        FenSiStatisticsBean.DataBean.FansOrderNumBean fansOrderNumBean = fenSiStatisticsData.getFansOrderNum();
                        if (fansOrderNumBean != null) {
                            String currentMonth = fansOrderNumBean.getCurrentMonth();
                            orderNum.setText(TextUtil.IsEmptyAndGetStr(currentMonth));
                        }
                    }
                }
            }
        });
    }

    private void requestJoinHeHuoRenProductList() {//请求加入合伙人的产品
        // The list is cleared before the request, and the adapter is notified then and again in
        // onFinish. An error therefore leaves an empty product list rather than old entries.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            huiYuanAdapter.notifyDataSetChanged();
        }
        PostRequest<String> request = OkGo.post(Contact.JoinHeHuoRenProductList);
        request.params("terminal", 2);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UpHeHuoRenBean upHeHuoRenBean = JSON.parseObject(response.body(), UpHeHuoRenBean.class);
                if (upHeHuoRenBean.getCode() == 200) {
                    // Clearing again here means a 200 response replaces the list entirely, even if
                    // an earlier response has arrived since the clear before the request.
                    dataBeanList.clear();
                    List<UpHeHuoRenBean.DataBean> data = upHeHuoRenBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                huiYuanAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The record list is cleared before the request and refilled on a 200 code. There is no
     * adapter to notify, because handlePop reads the list when the popup opens.
     */
    private void requestUpJiLuList() {
        if (upJiLuLiBeanList.size() > 0) {
            upJiLuLiBeanList.clear();
        }
        PostRequest<String> request = OkGo.post(Contact.UpJiLuList);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UpJiLuListBean upJiLuListBean = JSON.parseObject(response.body(), UpJiLuListBean.class);
                if (upJiLuListBean.getCode() == 200) {
                    upJiLuLiBeanList.clear();
                    List<UpJiLuListBean.DataBean> data = upJiLuListBean.getData();
                    if (data != null && data.size() > 0) {
                        upJiLuLiBeanList.addAll(data);
                    }
                }
            }
        });
    }

    /**
     * Starts the dependency chain. It checks the HTTP status rather than a code in the body, then
     * records contractStatus, the area flags and the reward value. Missing data or a non-200
     * status hides the equity tiles through initXingJiData.
     */
    public void requestData() {
        GetRequest<String> request = OkGo.get(Contact.MYEQUITY);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    MyEquityBean myEquityBean = JSON.parseObject(response.body(), MyEquityBean.class);
                    MyEquityBean.DataBean data = myEquityBean.getData();
                    if (data != null) {
                        isContract = data.getContractStatus();
                        // Example: contractStatus "0" shows the row with "待签订" and the badge. "1"
                        // shows "查看合同" without the badge. Anything else, including null, hides the
                        // row and clears hetongFlag.
                        linearHetong.setVisibility(View.VISIBLE);
                        if ("1".equals(isContract)) {
                            shichangHetongText.setText("查看合同");
                            heTongImg1.setVisibility(View.GONE);
                            hetongFlag = true;
                        } else if ("0".equals(isContract)) {
                            shichangHetongText.setText("待签订");
                            heTongImg1.setVisibility(View.VISIBLE);
                            hetongFlag = true;
                        } else {
                            linearHetong.setVisibility(View.GONE);
                            hetongFlag = false;
                        }

                        // Example: empty agency province, empty city and a non-empty area give
                        // hasAgencyArea true, while three empty names give false. The award names
                        // are judged in the same way.
                        if (TextUtil.IsEmpty(data.getAgencyProvinceName()) && TextUtil.IsEmpty(data.getAgencyCityName()) && TextUtil.IsEmpty(data.getAgencyAreaName())) {
                            hasAgencyArea = false;
                        } else {
                            hasAgencyArea = true;
                        }
                        if (TextUtil.IsEmpty(data.getAwardProvinceName()) && TextUtil.IsEmpty(data.getAwardCityName()) && TextUtil.IsEmpty(data.getAwardAreaName())) {
                            hasAwardArea = false;
                        } else {
                            hasAwardArea = true;
                        }
                        // The stored value is later checked for being neither empty nor "0" before
                        // qiquanQuyu can show.
                        qiquanNum = data.getRewardOption();
                    } else {
                        initXingJiData();
                    }

                } else {
                    initXingJiData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Order matters here. This call is made only after the equity response has set
                // hasAgencyArea, hasAwardArea, qiquanNum and hetongFlag. The dictionary step reads
                // the first three, and the hui ben step reads hetongFlag. Starting it earlier would
                // let those steps read stale values.
                requestShiChangView();
            }

        });
    }

    /**
     * Hides the contract row and record button and removes all four placeholders. qiquanQuyu and
     * linearQuYuGuanli become INVISIBLE, so they still take space until requestShiChangView sets
     * them from the dictionary.
     */
    private void initXingJiData() {//没有权益数据时隐藏
        linearHetong.setVisibility(View.GONE);
        qiquanQuyu.setVisibility(View.INVISIBLE);
        jiluQuyu.setVisibility(View.GONE);
        linearQuYuGuanli.setVisibility(View.INVISIBLE);
        linearZhanwei1.setVisibility(View.GONE);
        linearZhanwei2.setVisibility(View.GONE);
        linearZhanwei3.setVisibility(View.GONE);
        linearZhanwei4.setVisibility(View.GONE);
    }

    /**
     * A non-empty list with isGrant 0 shows the noread_num marker, and an empty list hides it. A
     * non-200 code or a failed call leaves the marker as it was.
     */
    private void getServiceData() {
        GetRequest<String> request = OkGo.get(Contact.MyEquityServiceList);
        request.params("isGrant", 0);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyEquityServiceBean myEquityServiceBean = JSON.parseObject(response.body(), MyEquityServiceBean.class);
                if (myEquityServiceBean.getCode() == 200) {
                    List<MyEquityServiceBean.DataBean> myEquityServiceData = myEquityServiceBean.getData();
                    if (myEquityServiceData != null && myEquityServiceData.size() > 0) {
                        noread_num.setVisibility(View.VISIBLE);
                    } else {
                        noread_num.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A non-empty showImageUrl switches the header to huiyuan_top_bg and loads that image with
     * MyGlideUtils. An empty URL uses huiyuan_top_bg1 and hides the level image.
     */
    private void getVipImgData() {
        PostRequest<String> request = OkGo.post(Contact.GetVipImg);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GetVipImgBean getVipImgBean = JSON.parseObject(response.body(), GetVipImgBean.class);
                if (getVipImgBean.getCode() == 200) {
                    GetVipImgBean.DataBean getVipImgData = getVipImgBean.getData();
                    String vipImgUrl = getVipImgData.getShowImageUrl();
                    if (!TextUtil.myIsEmpty(vipImgUrl)) {//如果等级图标不为空   就设置该图  等级的
                        linearTop_bg.setBackgroundResource(R.mipmap.huiyuan_top_bg);
                        huiYuanLevelImg.setVisibility(View.VISIBLE);
                        MyGlideUtils.setImagePic(getContext(), vipImgUrl, huiYuanLevelImg);
                    } else {//为空就设置默认 体验官的等级
                        linearTop_bg.setBackgroundResource(R.mipmap.huiyuan_top_bg1);
                        huiYuanLevelImg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Reads only the first dictionary entry for sysConfig and walks its items. Each recognised
     * itemValue toggles one tile and its placeholder according to whether itemName is "1". Items
     * missing from the response leave their tile and flag as they were.
     */
    private void requestShiChangView() {
        String url = Contact.BALANCECHANGETYPE;
        PostRequest<String> request = OkGo.<String>post(url).params("dictValues", "sysConfig");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                if (dictionaryBean.getCode() == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();
                        if (items != null && items.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : items) {
                                String itemValue = itemsBean.getItemValue();
                                // Example: itemName "1" shows shichangQuyu and removes
                                // linearZhanwei1; "0" hides the tile and keeps its space with the
                                // invisible placeholder. serviceShow_view works the same way for
                                // fuwufeiQuyu.
                                if (itemValue.equals("achievement_view")) {//展示 市场
                                    shichangFlag = itemsBean.getItemName();
                                    if ("1".equals(shichangFlag)) {
                                        shichangQuyu.setVisibility(View.VISIBLE);
                                        linearZhanwei1.setVisibility(View.GONE);
                                    } else {
                                        shichangQuyu.setVisibility(View.GONE);
                                        linearZhanwei1.setVisibility(View.INVISIBLE);
                                    }
                                }
                                if (itemValue.equals("serviceShow_view")) {//展示 服务费
                                    fuwufeiFlag = itemsBean.getItemName();
                                    if ("1".equals(fuwufeiFlag)) {
                                        fuwufeiQuyu.setVisibility(View.VISIBLE);
                                        linearZhanwei2.setVisibility(View.GONE);
                                    } else {
                                        fuwufeiQuyu.setVisibility(View.GONE);
                                        linearZhanwei2.setVisibility(View.INVISIBLE);
                                    }
                                }
                                if (itemValue.equals("areaShow_view")) {//展示 管理区域
                                    quyuFlag = itemsBean.getItemName();
                                    if ("1".equals(quyuFlag)) {
                                        // The area tile needs both the switch and at least one
                                        // agency or award area recorded earlier by requestData.
                                        if (hasAgencyArea || hasAwardArea) {
                                            linearQuYuGuanli.setVisibility(View.VISIBLE);
                                            linearZhanwei3.setVisibility(View.GONE);
                                        } else {
                                            linearQuYuGuanli.setVisibility(View.GONE);
                                            linearZhanwei3.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        linearQuYuGuanli.setVisibility(View.GONE);
                                        linearZhanwei3.setVisibility(View.INVISIBLE);
                                    }
                                }
                                if (itemValue.equals("rewardShow_view")) {//展示 气泡奖励
                                    qiquanFlag = itemsBean.getItemName();
                                    if ("1".equals(qiquanFlag)) {
                                        // The reward tile needs the switch and a qiquanNum that is
                                        // neither empty nor "0". For example, "0" hides the tile
                                        // even with the switch on.
                                        if (!TextUtils.isEmpty(qiquanNum) && !"0".equals(qiquanNum)) {
                                            qiquanQuyu.setVisibility(View.VISIBLE);
                                        } else {
                                            qiquanQuyu.setVisibility(View.GONE);
                                        }
                                    } else {
                                        qiquanQuyu.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // Both follow-up requests start after this call finishes either way, so kaoheQuyu and
            // the hui ben row are evaluated after any sysConfig flags have been set.
            @Override
            public void onFinish() {
                super.onFinish();
                requestKaoheView();
                requesthuibenSwitchHide();//判断回本机制是否显示
            }
        });
    }

    private void pleaseJoinNum() {
        // Stores data.totalElements in joinNumber without checking the body code. A body without
        // data leaves joinNumber unchanged.
        PostRequest<String> request = OkGo.post(Contact.PleaseJoinNum);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PleaseJoinNumBean pleaseJoinNumBean = JSON.parseObject(response.body(), PleaseJoinNumBean.class);
                PleaseJoinNumBean.DataBean data = pleaseJoinNumBean.getData();
                if (data != null) {
                    int totalElements = data.getTotalElements();
                    joinNumber = totalElements;
                }
            }
        });
    }

    /**
     * Loads the transfer-button switch from reward_transfer_tip_config. The data is cast to String
     * and stored only when present, so a missing value keeps the previous flag.
     */
    private void requestQiQuanZhuanView() {
        String url = Contact.DictionaryManager;
        PostRequest<String> request = OkGo.<String>post(url).params("dictValue", "reward_transfer_tip_config")
                .params("itemValue", "reward_transfer_show_action");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    qiquanViewFlag = (String) defaultBean.getData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showPopQiQuan(mView);
            }
        });
    }

    /**
     * Fetches, from funcSwitch and equity_show_action, the settle levels allowed to see kaoheQuyu.
     * Missing data hides the tile and keeps its placeholder's space.
     */
    private void requestKaoheView() {
        String url = Contact.DictionaryManager;
        PostRequest<String> request = OkGo.<String>post(url).params("dictValue", "funcSwitch")
                .params("itemValue", "equity_show_action");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    String memberSettle = (String) defaultBean.getData();
                    if (TextUtils.isEmpty(memberSettleLevel)) {
                        memberSettleLevel = "";
                    }
                    List<String> list = null;
                    // Example: with data "1,2,5" and memberSettleLevel "2", kaoheQuyu shows; with
                    // "3" it hides. A value without commas becomes a one-element list, and an
                    // empty level matches only an empty entry, such as the middle of "1,,2".
                    if (memberSettle.contains(",")) {
                        list = Arrays.asList(memberSettle.split(","));
                    } else {
                        list = Arrays.asList(memberSettle);
                    }
                    if (list.contains(memberSettleLevel)) {
                        kaoheQuyu.setVisibility(View.VISIBLE);
                        linearZhanwei4.setVisibility(View.GONE);
                    } else {
                        kaoheQuyu.setVisibility(View.GONE);
                        linearZhanwei4.setVisibility(View.INVISIBLE);
                    }
                } else {
                    kaoheQuyu.setVisibility(View.GONE);
                    linearZhanwei4.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // isShown is true only when kaoheQuyu and all its ancestors are visible and
                // attached, so the tag row also depends on the enclosing layout being shown.
                if ("1".equals(shichangFlag) || "1".equals(fuwufeiFlag) || "1".equals(quyuFlag) || kaoheQuyu.isShown()) {
                    linear_viewTag.setVisibility(View.VISIBLE);
                } else {
                    linear_viewTag.setVisibility(View.GONE);
                }

            }
        });
    }


    /*查看回本机制的开关是否可见*/
    private void requesthuibenSwitchHide() {
        PostRequest<String> request = OkGo.post(Contact.UserHuiBenSwarms);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    // The data is cast to Integer. A value of 0 hides linearHuiBen and clears
                    // huibenFlag; any other value shows the row.
                    huibenSwitchHide = (Integer) defaultBean.getData();
                    if (huibenSwitchHide == 0) {
                        linearHuiBen.setVisibility(View.GONE);
                        huibenFlag = false;
                    } else {
                        linearHuiBen.setVisibility(View.VISIBLE);
                        huibenFlag = true;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Example: contract row hidden, reward switch "0" and hui ben row visible gives a
                // visible linear_hetongAndHuiben. All three off hides it.
                if (hetongFlag || "1".equals(qiquanFlag) || huibenFlag) {
                    linear_hetongAndHuiben.setVisibility(View.VISIBLE);
                } else {
                    linear_hetongAndHuiben.setVisibility(View.GONE);
                }
                // The status is fetched only when the value is exactly 1. Other non-zero values
                // show the row without updating the status text.
                if (huibenSwitchHide == 1) {
                    requesthuibenSwitchStatus();//查询回本机制的状态
                }
            }
        });
    }

    /*查看回本机制的开启状态*/
    private void requesthuibenSwitchStatus() {
        PostRequest<String> request = OkGo.post(Contact.UserHuiBenSwitchStatus);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    // A value of 1 shows the enabled text and any other integer the disabled text.
                    // The stored value also decides which action the hui ben dialog button sends.
                    huibenSwitchStatus = (Integer) defaultBean.getData();
                    if (huibenSwitchStatus == 1) {
                        huibenText.setText("已开启");
                    } else {
                        huibenText.setText("已关闭");
                    }
                }
            }
        });
    }

    /*切换回本机制的开启状态*/
    private void requesthuibenSwitchTurn(int state) {
        // Sends the target state, 0 or 1. The response body is ignored, and onFinish reloads the
        // status whether or not the change succeeded.
        PostRequest<String> request = OkGo.post(Contact.UserHuiBenSwitch);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.params("state", state);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                requesthuibenSwitchStatus();
            }
        });
    }


    /**
     * Page start and end analytics calls are paired between onResume and onPause under the same
     * page name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HuiYuanFragment"); //统计页面
    }

    /**
     * Repeats initView's branching and its five requests each time the fragment becomes visible
     * again, so changes to login state or level are picked up. Adapters and click listeners are
     * not rebuilt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            if (mLoginBean != null && myFragmentBean != null) {//如果登录了
                groupUid = myFragmentBean.getGroupUid();
                memberSettleLevel = myFragmentBean.getMemberSettleLevel();
                memberShowLevel = myFragmentBean.getMemberShowLevel();
                isAuth = myFragmentBean.getIsAuth();
                if (!TextUtils.isEmpty(memberSettleLevel) && !"0".equals(memberSettleLevel)) {//如果是创客
                    setStatusBarTitleColor(true);
                    rela_title.setBackgroundColor(Color.WHITE);
                    textViewtitle.setTextColor(Color.parseColor("#363636"));
                    if ("-3".equals(memberSettleLevel) || "-4".equals(memberSettleLevel) || "-5".equals(memberSettleLevel)
                            || "-6".equals(memberSettleLevel)) {
                        setLinearData("VIP套餐", "合伙人套餐", R.mipmap.vip_icon, R.mipmap.hehuoren_icon);
                    } else {
                        setLinearData("合伙人套餐", "续货套餐", R.mipmap.hehuoren_icon, R.mipmap.xufen_icon);
                        getXuHuoList();
                    }
                    initLevel();
                } else {//如果不是创客 并且登录了
                    linearLinear1.setVisibility(View.VISIBLE);
                    linearLinear2.setVisibility(View.GONE);
                    initTitle();
                    requestJoinHeHuoRenProductList();
                }
            } else {
                linearLinear1.setVisibility(View.VISIBLE);
                linearLinear2.setVisibility(View.GONE);
                initTitle();
                requestJoinHeHuoRenProductList();
            }
            requestUpJiLuList();//冲线图数据
            pleaseJoinNum();//虚拟人数
            getServiceData();//权益状态的请求
            getVipImgData();//VIP等级图标
            requestData();//获取我的权益信息
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HuiYuanFragment");
    }

    /**
     * Cancels every request tagged with this fragment, which covers all requests in this class, so
     * no callback writes to views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.bind(this, mView).unbind();
    }

}
