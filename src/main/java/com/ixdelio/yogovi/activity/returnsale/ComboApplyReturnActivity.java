/*
 * Lets a buyer apply to return one sub-order of an order and shows the refund they can expect. The
 * launcher passes the order and a sub-order index; onCreate reads them, binds the views, then
 * fires two independent GET requests. The stock request fills the remaining-stock label and then
 * computes the refund from the amount paid and the stock found. The dictionary request builds
 * selectable reason tags that add text to or remove text from the reason box. Submitting checks
 * stock against the quantity, may ask for confirmation, then posts the application and opens the
 * success screen.
 */
package com.ixdelio.yogovi.activity.returnsale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.MyReportListBean;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.util.VersionUtils;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Shared state between the callbacks lives in fields: initData sets the order values, the stock
 * callback overwrites sulStockNum, and the submit handler reads both.
 */
public class ComboApplyReturnActivity extends BaseActivity {
    ImageView mImageViewProd;
    TextView mTextViewProName;
    TextView mTextViewSeriNum;
    TextView mTextViewLeftNum;
    TextView mTextViewReturnMoney;
    EditText mEditText;

    RadioGroup mRadioGroup;
    RadioButton mRadioButtonBala;
    RadioButton mRadioButtonBackTrack;

    TextView mButtonSumb;

    TagFlowLayout tagFlowLayout;
    TagAdapter tagAdapter;

    /**
     * Holds the same sub-order product count as proNum; this one is only used for the "x" quantity
     * label.
     */
    private int goodsNum; //产品个数
    private String imageUrl = "";
    private String proName;
    private int proNum;
    private String productId;
    private String relationCode;
    int statusValue;
    String suborderCode;

    /**
     * Parsed from the sub-order's amountPay, or zero when that string is empty, so later
     * arithmetic never starts from null.
     */
    private BigDecimal totalMoney;  //总实际购买支付的钱
    /**
     * Set only by returnMoney, whole units, never below zero.
     */
    private BigDecimal shouldRetuMoney; //应退多少钱
    /**
     * Stays 0 when the stock response has no entry for this product, which makes every returned
     * unit count as a shortfall.
     */
    private int sulStockNum = 0; //对应产品库存剩余量
    private String sulStockstorageUnit;

    String payMoney;
    OrderDetailNewBean.DataBean dataBean;
    OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean;

    /**
     * The initializer value is replaced in initData, where a missing extra yields 0, not 1.
     */
    private int fromFlag = 1;
    /**
     * Index into dataBean's sub-order list; it picks which sub-order is being returned.
     */
    int currentPosition = 0;

    /**
     * @param currentPosition : suborderBean的位置
     */
    public static void skipComboApplyReturnFromOrder(Context context, OrderDetailNewBean.DataBean dataBean,
                                                     int currentPosition,
                                                     int fromFlag
                                                     ) {
        // The order bean travels as a Serializable extra; initData reads back the same three keys,
        // so renaming one here breaks that lookup.
        Intent intent = new Intent(context, ComboApplyReturnActivity.class);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("currentPosition", currentPosition);
        intent.putExtra("fromFlag", fromFlag);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_combo_apply_return);

        // initData must run before initView, because initView shows imageUrl, proName and
        // goodsNum; views must exist before the requests, whose callbacks write into them.
        initTitle();
        initData();
        initView();
        initEvent();

        // The stock and dictionary requests are independent; their callbacks can finish in either
        // order.
        requestSulStockData();

        requestData();

    }

    private void requestData() {
        // Asks the dictionary endpoint for the "returnTipTxt" entry; only the first entry of the
        // returned data list is used.
        GetRequest<String> request = OkGo.get(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "returnTipTxt");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                DictionaryBean dictionaryBean = JSON.parseObject(body, DictionaryBean.class);

                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();

                if (code == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    DictionaryBean.DataBean dataBean = data.get(0);
                    List<DictionaryBean.DataBean.ItemsBean> itemsBeanList = dataBean.getItems();

                    if (itemsBeanList != null && itemsBeanList.size()>0) {
                        if ( itemsBeanList != null && itemsBeanList.size()> 0) {
                            // Each tag is a TextView from item_productdetail_type whose text is
                            // the item's name; picking tags edits the free-text reason rather than
                            // being sent separately.
                            tagAdapter = new TagAdapter<DictionaryBean.DataBean.ItemsBean>(itemsBeanList) {
                                @Override
                                public View getView(FlowLayout parent, int position, DictionaryBean.DataBean.ItemsBean itemsBean) {
                                    String itemName = itemsBean.getItemName();
                                    TextView mTextView= (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type,
                                            tagFlowLayout,
                                            false);
                                    mTextView.setText(itemName);
                                    return mTextView;
                                }

                                /**
                                 * 标签被选取的时候监听
                                 * @param position
                                 * @param view
                                 */
                                @Override
                                public void onSelected(int position, View view) {
                                    super.onSelected(position, view);

                                    String txt = itemsBeanList.get(position).getItemName();

                                    // Appends a space and the tag name. For example, "broken" plus
                                    // tag "late" becomes "broken late".
                                    String editText = mEditText.getText().toString() + " " + txt;
                                    mEditText.setText(editText);
                                    mEditText.setSelection(editText.length()); //焦点

                                }

                                /**
                                 * 标签被取消选定的时候监听
                                 * @param position
                                 * @param view
                                 */
                                @Override
                                public void unSelected(int position, View view) {
                                    super.unSelected(position, view);

                                    // Deselecting removes the last occurrence of the tag's name,
                                    // as appended on selection, from the reason box.
                                    String txt = itemsBeanList.get(position).getItemName();

                                    String current = mEditText.getText().toString();
                                    int index = current.lastIndexOf(" " + txt);
                                    // Tracing "broken late" with tag "late": lastIndexOf(" late")
                                    // is 6, so the result is substring(0, 6) plus the text after
                                    // index 6+4+1, giving "broken". If the user has edited the
                                    // phrase away, the text is left unchanged.
                                    String editText = index >= 0 ? current.substring(0, index) + current.substring(index + txt.length() + 1) : current;
                                    mEditText.setText(editText);
                                    mEditText.setSelection(editText.length()); //焦点

                                }
                            };

                            tagFlowLayout.setAdapter(tagAdapter);

                        }
                    }


                } else {
                    // Any non-200 code leaves the tag area empty; a message is shown only when the
                    // server sent one.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"申请退货",null);
    }

    private void initData() {
        // Default 0 applies when the caller omitted the extra.
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        dataBean = (OrderDetailNewBean.DataBean) getIntent().getSerializableExtra("dataBean");
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // The sub-order list must contain currentPosition; every other value below comes from that
        // sub-order or its parent order.
        subOrdersBean = dataBean.getSubOrders().get(currentPosition);

        relationCode = dataBean.getOrderCode();
        statusValue = dataBean.getStatusValue();

        suborderCode = subOrdersBean.getSuborderCode();
        imageUrl = subOrdersBean.getGoodsPicture();
        proName = subOrdersBean.getGoodsName() + " "  +subOrdersBean.getSpecification();
        // proNum is the quantity being returned and is compared against stock both when computing
        // the refund and on submit.
        proNum = subOrdersBean.getProductNum();
        goodsNum = subOrdersBean.getProductNum();
        productId = subOrdersBean.getProductSpuCode();

        payMoney = subOrdersBean.getAmountPay();
        // An empty amount gives zero, which makes every refund branch yield ¥0.
        if (!TextUtil.IsEmpty(payMoney)) {
            totalMoney = new BigDecimal(payMoney);
        } else {
            totalMoney = new BigDecimal(0);
        }
    }

    private void initView() {
        mImageViewProd = (ImageView) findViewById(R.id.combo_apply_return_ProImg);

        if(!TextUtils.isEmpty(imageUrl)){
            Picasso.with(this).load(imageUrl).error(R.mipmap.default_pic).into(mImageViewProd);
        }

        mTextViewProName = (TextView) findViewById(R.id.combo_apply_return_ProName);
        mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(proName));
        mTextViewSeriNum = (TextView) findViewById(R.id.combo_apply_return_serialNum);
        mTextViewSeriNum.setText("x"+goodsNum);
        mTextViewLeftNum = (TextView) findViewById(R.id.combo_apply_return_leftNum);

        mTextViewReturnMoney = (TextView) findViewById(R.id.combo_apply_returnMoney);
        mEditText = (EditText) findViewById(R.id.combo_apply_return_edittext);
        mRadioGroup = (RadioGroup)findViewById(R.id.combo_apply_return_retuRadioGroup);
        mRadioButtonBala = (RadioButton) findViewById(R.id.combo_apply_return_retuBala);
        mRadioButtonBackTrack = (RadioButton) findViewById(R.id.combo_apply_return_backTrac);
        mButtonSumb = (TextView) findViewById(R.id.combo_apply_return_sumbit);

        tagFlowLayout = (TagFlowLayout) findViewById(R.id.flowLayout);

    }

    private void initEvent() {
        mButtonSumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When remaining stock is below the quantity, the user must confirm through the
                // dialog; Cancel only closes it, and Confirm closes it and submits.
                if (sulStockNum < proNum) {
                    showDilog("库存不足提醒", "您的账户库存不足于退货，是否确认退货？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                            returnSale();
                        }
                    });
                } else {
                    // With enough stock, the application is submitted without a prompt.
                    dismissDilog();
                    returnSale();
                }
            }
        });

        /*监听哪个RadioButton被选中*/
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    /**
     * Reads sulStockNum, proNum and totalMoney, so it only gives the intended figure after the
     * stock response has set sulStockNum; it is called from that callback.
     */
    public void returnMoney() {
        /**
            退货时所退金额规则：
             如果库存数量<退货数量，则退货所退金额=实付金额*（1-50%）-实付金额*（（退货数量-库存数量）/退货数量）。
                 注：所退金额均向下取整，小数点后去掉。
             如果库存数量>=退货数量，则
                                           退货所退金额=实付金额*（1-50%）。
             所退金额小于0时按0计。
         */

        if (sulStockNum < proNum) {
            // Half the amount paid is withheld in both branches; 0.5 is exact as a double, so no
            // binary rounding slips in.
            BigDecimal half = totalMoney.multiply(new BigDecimal(0.5));

            // Per-unit price, truncated to 6 decimals, times the number of units not covered by
            // stock. Example: paid 100, quantity 4, stock 3 gives 25.000000 × 1 = 25.
            BigDecimal shortfall = totalMoney.divide(new BigDecimal(proNum), 6, RoundingMode.DOWN).multiply(new BigDecimal(proNum - sulStockNum));
            // Continuing the example: 100 − 50 − 25 = 25, truncated to whole units, shows ¥25.
            // With stock 1 the shortfall is 75 and the result is −25.
            shouldRetuMoney = totalMoney.subtract(half).subtract(shortfall).setScale(0, RoundingMode.DOWN);

        } else {
            BigDecimal half = totalMoney.multiply(new BigDecimal(0.5));
            // Example: paid 99.90 with enough stock gives 99.90 − 49.95 = 49.95, truncated to 49.
            shouldRetuMoney = totalMoney.subtract(half).setScale(0, RoundingMode.DOWN);
        }

        // Negative results such as the −25 above are clamped, so the label shows ¥0.
        if (shouldRetuMoney.compareTo(BigDecimal.ZERO) < 0) {
            shouldRetuMoney = new BigDecimal(0);
        }
        mTextViewReturnMoney.setText("¥" + shouldRetuMoney);
    }

    /**
     * 查询对应产品库存剩余量
     */
    public void requestSulStockData() {
        // The loading indicator is dismissed in onFinish, so it closes whether the request
        // succeeds or fails.
        showLoading();

        GetRequest<String> request = OkGo.get(Contact.MYREPORTLIST);
        // The product's SPU code is sent as productId and is also what the loop below matches
        // against.
        request.params("productId",productId);
        request.params("tag","2");
        request.params("userId", mLoginBean.getUserId());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                MyReportListBean reportListBean = JSON.parseObject(response.body(), MyReportListBean.class);

                if (reportListBean != null && reportListBean.getCode() == 200) {
                    MyReportListBean.DataBean data = reportListBean.getData();
                    if (data != null) {
                        List<MyReportListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {

                            for (int i=0; i<pageContent.size(); i++) {

                                MyReportListBean.DataBean.PageContentBean pageContentBean = pageContent.get(i);

                                if (pageContentBean != null) {
                                    // The numeric product id is turned into a string so it can be
                                    // compared with productId.
                                    String pageContentIdStr = pageContentBean.getProductId() + "";
                                    if (pageContentIdStr.equals(productId)) {
                                        // No break follows, so if several entries match, the last
                                        // one's stock and unit win.
                                        sulStockNum = pageContentBean.getProductNum();
                                        sulStockstorageUnit = pageContentBean.getStorageUnit();
                                        mTextViewLeftNum.setText(sulStockNum + sulStockstorageUnit);
                                    }
                                }
                            }
                        }
                        // The refund is only computed when the response carries data; otherwise
                        // the refund label keeps its layout text.
                        returnMoney();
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
     * 提交退货申请
     */
    public void returnSale() {
        String reason = mEditText.getText().toString();
        // An empty reason stops here with a toast, before the loading indicator is shown, so
        // nothing needs dismissing.
        if (TextUtil.IsEmpty(reason)) {
            showToast("请填写退货原因");
            return;
        }

        showLoading();

        // The request carries only the app version, order code, reason, suborder code and user id;
        // the refund shown on screen is computed locally for display.
        PostRequest<String> request = OkGo.post(Contact.APPLYRETURNOrder);
        request.params("appVersion", VersionUtils.getVersionName(getContext()));
        request.params("relationCode",relationCode);
        request.params("returnReason", reason);
        request.params("suborderCode", suborderCode);
        request.params("userId", mLoginBean.getUserId());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);

                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    // Data is cast straight to String and handed on, together with fromFlag and
                    // the reason text, to the success screen.
                    String data = (String) defaultBean.getData();

                    ReturnSaleSuccessActivity.skipReturnSaleSuccessActivity(ComboApplyReturnActivity.this.getContext(), fromFlag, data, mEditText.getText().toString());
                    // Finishing removes this form from the back stack once the success screen is
                    // open.
                    finish();
                } else {
                    // On failure the form stays open with its text intact, so the user can
                    // resubmit.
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

}
