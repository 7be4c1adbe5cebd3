/*
 * Lets the user send an invoice again to an email address. onCreate reads the "invoiceCode" and
 * "email" extras, pre-fills the input with the email, and the button checks the trimmed input
 * before sendEmail posts the invoice code and the address to Contact.SENDEMAIL. A loading
 * indicator shows during the request and is dismissed in onFinish. A 200 response shows a toast
 * and closes the screen; any other code shows the server message if there is one.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;

public class SendEmailActivity extends BaseActivity {
    EditText mEditText;
    String invoiceCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);

        TitleView titleView = new TitleView(this);
        titleView.setTitle(0, getLeftExtra(), "重新发送电子发票", null);
        mEditText = findViewById(R.id.send_email_address);
        Button mButton = findViewById(R.id.send_email_btn);
        invoiceCode=getIntent().getStringExtra("invoiceCode");
        String email=getIntent().getStringExtra("email");
        mEditText.setText(TextUtil.IsEmptyAndGetStr(email));
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail=mEditText.getText().toString().trim();

                // The only checks are that TextUtil.IsEmpty rejects the input and that it contains
                // "@": for example "a@" passes, while "abc" gets a toast and no request is sent.
                if (TextUtil.IsEmpty(mail) || TextUtil.IsEmpty(mail) || !mail.contains("@") ){
                    showToast("请输入正确邮箱地址");
                    return;
                }else{
                    sendEmail(mail);
                }
            }
        });
    }

    public void sendEmail(String email){
        showLoading();
        PostRequest<String> sendEmail = OkGo.<String>post(Contact.SENDEMAIL);
        sendEmail.params("invoiceCode",invoiceCode);
        sendEmail.params("mail",email);

        sendEmail.execute(new StringCallback() {
                              @Override
                              public void onSuccess(Response<String> response) {
                                  DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                                  int code = defaultBean.getCode();
                                  String sendMsg = defaultBean.getMessage();
                                  // On success the activity finishes from inside the callback;
                                  // onFinish still runs afterwards and dismisses the loading view.
                                  if (code == 200) {
                                      showToast("发送成功");
                                      SendEmailActivity.this.finish();
                                  }else {
                                      // A non-200 reply with an empty message shows no toast, so
                                      // the user only sees the loading indicator disappear.
                                      if (!TextUtils.isEmpty(sendMsg)) {
                                          showToast(sendMsg);
                                      }
                                  }
                              }

                              @Override
                              public void onFinish() {
                                  super.onFinish();
                                  // Dismissing here rather than in onSuccess also covers network
                                  // errors, so the loading indicator does not stay on screen after
                                  // a failed request.
                                  dismissLoading();
                              }
                          });

    }
}
