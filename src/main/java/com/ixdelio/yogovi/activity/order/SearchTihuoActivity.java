/*
 * Searches the current user's pick-up orders by keyword and shows them in a pageable list, with
 * row actions to pay the freight, open details, track logistics or delete the order. Each change
 * that leaves non-blank text in the search box sends a first-page request. Pull-down reloads page
 * one, and pull-up fetches the next page of six, whose rows are appended to mOrderListBeen behind
 * the adapter. The requestSeq counter ties each search response to the search that sent it, so
 * results for an older keyword neither add rows nor switch the empty view. A successful delete
 * reloads page one with the current keywords.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoActivity;
import com.ixdelio.yogovi.activity.logistic.LogisticInfoDetailActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.adapter.PickGoodListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.model.PickGoodListBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchTihuoActivity extends BaseActivity {

    @BindView(R.id.dingdan_search_back)
    LinearLayout dingdanSearchBack;
    @BindView(R.id.dingdan_search_edit)
    EditText dingdanSearchEdit;
    @BindView(R.id.dingdan_search_del)
    LinearLayout dingdanSearchDel;

    @BindView(R.id.base_listview)
    ListView baseListview;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    /**
     * Handed to the adapter in initView; every change to it here is followed by
     * notifyDataSetChanged.
     */
    List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeen;
    PickGoodListAdapter adapter;
    /**
     * Trimmed text of the search box, reused by pull-to-refresh, load-more and the reload after a
     * delete; it is null until the box is first edited.
     */
    String keywords;
    /**
     * Page number (1-based) of the latest search request: set to 1 for a first page, raised by one
     * for load-more, and lowered again if that load-more fails.
     */
    int page;
    /**
     * Total match count from the latest accepted response; it is compared with the row count to
     * decide whether more pages remain.
     */
    int totalElements;
    /**
     * Raised by each first-page request and when the box is emptied; search responses from an
     * older value are ignored.
     */
    int requestSeq;

    /**
     * Opens the search screen from any Context without extras.
     */
    public static void skipSearchTihuoActivity(Context mContext){
        Intent intent = new Intent(mContext,SearchTihuoActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tihuo);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * Attaches the row list to a new adapter and focuses the search box with the soft keyboard
     * held visible, so typing can start at once.
     */
    private void initView() {
        mOrderListBeen = new ArrayList<>();
        adapter = new PickGoodListAdapter(mOrderListBeen);
        baseListview.setAdapter(adapter);

        dingdanSearchEdit.setFocusable(true);
        dingdanSearchEdit.setFocusableInTouchMode(true);
        dingdanSearchEdit.requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    private void initEvent() {
        //返回
        dingdanSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //删除
        dingdanSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher below, which also hides this button and
                // raises requestSeq so any response still in flight is dropped.
                dingdanSearchEdit.setText("");
                mOrderListBeen.clear();
                adapter.notifyDataSetChanged();
            }
        });


        //输入框输入内容
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input made only of spaces counts as empty and clears the list
                // instead of searching.
                keywords = editable.toString().trim();
                if (TextUtils.isEmpty(keywords)){
                    dingdanSearchDel.setVisibility(View.GONE);
                    mOrderListBeen.clear();
                    adapter.notifyDataSetChanged();
                    // Raising the counter discards any search response still pending, so old
                    // results cannot reappear in the emptied list.
                    requestSeq++;
                }else {
                    dingdanSearchDel.setVisibility(View.VISIBLE);
                    // Every non-blank edit starts a fresh first-page search; searches still
                    // pending become stale through requestSeq.
                    requestData(keywords,true);
                    baseRefresh.finishRefresh();
                }
            }

        };
        dingdanSearchEdit.addTextChangedListener(textWatcher);


        //刷新
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh runs as soon as the request is sent, so the spinner stops before
                // the response arrives; the same holds for finishLoadMore below.
                requestData(keywords,true);
                refreshlayout.finishRefresh();
            }
        });
        //加载
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(keywords,false);
                refreshlayout.finishLoadMore();
            }
        });

        //详情
        baseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The ListView position indexes mOrderListBeen directly.
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),mOrderListBeen.get(i).getDeliveryCode(),null);
            }
        });

        //去付款
        adapter.setOnItemQuzhifuListener(new PickGoodListAdapter.OnQuzhifuListener() {
            @Override
            public void quzhifu(final int position) {
                PickGoodListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);

                // A null fee becomes "0.00"; any other value is passed as text through
                // NumFormatUtil.hasTwopoint.
                BigDecimal fei = pageContentBean.getTransFee();
                String transfee;
                if (pageContentBean.getTransFee() != null){
                    transfee = NumFormatUtil.hasTwopoint(fei +"");
                }else {
                    transfee = "0.00";
                }
                final String finalTransfee = transfee;  //费用
                final String deliveryCode = pageContentBean.getDeliveryCode();    //单号

                // Checks the account status before paying: 1 opens the payment screen with the
                // order code, fee and type 5, then closes this search; 2 or 3 show a
                // frozen-account toast; any other value does nothing.
                PersonStatusUtil statusUtil = new PersonStatusUtil(getContext(),mLoginBean.getUserId());
                statusUtil.setClick(new PersonStatusUtil.PersonStatusCallBack() {
                    @Override
                    public void getStatus(int status) {
                        if (status == 1){
                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(), deliveryCode, finalTransfee,5);
                            finish();
                        }else if (status == 2 || status == 3){
                            showToast("账号已冻结");
                        }
                    }
                });
            }
        });

        //查看详情
        adapter.setOnDetailListener(new PickGoodListAdapter.OnDetailListener() {
            @Override
            public void seeDetail(int position) {
                String deliveryCode = mOrderListBeen.get(position).getDeliveryCode();
                PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), deliveryCode,null);
            }
        });

        //查看物流
        adapter.setOnWuliuListener(new PickGoodListAdapter.OnWuliuListener() {
            @Override
            public void seeWuliu(int position,String deliverycode) {
                PickGoodListBean.DataBean.PageContentBean pageContentBean = mOrderListBeen.get(position);
                requestWuliuData(pageContentBean.getDeliveryCode());

            }
        });

        //删除提货单
        adapter.setOnDelDetailListener(new PickGoodListAdapter.OnDelDetailListener() {
            @Override
            public void delDetail(int position, final String deliverycode) {
                // Deletion waits for confirmation: the right button sends the delete request, and
                // both buttons close the dialog.
                showNoGreenNoMessageDialog("确认删除此订单?", "取消", "删除", new CustomClickListenerUtil() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dismissDilog();
                            }
                        },
                        new CustomClickListenerUtil() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                requestdelDetail(deliverycode);
                                dismissDilog();
                            }
                        });
            }
        });
    }

    //查看物流
    public void requestWuliuData(final String deliveryCode) {
        // A single logistics record opens its tracking detail with that record's express codes,
        // while zero or several records open the logistics list for the order. A non-200 code
        // shows the server message only when it is not empty.
        PostRequest post = OkGo.post(Contact.LOGISTERIDELIVERYCODE)
                .params("deliveryCode", deliveryCode)
                .params("isValid", "1")
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogistInfoBean logistInfoBean = JSON.parseObject(response.body(), LogistInfoBean.class);
                int code = logistInfoBean.getCode();
                String message = logistInfoBean.getMessage();
                if (code == 200){
                    List<LogistInfoBean.DataBean> dataBeans = logistInfoBean.getData();
                    if (dataBeans != null && dataBeans.size()>0){
                        if (dataBeans.size() == 1){
                            LogistInfoBean.DataBean dataBean = dataBeans.get(0);
                            String expressCode = dataBean.getExpressCode();
                            String expressComCode = dataBean.getExpressComCode();
                            LogisticInfoDetailActivity.skipLogisticInfoDetailActivity(getContext(),deliveryCode,expressCode,expressComCode);
                        }else {
                            LogisticInfoActivity.skipLogisticInfoActivity(getContext(),deliveryCode);
                        }
                    }else {
                        LogisticInfoActivity.skipLogisticInfoActivity(getContext(),deliveryCode);
                    }
                }else {
                    if (!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }
            }
        });
    }

    //删除提货单
    public void requestdelDetail(String deliverycode){
        // On code 200 it shows a toast and reloads page one with the current keywords, which also
        // raises requestSeq; any other code is ignored without notice.
        PostRequest post = OkGo.post(Contact.DelDetailPickGoods)
                .params("deliveryCode",deliverycode)
                .params("updateUid",mLoginBean.getUserId())
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code = defaultBean.getCode();
                if (code ==200){
                    showToast("删除成功");
                    requestData(keywords,true);
                }
            }
        });
    }



    //搜索
    public void requestData(String keywords,boolean is) {
        // A first-page request resets to page 1, empties the list at once and raises requestSeq.
        // Load-more only advances page, so it shares the sequence number of the search before it;
        // for example, after pages 1 and 2 a load-more asks for page 3.
        if (is){
            page = 1;
            mOrderListBeen.clear();
            adapter.notifyDataSetChanged();
            requestSeq++;
        }else {
            page += 1;
        }
        final int seq = requestSeq;
        final boolean loadMore = !is;
        // tag(this) marks the request with this activity, and each page holds six rows.
        PostRequest post = OkGo.post(Contact.PICKGOODLIST)
                .tag(this)
                .params("userId",mLoginBean.getUserId())
                .params("keyword",keywords)
                .params("pageNumber",page)
                .params("pageSize",6);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Drops responses from a search that a newer keyword, a refresh or an emptied box
                // has replaced.
                if (seq != requestSeq){
                    return;
                }
                PickGoodListBean pickGoodListBean = JSON.parseObject(response.body(), PickGoodListBean.class);
                if (pickGoodListBean.getCode() == 200){
                    PickGoodListBean.DataBean dataBean = pickGoodListBean.getData();
                    totalElements = dataBean.getTotalElements();
                    // When totalElements is zero, the list stays empty and the no-more flag keeps
                    // its earlier value.
                    if (totalElements > 0){
                        List<PickGoodListBean.DataBean.PageContentBean> pageContentBeans = dataBean.getPageContent();
                        if (pageContentBeans != null && pageContentBeans.size()>0){
                            mOrderListBeen.addAll(pageContentBeans);
                            adapter.notifyDataSetChanged();
                        }
                        // No more pages once the row count reaches the total. For example, a total
                        // of 14 gives 6, 12 and then 14 rows after page 3, which sets the flag.
                        if (totalElements == mOrderListBeen.size()){
                            baseRefresh.setNoMoreData(true);
                        }else {
                            baseRefresh.setNoMoreData(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a failed load-more of the current search steps page back, so pulling up
                // again retries the same page: if page 3 fails, page returns to 2.
                if (seq == requestSeq && loadMore){
                    page -= 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either success or error; a stale search must not switch the empty
                // view, because a newer search now owns the list.
                if (seq != requestSeq){
                    return;
                }
                // An empty list shows the empty-data view and hides the ListView; a non-empty list
                // does the reverse.
                if (mOrderListBeen.size() > 0){
                    disMissEmptyData();
                    baseListview.setVisibility(View.VISIBLE);
                }else {
                    showEmpData();
                    baseListview.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

}
