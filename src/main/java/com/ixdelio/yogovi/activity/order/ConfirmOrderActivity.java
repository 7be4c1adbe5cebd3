/*
 * Runs the order confirmation screen for one product. It reads the product id and quantity from
 * the launching URI, then loads the product from the server and shows its price, gift points,
 * gifts and a choice of discount: points deduction, VIP discount or none. For physical goods the
 * buyer picks an address; freight is then fetched and added to the payable total. Pressing pay
 * posts the order and routes to the payment page with the returned order code. The fields data,
 * productNum, currentType, mFeightMoney, addressCode and cityCode are shared by every price path,
 * and data stays null until the first product response arrives.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.google.gson.Gson;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ConfirmOrderBean;
import com.ixdelio.yogovi.model.CusomAddressListBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.CaculationPrice;
import com.ixdelio.yogovi.wiget.DiscountView;
import com.ixdelio.yogovi.wiget.PriceTotalView;
import com.ixdelio.yogovi.wiget.ShopGifView;
import com.ixdelio.yogovi.wiget.ShopNumView;
import com.ixdelio.yogovi.wiget.ShopView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends BaseActivity {
    private ShopView mShopView;
    private ShopGifView mShopGifView;
    private CaculationPrice mCaculationPrice;
    private DiscountView mDiscountView;
    private PriceTotalView mPriceTotalView;
    private ShopNumView mshopNUmView;
    private RelativeLayout mRelativeLayoutCusInfo;
    private TextView mTextViewCustomAddress, mTextViewCustomPhone, mTextViewCustomName, mTextViewHint;
    /**
     * Purchase quantity; starts at 1 and is replaced by the goodsNum query parameter when present,
     * then by the quantity picker.
     */
    int productNum = 1;
    private ConfirmOrderBean data;
    private String goodsId;
    /**
     * Selected discount mode. 5 is the initial state, and numberChange turns it into 1, 2 or 3 on
     * its first run; after that only the DiscountView listener changes it.
     */
    private int currentType = 5;//  1.integel， 2 disCount ,3 nousecicount, 5 initState
    /**
     * Empty means no address has been chosen. Pay is refused for physical goods until it is set,
     * and getFeightMoney treats empty as zero freight.
     */
    private String addressCode = "";
    /**
     * Copied from the product's goodsProperty; 1 marks physical goods, which need an address and
     * freight.
     */
    private int sendType;
    /**
     * Freight as a two-decimal string; every total adds it after discounts.
     */
    private String mFeightMoney = "0.00";
    /**
     * Undiscounted goods total (unit price × quantity), shown as the order total line.
     */
    private String mTotalMoney = "0.00";
    /**
     * City of the chosen address; it is sent with the freight request and compared on the response
     * to drop stale results.
     */
    private String cityCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        init();
    }

    private void init() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, getLeft(), "确认订单", null);
        // A missing data URI throws NullPointerException and a non-numeric goodsNum throws
        // NumberFormatException; both are caught, so goodsId may stay null and productNum keeps 1.
        try {
            Uri uri = getIntent().getData();
            goodsId = uri.getQueryParameter("goodsId");
            setBurnEvent("2_" + goodsId, null);
            String numStr = uri.getQueryParameter("goodsNum");
            if (!TextUtils.isEmpty(numStr)) {
                productNum = Integer.parseInt(numStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mShopView = (ShopView) findViewById(R.id.confirm_order_shopView);
        mShopGifView = (ShopGifView) findViewById(R.id.confirm_order_shopgifView);
        mShopGifView.setBackGround("#FEF5F5");
        mShopGifView.setRealJifenVisiable(false);
        mCaculationPrice = (CaculationPrice) findViewById(R.id.confirm_order_caculPrice);
        mCaculationPrice.setLeftText("应付金额:", "立即支付");
        mDiscountView = (DiscountView) findViewById(R.id.confirm_order_discountView);
        mPriceTotalView = (PriceTotalView) findViewById(R.id.confirm_order_priceTotalView);
        mshopNUmView = (ShopNumView) findViewById(R.id.confirm_order_shopViewcombu_num);
        // Seeds the picker with the quantity from the URI so the view and productNum agree before
        // any change event.
        mshopNUmView.setNum(productNum);
        mRelativeLayoutCusInfo = (RelativeLayout) findViewById(R.id.confirm_order_custom_address_relative);
        mTextViewCustomName = (TextView) findViewById(R.id.confirm_order_custom_name);
        mTextViewCustomPhone = (TextView) findViewById(R.id.confirm_order_custom_phone);
        mTextViewCustomAddress = (TextView) findViewById(R.id.confirm_order_custom_address);
        mTextViewHint = (TextView) findViewById(R.id.confirm_order_custom_address_hint);
        // Physical goods (sendType 1) need a non-empty addressCode before the order is posted;
        // other goods go straight to gotoPay.
        mCaculationPrice.setClick(new CaculationPrice.OnClickListener() {
            @Override
            public void Pay() {
                if (sendType == 1) {
                    if (!TextUtils.isEmpty(addressCode)) {
                        gotoPay();
                    } else {
                        showToast("请选择收货地址");
                    }
                } else {
                    gotoPay();
                }

            }
        });
        // Starts the product request; data is filled only in its success callback, and the
        // handlers registered by listener() read it.
        getProductInfo();
        listener();
    }

    public void listener() {
        // Maps the chosen DiscountView type to currentType (DISCOUNG→2, INTEGAL→1, anything
        // else→3), then redraws the totals.
        mDiscountView.setmCheckChangeListener(new DiscountView.CheckChangeListener() {
            @Override
            public void check(DiscountView.TYPE checkedId) {
                if (checkedId == DiscountView.TYPE.DISCOUNG) {
                    currentType = 2;
                } else if (checkedId == DiscountView.TYPE.INTEGAL) {
                    currentType = 1;
                } else {
                    currentType = 3;
                }
                chooseDiscount();
            }

            @Override
            public void editIntegal(Editable s) {
                int integal = 0;
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1))
                    integal = Integer.parseInt(s1);
                int usePoint = data.getUsePoint() * productNum;
                int remaindPoint = getLoginBean().getIntegral();
                if (usePoint <= remaindPoint) {
                    if (integal > usePoint) {
                        // Replaces the whole Editable so the field itself shows the clamped value,
                        // not only the local variable.
                        s.replace(0, s.length(), "" + usePoint);
                        integal = usePoint;
                        showToast("可填写金额不得大于" + usePoint);
                    }
                } else {
                    if (integal > remaindPoint) {
                        s.replace(0, s.length(), "" + remaindPoint);
                        integal = remaindPoint;
                        showToast("可填写金额不得大于" + remaindPoint);
                    }
                }
                // Totals are redrawn here only while points mode is selected. The payable amount
                // is unit price × quantity − getUserIntegal(...) + freight.
                if (currentType == 1) {
                    mPriceTotalView.setIntegalText("-\u00A5" + mDiscountView.getUserIntegal(getLoginBean().getIntegral(), integal));
                    mPriceTotalView.setDiscountText("-\u00A50.00");
                    BigDecimal goodsPrice = data.getGoodsPrice();
                    String multiply = NumFormatUtil.multiply("" + goodsPrice, "" + productNum);
                    String price = NumFormatUtil.subtract(multiply, "" + mDiscountView.getUserIntegal(getLoginBean().getIntegral(), integal));
                    String totalPrice = NumFormatUtil.add(price, mFeightMoney);
                    mCaculationPrice.setTotalPrice("" + totalPrice);
                }
            }

            @Override
            public void editGuoBi(Editable s) {
            }
        });
        // A quantity change on physical goods refetches freight, which ends in getProductInfo and
        // numberChange. Other goods recompute directly.
        mshopNUmView.getBuyNum(new ShopNumView.NumChangeListener() {
            @Override
            public void getNum(int num) {
                productNum = num;
                if (sendType == 1) {
                    getFeightMoney();
                } else {
                    numberChange();
                }
            }
        });
        mRelativeLayoutCusInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address list with request code 278; the selected address comes back
                // through onActivityResult with result code 279.
                try {
                    new Router()
                            .build(getRouteUrl(R.string.host_customaddresslist) + "?type=1&" + Contact.LEFT + "=确认订单")
                            .go(ConfirmOrderActivity.this, 278);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
   *   获取积分，礼品，商品信息
    */
    public void getProductInfo() {
        // Without a login it sends the user to login with request code 274 and this page's route,
        // and makes no product request.
        if (!hasLogin()) {
            goToLogin(this, 274, getResources().getString(R.string.host_confirmorder));
        } else {
            RequestParams params = new RequestParams();
            params.addFormDataPart("goodsId", goodsId);    //商品编号
            params.addFormDataPart("userId", getLoginBean().getUserId());      //用户编号
            params.addFormDataPart("terminal", 2);
            HttpRequest.post(Contact.CONFIRMORDER, params, new MyBaseHttpRequestCallback<ConfirmOrderBean>(this) {
                @Override
                public void onLogicFailure(ConfirmOrderBean confirmOrderBean) {
                    super.onLogicFailure(confirmOrderBean);
                    if (confirmOrderBean != null && !TextUtils.isEmpty(confirmOrderBean.getMessage())) {
                        showToast(confirmOrderBean.getMessage());
                    }
                }

                @Override
                public void onLogicSuccess(ConfirmOrderBean confirmOrderBean) {
                    super.onLogicSuccess(confirmOrderBean);
                    // A null response or null data leaves all state and views unchanged, including
                    // the price shown.
                    if (confirmOrderBean != null && confirmOrderBean.getData() != null) {
                        data = confirmOrderBean.getData();
                        sendType = data.getGoodsProperty();   // 1：实物
                        if (sendType == 1) {
                            mRelativeLayoutCusInfo.setVisibility(View.VISIBLE);
                        } else {
                            mRelativeLayoutCusInfo.setVisibility(View.GONE);
                        }
                        List<ConfirmOrderBean.GoodPictureListBean> goodsPictureList = data.getGoodsPictureVoList();
                        if (goodsPictureList != null && goodsPictureList.size() > 0) {
                            // Every picture whose referTarget is 1 is set on the shop view in
                            // turn, so with several matches the last one is shown.
                            for (int i = 0; i < goodsPictureList.size(); i++) {
                                ConfirmOrderBean.GoodPictureListBean goodPictureListBean = goodsPictureList.get(i);
                                if (goodPictureListBean.getReferTarget() == 1) {
                                    String imageUrl = goodPictureListBean.getAccessUrl();
                                    mShopView.setImagePic(imageUrl);    //图片
                                }
                            }
                        }
                        mShopView.setGoodName(TextUtil.IsEmptyAndGetStr(data.getGoodsName()) + " " + TextUtil.IsEmptyAndGetStr(data.getSpecification()));      //商品名称
                        mShopView.setGoodRemark(TextUtil.IsEmptyAndGetStr(data.getSlogan()));     //商品描述
                        BigDecimal goodsPrice = data.getGoodsPrice();
                        // A missing price is shown as 0.00 rather than formatting null.
                        if (goodsPrice != null) {
                            mShopView.setGoodPrice(NumFormatUtil.hasTwopoint("" + goodsPrice));    //售价,
                        } else {
                            mShopView.setGoodPrice("0.00");    //售价,
                        }
                        // Runs the gift, discount and total calculations now that data is set.
                        // After a freight refresh this is where the new freight appears.
                        numberChange();
                    }
                }
            });

        }
    }

    /*
     *  选择不同的优惠，重新绘制，
      */
    public void chooseDiscount() {
        // Base amount shared by all three modes: unit price × quantity. Example: price 50.00 and
        // quantity 2 give 100.00; with VIP price 45.00 and freight 8.00, mode 2 gives discount
        // (50−45)×2 = 10 and payable 100−10+8 = 98.
        String totalmoney = NumFormatUtil.multiply("" + data.getGoodsPrice(), "" + productNum);
        if (currentType == 1) {
            int userIntegal = data.getUsePoint() * productNum;
            // Both the shown deduction and the subtracted amount come from getUserIntegal with the
            // balance and the full per-order cap, not the typed value.
            mPriceTotalView.setIntegalText("-\u00A5" + mDiscountView.getUserIntegal(getLoginBean().getIntegral(), userIntegal));
            mPriceTotalView.setDiscountText("-\u00A50.00");
            String price = NumFormatUtil.subtract(totalmoney, "" + mDiscountView.getUserIntegal(getLoginBean().getIntegral(), userIntegal));
            String totalPrice = NumFormatUtil.add(price, mFeightMoney);
            mCaculationPrice.setTotalPrice("" + totalPrice);
        } else if (currentType == 2) {
            // VIP discount is the per-unit gap between goods price and VIP price, times the
            // quantity.
            String num1 = NumFormatUtil.subtract("" + data.getGoodsPrice(), "" + data.getVipPrice());
            String num = NumFormatUtil.multiply(num1, "" + productNum);
            mPriceTotalView.setIntegalText("-\u00A50");
            mPriceTotalView.setDiscountText("-\u00A5" + num);
            String money = NumFormatUtil.subtract(totalmoney, "" + num);
            String price = NumFormatUtil.add(money, mFeightMoney);
            mCaculationPrice.setTotalPrice("" + price);
        } else {
            // No-discount mode shows zero for both deductions and charges base plus freight.
            mPriceTotalView.setIntegalText("-\u00A50");
            mPriceTotalView.setDiscountText("-\u00A50.00");
            mCaculationPrice.setTotalPrice("" + NumFormatUtil.add(totalmoney, mFeightMoney));
        }
    }

    /*
     *   数字变化，购买数目变化办法
     */
    public void numberChange() {
        int getPoint = data.getGetPoint();
        // Gift points are shown only when the product grants more than zero; otherwise the whole
        // gift view is hidden.
        if (getPoint > 0) {
            mShopGifView.setJifen(getPoint, productNum);
            mShopGifView.setRealJifenVisiable(true);
            mShopGifView.setVisibility(View.VISIBLE);
        } else {
            mShopGifView.setRealJifenVisiable(false);
            mShopGifView.setVisibility(View.GONE);
        }
        List<ConfirmOrderBean.AvtivityVoListBean> avtivityVoList = data.getActivityVoList();
        if (avtivityVoList != null && avtivityVoList.size() > 0) {
            List<String> giftList = new ArrayList<>();
            for (int i = 0; i < avtivityVoList.size(); i++) {
                ConfirmOrderBean.AvtivityVoListBean avtivityVoListBean = avtivityVoList.get(i);
                List<ConfirmOrderBean.AvtivityVoListBean.DonateListBean> donateList = avtivityVoListBean.getDonateList();
                // Only the first donate entry of each activity is listed, as name + num + unit
                // concatenated with no separator.
                if (donateList != null && donateList.size() > 0) {
                    ConfirmOrderBean.AvtivityVoListBean.DonateListBean donateListBean = donateList.get(0);
                    String gifString = donateListBean.getGoodsName() + donateListBean.getNum() + donateListBean.getUnit();
                    giftList.add(gifString);
                }
            }
            mShopGifView.setGif(giftList, productNum);
        } else {
            mShopGifView.setGifVisiable(false);
        }
        // Point cap for the whole order; DiscountView receives it together with the user's
        // balance.
        int usePoint = data.getUsePoint() * productNum;
        mDiscountView.setkeShiYongJifen(usePoint, getLoginBean().getIntegral());
        String price = NumFormatUtil.subtract("" + data.getGoodsPrice(), "" + data.getVipPrice());  // 商品原价-vip 优惠价格
        String num = NumFormatUtil.multiply(price, "" + productNum);
        // Without this override, a null or zero VIP price would make the gap equal the full price,
        // and the buyer would see a discount that does not exist.
        if (data.getVipPrice() == null || data.getVipPrice().compareTo(BigDecimal.ZERO) == 0) {
            num = "0";   //vipPrice 为空或为零时，无折扣
        }
        mDiscountView.setDisCountNum(num);
        BigDecimal bigDecimalNum = NumFormatUtil.StringToBigD(num);
        // The discount panel is hidden only when neither points nor a VIP discount applies.
        if (usePoint == 0 && bigDecimalNum.compareTo(BigDecimal.ZERO) == 0) {
            mDiscountView.setVisibility(View.GONE);
        } else {
            mDiscountView.setVisibility(View.VISIBLE);
        }
        //状态更新   默认状态
        if (currentType == 5) {
            if (usePoint != 0) {
                mDiscountView.setIntegalVisiAble(true);       //可以积分抵扣
                currentType = 1;    //  默认让积分抵扣，选中
            } else {
                mDiscountView.setIntegalVisiAble(false);       //不可以积分抵扣
                if (bigDecimalNum.compareTo(BigDecimal.ZERO) != 0) {
                    mDiscountView.setDIsCountVisiable(true);
                    currentType = 2;
                } else {
                    mDiscountView.setDIsCountVisiable(false);
                    currentType = 3; //不可积分，不可折扣
                }
            }
            mDiscountView.chooseMothod(currentType);     //选中
        }
        // Recomputed on each call so the order-total line follows quantity changes; chooseDiscount
        // uses the current mFeightMoney.
        mTotalMoney = NumFormatUtil.multiply("" + data.getGoodsPrice(), "" + productNum);
        chooseDiscount();
        mPriceTotalView.setOrderTotalText("\u00A5" + mTotalMoney);
        mPriceTotalView.setFeightText("+\u00A5" + mFeightMoney);
    }

    /*
    * 新建订单的流程
    * */
    public void gotoPay() {
        RequestParams params = new RequestParams();
        // The request's discountType is 2 for points, 1 for discount and 0 for none, which are
        // currentType values 1, 2 and 3.
        if (currentType == 1) {
            params.addFormDataPart("discountType", 2);        //2、积分抵扣
            params.addFormDataPart("discount", 0);
            int integalNUm = mDiscountView.getIntegalNUm();
            int userIntegal = data.getUsePoint() * productNum;
            // The point amount is capped again before sending. With balance 500 and cap 300, a
            // typed 400 is sent as 300; with balance 200 and cap 300, it is sent as 200.
            if (getLoginBean().getIntegral() > userIntegal) {      //积分足够时，抵扣不超过 usePoint
                if (integalNUm > userIntegal) {
                    integalNUm = userIntegal;
                }
            } else {       //积分不够时，抵扣不超过用户积分
                if (integalNUm > getLoginBean().getIntegral()) {
                    integalNUm = getLoginBean().getIntegral();
                }
            }
            params.addFormDataPart("point", integalNUm);
        } else if (currentType == 2) {
            params.addFormDataPart("discountType", 1);        //1、折扣优惠
            params.addFormDataPart("discount", mDiscountView.getDiscountNUm());
            params.addFormDataPart("point", 0);
        } else {
            params.addFormDataPart("discountType", 0);        //0、无优惠
            params.addFormDataPart("discount", 0);
            params.addFormDataPart("point", 0);
        }
        // addressCode is sent even when empty, which is the case for non-physical goods.
        params.addFormDataPart("goodsId", goodsId);        //购买商品id
        params.addFormDataPart("goodsNum", productNum);        //购买数量
        params.addFormDataPart("orderSource", 3);        //订单来源
        params.addFormDataPart("userId", getLoginBean().getUserId());        // 用户编号
        params.addFormDataPart("issueInvoice", "0"); //无发票
        params.addFormDataPart("addressCode", addressCode); //  地址
        HttpRequest.post(Contact.NEWORDERPAY, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse gotoPayBean) {
                super.onLogicSuccess(gotoPayBean);
                if (gotoPayBean != null && gotoPayBean.getData() != null) {
                    // The response data is cast to String and used as the order code in the
                    // payment route.
                    String data = (String) gotoPayBean.getData();
                    // Finishes every ProductDetailActivity held in the shared activity list before
                    // moving to payment.
                    if (mActivityList.size() > 0) {
                        for (int i = 0; i < mActivityList.size(); i++) {
                            if (mActivityList.get(i).getClass().getSimpleName().equals("ProductDetailActivity")) {
                                mActivityList.get(i).finish();
                            }
                        }
                    }
                    try {
                        // Passes the order code, the payable total as currently displayed,
                        // sendType and goodsId to the payment page. Building or routing errors are
                        // only printed.
                        new Router()
                                .build(getRouteUrl(R.string.host_payattime) + "?orderCode=" + data + "&totalMoney=" + mCaculationPrice.getTotalPrice() + "&sendType=" + sendType + "&goodsId=" + goodsId + "&" + Contact.LEFT + "=确认订单")
                                .go(ConfirmOrderActivity.this, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLogicFailure(BaseApiResponse gotoPayBean) {
                super.onLogicFailure(gotoPayBean);
                if (gotoPayBean != null && !TextUtils.isEmpty(gotoPayBean.getMessage())) {
                    showToast(gotoPayBean.getMessage());
                }
            }
        });
    }

    /*
    *
    *  request 278, result 279
    *    get cusomAddress
    **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's reply (request 278, result 279) is handled. The hint is hidden
        // even when no intent data comes back.
        if (requestCode == 278 && resultCode == 279) {
            mTextViewHint.setVisibility(View.GONE);
            if (data != null) {
                // The chosen address arrives as JSON in the "data" query parameter of the result
                // intent's URI and is parsed with Gson.
                String str = data.getData().getQueryParameter("data");
                Gson gson = new Gson();
                CusomAddressListBean.PageContentBean parse = gson.fromJson(str, CusomAddressListBean.PageContentBean.class);
                mTextViewCustomName.setText(TextUtil.IsEmptyAndGetStr(parse.getRealname()));    //收货人姓名
                mTextViewCustomPhone.setText(TextUtil.IsEmptyAndGetStr(parse.getTelphone()));    //电话号码
                mTextViewCustomAddress.setText(TextUtil.IsEmptyAndGetStr(parse.getProvinceName()) + TextUtil.IsEmptyAndGetStr(parse.getCityName()) + TextUtil.IsEmptyAndGetStr(parse.getAreaName()) + TextUtil.IsEmptyAndGetStr(parse.getStreet()));    //收货地址
                // Stores the address code for the order and the city for freight, then refreshes
                // freight for the new city.
                addressCode = "" + parse.getAddressCode();
                cityCode = "" + parse.getCity();    //city;
                getFeightMoney();
            }
        }
    }

    /*
    *
    * 获取运费
    * */
    public void getFeightMoney() {
        // With no address, freight is zero and totals are recomputed locally without a request.
        if (TextUtils.isEmpty(addressCode)) {
            mFeightMoney = "0.00";
            numberChange();
        } else {
            RequestParams params = new RequestParams();
            params.addFormDataPart("city", cityCode);        // 城市
            params.addFormDataPart("goodsId", goodsId);        // 商品id
            params.addFormDataPart("goodsNum", productNum);        // 购买数量
            // The quantity and city are captured at request time so that a reply to an older
            // request can be recognised.
            final int requestNum = productNum;
            final String requestCity = cityCode;
            HttpRequest.post(Contact.CONFIRMORDERFEIGHT, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
                @Override
                public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                    super.onLogicSuccess(baseApiResponse);
                    // Drops replies made stale by a later change. For example, if quantity goes
                    // 2→3 while the request for 2 is in flight, that reply is ignored and the
                    // request for 3 sets freight.
                    if (requestNum != productNum || !requestCity.equals(cityCode)) {
                        return;
                    }
                    // Formats the freight to two decimals, then reloads the product; its success
                    // path calls numberChange, which shows the new freight.
                    mFeightMoney = NumFormatUtil.hasTwopoint("" + baseApiResponse.getData());
                    getProductInfo();
                }

                @Override
                public void onLogicFailure(BaseApiResponse baseApiResponse) {
                    super.onLogicFailure(baseApiResponse);
                    if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                        showToast(baseApiResponse.getMessage());
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking for this class, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page tracking that onResume started, using the same class name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
