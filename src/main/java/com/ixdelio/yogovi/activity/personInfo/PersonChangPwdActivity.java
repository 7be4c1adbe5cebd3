/*
 * Changes the login password. The title bar's save action requires the old password, the new
 * password and a confirmation, and it calls saveChange only when the new password equals the
 * confirmation. saveChange posts the login name taken from the intent's data URI along with the
 * old and new passwords. On success it shows a toast, saves the login name and new password to
 * preferences, and closes the screen. On failure it shows the server's message when one is
 * present.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

public class PersonChangPwdActivity extends BaseActivity {
    private EditText mEditTextnewPwd;
    private EditText mEditTextOldPwd;
    private EditText mEditTexConfirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_chang_pwd);
        // init runs after setContentView so that findViewById can find the three fields.
        init();

    }

    private void init() {
        TitleView titileVIew = new TitleView(this);
        titileVIew.setTitle(0, "返回", "修改密码",0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oldpwd = mEditTextOldPwd.getText().toString();
          if(TextUtils.isEmpty(oldpwd)){
              showToast("请输入登录密码");
              return;
          }
               String newpwd=mEditTextnewPwd.getText().toString();
                if(TextUtils.isEmpty(newpwd)){
                    showToast("请输入新密码");
                    return;
                }
                String confirm=mEditTexConfirm.getText().toString();
                if(TextUtils.isEmpty(confirm)){
                    showToast("请确认密码");
                    return;
                }
               // The comparison is exact and case-sensitive, so "abc" and "abc " count as
               // different and the request is not sent.
               if(newpwd.equals(confirm)){
                   saveChange();
               }else{
                   showToast("两次输入的新密码不一致");
               }


            }
        });

        //密码
        mEditTextOldPwd = (EditText) findViewById(R.id.personchang_pwd_old);
        //新密码
        mEditTextnewPwd = (EditText) findViewById(R.id.personchangepwd_newpwd);
        //再次确认
        mEditTexConfirm = (EditText) findViewById(R.id.personchangpwd_confirm);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);

    }

    //修改密码
    public void saveChange() {
        Intent intent = getIntent();
        // The login name is read at save time and needs a data URI on the intent; if the query
        // parameter is missing, null is sent as the loginName field.
        String loginName = intent.getData().getQueryParameter("loginName");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("loginName", loginName);
        requestParams.addFormDataPart("newPassword",mEditTextnewPwd.getText().toString());
        requestParams.addFormDataPart("password",mEditTextOldPwd.getText().toString());
        HttpRequest.post(Contact.CHANGEPWDFOR, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
            @Override
            public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                super.onLogicSuccess(baseApiResponse);
                Toast.makeText(PersonChangPwdActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                // The field is read again when the response arrives, so the value saved is
                // whatever the new-password box holds at that moment.
                ShareperfeceUtil.rememberNameAndPwd(PersonChangPwdActivity.this,loginName,mEditTextnewPwd.getText().toString());
                finish();

            }

            @Override
            public void onLogicFailure(BaseApiResponse baseApiResponse) {
                super.onLogicFailure(baseApiResponse);
            if(baseApiResponse!=null&&!TextUtils.isEmpty(baseApiResponse.getMessage())){
                showToast(baseApiResponse.getMessage());
            }
            }
        });
    }
}
