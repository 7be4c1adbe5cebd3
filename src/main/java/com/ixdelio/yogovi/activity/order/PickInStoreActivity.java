/*
 * Lists pickup stores fetched from the server and hands the tapped one back to whoever is
 * listening on EventBus. requestData posts to Contact.PICKINSTORE and fills mAllList. The adapter
 * holds that same list, so onFinish only needs to toggle the list or empty view and notify. A tap
 * posts an EventMessage with code 1022 carrying the chosen store and closes the screen.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.PickStoreAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PickInStoreBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

/*
 * @用法：自提点
 */
public class PickInStoreActivity extends BaseActivity {
    ListView mListView;
    String flag;

    public static void skipPickInStoreActivity(Context context) {
        Intent intent = new Intent(context, PickInStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_in_store);
        initTitle();
        initData();
        initView();
        initEvent();
        requestData();
    }

    private void initData() {
        flag = getIntent().getStringExtra("flag");
    }

    private void initTitle() {
        TitleView title = new TitleView(this);
        title.setTitle(0, "返回", "自提点", null);
        mListView = (ListView) findViewById(R.id.pick_in_store_listview);
    }

    /**
     * The adapter is built on this same list instance, so adding rows and calling
     * notifyDataSetChanged refreshes the view. Replacing the list object would detach it from the
     * adapter.
     */
    List<PickInStoreBean.DataBean> mAllList = new ArrayList<>();
    PickStoreAdapter pickStoreAdapter;

    private void initView() {
        pickStoreAdapter = new PickStoreAdapter(getContext(), mAllList);
        mListView.setAdapter(pickStoreAdapter);
    }

    private void initEvent() {
        // The position indexes mAllList directly, which works because the adapter is built over
        // that same list.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            PickInStoreBean.DataBean dataBean = mAllList.get(position);
            EventMessage<PickInStoreBean.DataBean> eventMessage = new EventMessage(1022, dataBean);
            EventBusUtils.post(eventMessage);
            finish();
        });

    }

    public void requestData() {
        // Clearing first means a repeated call replaces the stores instead of appending
        // duplicates.
        if (mAllList.size() > 0) {
            mAllList.clear();
        }
        OkGo.<String>post(Contact.PICKINSTORE).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PickInStoreBean inStoreBean = JSON.parseObject(response.body(), PickInStoreBean.class);
                int code = inStoreBean.getCode();
                // Rows are added only for code 200 with a non-empty data list. Any other response
                // leaves the list empty, and onFinish then shows the empty view.
                if (code == 200) {
                    List<PickInStoreBean.DataBean> data = inStoreBean.getData();
                    if (data != null && data.size() > 0) {
                        mAllList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mAllList.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    disMissEmptyData();
                    pickStoreAdapter.notifyDataSetChanged();
                } else {
                    mListView.setVisibility(View.GONE);
                    showEmpData();
                }
            }
        });
    }

}
