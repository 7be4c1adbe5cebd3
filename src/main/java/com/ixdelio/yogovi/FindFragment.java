/*
 * Builds a fragment screen with three fixed tiles that open web detail pages, a sideways strip of
 * hot videos with a position counter, and a five-item preview of the latest posts. Each onResume
 * and each pull-to-refresh sends both network loads again. Their callbacks refill mListHot and
 * mListNew, set fresh adapters, and show or hide the matching section. The click listeners read
 * those same lists by position, so they must stay in step with the adapter that was set last. init
 * must run after the layout is inflated, since every view lookup goes through mView.
 */
package com.ixdelio.yogovi;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.activity.findmodle.VideoActivity;
import com.ixdelio.yogovi.adapter.FindHotAdapter;
import com.ixdelio.yogovi.adapter.FindNewDacymicAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.FindHotResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.FindHotBEan;
import com.ixdelio.yogovi.model.FindNewBean;
import com.ixdelio.yogovi.model.FindNewResponse;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.service.VersionCheckUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
发现页
 */
public class FindFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView. init and every callback find views through it, so it is
     * null before the first onCreateView.
     */
    private View mView;
    private RecyclerView mRecyclerView;
    private NoScollListView mNoScollListView;
    /**
     * Backs the hot-video strip. It is cleared and refilled on each non-empty reply and read by
     * position when a strip item is clicked.
     */
    private List<FindHotBEan> mListHot = new ArrayList<>();
    /**
     * Holds the latest-post preview as FindHotBEan rows, because the paged response reuses that
     * type. Item clicks index into it, so it must match what the list adapter shows.
     */
    private List<FindHotBEan> mListNew = new ArrayList<>();

    LinearLayout mTextViewHealth, mTextViewHistory, mTextViewCollege;

    private LinearLayout mLinearLayoutHot, mLinearLayoutNew;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Together these form the strip's counter. The shown text is a 1-based position set when
     * scrolling stops, and the total text is "/" plus the list size, e.g. "3" and "/8".
     */
    TextView mTextViewShowNum, mTextViewTotalNum;
    private TextView mTextViewMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shop, null);
        setTheme();
        init();
        return mView;
    }

    /**
     * Reapplied on create, on resume and when the fragment is shown again, because switching
     * fragments with show/hide calls onHiddenChanged rather than onResume.
     */
    public void setTheme() {
        setStatusBarTitleColor(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme();
        // Both sections reload on every resume, so returning from a detail or video screen
        // refreshes them. The version check also runs on each resume.
        getHotList();
        getNewList();
        VersionCheckUtil.check(getActivity());
        // Paired with onPageEnd in onPause so page analytics can time the visit.
        MobclickAgent.onPageStart("FindFragment");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            setTheme();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FindFragment");
    }

    private void init() {
        TitleView titleView = new TitleView(getActivity());
        titleView.setTitle(mView, "发现");
        mTextViewHealth = mView.findViewById(R.id.find_health);
        mTextViewHistory = mView.findViewById(R.id.find_history);
        mTextViewCollege = mView.findViewById(R.id.find_college);

        mSmartRefreshLayout = mView.findViewById(R.id.find_fragment_smartlayout);
        // Only pull-to-refresh is used here. Paging lives on the separate list opened by the
        // "more" link.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mLinearLayoutHot = mView.findViewById(R.id.find_fragment_hot);
        mLinearLayoutNew = mView.findViewById(R.id.find_fragment_new);
        mTextViewShowNum = mView.findViewById(R.id.find_fragmen_showNum);
        mTextViewTotalNum = mView.findViewById(R.id.find_fragmen_totalNum);

        mTextViewHealth.setOnClickListener(this);
        mTextViewHistory.setOnClickListener(this);
        mTextViewCollege.setOnClickListener(this);

        mRecyclerView = mView.findViewById(R.id.find_hot_list);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        // Horizontal so the hot videos scroll sideways. The scroll listener below only updates the
        // counter when the manager is a LinearLayoutManager.
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layout);

        mTextViewMore = mView.findViewById(R.id.find_fragment_more);
        mTextViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The route comes from a string resource resolved by getRouteUrl. If building
                    // or navigating throws, the error is only printed and the tap does nothing.
                    new Router()
                            .build(getRouteUrl(R.string.host_newdacyma))
                            .go(getActivity(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        mNoScollListView = mView.findViewById(R.id.find_new_dynamic);
        mNoScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mListNew directly. This holds because the adapter set in
                // getNewList wraps that same list.
                FindHotBEan findHotBEan = mListNew.get(position);
                if (findHotBEan != null) {
                    Intent intent = new Intent(getActivity(), NoticeDetailACtivity.class);
                    int type = findHotBEan.getMediaType();
                    // Type 1 loads a detail URL built from HISTORYDETAIL plus a contentId query
                    // part. Type 3 first reports the item as read and then opens its own
                    // contentDetail URL. Both pass title, description, cover image and flag "1".
                    if (type == 1) {
                        intent.putExtra(Contact.LOADURL, Contact.HISTORYDETAIL + "contentId=" + mListNew.get(position).getContentId());
                        intent.putExtra("title", mListNew.get(position).getContentTitle());
                        intent.putExtra("desc", mListNew.get(position).getContentDesc());
                        intent.putExtra("img", mListNew.get(position).getCoverImagePath());
                        intent.putExtra("flag", "1");
                    } else if (type == 3) {
                        setRead(mListNew.get(position).getContentId());
                        intent.putExtra(Contact.LOADURL, findHotBEan.getContentDetail());
                        intent.putExtra("title", mListNew.get(position).getContentTitle());
                        intent.putExtra("desc", mListNew.get(position).getContentDesc());
                        intent.putExtra("img", mListNew.get(position).getCoverImagePath());
                        intent.putExtra("flag", "1");
                    }
                    startActivity(intent);
                }

            }
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                    //获取第一个完全显示的itemPosition
                    int firstPosition = linearManager.findFirstCompletelyVisibleItemPosition();

                    // NO_POSITION means no item is fully visible, for example when the strip rests
                    // between two items. The code then falls back to the first partly visible item,
                    // still shown 1-based.
                    if (firstPosition == RecyclerView.NO_POSITION) {
                        int shownPosition = linearManager.findFirstVisibleItemPosition() + 1;
                        mTextViewShowNum.setText(shownPosition + "");
                    } else {
                        // Example: with the third item fully in view, firstPosition is 2 and the
                        // counter shows "3".
                        mTextViewShowNum.setText((firstPosition + 1) + "");
                    }
                }
            }

        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHotList();
                getNewList();
                // finishRefresh is called right after both requests are sent, not in their
                // callbacks, so the spinner closes without waiting for the data.
                mSmartRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each tile opens the same detail screen with a fixed page URL from Contact, its own
        // title, a shared description and flag "1". No cover image is passed.
        switch (v.getId()) {
            case R.id.find_health:
                Intent intent = new Intent(getActivity(), NoticeDetailACtivity.class);
                intent.putExtra(Contact.LOADURL, Contact.RESEARCH);
                intent.putExtra("title", "禾川健康研究院");
                intent.putExtra("desc", "健康喝黑莓，尽在禾川");
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.find_history:
                Intent intent2 = new Intent(getActivity(), NoticeDetailACtivity.class);
                intent2.putExtra(Contact.LOADURL, Contact.STORY);
                intent2.putExtra("title", "禾川品牌故事");
                intent2.putExtra("desc", "健康喝黑莓，尽在禾川");
                intent2.putExtra("flag", "1");
                startActivity(intent2);
                break;
            case R.id.find_college:
                Intent intent3 = new Intent(getActivity(), NoticeDetailACtivity.class);
                intent3.putExtra(Contact.LOADURL, Contact.SCHOOL);
                intent3.putExtra("title", "禾川商学院");
                intent3.putExtra("desc", "健康喝黑莓，尽在禾川");
                intent3.putExtra("flag", "1");
                startActivity(intent3);
                break;
        }
    }

    /*
       发现-最热视频
        */
    public void getHotList() {
        // When no one is logged in, an empty userId is sent. A null response, null data, an empty
        // list or a logic failure hides the whole hot section. The list is emptied when a reply with
        // rows arrives, so it only ever holds the latest response.
        RequestParams requestParams = new RequestParams();
        String userId = "";
        if (getLoginBean() != null) {
            userId = getLoginBean().getUserId();
        }
        requestParams.addFormDataPart("userId", userId);
        HttpRequest.get(Contact.FINDVIDEO, requestParams, new MyBaseHttpRequestCallback<FindHotResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(FindHotResponse findHotResponse) {
                super.onLogicSuccess(findHotResponse);
                if (findHotResponse == null || findHotResponse.getData() == null) {
                    mLinearLayoutHot.setVisibility(View.GONE);
                    return;
                }
                List<FindHotBEan> list = findHotResponse.getData();
                if (list != null && list.size() > 0) {
                    // The total is set on every non-empty reply, e.g. 8 rows gives "/8". The shown
                    // counter keeps its old value until the next scroll settles.
                    mTextViewTotalNum.setText("/" + list.size());
                    mLinearLayoutHot.setVisibility(View.VISIBLE);

                    mListHot.clear();
                    mListHot.addAll(list);
                    // A new adapter is built for each reply over mListHot and the screen width.
                    // The click callback is attached after setAdapter and passes the row's
                    // contentDetail to VideoActivity.
                    FindHotAdapter findHotAdapter = new FindHotAdapter(mListHot, getActivity(), getScreenWidth());
                    mRecyclerView.setAdapter(findHotAdapter);
                    findHotAdapter.setClick(new FindHotAdapter.ClickBack() {
                        @Override
                        public void click(int position) {
                            VideoActivity.skipVideoActivity(getActivity(), mListHot.get(position).getContentDetail(), false, null);

                        }
                    });
                } else {
                    mLinearLayoutHot.setVisibility(View.GONE);
                }


            }

            @Override
            public void onLogicFailure(FindHotResponse findHotResponse) {
                super.onLogicFailure(findHotResponse);
                mLinearLayoutHot.setVisibility(View.GONE);
            }
        });
    }

    /*
   最新动态
    */
    public void getNewList() {
        // Only the first page of five items is fetched, as a preview; the full paged list is
        // reached through the "more" link. The hiding and clearing rules match getHotList.
        String userId = "";
        if (getLoginBean() != null) {
            userId = getLoginBean().getUserId();
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("userId", userId);
        requestParams.addFormDataPart("pageSize", 5);
        requestParams.addFormDataPart("pageNumber", 1);

        HttpRequest.get(Contact.FINDNEW2, requestParams, new MyBaseHttpRequestCallback<FindNewResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(FindNewResponse findNewResponse) {
                super.onLogicSuccess(findNewResponse);
                if (findNewResponse == null || findNewResponse.getData() == null) {
                    mLinearLayoutNew.setVisibility(View.GONE);
                    return;
                }
                FindNewBean findNewBean = findNewResponse.getData();
                List<FindHotBEan> list = findNewBean.getPageContent();
                if (list != null && list.size() > 0) {
                    mLinearLayoutNew.setVisibility(View.VISIBLE);
                    mListNew.clear();
                    mListNew.addAll(list);
                    // A fresh adapter wraps mListNew on each reply, which keeps item-click
                    // positions aligned with the rows shown.
                    FindNewDacymicAdapter adapter = new FindNewDacymicAdapter(mListNew);
                    mNoScollListView.setAdapter(adapter);
                } else {
                    mLinearLayoutNew.setVisibility(View.GONE);
                }

            }

            @Override
            public void onLogicFailure(FindNewResponse findNewResponse) {
                super.onLogicFailure(findNewResponse);
                mLinearLayoutNew.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reports a content item as read by its contentId. The empty callback leaves the reply to
     * MyBaseHttpRequestCallback's own handling, and the caller opens the detail screen without
     * waiting for it.
     */
    public void setRead(String contentID) {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("contentId", contentID);
        HttpRequest.get(Contact.NOTICEREAD, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(getActivity()) {
        });
    }

}
