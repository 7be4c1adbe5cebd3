/*
 * Shows one exchange product's image, name and remark above a paged list of exchange entries for
 * that product, all taken from the same server response. The product id arrives as an intent extra
 * read in onCreate. The first load happens in onResume, so the screen reloads from page one each
 * time it returns to the foreground. requestData keeps the paging state: a refresh resets page and
 * empties the list, a load-more increments page, and a failed load-more rolls the increment back.
 * The header views are rewritten on every successful response, including load-more pages.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.DuiHuanProductActivityAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DuiHuanProductBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DuiHuanProductActivity extends BaseActivity {

    @BindView(R.id.duihuan_img)
    ImageView duihuanImg;
    @BindView(R.id.duihuan_Name)
    TextView duihuanName;
    @BindView(R.id.duihuan_Guige)
    TextView duihuanGuige;
    @BindView(R.id.exchange_active_listviewe)
    NoScollListView noScollListView;
    @BindView(R.id.exchange_active_smartRefresh)
    SmartRefreshLayout refresh;

    /**
     * 1-based page last requested; it is restored after a failed load-more.
     */
    private int page;
    /**
     * Shared by reference with the adapter, then cleared and appended in place.
     */
    private List<DuiHuanProductBean.DataBean.PageBean.PageContentBean> list;
    private DuiHuanProductActivityAdapter duiHuanProductActivityAdapter;
    /**
     * Product id from the intent extra, sent as productId on every request.
     */
    private String duihuanProductId;

    /**
     * Stores the product id under the key that initData reads back.
     */
    public static void skipDuiHuanProductActivity(Context context, String duihuanProductId){
        Intent intent = new Intent(context, DuiHuanProductActivity.class);
        intent.putExtra("duihuanProductId",duihuanProductId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_product);
        ButterKnife.bind(this);
        initTitle();
        // initData runs before any request, so duihuanProductId is set by the time onResume
        // triggers the first load.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        Intent intent = getIntent();
        duihuanProductId = intent.getStringExtra("duihuanProductId");
    }

    private void initTitle() {
        new TitleView(this).setTitle(0, "兑换活动", null);
    }

    private void initView() {
        // The list must exist before requestData, which clears it and fills it.
        if (list == null){
            list = new ArrayList<>();
        }

        duiHuanProductActivityAdapter = new DuiHuanProductActivityAdapter(getContext(),list);
        noScollListView.setAdapter(duiHuanProductActivityAdapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends platform "2", ten items per page, the product id and the logged-in user id. true
     * restarts at page 1, and false fetches the next page.
     */
    private void requestData(final boolean isRefresh) {
        showLoading();
        if (isRefresh){
            page = 1;
            list.clear();
            // Notified before the request so the old rows vanish even when the request then fails.
            duiHuanProductActivityAdapter.notifyDataSetChanged();
        }else {
            // Incremented before sending; both failure paths below undo it.
            page++;
        }
        PostRequest<String> post = OkGo.<String>post(Contact.DuiHuanProduct);
        post.params("platform","2");
        post.params("pageNumber",page);
        post.params("pageSize","10");
        post.params("productId",duihuanProductId);
        post.params("userId",mLoginBean.getUserId());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DuiHuanProductBean duiHuanProductBean = JSON.parseObject(response.body(), DuiHuanProductBean.class);
                int code = duiHuanProductBean.getCode();
                if (code == 200){
                    DuiHuanProductBean.DataBean data = duiHuanProductBean.getData();
                    if (data != null){
                        // This local page bean hides the int field inside this block. The page--
                        // in the else-if below lies outside the block, so it adjusts the field.
                        DuiHuanProductBean.DataBean.PageBean page = duiHuanProductBean.getData().getPage();
                        if (page != null){
                            int totalElements = page.getTotalElements();
                            // A positive total hides the empty view and appends the rows. A total
                            // of zero shows the empty view and hides the list, and the header
                            // below is still filled.
                            if (totalElements > 0){
                                disMissEmptyData();
                                noScollListView.setVisibility(View.VISIBLE);
                                List<DuiHuanProductBean.DataBean.PageBean.PageContentBean> pageContent = page.getPageContent();
                                if (pageContent != null && pageContent.size() > 0){
                                    list.addAll(pageContent);
                                }
                                // No-more-data turns on once the rows held equal the total. With a
                                // total of 15, the list holds 10 and then 15, and the second page
                                // ends paging.
                                if (list.size() == totalElements){
                                    refresh.setNoMoreData(true);
                                }else {
                                    refresh.setNoMoreData(false);
                                }
                                duiHuanProductActivityAdapter.notifyDataSetChanged();
                            }else {
                                showEmpData();
                                noScollListView.setVisibility(View.GONE);
                            }
                        }
                        // Header values come from data rather than from the page bean, so they are
                        // set whether or not a page bean was returned.
                        DuiHuanProductBean.DataBean.SupProductBean supProduct = data.getSupProduct();
                        String spuSmallImage = supProduct.getSpuSmallImage();
                        // An empty image URL leaves the image view unchanged. Otherwise Picasso
                        // shows default_pic until the image loads.
                        if (!TextUtils.isEmpty(spuSmallImage)){
                            Picasso.with(getContext()).load(spuSmallImage).
                                    placeholder(R.mipmap.default_pic).into(duihuanImg);
                        }
                        String spuName = supProduct.getSpuName();
                        duihuanName.setText(TextUtil.IsEmptyAndGetStr(spuName));

                        String spuRemark = supProduct.getSpuRemark();
                        duihuanGuige.setText(TextUtil.IsEmptyAndGetStr(spuRemark));
                    }
                }else if (!isRefresh){
                    // A non-200 code on a load-more rolls page back so the next pull retries it.
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or parse errors roll page back in the same way.
                if (!isRefresh){
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog after either success or error.
                dismissLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list and header on first display and
        // on every later return to the foreground.
        requestData(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds anew and unbinds at once, which nulls all five view fields.
        ButterKnife.bind(this).unbind();
    }
}
