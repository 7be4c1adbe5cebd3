/*
 * Shows the shopping cart and a grid of hot-selling products, keeping both in step with the
 * server. Each onResume loads the cart through requestData and the hot list through getReMen. Each
 * cart change (select one, select all, quantity, delete, add from the grid) is a POST that then
 * calls requestData again, on success or, for adding, once the request finishes, so the list is
 * rebuilt from the server rather than edited locally. The finish step of requestData shows the
 * list or the empty view, rebuilds goodsList, recomputes the total and refreshes the cart count
 * event. The adapters report taps through listeners set in initEvent, which index into
 * dataBeanList and allproductList.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.AddShopListAdapter;
import com.ixdelio.yogovi.adapter.AddShopProductAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AddShopListBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.HomeProductBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AddShopListActivity extends BaseActivity {

    @BindView(R.id.addShopListViewNum)
    TextView addShopListViewNum;
    @BindView(R.id.addShopListView)
    NoScollListView addShopListView;
    @BindView(R.id.linear_listview)
    LinearLayout linearListview;
    @BindView(R.id.goMallTextView)
    TextView goMallTextView;
    @BindView(R.id.linear_AddShopnull)
    LinearLayout linearAddShopnull;
    @BindView(R.id.addShopGridView)
    NoScrollGridView addShopGridView;
    @BindView(R.id.imageView_all)
    ImageView imageViewAll;
    @BindView(R.id.linear_all)
    LinearLayout linearAll;
    @BindView(R.id.addShopMoney)
    TextView addShopMoney;
    @BindView(R.id.addShopJieSuan)
    TextView addShopJieSuan;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    AddShopListAdapter addShopListAdapter;
    AddShopProductAdapter addShopProductAdapter;
    /**
     * Cart rows from the last successful requestData, in server order. The list adapter gets this
     * list through setDataBeanList, and the tap listeners read rows from it by position.
     */
    List<AddShopListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Ids of every row in the cart, selected or not, rebuilt after each load and sent as the
     * goodsIds of a select-all request.
     */
    List<String> goodsList = new ArrayList<>();
    /**
     * Select-all flag sent to the server: 1 for select, 0 for unselect. It is only set by taps
     * here (and put back when select-all fails) and never read back from the rows.
     */
    int selectStateAll = 0;
    /**
     * Count of selected rows, not of item quantities, as shown on the checkout button;
     * getTotalPrice recomputes it each time.
     */
    int totalNum = 0;
    /**
     * Hot-selling products for the grid; the grid adapter was given this same list in initView, so
     * getReMen clears and fills it in place and then calls notifyDataSetChanged.
     */
    List<HomeProductBean.DataBean> allproductList = new ArrayList<>();

    /**
     * Starts the cart screen with no extras; all state is loaded from the server in onResume.
     */
    public static void skipAddShopListActivity(Context context) {
        Intent intent = new Intent(context, AddShopListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_list);
        // Binding must come before initView and initEvent, which use the bound views.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "购物车", null);
    }

    private void initView() {
        // Both adapters must exist before initEvent, which registers listeners on them.
        addShopListAdapter = new AddShopListAdapter(getActivity());
        addShopListView.setAdapter(addShopListAdapter);

        addShopProductAdapter = new AddShopProductAdapter(getContext(), allproductList);
        addShopGridView.setAdapter(addShopProductAdapter);
        //不支持上拉加载更多
        refresh.setEnableLoadMore(false);

    }

    private void initEvent() {

        //全选
        linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon and flag flip at once, before the server answers; if the request fails,
                // revertSelectAll puts them back.
                if (selectStateAll == 0) {
                    selectStateAll = 1;
                    imageViewAll.setImageResource(R.mipmap.deal_select);
                } else {
                    selectStateAll = 0;
                    imageViewAll.setImageResource(R.mipmap.deal_noselect);
                }
                requestDataUpdateAll();
            }
        });

        //去逛逛
        goMallTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TabActivity.skipTabActivity(getContext(), 1);
            }

        });

        //去结算
        addShopJieSuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivity(getContext(), null);
            }

        });

        // 选中
        addShopListAdapter.setOnItemSelectListener(new AddShopListAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(int position) {
                // Skips when the list is empty, as it is between requestData clearing it and the
                // response arriving.
                if (dataBeanList.size() > 0) {
                    AddShopListBean.DataBean dataBean = dataBeanList.get(position);
                    String goodsId = dataBean.getGoodsId();
                    int goodsNum = dataBean.getGoodsNum();
                    int selectState = dataBean.getSelectState();
                    int goodsStatus = dataBean.getGoodsStatus();
                    //商品状态为0时才可切换选中
                    if (goodsStatus == 0) {
                        // The new state is the opposite of the row's current one: 1 becomes 0, any
                        // other value becomes 1.
                        int selectStateOne = 1;
                        if (selectState == 1) {
                            selectStateOne = 0;
                        }

                        // Changing one row clears the select-all flag locally, even if that row
                        // completes the selection.
                        selectStateAll = 0;
                        imageViewAll.setImageResource(R.mipmap.deal_noselect);

                        // The current goodsNum is sent unchanged, so only the selection moves on
                        // the server.
                        requestDataUpdateOne(goodsId, goodsNum, selectStateOne);
                    }


                }

            }
        });

        //文本变化监听
        addShopListAdapter.setOnChangedTextListener(new AddShopListAdapter.OnChangedTextListener() {
            @Override
            public void onChangedTextListener(AddShopListBean.DataBean dataBean, int position) {
                // Reads from the bean the adapter passes rather than from dataBeanList, and keeps
                // its selectState, so only the quantity changes on the server.
                String goodsId = dataBean.getGoodsId();
                int goodsNum = dataBean.getGoodsNum();
                int selectState = dataBean.getSelectState();
                requestDataUpdateOne(goodsId, goodsNum, selectState);
            }
        });

        //删除购物车
        addShopListAdapter.setOnItemDelListener(new AddShopListAdapter.OnItemDelListener() {
            @Override
            public void goDel(int position) {
                if (dataBeanList.size() > 0) {
                    String goodsId = dataBeanList.get(position).getGoodsId();
                    // Deletion waits for confirmation in the popup; only its confirm button sends
                    // the request.
                    showDelPopwindow(goodsId);
                }

            }
        });

        //点进详情

        addShopListAdapter.setOnItemProductDetailListener(new AddShopListAdapter.OnItemProductDetailListener() {
            @Override
            public void goProductDetail(int position) {
                if (dataBeanList.size() > 0) {
                    AddShopListBean.DataBean dataBean = dataBeanList.get(position);
                    String activityId = dataBean.getActivityId();
                    String goodsId = dataBean.getGoodsId();
                    // Cart rows pass their activityId to the detail screen; the hot-list path
                    // below passes null instead.
                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null, activityId);
                }

            }
        });

        //热卖添加购物车
        addShopProductAdapter.setOnItemAddShopListener(new AddShopProductAdapter.OnItemAddShopListener() {
            @Override
            public void addShop(int position) {
                if (allproductList.size() > 0) {
                    HomeProductBean.DataBean dataBean = allproductList.get(position);
                    String goodsId = dataBean.getGoodsId();
                    String goodsPrice = dataBean.getGoodsPrice();
                    // The grid's own price is posted with the id; requestDataaddShop also handles
                    // the not-logged-in case.
                    requestDataaddShop(goodsId, goodsPrice);
                }

            }
        });

        //热卖进详情
        addShopProductAdapter.setOnItemGoDetailListener(new AddShopProductAdapter.OnItemGoDetailListener() {
            @Override
            public void goDetail(int position) {
                if (allproductList.size() > 0) {
                    String goodsId = allproductList.get(position).getGoodsId();
                    ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null, null);
                }
            }
        });

        //刷新
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs at once, so the spinner stops before the reload answers;
                // requestData shows its own loading indicator instead.
                requestData();
                refreshLayout.finishRefresh();
            }
        });


    }

    /**
     * A full-screen dimmed popup with outside touch turned off, so only its two buttons close it;
     * handleDel wires them before it is shown.
     */
    private void showDelPopwindow(String goodsId) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.item_deladdshop_pop, null);
        handleDel(contentView, goodsId);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(contentView, Gravity.CENTER, 0, 0);

    }

    private void handleDel(View contentView, String goodsId) {
        TextView cancel = contentView.findViewById(R.id.addShopcancel);
        TextView addShopgoNext = contentView.findViewById(R.id.addShopgoNext);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismissDialogPop();
            }
        });
        addShopgoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete is sent and the popup closed at once, without waiting for the answer;
                // requestDataDel reloads the list only on code 200.
                requestDataDel(goodsId);
                dismissDialogPop();
            }
        });
    }


    /**
     * Sums price times quantity over selected rows, then sets the money text and the checkout
     * button. Rows with a non-empty activityId use the activity price, others the current price.
     * Example: selected rows at "10.00" x 2 and "5.5" x 1 give a total of 25.5 and totalNum 2, so
     * the button reads 去结算(2).
     */
    private void getTotalPrice() {

        totalNum = 0;
        // Starts as null and is passed to NumFormatUtil.add on the first selected row; with no
        // selected rows it reaches the formatting and comparison below still null.
        String totalPrice = null;
        for (AddShopListBean.DataBean dataBean : dataBeanList) {
            String price;
            String activityId = dataBean.getActivityId();
            if (TextUtil.myIsEmpty(activityId)) {
                price = dataBean.getGoodsCurPrice();
            } else {
                price = dataBean.getActivityPrice();
            }
            int goodsNum = dataBean.getGoodsNum();
            int selectState = dataBean.getSelectState();
            if (selectState == 1) {
                totalNum += 1;
                totalPrice = NumFormatUtil.add(totalPrice, NumFormatUtil.multiply(price, goodsNum + ""));
            }
        }

        MoneyUtil.fuhaoLessPrice(addShopMoney, NumFormatUtil.hasTwopoint(totalPrice));

        // When the comparison with "0" does not return 1, the count shown is reset to 0 and
        // checkout is turned off.
        int result = NumFormatUtil.getMoreOrLess(totalPrice, "0");
        if (result == 1) {
            addShopJieSuan.setEnabled(true);
        } else {
            totalNum = 0;
            addShopJieSuan.setEnabled(false);
        }
        // Color, text and background are set the same whether or not the button is enabled.
        addShopJieSuan.setTextColor(Color.parseColor("#ffffff"));
        addShopJieSuan.setText("去结算" + "(" + totalNum + ")");
        addShopJieSuan.setBackgroundResource(R.drawable.green_all_big_bg);


    }

    /**
     * 热卖添加购物车
     *
     * @param goodsPrice
     */
    private void requestDataaddShop(String goodsId, String goodsPrice) {
        //判断登录
        if (hasLogin() == false) {
            //页面跳转
            LoginActivity.skipLoginActivity(getContext(), "TabActivity");
        } else {
            PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.ProductDetailAddShop);
            stringPostRequest.params("goodsId", goodsId, new boolean[0]);
            stringPostRequest.params("goodsPrice", goodsPrice, new boolean[0]);
            stringPostRequest.params("terminal", "2", new boolean[0]);
            stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                    int code = defaultBean.getCode();
                    String message = defaultBean.getMessage();
                    if (code == 200) {
                        showToast("加入购物车成功");
                    } else {
                        if (TextUtil.myIsEmpty(message) == false) {
                            showToast(message);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after success or error alike, so the badge count and the cart list are
                    // reloaded even when the add fails.
                    requestDataaddShopNum();
                    requestData();
                }
            });
        }
    }

    /**
     * 购物车列表
     */
    private void requestData() {
        // Clears the rows and pushes the empty list to the adapter before sending, so stale rows
        // don't show during the load. On a non-200 code the list stays empty, so the finish step
        // shows the empty-cart view.
        showLoading();

        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            addShopListAdapter.setDataBeanList(dataBeanList);
        }
        if (goodsList.size() > 0) {
            goodsList.clear();
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.AddShopList);
        // Tags the request with this activity, so OkGo can find it by that tag.
        stringPostRequest.tag(this);
        stringPostRequest.params("terminal", "2", new boolean[0]);
        stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                AddShopListBean addShopListBean = JSON.parseObject(response.body(), AddShopListBean.class);

                if (addShopListBean.getCode() == 200) {
                    List<AddShopListBean.DataBean> data = addShopListBean.getData();
                    // Cleared again here because other reloads may have started since this request
                    // was sent.
                    dataBeanList.clear();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }
                    addShopListAdapter.setDataBeanList(dataBeanList);

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The finish step runs whether the request succeeded or not, and decides between
                // the list and the empty view by the size of dataBeanList alone.
                if (dataBeanList.size() > 0) {
                    linearListview.setVisibility(View.VISIBLE);
                    linearAddShopnull.setVisibility(View.GONE);
                    linearBottom.setVisibility(View.VISIBLE);
                    addShopListViewNum.setText("共" + dataBeanList.size() + "件商品");

                    //收集全选用的商品id
                    goodsList.clear();
                    for (AddShopListBean.DataBean dataBean : dataBeanList) {
                        String goodsId = dataBean.getGoodsId();
                        goodsList.add(goodsId);
                    }
                    getTotalPrice();

                } else {
                    linearListview.setVisibility(View.GONE);
                    linearAddShopnull.setVisibility(View.VISIBLE);
                    linearBottom.setVisibility(View.GONE);
                }
                // The cart count is refreshed after every reload, empty or not.
                requestDataaddShopNum();
                dismissLoading();
            }
        });

    }


    /**
     * 购物车全选
     */
    private void requestDataUpdateAll() {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.AddShopUpdateAll);
        stringPostRequest.params("goodsIds", TextUtil.listToString(goodsList), new boolean[0]);
        stringPostRequest.params("selectState", selectStateAll, new boolean[0]);
        // Captures the state that was sent, so a late failure can tell whether the user has tapped
        // again since.
        final int requestedState = selectStateAll;
        stringPostRequest.params("terminal", "2", new boolean[0]);
        if (hasLogin()) {
            stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }

        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {


                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    // On success the whole list is reloaded to pick up each row's new selectState.
                    requestData();
                } else {
                    revertSelectAll(requestedState);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                revertSelectAll(requestedState);
            }
        });


    }

    /**
     * Puts back the select-all flag and icon after a failed request. Does nothing once the views
     * are unbound, or when the flag no longer equals the state that was sent. Example: a tap moves
     * 0 to 1 and sends 1; the request fails while the flag is still 1, so it returns to 0 with the
     * unselected icon; had the user tapped again in between, the flag would be 0 and is left
     * alone.
     */
    private void revertSelectAll(int requestedState) {
        if (imageViewAll == null || selectStateAll != requestedState) {
            return;
        }
        selectStateAll = requestedState == 0 ? 1 : 0;
        imageViewAll.setImageResource(selectStateAll == 1 ? R.mipmap.deal_select : R.mipmap.deal_noselect);
    }


    /**
     * 购物车单选数量修改
     */
    private void requestDataUpdateOne(String goodsId, int goodsNum, int selectState) {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.AddShopUpdateOne);
        stringPostRequest.params("goodsId", goodsId, new boolean[0]);
        stringPostRequest.params("goodsNum", goodsNum, new boolean[0]);
        stringPostRequest.params("selectState", selectState, new boolean[0]);
        stringPostRequest.params("terminal", "2", new boolean[0]);
        // userId is added only when logged in; the request is sent either way.
        if (hasLogin()) {
            stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }
        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    // Success reloads the list, which also recomputes the total; on failure the
                    // row keeps its old state and only the server message is shown.
                    requestData();
                } else {
                    if (TextUtils.isEmpty(message) == false) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * 删除购物车
     */
    private void requestDataDel(String goodsIds) {
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.AddShopDel);
        // One id is sent under the plural goodsIds key.
        stringPostRequest.params("goodsIds", goodsIds, new boolean[0]);
        stringPostRequest.params("terminal", "2", new boolean[0]);
        if (hasLogin()) {
            stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }
        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                // Other codes are ignored and the list is not reloaded.
                if (code == 200) {
                    requestData();
                }
            }
        });


    }

    /**
     * 热卖
     */
    private void getReMen() {
        if (allproductList.size() > 0) {
            allproductList.clear();
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.SALEPRODUCT);
        stringPostRequest.tag(this);
        if (hasLogin()) {
            stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Checks the HTTP status code, unlike the cart requests, which check the code in
                // the JSON body.
                if (response.code() == 200) {
                    allproductList.clear();
                    HomeProductBean homeProductBean = JSON.parseObject(response.body(), HomeProductBean.class);
                    List<HomeProductBean.DataBean> data = homeProductBean.getData();

                    if (data != null && data.size() > 0) {
                        // When the user's group uid equals Contact.DEFAULTINVITECODE, only
                        // products of type 1 are kept; otherwise the whole list is shown.
                        if (mLoginBean != null && TextUtils.isEmpty(getLoginBean().getGroupUid()) == false && getLoginBean().getGroupUid().equals(Contact.DEFAULTINVITECODE)) {
                            for (int i = 0; i < data.size(); i++) {
                                HomeProductBean.DataBean dataBean = data.get(i);
                                int type = dataBean.getType();
                                if (type == 1) {
                                    allproductList.add(dataBean);
                                }
                            }
                        } else {
                            allproductList.addAll(data);

                        }

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The grid is hidden when the list is empty, including after a failed request,
                // since the list was cleared before sending.
                dismissLoading();
                if (allproductList.size() > 0) {
                    addShopGridView.setVisibility(View.VISIBLE);
                } else {
                    addShopGridView.setVisibility(View.GONE);
                }
                addShopProductAdapter.notifyDataSetChanged();
            }


        });


    }

    /**
     * 购物车数目
     */
    private void requestDataaddShopNum() {
        //判断登录
        if (hasLogin() == false) {
            return;
        }

        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.ProductDetailAddShopNum);
        stringPostRequest.params("terminal", "2", new boolean[0]);
        stringPostRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    int addShopNum = (int) defaultBean.getData();
                    // Other parts of the app get the count in an EventMessage tagged 1026 through
                    // EventBusUtils.
                    EventMessage<Integer> integerEventMessage = new EventMessage<>(1026, addShopNum);
                    EventBusUtils.post(integerEventMessage);
                }
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both lists reload each time the screen comes back, so changes made on detail or checkout
        // screens show up here.
        requestData();
        getReMen();


    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDilog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
