/*
 * Builds a discovery screen from three server lists: a horizontal hot-video strip, a five-item
 * latest-news list and a horizontal small-class strip. It also shows fixed entry tiles and an
 * honor icon. Each list is requested on create, on every resume and on pull-to-refresh. Each reply
 * callback fills its list or adapter and shows the section only when rows come back; it hides the
 * section on an empty, null or failed reply. Item clicks read back from the same field lists the
 * callbacks refilled, and small-class taps go through loadDetail, which fetches a play URL and
 * asks for confirmation before playing off Wi-Fi.
 */
package com.ixdelio.yogovi.activity.find;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.NewDacymActivity;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.activity.findmodle.SmallClassListActivity;
import com.ixdelio.yogovi.activity.findmodle.VideoActivity;
import com.ixdelio.yogovi.activity.honor.HonorLevelActivity;
import com.ixdelio.yogovi.adapter.FindHotAdapter;
import com.ixdelio.yogovi.adapter.FindNewDacymicAdapter;
import com.ixdelio.yogovi.adapter.SmallClassAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.FindHotResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.http.model.SmallClassResponse;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.FindHotBEan;
import com.ixdelio.yogovi.model.FindNewResponse;
import com.ixdelio.yogovi.model.SmallClassBean;
import com.ixdelio.yogovi.model.SmallClassDetailBean;
import com.ixdelio.yogovi.util.CommonDialogUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class FindActivity extends BaseActivity implements View.OnClickListener {
    TextView mTextViewHealth;
    TextView mTextViewBrand;
    TextView mTextViewCollege;
    TextView mTextViewSmallWeb;
    SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout mLinearLayoutHot;
    private LinearLayout mLinearLayoutNew;
    RelativeLayout mTextViewMakeWeb;
    private RecyclerView mRecyclerView;
    private NoScollListView mNoScollListView;
    /**
     * Backing list for the hot-video adapter; it is only replaced on a non-empty reply, so an
     * empty or failed reply hides the section but keeps the old items.
     */
    private List<FindHotBEan> mListHot = new ArrayList<>();
    /**
     * Backing list for the latest-news adapter; the list's item click indexes it by position, so
     * it must hold exactly what the adapter last received.
     */
    private List<FindHotBEan> mListNew = new ArrayList<>();
    ImageView mHonor;
    LinearLayout mLinearSmallClass;
    private RecyclerView mRecycleSmallClass;
    private TextView mTextViewMore;

    /**
     * 启动页面
     */
    public static void skipFindActivity(Context context) {
        context.startActivity(new Intent(context, FindActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initTitle and initView, because both look up views in it.
        setContentView(R.layout.activity_find);
        initTitle();
        initView();
        // Requests start only after initView, since every reply callback writes to the views it
        // assigned.
        getHotList();
        getNewList();
        getSmallClassList();
    }


    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "发现", null);
    }

    public void setTheme() {
        setStatusBarTitleColor(true);
    }

    private void initView() {
        mTextViewHealth = (TextView) findViewById(R.id.find_health);
        mTextViewBrand = (TextView) findViewById(R.id.find_brand);
        mTextViewCollege = (TextView) findViewById(R.id.find_college);
        mTextViewSmallWeb = (TextView) findViewById(R.id.find_smallweb);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.find_fragment_smartlayout);
        // Only pull-to-refresh is used; there is no paging, so load-more stays off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mLinearLayoutHot = (LinearLayout) findViewById(R.id.find_fragment_hot);
        mLinearLayoutNew = (LinearLayout) findViewById(R.id.find_fragment_new);
        mTextViewMakeWeb = (RelativeLayout) findViewById(R.id.find_fragment_makeweb);
        mTextViewMakeWeb.setOnClickListener(this);
        mTextViewHealth.setOnClickListener(this);
        mTextViewBrand.setOnClickListener(this);
        mTextViewCollege.setOnClickListener(this);
        mTextViewSmallWeb.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.find_hot_list);
        LinearLayoutManager linearLayoutlayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutlayoutManager);

        mLinearSmallClass = (LinearLayout) findViewById(R.id.find_fragment_smallclassLinear);
        mRecycleSmallClass = (RecyclerView) findViewById(R.id.find_fragment_smallclass);
        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(getActivity());
        linearLayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleSmallClass.setLayoutManager(linearLayoutmanager);

        mTextViewMore = (TextView) findViewById(R.id.find_fragment_more);
        mTextViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(),"Find_Information_More");
                startActivity(new Intent(getContext(), NewDacymActivity.class));
            }
        });
        mNoScollListView = (NoScollListView) findViewById(R.id.find_new_dynamic);
        mNoScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes straight from the list view, so it is valid only while
                // mListNew matches the adapter that getNewList set.
                FindHotBEan bean = mListNew.get(position);
                if (bean != null) {
                    int mediaType = bean.getMediaType();
                    String title = mListNew.get(position).getContentTitle();
                    String desc = mListNew.get(position).getContentDesc();
                    String coverImagePath = mListNew.get(position).getCoverImagePath();
                    MobclickAgent.onEvent(getContext(),"Find_InformationList_Browse");
                    // mediaType 3 marks the item as read and passes the item's own content detail;
                    // any other type opens a detail page built from the content id.
                    if (mediaType == 3) {
                        setRead(mListNew.get(position).getContentId());
                        String detail = bean.getContentDetail();
                        NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), detail, title, desc, coverImagePath, "1");
                    } else {
                        // The id is appended directly after Contact.HISTORYDETAIL, so that
                        // constant must end where a query parameter can follow.
                        String s = Contact.HISTORYDETAIL + "contentId=" + mListNew.get(position).getContentId();
                        NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), s, title, desc, coverImagePath, "1");
                    }

                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getHotList();
                getNewList();
                getSmallClassList();
                // finishRefresh runs right after the three requests are sent, so the spinner
                // closes without waiting for their replies.
                mSmartRefreshLayout.finishRefresh();
            }
        });


        mHonor = (ImageView) findViewById(R.id.fragment_shop_honor);
        mHonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HonorLevelActivity.class);
                startActivity(intent);
            }
        });
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // The makeweb tile and the smallweb text both open the small-class list, but only the
        // makeweb tile logs an event; any other id does nothing.
        switch (v.getId()) {
            case R.id.find_health://健康研究院
                MobclickAgent.onEvent(getContext(), "Find_Institute_Browse");
                NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), Contact.RESEARCH, "青禾健康研究院", "健康喝黑莓，尽在青禾", null, "1");
                break;
            case R.id.find_brand://品牌故事
                MobclickAgent.onEvent(getContext(), "Find_Deed_Browse");
                NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), Contact.STORY, "青禾品牌故事", "健康喝黑莓，尽在青禾", null, "1");
                break;
            case R.id.find_college://商学院

                MobclickAgent.onEvent(getContext(), "Find_School_Browse");
                NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), Contact.SCHOOL, "青禾商学院", "健康喝黑莓，尽在青禾", null, "1");
                break;
            case R.id.find_fragment_makeweb:
                MobclickAgent.onEvent(getContext(), "Find_Web_Browse");
                startActivity(new Intent(getActivity(), SmallClassListActivity.class));
                break;
            case R.id.find_smallweb:
                startActivity(new Intent(getActivity(), SmallClassListActivity.class));
                break;
        }
    }

    /**
     * 获取热播视频
     */
    public void getHotList() {
        // The list is emptied when a reply with rows arrives, so it only ever holds the latest
        // response. The video click callback reads positions from this same list.
        RequestParams params = new RequestParams();
        // A guest sends an empty userId rather than omitting the field.
        params.addFormDataPart("userId", getLoginBean() != null ? getLoginBean().getUserId() : "");
        params.addFormDataPart("publishPlat", "2");

        HttpRequest.get(Contact.FINDVIDEO, params, new MyBaseHttpRequestCallback<FindHotResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(FindHotResponse t) {
                super.onLogicSuccess(t);
                if (t != null && t.getData() != null) {
                    List<FindHotBEan> data = t.getData();
                    if (data != null && data.size() > 0) {
                        mLinearLayoutHot.setVisibility(View.VISIBLE);
                        mListHot.clear();
                        mListHot.addAll(data);
                        // A new adapter is built for each non-empty reply and given mListHot, so
                        // the Position in the click callback indexes the same list the adapter
                        // draws.
                        FindHotAdapter adapter = new FindHotAdapter(mListHot, getActivity(), getScreenWidth());
                        mRecyclerView.setAdapter(adapter);
                        adapter.setClick(new FindHotAdapter.ClickBack() {
                            @Override
                            public void click(int Position) {
                                MobclickAgent.onEvent(getContext(),"Find_Video_Browse");
                                VideoActivity.skipVideoActivity(getContext(), mListHot.get(Position).getContentDetail(), false,null);
                            }
                        });
                    } else {
                        mLinearLayoutHot.setVisibility(View.GONE);
                    }
                } else {
                    mLinearLayoutHot.setVisibility(View.GONE);

                }
            }

            @Override
            public void onLogicFailure(FindHotResponse t) {
                super.onLogicFailure(t);
                // A failure only hides the section; mListHot keeps whatever the last successful
                // reply left in it.
                mLinearLayoutHot.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 获取最新动态
     */
    public void getNewList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId", getLoginBean() != null ? getLoginBean().getUserId() : "");
        // Only the first page of five items is ever requested; the full list opens through the
        // more link instead.
        params.addFormDataPart("pageSize", 5);
        params.addFormDataPart("pageNumber", 1);
        params.addFormDataPart("publishPlat", 2);
        HttpRequest.get(Contact.FINDNEW2, params, new MyBaseHttpRequestCallback<FindNewResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(FindNewResponse t) {
                super.onLogicSuccess(t);
                if (t != null && t.getData() != null) {
                    List<FindHotBEan> data = t.getData().getPageContent();
                    if (data != null && data.size() > 0) {
                        mLinearLayoutNew.setVisibility(View.VISIBLE);
                        mListNew.clear();
                        mListNew.addAll(data);
                        // A fresh adapter is set on each non-empty reply, so the list redraws from
                        // the just-refilled mListNew.
                        FindNewDacymicAdapter adapter = new FindNewDacymicAdapter(mListNew);
                        mNoScollListView.setAdapter(adapter);
                    } else {
                        mLinearLayoutNew.setVisibility(View.GONE);
                    }
                } else {
                    mLinearLayoutNew.setVisibility(View.GONE);

                }
            }

            @Override
            public void onLogicFailure(FindNewResponse t) {
                super.onLogicFailure(t);
                mLinearLayoutNew.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 加载已读
     */
    public void setRead(String id) {
        // The read mark is sent without waiting for a reply, and the reply is ignored, so the
        // detail page opens even if this request fails.
        GetRequest<String> request = OkGo.get(Contact.ContentREAD);
        request.params("contentId", id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }


    /**
     * 获取小课堂列表
     */
    public void getSmallClassList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("publishPlat", "2");
        // Unlike the other two list requests, this one also treats a logged-in bean with an empty
        // userId as a guest.
        params.addFormDataPart("userId", getLoginBean() != null && !TextUtil.IsEmpty(getLoginBean().getUserId()) ? getLoginBean().getUserId() : "");
        HttpRequest.get(Contact.SMALLCLASS, params, new MyBaseHttpRequestCallback<SmallClassResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(SmallClassResponse t) {
                super.onLogicSuccess(t);
                if (t != null && t.getData() != null) {
                    List<SmallClassBean> data = t.getData();
                    if (data != null && data.size() > 0) {
                        mLinearSmallClass.setVisibility(View.VISIBLE);
                        // The small-class data is kept only by the adapter; taps report the video
                        // and content ids through the callback instead of a position, so no field
                        // list is needed.
                        SmallClassAdapter adapter = new SmallClassAdapter(data, getActivity(), getScreenWidth());
                        mRecycleSmallClass.setAdapter(adapter);
                        adapter.SetClick(new SmallClassAdapter.SmallClassCallBack() {
                            @Override
                            public void getVideoId(String mWebVideoId, String ContentId) {
                                loadDetail(mWebVideoId, ContentId);
                            }
                        });
                    } else {
                        mLinearSmallClass.setVisibility(View.GONE);
                    }
                } else {
                    mLinearSmallClass.setVisibility(View.GONE);

                }
            }

            @Override
            public void onLogicFailure(SmallClassResponse t) {
                super.onLogicFailure(t);
                mLinearSmallClass.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 判断当前是否是WIFI环境
     */
    @Override
    public boolean isWifiConnect() {
        // Returns true only when the Wi-Fi network is connected; mobile data or no network at all
        // both give false, so loadDetail shows the data-usage dialog in either case.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null on a device without Wi-Fi, which the null check below turns
        // into false.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    public void loadDetail(String mWebVideoId, String ContentId) {
        // The loading indicator opened here is closed in onFinish, which OkGo calls after both
        // success and error.
        showLoading();
        GetRequest<String> request = OkGo.get(Contact.SMALLCLASSDETAIL);
        //设置请求参数
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        } else {
            request.params("userId", "");
        }
        request.params("contentId", ContentId);
        request.params("publishPlat", "2");
        request.params("videoId", mWebVideoId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed without a null check, so a reply that is not valid JSON for
                // SmallClassDetailBean fails here.
                SmallClassDetailBean bean = JSON.parseObject(response.body(), SmallClassDetailBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                // Code 200 with data starts playback; a non-200 code shows the server message, and
                // only when that message is non-empty.
                if (code == 200) {
                    SmallClassDetailBean.DataBean data = bean.getData();
                    if (data != null) {
                        String playURL = data.getPlayURL();
                        // size is divided by 1024×1024 and kept to one decimal, HALF_DOWN; for
                        // example, 1572864 gives 1.5 and 5242880 gives 5.0, and the dialog shows
                        // that figure with "M".
                        BigDecimal bigDecimal = data.getSize().divide(new BigDecimal(1048576), 1, RoundingMode.HALF_DOWN);
                        String viewLogId = data.getViewLogId();

                        // Off Wi-Fi, playback waits for the user: cancel only dismisses the
                        // dialog, and continue dismisses it and then opens the player with the
                        // same URL and view log id.
                        if (!isWifiConnect()) {
                            final CommonDialogUtil commonDialogUtil = new CommonDialogUtil(getContext());
                            commonDialogUtil.showDilog("您正在非WIFI环境下", "即将消耗手机流量" + bigDecimal + "M，是否继续？", "取消", "继续", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialogUtil.dismissDilog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialogUtil.dismissDilog();
                                    VideoActivity.skipVideoActivity(getContext(), playURL, true, viewLogId);
                                }
                            });

                        } else {
                            VideoActivity.skipVideoActivity(getContext(), playURL, true, viewLogId);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }


    /**
     * 荣誉称号开关
     */
    public void getHonorSwitch() {
        // Asks the dictionary service whether the honorList function switch is on; this request is
        // made only from onResume, so the icon keeps its layout visibility until the first reply
        // arrives.
        PostRequest<String> request = OkGo.post(Contact.DictionaryManager);
        request.params("dictValue", "funcSwitch")
                .params("itemValue", "honorList");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                if (bean == null || bean.getData() == null) {
                    mHonor.setVisibility(View.GONE);
                    return;
                }
                // Only a data value equal to "1" shows the icon; any other value, like the null
                // cases above, hides it.
                if (bean.getData() != null && bean.getData().equals("1")) {
                    mHonor.setVisibility(View.VISIBLE);
                } else {
                    mHonor.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar style is applied on every resume, not only once in onCreate.
        setTheme();
        // All three lists and the honor switch are fetched again each time the screen returns to
        // the front.
        getHotList();
        getNewList();
        getSmallClassList();
        getHonorSwitch();
    }
}
