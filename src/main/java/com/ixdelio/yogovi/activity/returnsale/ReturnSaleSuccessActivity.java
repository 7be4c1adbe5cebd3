/*
 * Shows the result of a return request and offers follow-up actions chosen by flag. Unless flag is
 * 9, initView fills an info block with the user's name and login name from the inherited
 * mLoginBean. The block also shows the current time, the return code and the remark; flag 9 hides
 * it. Flags 1 and 9 show a single button back to the full order list. Flag 2 adds a left button to
 * that list and turns the right button into a customer-service call prompt. Any other flag sends
 * the right button to the pick-up list.
 */
package com.ixdelio.yogovi.activity.returnsale;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;

public class ReturnSaleSuccessActivity extends BaseActivity {

    /**
     * Overwritten by initData, which gives 0 when no extra is supplied, so the initial 1 is never
     * used; 0 falls into the failure branch.
     */
    private int flag = 1;
    TextView mTextViewName;
    TextView mTextViewAccoutName;
    TextView mTextViewTime;
    TextView mTextViewCode;
    TextView mTextViewRemark;
    TextView mButtonLeft;
    TextView mButtonRight;
    LinearLayout linear_info;

    /**
     * Both this and remark are replaced by getStringExtra and become null when their extras are
     * missing; setText then shows them as empty.
     */
    private String tuihuoCode = "";
    private String remark = "";//备注

    public static void skipReturnSaleSuccessActivity(Context context, int flag, String tuihuoCode, String remark) {
        Intent intent = new Intent(context, ReturnSaleSuccessActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("tuihuoCode", tuihuoCode);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_sale_success);
        initData();
        initTitle();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        tuihuoCode = intent.getStringExtra("tuihuoCode");
        remark = intent.getStringExtra("remark");
    }

    private void initTitle() {
        TitleView mTitleView = new TitleView(this);
        mTitleView.setTitle("申请退货");

    }

    private void initView() {
        mTextViewName = (TextView)findViewById(R.id.return_sale_success_name);
        mTextViewAccoutName = (TextView)findViewById(R.id.return_sale_success_accoutName_text);
        mTextViewTime = (TextView)findViewById(R.id.return_sale_success_time);
        mTextViewCode = (TextView)findViewById(R.id.return_sale_success_code);
        mTextViewRemark = (TextView)findViewById(R.id.return_sale_success_remark_text);
        mButtonLeft = (TextView)findViewById(R.id.return_sale_success_left);
        mButtonRight = (TextView)findViewById(R.id.return_sale_success_right);
        linear_info = (LinearLayout) findViewById(R.id.linear_info);

        if (flag == 9) {//隐藏此单据
            linear_info.setVisibility(View.GONE);
        } else {
            linear_info.setVisibility(View.VISIBLE);
            mTextViewName.setText(mLoginBean.getUserName());
            mTextViewAccoutName.setText(mLoginBean.getLoginName());
            // The time shown is when this screen was built, not a time passed in by the caller.
            mTextViewTime.setText(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
            mTextViewCode.setText(tuihuoCode);
            mTextViewRemark.setText(remark);
        }

        if (flag == 1) {//成功
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setText("返回订单列表");
        } else if (flag == 2) {
            mButtonLeft.setVisibility(View.VISIBLE);
            mButtonLeft.setText("返回订单列表");
            mButtonRight.setText("联系客服");
        } else if (flag == 9) {
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setText("返回订单列表");
        } else {//失败
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setText("返回提货单列表");
        }

        // The left button is visible only for flag 2, so this listener only matters in that case.
        mButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", null);
                finish();
            }
        });

        mButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All branches share one try block: if starting an activity or showing the dialog
                // throws, the stack trace is printed and finish() is skipped, so the screen stays
                // open.
                try {
                    if (flag == 1) {
                        StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", null);
                        finish();
                    } else if (flag == 2) {
                        // Opens a confirm dialog showing the service number with cancel and call
                        // buttons. Only the call action's listener is given here, and it opens the
                        // dialer prefilled with the number instead of placing the call.
                        showDilogNoMessage("400-555-0100","取消","呼叫",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4005550100"));
                                // NEW_TASK is set on the dial intent, and the dialog is closed
                                // right after the dialer is started.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dismissDilog();
                            }
                        });
                    } else if (flag == 9) {
                        StockOrderListActivity.skipStockOrderListActivity(getContext(), "all", null);
                        finish();
                    } else {
                        StockOrderListActivity.skipStockOrderListActivity(getContext(), "pickgood", null);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
