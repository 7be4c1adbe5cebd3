/*
 * Shows the shopping cart and a grid of recommended products, and keeps both in step with the
 * server through OkGo POST requests. onCreateView binds the views, wires the listeners, then loads
 * the cart with requestData and the recommendations with getReMen. Selecting, selecting all,
 * changing a quantity and deleting each send their own request and reload the list through
 * requestData only after a 200 reply. Adding from the grid reloads when the request finishes,
 * whatever the outcome. requestData's onFinish rebuilds goodsList, switches between the empty and
 * filled layouts and recomputes the total with getTotalPrice. selectStateAll is the only state
 * changed before the server answers, and revertSelectAll undoes it when the request fails.
 */
package com.ixdelio.yogovi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.AddShopListAdapter;
import com.ixdelio.yogovi.adapter.AddShopProductAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */

public class AddShopFragment extends  BaseFragment{

    /**
     * Root view inflated in onCreateView; the title setup and the unbind in onDestroy both use it.
     */
    private View mView; 
    @BindView(R.id.addShopListViewNum)
    TextView addShopListViewNum; //共几件商品
    @BindView(R.id.addShopListView)
    NoScollListView addShopListView; //商品列表
    @BindView(R.id.linear_listview)
    LinearLayout linearListview; //有商品时显示布局
    @BindView(R.id.goMallTextView)
    TextView goMallTextView; //去商城购物
    @BindView(R.id.linear_AddShopnull)
    LinearLayout linearAddShopnull; //没有商品布局

    @BindView(R.id.addShopGridView)
    NoScrollGridView addShopGridView; //热门推荐
    @BindView(R.id.imageView_all)
    ImageView imageViewAll;
    @BindView(R.id.linear_all)
    LinearLayout linearAll; //全选
    @BindView(R.id.addShopMoney)
    TextView addShopMoney; //总钱数
    @BindView(R.id.addShopJieSuan)
    TextView addShopJieSuan; //结算
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;// 全选，结算底部布局
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    AddShopListAdapter addShopListAdapter;
    /**
     * Cart rows from the last successful list request, handed to the adapter with setDataBeanList
     * after each change; the item listeners index into it with the adapter's position.
     */
    List<AddShopListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * IDs of every loaded row, rebuilt in requestData's onFinish; select-all sends them joined as
     * goodsIds, so it affects exactly the rows last loaded.
     */
    List<String> goodsList = new ArrayList<>();
    int selectStateAll = 0; // 是否全选 0全不选，1:全部选中
    /**
     * Counts selected rows, not quantities: two selected rows with quantities 3 and 1 give 2.
     */
    int totalNum = 0; //选中的商品数

    AddShopProductAdapter  addShopProductAdapter;
    /**
     * The grid adapter receives this list at construction, so it is cleared and refilled in place
     * and followed by notifyDataSetChanged, never replaced.
     */
    List<HomeProductBean.DataBean> allproductList = new ArrayList<>(); //热门推荐列表


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_addshop,null);
        // Must run before initView and initEvent, which use the bound fields.
        ButterKnife.bind(this,mView);
        initTitle();
        initView();
        initEvent();
        // The two loads run side by side; neither waits for the other.
        requestData();
        getReMen();
        return mView;
    }

    private void initTitle() {
        TitleView titleView = new TitleView(getActivity());
        titleView.setTitle(mView,"购物车");
    }

    private void initView() {
        addShopListAdapter = new AddShopListAdapter(getContext());
        addShopListView.setAdapter(addShopListAdapter);

        //热门推荐列表
        addShopProductAdapter = new AddShopProductAdapter(getContext(),allproductList);
        addShopGridView.setAdapter(addShopProductAdapter);

        // With load-more off, the onLoadMore callback below is never needed and stays empty.
        refresh.setEnableLoadMore(false);//不需要上拉加载
    }

    private void initEvent() {
        //全选
        linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MobclickAgent.onEvent(getContext(), "Cart_CartGoods_Select");

                // The local flag and the icon flip before the server answers. They are
                // reverted if the request fails.
                if (selectStateAll == 0){
                    selectStateAll = 1;
                    imageViewAll.setImageResource(R.mipmap.deal_select);
                }else {
                    selectStateAll = 0;
                    imageViewAll.setImageResource(R.mipmap.deal_noselect);
                }

                // Reads selectStateAll after the flip above, so the server receives the new state.
                requestDataUpdateAll();
            }
        });

        //去逛逛
        goMallTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TabActivity.skipTabActivity(getContext(),1);
            }
        });

        //去结算
        addShopJieSuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getContext(), "Cart_CartGoods_Pay");
                ConfirmOrderRetailAddShopActivity.skipConfirmOrderRetailAddShopActivity(getContext(),null);
            }
        });

        //某个商品被选中
        addShopListAdapter.setOnItemSelectListener(new AddShopListAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(int position) {

                // Only rows with goodsStatus 0 can be toggled; taps on other rows do nothing. Any
                // toggle clears select-all locally, even one that selects the last unselected row,
                // and no later reload recomputes it.
                if (dataBeanList.size() > 0){
                    AddShopListBean.DataBean dataBean = dataBeanList.get(position);
                    String goodsId = dataBean.getGoodsId(); // 商品ID
                    int goodsNum = dataBean.getGoodsNum();// 商品数量
                    int selectState = dataBean.getSelectState(); // 是否被选中

                    int goodsStatus = dataBean.getGoodsStatus(); //商品状态
                    if (goodsStatus == 0){
                        if (selectState == 1){ //1:已经被选中
                            selectState = 0; //0：取消选择
                        }else {
                            selectState = 1; //已经被选出
                        }
                        selectStateAll = 0;
                        imageViewAll.setImageResource(R.mipmap.deal_noselect); //更新全选按钮状态
                        // Sends the unchanged quantity with the flipped state; the list reloads
                        // only on a 200 reply.
                        requestDataUpdateOne(goodsId,goodsNum,selectState);
                    }
                }
            }
        });

        //某个商品数量改变
        addShopListAdapter.setOnChangedTextListener(new AddShopListAdapter.OnChangedTextListener() {
            @Override
            public void onChangedTextListener(AddShopListBean.DataBean dataBean, int position) {
                // The quantity sent is whatever the adapter placed in dataBean; the selection
                // state goes unchanged.
                String goodsId = dataBean.getGoodsId(); // 商品ID
                int goodsNum = dataBean.getGoodsNum();// 商品数量
                int selectState = dataBean.getSelectState(); // 是否被选中

                Map<String,Object> map = new HashMap<>();
                map.put("Goods",goodsId);
                MobclickAgent.onEventObject(getContext(), "Cart_CartGoods_Add", map);

                requestDataUpdateOne(goodsId,goodsNum,selectState);
            }
        });

        //某个商品被删除
        addShopListAdapter.setOnItemDelListener(new AddShopListAdapter.OnItemDelListener() {
            @Override
            public void goDel(int position) {

                if (dataBeanList.size() > 0){
                    String goodsId = dataBeanList.get(position).getGoodsId();

                    // Deletion waits for the confirm popup; the analytics event below is logged
                    // when the popup opens, not when deletion is confirmed.
                    showDelPopwindow(goodsId);

                    Map<String,Object> map = new HashMap<>();
                    map.put("Goods",goodsId);
                    MobclickAgent.onEventObject(getContext(), "Cart_CartGoods_Delete", map);
                }
            }
        });

        //跳到某个商品详情
        addShopListAdapter.setOnItemProductDetailListener(new AddShopListAdapter.OnItemProductDetailListener() {
            @Override
            public void goProductDetail(int position) {
                if (dataBeanList.size() > 0){
                    AddShopListBean.DataBean dataBean = dataBeanList.get(position);
                    String activityId = dataBean.getActivityId();
                    String goodsId = dataBean.getGoodsId();

                    Map<String,Object> map = new HashMap<>();
                    map.put("Goods",goodsId);
                    MobclickAgent.onEventObject(getContext(), "Cart_CartGoods_Browse", map);

                    // Passes the row's activityId along; the recommended grid passes null in that
                    // place.
                    ProductDetailActivity.skipProductDetailActivity(getContext(),goodsId,null,activityId);
                }
            }
        });

        //某个商品添加到购物车
        addShopProductAdapter.setOnItemAddShopListener(new AddShopProductAdapter.OnItemAddShopListener() {
            @Override
            public void addShop(int position) {
                if (allproductList.size() > 0){
                    HomeProductBean.DataBean dataBean = allproductList.get(position);
                    String goodsId = dataBean.getGoodsId();
                    String goodsPrice = dataBean.getGoodsPrice(); //商品价格
                    // The product is added at the price listed in the recommendation data.
                    requestDataaddShop(goodsId,goodsPrice);

                    Map<String,Object> map = new HashMap<>();
                    map.put("Goods",goodsId);
                    MobclickAgent.onEventObject(getContext(), "Cart_Goods_Add", map);
                }
            }
        });

        //某个商品跳到详情
        addShopProductAdapter.setOnItemGoDetailListener(new AddShopProductAdapter.OnItemGoDetailListener() {
            @Override
            public void goDetail(int position) {
                if (allproductList.size() > 0){
                    String goodsId = allproductList.get(position).getGoodsId();
                    Map<String,Object> map = new HashMap<>();
                    map.put("Goods",goodsId);
                    MobclickAgent.onEventObject(getContext(), "Cart_Goods_Browse", map);

                    ProductDetailActivity.skipProductDetailActivity(getContext(),goodsId,null,null);
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads only the cart, not the recommendations, and
                // finishRefresh runs at once rather than after the reply.
                requestData();
                refreshlayout.finishRefresh();
            }
        });

    }

    /**
     * The popup is MATCH_PARENT in both directions. With outside touch disabled, only the two
     * buttons close the popup.
     */
    private void showDelPopwindow(String goodsId) {
        View popwindow_view = LayoutInflater.from(getContext()).inflate(R.layout.item_deladdshop_pop,null);
        // Listeners are attached before the popup is shown; each captures goodsId for its own
        // popup.
        handleDel(popwindow_view,goodsId);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popwindow_view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(popwindow_view, Gravity.CENTER, 0, 0);
    }

    private void handleDel(View popwindow_view, final String goodsId) {
        TextView cancel_textView = popwindow_view.findViewById(R.id.addShopcancel);
        TextView gonext_textView = popwindow_view.findViewById(R.id.addShopgoNext);

        cancel_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialogPop();
            }
        });

        gonext_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is sent and the popup closes without waiting; the list reloads only
                // when the server answers 200.
                requestDataDel(goodsId);
                dismissDialogPop();
            }
        });

    }

    /**
     * 获取总价
     */
    private void getTotalPrice(){

        // Accumulates the total as a decimal string through NumFormatUtil, starting from null.
        // Each selected row adds its unit price times its quantity.
        String totalPrice = null;
        totalNum = 0;
        //计算价格和总个数
        for (AddShopListBean.DataBean dataBean:dataBeanList){
            String activityId = dataBean.getActivityId(); //活动ID
            String goodsCurPrice = dataBean.getGoodsCurPrice();
            String activityPrice = dataBean.getActivityPrice(); //活动价
            // Without an activityId the row's current price replaces the activity price, so either
            // way activityPrice holds the unit price used.
            if (TextUtil.myIsEmpty(activityId)){
                activityPrice = goodsCurPrice;
            }

            int goodsNum = dataBean.getGoodsNum();//商品数量
            int  selectState = dataBean.getSelectState(); // 是否被选中 1：选中，0:没选中
            if (selectState == 1){

                totalNum++;

                // The quantity becomes a string because the NumFormatUtil arithmetic here takes
                // string operands.
                String num = ""+ goodsNum;
                totalPrice = NumFormatUtil.add(totalPrice,NumFormatUtil.multiply(activityPrice,num));
            }
        }

        MoneyUtil.fuhaoLessPrice(addShopMoney,NumFormatUtil.hasTwopoint(totalPrice));

        // Checkout is enabled only when getMoreOrLess returns 1 for the total against "0";
        // otherwise the count is also forced to 0, so the button reads 去结算(0).
        int result = NumFormatUtil.getMoreOrLess(totalPrice,"0");
        if (result == 1){
            addShopJieSuan.setEnabled(true);
        }else {
            totalNum = 0;
            addShopJieSuan.setEnabled(false);
        }
        // Colour and background are set the same in both branches; only the enabled flag differs.
        addShopJieSuan.setTextColor(Color.parseColor("#ffffff")); //字体颜色
        addShopJieSuan.setText("去结算" + "(" + totalNum +")" );
        addShopJieSuan.setBackgroundResource(R.drawable.green_all_big_bg); //背景色

    }


    /**
     * 添加商品到购物车
     */
    private void requestDataaddShop(String goodsId,String goodsPrice) {

        // Guests are sent to login with "TabActivity" and no request is made.
        if (!hasLogin()){
            LoginActivity.skipLoginActivity(getContext(),"TabActivity");
            return;
        }
        PostRequest<String> request = OkGo.post(Contact.ProductDetailAddShop);
        request.params("goodsId",goodsId);
        request.params("goodsPrice",goodsPrice);
        request.params("terminal","2");
        request.params("userId",mLoginBean.getUserId());//用户ID

        request.execute(new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code =defaultBean.getCode();
                String message =defaultBean.getMessage();
                if (code == 200){
                    showToast("加入购物车成功");
                }else {
                    if (!TextUtil.myIsEmpty(message)){
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows success or error alike, so the badge count and the cart reload
                // even when adding failed.
                super.onFinish();
                requestDataaddShopNum();
                requestData();
            }
        });

    }

    /**
     * 获取购物车商品列表
     */
    private void requestData() {


        // The list is emptied and pushed to the adapter before the request, so the cart shows
        // empty while loading and stays empty if the request fails. goodsList is emptied too, so a
        // select-all tapped meanwhile sends no IDs.
        if (dataBeanList.size() > 0){
            dataBeanList.clear();
            addShopListAdapter.setDataBeanList(dataBeanList);
        }
        if (goodsList.size() > 0){
            goodsList.clear();
        }

        PostRequest<String> request = OkGo.post(Contact.AddShopList);
        // The tag lets onDestroy's cancelTag stop this request; update, delete and add requests
        // are sent untagged.
        request.tag(this);
        request.params("terminal","2");

        if (hasLogin()){
            request.params("userId",mLoginBean.getUserId());//用户ID
        }else {
            // Guests send an empty userId rather than omitting the parameter.
            request.params("userId","");
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AddShopListBean addShopListBean = JSON.parseObject(response.body(),AddShopListBean.class);
                int code = addShopListBean.getCode();
                if (code == 200){
                    // Cleared again because two overlapping reloads can both reach this point;
                    // without it the second reply would append duplicate rows.
                    dataBeanList.clear();

                    List<AddShopListBean.DataBean> data = addShopListBean.getData();
                    if (data != null && data.size() > 0){
                        dataBeanList.addAll(data);
                    }

                    //更换列表数据
                    addShopListAdapter.setDataBeanList(dataBeanList);


                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This can run after unbind has nulled the view fields, so it stops when they are
                // gone.
                if (linearListview == null){
                    return;
                }
                // Rebuilt here, after success or failure alike, so goodsList always mirrors
                // dataBeanList.
                goodsList.clear();

                //如果有商品
                if (dataBeanList.size() > 0){
                    linearListview.setVisibility(View.VISIBLE);
                    linearAddShopnull.setVisibility(View.GONE);
                    linearBottom.setVisibility(View.VISIBLE); //全选，去结算
                    // Counts rows, not quantities.
                    addShopListViewNum.setText("共"+dataBeanList.size() + "件商品");
                    //更换商品ID列表
                    for (AddShopListBean.DataBean dataBean:dataBeanList){
                        String goodsId = dataBean.getGoodsId();
                        goodsList.add(goodsId);
                    }

                    getTotalPrice();

                }else {
                    linearListview.setVisibility(View.GONE);
                    linearAddShopnull.setVisibility(View.VISIBLE);
                    linearBottom.setVisibility(View.GONE);
                }

                // The badge count is refreshed only when the inherited myFragmentBean is set.
                if (myFragmentBean != null){
                    requestDataaddShopNum();
                }
            }
        });

    }

    /**
     * 全选
     */
    private void requestDataUpdateAll() {

        PostRequest<String> request = OkGo.post(Contact.AddShopUpdateAll);
        // Includes rows whose goodsStatus is not 0, which the single-row toggle skips.
        request.params("goodsIds",TextUtil.listToString(goodsList));
        request.params("selectState",selectStateAll);//是否选中：0否,1是（必选）
        // The state this request asked for is captured so a failure can tell whether a later tap
        // has already changed the flag.
        final int requestedState = selectStateAll;
        request.params("terminal","2");
        if (hasLogin()){
            request.params("userId",mLoginBean.getUserId());//用户Id
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code = defaultBean.getCode();
                // Only success reloads the list. On failure nothing is shown, and the locally
                // toggled flag and icon are reverted.
                if (code == 200){
                    requestData();
                }else {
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
     * Undoes a failed select-all. It does nothing if the views are unbound or the flag no longer
     * equals the requested state, meaning another tap came first. Example: a tap sets 1 and the
     * request fails while the flag is still 1, so it goes back to 0 with the unselected icon; had
     * a second tap already set 0, nothing changes.
     */
    private void revertSelectAll(int requestedState) {
        if (imageViewAll == null || selectStateAll != requestedState){
            return;
        }
        selectStateAll = requestedState == 0 ? 1 : 0;
        imageViewAll.setImageResource(selectStateAll == 1 ? R.mipmap.deal_select : R.mipmap.deal_noselect);
    }

    /**
     * 更改某个商品
     */
    private void requestDataUpdateOne(String goodsId, int goodsNum ,int selectState) {

        // There is no error handler: on failure the list stays as it was, and the select-all reset
        // made by the tap listener is not undone.
        PostRequest<String> request = OkGo.post(Contact.AddShopUpdateOne);
        request.params("goodsId",goodsId);
        request.params("goodsNum",goodsNum);
        request.params("selectState",selectState);
        request.params("terminal","2");
        if (hasLogin()){
            request.params("userId",mLoginBean.getUserId());//用户Id
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200){
                    requestData();
                }else {
                    if (!TextUtils.isEmpty(message)){
                        showToast(message);
                    }
                }

            }
        });

    }


    /**
     * 删除商品
     */
    private void requestDataDel(String goodsIds) {

        // The popup passes a single ID here, though the parameter is named goodsIds.
        PostRequest<String> request = OkGo.post(Contact.AddShopDel);
        request.params("goodsIds",goodsIds);
        request.params("terminal","2");
        if (hasLogin()){
            request.params("userId",mLoginBean.getUserId());//用户Id
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200){
                    requestData();
                }

            }
        });

    }

    /**
     * 获取热门商品
     */
    private void getReMen() {


        // The grid is emptied before the request, so it shows nothing while loading.
        if (allproductList.size() > 0){
            allproductList.clear();
            addShopProductAdapter.notifyDataSetChanged();
        }

        PostRequest<String> request = OkGo.post(Contact.SALEPRODUCT);
        request.tag(this);
        if (hasLogin()){
            request.params("userId",mLoginBean.getUserId());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Checks the HTTP status, not the body's code field as the cart requests do.
                if (response.code() == 200) {
                    allproductList.clear();
                    HomeProductBean homeProductBean = JSON.parseObject(response.body(), HomeProductBean.class);
                    // This local name shadows the cart field, which is left untouched.
                    List<HomeProductBean.DataBean> dataBeanList = homeProductBean.getData();

                    if (dataBeanList != null && dataBeanList.size() > 0) {

                        // When the user's group UID equals Contact.DEFAULTINVITECODE, only
                        // products of type 1 are kept; otherwise all are shown.
                        if (mLoginBean != null && !TextUtils.isEmpty(mLoginBean.getGroupUid()) && mLoginBean.getGroupUid().equals(Contact.DEFAULTINVITECODE)) {

                            for (int i = 0; i < dataBeanList.size(); i++) {

                                HomeProductBean.DataBean dataBean = dataBeanList.get(i);

                                if (dataBean.getType() == 1) {

                                    allproductList.add(dataBean);
                                }
                            }


                        } else {

                            allproductList.addAll(dataBeanList);
                        }

                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Views may already be unbound when the reply arrives.
                if (addShopGridView == null) {
                    return;
                }

                if (allproductList.size() > 0) {

                    addShopGridView.setVisibility(View.VISIBLE);

                } else {
                    addShopGridView.setVisibility(View.GONE);

                }

                // Runs even when the list stayed empty, so a grid cleared earlier is redrawn
                // empty.
                addShopProductAdapter.notifyDataSetChanged();

            }
        });
    }


    private void requestDataaddShopNum() {

        // Guests have no count to fetch.
        if (!hasLogin()){
            return;
        }

        PostRequest<String> request = OkGo.post(Contact.ProductDetailAddShopNum);
        request.params("terminal","2");
        request.params("userId",mLoginBean.getUserId());//用户ID

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(),DefaultBean.class);
                int code =defaultBean.getCode();
                String message =defaultBean.getMessage();
                if (code == 200){
                    Object object =defaultBean.getData(); //购物车商品种类
                    // The data field is cast straight to Integer and posted as an EventMessage
                    // with code 1026.
                    int addShopNum = (Integer)object;
                    EventBusUtils.post(new EventMessage<>(1026,addShopNum));
                } else {
                    if (!TextUtil.myIsEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });

    }

    public void setTheme() {
        setStatusBarTitleColor(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both lists reload whenever the fragment becomes visible, because onResume does not
        // reload them.
        if (!isHidden()) {
            setTheme();
            requestData();
            getReMen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login is re-read on every resume, so requests made later use the current user.
        mLoginBean = getLoginBean();
        setTheme();
        MobclickAgent.onPageStart("AddShopFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDilog();
        MobclickAgent.onPageEnd("AddShopFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the requests tagged with this fragment: the cart list and the
        // recommendations.
        OkGo.getInstance().cancelTag(this);
        // Binds again only to get an Unbinder; its unbind sets every bound view field to null,
        // which is why the late callbacks check for null.
        ButterKnife.bind(this,mView).unbind();
    }
}
