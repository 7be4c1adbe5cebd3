/*
 * Shows the refund result after a return and a button back to the order lists. The launch helper
 * packs flag, payChannel and the two amount strings into the intent. initData unpacks them, and
 * initView and initEvent use them. For flag 1 the refund block lists a third-party row with its
 * channel label and a balance row. Each row is shown only when NumFormatUtil.getMoreOrLess(amount,
 * "0") returns 1. Any other flag hides the whole block.
 */
package com.ixdelio.yogovi.activity.returnsale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TitleView;

public class ReturnSaleSuccess2Activity extends BaseActivity {


    @BindView(R.id.returnSuccess_nameTextView)
    TextView returnSuccessNameTextView;
    @BindView(R.id.returnSuccess_moneyTextView)
    TextView returnSuccessMoneyTextView;
    @BindView(R.id.linear_tuiKuan)
    LinearLayout linear_tuiKuan;
    @BindView(R.id.goNext)
    TextView goNext;
    @BindView(R.id.rela_othertuiKuan)
    RelativeLayout rela_othertuiKuan;
    @BindView(R.id.rela_YuetuiKuan)
    RelativeLayout rela_YuetuiKuan;
    @BindView(R.id.returnSuccess_YuemoneyTextView)
    TextView returnSuccess_YuemoneyTextView;
    /**
     * 1 means success and is the only value that shows refund details. 2 and 9 also lead to the
     * full order list. Any other value, including 0 when the extra is missing, takes the failure
     * path.
     */
    int flag;
    int payChannel;//  0.余额  1微信  2支付宝  3银联
    String amountPayBalance;//余额退款金额
    String amountPayTparty;//其他退款金额


    public static void skipReturnSaleSuccess2Activity(Context context, int flag, int payChannel, String amountPayBalance, String amountPayTparty) {
        Intent intent = new Intent(context, ReturnSaleSuccess2Activity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("payChannel", payChannel);
        intent.putExtra("amountPayBalance", amountPayBalance);
        intent.putExtra("amountPayTparty", amountPayTparty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_sale_success2);
        // Must run after setContentView and before initView and initEvent, since both use the
        // @BindView fields it fills.
        ButterKnife.bind(this);
        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initData() {
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        payChannel = intent.getIntExtra("payChannel", 0);
        amountPayBalance = intent.getStringExtra("amountPayBalance");
        // getStringExtra gives null for an absent extra, and the value is passed to NumFormatUtil
        // as is.
        amountPayTparty = intent.getStringExtra("amountPayTparty");
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle(R.mipmap.back_black, "退款成功", null);
    }

    private void initView() {
        if (flag == 1) {//成功
            linear_tuiKuan.setVisibility(View.VISIBLE);
            // Stays null for a payChannel outside 0 to 3; TextView.setText then shows the name row
            // as empty text.
            String payChannel_tuiKuan = null;
            if (payChannel == 0) {//余额
                payChannel_tuiKuan = "退余额";
            } else if (payChannel == 1) {// 微信
                payChannel_tuiKuan = "退微信";
            } else if (payChannel == 2) {// 支付宝
                payChannel_tuiKuan = "退支付宝";
            } else if (payChannel == 3) {//银联刷卡
                payChannel_tuiKuan = "退POS";
            }
            //其他退款
            if (NumFormatUtil.getMoreOrLess(amountPayTparty, "0") == 1) {
                rela_othertuiKuan.setVisibility(View.VISIBLE);
                returnSuccessNameTextView.setText(payChannel_tuiKuan);
                // Example: payChannel 1 with a positive amountPayTparty shows the WeChat refund
                // label next to a yen sign and the amount formatted by NumFormatUtil.hasTwopoint.
                returnSuccessMoneyTextView.setText("¥" + NumFormatUtil.hasTwopoint(amountPayTparty));
            } else {
                rela_othertuiKuan.setVisibility(View.GONE);
            }
            //余额退款
            if (NumFormatUtil.getMoreOrLess(amountPayBalance, "0") == 1) {
                // Checked independently of the third-party row, so a split refund shows both rows
                // and a balance-only refund shows just this one.
                rela_YuetuiKuan.setVisibility(View.VISIBLE);
                returnSuccess_YuemoneyTextView.setText("¥" + NumFormatUtil.hasTwopoint(amountPayBalance));
            } else {
                rela_YuetuiKuan.setVisibility(View.GONE);
            }

        } else {//失败
            linear_tuiKuan.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        goNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags 1, 2 and 9 open the order list on "all", and any other flag opens it on
                // "pickgood". finish() removes this screen so going back from the list does not
                // return here.
                if (flag == 1 || flag == 2) {//成功，到订单列表
                    StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", null);
                    finish();
                } else {
                    if (flag == 9) {
                        StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", null);
                        finish();
                    } else {
                        //失败
                        StockOrderListActivity.skipStockOrderListActivity(getContext(), "pickgood", null);
                        finish();
                    }
                }
            }
        });

    }


}
