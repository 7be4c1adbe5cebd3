/*
 * Shows a paged list of either announcements or messages, chosen by the "type" query parameter of
 * the launching intent's data URI. init reads the type, sets the title, attaches one of two
 * adapters to the list view, and installs refresh and load-more listeners. Those listeners reset
 * or advance the shared page counter, then call getNotice for type 0 or requestdata for any other
 * type. Both loaders clear their backing list when page is 1, append each returned page, and turn
 * load-more off once the list size equals the server's total count. Tapping a row marks it read
 * and opens a detail screen built from that row's fields.
 */
package com.ixdelio.yogovi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MessageDetailAdapter;
import com.ixdelio.yogovi.adapter.NoticeAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.MessageDetailBena;
import com.ixdelio.yogovi.model.NoticeBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*通告和消息详情*/

public class MessageDetailActivity extends BaseActivity {
    SmartRefreshLayout mSmartLayout;
    ListView mListView;
    MessageDetailAdapter mAdapter;
    NoticeAdapter mNOticeAdapter;
    /**
     * Also sent as the noType form field in requestdata, so the server filters messages by the
     * same value that picks the title and adapter.
     */
    private int type;//0公告  1系统  2审批
    /**
     * One-based page index shared by both loaders: the listeners change it before calling a
     * loader, and the failure callbacks step it back.
     */
    private int page = 1;

    /**
     * The adapter is built over this same list instance, so the loaders change it in place and
     * then call notifyDataSetChanged; replacing the list object would detach it from the adapter.
     */
    private List<MessageDetailBena.PageContentBean> mList = new ArrayList<>();
    private List<NoticeBean.PageContenBean> mNoticeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        init();
        // init has to run first, because it parses type and creates the adapters that the loaders
        // notify.
        if (type==0){
            getNotice();
        }else {
            requestdata();
        }

    }

    private void init() {
        TitleView title = new TitleView(this);
        // Integer.parseInt throws NumberFormatException if the parameter is not numeric. A type
        // outside 0-2 leaves the title unset but still uses the message adapter and requestdata.
        type = Integer.parseInt(getIntent().getData().getQueryParameter("type"));
        if (type == 0) {
            title.setTitle(0, "返回", "公告", null);
        } else if (type == 1) {
            title.setTitle(0, "返回", "系统通知", null);
        } else if (type == 2) {
            title.setTitle(0, "返回", "审批通知", null);
        }
        mListView = (ListView) this.findViewById(R.id.message_detail_listview);
        // Both adapters are always created, but only one is attached; each loader notifies only
        // the adapter for its own list.
        mAdapter = new MessageDetailAdapter(mList);
        mNOticeAdapter = new NoticeAdapter(mNoticeList);
        if (type==0){
            mListView.setAdapter(mNOticeAdapter);
        }else {
            mListView.setAdapter(mAdapter);
        }

        mSmartLayout = (SmartRefreshLayout) this.findViewById(R.id.message_detail_smartLayout);
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the loader clear its list before sending the request.
                page = 1;
                if (type==0){
                    getNotice();
                }else {
                    requestdata();
                }
                // finishRefresh runs as soon as the request is started, not when the response
                // arrives.
                mSmartLayout.finishRefresh();
            }
        });
        mSmartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the failure callbacks decrement it,
                // so the next load-more asks for the same page again.
                page++;
                if (type==0){
                    getNotice();
                }else {
                    requestdata();
                }
                mSmartLayout.finishLoadMore();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type==0){
                    NoticeBean.PageContenBean pageContenBean = mNoticeList.get(position);
                    // For announcements the read flag is set only on the local row; the detail
                    // screen gets contentId and userId in its URL.
                    pageContenBean.setReadStatus(1);
                    mNOticeAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(MessageDetailActivity.this,NoticeDetailACtivity.class);
                    // The query pairs are appended directly to Contact.NOTICEDETAIL, and the
                    // result is passed under the Contact.LOADURL extra.
                    intent.putExtra(Contact.LOADURL,Contact.NOTICEDETAIL+"contentId="+pageContenBean.getContentId()+"&userId="+getLoginBean().getUserId());
                    startActivity(intent);
                }else {
                    MessageDetailBena.PageContentBean pageContentBean = mList.get(position);
                    // The server mark-read request is not awaited; menoStatus is set locally at
                    // once so the row redraws immediately.
                    setRead(pageContentBean.getId());
                    pageContentBean.setMenoStatus(1);
                    mAdapter.notifyDataSetChanged();
                    int orderExamType = pageContentBean.getOrderExamType();//审批单类型
                    // For these types the target depends on threeType: 0 opens the retail order
                    // detail, 2 the order detail and 1 the pick-goods detail keyed by
                    // deliveryCode. Any other threeType opens nothing.
                    if (orderExamType ==1||orderExamType ==2||orderExamType ==3||orderExamType ==5){
                        int threeType = pageContentBean.getThreeType();//审核类型
                        // Exceptions from building or following a route are only printed, so a
                        // failed route leaves the user on this screen.
                        try {
                            if (threeType == 0) {//订单
                                new Router().build(getRouteUrl(R.string.host_orderdetailretail)+"?orderCode="+pageContentBean.getNoNumber()).
                                        go(MessageDetailActivity.this, false);
                            }else if (threeType == 2){
                                new Router().build(getRouteUrl(R.string.host_orderdetail)+"?orderCode="+pageContentBean.getNoNumber()).
                                        go(MessageDetailActivity.this, false);
                            }else if (threeType == 1){
                                new Router().build(getRouteUrl(R.string.host_pickgooddetail)+"?deliveryCode="+pageContentBean.getNoNumber()).
                                        go(MessageDetailActivity.this, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (orderExamType ==4){//提现
                        try {
                            new Router().build(getRouteUrl(R.string.host_widthdrawdetail)+"?withdrawCashId="+pageContentBean.getNoNumber()).
                                    go(MessageDetailActivity.this, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (orderExamType==6){//我的发票动态
                        try {
                            new Router().build(getRouteUrl(R.string.host_invoicedetail)+"?recordId="+pageContentBean.getNoNumber()).
                                    go(MessageDetailActivity.this, false);//非审核到我的发票动态
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (orderExamType==10){//换货审核
                        int threeType = pageContentBean.getThreeType();//复用的字段 把类型改成 0 1 2  即 返回1 返回3 换货2 申请  返回的标识为1  3  2 为区分 类型   
                        int returntype=0;
                        // Any threeType other than 0, 1 or 2 keeps returntype at 0. For example,
                        // threeType 1 yields "?returnType=3&returnCode=" followed by the row's
                        // number.
                        switch (threeType){
                            case 0:
                                returntype = 1;
                                break;
                            case 1:
                                returntype= 3;
                                break;
                            case 2:
                                returntype=2;
                                break;
                                    
                        }
                        try {
                            new Router().build(getRouteUrl(R.string.host_applyreturndetail)+"?returnType="+returntype+"&returnCode="+pageContentBean.getNoNumber()).
                                    go(MessageDetailActivity.this, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    /**
     * Loads one page of 8 messages for the current type by POST to Contact.MESSAGEDETAILLIST.
     */
    private void requestdata() {
        if (page == 1) {
            // Clearing before the request means a refresh never shows old rows mixed with the new
            // first page.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("noType", type);
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("pageSize", 8);
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.MESSAGEDETAILLIST, params, new MyBaseHttpRequestCallback<MessageDetailBena>(this) {
            @Override
            public void onLogicSuccess(MessageDetailBena messageDetailBena) {
                super.onLogicSuccess(messageDetailBena);
                // The empty view is hidden on every success and shown again only if page 1 comes
                // back with no rows.
                disMissEmptyData();
                if (messageDetailBena != null && messageDetailBena.getData() != null) {
                    MessageDetailBena data = messageDetailBena.getData();
                    List<MessageDetailBena.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        mList.addAll(pageContent);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            showEmpData();
                        }
                    }
                    // Exact equality of the accumulated count with totalElements. For example,
                    // with a total of 20 and page size 8, pages 1-3 give 8+8+4 = 20, so load-more
                    // is turned off.
                    if (mList.size() == data.getTotalElements()) {
                        mSmartLayout.setNoMoreData(true);
                    } else {
                        mSmartLayout.setNoMoreData(false);
                    }
                } else {
                    if (page == 1) {
                        showEmpData();
                    }
                }

            }

            @Override
            public void onLogicFailure(MessageDetailBena messageDetailBena) {
                super.onLogicFailure(messageDetailBena);
                // Rolls back the load-more increment; page 1 stays at 1. The error view is shown
                // whatever the page.
                if (page > 1) {
                    page--;
                }
                showEmpData();
            }
        });
    }

    /*公告*/
    public void getNotice() {
        if (page==1){
            mNoticeList.clear();
            mNOticeAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("pageSize","8");
        params.addFormDataPart("pageNumber",page);
        params.addFormDataPart("userId",getLoginBean().getUserId());
        HttpRequest.get(Contact.NOTICE, params, new MyBaseHttpRequestCallback<NoticeBean>(this){
            @Override
            public void onLogicFailure(NoticeBean noticeBean) {
                super.onLogicFailure(noticeBean);
                if (page > 1) {
                    page--;
                }
                // Rolls back the page as requestdata does, but shows the error image and text
                // rather than the empty view.
                showEmptyData(R.mipmap.err_img,getResources().getString(R.string.empty_err));
            }

            @Override
            public void onLogicSuccess(NoticeBean noticeBean) {
                super.onLogicSuccess(noticeBean);
                disMissEmptyData();
                if (noticeBean!=null&&noticeBean.getData()!=null){
                    NoticeBean data = noticeBean.getData();
                    List<NoticeBean.PageContenBean> pageContent = data.getPageContent();
                    if (pageContent!=null&&pageContent.size()>0){
                        mNoticeList.addAll(pageContent);
                        mNOticeAdapter.notifyDataSetChanged();
                    }else {
                        if (page==1){
                            showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                        }
                    }
                    // Same rule as in requestdata: load-more stays enabled until mNoticeList holds
                    // exactly the server total.
                    if (mNoticeList.size() == data.getTotalElements()) {
                        mSmartLayout.setNoMoreData(true);
                    } else {
                        mSmartLayout.setNoMoreData(false);
                    }
                }else {
                    if (page==1){
                        showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                    }
                }
            }
        });
    }
    /**
     * Posts the message id and user id. The success handler only delegates to the base callback,
     * so the list is not reloaded.
     */
    private void setRead(String noId) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("noId", noId);
        params.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.MESSAGEDETAILISREAD, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed to onPageStart must match the one passed to onPageEnd in onPause;
        // both use the class's simple name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
