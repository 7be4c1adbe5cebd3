/*
 * Builds the regional reward screen from four requests started on each resume. A dictionary query
 * supplies the description text, decides whether the performance section is shown and may start
 * the performance list query. When it finishes, it chains the reward product list, whose empty
 * state depends on that section's visibility. A separate query fills the reward count. Tapping a
 * product opens its detail page using the list from the last product response, and the chance row
 * opens the detail activity.
 */
package com.ixdelio.yogovi.activity.equity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.DictionaryAdapter;
import com.ixdelio.yogovi.adapter.JiangliProductListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.JiangliProductListBean;
import com.ixdelio.yogovi.model.MyEquityBean;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

/**
 * 区域奖励
 */

public class QuyuJiangLiActivity extends BaseActivity {

    @BindView(R.id.my_euqit_back)
    ImageView myEuqitBack;
    @BindView(R.id.linear_list)
    LinearLayout linear_list;
    @BindView(R.id.quyu_text)
    TextView quyuText;
    @BindView(R.id.jiangliNum)
    TextView jiangliNumTextView;
    @BindView(R.id.rela_yeji)
    RelativeLayout relaYeji;
    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;
    @BindView(R.id.yejiNoScrollListView)
    NoScollListView yejiNoScrollListView;
    @BindView(R.id.linear_jihui)
    LinearLayout linearJihui;
    /**
     * Holds the product list from the latest successful response; the item click handler indexes
     * it, so it must be the same list the adapter was built from.
     */
    List<JiangliProductListBean.DataBean> dataBeanList;
    JiangliProductListAdapter jiangliProductListAdapter;
    DictionaryAdapter dictionaryAdapter;

    public static void skipQuyuJiangLiActivity(Context context) {
        Intent intent = new Intent(context, QuyuJiangLiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quyu_jiang_li);
        ButterKnife.bind(this);
        initEvent();
    }

    private void initEvent() {
        myEuqitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight onto dataBeanList because the adapter is created from
                // that exact list.
                String goodsId = dataBeanList.get(position).getGoodsId();
                // Only the goods id is passed; the other two arguments are left null.
                ProductDetailActivity.skipProductDetailActivity(getContext(),goodsId,null,null);
            }
        });
        linearJihui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuyuJiangliDetailActivity.skipQuyuJiangliDetailActivity(getContext());
            }
        });
    }

    /**
     * 获取区域内奖励商品列表
     */
    private void requestJiangliProductList() {
        PostRequest postRequest = OkGo.post(Contact.JiangliProductList);
        postRequest.params("userId",mLoginBean.getUserId());
        // Tagging each request with the activity groups this screen's requests under one OkGo tag.
        postRequest.tag(this);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JiangliProductListBean jiangliProductListBean = JSON.parseObject(response.body(), JiangliProductListBean.class);
                int code = jiangliProductListBean.getCode();
                String message = jiangliProductListBean.getMessage();
                if(code==200){
                    dataBeanList = jiangliProductListBean.getData();
                    // A null or empty list is treated the same as no rewards: the list block is
                    // hidden.
                    if(dataBeanList!=null&&dataBeanList.size()>0){
                        disMissEmptyData();
                        linear_list.setVisibility(View.VISIBLE);
                        jiangliProductListAdapter = new JiangliProductListAdapter(getContext(), dataBeanList);
                        noScollListView.setAdapter(jiangliProductListAdapter);
                    }else{
                        linear_list.setVisibility(View.GONE);
                        // The empty placeholder is shown only when the performance section is not
                        // on screen, so the page is not marked empty while it still has
                        // performance content.
                        if(!relaYeji.isShown()){ showEmptyData(R.mipmap.coupon_null,"暂无相关内容");}
                    }
                }else{
                    linear_list.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(message)) showToast(message);
                    if(!relaYeji.isShown()){showEmptyData(R.mipmap.coupon_null,"暂无相关内容");}
                }
            }
        });
    }

    /**
     * 查询字典中 区域奖励的字段信息
     */
    private void requestViewData() {
        // Fetches the dictionary entry for regional awards; only the first data entry's items are
        // read.
        PostRequest postRequest = OkGo.post(Contact.BALANCECHANGETYPE)
                .params("dictValues", "regionalAwards");
        postRequest.tag(this);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> dataBeanList = dictionaryBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBeanList.get(0).getItems();
                        if (items != null && items.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : items) {
                                String itemValue = itemsBean.getItemValue();
                                // Items are matched by itemValue, and unknown values are ignored:
                                // the description sets the text, the show flag sets visibility and
                                // the count key starts the performance query.
                                if (itemValue.equals("regionalDescription")) {
                                    quyuText.setText(itemsBean.getItemName());
                                } else if (itemValue.equals("regionalShow")) {
                                    // Only the exact item name "1" shows the performance section;
                                    // any other name, including null, hides it.
                                    if ("1".equals(itemsBean.getItemName())) {
                                        relaYeji.setVisibility(View.VISIBLE);
                                    } else {
                                        relaYeji.setVisibility(View.GONE);
                                    }
                                } else if (itemValue.equals("regionalCount")) {
                                    // This can run the performance query a second time in one
                                    // resume, since onResume also starts it directly.
                                    requestyejiData();
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Chaining here means the product list is requested only after the dictionary
                // reply, success or failure. It can then check relaYeji's visibility to decide on
                // the empty placeholder.
                requestJiangliProductList();
            }
        });

    }

    /**
     * 查询业绩创新区域字典值
     */
    private void requestyejiData() {
        PostRequest postRequest = OkGo.post(Contact.BALANCECHANGETYPE)
                .params("dictValues", "regionalCreditType_new");
        postRequest.tag(this);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> dataBeanList = dictionaryBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBeanList.get(0).getItems();
                        if (items != null && items.size() > 0) {
                            // A fresh adapter replaces the old one on each reply; an empty or
                            // missing item list leaves the previous adapter in place.
                            dictionaryAdapter = new DictionaryAdapter(getContext(), items);
                            yejiNoScrollListView.setAdapter(dictionaryAdapter);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) showToast(message);

                }
            }
        });

    }

    private void requestData() {
        GetRequest getRequest = OkGo.get(Contact.MYEQUITY);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // This check uses the HTTP status, not the code field in the body that the other
                // requests test.
                if (response.code() == 200) {
                    MyEquityBean myEquityBean = JSON.parseObject(response.body(), MyEquityBean.class);
                    MyEquityBean.DataBean data = myEquityBean.getData();
                    if (data != null) {
                        String rewardTimes = data.getRewardTimes();
                        // The count is shown with a times suffix, so "3" displays as "3次"; a null
                        // data block leaves the old text.
                        jiangliNumTextView.setText(rewardTimes + "次");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTitleColor(false);
        // All three requests go out together on each resume, so the screen refreshes whenever the
        // user comes back to it; the product list follows from requestViewData's onFinish.
        requestViewData();
        requestyejiData();
        requestData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding afresh and unbinding at once nulls all the bound view fields of this activity.
        ButterKnife.bind(this).unbind();
    }
}
