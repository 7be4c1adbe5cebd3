/*
 * Lists the stock movement records of one product, whose id comes from the launching intent,
 * fetched page by page from a POST endpoint and shown through an adapter that reads the shared
 * mList. Each reload path (onResume, pull-to-refresh, picking a month or picking a type) calls
 * requestData(true), which goes back to page 1 and empties the list first. Load-more calls
 * requestData(false) to add the next page at the end. The chosen type is kept in changTypeValue
 * and sent as the inoutType parameter, and tapping a row opens RepertoryDetailActivity with that
 * row's id.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.DateSelector;
import com.example.timeselector.TypeSelect;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ProductRepotyListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.ProductReportBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.SelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductReportyActivity extends BaseActivity {
    SelectView mSelectView;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    private ArrayList<ChangeTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<>();
    ProductRepotyListAdapter adapter;
    String currentTime;//当前时间
    TypeSelect mTypeSelect;
    /**
     * Maps each label shown in the type picker to the value that is sent; the string "null" marks
     * the show-all entry.
     */
    HashMap<String,String> mTypeNameMap = new HashMap<String,String>();
    String changeTypename;
    String changTypeValue;
    /**
     * The adapter was given this same list object, so every clear or addAll here must be followed
     * by notifyDataSetChanged before the rows on screen change.
     */
    List<ProductReportBean.DataBean.PageContentBean> mList = new ArrayList<>();
    /**
     * One-based page index sent as pageNumber; it is reset to 1 on reload and increased by one on
     * load-more.
     */
    int page = 1;//页码
    private String goodsId = ""; // 当前商品id

    /**
     * Puts the product id under the key "goodsId", which initData reads back.
     */
    public static void skipProductReportyActivity(Context context,String goodsId){
        Intent intent=new Intent(context, ProductReportyActivity.class);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_reporty);
        initData();
        //初始化Title
        initTitle();
        //初始化View
        initView();
        // Runs after initView because the listeners attach to views that initView looks up; run
        // earlier, those fields would still be null.
        initEvent();
    }

    private void initData() {
        goodsId = this.getIntent().getStringExtra("goodsId");
    }

    //初始化Title
    private void initTitle() {
        new TitleView(this).setTitle(0, "返回",  "库存明细",null);
    }

    //初始化View
    private void initView() {
        mSelectView = this.findViewById(R.id.product_repoter_selectview);
        mSelectView.setTitleText("库存明细");
        mSmartRefreshLayout = this.findViewById(R.id.product_smartLayout);
        mListView = this.findViewById(R.id.product_repoter_Listview);
        adapter = new ProductRepotyListAdapter(mList,mChangTypeBeenList);
        mListView.setAdapter(adapter);

        // Formatted as year-month, so the label starts on the current month.
        currentTime = TimeUtil.getCurrentTime("yyyy-MM");
        mSelectView.setTimeText(currentTime);
    }

    //初始化Event
    private void initEvent() {
        //加载日期选择器
        mSelectView.setClick(new SelectView.SelectClick() {
            @Override
            public void selectTime() {
                DateSelector dateSelector = new DateSelector(ProductReportyActivity.this, new DateSelector.ResultHandler() {
                    @Override
                    public void handle(String s) {
                        currentTime = s;
                        mSelectView.setTimeText(currentTime);
                        requestData(true);
                    }
                }, "2015-01-01 00:00", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
                dateSelector.setMode(DateSelector.MODE.YM);
                dateSelector.show();
            }

            @Override
            public void selectType() {
                mTypeSelect = new TypeSelect(ProductReportyActivity.this, new TypeSelect.ResultHandler() {
                    @Override
                    public void handle(String name,String value) {
                        changeTypename = name;
                        // The show-all entry hands back the string "null", which becomes an empty
                        // inoutType so both directions are requested.
                        if (value.equals("null")){
                            changTypeValue = "";
                        }else {
                            changTypeValue = value;
                        }
                        mSelectView.setTypeText(changeTypename);

                        requestData(true);
                    }
                }, mTypeNameMap);
                mTypeSelect.setTitle("请选择类型");
                // These puts repeat each time the picker opens, but HashMap keys replace their old
                // entries, so the map always holds exactly these three.
                mTypeNameMap.put("全部","null");
                mTypeNameMap.put("入库","1");
                mTypeNameMap.put("出库","0");
                mTypeSelect.addList(mTypeNameMap);
                mTypeSelect.show();
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
                // The indicator is closed as soon as the request is started, not when its response
                // arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String detailId = mList.get(position).getId();
                RepertoryDetailActivity.skipRepertoryDetailActivity(getContext(),detailId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well, and coming
        // back from the detail screen reloads from page 1.
        requestData(true);
    }

    public void requestData(boolean isLoadFlash){
        if (isLoadFlash){
            page = 1;
            // Clearing before the request removes the old rows at once, so a new filter never
            // shows stale records while the response is pending.
            mList.clear();
            adapter.notifyDataSetChanged();
        } else {
            // Example: the first load-more moves page from 1 to 2, which with pageSize 20 asks for
            // records 21 to 40.
            page++;
        }
        PostRequest<String> param = OkGo.post(Contact.MyReportList);
        param.params("pageNumber",page);
        param.params("pageSize",20);
        param.params("productId",goodsId);//商品id
        param.params("inoutType",changTypeValue);//1入库0出库，空为全部
        param.params("userId",mLoginBean.getUserId());
        param.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ProductReportBean bean = JSON.parseObject(response.body(), ProductReportBean.class);
                if (bean.getCode() == 200){
                    ProductReportBean.DataBean data = bean.getData();
                    // When the server total is 0, nothing is added and the no-more-data flag keeps
                    // its earlier state.
                    if (data.getTotalElements() > 0){
                        List<ProductReportBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0){
                            mList.addAll(pageContent);
                        }
                        // 判断是否已经全部加载
                        if (mList.size() == data.getTotalElements()){
                            mSmartRefreshLayout.setNoMoreData(true);
                        }else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onFinish follows both success and failure, so the empty view depends only on
                // whether any rows have been gathered.
                if (mList.size() > 0) {
                    disMissEmptyData();
                    adapter.notifyDataSetChanged();
                } else {
                    showEmptyData(R.mipmap.empty_no,getResources().getString(R.string.empty_no));
                }
            }
        });
    }
}
