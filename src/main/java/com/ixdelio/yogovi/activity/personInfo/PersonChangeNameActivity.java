/*
 * Single-field editor used for the nickname (type 1) and for the email (type 3), chosen by the
 * type extra. initData reads the type and the current value. initTitle then sets the matching
 * title, save action and hint, and fills the field. The nickname save posts to CHANGEPERSONICK and
 * the email save to CHANGEPERSONINFO. Both close the screen when MyBaseHttpRequestCallback reports
 * logic success, and both show the server message on failure.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

/**
 * 修改昵称
 */

public class PersonChangeNameActivity extends BaseActivity {

    private EditText mEditText;
    /**
     * 1 selects nickname mode and 3 selects email mode; any other value, including the default 0,
     * leaves the title without a save action.
     */
    private int type;
    private String name;

    public static void skipPersonChangNameActivity(Context context,int type,String name) {
        Intent intent = new Intent(context , PersonChangeNameActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_chang_name);

        initData();
        initTitle();

    }

    private void initData() {
        type = getIntent().getIntExtra("type",0);
        name = getIntent().getStringExtra("name");
    }

    private void initTitle() {
        // The field is looked up here because initTitle is the first code to use it; saveName and
        // saveEmail read this same reference.
        mEditText = (EditText) findViewById(R.id.person_change_name);

        TitleView mTitleView = new TitleView(PersonChangeNameActivity.this);
        if (type == 1){
            mTitleView.setTitle(0,"返回","修改昵称",0,"保存",null, new View.OnClickListener() {//保存
                @Override
                public void onClick(View v) {//保存
                    saveName();
                }
            });
            mEditText.setHint("请输入昵称");
        }
        if(type==3){
            mTitleView.setTitle(0,"返回","修改邮箱",0,"保存",null, new View.OnClickListener() {//保存
                @Override
                public void onClick(View v) {//保存
                   saveEmail();
                }
            });
            mEditText.setHint("请输入邮箱");
        }
        // Runs for every type, so the passed value is shown even when no mode matched.
        mEditText.setText(TextUtil.IsEmptyAndGetStr(name));
    }


    /**
     * 保存的
     */
    public void saveName() {
        // A nickname that is empty or only whitespace is rejected before any request is made.
        if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            showToast("请输入昵称");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("userId",getLoginBean().getUserId());//用户ID
        // The same logged-in user id is sent both as the owner and as the updater.
        requestParams.addFormDataPart("updateUid",getLoginBean().getUserId());//修改者uid
        requestParams.addFormDataPart("userName",  TextUtil.IsEmptyAndGetStr(mEditText.getText().toString().trim()) );//用户名

        HttpRequest.post(Contact.CHANGEPERSONICK, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this){
            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                PersonChangeNameActivity.this.finish();
            }

            @Override
            public void onLogicFailure(BaseApiResponse errRsp) {
                super.onLogicFailure(errRsp);
                // Shows a message only when the failure response exists and carries non-empty
                // text.
                if( errRsp != null  && !TextUtils.isEmpty(errRsp.getMessage()) ) {
                    showToast(errRsp.getMessage());
                }
            }
        });


    }

    /**
     * 保存的
     */
    public void saveEmail() {
        // The format check applies only to non-empty input, so clearing the field still submits an
        // empty email. The pattern needs word, dot, plus or minus characters, then '@', a label,
        // and at least one dot-separated label after it; text with no dot after '@' fails.
        if(!TextUtil.IsEmpty(mEditText.getText().toString().trim())){
            if(!mEditText.getText().toString().trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")){
                showToast("邮箱格式不正确");
                return;
            }
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("userId",getLoginBean().getUserId());//用户ID
        requestParams.addFormDataPart("email",  TextUtil.IsEmptyAndGetStr(mEditText.getText().toString().trim()) );//邮箱

        HttpRequest.post(Contact.CHANGEPERSONINFO, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this){
            @Override
            public void onLogicSuccess(BaseApiResponse response) {
                super.onLogicSuccess(response);
                PersonChangeNameActivity.this.finish();
            }

            @Override
            public void onLogicFailure(BaseApiResponse errRsp) {
                super.onLogicFailure(errRsp);
                // Same failure handling as saveName: the server message is shown only when
                // present.
                if( errRsp != null  && !TextUtils.isEmpty(errRsp.getMessage()) ) {
                    showToast(errRsp.getMessage());
                }
            }
        });

    }


}
