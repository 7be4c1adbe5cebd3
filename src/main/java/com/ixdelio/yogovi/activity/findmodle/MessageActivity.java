/*
 * Shows the user's message categories as a list and opens a category's detail screen when a row is
 * tapped. Each time the screen resumes, requestData posts the user id with fixed platform and book
 * flags. On success it replaces mList and the adapter with the returned rows, or shows the empty
 * state. The title's right icon calls requestReadAll, which calls requestData again on a 200 code
 * with true data. A row tap reads the row's type from mList, logs one of three analytics events
 * for types 0 to 2, and opens MessageDetailActivity with that type.
 */
package com.ixdelio.yogovi.activity.findmodle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MessageAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MessageResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MessageBean;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    ListView mListView;
    MessageAdapter mMessageAdapter;
    /**
     * Mirrors the rows the adapter shows, so a click position indexes it directly; it starts empty
     * and is filled only by a successful non-empty response.
     */
    private List<MessageBean> mList = new ArrayList<>();

    public static void skipMessageActivity(Context mContext) {
        // Launches with no extras, so only a Context is needed.
        Intent mIntent = new Intent(mContext, MessageActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initTitle();
        // initView must run before initEvent, which attaches the click listener to the mListView
        // found there.
        initView();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        // The left icon closes the screen; the right icon asks the server to mark every message
        // read and then reloads.
        titleView.setTitle(R.mipmap.back_black, "", "消息", R.mipmap.icon_newclear, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestReadAll();
            }
        });
    }

    private void initView() {
        mListView = findViewById(R.id.message_listview);
    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos comes from an adapter built over the same rows mList holds, so get(pos)
                // returns the tapped row's bean.
                int type = mList.get(pos).getType();
                if (type == 0) {
                    MobclickAgent.onEvent(getContext(), "News_NoticeList_Browse");

                } else if (type == 1) {
                    MobclickAgent.onEvent(getContext(), "News_SystemNoticeList_Browse");
                } else if (type == 2) {
                    MobclickAgent.onEvent(getContext(), "News_ApprovalNoticeList_Browse");
                }
                // Any type, including one outside 0 to 2 that logs no event, is still passed on to
                // the detail screen.
                MessageDetailActivity.skipMessageDetailActivity(getContext(), type);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means returning from the detail screen reloads
        // this summary, so changes made there show here.
        requestData();
    }

    private void requestReadAll() {
        GetRequest<String> request = OkGo.get(Contact.NewReadAll);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.params("publishPlat", "2", new boolean[0]);
        request.params("includeBook", "1", new boolean[0]);
        request.params("noticeType", "", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body must parse as DefaultBean and its data must be a Boolean for the cast;
                // only code 200 with true data triggers the reload.
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    if ((boolean) defaultBean.getData()) {

                        requestData();
                    }
                }
            }
        });
    }

    private void requestData() {
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.addFormDataPart("userId", mLoginBean.getUserId());
        mRequestParams.addFormDataPart("publishPlat", "2");
        mRequestParams.addFormDataPart("includeBook", "1");
        HttpRequest.post(Contact.MESSAGE, mRequestParams, new MyBaseHttpRequestCallback<MessageResponse>(this) {

            @Override
            public void onLogicFailure(MessageResponse response) {
                super.onLogicFailure(response);
                // On failure the error state is shown, and mList keeps the rows that are shown.
                showErrData();
            }

            @Override
            public void onLogicSuccess(MessageResponse response) {
                super.onLogicSuccess(response);
                // Hides any empty view left by an earlier failed or empty load before deciding
                // what to show.
                disMissEmptyData();

                if (response != null && response.getData() != null) {
                    List<MessageBean> msgList = response.getData();
                    if (msgList != null && msgList.size() > 0) {
                        // Cleared only here, so repeated resumes do not stack duplicate rows and
                        // mList always matches the rows shown.
                        mList.clear();
                        mList.addAll(msgList);
                        // A new adapter is built over the response list and set on every
                        // successful non-empty load.
                        mMessageAdapter = new MessageAdapter(msgList);
                        mListView.setAdapter(mMessageAdapter);
                    } else {
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }
                } else {
                    // A missing data field and an empty list both end in the same empty state.
                    showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                }
            }
        });
    }
}
