/*
 * Shows a paged list of a product's reviews, fetched from the server by goods name and id, with
 * pull-to-refresh and load-more. onCreate binds the views, reads the launch extras, creates the
 * backing list and adapter, then installs the refresh listeners; every onResume and every
 * pull-down restarts from page 1, while load-more asks for the next page. Each POST response is
 * parsed with fastjson and appended to the list behind the adapter. A generation counter, raised
 * on each restart, makes responses from requests begun before the latest restart be ignored.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ProductDetailPingjiaListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ProductDetailPingJiaBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPingJiaListActivity extends BaseActivity {
    /**
     * Filled from the launch intent and sent unchanged with each request; null if the activity was
     * started without those extras.
     */
    String goodsName, goodsId;
    @BindView(R.id.pingjia_listview)
    ListView pingjiaListview;
    @BindView(R.id.pingjia_refresh)
    SmartRefreshLayout pingjiaRefresh;
    ProductDetailPingjiaListAdapter productDetailPingjiaListAdapter;
    List<ProductDetailPingJiaBean.DataBean.PageContentBean> pingjiaDataList;
    /**
     * Page number of the last request sent; reset to 1 on restart and raised by one per load-more.
     */
    int page;
    /**
     * Each request captures this value, so a response can tell whether a restart happened after it
     * was sent.
     */
    int refreshGeneration;

    /**
     * Stores the extras under the same keys that initData reads back.
     */
    public static void skipProductDetailPingJiaListActivity(Context context,String goodsName,String goodsId){
        Intent intent = new Intent(context,ProductDetailPingJiaListActivity.class);
        intent.putExtra("goodsName",goodsName);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_ping_jia_list);
        ButterKnife.bind(this);
        initTitle();
        // initData and initView must run before initEvent and onResume, because the request path
        // uses the ids read in initData and the list created in initView.
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView=new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"评价",null);
    }
    private void initData() {
        goodsName=getIntent().getStringExtra("goodsName");
        goodsId=getIntent().getStringExtra("goodsId");
    }

    private void initView() {
        // The list is created once and afterwards only cleared and refilled, so the adapter keeps
        // pointing to the same instance.
        if(pingjiaDataList==null){
            pingjiaDataList=new ArrayList<>();
        }
        productDetailPingjiaListAdapter=new ProductDetailPingjiaListAdapter(getContext(),pingjiaDataList);
        pingjiaListview.setAdapter(productDetailPingjiaListAdapter);

    }

    private void initEvent() {
        pingjiaRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestProductDetailPingJia(true);
                // The refresh indicator is finished right after the request is sent, not when its
                // response arrives.
                refreshlayout.finishRefresh();
            }
        });
        pingjiaRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestProductDetailPingJia(false);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestProductDetailPingJia(true);
    }

    public void requestProductDetailPingJia(final boolean refresh) {
        if(refresh){
            page=1;
            // Raising the generation here makes any response still in flight from before this
            // restart be dropped in onSuccess.
            refreshGeneration++;
            // Clears and redraws at once so the old entries disappear before the new first page
            // comes back.
            pingjiaDataList.clear();
            productDetailPingjiaListAdapter.notifyDataSetChanged();
        }else{
            // Load-more keeps the current generation, so its response is accepted unless a restart
            // happens in between.
            page++;
        }
        final int generation=refreshGeneration;
        PostRequest<String> postRequest=OkGo.post(Contact.ProductDetailPingjiaList);
        postRequest.params("goodsName",goodsName);
        postRequest.params("goodsId",goodsId);
        postRequest.params("approvalStatus","1");
        postRequest.params("pageNumber",page);
        // With six per page and 14 reviews in total, pages 1 and 2 give 12 items and page 3 brings
        // the last 2.
        postRequest.params("pageSize",6);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Example: a load-more sent at generation 1 whose answer arrives after a pull-down
                // raised the counter to 2 returns here without touching the list.
                if(generation!=refreshGeneration){
                    return;
                }
                ProductDetailPingJiaBean pingJiaBean= JSON.parseObject(response.body(),ProductDetailPingJiaBean.class);
                // Any other code, or data that is null or has a zero total, adds nothing and
                // leaves the no-more-data flag as it was.
                if(pingJiaBean.getCode()==200){
                    ProductDetailPingJiaBean.DataBean dataBean=pingJiaBean.getData();
                    if(dataBean!=null&&dataBean.getTotalElements()>0){

                        List<ProductDetailPingJiaBean.DataBean.PageContentBean> pageContentBeans = dataBean.getPageContent();
                        if(pageContentBeans!=null&&pageContentBeans.size()>0){
                            pingjiaDataList.addAll(pageContentBeans);
                        }
                        // Stops further paging once the list holds as many items as the server's
                        // total; in the 14-item example this first holds after page 3.
                        if(dataBean.getTotalElements()==pingjiaDataList.size()){
                            pingjiaRefresh.setNoMoreData(true);
                        }else {
                            pingjiaRefresh.setNoMoreData(false);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // An empty list skips the notify; a restart has already shown the cleared list
                // when it began.
                if(pingjiaDataList.size()>0){
                    productDetailPingjiaListAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
