/*
 * Shows a restock list. After the title is set, requestData fetches the goods with a loading
 * indicator. On success it hands them to a new MallLingshouListAdapter on the ListView, or shows
 * the empty view when data is null. onFinish hides the indicator and marks the refresh layout as
 * having no more data, whether the request succeeded or not.
 */
package com.ixdelio.yogovi.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MallLingshouListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MallLingshouBean;
import com.ixdelio.yogovi.util.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class XuHuoActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    public static void skipXuHuoActivity(Context context) {
        Intent intent = new Intent(context, XuHuoActivity.class);
        context.startActivity(intent);
    }

    MallLingshouListAdapter mallLingshouListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xu_huo);
        ButterKnife.bind(this);
        initTitle();
        requestData();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, "我要续货", null);
    }

    /**
     * Runs once from onCreate; a successful response builds a new adapter rather than updating an
     * existing one.
     */
    private void requestData() {
        showLoading();
        GetRequest request = OkGo.get(Contact.Mall_XuHuo);
        if (hasLogin()) {
            request.params("userId", mLoginBean.getUserId());
        } else {
            request.params("userId", "");
        }
        request.params("publishPlat", "2");
        // Tags the request with this activity so it can be cancelled through OkGo by that tag.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MallLingshouBean bean = JSON.parseObject(response.body(), MallLingshouBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    List<MallLingshouBean.DataBean> data = bean.getData();
                    // An empty but non-null list still takes this branch, so the empty view is
                    // only shown when the data field is null.
                    if (data != null) {
                        //隐藏空白
                        disMissEmptyData();
                        listview.setVisibility(View.VISIBLE);
                        mallLingshouListAdapter = new MallLingshouListAdapter(getContext(), data);
                        listview.setAdapter(mallLingshouListAdapter);
                    } else {
                        //显示空白图
                        showEmpData();
                    }
                } else {
                    // Non-200 codes show the message but leave the empty view and list visibility
                    // as they were.
                    showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refresh.setNoMoreData(true);
                dismissLoading();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

}
