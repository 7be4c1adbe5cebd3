/*
 * Screen that exchanges an amount of one stocked product for another, under an exchange rule whose
 * id comes in the launching Intent. Each time it resumes it loads the rule: the consumed product,
 * its unit, the minimum consumed per step, and the first allowed target product with its amount
 * per step. Only after that request ends does it load the user's current stock of the consumed
 * product. The stock and the two per-step amounts bound an ExchangeNumView selector, whose changes
 * recompute the consumed amount shown. Confirming in a dialog posts the exchange and opens the
 * success screen.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.repertory.ExchangeSuccessActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.ExchangeRquest;
import com.ixdelio.yogovi.model.KucunNumBean;
import com.ixdelio.yogovi.model.ProdExchangeDetailBean;
import com.ixdelio.yogovi.model.RuledBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.ExchangeNumView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

//库存兑换
public class DuiHuanStockActivity extends BaseActivity {

    @BindView(R.id.duihuanGuize)
    TextView duihuanGuize;
    @BindView(R.id.duihuan_img)
    ImageView duihuanImg;
    @BindView(R.id.duihuan_Name)
    TextView duihuanName;
    @BindView(R.id.duihuan_Guige)
    TextView duihuanGuige;
    @BindView(R.id.duihuanNum)
    TextView duihuanNum;
    @BindView(R.id.duihuanDanwei)
    TextView duihuanDanwei;
    @BindView(R.id.xiaohaoNum)
    TextView xiaohaoNum;
    @BindView(R.id.duihuan_afterImg)
    ImageView duihuanAfterImg;
    @BindView(R.id.duihuan_afterName)
    TextView duihuanAfterName;
    @BindView(R.id.duihuan_afterGuige)
    TextView duihuanAfterGuige;
    @BindView(R.id.selectNum)
    ExchangeNumView selectNum;
    /**
     * Rule id read from the launching Intent in initData and sent with the rule request.
     */
    private String ruleId;
    /**
     * Rule response data, kept so startExchange can reread the allowed target products from it.
     */
    RuledBean.DataBean dataBean;
    /**
     * Rule info of the consumed product; startExchange takes the product id and rule id from it.
     */
    RuledBean.DataBean.RuleInfoBean ruleInfoBean;
    List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllowsBeanList;
    /**
     * First allowed target product; go_next only opens the confirm dialog when this is set.
     */
    RuledBean.DataBean.ExchangeProdAllowsBean exchangeProdAllowsBean;
    @BindView(R.id.go_next)
    TextView goNext;
    /**
     * Id of the consumed product, filled from the rule and sent with the stock request.
     */
    private String productId;
    private String storageUnit;//贮存单位
    private int minProductNum;//兑换最小单位数量要求
    private int productNum;//当前产品的数量
    private int beishuNum;// 在兑换比例中的数量
    /**
     * Largest target amount the selector allows: whole batches of minProductNum in stock times
     * beishuNum.
     */
    private int maxNum;//可兑换的总数量
    /**
     * Consumed amount for the current selection; it starts at minProductNum when the rule loads
     * and is sent as the request's productNum.
     */
    private int xiaohaodeNum;

    /**
     * Starts this screen with the rule id stored under the "ruleId" extra that initData reads.
     */
    public static void skipDuiHuanStockActivity(Context context, String ruleId) {
        Intent intent = new Intent(context, DuiHuanStockActivity.class);
        intent.putExtra("ruleId", ruleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_stock);
        // Views must be bound before initEvent attaches listeners to goNext and selectNum.
        ButterKnife.bind(this);
        initTitle();
        // initData only reads the rule id; the network loads start from onResume, which runs after
        // onCreate.
        initData();
        initView();
        initEvent();
    }

    private void initView() {
        if (exchangeProdAllowsBeanList == null) {
            exchangeProdAllowsBeanList = new ArrayList<>();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        ruleId = intent.getStringExtra("ruleId");
    }

    private void initEvent() {
        // Clicks reach onNoDoubleClick, and only go_next is handled there.
        CustomClickListenerUtil customClickListener = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.go_next://确认兑换
                        // The dialog asks the user to confirm spending the shown consumed amount,
                        // with its minus sign stripped, of the source product for the selected
                        // amount of the target. With no stock or no target, only a toast appears.
                        if (productNum > 0 && exchangeProdAllowsBean != null) {
                            showDilog("是否确认兑换", xiaohaoNum.getText().toString().replace("-", "") +
                                    duihuanName.getText().toString() + "兑换" +
                                    selectNum.getNum() + exchangeProdAllowsBean.getStorageUnit() + exchangeProdAllowsBean.getProductName() + "?", "放弃", "确认兑换",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dismissDilog();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dismissDilog();
                                            // The dialog closes before the request starts;
                                            // startExchange itself rejects a selection of 0.
                                            startExchange();
                                        }
                                    }
                            );
                        } else {
                            showToast("当前库存余量不足以兑换更多商品");
                        }
                        break;
                }
            }
        };

        goNext.setOnClickListener(customClickListener);
        // Recomputes the consumed amount whenever the selector value changes.
        selectNum.getBuyNum(new ExchangeNumView.NumChangeListener() {
            @Override
            public void getNum(int num) {
                if (num != 0) {
                    // Only whole steps count. With beishuNum 3 and minProductNum 10, num 7 gives 7
                    // / 3 = 2 steps, so xiaohaodeNum is 20, shown as -20 plus the unit.
                    int tempBeiShu = num / beishuNum;
                    xiaohaodeNum = minProductNum * tempBeiShu;
                    xiaohaoNum.setText("-" + xiaohaodeNum + storageUnit);
                } else {
                    // At 0 the label reads -0, but xiaohaodeNum keeps its last value;
                    // startExchange stops on a 0 selection anyway.
                    xiaohaoNum.setText("-0" + storageUnit);
                }
            }
        });
    }


    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(0, "库存兑换", null);
    }

    //获取当前库存量数据
    public void getKuCunDetail() {
        // Stock lookup for the rule's product and the logged-in user; productId is only known
        // after requestGuizeData has parsed the rule.
        PostRequest post = OkGo.post(Contact.KucunNum);
        post.params("productId", productId, new boolean[0]);
        post.params("userId", mLoginBean.getUserId(), new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                KucunNumBean kucunNumBean = JSON.parseObject(response.body(), KucunNumBean.class);
                int code = kucunNumBean.getCode();
                String message = kucunNumBean.getMessage();
                if (code == 200) {
                    KucunNumBean.DataBean kucunNumData = kucunNumBean.getData();
                    if (kucunNumData != null) {
                        String productNumStr = kucunNumData.getProductNum();
                        // An empty or literal "null" count leaves productNum and the selector
                        // unchanged, though duihuanNum is still rewritten below.
                        if (!TextUtils.isEmpty(productNumStr) && !"null".equals(productNumStr)) {
                            productNum = Integer.parseInt(productNumStr);
                            if (productNum > 0) {
                                // Whole minProductNum batches in stock times the target amount per
                                // batch. For example, stock 25, minProductNum 10 and beishuNum 3
                                // give (25 / 10) * 3 = 6; the guard keeps a zero minimum from
                                // dividing by zero.
                                maxNum = minProductNum > 0 ? (productNum / minProductNum) * beishuNum : 0;
                                selectNum.setMaxNum(maxNum);
                                // The selector starts at one step, or at 0 when no whole step is
                                // covered, and uses beishuNum as its minimum and change amount.
                                // setminProductNum also writes the count, so setNum comes last.
                                selectNum.setminProductNum(beishuNum);
                                selectNum.setChangeNum(beishuNum);
                                selectNum.setNum(maxNum > 0 ? beishuNum : 0);
                            } else {
                                productNum = 0;
                                selectNum.setMaxNum(0);
                                selectNum.setNum(0);
                                selectNum.setChangeNum(0);
                                selectNum.setminProductNum(0);
                                xiaohaoNum.setText("-0" + storageUnit);
                            }
                        }
                    } else {
                        productNum = 0;
                        selectNum.setMaxNum(0);
                        selectNum.setNum(0);
                        selectNum.setChangeNum(0);
                        selectNum.setminProductNum(0);
                        xiaohaoNum.setText("-0" + storageUnit);
                    }
                    // Shows the stock count in storage units, next to the unit written into
                    // duihuanDanwei.
                    duihuanNum.setText(productNum + "");//当前单位总数
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }
        });
    }

    //请求兑换产品规则数据
    private void requestGuizeData() {
        // The loading indicator is dismissed in onFinish.
        showLoading();
        GetRequest get = OkGo.get(Contact.EXCHANGERULE);
        get.params("ruleId", ruleId, new boolean[0]);
        get.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RuledBean ruleBean = JSON.parseObject(response.body(), RuledBean.class);
                int code = ruleBean.getCode();
                String message = ruleBean.getMessage();
                if (code == 200) {
                    // Everything below depends on the rule; a null data block leaves the earlier
                    // values in place.
                    dataBean = ruleBean.getData();
                    if (dataBean != null) {
                        ruleInfoBean = dataBean.getRuleInfo();
                        duihuanGuize.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getExchangeTitle()));
                        minProductNum = ruleInfoBean.getMinProductNum();
                        storageUnit = ruleInfoBean.getStorageUnit();
                        productId = ruleInfoBean.getProductId();
                        String accessUrl = ruleInfoBean.getAccessUrl();
                        if (!TextUtils.isEmpty(accessUrl)) {
                            Picasso.with(getContext()).load(accessUrl)
                                    .error(R.mipmap.default_pic).into(duihuanImg);
                        } else {
                            duihuanImg.setImageResource(R.mipmap.default_pic);
                        }
                        duihuanName.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getProductName()));
                        duihuanGuige.setText(TextUtil.IsEmptyAndGetStr(ruleInfoBean.getSpecification()));
                        // The consumed label starts at one minimum batch, which matches the
                        // selector's first step of beishuNum once stock loads.
                        xiaohaodeNum = minProductNum;
                        xiaohaoNum.setText("-" + minProductNum + storageUnit);
                        duihuanDanwei.setText(storageUnit);
                        List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllowsBeans = dataBean.getExchangeProdAllows();
                        if (exchangeProdAllowsBeans != null && exchangeProdAllowsBeans.size() > 0) {
                            // Only the first allowed target is used, both here and in
                            // startExchange.
                            exchangeProdAllowsBean = exchangeProdAllowsBeans.get(0);
                            String productName = exchangeProdAllowsBean.getProductName();//兑换后产品名称
                            String specification = exchangeProdAllowsBean.getSpecification();//兑换后产品规格
                            int allowProductNum = exchangeProdAllowsBean.getAllowProductNum();//兑换后比例数量
                            // Target amount per batch; the selector steps by it and the consumed
                            // amount is derived from it.
                            beishuNum = allowProductNum;
                            String afterAccessUrl = exchangeProdAllowsBean.getAccessUrl();
                            if (!TextUtils.isEmpty(afterAccessUrl)) {
                                Picasso.with(getContext()).load(afterAccessUrl)
                                        .error(R.mipmap.default_pic).into(duihuanAfterImg);
                            } else {
                                duihuanAfterImg.setImageResource(R.mipmap.default_pic);
                            }
                            //设置兑换后的数据
                            duihuanAfterName.setText(TextUtil.IsEmptyAndGetStr(productName));
                            duihuanAfterGuige.setText(TextUtil.IsEmptyAndGetStr(specification));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // onFinish runs when the rule request ends, whether it succeeded or not. So the
                // stock request always follows it and sees the rule's productId, minProductNum and
                // beishuNum whenever those were loaded.
                getKuCunDetail();//获取当前库存的商品详情数据
            }
        });
    }

    /**
     * Builds the exchange body: the target product and selected amount as the single detail entry,
     * plus the consumed product, the rule id and xiaohaodeNum as the consumed amount.
     */
    public void startExchange() {
        //需要传递的 数据
        //需要去掉的产品 消耗数量 消耗商品id 规则id
        ExchangeRquest exchangeRquest = new ExchangeRquest();
        exchangeRquest.setCreateName(mLoginBean.getUserName());
        exchangeRquest.setCreateUid(mLoginBean.getUserId());
        List<RuledBean.DataBean.ExchangeProdAllowsBean> exchangeProdAllowsBeans = dataBean.getExchangeProdAllows();
        List<ProdExchangeDetailBean> prodDetails = new ArrayList<>();
        // When the allowed list is null, the detail list is sent empty.
        if (exchangeProdAllowsBeans != null) {
            RuledBean.DataBean.ExchangeProdAllowsBean exchangeProdAllowsBean = exchangeProdAllowsBeans.get(0);
            ProdExchangeDetailBean prodDetail = new ProdExchangeDetailBean();
            prodDetail.setProductId(exchangeProdAllowsBean.getProductId());
            prodDetail.setProductNum(selectNum.getNum());
            prodDetails.add(prodDetail);
        }
        exchangeRquest.setProdDetails(prodDetails);
        exchangeRquest.setProductId(ruleInfoBean.getProductId());
        exchangeRquest.setRuleId(ruleInfoBean.getRuleId());
        exchangeRquest.setProductNum(xiaohaodeNum);
        // The body is built first, but nothing is sent for a selection of 0 or less.
        if (selectNum.getNum() <= 0) {
            showToast("当前库存剩余量不足以兑换更多商品");
            return;
        }
        showLoading();
        // Disabling go_next keeps a second request from starting; onFinish enables it again
        // whether or not the exchange succeeded.
        goNext.setEnabled(false);
        PostRequest post = OkGo.post(Contact.EXCHANGEADD);
        // The whole request goes as one JSON string in the "body" form field.
        post.params("body", JSONObject.toJSONString(exchangeRquest), new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean bean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    // The response data, read as a String, is handed to the success screen
                    // together with this screen's name, and then this screen closes.
                    ExchangeSuccessActivity.skipExchangeSuccessActivity(getContext(), (String) bean.getData(), true,"DuiHuanStockActivity");
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message))
                        showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                goNext.setEnabled(true);
                dismissLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求数据
        requestGuizeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind on a binding sets each bound view field to null.
        ButterKnife.bind(this).unbind();
    }
}
