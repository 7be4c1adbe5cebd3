/*
 * Lets the user exchange some stock of one product under an exchange rule, started with a product
 * id and a rule id. Each time the screen resumes, getKuCunDetail fetches the current stock count.
 * Only when that request ends does requestGuizeData fetch the rule, so the selectable maximum is
 * computed from the fresh stock. The rule response fills the header, the sub-product list and the
 * number picker. Picker changes and the all button then scale or zero the sub-product counts
 * through allowExchange and noAllowExchange. Confirming calls startExchange, which posts a request
 * built from those counts and opens the success screen when the code is 200.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ExchangeActiveAdapter2;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.ExchangeRquest;
import com.ixdelio.yogovi.model.KucunNumBean;
import com.ixdelio.yogovi.model.ProdExchangeDetailBean;
import com.ixdelio.yogovi.model.RuledBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.ExchangeNumView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ExchangeNowActivity extends BaseActivity {


    TextView mTextRule;
    NoScollListView mNoScrollList;
    TextView mTextStart;


    ImageView mImagePic;
    TextView mTextProdName;
    TextView mTextProdSpec;
    TextView mTextNum;
    TextView mTextUnit;
    ExchangeNumView mChangeNum;
    TextView mTextALl;
    TextView mTextChangeNum;
    TextView mTextExchagneUnit;


    /**
     * Set from the stock response and 0 until one succeeds with data. It keeps its last value when
     * a later response has no data object or a non-200 code.
     */
    private int productNum;//产品库存量
    /**
     * Reset to 1 by each rule response. allowExchange then sets it to the chosen amount
     * integer-divided by the minimum, e.g. 17 with minimum 5 gives 3.
     */
    int needChangeMul = 1;//需要换的方案的倍数
    private String productId, ruleId;
    /**
     * 0 until the rule response arrives, and every listener check below treats 0 as no exchange
     * possible.
     */
    private int minProductNum;//方案最小兑换数量

    RuledBean.DataBean dataBean;
    RuledBean.DataBean.RuleInfoBean ruleInfoBean;

    /**
     * Recreated on every rule response around a one-element list holding dataBean, so edits to
     * that bean's sub-product counts appear after notifyDataSetChanged.
     */
    ExchangeActiveAdapter2 exchangeAdapter2;

    // Sub-product counts as received from the rule request, at multiple 1.
    private List<Integer> baseAllowNums = new ArrayList<>();

    /**
     * @param context
     * @param productId 方案产品id
     * @param ruleId    方案产品ruleid
     */
    public static void skipExchangeNowActivity(Context context, String productId, String ruleId) {
        // The extra keys must match the ones read in initData.
        Intent intent = new Intent(context, ExchangeNowActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("ruleId", ruleId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_now);
        // initData runs first so productId and ruleId are set before onResume starts the requests.
        // initView must come before initEvent, which attaches listeners to the views it looks up.
        initData();
        initTitle();
        initView();
        initEvent();


    }

    private void initData() {
        productId = getIntent().getStringExtra("productId");
        ruleId = getIntent().getStringExtra("ruleId");
    }

    private void initTitle() {

        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, getLeftExtra(), "兑换产品", null);


    }

    private void initView() {

        mTextRule = findViewById(R.id.exchange_now_detail);
        mNoScrollList = findViewById(R.id.exchange_now_prodList);
        mTextStart = findViewById(R.id.exchange_now_startExchange);


        mImagePic = findViewById(R.id.exchange_now_prodPic);
        mTextProdName = findViewById(R.id.exchange_now_prodName);
        mTextProdSpec = findViewById(R.id.exchange_now_prodStard);
        mTextNum = findViewById(R.id.exchange_now_prodNum);
        mTextUnit = findViewById(R.id.exchange_now_prodUnit);
        mChangeNum = findViewById(R.id.exchange_now_selectNum);
        mTextALl = findViewById(R.id.exchange_now_all);
        mTextChangeNum = findViewById(R.id.exchange_now_changNum);
        mTextExchagneUnit = findViewById(R.id.exchange_now_unit);


    }

    private void initEvent() {

        //确认兑换
        mTextStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the last reported stock is checked here; the chosen amount and the minimum
                // are checked later in startExchange.
                if (productNum <= 0) {
                    showToast("当前库存余量不足以兑换更多商品");
                } else {
                    showDilog("提示", "是否确认兑换?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //确认兑换-提交
                            dismissDilog();
                            startExchange();

                        }
                    });
                }

            }
        });


        //输入兑换数量
        mChangeNum.getBuyNum(new ExchangeNumView.NumChangeListener() {
            @Override
            public void getNum(int num) {

                // Any amount below the rule minimum, or no minimum yet, zeroes the sub-product
                // counts. With minimum 5, picking 3 zeroes them, while picking 10 doubles the base
                // counts.
                if (num < minProductNum || num == 0 || minProductNum == 0) {
                    noAllowExchange();
                } else {
                    allowExchange(num);

                }

            }
        });
        //点击全部使用
        mTextALl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the picker's maximum, which the rule response set to stock rounded down
                // to a multiple of the minimum, or to 0 when stock is below it.
                mChangeNum.setNum(mChangeNum.getMaxNum());
                // Tests stock rather than the picked amount. Stock 18 with minimum 5 gives maximum
                // 15 and multiple 3, while stock 3 zeroes the counts.
                if (productNum < minProductNum || minProductNum == 0) {
                    noAllowExchange();
                } else {

                    allowExchange(mChangeNum.getMaxNum());


                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so stock, rule details, counts and picker are all
        // refreshed, and the rule response discards any earlier multiple.
        getKuCunDetail();


    }

    /**
     * 获取兑换细则以及子产品信息
     */
    private void requestGuizeData() {
        showLoading();
        GetRequest getRequest = OkGo.get(Contact.EXCHANGERULE);
        getRequest.params("ruleId", ruleId);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RuledBean ruledBean = JSON.parseObject(response.body(), RuledBean.class);
                int code = ruledBean.getCode();
                String msg = ruledBean.getMessage();
                if (code == 200) {
                    // dataBean and ruleInfoBean are set only here. allowExchange reads them without
                    // a null check, so it needs a successful rule request first; startExchange and
                    // noAllowExchange do nothing before then.
                    dataBean = ruledBean.getData();
                    //处理方案详细信息
                    if (dataBean != null) {
                        // Each response starts from multiple 1 and copies the counts before any
                        // scaling, so allowExchange multiplies freshly parsed server values, never
                        // already scaled ones.
                        needChangeMul = 1;
                        baseAllowNums.clear();
                        if (dataBean.getExchangeProdAllows() != null) {
                            for (RuledBean.DataBean.ExchangeProdAllowsBean bean : dataBean.getExchangeProdAllows()) {
                                baseAllowNums.add(bean.getAllowProductNum());
                            }
                        }
                        ruleInfoBean = dataBean.getRuleInfo();
                        mTextRule.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getExchangeTitle()));
                        String prodPic = ruleInfoBean.getAccessUrl();
                        if (!TextUtils.isEmpty(prodPic)) {
                            Picasso.with(getContext()).load(prodPic).error(R.mipmap.default_pic).into(mImagePic);

                        } else {
                            mImagePic.setImageResource(R.mipmap.default_pic);

                        }
                        mTextProdName.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getProductName()));
                        mTextProdSpec.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getSpecification()));
                        mTextUnit.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getStorageUnit()));

                        // The same minimum is reported by the label below as the amount added or
                        // removed per step.
                        minProductNum = ruleInfoBean.getMinProductNum();
                        String storageUnit = ruleInfoBean.getStorageUnit();
                        mTextChangeNum.setText("每次增减为" + minProductNum + TextUtil.IsEmptyAndGetStr(storageUnit));
                        if (!TextUtil.IsEmpty(storageUnit)) {
                            mTextExchagneUnit.setText("兑换库存(" + TextUtil.IsEmptyAndGetStr(storageUnit) + "):");

                        } else {
                            mTextExchagneUnit.setText("兑换库存:");

                        }

                        List<RuledBean.DataBean> exchangeInfo = new ArrayList<>();
                        exchangeInfo.add(dataBean);
                        exchangeAdapter2 = new ExchangeActiveAdapter2(exchangeInfo, true, "#FF79C053");
                        mNoScrollList.setAdapter(exchangeAdapter2);

                        //可兑换上限为库存向下取到最小兑换数量的整数倍，例如最小5份、库存18份时可选0-15份
                        Log.e("111111111", "productNum===" + productNum);
                        Log.e("111111111", "minProductNum===" + minProductNum);
                        Log.e("111111111", "productNum / minProductNum * minProductNum===" + (minProductNum != 0 ? productNum / minProductNum * minProductNum : 0));
                        if (productNum >= minProductNum && minProductNum != 0) {
                            mChangeNum.setMaxNum(productNum / minProductNum * minProductNum);
                            mChangeNum.setminProductNum(minProductNum);
                            mChangeNum.setChangeNum(minProductNum);

                        } else {
                            // Stock below the minimum, or a zero minimum, pins the picker at 0 and
                            // zeroes the sub-product counts, e.g. stock 3 with minimum 5.
                            mChangeNum.setMaxNum(0);
                            mChangeNum.setminProductNum(0);
                            mChangeNum.setChangeNum(0);
                            noAllowExchange();
                        }


                    }
                } else {
                    // A non-200 code leaves the earlier rule data and views as they were.
                    if (!TextUtils.isEmpty(msg))
                        showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error and closes the loading shown at the start of the
                // request.
                dismissLoading();
            }
        });
    }

    /**
     * 获取库存详情
     */
    public void getKuCunDetail() {
        // Shows no loading of its own; the indicator comes from requestGuizeData, which starts
        // only after this request ends.
        PostRequest postRequest = OkGo.post(Contact.KucunNum);
        postRequest.params("productId", productId);
        postRequest.params("userId", mLoginBean.getUserId());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                KucunNumBean kucunBean = JSON.parseObject(response.body(), KucunNumBean.class);
                int code = kucunBean.getCode();
                String msg = kucunBean.getMessage();
                if (code == 200) {
                    KucunNumBean.DataBean data = kucunBean.getData();
                    //处理库存头部分
                    if (data != null) {
                        // An empty count means 0. A missing data object keeps the earlier value,
                        // but the label below is still rewritten with it.
                        if (!TextUtils.isEmpty(data.getProductNum()))
                            productNum = Integer.parseInt(data.getProductNum());
                        else
                            productNum = 0;

                    }
                    mTextNum.setText("" + productNum);
                } else {
                    if (!TextUtils.isEmpty(msg))
                        showToast(msg);
                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs whether this request succeeded or failed, so the rule is always
                // loaded. When this request failed, it uses the last known stock.
                requestGuizeData();
            }
        });
    }

    /**
     * 开始兑换请求
     */
    public void startExchange() {
        if (dataBean == null)
            return;

        ExchangeRquest exchangeRquest = new ExchangeRquest();
        exchangeRquest.setCreateName(getLoginBean().getUserName());
        exchangeRquest.setCreateUid(getLoginBean().getUserId());

        //子产品数据
        List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllows = dataBean.getExchangeProdAllows();
        List<ProdExchangeDetailBean> prodDetailBeans = new ArrayList<>();
        if (exchangeProdAllows != null) {
            for (int i = 0; i < exchangeProdAllows.size(); i++) {
                RuledBean.DataBean.ExchangeProdAllowsBean exchangeProdAllowsBean = exchangeProdAllows.get(i);
                ProdExchangeDetailBean exchangeDetailBean = new ProdExchangeDetailBean();
                exchangeDetailBean.setProductId(exchangeProdAllowsBean.getProductId());
                exchangeDetailBean.setProductNum(exchangeProdAllowsBean.getAllowProductNum());
                prodDetailBeans.add(exchangeDetailBean);
            }
        }
        exchangeRquest.setProdDetails(prodDetailBeans);
        exchangeRquest.setProductId(ruleInfoBean.getProductId());
        exchangeRquest.setRuleId(ruleInfoBean.getRuleId());

        // The amount comes from the picker, not from productNum. It must be above 0 and at least
        // the minimum; otherwise only a toast is shown and nothing is posted.
        exchangeRquest.setProductNum(mChangeNum.getNum());
        if (exchangeRquest.getProductNum() > 0) {
            if (exchangeRquest.getProductNum() >= minProductNum) {
                showLoading();
                // Stays disabled while the post is pending, which blocks repeat taps. onFinish
                // enables it again after success or failure.
                mTextStart.setEnabled(false);

                PostRequest exchange = OkGo.post(Contact.EXCHANGEADD);
                // The whole request is serialized to JSON and sent as one form field named body.
                exchange.params("body", JSONObject.toJSONString(exchangeRquest));
                exchange.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                        int code = defaultBean.getCode();
                        String msg = defaultBean.getMessage();
                        if (code == 200) {
                            // On 200 the data field is read as the record code, which the success
                            // screen uses to load the record. Flag true shows its back and next
                            // buttons, and the caller name makes its back button open the report
                            // screen.
                            String recorCode = (String) defaultBean.getData();
                            ExchangeSuccessActivity.skipExchangeSuccessActivity(getContext(), recorCode, true, "ExchangeNowActivity");
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(msg))
                                showToast(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mTextStart.setEnabled(true);
                        dismissLoading();
                    }
                });

            } else {
                showToast("当前库存剩余量不足以兑换更多商品");

            }

        } else {
            showToast("当前库存剩余量不足以兑换更多商品");

        }


    }

    /**
     * 不允许兑换
     */
    public void noAllowExchange() {
        if (dataBean == null)
            return;

        // Only the beans' current counts are set to 0. baseAllowNums keeps the originals, so a
        // later allowExchange can restore them.
        List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllows = dataBean.getExchangeProdAllows();
        if (exchangeProdAllows != null) {
            for (int i = 0; i < exchangeProdAllows.size(); i++) {
                RuledBean.DataBean.ExchangeProdAllowsBean exchangeProdAllowsBean = exchangeProdAllows.get(i);
                exchangeProdAllowsBean.setAllowProductNum(0);
            }

        }
        exchangeAdapter2.notifyDataSetChanged();
    }

    /**
     * 允许兑换
     *
     * @param num
     */
    public void allowExchange(int num) {

        // Each count is recomputed from its base count received with the rule, multiplied by the
        // new multiple. Example: base count 6 with minimum 5; num 15 gives multiple 3 and count
        // 18; then num 10 gives multiple 2 and 6 * 2 = 12.
        // Keeps the division below from using a zero minimum.
        if (minProductNum == 0)
            minProductNum = 1;
        needChangeMul = num / minProductNum;


        List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllows = dataBean.getExchangeProdAllows();
        if (exchangeProdAllows != null) {
            for (int i = 0; i < exchangeProdAllows.size(); i++) {
                RuledBean.DataBean.ExchangeProdAllowsBean exchangeProdAllowsBean = exchangeProdAllows.get(i);

                // Index i lines up with baseAllowNums because both come from the same sub-product
                // list, in the same order.
                exchangeProdAllowsBean.setAllowProductNum(baseAllowNums.get(i) * needChangeMul);
            }

        }
        exchangeAdapter2.notifyDataSetChanged();
    }


}
