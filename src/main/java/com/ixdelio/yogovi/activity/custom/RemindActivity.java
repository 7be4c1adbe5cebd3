/*
 * Lets the user pick a reminder option from a list fetched from the server and returns the choice
 * as an event. The caller may pass the name of the current choice, which is marked once the list
 * arrives. onCreate builds the adapter over the list field before requestData runs, so the request
 * only has to append to that list and notify the adapter. Tapping a row posts the chosen item in
 * an EventMessage with code 1001 and closes the screen.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.RemindActivityAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.ArrayList;
import java.util.List;

//提醒
public class RemindActivity extends BaseActivity {

    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;
    /**
     * The adapter holds this same list object. Only requestData fills it and nothing clears it, so
     * every successful load appends to the entries already there.
     */
    List<DictionaryBean.DataBean.ItemsBean> list = new ArrayList<>();
    private RemindActivityAdapter remindActivityAdapter;
    private String itemName;

    /**
     * itemName may be null or empty; in that case no row is preselected.
     */
    public static void skipRemindActivity(Context mContext, String itemName) {
        Intent intent = new Intent(mContext, RemindActivity.class);
        intent.putExtra("itemName", itemName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
        requestData();
    }

    private void initData() {
        itemName = getIntent().getStringExtra("itemName");
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "提醒", null);
    }

    private void initView() {
        // The adapter receives this list object itself, so items added later appear after
        // notifyDataSetChanged.
        remindActivityAdapter = new RemindActivityAdapter(getContext(), list, 2);
        noScollListView.setAdapter(remindActivityAdapter);
    }

    private void requestData() {
        GetRequest<String> request = OkGo.get(Contact.BALANCECHANGETYPE);
        // Requests the dictionary stored under the key "beforePushMInute"; only the first group in
        // the response is used.
        request.params("dictValues", "beforePushMInute", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        // Groups after data.get(0) are ignored, and a first group with no items
                        // leaves the list empty.
                        List<DictionaryBean.DataBean.ItemsBean> items = data.get(0).getItems();
                        if (items != null && items.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean item : items) {
                                list.add(item);
                            }
                            if(!TextUtils.isEmpty(itemName)){
                                // The selection is set before notifyDataSetChanged, so the first
                                // redraw already shows the passed item as chosen.
                                remindActivityAdapter.setSelectItem(itemName);
                            }
                            remindActivityAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }
        });
    }

    private void initEvent() {
        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly; this matches the rows because the adapter shows
                // this same list.
                DictionaryBean.DataBean.ItemsBean data = list.get(position);
                String itemName = data.getItemName();
                remindActivityAdapter.setSelectItem(itemName);
                // Subscribers to code 1001 receive the whole item, not just its name; finish()
                // then closes the screen immediately.
                EventBusUtils.post(new EventMessage<>(1001,data));
                finish();
            }
        });
    }
}
