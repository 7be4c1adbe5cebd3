/*
 * Lets the user pick a visit type from a dictionary list loaded from the server, with the type
 * passed by the caller shown as selected. onCreate binds the list view, builds the adapter over
 * the shared list, and then requests the dictionary. The response appends the items to that same
 * list and notifies the adapter. Tapping an item marks it, posts it on the event bus with code
 * 1002 and closes the screen, so the caller gets the choice through its subscriber.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

import java.util.ArrayList;
import java.util.List;

public class VisitTypeActivity extends BaseActivity {


    @BindView(R.id.listview)
    ListView listview;
    private String itemName;
    private RemindActivityAdapter remindActivityAdapter;
    /**
     * The adapter holds this same list, so items appended in requestData appear after
     * notifyDataSetChanged without rebuilding the adapter.
     */
    List<DictionaryBean.DataBean.ItemsBean> list = new ArrayList<>();


    /**
     * itemName marks the preselected type; when it is null or empty, nothing is preselected.
     */
    public static void skipVisitTypeActivity(Context context, String itemName) {
        Intent intent = new Intent(context, VisitTypeActivity.class);
        intent.putExtra("itemName", itemName);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_type);
        ButterKnife.bind(this);

        initTitle();
        initData();
        initView();
        initEvent();
        requestData();


    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "拜访方式", null);


    }

    private void initData() {

        itemName = getIntent().getStringExtra("itemName");

    }

    private void initView() {

        // The adapter is created over the still-empty list before the request starts, so the
        // response only needs to append and notify.
        remindActivityAdapter = new RemindActivityAdapter(getContext(), list, 1);

        listview.setAdapter(remindActivityAdapter);

    }

    private void initEvent() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                DictionaryBean.DataBean.ItemsBean itemsBean = list.get(position);
                String itemName = itemsBean.getItemName();
                remindActivityAdapter.setSelectItem(itemName);
                // Posted before finish so the subscriber gets the chosen item with code 1002 even
                // though this screen is closing.
                EventBusUtils.post(new EventMessage<DictionaryBean.DataBean.ItemsBean>(1002, itemsBean));
                finish();

            }
        });


    }

    private void requestData() {

        GetRequest<String> stringGetRequest = OkGo.get(Contact.BALANCECHANGETYPE);
        // Asks for the dictionary under the "logType" value; the response handler reads only the
        // first DataBean's items.
        stringGetRequest.params("dictValues", "logType");
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DictionaryBean dictionaryBean = JSON.parseObject(body, DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();


                if (code == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {

                        DictionaryBean.DataBean dataBean = data.get(0);
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBean.getItems();
                        if (items != null && items.size() > 0) {
                            // Items are appended without clearing the list first; this is called
                            // only once from onCreate, so the list is filled once.
                            list.addAll(items);
                        }

                        // The preselection is applied after the items are loaded, so the adapter
                        // can match the name against the rows it now holds.
                        if (!TextUtils.isEmpty(itemName)) {
                            remindActivityAdapter.setSelectItem(itemName);
                        }
                        remindActivityAdapter.notifyDataSetChanged();


                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder bind = ButterKnife.bind(this);
        bind.unbind();
    }
}
