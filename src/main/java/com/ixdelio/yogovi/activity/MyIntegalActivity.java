/*
 * Shows the user's points history for one month, optionally filtered to income or expense, as a
 * paged list. init builds a month picker that defaults to the current yyyy-MM and a type picker
 * over a name-to-value map. Each pick, pull-to-refresh and load-more updates the month, type
 * filter or page and then calls requestData. requestData tags each page-1 request with a
 * generation number so that late responses from an earlier filter are dropped, appends results to
 * allList, and turns off load-more once allList reaches the server total. getChangTypeList appends
 * dictionary items to mChangTypeBeenList, the second list given to the adapter.
 */
package com.ixdelio.yogovi.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.example.timeselector.DateSelector;
import com.example.timeselector.TypeSelect;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.IntegalaListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ChangTypeBean;
import com.ixdelio.yogovi.model.MyIntegalListBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*我的积分*/
public class MyIntegalActivity extends BaseActivity {
    private TextView mTextViewTime, mTextViewType;
    private ListView mListView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private IntegalaListAdapter mBalanceListAdapter;
    private DateSelector mDateSelector;
    private TypeSelect mTypeSelector;
    /**
     * Maps display name to filter value. The selector is constructed with this map before the
     * entries are put, and addList is called after they are.
     */
    HashMap<String, String> mChangTypeList = new HashMap<>();
    private List<ChangTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<>();
    /**
     * Month in yyyy-MM form; requestData builds the start and end form fields from it.
     */
    private String currentyTime;//当前选择年月
    /**
     * An empty string means no type filter; the field stays null until the first type pick.
     */
    private String currentTypeVlaue;

    /**
     * Shared with the adapter by reference, so it is cleared and appended in place, never
     * replaced.
     */
    private List<MyIntegalListBean.PageContentBean> allList = new ArrayList<>();//总的数据
    private int page = 1;
    /**
     * Incremented for each page-1 request. Callbacks compare the value captured at send time with
     * the current one. Example: pick month A (gen 1), then month B (gen 2) before A returns; A's
     * response sees 1 != 2 and is ignored.
     */
    private int mRequestGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integal);
        init();
        // click must follow init, because it uses mSmartRefreshLayout, which init assigns.
        click();
        requestData();
    }

    private void click() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
                // finishRefresh runs right after the request starts, not when the response
                // arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onLogicFailure steps it back if that request is
                // still current.
                page++;
                requestData();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    private void init() {
        TitleView title = new TitleView(this);
        title.setTitle(0, "返回", "可用积分明细", null);
        mTextViewTime = (TextView) findViewById(R.id.my_integal_time);
        mTextViewTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDateSelector != null) {
                    mDateSelector.show();
                }
            }
        });
        mTextViewType = (TextView) findViewById(R.id.my_integal_type);
        mTextViewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypeSelector != null) {
                    mTypeSelector.show();
                }
            }
        });
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.my_integal_smartLayout);
        mListView = (ListView) findViewById(R.id.my_integal_Listview);
        mBalanceListAdapter = new IntegalaListAdapter(allList,mChangTypeBeenList);
        mListView.setAdapter(mBalanceListAdapter);
        currentyTime = TimeUtil.getCurrentTime("yyyy-MM");
        mTextViewTime.setText(currentyTime);
        // Choosing a month resets to page 1, which clears the list and starts a new generation.
        mDateSelector = new DateSelector(this, new DateSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                currentyTime = time;
                mTextViewTime.setText(time);
                page = 1;
                requestData();
            }
        }, "2015-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
        mDateSelector.setMode(DateSelector.MODE.YM);
        mTypeSelector = new TypeSelect(this, new TypeSelect.ResultHandler() {
            @Override
            public void handle(String typeName, String typeValue) {
                // The "全部" entry carries the string "null", which becomes an empty filter here.
                if (typeValue.equals("null")) {
                    currentTypeVlaue = "";
                } else {
                    currentTypeVlaue = typeValue;
                }
                mTextViewType.setText(typeName);
                page = 1;
                requestData();
            }
        }, mChangTypeList);
        mTypeSelector.setTitle("请选择类型");
        mChangTypeList.put("全部", "null");
        // "1" and "0" are sent as the inoutType form field to pick income or expense.
        mChangTypeList.put("收入", "1");
        mChangTypeList.put("支出", "0");
        mTypeSelector.addList(mChangTypeList);

    }

    public void requestData() {
        if (page==1){
            allList.clear();
            mBalanceListAdapter.notifyDataSetChanged();
        }
        // Load-more reuses the current generation so its response is still accepted. Any later
        // page-1 request invalidates it.
        final int gen = page == 1 ? ++mRequestGen : mRequestGen;
        RequestParams params = new RequestParams();
        params.addFormDataPart("inoutType",currentTypeVlaue );
        // The month range is sent as "<month>-01" to "<month>-31", built by appending fixed day
        // numbers to currentyTime.
        params.addFormDataPart("end",currentyTime+"-31");
        params.addFormDataPart("start",currentyTime+"-01");
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("pageSize", 10);
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.get(Contact.MYINTEGALLIST, params, new MyBaseHttpRequestCallback<MyIntegalListBean>(this) {
            @Override
            public void onLogicSuccess(MyIntegalListBean myIntegalListBean) {
                super.onLogicSuccess(myIntegalListBean);
                // A stale response returns before it touches the list, the empty view or the page
                // counter.
                if (gen != mRequestGen) {
                    return;
                }
                disMissEmptyData();
                if (myIntegalListBean != null && myIntegalListBean.getData() != null) {
                    MyIntegalListBean data = myIntegalListBean.getData();
                    List<MyIntegalListBean.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        allList.addAll(pageContent);
                        mBalanceListAdapter.notifyDataSetChanged();
                    } else {
                        if (page==1){
                            showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                        }
                    }
                    // Exact equality with totalElements; until it matches, load-more stays
                    // enabled.
                    if (allList.size() == data.getTotalElements()) {
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (page==1){
                        showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                    }
                }
            }

            @Override
            public void onLogicFailure(MyIntegalListBean myIntegalListBean) {
                super.onLogicFailure(myIntegalListBean);
                if (gen != mRequestGen) {
                    return;
                }
                // Only page numbers above 1 are rolled back. The error view is shown for every
                // failure of a current request.
                if (page > 1) {
                    page--;
                }
                showEmptyData(R.mipmap.err_img,getResources().getString(R.string.empty_err));
            }
        });
    }
    /*类型*/
    public void getChangTypeList() {
        RequestParams params = new RequestParams();
        // Asks the dictionary endpoint for the "pointChangeType" entry. The response data is cast
        // to a list of ChangTypeBean entries, each identified by its dictValue.
        params.addFormDataPart("dictValues", "pointChangeType");
        HttpRequest.get(Contact.BALANCECHANGETYPE, params, new MyBaseHttpRequestCallback<ChangTypeBean>(this) {
            @Override
            public void onLogicSuccess(ChangTypeBean changTypeBean) {
                super.onLogicSuccess(changTypeBean);
                if (changTypeBean != null && changTypeBean.getData() != null) {
                    List<ChangTypeBean> data = (List<ChangTypeBean>) changTypeBean.getData();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            // Only items under the matching dictValue are copied. They are
                            // appended without clearing first, so repeated calls add to
                            // mChangTypeBeenList.
                            if (data.get(i).getDictValue().equals("pointChangeType")) {
                                List<ChangTypeBean.ItemBean> items = data.get(i).getItems();
                                if (items != null && items.size() > 0) {
                                    for (int j = 0; j < items.size(); j++) {
                                        mChangTypeBeenList.add(items.get(j));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onLogicFailure(ChangTypeBean changTypeBean) {
                super.onLogicFailure(changTypeBean);
            }
        });
    }
}
