/*
 * Runs a screen where the logged-in user picks a product spec, a quantity, a delivery method and
 * an address or store, then submits a pick-up order and moves on to payment. Startup loads the
 * spec list, then the stock count, then marks which specs can be picked and works out freight.
 * Each of those steps is started from the previous request's onFinish callback. Shared fields such
 * as productId, productRate, maxNum, cityCode, itemValue and mDeliveryMethod carry the current
 * choice between the tag adapters, the listeners and the network callbacks. Address and store
 * choices made on other screens arrive through EventBus, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ixdelio.yogovi.activity.custom.CustomAddressLisActivity;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AddressDetailBean;
import com.ixdelio.yogovi.model.AddressListBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.KuaiDiCityBean;
import com.ixdelio.yogovi.model.KucunNumBean;
import com.ixdelio.yogovi.model.PickGoodSpuBean;
import com.ixdelio.yogovi.model.PickInStoreBean;
import com.ixdelio.yogovi.model.ProductZiTiBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.PersonStatusUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.ixdelio.yogovi.wiget.CaculationPrice;
import com.ixdelio.yogovi.wiget.ShopNumTextView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提货
 */
public class PickGoodActivity extends BaseActivity {

    /**
     * Stock count from requestKucunNum; it stays 0 until that response arrives. It is divided by
     * productRate to cap the quantity stepper, and compared with each spec's rate in
     * getChanpinView.
     */
    int maxNum;
    String spuCode;
    /**
     * Copied from the selected spec; setBaoYou treats 1 as free shipping and locks the courier
     * choice.
     */
    int freeShipping;
    /**
     * Copied from the selected spec and used as the divisor of maxNum. It starts at 1, so the
     * division has a non-zero value before any spec has been copied in.
     */
    int productRate = 1;
    String deliveryNote;
    /**
     * Copied from the selected spec; 0 turns the price bar's button into a disabled out-of-stock
     * label instead of the pay action.
     */
    int hasStrock;

    private ShopNumTextView mshopNUmView;
    private TextView mTextViewProName, mTextViewProSlogn, mTextViewProResi, mTextViewCustomName, mTextViewCustomPhone, mTextViewCustomAddress, mTextViewFeight, mTextViewHint;
    private ImageView mImageViewPro;
    private EditText mEditText;
    private CaculationPrice mCaculationPrice;
    private RelativeLayout mRelativeLayoutCusInfo;
    private String productId;
    /**
     * Code of the express address, or the store id delivered by event 1022. It is cleared whenever
     * the delivery method changes, and Pay refuses to continue for express while it is empty.
     */
    private String addressCode = "";
    /**
     * Freight as a string, kept in step with the freight label and the price bar total by
     * getFeightMoney and the store pick-up branches.
     */
    private String mFeightMoney = "0";
    /**
     * 0 means express and 1 means store pick-up. The same value is sent as liftSelf when the order
     * is placed.
     */
    private int mDeliveryMethod;//交付方式
    private RadioGroup mRadioGroup;//收货方式分组
    private RadioButton mRadioButtonExpress, mRadioButtonPickInStore;//快递配送 上门自提
    private TextView mTextViewDeliMethod;
    /**
     * City of the chosen express address. While it is empty, getFeightMoney skips the request and
     * shows zero freight.
     */
    private String cityCode = "";  //城市code
    View contentView;// 下单筛选物流页面视图
    TagFlowLayout tagFlowLayout;
    LinearLayout linear_pickSpu;
    TagAdapter sputagAdapter;
    /**
     * Index of the highlighted spec in the first-pick flow. The requestSpu adapter compares each
     * position against it, and onTagClick updates it.
     */
    public int selectItem = 0;// 选中
    List<PickGoodSpuBean.DataBean> dataBeanList;// 商品规格列表
    ImageView image_next;
    ImageView imageNext;
    RelativeLayout rela_kuandi;
    LinearLayout linear_select_kuaidi;
    TextView kuaidi_name;
    /**
     * Courier companies for the popup, replaced by each requestKuaiDiTiHuoCityList response.
     */
    List<KuaiDiCityBean.DataBean> kuaiDiList = new ArrayList<>();
    /**
     * Name and code of the chosen courier. They are filled first by requestKuaiDi's default and
     * then by taps in the popup; itemValue is sent as expressComCode for freight and order
     * requests.
     */
    String itemName;
    String itemValue;
    TextView freightRule;
    TagAdapter tagAdapter;
    TagFlowLayout id_flowlayout;
    LinearLayout linear_cancel;
    TextView go_next;
    /**
     * Raw liftSelf extra. When it is non-empty, initView preselects a delivery method and uses the
     * pick-again spec endpoint.
     */
    String liftSelf;

    /**
     * Launches this screen. An empty or missing liftSelf starts the first-pick flow, "0"
     * preselects express with the given addressCode, and "1" preselects store pick-up.
     */
    public static void skipPickGoodActivity(Context context, String productId, String addressCode, String liftSelf) {
        Intent intent = new Intent(context, PickGoodActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("addressCode", addressCode);
        intent.putExtra("liftSelf", liftSelf);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_good);
        EventBusUtils.register(this);
        // initData must run before initView, because initView reads productId, addressCode and
        // liftSelf and starts the network requests that depend on them.
        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initData() {

        productId = getIntent().getStringExtra("productId");
        addressCode = getIntent().getStringExtra("addressCode");
        liftSelf = getIntent().getStringExtra("liftSelf");
        // spuCode starts equal to the productId extra and is replaced by the chosen spec's spuCode
        // later. requestKucunNum sends it as its productId parameter.
        spuCode = getIntent().getStringExtra("productId");
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black, "提货", null);
    }

    private void initView() {
        mImageViewPro = findViewById(R.id.pickgood_image);
        mTextViewProName = findViewById(R.id.pickgood_name);
        mTextViewProSlogn = findViewById(R.id.pickgood_standard);
        mTextViewProResi = findViewById(R.id.pickgood_resinum);
        mEditText = findViewById(R.id.pick_good_remark);
        mTextViewHint = findViewById(R.id.pickgood_custom_address_hint);

        mCaculationPrice = findViewById(R.id.pickgood_caculPrice);

        mshopNUmView = findViewById(R.id.pickgood_num);
        // The stepper starts at 0 with a maximum of 0, so no quantity can be chosen until the
        // stock count arrives and the spec tags re-render.
        mshopNUmView.setNum(0);
        mshopNUmView.setMaxNum(0);
        mshopNUmView.setToastText("您当前库存量不足,无法提更多货");
        mTextViewFeight = findViewById(R.id.pickgood_feightPrice);
        freightRule = findViewById(R.id.freightRule);

        mRelativeLayoutCusInfo = findViewById(R.id.pickgood_custom_address_relative);
        mTextViewCustomName = findViewById(R.id.pickgood_custom_name);
        mTextViewCustomPhone = findViewById(R.id.pickgood_custom_phone);
        mTextViewCustomAddress = findViewById(R.id.pickgood_custom_address);

        mCaculationPrice.setTotalPrice("0");
        mCaculationPrice.setLeftText("总运费: ", "确认提货");

        mRadioGroup = findViewById(R.id.pickgood_choose_send);
        mRadioButtonExpress = findViewById(R.id.pickgood_choose_express);
        mRadioButtonPickInStore = findViewById(R.id.pickgood_choose_pickStore);
        mTextViewDeliMethod = findViewById(R.id.pickgood_send);

        // Express is the default. The liftSelf branch below may switch to store pick-up.
        mRadioButtonExpress.setChecked(true);
        mDeliveryMethod = 0;
        mTextViewDeliMethod.setVisibility(View.VISIBLE);

        rela_kuandi = findViewById(R.id.rela_kuaidi);
        linear_select_kuaidi = findViewById(R.id.linear_select_kuaidi);
        kuaidi_name = findViewById(R.id.kuaidi_name);
        tagFlowLayout = findViewById(R.id.tagFlowLayout);
        linear_pickSpu = findViewById(R.id.linear_pickSpu);
        // The courier popup's layout is inflated once and kept; showSelectKuaiDi reuses the same
        // view and its flow layout each time it opens.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.kuaidi_pop, null);
        id_flowlayout = contentView.findViewById(R.id.id_flowlayout);
        linear_cancel = contentView.findViewById(R.id.linear_cancel);
        go_next = contentView.findViewById(R.id.go_next);
        image_next = findViewById(R.id.image_next);
        imageNext = findViewById(R.id.imageNext);
        // A non-empty liftSelf fixes the delivery method up front: "0" shows the courier row and
        // loads the passed address, "1" hides the courier row and loads the first pick-up store.
        // Any other non-empty value leaves the express defaults set above.
        if (!TextUtils.isEmpty(liftSelf)) {
            if ("0".equals(liftSelf)) {
                mDeliveryMethod = 0;
                mRadioButtonExpress.setChecked(true);
                mRadioButtonPickInStore.setChecked(false);
                rela_kuandi.setVisibility(View.VISIBLE);
                requestNolistSelf();
            } else if ("1".equals(liftSelf)) {
                mDeliveryMethod = 1;
                mRadioButtonExpress.setChecked(false);
                mRadioButtonPickInStore.setChecked(true);
                rela_kuandi.setVisibility(View.GONE);
                requestlistSelf();
            }
            addressCode = getIntent().getStringExtra("addressCode");
        }

        // The spec endpoint depends on liftSelf. The pick-again endpoint takes a productId and
        // highlights the matching spec; the first-pick endpoint takes a spuCode and highlights by
        // index.
        if (!TextUtils.isEmpty(liftSelf)) {
            requestAgainSpu();
        } else {
            requestSpu();
        }
    }

    /**
     * 首次提货商品规格
     */
    private void requestSpu() {
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.PickGoodSpu);
        // In this flow the productId extra is sent as the spuCode.
        postRequest.params("spuCode", productId, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                PickGoodSpuBean pickGoodSpuBean = JSON.parseObject(body, PickGoodSpuBean.class);
                int code = pickGoodSpuBean.getCode();
                if (code == 200) {
                    dataBeanList = pickGoodSpuBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        linear_pickSpu.setVisibility(View.VISIBLE);
                        // getView does more than build a tag. For the highlighted position it
                        // copies that spec into the shared fields, refreshes the header, and
                        // starts the free-shipping and store pick-up checks. It runs on every
                        // adapter refresh, so each notifyDataChanged repeats those side effects.
                        sputagAdapter = new TagAdapter<PickGoodSpuBean.DataBean>(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PickGoodSpuBean.DataBean dataBean) {
                                String name = dataBean.getParamName();
                                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_pickgood_type, tagFlowLayout, false);
                                tv.setText(name);
                                boolean selectFlag = dataBean.isSelectFlag();
                                // The highlighted spec drives the screen state. The first render
                                // happens while maxNum is still 0, which leaves the stepper at 0.
                                // After the stock count arrives, getChanpinView calls
                                // notifyDataChanged and this block runs again with the real
                                // maxNum.
                                if (position == selectItem) {
                                    freeShipping = dataBean.getFreeShipping();
                                    productRate = dataBean.getProductRate();
                                    deliveryNote = dataBean.getDeliveryNote();
                                    productId = dataBean.getProductId();
                                    spuCode = dataBean.getSpuCode();
                                    mTextViewDeliMethod.setText(TextUtil.IsEmptyAndGetStr(deliveryNote));
                                    hasStrock = dataBean.getHasStrock();
                                    String productImage = dataBean.getProductImage();
                                    MyGlideUtils.setImagePic(getContext(), productImage, mImageViewPro);
                                    mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getProductName()));
                                    mTextViewProSlogn.setText("规格:" + TextUtil.IsEmptyAndGetStr(dataBean.getSpecification()));
                                    tv.setTextColor(Color.parseColor("#00C726"));
                                    tv.setBackgroundResource(R.drawable.green_null_bg);
                                    setBaoYou();
                                    requestPickGoodsIfZiTi();
                                    if (hasStrock == 0) {
                                        mCaculationPrice.setPayText(false, "暂时缺货", R.color.no_common_color);
                                    } else {
                                        mCaculationPrice.setPayText(true, "立即支付", R.color.common_color);
                                    }
                                    // maxNum / productRate is integer division. For example,
                                    // maxNum 10 with productRate 3 gives a maximum of 3 and a
                                    // quantity of 1. maxNum 2 with productRate 3 gives 0 and 0.
                                    if (maxNum > 0) {
                                        if (maxNum < productRate) {
                                            mshopNUmView.setMaxNum(0);
                                            mshopNUmView.setNum(0);
                                        } else {
                                            mshopNUmView.setMaxNum(maxNum / productRate);
                                            mshopNUmView.setNum(1);
                                        }
                                    } else {
                                        mshopNUmView.setNum(0);
                                        mshopNUmView.setMaxNum(0);
                                    }


                                    // Overrides the colours set above: the highlighted tag stays
                                    // green only while getChanpinView has marked it pickable, and
                                    // otherwise shows the greyed image.
                                    if (selectFlag) {
                                        tv.setTextColor(Color.parseColor("#00C726"));
                                        tv.setBackgroundResource(R.drawable.green_null_bg);
                                    } else {
                                        tv.setTextColor(Color.parseColor("#8B8B8B"));
                                        tv.setBackgroundResource(R.mipmap.pick_goods_noselect);
                                    }
                                } else {
                                    // A tag that is not highlighted shows dark grey when pickable
                                    // and the greyed image when not.
                                    if (selectFlag) {
                                        tv.setTextColor(Color.parseColor("#313131"));
                                        tv.setBackgroundResource(R.drawable.grey_null_bg);
                                    } else {
                                        tv.setTextColor(Color.parseColor("#8B8B8B"));
                                        tv.setBackgroundResource(R.mipmap.pick_goods_noselect);
                                    }
                                }
                                return tv;
                            }

                        };
                        tagFlowLayout.setAdapter(sputagAdapter);
                    } else {
                        // With no specs the selector row is hidden. The header fields and the
                        // adapter are left unset, but the stock request still runs from onFinish.
                        linear_pickSpu.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // onFinish runs after success and failure alike, so the stock fetch always follows
                // the spec request.
                requestKucunNum();
            }
        });

    }

    /**
     * 再次提货商品规格
     */
    private void requestAgainSpu() {
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.PickGoodAgnainSpu);
        postRequest.params("productId", productId, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                PickGoodSpuBean pickGoodSpuBean = JSON.parseObject(body, PickGoodSpuBean.class);
                int code = pickGoodSpuBean.getCode();
                if (code == 200) {
                    dataBeanList = pickGoodSpuBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        linear_pickSpu.setVisibility(View.VISIBLE);
                        sputagAdapter = new TagAdapter<PickGoodSpuBean.DataBean>(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PickGoodSpuBean.DataBean dataBean) {
                                String name = dataBean.getParamName();
                                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_pickgood_type, tagFlowLayout, false);
                                tv.setText(name);
                                String specProductId = dataBean.getProductId();
                                boolean selectFlag = dataBean.isSelectFlag();
                                // The highlighted spec is the one whose productId equals the
                                // current productId. Because onTagClick replaces productId, the
                                // highlight follows a tap once the stock fetch re-renders the
                                // tags. This comparison needs productId to be non-null.
                                if (productId.equals(specProductId)) {
                                    productRate = dataBean.getProductRate();
                                    freeShipping = dataBean.getFreeShipping();
                                    hasStrock = dataBean.getHasStrock();
                                    deliveryNote = dataBean.getDeliveryNote();
                                    productId = dataBean.getProductId();
                                    spuCode = dataBean.getSpuCode();
                                    mTextViewDeliMethod.setText(TextUtil.IsEmptyAndGetStr(deliveryNote));
                                    String productImage = dataBean.getProductImage();
                                    MyGlideUtils.setImagePic(getContext(), productImage, mImageViewPro);
                                    mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getProductName()));
                                    mTextViewProSlogn.setText("规格:" + TextUtil.IsEmptyAndGetStr(dataBean.getSpecification()));
                                    setBaoYou();
                                    requestPickGoodsIfZiTi();
                                    if (hasStrock == 0) {
                                        mCaculationPrice.setPayText(false, "暂时缺货", R.color.no_common_color);
                                    } else {
                                        mCaculationPrice.setPayText(true, "立即支付", R.color.common_color);
                                    }

                                    if (maxNum > 0) {
                                        if (maxNum < productRate) {
                                            mshopNUmView.setMaxNum(0);
                                            mshopNUmView.setNum(0);
                                        } else {
                                            mshopNUmView.setMaxNum(maxNum / productRate);
                                            mshopNUmView.setNum(1);
                                        }
                                    } else {
                                        mshopNUmView.setNum(0);
                                        mshopNUmView.setMaxNum(0);
                                    }
                                    if (selectFlag) {
                                        tv.setTextColor(Color.parseColor("#00C726"));
                                        tv.setBackgroundResource(R.drawable.green_null_bg);
                                    } else {
                                        tv.setTextColor(Color.parseColor("#8B8B8B"));
                                        tv.setBackgroundResource(R.mipmap.pick_goods_noselect);
                                    }
                                } else {
                                    if (selectFlag) {
                                        tv.setTextColor(Color.parseColor("#313131"));
                                        tv.setBackgroundResource(R.drawable.grey_null_bg);
                                    } else {
                                        tv.setTextColor(Color.parseColor("#8B8B8B"));
                                        tv.setBackgroundResource(R.mipmap.pick_goods_noselect);
                                    }
                                }
                                return tv;
                            }

                        };
                        tagFlowLayout.setAdapter(sputagAdapter);
                    } else {
                        linear_pickSpu.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                requestKucunNum();
            }
        });

    }

    private void initEvent() {
        mCaculationPrice.setClick(new CaculationPrice.OnClickListener() {
            @Override
            public void Pay() {
                MobclickAgent.onEvent(getContext(), "TakeDetail_Money_Pay");
                // Express needs a chosen address before ordering. Store pick-up goes straight to
                // gotoPay, which still checks the quantity.
                if (mDeliveryMethod == 0) { //0是快递
                    if (TextUtils.isEmpty(addressCode)) {
                        showToast("请选择收货地址");
                    } else {
                        gotoPay();
                    }
                } else {
                    gotoPay();
                }
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // selectItem changes even when the tapped spec turns out not to be pickable.
                selectItem = position;
                PickGoodSpuBean.DataBean dataBean = dataBeanList.get(position);
                boolean selectFlag = dataBean.isSelectFlag();
                // Only a pickable spec updates the shared state. The stock fetch that follows
                // re-renders the tags, which moves the highlight, and then recomputes freight for
                // the new product.
                if (selectFlag) {
                    deliveryNote = dataBean.getDeliveryNote();
                    productId = dataBean.getProductId();
                    productRate = dataBean.getProductRate();
                    spuCode = dataBean.getSpuCode();
                    hasStrock = dataBean.getHasStrock();
                    // This is the same stepper cap as in the adapters, applied at once with the
                    // current maxNum. The stock fetch below may reapply it with a fresh count.
                    if (maxNum > 0) {
                        if (maxNum < productRate) {
                            mshopNUmView.setMaxNum(0);
                            mshopNUmView.setNum(0);
                        } else {
                            mshopNUmView.setMaxNum(maxNum / productRate);
                            mshopNUmView.setNum(1);
                        }
                    } else {
                        mshopNUmView.setNum(0);
                        mshopNUmView.setMaxNum(0);
                    }
                    mTextViewDeliMethod.setText(TextUtil.IsEmptyAndGetStr(deliveryNote));
                    String productImage = dataBean.getProductImage();
                    MyGlideUtils.setImagePic(getContext(), productImage, mImageViewPro);
                    mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getProductName()));
                    mTextViewProSlogn.setText("规格:" + TextUtil.IsEmptyAndGetStr(dataBean.getSpecification()));
                    if (hasStrock == 0) {
                        mCaculationPrice.setPayText(false, "暂时缺货", R.color.no_common_color);
                    } else {
                        mCaculationPrice.setPayText(true, "立即支付", R.color.common_color);
                    }
                    requestKucunNum();
                    setBaoYou();
                    requestPickGoodsIfZiTi();
                } else {
                    showToast("产品所需库存不足，不可提货");
                }
                // The listener returns false for every tap, whether or not the spec was applied.
                return false;
            }
        });

        //快递、自提两种方式
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of method clears addressCode and the shown contact, because an
                // express address and a store are not interchangeable.
                mTextViewHint.setVisibility(View.VISIBLE);
                addressCode = "";
                if (checkedId == R.id.pickgood_choose_express) {
                    rela_kuandi.setVisibility(View.VISIBLE);
                    mRadioButtonExpress.setChecked(true);
                    mRadioButtonPickInStore.setChecked(false);
                    mDeliveryMethod = 0;
                    mTextViewCustomAddress.setText("");
                    mTextViewCustomName.setText("");
                    mTextViewCustomPhone.setText("");
                    mTextViewHint.setText("请选择收货地址");
                    mTextViewDeliMethod.setVisibility(View.VISIBLE);
                    // Express recomputes freight. It stays zero until a city is known, and it
                    // comes from the server once an address has set cityCode.
                    getFeightMoney();
                } else {
                    rela_kuandi.setVisibility(View.GONE);
                    mRadioButtonExpress.setChecked(false);
                    mRadioButtonPickInStore.setChecked(true);
                    mDeliveryMethod = 1;
                    mTextViewCustomAddress.setText("");
                    mTextViewCustomName.setText("");
                    mTextViewCustomPhone.setText("");
                    mTextViewHint.setText("请选择自提门店");
                    mTextViewDeliMethod.setVisibility(View.GONE);
                    // Store pick-up has no freight, so the label and the total are zeroed here
                    // without a request, and the first store is loaded as the default.
                    mCaculationPrice.setTotalPrice("0");
                    mFeightMoney = "0";
                    mTextViewFeight.setText("¥0");
                    requestlistSelf();
                }
            }
        });


        mshopNUmView.getBuyNum(new ShopNumTextView.NumChangeListener() {
            @Override
            public void getNum(int num) {
                // A quantity change recomputes express freight, because it depends on productNum.
                // Store pick-up just re-shows zero.
                if (mDeliveryMethod == 0) {
                    getFeightMoney();
                } else {
                    mFeightMoney = "0";
                    mCaculationPrice.setTotalPrice(mFeightMoney);
                    mTextViewFeight.setText("¥" + mFeightMoney);
                }
            }
        });

        mRelativeLayoutCusInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address row opens the address list only for express. The chosen address
                // comes back as EventBus code 1000.
                if (mDeliveryMethod == 0) {
                    CustomAddressLisActivity.skipCustomAddressLisActivity(getContext(), "1", "2");
                }
            }
        });
        freightRule.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(productId)) {
                    // The rule page URL carries the current product, so productId "P1" gives
                    // KuaiDiGuiZeWeb + "?productId=P1". Nothing opens while productId is empty.
                    MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.KuaiDiGuiZeWeb + "?productId=" + productId);
                }
            }
        });
        linear_select_kuaidi.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                showSelectKuaiDi(v);
            }
        });
    }


    /**
     * 显示选择快递弹框
     *
     * @param view
     */
    private void showSelectKuaiDi(View view) {
        // Dims the window behind the popup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Attaches fresh listeners to the reused popup buttons each time it opens.
        handleSelectKuaiDiPop();
        // MATCH_PARENT in both directions makes the popup cover the screen; it is anchored at the
        // bottom.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗 true,变暗
                .setOutsideTouchable(false)// 是否外部点击消失
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The courier list is requested after the popup is shown, so its tags appear once the
        // response arrives. The request uses the current cityCode and productId.
        requestKuaiDiTiHuoCityList();

    }

    private void handleSelectKuaiDiPop() {
        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });
        go_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the current itemName, from the default or a tap in the popup,
                // to the courier label. Freight is then recomputed with the matching itemValue.
                kuaidi_name.setText(itemName);
                getFeightMoney();
                dismissDialogPop();
            }
        });


    }

    /**
     * 获取产品库存
     */
    private void requestKucunNum() {
        PostRequest postRequest = OkGo.post(Contact.KucunNum);
        // Stock is queried by spuCode, not productId, and for the logged-in user.
        postRequest.params("productId", spuCode, new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                KucunNumBean kucunNumBean = JSON.parseObject(body, KucunNumBean.class);
                int code = kucunNumBean.getCode();
                String message = kucunNumBean.getMessage();
                if (code == 200) {
                    KucunNumBean.DataBean data = kucunNumBean.getData();
                    if (data != null) {
                        // maxNum is replaced only when a non-empty productNum comes back. On an
                        // error code or an empty value it keeps its previous count.
                        if (!TextUtils.isEmpty(data.getProductNum())) {
                            String productNum = data.getProductNum();
                            maxNum = Integer.parseInt(productNum);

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
                // Runs whatever the outcome: it re-marks pickable specs with the current maxNum
                // and then recomputes freight.
                getChanpinView();
                getFeightMoney();
            }
        });
    }


    /**
     * Each spec is pickable when maxNum is at least its productRate. With maxNum 5 and rates 1, 3
     * and 6, the flags become true, true and false. notifyDataChanged then reruns getView, which
     * reapplies the highlighted spec's state with the new count.
     */
    private void getChanpinView() {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                PickGoodSpuBean.DataBean dataBean = dataBeanList.get(i);
                int productRate = dataBean.getProductRate();
                if (maxNum < productRate) {
                    dataBean.setSelectFlag(false);
                } else {
                    dataBean.setSelectFlag(true);
                }
                dataBeanList.set(i, dataBean);
            }
            // sputagAdapter is only built after a non-empty spec list has loaded, and this branch
            // runs only for a non-empty list.
            sputagAdapter.notifyDataChanged();
        }
    }

    /**
     * 快递公司列表
     */
    private void requestKuaiDi() {
        GetRequest request = OkGo.get(Contact.BALANCECHANGETYPE);
        // Asks the dictionary endpoint for the expressCompany entries to get a default courier.
        request.params("dictValues", "expressCompany", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                if (code == 200) {

                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        // The default courier is the first item of the first group. If that group
                        // has no items, the label and itemValue stay as they were.
                        List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();
                        if (items != null && items.size() > 0) {
                            itemName = items.get(0).getItemName();
                            itemValue = items.get(0).getItemValue();
                            kuaidi_name.setText(itemName);
                        }
                    } else {
                        // With no dictionary data only the label shows the fallback text;
                        // itemValue keeps whatever it held before.
                        kuaidi_name.setText("默认快递");
                    }
                }
            }

        });
    }

    /**
     * 快递城市列表
     */
    public void requestKuaiDiTiHuoCityList() {
        PostRequest postRequest = OkGo.post(Contact.KuaiDiTiHuoCityList);
        // Couriers are listed for the current city and product. cityCode may still be empty if no
        // express address has been chosen.
        postRequest.params("cityId", cityCode, new boolean[0]);
        postRequest.params("productId", productId, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                KuaiDiCityBean kuaiDiCityBean = JSON.parseObject(body, KuaiDiCityBean.class);
                int code = kuaiDiCityBean.getCode();
                String message = kuaiDiCityBean.getMessage();
                if (code == 200) {
                    kuaiDiList = kuaiDiCityBean.getData();
                    // The popup adapter is built only when the spec list is non-empty. A new
                    // response replaces kuaiDiList and the adapter.
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        tagAdapter = new TagAdapter<KuaiDiCityBean.DataBean>(kuaiDiList) {

                            @Override
                            public View getView(FlowLayout parent, int position, KuaiDiCityBean.DataBean dataBean) {
                                String companyName = dataBean.getCompanyName();
                                String companyCode = dataBean.getCompanyCode();

                                TextView textview = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type, id_flowlayout, false);
                                textview.setText(companyName);
                                // A tag is highlighted when no courier code is known yet and it
                                // comes first, or when its companyCode equals itemValue. Every
                                // other tag is grey.
                                if (TextUtil.myIsEmpty(itemValue) && position == 0) {
                                    textview.setTextColor(Color.WHITE);
                                    textview.setBackground(getResources().getDrawable(R.drawable.green_all_bg));
                                } else if (!TextUtils.isEmpty(itemValue) && itemValue.equals(companyCode)) {
                                    textview.setTextColor(Color.WHITE);
                                    textview.setBackground(getResources().getDrawable(R.drawable.green_all_bg));
                                } else {
                                    textview.setTextColor(Color.parseColor("#313131"));
                                    textview.setBackground(getResources().getDrawable(R.drawable.grey_bg));
                                }

                                return textview;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                KuaiDiCityBean.DataBean dataBean = kuaiDiList.get(position);
                                // A tap makes this courier current. It takes effect on the label
                                // and freight only when the popup's confirm button is pressed.
                                itemValue = dataBean.getCompanyCode();
                                itemName = dataBean.getCompanyName();
                                TextView tv = (TextView) view;
                                tv.setTextColor(Color.WHITE);
                                tv.setBackground(getResources().getDrawable(R.drawable.green_all_bg));
                                Map<String, Object> paramsMap = new HashMap<>();
                                paramsMap.put("Express", itemName);
                                // Logs an analytics event with the chosen courier's name.
                                MobclickAgent.onEventObject(getContext(), "TakeDetail_Express_Select", paramsMap);
                                // Redrawing makes getView re-colour every tag against the new
                                // itemValue, so only the chosen courier stays green.
                                tagAdapter.notifyDataChanged();
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                                TextView tv = (TextView) view;
                                tv.setTextColor(Color.parseColor("#313131"));
                                tv.setBackground(getResources().getDrawable(R.drawable.grey_bg));
                                // The redraw here also leaves colouring to getView's itemValue
                                // comparison.
                                tagAdapter.notifyDataChanged();
                            }
                        };
                        id_flowlayout.setAdapter(tagAdapter);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }


    /**
     * 跳转支付
     */
    public void gotoPay() {
        // A quantity of 0 means stock is below the spec's rate or has not loaded yet, so no order
        // is sent.
        if (mshopNUmView.getNum() <= 0) {
            showToast("产品所需库存不足，不可提货");
            return;
        }

        PostRequest postRequest = OkGo.post(Contact.PICKGOOD);
        postRequest.params("userId", getLoginBean().getUserId(), new boolean[0]);
        postRequest.params("productId", productId, new boolean[0]);
        // The stepper count is sent as productNum.
        postRequest.params("productNum", mshopNUmView.getNum(), new boolean[0]);
        postRequest.params("addressCode", addressCode, new boolean[0]);
        postRequest.params("remark", mEditText.getText().toString(), new boolean[0]);
        // The delivery method, 0 for express and 1 for store pick-up, is sent as liftSelf.
        postRequest.params("liftSelf", mDeliveryMethod, new boolean[0]);
        postRequest.params("orderSource", "3", new boolean[0]);
        postRequest.params("expressComCode", itemValue, new boolean[0]);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    if (defaultBean.getData() != null) {
                        if (defaultBean.getData() != null) {
                            // The response data is used as the order's code. It is passed on as
                            // deliveryCode for store payment, or to the timed-payment screen for
                            // express.
                            String data = (String) defaultBean.getData();
                            // Closes any open screen with either of these two class names before
                            // leaving this one.
                            for (int i = 0; i < mActivityList.size(); i++) {
                                String simpleName = mActivityList.get(i).getClass().getSimpleName();
                                if (simpleName.equals("ProductReportyActivity") || simpleName.equals("MyReportActivity")) {
                                    mActivityList.get(i).finish();
                                }
                            }
                            if (mDeliveryMethod == 0) {//快递0 自提1
                                //检测人员状态
                                new PersonStatusUtil(getContext(), mLoginBean.getUserId()).setClick(new PersonStatusUtil.PersonStatusCallBack() {
                                    @Override
                                    public void getStatus(int whichStatus) {
                                        if (whichStatus == 1) {
                                            //跳转定时付款
                                            PayAtTimeActivity.skipPayAtTimeActivity(getContext(), data, mCaculationPrice.getTotalPrice(), 5);
                                            // This screen closes only on the status 1 path.
                                            finish();
                                        } else if (whichStatus == 2 || whichStatus == 3) {
                                            showToast("账号已冻结");
                                        }
                                    }
                                });

                            } else {//自提直接支付
                                // Store orders are paid at once through pay, with the returned
                                // code.
                                pay(data);
                            }
                        }
                    }
                } else if (code == 70001) {//强制更新
                    // Code 70001 is handled by requestUpdateType instead of a message toast.
                    requestUpdateType();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * 自提单支付
     */
    private void pay(String data) {
        // The loading indicator is dismissed in onFinish, so it clears on both success and
        // failure.
        showLoading();
        PostRequest postRequest = OkGo.post(Contact.WXPAYPICKGOOD);
        // Both amount fields are sent as "0", which matches the zero freight of store pick-up.
        postRequest.params("amountBalance", "0", new boolean[0]);
        postRequest.params("amountTparty", "0", new boolean[0]);
        postRequest.params("channel", "0", new boolean[0]);
        postRequest.params("deliveryCode", data, new boolean[0]);
        postRequest.params("terminal", "APP", new boolean[0]);
        postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        postRequest.params("userName", mLoginBean.getUserName(), new boolean[0]);
        postRequest.params("appId", Contact.APP_ID_WX, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    //跳转提货单详情
                    PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(), data, "payfinish");
                    finish();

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

    /**
     * 获取运费
     */
    public void getFeightMoney() {
        // Freight is zero without a request when no city is known, the quantity is 0, or the
        // method is store pick-up. For example, switching to store pick-up gives "¥" plus the
        // formatted "0".
        if (TextUtils.isEmpty(cityCode) || mshopNUmView.getNum() == 0 || mDeliveryMethod == 1) {
            mFeightMoney = "0";
            mTextViewFeight.setText("¥" + NumFormatUtil.hasTwopoint(mFeightMoney));
            mCaculationPrice.setTotalPrice(NumFormatUtil.hasTwopoint(mFeightMoney));
            return;
        }

        PostRequest postRequest = OkGo.post(Contact.PICKGOODFEIGHT);
        postRequest.params("city", cityCode, new boolean[0]);
        postRequest.params("productId", productId, new boolean[0]);
        // The freight request depends on city, product, quantity and courier code, so each of
        // these changes calls this method again.
        postRequest.params("productNum", mshopNUmView.getNum(), new boolean[0]);
        postRequest.params("expressComCode", itemValue, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    // The data value is turned into a string before formatting. An error code
                    // falls back to zero.
                    mFeightMoney = NumFormatUtil.hasTwopoint("" + defaultBean.getData());
                } else {
                    mFeightMoney = "0";
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Label and total are updated in onFinish, so a failed request still shows the
                // last value of mFeightMoney.
                mTextViewFeight.setText("¥" + NumFormatUtil.hasTwopoint(mFeightMoney));
                mCaculationPrice.setTotalPrice(NumFormatUtil.hasTwopoint(mFeightMoney));
            }
        });
    }

    /**
     * 自提地址
     */
    private void requestlistSelf() {
        PostRequest postRequest = OkGo.post(Contact.ZengPinZiTiAddress);
        // Asks for the pick-up stores of the current product.
        postRequest.params("productIds", productId, new boolean[0]);
        postRequest.params("terminal", "2", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                ProductZiTiBean productZiTiBean = JSON.parseObject(body, ProductZiTiBean.class);
                int code = productZiTiBean.getCode();
                if (code == 200) {
                    List<ProductZiTiBean.DataBean> data = productZiTiBean.getData();
                    if (data != null && data.size() > 0) {
                        mTextViewHint.setVisibility(View.GONE);
                        // The first store becomes the default pick-up point. An empty list leaves
                        // the hint visible and the fields cleared.
                        ProductZiTiBean.DataBean dataBean = data.get(0);
                        // The contact name and phone are joined into the name view. The phone view
                        // keeps whatever it already showed.
                        mTextViewCustomName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getContactName() + " " + dataBean.getContactPhone()));
                        mTextViewCustomAddress.setText(TextUtil.IsEmptyAndGetStr(dataBean.getAddress()));
                        // Clearing cityCode makes getFeightMoney take its zero branch for store
                        // pick-up.
                        cityCode = "";
                        getFeightMoney();
                    }
                }
            }

        });
    }

    /**
     * 快递配送时获取收货地址详情
     */
    private void requestNolistSelf() {
        PostRequest postRequest = OkGo.post(Contact.AddressDetailData);
        // Loads the details of the address code passed in the intent.
        postRequest.params("addressCode", addressCode, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                AddressDetailBean addressDetailBean = JSON.parseObject(body, AddressDetailBean.class);
                int code = addressDetailBean.getCode();
                String message = addressDetailBean.getMessage();
                if (code == 200) {
                    AddressDetailBean.DataBean data = addressDetailBean.getData();
                    if (data != null) {
                        mTextViewHint.setVisibility(View.GONE);
                        mTextViewCustomName.setText(TextUtil.IsEmptyAndGetStr(data.getRealname()));
                        mTextViewCustomPhone.setText(TextUtil.IsEmptyAndGetStr(data.getTelphone()));
                        mTextViewCustomAddress.setText(
                                TextUtil.IsEmptyAndGetStr(data.getProvinceName())
                                        + TextUtil.IsEmptyAndGetStr(data.getCityName())
                                        + TextUtil.IsEmptyAndGetStr(data.getAreaName())
                                        + TextUtil.IsEmptyAndGetStr(data.getStreet()));
                        // The address's city becomes cityCode, turning the value into a string, so
                        // freight can be requested for it.
                        cityCode = data.getCity() + "";
                    }
                    // Freight is recomputed on every 200 response, even when no address data came
                    // back.
                    getFeightMoney();

                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * 检测产品是否允许自提
     */
    private void requestPickGoodsIfZiTi() {
        PostRequest postRequest = OkGo.post(Contact.PickGoodsIfZiTi);
        postRequest.params("productId", productId, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    // The data flag decides whether store pick-up is offered. If not, the store
                    // option is hidden, the next arrow shows, and express is forced on.
                    boolean haveClick = (boolean) defaultBean.getData();
                    if (haveClick) {
                        imageNext.setVisibility(View.GONE);
                        mRadioButtonPickInStore.setVisibility(View.VISIBLE);
                    } else {
                        imageNext.setVisibility(View.VISIBLE);
                        mRadioButtonPickInStore.setVisibility(View.GONE);
                        // Checking express through the group fires the radio group listener
                        // whenever the selection actually changes, which clears the address and
                        // recomputes freight.
                        mRadioButtonExpress.setChecked(true);
                    }

                } else {
                    // An error code is treated like "not allowed": only express remains.
                    imageNext.setVisibility(View.VISIBLE);
                    mRadioButtonPickInStore.setVisibility(View.GONE);
                    mRadioButtonExpress.setChecked(true);
                }
            }
        });
    }


    /**
     * 接受广播
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        // Code 1000 carries an address chosen in the address list.
        if (code == 1000) {
            AddressListBean.DataBean.PageContentBean addressBean = (AddressListBean.DataBean.PageContentBean) eventMessage.getData();
            mTextViewHint.setVisibility(View.GONE);
            mTextViewCustomName.setText(TextUtil.IsEmptyAndGetStr(addressBean.getRealname()));
            mTextViewCustomPhone.setText(TextUtil.IsEmptyAndGetStr(addressBean.getTelphone()));
            mTextViewCustomAddress.setText(
                    TextUtil.IsEmptyAndGetStr(addressBean.getProvinceName())
                            + TextUtil.IsEmptyAndGetStr(addressBean.getCityName())
                            + TextUtil.IsEmptyAndGetStr(addressBean.getAreaName())
                            + TextUtil.IsEmptyAndGetStr(addressBean.getStreet()));
            // Both values are turned into strings. addressCode is sent with the order, and
            // cityCode lets getFeightMoney query freight.
            addressCode = addressBean.getAddressCode() + "";
            cityCode = addressBean.getCity() + "";
            // Freight is recomputed only for express, since store pick-up is always zero.
            if (mDeliveryMethod == 0) {
                getFeightMoney();
            }
            setBaoYou();
        } else if (code == 1022) {
            // Code 1022 carries a chosen pick-up store. Its id becomes addressCode, the phone view
            // and hint are left untouched, and freight is not recomputed.
            PickInStoreBean.DataBean dataBean = (PickInStoreBean.DataBean) eventMessage.getData();
            mTextViewCustomName.setText(TextUtil.IsEmptyAndGetStr(dataBean.getAddressName()));
            mTextViewCustomAddress.setText(
                    TextUtil.IsEmptyAndGetStr(dataBean.getProvinceName())
                            + TextUtil.IsEmptyAndGetStr(dataBean.getCityName())
                            + TextUtil.IsEmptyAndGetStr(dataBean.getAreaName())
                            + TextUtil.IsEmptyAndGetStr(dataBean.getStreet()));

            addressCode = dataBean.getId();
        }
    }

    /**
     * 判断是否包邮产品
     */
    private void setBaoYou() {
        // Free shipping fixes the courier label and disables the courier picker and rule link.
        if (freeShipping == 1) {//判断是否是包运费
            kuaidi_name.setText("包邮");
            linear_select_kuaidi.setEnabled(false);
            image_next.setVisibility(View.GONE);
            freightRule.setVisibility(View.GONE);
            freightRule.setEnabled(false);
        } else {
            linear_select_kuaidi.setEnabled(true);
            image_next.setVisibility(View.VISIBLE);
            freightRule.setVisibility(View.VISIBLE);
            freightRule.setEnabled(true);
            // Without free shipping, express loads the dictionary's default courier, which can
            // replace a courier chosen earlier.
            if (mDeliveryMethod == 0) {
                requestKuaiDi();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in onCreate, so events stop reaching this
        // screen after it is destroyed.
        EventBusUtils.unregister(this);
    }
}
