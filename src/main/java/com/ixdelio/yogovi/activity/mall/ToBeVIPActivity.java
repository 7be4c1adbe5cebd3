/*
 * Shows the goods offered for becoming a VIP in a horizontal list and opens the product page of
 * the selected goods when go_next is tapped. requestData takes the goods list of the first data
 * entry, builds MallVipListAdapter over it, and preselects the first goods by copying its id,
 * count, unit and points into fields. onFinish then attaches an item-click listener. The listener
 * copies the same four fields from the tapped goods and rewrites the summary text. The go_next
 * click reads goodsId at the moment it is clicked, logs an analytics event with it, and opens
 * ProductDetailActivity.
 */
package com.ixdelio.yogovi.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.MallVipListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.VipListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToBeVIPActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MallVipListAdapter mallVipListAdapter;
    /**
     * Goods list of the first data entry. Positions reported by the adapter index into this list.
     */
    List<VipListBean.DataBean.GoodsListBean> goodsListBeanList;
    /**
     * goodsId, goodsNum, unit and getPoint describe the currently selected goods. They come from
     * the first item when the response arrives and from the tapped item afterwards. goodsId stays
     * null until a response containing goods has been handled.
     */
    private String goodsId;
    private int goodsNum;
    private String unit;
    private int getPoint;


    public static void skipToBeVIPActivity(Context context) {
        Intent intent = new Intent(context, ToBeVIPActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_vip);
        // Binding must happen before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this);
        initTitle();
        initView();
        requestData();
        initEvent();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "成为VIP", null);
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        // Items are laid out in a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(0, getResources().getColor(R.color.white), 20);
        recyclerView.addItemDecoration(itemDecorationPowerful);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    private void initEvent() {
        // Before any goods have loaded, a click sends a null goodsId both in the event map and to
        // ProductDetailActivity.
        goNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("Goods", goodsId);
                // Logs a Umeng event named "Vip_Goods_Browse", with the selected goods id under
                // the key "Goods".
                MobclickAgent.onEventObject(getContext(), "Vip_Goods_Browse", map);
                ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null, null);
            }
        });
    }

    private void requestData() {
        // Unlike the other screens, no loading indicator is shown for this request. The request is
        // tagged with this activity.
        GetRequest<String> vipListRequest = OkGo.get(Contact.Mall_VIPList);
        vipListRequest.tag(this);
        if (hasLogin()) {
            vipListRequest.params("userId", mLoginBean.getUserId());
        } else {
            // Without a login, the userId parameter is still sent, but with an empty value.
            vipListRequest.params("userId", "");

        }
        vipListRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                VipListBean vipListBean = JSON.parseObject(response.body(), VipListBean.class);
                int code = vipListBean.getCode();
                String message = vipListBean.getMessage();
                if (code == 200) {
                    List<VipListBean.DataBean> data = vipListBean.getData();
                    // The response must have at least one data entry, and the first entry's goods
                    // list must be non-null and non-empty. Later entries are ignored. If these
                    // conditions fail, only the list is hidden and the summary text keeps its
                    // layout value.
                    if (data != null && data.size() > 0 && data.get(0).getGoodsList() != null && !data.get(0).getGoodsList().isEmpty()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        goodsListBeanList = data.get(0).getGoodsList();
                        mallVipListAdapter = new MallVipListAdapter(getContext(), goodsListBeanList);
                        recyclerView.setAdapter(mallVipListAdapter);
                        // Preselects the first goods so that go_next and the summary text have a
                        // value before the user taps anything.
                        VipListBean.DataBean.GoodsListBean goodsListBean = goodsListBeanList.get(0);
                        goodsId = goodsListBean.getGoodsId();
                        goodsNum = goodsListBean.getNum();
                        unit = goodsListBean.getUnit();
                        getPoint = goodsListBean.getGetPoint();
                        // The summary is built by concatenation. For example, num 3 and unit "kg"
                        // start it with "3kg". A non-zero getPoint adds the points figure and its
                        // phrase; zero leaves that part out.
                        if (getPoint!=0){
                            text.setText(goodsNum+unit+"库存及"+getPoint+"积分升级后自动放入您的账户");
                        }else {
                            text.setText(goodsNum+unit+"库存升级后自动放入您的账户");
                        }


                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }

                } else {
                    // On a non-200 code, the message is shown as a toast and the list keeps its
                    // current visibility.
                    showToast(message);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after onSuccess, so the adapter exists here only if a valid goods
                // list arrived. Otherwise no click listener is attached.
                if (mallVipListAdapter != null) {
                    mallVipListAdapter.setOnItemClickListener(new MallVipListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Marks the tapped position in the adapter and redraws every row.
                            mallVipListAdapter.setSelectItem(position);
                            mallVipListAdapter.notifyDataSetChanged();
                            // Position indexes goodsListBeanList, the list the adapter was built
                            // on. The selected fields and the summary text are then rebuilt
                            // exactly as they were for the first item.
                            VipListBean.DataBean.GoodsListBean goodsListBean = goodsListBeanList.get(position);
                            goodsId = goodsListBean.getGoodsId();
                            goodsNum = goodsListBean.getNum();
                            unit = goodsListBean.getUnit();
                            getPoint = goodsListBean.getGetPoint();
                            if (getPoint!=0){
                                text.setText(goodsNum+unit+"库存及"+getPoint+"积分升级后自动放入您的账户");
                            }else {
                                text.setText(goodsNum+unit+"库存升级后自动放入您的账户");
                            }
                        }
                    });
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
