/*
 * Lists the pickup addresses of one order, whose code comes from the intent. Each onResume clears
 * the shown entries and posts the order code to Contact.SubOrderZiTiAddress. The parsed entries
 * are then appended to the same list the adapter holds, and the adapter is refreshed once the
 * request finishes.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ZiTiAddressAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ZiTiAddressBean;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.ArrayList;
import java.util.List;

// 自提地址
public class ZiTiAddressActivity extends BaseActivity {

    @BindView(R.id.zitiListView)
    NoScollListView zitiListView;

    ZiTiAddressAdapter ziTiAddressAdapter;

    /**
     * Shared with the adapter; each request refills this instance rather than replacing it.
     */
    List<ZiTiAddressBean.DataBean> dataBeanList = new ArrayList<>();

    String orderCode;

    public static void skipZiTiAddressActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, ZiTiAddressActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_ti_address);
        // Binding must follow setContentView and come before initView, which sets the adapter on
        // zitiListView.
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "自提地址", null);
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
    }

    private void initView() {
        ziTiAddressAdapter = new ZiTiAddressAdapter(getContext(), dataBeanList);
        zitiListView.setAdapter(ziTiAddressAdapter);
    }

    private void reuqestData() {
        // Old entries are cleared first so a reload does not append duplicates. The adapter is
        // notified here because onFinish only refreshes when entries were added.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
            ziTiAddressAdapter.notifyDataSetChanged();
        }
        PostRequest request = OkGo.post(Contact.SubOrderZiTiAddress);
        request.params("orderCode", orderCode);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ZiTiAddressBean ziTiAddressBean = JSON.parseObject(response.body(), ZiTiAddressBean.class);
                // Entries are added only when code is 200 and data is non-empty; otherwise the
                // list stays empty after the clear above.
                if (ziTiAddressBean.getCode() == 200) {
                    List<ZiTiAddressBean.DataBean> data = ziTiAddressBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(dataBeanList.size()>0){
                    ziTiAddressAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on first open and again on every return to this screen.
        reuqestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind returns a fresh Unbinder, and calling unbind on it sets zitiListView back to null.
        ButterKnife.bind(this).unbind();
    }
}
