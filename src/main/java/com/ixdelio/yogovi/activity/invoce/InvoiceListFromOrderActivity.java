/*
 * Lists the invoice records for one order and opens a record's detail when it is tapped. The
 * static skip method passes the order code as an extra; onCreate binds the ListView with
 * ButterKnife, reads the code, attaches an adapter over dataBeanList and registers the click
 * handler. Every onResume posts the order code to Contact.InvoiceListFromOrder, so the list
 * reloads whenever the screen comes back to the foreground. The request clears and refills
 * dataBeanList in place, and both the adapter and the click handler read from that same list.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.InvoiceListFromOrderAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.InvoiceListFromOrderBean;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListFromOrderActivity extends BaseActivity {
     @BindView(R.id.listview)
    ListView listview;
    String orderCode;
    /**
     * Filled in place rather than replaced, so the adapter built over it in initView and the click
     * handler always see the same rows.
     */
    List<InvoiceListFromOrderBean.DataBean> dataBeanList = new ArrayList<>();
    InvoiceListFromOrderAdapter invoiceListFromOrderAdapter;


    public static void skipInvoiceListFromOrderActivity(Context fromview,String orderCode) {
        Intent intent = new Intent(fromview, InvoiceListFromOrderActivity.class);
        intent.putExtra("orderCode", orderCode);
        fromview.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list_from_order);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView mTitle = new TitleView(InvoiceListFromOrderActivity.this);
        mTitle.setTitle(R.mipmap.back_black, "开票记录", null);
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
    }

    private void initView() {
        invoiceListFromOrderAdapter = new InvoiceListFromOrderAdapter(getContext(), dataBeanList);
        listview.setAdapter(invoiceListFromOrderAdapter);
    }

    private void initEvent() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes dataBeanList directly, because the adapter was
                // built over that list.
                String recordID=dataBeanList.get(position).getRecordId();
                InvoiceDetailNewActivity.skipInvoiceDetailNewActivity(getContext(),recordID,false);
            }
        });
    }

    private void requestFaPiaoData() {
        // Clearing and refreshing before the request empties the visible list first, so a failed
        // or non-200 response leaves it empty rather than showing old rows.
        dataBeanList.clear();
        invoiceListFromOrderAdapter.notifyDataSetChanged();
        PostRequest<String> Post = OkGo.<String>post(Contact.InvoiceListFromOrder);
        Post.params("orderCode", orderCode);
        Post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvoiceListFromOrderBean invoiceListFromOrderBean = JSON.parseObject(response.body(), InvoiceListFromOrderBean.class);
                int code = invoiceListFromOrderBean.getCode();
                // Only code 200 with a non-empty data list adds rows; any other code leaves the
                // list empty.
                if (code == 200) {
                    List<InvoiceListFromOrderBean.DataBean> data = invoiceListFromOrderBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both success and error, so the list view is refreshed
                // in every case.
                invoiceListFromOrderAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the list after returning from a detail
        // screen; the adapter already exists because onCreate runs before onResume.
        requestFaPiaoData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
