/*
 * Shows the signed-in user's GuoBi history as a paged list with pull-to-refresh, load-more and an
 * in/out type filter. The coin balance and a link to the transfer screen sit above the list.
 * requestData is the single entry for loading: refresh resets to page 1 and clears allList, and
 * load-more advances page. Its callbacks append rows, set the no-more-data flag and toggle the
 * empty view. The type picker, the refresh layout and onResume all go through requestData, and all
 * of them share page, currentTypeVlaue and allList.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.TypeSelect;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MyGuoBiListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.MyGuoBiListBean;
import com.ixdelio.yogovi.wiget.SelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyGuoBiActivity extends BaseActivity {

    private SmartRefreshLayout mSmartRefreshLayout;
    private ListView mListView;
    private SelectView mSelectView;
    private TypeSelect mTypeSelector;
    /**
     * Maps each picker label to the value sent as inoutType; the "null" string is a marker that
     * the picker handler turns into an empty filter.
     */
    HashMap<String, String> mChangTypeMap = new HashMap<>();

    private List<ChangeTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<ChangeTypeBean.ItemBean>();

    /**
     * Backing list shared with myGuoBiListAdapter; rows accumulate across pages and are cleared
     * only on refresh.
     */
    private List<MyGuoBiListBean.DataBean.PageContentBean> allList = new ArrayList<MyGuoBiListBean.DataBean.PageContentBean>();
    MyGuoBiListAdapter myGuoBiListAdapter;
    /**
     * 1-based page number sent as pageNumber; it is moved before the request is sent and moved
     * back on a failed load-more.
     */
    private int page=1;
    /**
     * Stays null until a type is picked, so the first loads send it unchanged.
     */
    private String currentTypeVlaue;
    LinearLayout back_img;

    private TextView guobiNum;
    private TextView guobiZhuanZeng;

    /**
     * Starts this activity; it takes no extras.
     */
    public static void skipMyYoHuiQuanActivity(Context context) {
        context.startActivity(new Intent(context, MyGuoBiActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myguobi);
        initView();
        initEvent();
    }

    private void initView() {
        mSelectView = (SelectView) findViewById(R.id.balance_list_selectview);
        mSelectView.setTitleText("代金券明细");

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.my_youhuiquan_smartLayout);
        mListView = (ListView) findViewById(R.id.my_youhuiquan_Listview);

        mTypeSelector = new TypeSelect(getContext(), new TypeSelect.ResultHandler() {
            @Override
            public void handle(String typeName, String typeValue) {
                // The "全部" entry carries the string "null", which becomes an empty filter here;
                // other entries pass "1" or "0" through.
                if (typeValue.equals("null")){
                    currentTypeVlaue = "";
                }else {
                    currentTypeVlaue = typeValue;
                }
                mSelectView.setTypeText(typeName);
                requestData(true);
            }
        }, mChangTypeMap);
        mTypeSelector.setTitle("请选择类型");
        // Entries are added after the TypeSelect is built but before addList, so the picker
        // receives all three when the list is filled.
        mChangTypeMap.put("全部","null");
        mChangTypeMap.put("增加","1");
        mChangTypeMap.put("减少","0");
        mTypeSelector.addList(mChangTypeMap);
        // The adapter keeps a reference to allList, so later changes only need
        // notifyDataSetChanged.
        myGuoBiListAdapter = new MyGuoBiListAdapter(getContext(),allList);
        mListView.setAdapter(myGuoBiListAdapter);

        back_img = (LinearLayout) findViewById(R.id.back_img);
        guobiNum = (TextView) findViewById(R.id.guobiNum);
        guobiZhuanZeng = (TextView) findViewById(R.id.guobiZhuanZeng);
    }

    private void initEvent() {
        mSelectView.setClick(new SelectView.SelectClick() {
            @Override
            public void selectTime() {

            }

            @Override
            public void selectType() {
                mTypeSelector.show();
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(true);
                // The indicator is closed right after the request is sent, not when the response
                // arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // requestData(false) increments page before posting, so this fetches the next page
                // after the last one loaded.
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        guobiZhuanZeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferGuoBiActivity.skipTransferGuoBiActivity(getContext());
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes allList directly, which holds because the ListView has no
                // header rows added here.
                String guobiID = allList.get(position).getId();
                MyGuoBiDetailActivity.skipMyGuoBiDetailActivity(getContext(),guobiID);
            }
        });
    }

    /**
     * With refresh true, it clears allList and notifies the adapter at once, so the old rows
     * vanish while the first page is loading.
     */
    private void requestData(final boolean refresh) {
        if (refresh){
            page = 1;
            allList.clear();
            myGuoBiListAdapter.notifyDataSetChanged();
        }else {
            page++;
        }

        // Each page asks for 10 rows for the current user and filter.
        PostRequest<String> request = OkGo.post(Contact.GuoBiList);
        request.params("inoutType",currentTypeVlaue);
        request.params("pageNumber",page);
        request.params("pageSize",10);
        request.params("userId",mLoginBean.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyGuoBiListBean mMyGuoBiListBean = JSON.parseObject(response.body(),MyGuoBiListBean.class);
                // A code other than 200 leaves allList untouched; on load-more, page is moved back
                // so the same page is asked for next time.
                if (mMyGuoBiListBean.getCode() == 200){
                    MyGuoBiListBean.DataBean mData = mMyGuoBiListBean.getData();
                    int totalCount = mData.getTotalElements();
                    // A total of 0 adds nothing and leaves the no-more-data flag as it was.
                    if (totalCount > 0){
                        List<MyGuoBiListBean.DataBean.PageContentBean> pageContent = mData.getPageContent();
                        if (pageContent != null && pageContent.size() > 0){
                            allList.addAll(pageContent);
                        }
                        // The end is reached when the rows held equal the server total. For
                        // example, with 25 rows, pages 1 and 2 give 20 (more), and page 3 gives 25
                        // (no more).
                        if (allList.size()==totalCount){
                            mSmartRefreshLayout.setNoMoreData(true);
                        }else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                }else if (!refresh){
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed load-more undoes its page increment; a failed refresh stays on page 1.
                if (!refresh){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (allList.size() > 0){
                    disMissEmptyData();
                    mListView.setVisibility(View.VISIBLE);
                    myGuoBiListAdapter.notifyDataSetChanged();
                }else {
                    showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                    mListView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from page 1 on every resume, including the first, because onCreate
        // does not load data itself.
        requestData(true);
        // The balance comes from the inherited myFragmentBean, not from the list response.
        guobiNum.setText(myFragmentBean.getCoin());
    }
}
