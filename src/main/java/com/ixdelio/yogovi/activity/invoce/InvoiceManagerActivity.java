/*
 * Invoice management menu with entries for applying, viewing history and reading the invoice
 * rules. onCreate sets the title, binds the three TextViews to this activity's onClick, then posts
 * a dictionary query whose answer decides whether the apply entry is shown. The rules entry opens
 * NoticeDetailACtivity on the Contact.INVOICERULE page with no description, image or flag, so that
 * page has no share button.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.TitleView;

public class InvoiceManagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 发票申请
     */
    TextView mTextApply;
    /**
     * 历史记录
     */
    TextView mTextHistory;
    /**
     * 开票规则
     */
    TextView mTextRule;

    public static void skipInvoiceManagerActivity(Context context) {
        Intent intent = new Intent(context, InvoiceManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manager);
        initTitle();

        initView();

        // Runs after initView because the response handler changes mTextApply.
        requestInvoiceMake();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        // The left label comes from getLeftExtra.
        titleView.setTitle(0, getLeftExtra(), "发票管理", null);
    }

    private void initView() {
        mTextApply = (TextView) findViewById(R.id.invoice_manager_apply);
        mTextHistory = (TextView) findViewById(R.id.invoice_manager_history);
        mTextRule = (TextView) findViewById(R.id.invoice_manager_rule);
        mTextApply.setOnClickListener(this);
        mTextHistory.setOnClickListener(this);
        mTextRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_manager_apply:
                InvoiceNewActivity.skipInvoiceNewActivity(getContext());
                break;
            case R.id.invoice_manager_history:
                InvoiceHostoryActivity.skipInvoiceHostoryActivity(getContext());
                break;
            case R.id.invoice_manager_rule:
                // Null desc, img and flag make NoticeDetailACtivity skip the image download and
                // show a plain title.
                NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), Contact.INVOICERULE, "开票规则", null, null, null);
                break;
        }
    }

    /**
     * 发票入口
     */
    private void requestInvoiceMake() {
        // Only onSuccess is handled, so a failed request leaves the apply entry as the layout
        // defines it.
        OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "invoiceMake")
                .params("itemValue", "invoice_apply_enter")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                        // The data must be a numeric string: "1" hides the apply entry, any other
                        // number or null data shows it; for example "0" parses to 0 and keeps it
                        // visible. A non-numeric string makes Integer.parseInt throw.
                        if (null != defaultBean.getData()) {
                            int zhuangtai = Integer.parseInt((String) defaultBean.getData());
                            if (zhuangtai == 1) {
                                mTextApply.setVisibility(View.GONE);
                            } else {
                                mTextApply.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mTextApply.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
