/*
 * Runs the home screen: it wires up its views, then sends a batch of independent network requests
 * for banners, category tiles, hot items, combos, the boutique grid, the search hint, unread
 * counters and the latest article. Each reply is parsed with fastjson, refills the list that backs
 * an adapter, and shows or hides that section. The same batch is sent again on pull-to-refresh and
 * whenever the fragment becomes visible again. Click handlers read those lists and the stored
 * article fields to open detail, activity, web or login screens and to log analytics events. The
 * activity list is requested only after the boutique request finishes, or when its adapter calls
 * back through OnDataUi; onDestroyView cancels the requests tagged with this fragment and stops
 * that adapter's timers.
 */
package com.ixdelio.yogovi;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.activity.findmodle.MessageActivity;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.activity.homepage.FriendsCircleActivity;
import com.ixdelio.yogovi.activity.homepage.HomePageSearchActivity;
import com.ixdelio.yogovi.activity.homepage.RexiaoActivity;
import com.ixdelio.yogovi.activity.homepage.TimeLimitActivity;
import com.ixdelio.yogovi.activity.homepage.ZuHeListActivity;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.HomePageHuodongAdapter;
import com.ixdelio.yogovi.adapter.HomePageJinPinListAdapter;
import com.ixdelio.yogovi.adapter.HomePageReXiaoAdapter;
import com.ixdelio.yogovi.adapter.ImageHomaPageAdapter;
import com.ixdelio.yogovi.adapter.ZuHeHomePageListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.base.IApplication;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.BannerBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.FriendsCircleNoReadNumBean;
import com.ixdelio.yogovi.model.HomePageHuodongBean;
import com.ixdelio.yogovi.model.HomePageNewsNewBean;
import com.ixdelio.yogovi.model.HomePageProductOneBean;
import com.ixdelio.yogovi.model.JinPinListBean;
import com.ixdelio.yogovi.model.RexiaoAllBean;
import com.ixdelio.yogovi.model.TimeLimitHuodongBean;
import com.ixdelio.yogovi.model.YouHuiZuHeListBean;
import com.ixdelio.yogovi.myinterface.OnDataUi;
import com.ixdelio.yogovi.util.DesktopCornerUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements OnDataUi {

    /**
     * Root view inflated in onCreateView; initView looks up the activity section through it, and
     * onDestroyView passes it to ButterKnife again.
     */
    View mView;

    @BindView(R.id.message_rela)
    RelativeLayout message_rela;
    @BindView(R.id.image_hasLogin)
    CircleImageView imageHasLogin;
    @BindView(R.id.text_noLogin)
    TextView textNoLogin;
    @BindView(R.id.home_title_linear)
    LinearLayout homeTitleLinear;
    @BindView(R.id.linear_top2)
    LinearLayout linearTop2;

    @BindView(R.id.linear_news)
    LinearLayout linearNews;
    //文章
    @BindView(R.id.text_news)
    TextView textNews;
    @BindView(R.id.imageNews)
    ImageView imageNews;

    //消息红点
    @BindView(R.id.text_no_read)
    TextView text_no_read;

    //搜索框
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    //搜索框文字
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.home_title_img)
    ImageView home_title_img;

    //分类
    @BindView(R.id.noread_num1)
    ImageView noreadNum1;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.noread_num2)
    TextView noreadNum2;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;

    @BindView(R.id.noread_num3)
    TextView noreadNum3;
    @BindView(R.id.noread_num4)
    TextView noreadNum4;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.name4)
    TextView name4;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    //高品质保障
    @BindView(R.id.linear_zuhe)
    LinearLayout linearZuhe;

    @BindView(R.id.linear_1)
    LinearLayout linear_1;

    @BindView(R.id.baokuanMore)
    LinearLayout baokuanMore;

    //banner
    @BindView(R.id.banner1)
    Banner banner1;
    /**
     * Backing list of the large banner, shared by reference with imageHomaPageAdapter and read by
     * position in the banner click listener, so it must stay aligned with what the banner shows.
     */
    List<BannerBean.DataBean> bannerList1;
    ImageHomaPageAdapter imageHomaPageAdapter;

    @BindView(R.id.banner2)
    Banner banner2;
    /**
     * Backing list of the second banner; getBanner2 puts at most one entry in it.
     */
    List<BannerBean.DataBean> bannerList2;
    ImageHomaPageAdapter imageHomaPageAdapter2;


    //刷新页面
    @BindView(R.id.homepage_refresh)
    SmartRefreshLayout homepageRefresh;

    //更多
    @BindView(R.id.zuhe_more)
    TextView zuheMore;

    //组合
    @BindView(R.id.zuhe_listView)
    NoScollListView zuheListView;
    /**
     * Receives zuheDataList by reference, so callers change that list and then call
     * notifyDataSetChanged instead of handing over a new list.
     */
    ZuHeHomePageListAdapter zuHeHomePageListAdapter;
    List<YouHuiZuHeListBean.DataBean.PageContentBean> zuheDataList;

    //爆款
    @BindView(R.id.linear_baokuan)
    LinearLayout linearBaokuan;
    @BindView(R.id.rexiaoBaoKuan)
    RecyclerView rexiaoBaoKuan;
    HomePageReXiaoAdapter homePageReXiaoAdapter;
    /**
     * Holds at most six hot items, because getReMen trims longer replies; the horizontal
     * RecyclerView and its click handler both index into it.
     */
    List<RexiaoAllBean.DataBean> allproductList;
    LinearLayoutManager linearLayoutManager;

    //商品展示列表（精品展示）
    @BindView(R.id.noScrollGridView)
    NoScrollGridView noScrollGridView;
    HomePageJinPinListAdapter homePageJinPinListAdapter;
    /**
     * Boutique grid data, cleared before each request and refilled from the reply; the grid's
     * click handler indexes into it by position.
     */
    List<JinPinListBean.DataBean> dataBeanList;

    @BindView(R.id.scrollview)
    NestedScrollView homepage_scrollview;

    //搜索默认关键字
    String defaultWords;

    //新闻跳转的关联编码
    String relationCode;
    //新闻跳转的商品id
    String relationCodeSecond;
    //新闻跳转类型
    int linkType;
    //商品分类列表
    List<HomePageProductOneBean.DataBean> productOneDataList;

    //活动列表
    LinearLayout linearHuodong;
    @BindView(R.id.huodong_listView)
    NoScollListView huodongListView;
    /**
     * Stays null until the first successful activity reply, then refers to the list from that
     * reply, which is also handed to the adapter.
     */
    List<HomePageHuodongBean.DataBean> huodongList;
    HomePageHuodongAdapter homePageHuodongAdapter;

    /**
     * Set by getNews from the latest article; used to build the article URL and as the noId sent
     * by setRead.
     */
    String contentId;
    String newsUrl;

    /**
     * Page number sent with the combo request. Only getZuHe assigns it, and only to 1, so each
     * request asks for the first page of pageSize items: with pageSize 3, page 1 means up to three
     * combos.
     */
    int page = 1;
    int pageSize = 3;

    /**
     * Lifecycle entry point: the view is bound and set up before any request is sent, because
     * every callback writes into bound views and into lists that initView creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_homepage, null);
        //初始化绑定
        ButterKnife.bind(this, mView);
        //初始化View
        initView();
        //初始化事件
        initEvent();
        //轮播图请求
        getBanner1();
        // From here on the requests run asynchronously and can finish in any order; each callback
        // updates only its own section, so no call depends on another's reply.
        getBanner2();
        //商品请求
        getHomeProductHomePage();
        //商品请求2
        getHomeProductHomePageLast();
        //热销请求
        getReMen();
        //组合优惠
        getZuHe(true);
        //精品展示
        getJinPinList();
        //请求默认关键字
        getDefaultWords();
        //首页点圈显示
        getFriendsCircleNoReadNum();
        //消息提醒
        getMessageNum();
        //首页文章
        getNews();
        // The activity list is not requested here; getJinPinList starts it from its onFinish.
        return mView;
    }

    /**
     * Creates the shared data lists, attaches each adapter and layout manager, sets the
     * scroll-dependent header, and shows the header for a logged-in or logged-out user. It must
     * run before initEvent, which adds listeners to adapters created here.
     */
    private void initView() {
        // Lists are created only when null, so if the fragment instance survives a view rebuild,
        // the new adapters reuse the lists and their earlier data.
        if (bannerList1 == null) {
            bannerList1 = new ArrayList<>();
        }
        if (bannerList2 == null) {
            bannerList2 = new ArrayList<>();
        }

        if (allproductList == null) {
            allproductList = new ArrayList<>();
        }
        if (productOneDataList == null) {
            productOneDataList = new ArrayList<>();
        }
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        if (zuheDataList == null) {
            zuheDataList = new ArrayList<>();
        }
        linearHuodong = (LinearLayout) mView.findViewById(R.id.linear_huodong);

        //精品展示
        homePageJinPinListAdapter = new HomePageJinPinListAdapter(getContext(), dataBeanList);
        // The adapter holds dataBeanList itself, so getJinPinList refreshes the grid by changing
        // that list and notifying.
        noScrollGridView.setAdapter(homePageJinPinListAdapter);

        zuHeHomePageListAdapter = new ZuHeHomePageListAdapter(getContext(), zuheDataList);
        zuheListView.setAdapter(zuHeHomePageListAdapter);

        //banner
        //轮播图
        imageHomaPageAdapter = new ImageHomaPageAdapter(getContext(), bannerList1);
        // Both banners switch slides every 3000 ms on their own and follow the host activity's
        // lifecycle through the observer; their slide data is set later by getBanner1 and
        // getBanner2.
        banner1.setAdapter(imageHomaPageAdapter, true)
                .addBannerLifecycleObserver(getActivity())
                .setLoopTime(3000)
                .isAutoLoop(true);

        // The second banner uses the same adapter class but keeps its own list, so the two banners
        // never share slides.
        imageHomaPageAdapter2 = new ImageHomaPageAdapter(getContext(), bannerList2);
        banner2.setAdapter(imageHomaPageAdapter2, true)
                .addBannerLifecycleObserver(getActivity())
                .setLoopTime(3000)
                .isAutoLoop(true);

        //关闭上拉加载
        homepageRefresh.setEnableLoadMore(false);

        // Unlike the other adapters, this one gets no list here; it gets the fragment as its
        // OnDataUi callback, and getHuodong passes the data later through setDataBeanList.
        homePageHuodongAdapter = new HomePageHuodongAdapter(getContext(),this);
        huodongListView.setAdapter(homePageHuodongAdapter);

        //爆款商品展示
        homePageReXiaoAdapter = new HomePageReXiaoAdapter(getContext(), allproductList);
        // A horizontal list of hot items inside the page's scroll view; nested scrolling is turned
        // off so vertical drags move the outer NestedScrollView.
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rexiaoBaoKuan.setLayoutManager(linearLayoutManager);
        rexiaoBaoKuan.setHasFixedSize(true);
        rexiaoBaoKuan.setNestedScrollingEnabled(false);
        // The decoration's colour comes from the lucency resource; the other arguments are passed
        // as they are to ItemDecorationPowerful.
        rexiaoBaoKuan.addItemDecoration(new ItemDecorationPowerful(0, getResources().getColor(R.color.lucency), 10));
        rexiaoBaoKuan.setItemAnimator(new DefaultItemAnimator());
        rexiaoBaoKuan.setAdapter(homePageReXiaoAdapter);


        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // keeps the look set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            homepage_scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                //顶部图标渐变的动画
                Animation animation = new AlphaAnimation(0.0f, 1.0f);

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At 40 px or less from the top, the header and its children are fully opaque
                    // over a transparent background; further down the header turns 80% opaque with
                    // the title image as background. A scrollY of 30 gives the transparent look
                    // and 120 gives the image look.
                    if (scrollY <= 40) {
                        home_title_img.setAlpha(1.0f);
                        homeTitleLinear.setAlpha(1.0f);
                        linearSearch.setAlpha(1.0f);
                        imageHasLogin.setAlpha(1.0f);
                        textNoLogin.setAlpha(1.0f);
                        message_rela.setAlpha(1.0f);
                        //透明背景
                        homeTitleLinear.setBackgroundResource(R.color.transparent);
                    } else {
                        homeTitleLinear.setAlpha(0.8f);
                        homeTitleLinear.setBackgroundResource(R.mipmap.homepage_title_bg);

                    }
                    homeTitleLinear.setAnimation(animation);
                }
            });
        }


        // Keeps the list and grid from taking focus when their data arrives, so the scroll view is
        // not moved to them.
        huodongListView.setFocusable(false);
        noScrollGridView.setFocusable(false);


        //判断用户登录状态
        if (hasLogin()) {
            // The header switches between a login prompt and avatar plus message entry; the same
            // switch runs again in onHiddenChanged, which tests myFragmentBean instead of
            // hasLogin.
            textNoLogin.setVisibility(View.GONE);
            //设置头像
            imageHasLogin.setVisibility(View.VISIBLE);

            message_rela.setVisibility(View.VISIBLE);
            // With no profile loaded, headimage stays null and the helper falls back to the
            // default avatar picture.
            String headimage = null;
            if (myFragmentBean != null) {
                headimage = myFragmentBean.getHeadimage();
            }
            MyGlideUtils.setImagePicAndDefaultPic(getContext(), headimage, imageHasLogin, R.mipmap.default_img);

        } else {
            textNoLogin.setVisibility(View.VISIBLE);
            imageHasLogin.setVisibility(View.GONE);
            message_rela.setVisibility(View.GONE);
        }
    }

    /**
     * Adds every listener. The handlers read the shared lists and the article fields at click
     * time, so they always see the latest reply.
     */
    private void initEvent() {
        //刷新页面
        homepageRefresh.setOnRefreshListener(new OnRefreshListener() {
            // Sends the same request batch as onCreateView. The requests are asynchronous, so
            // finishRefresh runs as soon as they are sent and the indicator closes before replies
            // arrive.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //轮播图请求
                getBanner1();
                getBanner2();
                //商品请求
                getHomeProductHomePage();
                //商品请求2
                getHomeProductHomePageLast();
                //热销请求
                getReMen();
                //组合优惠
                getZuHe(true);
                //精品展示
                getJinPinList();
                //请求默认关键字
                getDefaultWords();
                //首页点圈显示
                getFriendsCircleNoReadNum();
                //消息提醒
                getMessageNum();
                //首页文章
                getNews();
                //结束刷新
                refreshlayout.finishRefresh();
            }
        });

        //点击搜索
        linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // defaultWords is null until the dictionary reply arrives and is passed to the
                // search screen as it stands.
                HomePageSearchActivity.skipHomaPageSearchActivity(getContext(), defaultWords);
                MobclickAgent.onEvent(getContext(), "Index_Search_Button");

            }
        });

        //四个分类的点击事件合为一个
        View.OnClickListener onClickTabOne = new View.OnClickListener() {
            // One listener serves all four tiles and branches on the clicked view's id, so a new
            // tile needs both a case here and a setOnClickListener call below.
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.linearLayout1:
                        //点击 果粉圈
                        FriendsCircleActivity.skipFriendsCircleActivity(getContext());
                        MobclickAgent.onEvent(getContext(), "Index_IconMaterial_Button");

                        break;
                    case R.id.linearLayout2:
                        //点击 商学院
                        if (hasLogin()) {
                            // When logged in, the school page URL gets the user id and come=2 as
                            // query parameters; otherwise the login screen opens. The analytics
                            // event is logged in both cases.
                            MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.SCHOOL + "?userId=" + mLoginBean.getUserId() + "&come=2");
                        } else {
                            LoginActivity.skipLoginActivity(getActivity(), null);
                        }
                        MobclickAgent.onEvent(getContext(), "Index_IconSchool_Button");

                        break;
                    case R.id.linearLayout3:
                        //点击 第一个商品分类
                        if (productOneDataList != null) {
                            if (productOneDataList.size() > 0) {
                                // Tile 3 opens the first category and tile 4 the second, each only
                                // if the list has that entry. With a single category in the reply,
                                // tile 4 does nothing and logs no event.
                                String categoryId = productOneDataList.get(0).getCategoryId();
                                TabActivity.skipTabActivity(getContext(), 1, categoryId);
                                MobclickAgent.onEvent(getContext(), "Index_Icon_Button1");
                            }
                        }
                        break;
                    case R.id.linearLayout4:
                        //点击 第二个商品分类
                        if (productOneDataList != null) {
                            if (productOneDataList.size() > 1) {
                                String categoryId = productOneDataList.get(1).getCategoryId();
                                TabActivity.skipTabActivity(getContext(), 1, categoryId);
                                MobclickAgent.onEvent(getContext(), "Index_Icon_Button2");
                            }
                        }
                        break;
                }
            }
        };
        // All four tiles share the listener above.
        linearLayout1.setOnClickListener(onClickTabOne);
        linearLayout2.setOnClickListener(onClickTabOne);
        linearLayout3.setOnClickListener(onClickTabOne);
        linearLayout4.setOnClickListener(onClickTabOne);


        //活动列表条目点击事件
        huodongListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A single goods item opens that product's detail page under the activity id, while
            // zero or several open the limited-time list for the activity. In both cases the click
            // is reported to the server and to analytics.
            if(huodongList.size()>0){
                //获取活动商品列表
                List<HomePageHuodongBean.DataBean.GoodsListBean> goodsList = huodongList.get(position).getGoodsList();
                // Nothing here checks position against the list's size.
                String activityId = huodongList.get(position).getActivityId();
                //判断跳到商品or活动页
                if(goodsList!=null&&goodsList.size()==1){
                    //单独商品
                    String goodsId = goodsList.get(0).getGoodsId();
                    ProductDetailActivity.skipProductDetailActivity(getContext(),goodsId,null,activityId);
                }else{
                    //限时特惠
                    TimeLimitActivity.skipTimeLimitActivity(getContext(),activityId);
                }
                //点击埋点
                homePageHuodongBuried(activityId);

                MobclickAgent.onEvent(getContext(),"Index_ActivityList_Browse");
            }
            }
        });


        // A tap on a combo row opens the product page with only the combo id.
        zuheListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String comboId = zuheDataList.get(position).getComboId();
                ProductDetailActivity.skipProductDetailActivity(getContext(), comboId);
            }
        });

        //组合优惠购买按钮点击事件
        zuHeHomePageListAdapter.setOnZuheBuyclick(new ZuHeHomePageListAdapter.onZuheBuyclick() {
            // Called by the combo adapter with the row index of the buy button; without a login,
            // the login screen opens instead of the order screen.
            @Override
            public void zuhebuyclick(int position) {
                String comboId = zuheDataList.get(position).getComboId();
                if (hasLogin()) {
                    //立即购买(组合优惠)
                    ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivityFromZuHe(getContext(), comboId);
                } else {
                    LoginActivity.skipLoginActivity(getContext(), null);
                }
            }
        });
        zuheMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZuHeListActivity.skipZuHeListActivity(getContext());
            }
        });


        // Hot-item taps open product detail with goods id, SPU code and activity id, all taken
        // from the trimmed list at the tapped position.
        homePageReXiaoAdapter.setOnItemClickListener(new HomePageReXiaoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (allproductList.size() > 0) {
                    RexiaoAllBean.DataBean dataBean = allproductList.get(position);
                    String goodsId = dataBean.getGoodsId();
                    String activityId = dataBean.getActivityId();
                    String spuCode = dataBean.getSpuCode();
                    //跳转商品详情页
                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, spuCode, activityId);
                    //埋点
                    MobclickAgent.onEvent(getContext(), "Index_SellGoods_Browse");

                }
            }
        });

        //精品展示列表条目点击事件
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check only stops taps on an empty list; the index itself is the grid
                // position.
                if (dataBeanList.size() > 0) {
                    JinPinListBean.DataBean dataBean = dataBeanList.get(position);
                    String goodsId = dataBean.getGoodsId();
                    String activityId = dataBean.getActivityId();
                    String spuCode = dataBean.getSpuCode();
                    //跳转商品详情页
                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, spuCode, activityId);
                    //埋点
                    MobclickAgent.onEvent(getContext(), "Index_RecommendGoods_Browse");

                }
            }
        });

        // The analytics event is logged before the full hot-items list opens.
        baokuanMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getContext(), "Index_Goods_More");
                RexiaoActivity.skipRexiaoActivity(getContext());
            }
        });

        //点击立即登录
        textNoLogin.setOnClickListener(new View.OnClickListener() {
            // Shown only to logged-out users by the header switch.
            @Override
            public void onClick(View view) {
                LoginActivity.skipLoginActivity(getContext(), null);
                MobclickAgent.onEvent(getContext(), "IndexTop_Login_Button");
            }
        });

        //我的帐号
        imageHasLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the tab screen with index 4.
                TabActivity.skipTabActivity(getContext(), 4);

            }
        });
        //消息中心
        message_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageActivity.skipMessageActivity(getActivity());

            }
        });

        //文章点击
        linearNews.setOnClickListener(new View.OnClickListener() {
            // The article URL always ends with the userId parameter, empty when logged out, so the
            // query string has the same parameters in both cases.
            @Override
            public void onClick(View view) {
                String stringUrl;
                if (hasLogin()) {
                    stringUrl = Contact.NOTICEDETAIL + "contentId=" + contentId + "&userId=" + mLoginBean.getUserId();
                } else {
                    stringUrl = Contact.NOTICEDETAIL + "contentId=" + contentId + "&userId=";
                }
                // linkType 2 does not open a screen directly: it first asks the server for the
                // activity's goods and then decides in getHuodongPrductList. Any other value
                // outside 0 to 3 opens nothing.
                if (linkType == 0) {
                    //文章页
                    NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), stringUrl, null, null, null, null);
                } else if (linkType == 1) {
                    //商品详情页
                    ProductDetailActivity.skipProductDetailActivity(getContext(), relationCode, null, null);

                } else if (linkType == 2) {
                    //限时特惠--活动
                    getHuodongPrductList();
                } else if (linkType == 3) {
                    //直接跳转商品详情页
                    ProductDetailActivity.skipProductDetailActivity(getContext(), relationCodeSecond, null, relationCode);
                }
                //设置为已读
                if (hasLogin()) {
                    // Marking as read needs mLoginBean's user id, so it runs only for a logged-in
                    // user and after whichever screen was chosen.
                    setRead();
                }
            }
        });

    }

    //获取活动列表数据
    private void getHuodong() {
        // GET for the activity list, sent with terminal 2 and the user id when logged in. It is
        // started from getJinPinList's onFinish and from upHuoDongUi, and carries no tag(this), so
        // cancelTag in onDestroyView does not cover it.
        GetRequest request = OkGo.get(Contact.HomePageHuodongList);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.params("terminal","2");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // huodongList is replaced only by a 200 reply; an empty reply still replaces it,
                // while a non-200 reply or a failed request keeps the previous list.
                HomePageHuodongBean huodongBean = JSON.parseObject(response.body(), HomePageHuodongBean.class);
                if (huodongBean.getCode() == 200) {
                    huodongList = huodongBean.getData();
                    if (huodongList != null && huodongList.size() > 0) {
                        homePageHuodongAdapter.setDataBeanList(huodongList);
                    }
                }
            }

            // The section's visibility follows huodongList after every outcome, so an empty list
            // from a good reply hides it and a failed request keeps the last state.
            @Override
            public void onFinish() {
                super.onFinish();
                if (huodongList != null && huodongList.size() > 0) {
                    linearHuodong.setVisibility(View.VISIBLE);
                } else {
                    linearHuodong.setVisibility(View.GONE);

                }
                homePageHuodongAdapter.notifyDataSetChanged();
            }
        });
    }


    //请求商品分类
    private void getHomeProductHomePage() {
        // The list is emptied before the request and again in a good reply. A failed request leaves
        // the tiles with their old labels, but tiles 3 and 4 stop responding.
        if (productOneDataList.size() > 0) {
            // See the note above; once a good reply arrives, its data is the only source for tiles
            // 3 and 4.
            productOneDataList.clear();
        }

        //请求网络
        OkGo.post(Contact.ProductHomePage).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Category reply: the whole list is kept for the tile clicks, but the labels and
                // icons of tiles 3 and 4 change only when it has at least two entries. With one
                // entry, tile 3 opens that category while still showing its old label.
                HomePageProductOneBean productOneBean = JSON.parseObject(response.body(), HomePageProductOneBean.class);
                if (productOneBean.getCode() == 200) {
                    productOneDataList.clear();
                    List<HomePageProductOneBean.DataBean> data = productOneBean.getData();
                    if (data != null && data.size() > 0) {
                        productOneDataList.addAll(data);
                        //上方四个分类中的后两个
                        if (data.size() >= 2) {
                            // Two passes, one for index 0 (tile 3) and one for index 1 (tile 4);
                            // entries after the second are kept but not shown.
                            for (int i = 0; i < 2; i++) {
                                //第一个分类
                                if (i == 0) {
                                    HomePageProductOneBean.DataBean homePageProductOneBean = data.get(0);
                                    String categoryName = homePageProductOneBean.getCategoryName();
                                    String icon = homePageProductOneBean.getIcon();

                                    name3.setText(categoryName);
                                    MyGlideUtils.setImagePicAndDefaultPic(getContext(), icon, icon3, R.mipmap.default_pic);
                                } else if (i == 1) {
                                    //第二个分类
                                    HomePageProductOneBean.DataBean homePageProductOneBean = data.get(1);
                                    String categoryName = homePageProductOneBean.getCategoryName();
                                    String icon = homePageProductOneBean.getIcon();
                                    name4.setText(categoryName);
                                    MyGlideUtils.setImagePicAndDefaultPic(getContext(), icon, icon4, R.mipmap.default_pic);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    //请求字典(字符串arraylist;多选择)
    private void getHomeProductHomePageLast() {
        // Dictionary request whose first entry carries the labels and icons for tiles 1 and 2; it
        // shares its endpoint with getDefaultWords and differs only in dictValues.
        PostRequest request = OkGo.post(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "AppCategory");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean bean = JSON.parseObject(response.body(), DictionaryBean.class);
                if (bean.getCode() == 200) {
                    List<DictionaryBean.DataBean> data = bean.getData();
                    if (data != null && data.size() > 0) {
                        // Only the first dictionary entry is read; any later entries are ignored.
                        DictionaryBean.DataBean dataBean = data.get(0);
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBean.getItems();
                        if (items != null && items.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : items) {
                                String itemValue = itemsBean.getItemValue();
                                String itemName = itemsBean.getItemName();

                                // Items are matched on itemValue alone, and for the matches
                                // itemName holds the icon image URL. The label text is fixed, and
                                // items with other values are skipped.
                                if (itemValue.equals("wechat_icon")) {
                                    //"wechat_icon"与"school_icon"ItemValue值固定名
                                    //果粉圈icon
                                    name1.setText("果粉圈");
                                    MyGlideUtils.setImagePicAndDefaultPic(getContext(), itemName, icon1, R.mipmap.default_pic);
                                } else if (itemValue.equals("school_icon")) {
                                    //商学院icon
                                    name2.setText("商学院");
                                    MyGlideUtils.setImagePicAndDefaultPic(getContext(), itemName, icon2, R.mipmap.default_pic);
                                }
                            }
                        }
                    }

                }
            }
        });
    }

    //爆款商品展示
    private void getReMen() {
        //请求网络，添加数据源
        PostRequest request = OkGo.post(Contact.ReXiaoAllList);
        // Hot-items request sent with terminal 2 and the user id when logged in.
        request.params("terminal", 2);
        if (hasLogin()) {
            request.params("userId",mLoginBean.getUserId());
        }
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RexiaoAllBean reXiaoAllBean = JSON.parseObject(response.body(), RexiaoAllBean.class);
                if (reXiaoAllBean.getCode() == 200) {
                    List<RexiaoAllBean.DataBean> data = reXiaoAllBean.getData();
                    if (data != null && data.size() > 0) {
                        // The old list is cleared only when the reply has data, so an empty or
                        // failed reply keeps the previous items on screen.
                        allproductList.clear();

                        // At most six items are kept: a reply of 4 keeps all 4, one of 9 keeps the
                        // first 6 in reply order.
                        if (data.size() <= 6) {
                            allproductList.addAll(data);
                        } else {
                            //数据大于6时裁剪到六个
                            for (int i = 0; i < 6; i++) {
                                RexiaoAllBean.DataBean bean = data.get(i);
                                allproductList.add(bean);
                            }
                        }
                    }
                }
            }

            // The section shows only while the list has items, and the adapter is notified after
            // every outcome.
            @Override
            public void onFinish() {
                super.onFinish();
                if (allproductList.size() > 0) {
                    linearBaokuan.setVisibility(View.VISIBLE);
                } else {
                    linearBaokuan.setVisibility(View.GONE);
                }
                homePageReXiaoAdapter.notifyDataSetChanged();
            }
        });
    }

    //高品质保证，组合优惠
    private void getZuHe(final boolean isRefresh) {
        // isRefresh resets the page and empties the list at once, so the combo section shows no
        // rows until the reply arrives.
        if (isRefresh) {
            page = 1;
            zuheDataList.clear();
            zuHeHomePageListAdapter.notifyDataSetChanged();
        }
        PostRequest request = OkGo.post(Contact.YouHuiList);
        // With page 1 and pageSize 3, each call asks for the first three combos.
        request.params("pageNumber", page);
        request.params("pageSize", pageSize);
        request.tag(this);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                YouHuiZuHeListBean youHuiZuHeListBean = JSON.parseObject(response.body(), YouHuiZuHeListBean.class);
                int code = youHuiZuHeListBean.getCode();
                YouHuiZuHeListBean.DataBean data = youHuiZuHeListBean.getData();
                if (code == 200) {
                    List<YouHuiZuHeListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                    // Clearing again when the reply comes in means that if two refreshes overlap,
                    // the later reply replaces the earlier one instead of adding to it.
                    if (isRefresh) {
                        zuheDataList.clear();
                    }
                    if (pageContent != null && pageContent.size() > 0) {
                        zuheDataList.addAll(pageContent);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The combo section hides when the list is empty, which also covers a failed
                // request after the clear above.
                if (zuheDataList.size() > 0) {
                    linearZuhe.setVisibility(View.VISIBLE);
                } else {
                    linearZuhe.setVisibility(View.GONE);
                }
                zuHeHomePageListAdapter.notifyDataSetChanged();
            }
        });
    }


    //轮播图
    public void getBanner1() {
        // Banner request for location 1 with terminal 2, containCombo 1 and the user id when
        // logged in.
        PostRequest request = OkGo.post(Contact.HOMEBANNER);
        request.params("location", 1);
        request.tag(this);
        request.params("terminal", 2);
        request.params("containCombo",1);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BannerBean bannerBean = JSON.parseObject(response.body(), BannerBean.class);
                if (bannerBean.getCode() == 200) {
                    List<BannerBean.DataBean> data = bannerBean.getData();
                    // A reply with slides stops autoplay, replaces the list and hands it back to
                    // the banner; an empty or failed reply leaves the previous slides untouched.
                    if (data != null && data.size() > 0) {
                        bannerList1.clear();
                        banner1.stop();

                        bannerList1.addAll(data);
                        banner1.setDatas(bannerList1);

                    }
                }
            }

            // The click listener is set again each time a request ends with slides, so it always
            // reads from bannerList1 and keeps matching the shown slides.
            @Override
            public void onFinish() {
                super.onFinish();
                if (bannerList1.size() > 0) {
                    banner1.setVisibility(View.VISIBLE);

                    banner1.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //location为1是大banner，
                            // 类型 1 富文本 2 商品详情 3 按spuCode的商品详情 4 活动页 5 小程序 6 商品详情
                            BannerBean.DataBean dataBean = bannerList1.get(position);
                            // The fields are read from the list entry, not from the data argument,
                            // so the position must index bannerList1.
                            String path = dataBean.getPath();
                            int type = dataBean.getType();
                            String goodsId = dataBean.getGoodsId();
                            String goodsSpuCode = dataBean.getGoodsSpuCode();
                            String activityId = dataBean.getActivityId();
                            String sourceId = dataBean.getSourceId();

                            // Type picks the target: 1 opens the path in the web view, 2 a product
                            // by goods id, SPU code and activity, 3 by SPU code only, 4 the
                            // activity list, 5 a mini program through IApplication.api, 6 a
                            // product by goods id alone. Other types open nothing but still log
                            // the event.
                            switch (type) {
                                //富文本H5页面
                                case 1:
                                    if (HomePageFragment.this.hasLogin()) {
                                        // For a logged-in user the path gets userId and source=2
                                        // as a query string, so a path that already has a query
                                        // gets a second '?'.
                                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), path + "?userId=" + mLoginBean.getUserId() + "&source=2");


                                    } else {
                                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), path);
                                    }
                                    break;
                                //商品详情页
                                case 2:
                                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, goodsSpuCode, activityId);
                                    break;
                                //按spuCode跳转商品详情页
                                case 3:
                                    ProductDetailActivity.skipProductDetailActivity(getContext(), null, goodsSpuCode, activityId);
                                    break;
                                //活动页
                                case 4:
                                    TimeLimitActivity.skipTimeLimitActivity(getContext(), activityId);
                                    break;
                                case 5:
                                    //小程序跳转,sourceId为原始ID，path为小程序路径
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = sourceId; // 填小程序原始id
                                    req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    // Sent through the shared WeChat API object; the mini program
                                    // id comes from sourceId and its page from path.
                                    IApplication.api.sendReq(req);
                                    break;
                                //商品详情
                                case 6:{
                                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId);
                                    break;
                                }
                            }
                            // Logged after every tap, including types that match no case.
                            MobclickAgent.onEvent(getContext(),"IndexTop_Carousel_Browse");
                        }
                    });
                } else {
                    // Hidden only when no slide has ever arrived, since the list is not cleared on
                    // an empty or failed reply.
                    banner1.setVisibility(View.GONE);
                }
            }
        });
    }

    //轮播图2
    public void getBanner2() {
        // Same request as getBanner1 but for location 2.
        PostRequest request = OkGo.post(Contact.HOMEBANNER);
        request.params("location", 2);
        request.tag(this);
        request.params("terminal", 2);
        request.params("containCombo",1);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BannerBean bannerBean = JSON.parseObject(response.body(), BannerBean.class);
                if (bannerBean.getCode() == 200) {
                    List<BannerBean.DataBean> data = bannerBean.getData();
                    if (data != null && data.size() > 0) {
                        bannerList2.clear();
                        banner2.stop();

                        // Only the reply's first entry is kept: a reply of three slides shows just
                        // the first, so this banner never shows more than one slide.
                        bannerList2.add(data.get(0));
                        banner2.setDatas(bannerList2);

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (bannerList2.size() > 0) {
                    banner2.setVisibility(View.VISIBLE);

                    // Same type rules as the large banner, but it reads bannerList2 and logs its
                    // own analytics event.
                    banner2.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // 类型 1 富文本 2 商品详情 3 按spuCode的商品详情 4 活动页 5 小程序 6 商品详情
                            BannerBean.DataBean dataBean = bannerList2.get(position);
                            String path = dataBean.getPath();
                            int type = dataBean.getType();
                            String goodsId = dataBean.getGoodsId();
                            String goodsSpuCode = dataBean.getGoodsSpuCode();
                            String activityId = dataBean.getActivityId();
                            String sourceId = dataBean.getSourceId();

                            switch (type) {
                                //富文本H5页面
                                case 1:

                                    if (HomePageFragment.this.hasLogin()) {
                                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), path + "?userId=" + mLoginBean.getUserId() + "&source=2");

                                    } else {
                                        MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), path);
                                    }
                                    break;
                                //商品详情页
                                case 2:

                                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, goodsSpuCode, activityId);
                                    break;
                                //按spuCode跳转商品详情页
                                case 3:

                                    ProductDetailActivity.skipProductDetailActivity(getContext(), null, goodsSpuCode, activityId);
                                    break;
                                //活动页
                                case 4:

                                    TimeLimitActivity.skipTimeLimitActivity(getContext(), activityId);
                                    break;
                                case 5:

                                    //小程序跳转,sourceId为原始ID，path为小程序路径
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = sourceId; // 填小程序原始id
                                    req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    IApplication.api.sendReq(req);
                                    break;
                                //商品详情
                                case 6: {
                                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId);
                                    break;
                                }
                            }
                            // Logged after every tap on the second banner, whatever its type.
                            MobclickAgent.onEvent(getContext(),"Index_IconAD_Browse");

                        }
                    });
                } else {
                    banner2.setVisibility(View.GONE);
                }
            }
        });
    }

    //请求精品展示
    private void getJinPinList() {
        // The grid is emptied and redrawn before the request, so it stays blank until the reply
        // arrives.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            homePageJinPinListAdapter.notifyDataSetChanged();
        }
        // Boutique request sent with terminal 2 and the user id when logged in; it carries no
        // tag(this).
        PostRequest request = OkGo.post(Contact.JinPinList);
        request.params("terminal",2);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JinPinListBean jinPinListBean = JSON.parseObject(response.body(), JinPinListBean.class);
                if (jinPinListBean.getCode() == 200) {
                    // Cleared again on a good reply so that overlapping requests do not add to
                    // each other's results.
                    dataBeanList.clear();
                    List<JinPinListBean.DataBean> data = jinPinListBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }
                }
            }

            // OkGo calls onFinish after both success and error, so the activity list is requested
            // after every boutique request, whatever its outcome.
            @Override
            public void onFinish() {
                super.onFinish();
                homePageJinPinListAdapter.notifyDataSetChanged();
                //刷完再请求活动列表
                getHuodong();
            }
        });
    }

    //请求默认关键字
    private void getDefaultWords() {
        // Same dictionary endpoint as getHomeProductHomePageLast, asking for the DefaultWords
        // entry.
        PostRequest request = OkGo.post(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "DefaultWords");
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                if (dictionaryBean.getCode() == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        // Every entry whose dictValue is DefaultWords is checked, so with several
                        // matches the last one wins.
                        for (DictionaryBean.DataBean dataBean : data) {
                            String dictValue = dataBean.getDictValue();
                            if (dictValue.equals("DefaultWords")) {
                                // defaultWords is set even when empty, which reaches the search
                                // screen, while the hint text changes only for a non-empty value.
                                defaultWords = dataBean.getDictName();
                                if (!TextUtil.myIsEmpty(defaultWords)) {
                                    searchText.setText(defaultWords);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //活动列表点击量统计（activityId）
    public void homePageHuodongBuried(String activityId){
        // Sends the activity id once per activity-list tap; the reply is not read.
        PostRequest request = OkGo.post(Contact.HomePageHuodongBuried);
        request.params("activityId",activityId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    //请求首页点圈显示
    private void getFriendsCircleNoReadNum() {
        // GET for the friends-circle unread count, with the user id only when logged in.
        GetRequest request = OkGo.get(Contact.FriendsCircleNoReadNum);
        request.tag(this);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                FriendsCircleNoReadNumBean bean = JSON.parseObject(response.body(), FriendsCircleNoReadNumBean.class);
                if (bean.getCode() == 200) {
                    // Any positive count shows the dot on tile 1, zero hides it, and a non-200
                    // code hides it as well; a failed request leaves it as it was.
                    int unreadCount = bean.getData().getUnreadCount();
                    if (unreadCount > 0) {
                        noreadNum1.setVisibility(View.VISIBLE);

                    } else {
                        noreadNum1.setVisibility(View.GONE);

                    }
                } else {
                    //数据异常关闭点圈显示
                    noreadNum1.setVisibility(View.GONE);

                }
            }
        });
    }

    //消息提醒
    private void getMessageNum() {
        // Unread-message total across the platform given by publishPlat 2, with includeBook 1 and
        // the user id when logged in.
        PostRequest request = OkGo.post(Contact.MESSAGEDETAILISREADTOTAL);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.params("publishPlat", "2");
        request.params("includeBook", 1);
        request.tag(this);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    // data is read through its string form and parsed as an int; zero clears both
                    // the launcher badge and the red dot.
                    if (defaultBean.getData() != null) {
                        //总数
                        int allUnreadCount = Integer.parseInt(defaultBean.getData().toString());
                        //未读数为0时，角标消失
                        if (allUnreadCount == 0) {
                            //图标上的角标
                            DesktopCornerUtil.setBadgeNumber(0);
                            //红点隐藏
                            text_no_read.setVisibility(View.GONE);
                        } else {
                            //三位数显示99+
                            if (allUnreadCount > 99) {
                                // The launcher badge always gets the real count, while the in-app
                                // label stops at 99+: 150 sets badge 150 and label "99+", 7 sets
                                // badge 7 and label "7".
                                DesktopCornerUtil.setBadgeNumber(allUnreadCount);
                                text_no_read.setVisibility(View.VISIBLE);
                                text_no_read.setText("99+");
                            } else {
                                DesktopCornerUtil.setBadgeNumber(allUnreadCount);
                                text_no_read.setVisibility(View.VISIBLE);
                                text_no_read.setText(allUnreadCount + "");
                            }
                        }
                    }
                } else {
                    //关闭红点显示
                    DesktopCornerUtil.setBadgeNumber(0);
                    // A non-200 code resets the badge to zero and hides the dot; a failed request
                    // leaves both as they were.
                    text_no_read.setVisibility(View.GONE);
                }
            }
        });
    }

    //获取首页最新文章
    private void getNews() {
        // GET for the newest article for publishPlat 2, with the user id when logged in.
        GetRequest request = OkGo.get(Contact.HomePageNewsNew);
        request.tag(this);
        request.params("publishPlat", "2");
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HomePageNewsNewBean bean = JSON.parseObject(response.body(), HomePageNewsNewBean.class);
                if (bean.getCode() == 200) {
                    HomePageNewsNewBean.DataBean data = bean.getData();
                    // The article row shows only with a non-empty contentId; the stored fields
                    // change only in that case, so after a hide they keep the previous article's
                    // values.
                    if (data != null && !TextUtils.isEmpty(data.getContentId())) {
                        linearNews.setVisibility(View.VISIBLE);
                        String contentTitle = data.getTitle();
                        textNews.setText(contentTitle);
                        // These fields are read later by the article click handler and setRead, so
                        // a tap uses whatever article came last.
                        contentId = data.getContentId();
                        newsUrl = data.getPosterUrl();
                        linkType = data.getLinkType();
                        relationCode = data.getRelationCode();

                        relationCodeSecond = data.getRelationCodeSecond();

                    } else {
                        linearNews.setVisibility(View.GONE);

                    }
                } else {
                    linearNews.setVisibility(View.GONE);

                }
            }
        });
    }

    //跳转限时特惠，新闻跳转
    private void getHuodongPrductList() {
        // Starts when an article with linkType 2 is tapped; relationCode holds the activity id and
        // is sent with terminal 2.
        GetRequest request = OkGo.get(Contact.TimeLimitHuodongList);
        if (hasLogin()) {

            request.params("userId", mLoginBean.getUserId());
        } else {
            // A logged-out user is sent as an empty userId parameter instead of leaving the
            // parameter out.
            request.params("userId", "");

        }
        request.params("activityId", relationCode);
        request.params("terminal", 2);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TimeLimitHuodongBean bean = JSON.parseObject(response.body(), TimeLimitHuodongBean.class);
                if (bean != null && bean.getCode() == 200) {
                    List<TimeLimitHuodongBean.DataBean> data = bean.getData();
                    // Exactly one goods item opens its product page; zero or several open the
                    // activity list for relationCode. A null body or a non-200 code opens nothing.
                    if (data != null && data.size() == 1) {
                        TimeLimitHuodongBean.DataBean dataBean = data.get(0);
                        String goodsId = dataBean.getGoodsId();
                        String activityId = dataBean.getActivityId();

                        ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null, activityId);

                    } else {
                        TimeLimitActivity.skipTimeLimitActivity(getContext(), relationCode);
                    }
                }
            }
        });
    }

    //文章设置成已读接口
    private void setRead() {
        // Marks the current article as read with contentId as noId; it reads mLoginBean directly,
        // so callers must check the login first, as the article click handler does.
        PostRequest request = OkGo.post(Contact.MESSAGEDETAILISREAD);
        request.params("noId", contentId);
        request.params("userId", mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }


    /**
     * Ends the analytics page session started in onResume and closes any dialog the base class
     * shows.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomePageFragment");

        //隐藏弹框
        dismissDilog();
    }

    /**
     * Sets the status bar text colour for this screen; run on resume and again whenever the
     * fragment is shown.
     */
    public void setTheme() {
        //设置状态栏文字颜色
        setStatusBarTitleColor(false);
    }

    /**
     * Pairs with onPause: starts the analytics page session and applies the status bar style
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTheme();
        //保证实时性
        mLoginBean = getLoginBean();
        // Login data is reloaded on every resume, so later requests and URLs use the current
        // account and header image.
        myFragmentBean = getMyFragmentBean();
        MobclickAgent.onPageStart("HomePageFragment");

    }

    /**
     * Called when a container hides or shows this fragment without recreating its view; only the
     * visible case does work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible sends the full request batch again and redraws the login header.
        if (!isHidden()) {
            setTheme();

            //轮播图请求
            getBanner1();
            getBanner2();
            //商品请求
            getHomeProductHomePage();
            //商品请求2
            getHomeProductHomePageLast();
            //热销请求
            getReMen();
            //组合优惠
            getZuHe(true);
            //精品展示
            getJinPinList();
            //请求默认关键字
            getDefaultWords();
            //首页点圈显示
            getFriendsCircleNoReadNum();
            //消息提醒
            getMessageNum();
            //首页文章
            getNews();

            // Login here is judged by a loaded profile, not by hasLogin, so a logged-in user
            // without a loaded profile sees the login prompt.
            if (myFragmentBean != null) {
                textNoLogin.setVisibility(View.GONE);
                //设置头像
                imageHasLogin.setVisibility(View.VISIBLE);

                message_rela.setVisibility(View.VISIBLE);
                String headimage = null;
                if (myFragmentBean != null) {
                    headimage = myFragmentBean.getHeadimage();
                }
                MyGlideUtils.setImagePicAndDefaultPic(getContext(), headimage, imageHasLogin, R.mipmap.default_img);

            } else {
                textNoLogin.setVisibility(View.VISIBLE);
                imageHasLogin.setVisibility(View.GONE);
                message_rela.setVisibility(View.GONE);
            }
        }
    }

    /**
     * OnDataUi callback used by the activity adapter, which got this fragment in initView, to have
     * the activity list fetched again.
     */
    @Override
    public void upHuoDongUi() {
        getHuodong();
    }

    /**
     * Required by OnDataUi; this screen does nothing for it.
     */
    @Override
    public void upYuDingUi() {

    }

    /**
     * Tears down what the view created: tagged requests, the activity adapter's timers and the
     * view bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only the requests built with tag(this); the activity list, boutique,
        // click-report, article-activity and read-mark requests have no tag and are not covered.
        OkGo.getInstance().cancelTag(this);
        homePageHuodongAdapter.cancelTimers();
        // bind returns a fresh Unbinder for the same root view, and unbind clears the bound view
        // fields.
        ButterKnife.bind(this,mView).unbind();

    }
}
