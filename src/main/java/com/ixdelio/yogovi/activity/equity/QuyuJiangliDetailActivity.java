/*
 * Shows a paged list of reward detail records for the user id held in mLoginBean, fetched ten at a
 * time into the list that backs QuyuJiangliDetailAdapter. onCreate binds views, builds the adapter
 * and requests page 1, then wires two gestures: pull-to-refresh reloads page 1 and replaces the
 * list, and load-more fetches the next page and appends it. requestData numbers each call, so only
 * the newest response changes the list and page. After every request ends, the adapter is
 * refreshed and the empty state is chosen.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.QuyuJiangliDetailAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.QuyuJiangliDetailBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QuyuJiangliDetailActivity extends BaseActivity{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    QuyuJiangliDetailAdapter quyuJiangliDetailAdapter;
    /**
     * Created once in initData and handed to the adapter; it is only cleared and appended to,
     * never reassigned, so the adapter always sees the same instance.
     */
    List<QuyuJiangliDetailBean.DataBean.LogListBean.PageContentBean> list;
    /**
     * Last page number that loaded with code 200; starts at 1 to match the first request.
     */
    int page = 1;
    /**
     * Incremented for every request; a response is applied only if its number is still the latest.
     */
    int requestSeq;
    public static void skipQuyuJiangliDetailActivity(Context context) {
        Intent intent = new Intent(context, QuyuJiangliDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quyu_jiangli_detail);
        ButterKnife.bind(this);

        initTitle();
        initData();
        requestData(true);

        initEvent();
    }

    private void initEvent() {
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                requestData(true);
                smartLayout.finishRefresh();
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载
                requestData(false);
                smartLayout.finishLoadMore();
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
        quyuJiangliDetailAdapter = new QuyuJiangliDetailAdapter(getContext(),list);
        listView.setAdapter(quyuJiangliDetailAdapter);
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"区域奖励机会明细",null);
    }

    /**
     * isFream true reloads from page 1 and replaces the list; false fetches page + 1 and appends.
     * Example: with page at 2, a load-more asks for page 3; if a refresh starts before that answer
     * arrives, requestSeq moves on and the page-3 answer is dropped.
     */
    private void requestData(final boolean isFream) {
        final int requestPage = isFream ? 1 : page + 1;
        final int currentId = ++requestSeq;

        GetRequest<String> request = OkGo.get(Contact.QuyuJiangliDetail);
        request.params("userId",mLoginBean.getUserId());
        request.params("pageNumber",requestPage);
        request.params("pageSize",10);
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale answers stop here, but onFinish below still runs for them.
                if (currentId != requestSeq) return;
                QuyuJiangliDetailBean bean = JSON.parseObject(response.body(), QuyuJiangliDetailBean.class);
                if (bean.getCode() == 200){
                    // page advances only on code 200, so a failed load-more asks for the same page
                    // next time.
                    page = requestPage;
                    if (isFream) list.clear();
                    QuyuJiangliDetailBean.DataBean data = bean.getData();
                    QuyuJiangliDetailBean.DataBean.LogListBean logList = data.getLogList();
                    List<QuyuJiangliDetailBean.DataBean.LogListBean.PageContentBean> pageContent = data.getLogList().getPageContent();

                    int totalElements = logList.getTotalElements();
                    if (pageContent!=null&&pageContent.size()>0)list.addAll(pageContent);

                    // Example: with totalElements 23 and pages of 10, the list reaches 23 after
                    // the third page and load-more is turned off; any other count, including one
                    // above the total, leaves it on.
                    if (list.size()==totalElements){
                        smartLayout.setNoMoreData(true);
                    }else{
                        smartLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                quyuJiangliDetailAdapter.notifyDataSetChanged();
                // Runs after every request, whether it succeeded or not, so the empty view always
                // matches the list as it stands.
                if (list.size()>0){
                    disMissEmptyData();
                }else{
                    showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = ButterKnife.bind(this);
        unbinder.unbind();
    }
}
