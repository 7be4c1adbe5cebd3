/*
 * Shows the logged-in user's messages in a list and opens a detail route for the tapped one.
 * onResume reloads the list on every visit: it clears mList, and on success it refills mList and
 * sets a new adapter, so row positions match mList entries. The detail route receives the tapped
 * message's type as its type query parameter. A failure shows the error view, and an empty or
 * missing list shows the empty view.
 */
package com.ixdelio.yogovi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MessageAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MessageResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.MessageBean;
import com.ixdelio.yogovi.route.Router;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**消息
 */

public class MessageActivity extends BaseActivity {
    ListView mListView;
    MessageAdapter mMessageAdapter;
    /**
     * Holds the rows of the last successful load; the click handler looks up entries in it by
     * position.
     */
    private List<MessageBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        init();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // If a tap lands after the clear and before the response refills mList, get
                    // throws, and the catch only prints it.
                    new Router().build(getRouteUrl(R.string.host_messagedetail)+"?type="+mList.get(position).getType()).go(MessageActivity.this,false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
        // Requesting here rather than in onCreate refreshes the list each time the screen comes
        // back into view.
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
    private void requestData() {
        // Cleared before the request so that entries from an earlier visit are not added twice.
        mList.clear();
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId",getLoginBean().getUserId());
        HttpRequest.post(Contact.MESSAGE,params,new MyBaseHttpRequestCallback<MessageResponse>(this){
            @Override
            public void onLogicFailure(MessageResponse messageResponse) {
                super.onLogicFailure(messageResponse);
                showErrData();
            }

            @Override
            public void onLogicSuccess(MessageResponse messageResponse) {
                super.onLogicSuccess(messageResponse);
                // Hides the empty view first; the branches below show it again when there are no
                // rows.
                disMissEmptyData();
                if (messageResponse != null && messageResponse.getData() != null){
                    List<MessageBean> data = messageResponse.getData();
                    if(data != null && data.size() > 0){
                        mList.addAll(data);
                        // A new adapter is built on each load from the response list, which holds
                        // the same entries as mList.
                        mMessageAdapter = new MessageAdapter(data);
                        mListView.setAdapter(mMessageAdapter);
                    }else{
                        showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                    }
                }else{
                    showEmptyData(R.mipmap.empty_no, getResources().getString(R.string.empty_no));
                }
            }
        });
    }

    private void init() {
        new TitleView(this).setTitle(0,"返回","消息",null);
        mListView = (ListView) findViewById(R.id.message_listview);
    }
}
