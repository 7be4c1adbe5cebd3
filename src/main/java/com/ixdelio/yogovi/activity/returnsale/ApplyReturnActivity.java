/*
 * Lets the user apply for a return on one of three sources, picked by the fromFlag intent extra: a
 * retail sub-order (1), a combo package order (9), or anything else, which is treated as a pickup
 * record. onCreate reads the intent, shows only the layout sections for that mode, and starts two
 * dictionary requests: one for whether a logistics number is mandatory, one for the reason tags.
 * Every onResume asks the server again for the shipping state, which sets shifouFahuo and shows or
 * hides the logistics-number section. The save button checks the input and posts to the endpoint
 * for the current mode. On success it opens ReturnSaleSuccessActivity, or, when shifouFahuo is 0
 * and isCurrentMonth is 1, shows a five-second countdown dialog that then opens
 * ReturnSaleSuccess2Activity.
 */
package com.ixdelio.yogovi.activity.returnsale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ApplyReturnZuHeAdapter;
import com.ixdelio.yogovi.adapter.ReturnAddDanNumAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ApplyReturnZuHeBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.model.PickGoodDetailBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.ShopNumView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货
 */
public class ApplyReturnActivity extends BaseActivity {

    /**
     * Quantity picker, shown only in pickup mode; its value is sent as returnNum and must be above
     * zero before submitting.
     */
    ShopNumView mShopNumView;
    private RelativeLayout mRelaNum;
    EditText mEditText;
    TextView mButton;
    LinearLayout apply_return_money_rela;
    TextView apply_return_money;
    ImageView combo_apply_return_ProImg;
    TextView combo_apply_return_ProName;
    TextView combo_apply_return_serialNum;
    String orderCode;
    /**
     * The default of 1 is overwritten in initData by the intent extra, whose fallback there is 0,
     * so a launch without the extra takes the pickup branch everywhere.
     */
    private int fromFlag = 1;  //1是零售订单(默认) 9是组合包 其他是提货
    /**
     * In pickup mode this holds the delivered quantity and becomes both the picker's starting
     * value and its maximum, so the user can only reduce it.
     */
    private int proNum = 1;
    /**
     * Index into the order's sub-orders; only the retail launcher passes it, so a combo launch
     * reads sub-order 0.
     */
    int currentPosition = 0;

    //零售（未提货）
    OrderDetailNewBean.DataBean dataBean;  //订单详情
    /**
     * Sub-order picked by currentPosition in retail and combo modes; it stays null in pickup mode,
     * where nothing reads it.
     */
    OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean;
    /**
     * Paid amount of the retail sub-order, null in pickup mode; it is handed to the second success
     * screen when the countdown ends.
     */
    String payMoney;
    /**
     * Set only in retail mode; it keys both the shipping-state request and the retail submit.
     */
    String suborderCode;
    //提货
    PickGoodDetailBean.DataBean pickdataBean;  //提货详情
    //组合包
    ApplyReturnZuHeAdapter applyReturnZuHeAdapter;
    /**
     * The same list instance is given to ApplyReturnZuHeAdapter, so clearing or filling it and
     * then calling notifyDataSetChanged is enough to redraw the combo rows.
     */
    List<ApplyReturnZuHeBean.DataBean.ReturnItemListBean> returnItemListBeanList = new ArrayList<>();
    //退货当月实时到账
    int isCurrentMonth;

    /**
     * Combo mode only: 1 hides the inbound section and, after a successful unshipped current-month
     * submit, leads to the countdown dialog instead of the success screen.
     */
    int goodsProperty; //商品属性
    LinearLayout linear_zuhe;
    NoScollListView returnZuheListView;
    LinearLayout linear_ruku;

    /**
     * Delivery code of the pickup record, sent as relationCode on submit and as deliveryCode in
     * the shipping-state request.
     */
    String tihuoCode;
    TagFlowLayout tagFlowLayout;
    TagAdapter tagAdapter;

    LinearLayout linear_DanNum;  //物流单号所在布局
    TextView text_addDanNum;  //添加物流单号
    NoScollListView returnListView;   //物流单号列表
    /**
     * Backs the editable logistics rows; blank entries are kept for display and filtered out just
     * before submit.
     */
    List<String> danNumList = new ArrayList<String>();  //物流单号集合
    ReturnAddDanNumAdapter returnAddDanNumAdapter;   //添加物流单号适配器
    // 是否已发货
    int shifouFahuo;

    /**
     * Only the exact string "1" makes a non-blank logistics number mandatory, and only when
     * shifouFahuo is 1; the default "0" stays when the dictionary returns no bean or no data.
     */
    private String danNumTag = "0"; // 是否必须录入物流单号


    /**
     * Retail product block, hidden only in combo mode.
     */
    RelativeLayout rela_lingshou;


    /**
     * Retail launcher; position selects which sub-order of dataBean is returned.
     */
    public static void skipApplyReturnActivityFromOrder(Context context, OrderDetailNewBean.DataBean dataBean, int position, int fromFlag) {  //零售订单
        Intent intent = new Intent(context, ApplyReturnActivity.class);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("currentPosition", position);
        intent.putExtra("fromFlag", fromFlag);
        context.startActivity(intent);
    }

    /**
     * Pickup launcher; it sends no order bean or position, so initData takes everything from
     * pickdataBean.
     */
    public static void skipApplyReturnActivityFromPick(Context context, PickGoodDetailBean.DataBean pickdataBean, int fromFlag) {  //提货
        Intent intent = new Intent(context, ApplyReturnActivity.class);
        intent.putExtra("pickdataBean", pickdataBean);
        intent.putExtra("fromFlag", fromFlag);
        context.startActivity(intent);
    }

    /**
     * Combo launcher; without a position extra, initData reads the first sub-order.
     */
    public static void skipApplyReturnActivityFromZuHe(Context context, OrderDetailNewBean.DataBean dataBean, int fromFlag) {  //零售组合包出货
        Intent intent = new Intent(context, ApplyReturnActivity.class);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("fromFlag", fromFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_return);
        // Must run first, because initView reads fromFlag, subOrdersBean and proNum set here.
        initData();
        initTitle();
        initView();
        // Runs after initView because it attaches listeners to mButton, text_addDanNum and the
        // adapter created there.
        initEvent();
        // Both requests are asynchronous; until getDanNum answers, danNumTag is "0" and logistics
        // numbers are optional.
        getDanNum();
        requestTextData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Fallback 0 means a missing extra is handled as pickup.
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        dataBean = (OrderDetailNewBean.DataBean) getIntent().getSerializableExtra("dataBean");
        pickdataBean = (PickGoodDetailBean.DataBean) getIntent().getSerializableExtra("pickdataBean");
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // Combo mode keeps suborderCode and payMoney null; the order code alone identifies the
        // return.
        if (fromFlag == 9) {  //组合包
            subOrdersBean = dataBean.getSubOrders().get(currentPosition);
            isCurrentMonth = dataBean.getIsCurrentMonth();
            orderCode = dataBean.getOrderCode();
            // Read here before initView, which decides on it whether to show the inbound section.
            goodsProperty = subOrdersBean.getGoodsProperty();  //1是原包赠品
        } else if (fromFlag == 1) {  //零售
            subOrdersBean = dataBean.getSubOrders().get(currentPosition);
            isCurrentMonth = dataBean.getIsCurrentMonth();
            orderCode = dataBean.getOrderCode();
            suborderCode = subOrdersBean.getSuborderCode();
            payMoney = subOrdersBean.getAmountPay();
        } else {  //提货
            // Forced to 1, so an unshipped pickup return that succeeds always ends in the
            // countdown dialog.
            isCurrentMonth = 1;
            proNum = pickdataBean.getDeliveryRealnum();
            tihuoCode = pickdataBean.getDeliveryCode();
            // Kept null on purpose here, so the second success screen receives no amount for
            // pickups.
            payMoney = null;
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "申请退货", null);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mShopNumView = (ShopNumView) findViewById(R.id.apply_return_num);
        mRelaNum = (RelativeLayout) findViewById(R.id.apply_return_num_rela);
        apply_return_money_rela = (LinearLayout) findViewById(R.id.apply_return_money_rela);
        apply_return_money = (TextView) findViewById(R.id.apply_return_money);
        combo_apply_return_ProImg = (ImageView) findViewById(R.id.combo_apply_return_ProImg);
        combo_apply_return_ProName = (TextView) findViewById(R.id.combo_apply_return_ProName);
        combo_apply_return_serialNum = (TextView) findViewById(R.id.combo_apply_return_serialNum);

        mEditText = (EditText) findViewById(R.id.apply_return_remark);

        mButton = (TextView) findViewById(R.id.apply_return_save);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.flowLayout);

        linear_DanNum = (LinearLayout) findViewById(R.id.linear_DanNum);

        text_addDanNum = (TextView) findViewById(R.id.text_addDanNum);

        returnListView = (NoScollListView) findViewById(R.id.returnListView);
        // One blank entry gives the user a first input row before any tap on the add button.
        danNumList.add("");
        returnAddDanNumAdapter = new ReturnAddDanNumAdapter(this.getContext(), danNumList);
        returnListView.setAdapter(returnAddDanNumAdapter);
        rela_lingshou = (RelativeLayout) findViewById(R.id.rela_lingshou);


        linear_zuhe = (LinearLayout) this.findViewById(R.id.linear_zuhe);

        returnZuheListView = (NoScollListView) this.findViewById(R.id.returnZuheListView);

        linear_ruku = (LinearLayout) this.findViewById(R.id.linear_ruku);

        // Each mode shows its own block: combo shows the item list, retail shows product and
        // amount, pickup shows the quantity picker.
        if (fromFlag == 9) {  //组合包
            mRelaNum.setVisibility(View.GONE);
            rela_lingshou.setVisibility(View.GONE);
            linear_zuhe.setVisibility(View.VISIBLE);
            // The adapter is created only in combo mode; requestApplyReturnZuheDetail uses it and
            // is called only when fromFlag is 9.
            applyReturnZuHeAdapter = new ApplyReturnZuHeAdapter(this.getContext(), returnItemListBeanList);
            returnZuheListView.setAdapter(applyReturnZuHeAdapter);
            if (goodsProperty == 1) {  //如果为原包赠品，就隐藏入库
                linear_ruku.setVisibility(View.GONE);
            } else {
                linear_ruku.setVisibility(View.VISIBLE);
            }
        } else if (fromFlag == 1) {  //零售
            mRelaNum.setVisibility(View.GONE);
            apply_return_money_rela.setVisibility(View.VISIBLE);
            String goodsPicturePath = subOrdersBean.getGoodsPicture();
            MyGlideUtils.setImagePic(getContext(), goodsPicturePath, combo_apply_return_ProImg);
            String goodsName = subOrdersBean.getGoodsName();
            String specification = subOrdersBean.getSpecification();
            combo_apply_return_ProName.setText(goodsName + " " + specification);
            // This local shadows the field and only feeds the "x" count label; the field proNum
            // stays at its default in retail mode.
            int proNum = subOrdersBean.getGoodsNum();
            combo_apply_return_serialNum.setText("x" + proNum);
            // The paid amount is formatted by NumFormatUtil.hasTwopoint and prefixed with the yuan
            // sign.
            apply_return_money.setText("¥" + NumFormatUtil.hasTwopoint(payMoney));
        } else {  //提货
            mRelaNum.setVisibility(View.VISIBLE);
            // Starting at the delivered quantity with the same maximum means the picker can never
            // exceed what was picked up, e.g. delivered 3 allows 1 to 3.
            mShopNumView.setNum(proNum);
            mShopNumView.setMaxNum(proNum);//同时也把最大值传进去
            mShopNumView.setToastText("退货数量不能大于提货数量");
            apply_return_money_rela.setVisibility(View.GONE);
        }


    }

    /**
     * Runs on every return to the screen, so shipping state, and for combos the item list and
     * amount, are fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (fromFlag == 9) {  //组合包
            requestApplyReturnZuheDetail();
        } else if (fromFlag == 1) {  //零售
            requestLingShouGoodsSendStatus(suborderCode);
        } else {  //提货
            requestPickGoodsSendStatus(tihuoCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from opening another screen and calling finish after
        // this activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initEvent() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromFlag == 9) {  //组合包
                    returnZuHeData();
                } else if (fromFlag == 1) {  //零售
                    returnOrder();
                } else {  //提货
                    returnPickGoods();
                }
            }
        });
//        增加一个物流单号
        text_addDanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a blank row; only non-blank rows are submitted.
                danNumList.add("");
                returnAddDanNumAdapter.notifyDataSetChanged();
            }
        });
//删除物流单号
        returnAddDanNumAdapter.setdelItemListener(new ReturnAddDanNumAdapter.OnItemDelItemListener() {
            @Override
            public void delItem(int position) {
                // Removes the row at the position the adapter reports; notifyDataSetChanged
                // redraws the remaining rows.
                danNumList.remove(position);
                returnAddDanNumAdapter.notifyDataSetChanged();
            }
        });

        returnAddDanNumAdapter.setOnChangedTextListener(new ReturnAddDanNumAdapter.OnChangedTextListener() {
            @Override
            public void onChangedTextListener(List<String> list) {
                // The submit methods read danNumList, so pointing it at the list the adapter
                // returns makes them see the typed numbers.
                danNumList = list;  //适配器内的数据因为返回列表而更改，所以要更改 danNumList
            }
        });
    }

    public void getDanNum() {  // 物流单号是否必填
        // Asks the dictionary service for the express_number_empty item of expressNumber; the
        // answer sets danNumTag.
        PostRequest postRequest = OkGo.post(Contact.DictionaryManager)
                .params("dictValue", "expressNumber", new boolean[0])
                .params("itemValue", "express_number_empty", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean bean = JSON.parseObject(json, DefaultBean.class);
                if (null == bean || null == bean.getData()) {
                    danNumTag = "0";
                } else {
                    // Any data is cast to String, so the service is expected to answer with text
                    // such as "1".
                    danNumTag = (String) bean.getData();
                }
            }
        });
    }

    private void requestTextData() {
        // Fetches the returnTipTxt dictionary, whose items become the tappable reason tags.
        GetRequest getRequest = OkGo.<String>get(Contact.BALANCECHANGETYPE);
        getRequest.params("dictValues", "returnTipTxt", new boolean[0]);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DictionaryBean bean = JSON.parseObject(json, DictionaryBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {  //请求成功
                    List<DictionaryBean.DataBean> dataBeans = bean.getData();
                    // Only the first dictionary entry's items are used as tags.
                    final List<DictionaryBean.DataBean.ItemsBean> itemsBeanList = dataBeans.get(0).getItems();
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            // Each tag is inflated from item_productdetail_type and shows the item
                            // name; selecting and unselecting edit the reason field.
                            tagAdapter = new TagAdapter<DictionaryBean.DataBean.ItemsBean>(itemsBeanList) {
                                @Override
                                public View getView(FlowLayout parent, int position, DictionaryBean.DataBean.ItemsBean itemsBean) {
                                    String itemName = itemsBean.getItemName();
                                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type,
                                            tagFlowLayout, false);
                                    tv.setText(itemName);
                                    return tv;
                                }

                                @Override
                                public void onSelected(int position, View view) {  //选中后，把选中内容追加到输入框
                                    super.onSelected(position, view);
                                    String itemName = itemsBeanList.get(position).getItemName();
                                    // Appends a space and the tag name, e.g. "damaged" plus tag
                                    // "wrong size" gives "damaged wrong size", and moves the
                                    // cursor to the end.
                                    String text = mEditText.getText().toString() + " " + itemName;
                                    mEditText.setText(text);
                                    mEditText.setSelection(text.length());
                                }

                                @Override
                                public void unSelected(int position, View view) {  //取消选中后，把该内容从输入框移除
                                    super.unSelected(position, view);
                                    String itemName = itemsBeanList.get(position).getItemName();
                                    String text = mEditText.getText().toString();
                                    // Removes the last occurrence of space plus name: "a b c" with
                                    // tag "b" finds index 1 and joins "a" and the text from index
                                    // 3, " c", giving "a c"; if nothing matches the text is left
                                    // unchanged.
                                    int index = text.lastIndexOf(" " + itemName);
                                    text = index >= 0 ? text.substring(0, index) + text.substring(index + itemName.length() + 1) : text;
                                    mEditText.setText(text);
                                    mEditText.setSelection(text.length());
                                }
                            };
                            tagFlowLayout.setAdapter(tagAdapter);
                        }
                    }
                } else {
                    // Server errors show only when a message is present.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /*** 获取组合包明细 ***/
    public void requestApplyReturnZuheDetail() {
        // Clearing first keeps repeated onResume calls from appending the same items twice.
        if (returnItemListBeanList.size() > 0) {
            returnItemListBeanList.clear();
            applyReturnZuHeAdapter.notifyDataSetChanged();
        }
        PostRequest postRequest = OkGo.post(Contact.ApplyReturnZuheDetail);
        postRequest.params("orderCode", orderCode, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                ApplyReturnZuHeBean bean = JSON.parseObject(json, ApplyReturnZuHeBean.class);
                if (bean.getCode() == 200) {
                    ApplyReturnZuHeBean.DataBean data = bean.getData();
                    List<ApplyReturnZuHeBean.DataBean.ReturnItemListBean> list = data.getReturnItemList();
                    if (null != list && list.size() > 0) {
                        returnItemListBeanList.addAll(list);
                    }
                    // Combo shipping state comes from deliveryState in this response rather than a
                    // separate status request.
                    shifouFahuo = data.getDeliveryState();
                    String orderReturnAmount = data.getOrderReturnAmount();
                    // The combo refund amount is shown in the same money field retail mode uses.
                    apply_return_money.setText("¥" + NumFormatUtil.hasTwopoint(orderReturnAmount));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (shifouFahuo == 1) {
                    linear_DanNum.setVisibility(View.VISIBLE);
                } else {
                    linear_DanNum.setVisibility(View.GONE);
                }
                if (returnItemListBeanList.size() > 0) {
                    applyReturnZuHeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Non-blank logistics numbers joined by TextUtil.listToString into the returnExpress
     * parameter.
     */
    List<String> newdanNumList = new ArrayList<>();

    /*** 出货组合包退货***/
    public void returnZuHeData() {
        // Logistics numbers are checked before the reason, and only when goods are shipped; blank
        // rows are dropped first, so three empty rows count as zero.
        if (shifouFahuo == 1) {
            newdanNumList.clear();
            for (int i = 0; i < danNumList.size(); i++) {
                String danNumItem = danNumList.get(i);
                if (!TextUtil.myIsEmpty(danNumItem)) {
                    newdanNumList.add(danNumItem);
                }
            }
            if ("1".equals(danNumTag) && newdanNumList.size() == 0) {
                showToast("物流单号必填");
                return;
            }
        }
        // The reason is required; selecting a tag fills this field, so a tag alone is enough.
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请填写退货原因");
            return;
        }

        // The loading indicator opened here is closed in onFinish, which runs on success and
        // failure.
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.ApplyReturnZuHe);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        postRequest.params("relationCode", orderCode, new boolean[0]);
        postRequest.params("returnReason", mEditText.getText().toString(), new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        postRequest.params("returnExpress", TextUtil.listToString(newdanNumList), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean bean = JSON.parseObject(json, DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    // For combos the data is a Boolean, and the success screen opens only when it
                    // is true.
                    boolean isSuccess = (boolean) bean.getData();
                    // Unshipped and refunded within the current month: gift-bundle items
                    // (goodsProperty 1) get the countdown dialog, others go straight to the
                    // success screen.
                    if (shifouFahuo == 0 && isCurrentMonth == 1) { // 未发货
                        if (goodsProperty == 1) {  //如果是原包赠品就走这里
                            showReturnRightNow();
                        } else {
                            if (isSuccess) {
                                ReturnSaleSuccessActivity.skipReturnSaleSuccessActivity(getContext(), fromFlag, null, mEditText.getText().toString());
                                finish();
                            }
                        }
                    } else {
                        if (isSuccess) {
                            // Shipped, or not a current-month refund: the success screen gets no
                            // property name, only mode and reason.
                            ReturnSaleSuccessActivity.skipReturnSaleSuccessActivity(getContext(), fromFlag, null, mEditText.getText().toString());
                            finish();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /*** 零售申请退货***/
    public void returnOrder() {
        // Same logistics and reason checks as the combo submit; retail additionally sends
        // suborderCode to name the sub-order.
        if (shifouFahuo == 1) {
            newdanNumList.clear();
            for (int i = 0; i < danNumList.size(); i++) {
                String danNumItem = danNumList.get(i);
                if (!TextUtil.myIsEmpty(danNumItem)) {
                    newdanNumList.add(danNumItem);
                }
            }
            if ("1".equals(danNumTag) && newdanNumList.size() == 0) {
                showToast("物流单号必填");
                return;
            }
        }

        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请填写退货原因");
            return;
        }
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.APPLYRETURNOrder);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        postRequest.params("relationCode", orderCode, new boolean[0]);
        postRequest.params("returnReason", mEditText.getText().toString(), new boolean[0]);
        postRequest.params("suborderCode", suborderCode, new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        postRequest.params("returnExpress", TextUtil.listToString(newdanNumList), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean bean = JSON.parseObject(json, DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    // For retail the data is a String, forwarded to the success screen as the
                    // property name.
                    String sendPropertyName = (String) bean.getData();
                    // Unshipped current-month retail returns show the countdown, which later
                    // passes payMoney to the second success screen.
                    if (shifouFahuo == 0 && isCurrentMonth == 1) { // 未发货
                        showReturnRightNow();
                    } else {
                        ReturnSaleSuccessActivity.skipReturnSaleSuccessActivity(getContext(), fromFlag, sendPropertyName, mEditText.getText().toString());
                        finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /*** 提货申请退货***/
    public void returnPickGoods() {
        // Only the lower bound is checked here; the upper bound is enforced by the picker's
        // maximum set in initView.
        if (mShopNumView.getNum() <= 0) {
            showToast("退货数量不能小于0");
            return;
        }

        if (shifouFahuo == 1) {
            newdanNumList.clear();
            for (int i = 0; i < danNumList.size(); i++) {
                String danNumItem = danNumList.get(i);
                if (!TextUtil.myIsEmpty(danNumItem)) {
                    newdanNumList.add(danNumItem);
                }
            }
            if ("1".equals(danNumTag) && newdanNumList.size() == 0) {
                showToast("物流单号必填");
                return;
            }
        }
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请填写退货原因");
            return;
        }
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.APPLYRETURNPickGoods);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        // Pickups are identified by the delivery code instead of an order code, and the chosen
        // quantity goes in returnNum.
        postRequest.params("relationCode", tihuoCode, new boolean[0]);
        postRequest.params("returnNum", mShopNumView.getNum(), new boolean[0]);
        postRequest.params("returnReason", mEditText.getText().toString(), new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        postRequest.params("returnExpress", TextUtil.listToString(newdanNumList), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean bean = JSON.parseObject(json, DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    // As in retail, the String data is passed on as the property name for the
                    // success screen.
                    String sendPropertyName = (String) bean.getData();
                    // With isCurrentMonth forced to 1 for pickups, only the shipping state decides
                    // between dialog and success screen.
                    if (shifouFahuo == 0 && isCurrentMonth == 1) { // 未发货
                        showReturnRightNow();
                    } else {
                        ReturnSaleSuccessActivity.skipReturnSaleSuccessActivity(getContext(), fromFlag, sendPropertyName, mEditText.getText().toString());
                        finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /*** 零售 是否发货***/
    public void requestLingShouGoodsSendStatus(String suborderCode) {
        // Retail shipping check keyed by the sub-order code; the answer decides whether logistics
        // rows are shown and validated.
        PostRequest postRequest = OkGo.post(Contact.OrderSendStatus);
        postRequest.params("suborderCode", suborderCode, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean bean = JSON.parseObject(json, DefaultBean.class);
                if (bean.getCode() == 200) {
                    // The data is cast to Integer; 1 shows the logistics section, any other value
                    // hides it.
                    shifouFahuo = ((Integer) bean.getData());
                    if (shifouFahuo == 1) {
                        linear_DanNum.setVisibility(View.VISIBLE);
                    } else {
                        linear_DanNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /*** 提货 是否发货***/
    public void requestPickGoodsSendStatus(String deliveryCode) {
        // Pickup shipping check keyed by the delivery code; it feeds the same shifouFahuo flag as
        // the retail check.
        PostRequest postRequest = OkGo.post(Contact.PickGoodsSendStatus);
        postRequest.params("deliveryCode", deliveryCode, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                DefaultBean bean = JSON.parseObject(json, DefaultBean.class);
                if (bean.getCode() == 200) {
                    shifouFahuo = ((Integer) bean.getData());
                    if (shifouFahuo == 1) {
                        linear_DanNum.setVisibility(View.VISIBLE);
                    } else {
                        linear_DanNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Held as a field so onDestroy and a repeated dialog can cancel it.
     */
    CountDownTimer countDownTimer;

    /*** 退货成功当月实时到账提示框***/
    public void showReturnRightNow() {
        // Inflated without a parent because the view goes into a popup window, not the activity
        // layout.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.returnrightnow_pop, null);
        // Dims the activity window behind the full-screen popup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        handleReturnRightNow(contentView);
        // Outside touches are disabled, so the popup closes only when the countdown ends and
        // dismissDialogPop runs.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    public void handleReturnRightNow(View contentView) {
        final TextView timeTextView = (TextView) contentView.findViewById(R.id.timeTextView);
        // Cancels any running countdown so two timers never both finish and open the success
        // screen twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 5500 ms with 1000 ms ticks makes the first label read 5s, since 5500 / 1000 is 5 in
        // integer division, then counts down roughly once a second.
        countDownTimer = new CountDownTimer(5500, 1000) {
            public void onTick(long millisUntilFinished) {
                timeTextView.setText(millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                // After the countdown the popup closes, the second success screen opens with mode
                // and payMoney, and this activity finishes.
                dismissDialogPop();
                ReturnSaleSuccess2Activity.skipReturnSaleSuccess2Activity(getContext(), fromFlag, 0, payMoney, null);
                finish();
            }
        }.start();
    }
}
