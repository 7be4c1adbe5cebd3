/*
 * Shows the logged-in user's avatar, name and level, loads upgrade types and their goods from the
 * server into two horizontal lists, and starts payment for the chosen goods. onCreate binds views,
 * builds both adapters over the shared lists dataBeanList and goodsListBeanList, then requests
 * data and registers listeners. Picking a type swaps the contents of the goods list. Picking
 * goods, through selectGoods, copies that item's id, price, count, points and unit into fields and
 * rewrites the hint text. The pay button posts an order for the stored goodsId and, when the
 * user's status is 1, opens PayAtTimeActivity with the returned order data and the stored price.
 */
package com.ixdelio.yogovi.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.adapter.MallToUpListAdapter;
import com.ixdelio.yogovi.adapter.MallToUpTypeAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.ToUpBean;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ToUpActivity extends BaseActivity {

    @BindView(R.id.partner_img)
    CircleImageView partnerImg;
    @BindView(R.id.partner_name)
    TextView partnerName;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.partner_type)
    TextView partnerType;
    @BindView(R.id.text)
    TextView text;

    /**
     * Starts this screen with no extras; everything it shows comes from the login data and the
     * server.
     */
    public static void skipToUpActivity(Context context) {
        context.startActivity(new Intent(context, ToUpActivity.class));
    }

    private MallToUpTypeAdapter mallToUpTypeAdapter;
    private MallToUpListAdapter mallToUpListAdapter;
    /**
     * Constant passed to PayAtTimeActivity as its last argument; nothing in this class changes it.
     */
    private int sendType = 2;
    /**
     * Backs the type adapter, which holds this same list, so it is only filled in place and then
     * followed by notifyDataSetChanged.
     */
    private List<ToUpBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Backs the goods adapter with the goods of the current type; it is cleared and refilled in
     * place on type switches so the adapter keeps seeing it.
     */
    private List<ToUpBean.DataBean.GoodsListBean> goodsListBeanList = new ArrayList<>();
    /**
     * Selection state, set from the first goods after loading or by selectGoods; goodsId stays
     * null until then, goodsId and goodsPrice are read by goToPay, and the other three only build
     * the hint text.
     */
    private String goodsId;
    private String goodsPrice;
    private int goodsNum;
    private int  getPoint;
    private String unit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_up);
        // Must run before initView, which reads the bound RecyclerViews and TextViews.
        ButterKnife.bind(this);
        initTitle();
        // initView has to come before requestData and initEvent, because the response callback and
        // the listeners use the adapters created there.
        initView();
        requestData();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "升级权限", null);
    }


    private void initView() {
        mallToUpTypeAdapter = new MallToUpTypeAdapter(getContext(), dataBeanList);
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewType.setLayoutManager(typeLayoutManager);
        recyclerViewType.setHasFixedSize(true);
        recyclerViewType.setNestedScrollingEnabled(false);
        recyclerViewType.addItemDecoration(new ItemDecorationPowerful(0, getResources().getColor(R.color.white), 10));
        recyclerViewType.setItemAnimator(new DefaultItemAnimator());

        mallToUpListAdapter = new MallToUpListAdapter(getContext(), goodsListBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(0, getResources().getColor(R.color.white), 10));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The avatar is only loaded when a head image URL exists; otherwise partnerImg is left as
        // inflated.
        if (!TextUtils.isEmpty(mLoginBean.getHeadimage())) {
            Picasso.with(getContext()).load(mLoginBean.getHeadimage()).placeholder(R.mipmap.default_img).into(partnerImg);
        }
        partnerName.setText(mLoginBean.getUserName());
        partnerType.setText("您当前为" + mLoginBean.getMemberSettleName() + ",升级可享受更多特权。");

        recyclerViewType.setAdapter(mallToUpTypeAdapter);
        recyclerView.setAdapter(mallToUpListAdapter);
    }

    /**
     * Fetches the upgrade types, sending an empty userId when nobody is logged in. On code 200 the
     * types are appended to dataBeanList, and for every type flagged checked its goods are
     * appended to goodsListBeanList, the first goods becomes the selection and the hint text is
     * written. Any other code shows the server's message as a toast.
     */
    private void requestData() {
        GetRequest request = OkGo.get(Contact.Mall_ToUp);
        if (hasLogin())
            request.params("userId", mLoginBean.getUserId());
        else request.params("userId", "");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ToUpBean bean = JSON.parseObject(response.body(), ToUpBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    List<ToUpBean.DataBean> data = bean.getData();
                    dataBeanList.addAll(data);
                    mallToUpTypeAdapter.notifyDataSetChanged();
                    //判断是否为空
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        //展示
                        recyclerViewType.setVisibility(View.VISIBLE);
                        // The loop does not stop at the first checked type: the goods of every
                        // checked type are appended to the same list, and the selection and hint
                        // are rewritten from that list's first goods each time.
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            ToUpBean.DataBean dataBean = dataBeanList.get(i);
                            boolean checked = dataBean.isChecked();
                            if (checked) {
                                List<ToUpBean.DataBean.GoodsListBean> goodsList = dataBean.getGoodsList();
                                goodsListBeanList.addAll(goodsList);
                                mallToUpListAdapter.notifyDataSetChanged();

                                if (!goodsListBeanList.isEmpty()) {
                                    // Does the same as selectGoods(0) except that the goods
                                    // adapter's selected item is not set.
                                    ToUpBean.DataBean.GoodsListBean goodsListBean = goodsListBeanList.get(0);
                                    goodsId = goodsListBean.getGoodsId();
                                    goodsPrice = goodsListBean.getGoodsPrice();
                                    goodsNum = goodsListBean.getNum();
                                    getPoint = goodsListBean.getGetPoint();
                                    unit = goodsListBean.getUnit();
                                }
                                if (goodsListBeanList != null && goodsListBeanList.size() > 0) {
                                    //展示
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    //隐藏
                                    recyclerView.setVisibility(View.GONE);
                                }
                                //判断是否有积分
                                if (getPoint != 0) {
                                    // Example: goodsNum 10, unit 盒 and getPoint 500 give
                                    // 10盒库存及500积分升级后自动放入您的账户; with getPoint 0 the points part is
                                    // left out.
                                    text.setText(goodsNum + unit + "库存及" + getPoint + "积分升级后自动放入您的账户");
                                } else{
                                    text.setText(goodsNum + unit + "库存升级后自动放入您的账户");
                                }
                            }
                        }
                    } else {
                        //隐藏
                        recyclerViewType.setVisibility(View.GONE);
                    }
                } else {
                    showToast(message);
                }
            }
        });
    }


    private void initEvent() {

        goNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPay();
            }
        });

        mallToUpTypeAdapter.setOnItemClickListener(new MallToUpTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switching type replaces the goods shown and moves the selection and the hint
                // text to the first goods of the new type.
                goodsListBeanList.clear();
                ToUpBean.DataBean dataBean = dataBeanList.get(position);
                List<ToUpBean.DataBean.GoodsListBean> goodsList = dataBean.getGoodsList();
                goodsListBeanList.addAll(goodsList);
                // When the new type has no goods, goodsId, goodsPrice and the hint keep the values
                // of the previous selection.
                if (!goodsListBeanList.isEmpty()) {
                    selectGoods(0);
                }
                // Both adapters are notified only after the list and both selections have changed,
                // so the type highlight and the new goods redraw together.
                mallToUpTypeAdapter.setSelectItem(position);
                mallToUpTypeAdapter.notifyDataSetChanged();
                mallToUpListAdapter.notifyDataSetChanged();
            }
        });
        mallToUpListAdapter.setOnItemClickListener(new MallToUpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectGoods(position);
            }
        });


    }

    /**
     * Marks position as selected in the goods adapter, copies that goods' fields into the
     * selection state and rewrites the hint. position must be a valid index of goodsListBeanList,
     * or get throws.
     */
    private void selectGoods(int position) {
        mallToUpListAdapter.setSelectItem(position);
        mallToUpListAdapter.notifyDataSetChanged();
        ToUpBean.DataBean.GoodsListBean goodsListBean = goodsListBeanList.get(position);
        goodsId = goodsListBean.getGoodsId();
        goodsPrice = goodsListBean.getGoodsPrice();
        goodsNum = goodsListBean.getNum();
        getPoint = goodsListBean.getGetPoint();
        unit = goodsListBean.getUnit();
        //判断是否有积分
        if (getPoint != 0) {
            text.setText(goodsNum + unit + "库存及" + getPoint + "积分升级后自动放入您的账户");
        } else{
            text.setText(goodsNum + unit + "库存升级后自动放入您的账户");
        }
    }

    /**
     * Posts a new order for goodsId with quantity 1, no discount, no points and no invoice,
     * whatever goodsNum holds. On code 200 with non-null data, the data is cast to String and the
     * user's status is checked: status 1 opens PayAtTimeActivity with that string, goodsPrice and
     * sendType, then closes this screen; status 2 or 3 shows a frozen-account toast; any other
     * status does nothing. Other codes toast the message only when it is not empty.
     */
    private void goToPay() {
        PostRequest request = OkGo.post(Contact.NEWORDERPAY);
        request.params("discountType", 0);
        request.params("discount", 0);
        request.params("point", 0);
        request.params("goodsId", goodsId);
        request.params("goodsNum", 1);
        request.params("orderSource", 3);
        request.params("userId", getLoginBean().getUserId());
        request.params("issueInvoice", "0");//是否开发票
        request.params("appVersion", VersionUtils.getVersionName((getContext()))); //app版本
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int resultCode = bean.getCode();
                String message = bean.getMessage();
                if (resultCode == 200) {
                    if (bean.getData() != null) {
                        final String data = (String) bean.getData();
                        new PersonStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                            @Override
                            public void getStatus(int status) {
                                if (status == 1) {
                                    PayAtTimeActivity.skipPayAtTimeActivity(getContext(), data, goodsPrice,sendType);
                                    finish();
                                } else if (status == 2 || status == 3) {
                                    showToast("账号已冻结");
                                }
                            }

                        });
                    }
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind creates a fresh binding, and calling unbind on it sets every bound view
        // field of this activity to null.
        ButterKnife.bind(this).unbind();
    }

}
