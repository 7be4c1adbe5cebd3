/*
 * Lists the user's bank cards. A tap either opens that card's detail screen or, when the screen
 * was started with type "1", hands the card back through an event-bus message and closes. The list
 * is requested again in every onResume, so returning from the add or detail screens refreshes it.
 * Each reload builds a new adapter and attaches the delete callback again. A delete from a row
 * posts the card code and reloads the list when the server answers code 200.
 */
package com.ixdelio.yogovi.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.BandCardAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BandCardResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.BankCardBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.ArrayList;
import java.util.List;

public class BandCardActivity extends BaseActivity {
    /**
     * "1" selects pick mode; any other value, including null when the extra is absent, makes a tap
     * open the detail screen.
     */
    private String type;


    public static void skipBandCardActivity(Context context,String type){
        Intent intent = new Intent(context,BandCardActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    NoScollListView mListView;
    TextView     mButtonAdd;
    /**
     * Null until the first successful load, so item taps before then do nothing.
     */
    private List<BankCardBean> mList;
    BandCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_card);
        initTitle();
        initData();
        initView();
    }

    private void initData(){
        type = getIntent().getStringExtra("type");

    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "银行卡", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate makes cards added or deleted on other screens
        // show up when this screen returns.
        requestData();
    }

    private void initView() {
        mListView = (NoScollListView) findViewById(R.id.band_card_listview);
        mButtonAdd = (TextView) findViewById(R.id.band_card_add);
        mButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBandCardActivity.skipAddBandCardActivity(getContext());
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList !=null){
                    // In pick mode the tapped card is posted under event code 1021 and the screen
                    // finishes. position indexes mList directly, which relies on the adapter
                    // showing mList rows in the same order.
                    if (!TextUtils.isEmpty(type)&&type.equals("1")){
                        BankCardBean bankCardBean = mList.get(position);
                        EventBusUtils.post(new EventMessage<BankCardBean>(1021,bankCardBean));
                        finish();
                    }else{
                        String cardCode = mList.get(position).getCardCode();
                        BandCardDetailActivity.skipBandCardDetailActivity(getContext(), cardCode);
                    }
                }
            }
        });
    }

    public void requestData() {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("userId",getLoginBean().getUserId());
        HttpRequest.post(Contact.BANDCARDLIST, params, new MyBaseHttpRequestCallback<BandCardResponse>(this) {

            @Override
            public void onLogicFailure(BandCardResponse response) {
                super.onLogicFailure(response);
            }

            @Override
            public void onLogicSuccess(BandCardResponse response) {
                super.onLogicSuccess(response);
                if (response != null) {
                    if (response.getData() != null) {
                        List<BankCardBean> data = response.getData();
                        // A fresh list and adapter replace the previous ones on each load. The
                        // adapter is built on mList, so tap positions and rows come from the same
                        // list.
                        mList = new ArrayList<>();
                        mList.addAll(data);
                        adapter = new BandCardAdapter(mList);
                        mListView.setAdapter(adapter);
                        // The callback must be set again on each new adapter, or row delete
                        // actions would have no listener.
                        adapter.setClick(new BandCardAdapter.BandCardCallBack() {
                            @Override
                            public void deleteCard(String cardCode) {
                                deleteData(cardCode);
                            }
                        });

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * Uses OkGo and fastjson, not the HttpRequest helper. A code of 200 shows a toast and calls
     * requestData, which rebuilds the list. Any other code shows the server message only if it is
     * non-empty. No loading indicator or error handler is set here.
     */
    public void deleteData(String cardCode) {
        PostRequest<String> request = OkGo.<String>post(Contact.BANDCARDELETE);
        request.params("cardCode", cardCode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("删除成功");
                    requestData();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }

            }
        });
    }
}
