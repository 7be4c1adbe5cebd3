/*
 * Shows one message category as a paged list, chosen by the type extra. Type 0 loads announcements
 * through getNotice into mNoticeList and NoticeAdapter; any other type loads messages through
 * requestdata into mList and MessageDetailAdapter. Both loaders share page and fetch 8 rows per
 * page. They clear the list when page is 1 and append otherwise, and mark no more data once the
 * list size equals the server total. Pull-to-refresh resets page to 1, load-more increments it,
 * and a failed load-more rolls it back. Tapping a row reports it read, marks it read locally and
 * opens a detail screen picked from the row's fields.
 */
package com.ixdelio.yogovi.activity.findmodle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.WidthDrawSuccessActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceDetailNewActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.activity.returnsale.ReturnGoodDetailActivity;
import com.ixdelio.yogovi.adapter.MessageDetailAdapter;
import com.ixdelio.yogovi.adapter.NoticeAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MessageDetailBena;
import com.ixdelio.yogovi.model.NoticeBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity {

    ListView mListView;
    SmartRefreshLayout mSmartLayout;
    MessageDetailAdapter mAdapter;
    NoticeAdapter mNOticeAdapter;
    /**
     * Read from the intent in initData; 0 selects the announcement list, and other values are sent
     * to the server as noType and read-all noticeType.
     */
    private int type;
    /**
     * One-based page shared by both loaders; each request captures it so its response can tell
     * which page it answered.
     */
    private int page = 1;
    /**
     * Each adapter is built once over its list in initView, so the loaders change these lists in
     * place and call notifyDataSetChanged instead of replacing adapters.
     */
    private List<MessageDetailBena.PageContentBean> mList = new ArrayList<>();
    private List<NoticeBean.PageContenBean> mNoticeList = new ArrayList<>();


    public static void skipMessageDetailActivity(Context mContext, int type) {
        Intent mIntent = new Intent(mContext, MessageDetailActivity.class);
        // Read back under the same "type" key in initData, where a missing extra gives 0.
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // initData runs first because initTitle, initView and the first load all branch on type;
        // initView must come before the load because the loaders call notifyDataSetChanged on the
        // adapters it creates.
        initData();
        initTitle();
        initView();
        initEvent();
        if (type == 0) {
            getNotice();
        } else {
            requestdata();
        }

    }


    private void initData() {
        type = getIntent().getIntExtra("type", 0);
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        String title = null;
        // A type other than 0, 1 or 2 leaves title null.
        switch (type) {
            case 0:
                title = "公告";
                break;
            case 1:
                title = "系统通知";
                break;
            case 2:
                title = "审批通知";
                break;
        }
        titleView.setTitle(R.mipmap.back_black, "", title, R.mipmap.icon_newclear, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestReadAll();
            }
        });
    }

    private void initView() {
        mListView = findViewById(R.id.message_detail_listview);
        // Both adapters are created whatever the type, but only the one matching type is attached
        // to the list.
        mAdapter = new MessageDetailAdapter(mList);
        mNOticeAdapter = new NoticeAdapter(mNoticeList);
        if (type == 0) {
            mListView.setAdapter(mNOticeAdapter);

        } else {
            mListView.setAdapter(mAdapter);
        }
        mSmartLayout = findViewById(R.id.message_detail_smartLayout);

    }

    private void initEvent() {
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes the loader clear the current rows before it fetches.
                page = 1;
                if (type == 0) {
                    getNotice();
                } else {
                    requestdata();
                }
                // The refresh header is closed right after the request is sent, not when its
                // response arrives; load-more below does the same.
                mSmartLayout.finishRefresh();
            }
        });
        mSmartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request, and the failure handlers lower it again if
                // this page fails. For example, a load-more from 2 asks for 3; if that fails, page
                // returns to 2 and the next pull asks for 3 again.
                page++;
                if (type == 0) {
                    getNotice();
                } else {
                    requestdata();
                }
                mSmartLayout.finishLoadMore();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (type == 0) {
                    NoticeBean.PageContenBean bean = mNoticeList.get(pos);
                    // The read report is sent without waiting for a reply; setting the local
                    // status lets the row redraw as read at once.
                    setRead(bean.getContentId());
                    bean.setReadStatus(1);
                    mNOticeAdapter.notifyDataSetChanged();
                    // The notice detail address is Contact.NOTICEDETAIL followed by contentId and
                    // userId query parameters; the other four arguments are null.
                    NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), Contact.NOTICEDETAIL + "contentId=" + bean.getContentId() + "&userId=" + mLoginBean.getUserId(), null, null, null, null);

                } else {
                    MessageDetailBena.PageContentBean bean = mList.get(pos);
                    setRead(bean.getId());
                    bean.setMenoStatus(1);
                    mAdapter.notifyDataSetChanged();

                    int orderExamType = bean.getOrderExamType();
                    int threeType = bean.getThreeType();
                    String noNumber = bean.getNoNumber();
                    // Order-related exam types pick the detail page by threeType; the others map directly
                    if ((orderExamType == 1) || (orderExamType == 2) || (orderExamType == 3) || (orderExamType == 5)) {
                        // threeType 0 and 2 both open the order detail and 1 opens the pick-goods
                        // detail; any other threeType opens nothing.
                        if (threeType == 0) {

                            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), noNumber, null, null);
                        } else if (threeType == 2) {

                            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), noNumber, null, null);
                        } else if (threeType == 1) {
                            PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), bean.getNoNumber(), null);
                        }
                    } else if (orderExamType == 4) {
                        WidthDrawSuccessActivity.skipWidthDrawSuccessActivity(getContext(), bean.getNoNumber(), 0);
                    } else if (orderExamType == 6) {
                        InvoiceDetailNewActivity.skipInvoiceDetailNewActivity(getContext(), bean.getNoNumber(), false);
                    } else if (orderExamType == 10) {
                        ReturnGoodDetailActivity.skipReturnGoodDetailActivity(getContext(), null, bean.getNoNumber(), 0);
                    } else if (orderExamType == 11) {
                        OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), noNumber, null, null);
                    }
                }
            }
        });
    }

    private void requestReadAll() {
        GetRequest<String> request = OkGo.get(Contact.NewReadAll);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.params("publishPlat", "2", new boolean[0]);
        request.params("includeBook", "1", new boolean[0]);
        // Sends this screen's type as noticeType, unlike the summary screen's read-all.
        request.params("noticeType", type + "", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    if ((boolean) defaultBean.getData()) {
                        // After a successful read-all the list is reloaded from page 1, so every
                        // row shows its new state.
                        page = 1;
                        if (type == 0) {
                            getNotice();
                        } else {
                            requestdata();
                        }
                    }
                }
            }
        });
    }

    private void requestdata() {
        if (page == 1) {
            // Clearing before the request removes stale rows at once on refresh or read-all,
            // instead of waiting for the response.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.addFormDataPart("noType", type);
        mRequestParams.addFormDataPart("pageNumber", page);
        mRequestParams.addFormDataPart("pageSize", 8);
        mRequestParams.addFormDataPart("includeBook", 1);
        mRequestParams.addFormDataPart("userId", mLoginBean.getUserId());
        // Captured because page can change through a refresh or another load-more before this
        // response arrives.
        final int requestPage = page;

        HttpRequest.post(Contact.MESSAGEDETAILLIST, mRequestParams, new MyBaseHttpRequestCallback<MessageDetailBena>(this) {

            @Override
            public void onLogicSuccess(MessageDetailBena bena) {
                super.onLogicSuccess(bena);
                disMissEmptyData();

                if (bena != null && bena.getData() != null) {
                    MessageDetailBena detailBena = bena.getData();
                    List<MessageDetailBena.PageContentBean> pageList = detailBena.getPageContent();
                    if (pageList != null && pageList.size() > 0) {
                        // Cleared again on the response, so when two page-1 requests overlap, each
                        // response replaces the rows instead of stacking them.
                        if (requestPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(pageList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page after the first leaves the existing rows as they are.
                        if (page == 1) {
                            showEmpData();
                        }
                    }
                    // Load-more turns off only when the row count exactly equals the server total.
                    // For example, with a total of 20, pages of 8, 8 and 4 make 20 and set no-more
                    // data; after two pages, 16 is not 20, so it stays on.
                    if (mList.size() == detailBena.getTotalElements()) {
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
            public void onLogicFailure(MessageDetailBena bena) {
                super.onLogicFailure(bena);
                // The rollback happens only when this request was a load-more and page has not
                // moved since, so a refresh that reset page to 1 in the meantime is kept. For
                // example, page 3 fails while page is still 3, so page becomes 2.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                showEmpData();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures roll page back the same way, but unlike logic failures they
                // do not call showEmpData.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });

    }

    /**
     * Announcement counterpart of requestdata, with the same clearing, page capture, rollback and
     * total checks; it uses GET, sends pageSize as text and adds publishPlat 2.
     */
    public void getNotice() {
        if (page == 1) {
            mNoticeList.clear();
            mNOticeAdapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("pageSize", "8");
        params.addFormDataPart("pageNumber", page);
        params.addFormDataPart("userId", mLoginBean.getUserId());
        params.addFormDataPart("publishPlat", 2);
        final int requestPage = page;

        HttpRequest.get(Contact.NOTICE, params, new MyBaseHttpRequestCallback<NoticeBean>(this) {
            @Override
            public void onLogicFailure(NoticeBean bean) {
                super.onLogicFailure(bean);
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                // A logic failure here shows the error image and text, not the empty-list image.
                showEmptyData(R.mipmap.err_img, getResources().getString(R.string.empty_err));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void onLogicSuccess(NoticeBean bean) {
                super.onLogicSuccess(bean);
                disMissEmptyData();
                if (bean != null && bean.getData() != null) {
                    NoticeBean noticeData = bean.getData();
                    List<NoticeBean.PageContenBean> pageList = noticeData.getPageContent();
                    if (pageList != null && pageList.size() > 0) {
                        if (requestPage == 1) {
                            mNoticeList.clear();
                        }
                        mNoticeList.addAll(pageList);
                        mNOticeAdapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                        }
                    }
                    // The same exact-total rule as for messages decides whether load-more stays
                    // on.
                    if (mNoticeList.size() == noticeData.getTotalElements()) {
                        mSmartLayout.setNoMoreData(true);
                    } else {
                        mSmartLayout.setNoMoreData(false);
                    }
                } else {
                    if (page == 1) {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }
                }

            }
        });

    }

    private void setRead(String id) {
        // The response is ignored, so if the report fails, only the local read flag set by the
        // click handler marks the row read.
        PostRequest<String> request = OkGo.post(Contact.MESSAGEDETAILISREAD);
        request.params("noId", id, new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });

    }
}
