/*
 * A single edit screen for either the user's name or ID number, chosen by the type query parameter
 * of the launching URI: 1 edits the name, 2 the ID number. onCreate sets the title, the hint and a
 * save button wired to saveName or saveIdNumber, and prefills the field from the name parameter.
 * Each save rejects an empty field with a toast, posts the value to the profile change endpoint,
 * closes the screen on success, and toasts the server message on failure.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.net.Uri;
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
import com.umeng.analytics.MobclickAgent;

public class PersonChangNameActivity extends BaseActivity {
    private EditText mEditText;
    private String idType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_chang_name);
        TitleView titleView = new TitleView(this);
        mEditText = (EditText) findViewById(R.id.person_change_name);

        Uri uri = getIntent().getData();
        // type must parse as an integer; a value other than 1 or 2 sets no title and no save
        // action, though the field is still prefilled.
        int type = Integer.parseInt(uri.getQueryParameter("type"));
        String name = uri.getQueryParameter("name");
        idType = uri.getQueryParameter("idType");

        if (type == 1) {
            titleView.setTitle(0, "返回", "修改姓名", 0, "保存", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveName();
                }
            });
            mEditText.setHint("请输入姓名");
        } else if (type == 2) {
            titleView.setTitle(0, "返回", "证件号码", 0, "保存", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveIdNumber();
                }
            });
            mEditText.setHint("请输入证件号码");
        }
        // In ID-number mode the name parameter carries the current ID number, so both modes
        // prefill the field with the current value.
        mEditText.setText(TextUtil.IsEmptyAndGetStr(name));
    }

    public void saveName() {
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请输入姓名");
        } else {
            RequestParams params = new RequestParams();//请求参数
            params.addFormDataPart("userId", getLoginBean().getUserId());
            // Only userName is sent along with the user id, so this request carries no other
            // profile field.
            params.addFormDataPart("userName", TextUtil.IsEmptyAndGetStr(mEditText.getText().toString()));
            HttpRequest.post(Contact.CHANGEPERSONINFO, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
                @Override
                public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                    super.onLogicSuccess(baseApiResponse);
                    // Closing on success returns to the previous screen; on failure the screen
                    // stays open for another try.
                    finish();
                }

                @Override
                public void onLogicFailure(BaseApiResponse baseApiResponse) {
                    super.onLogicFailure(baseApiResponse);
                    if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                        showToast(baseApiResponse.getMessage());
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    public void saveIdNumber() {
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请输入证件号码");
        } else {
            RequestParams params = new RequestParams();//请求参数
            params.addFormDataPart("userId", getLoginBean().getUserId());
            // The ID number is sent exactly as typed, with no trimming or other checks beyond
            // emptiness.
            params.addFormDataPart("idCardNumber", mEditText.getText().toString());
            HttpRequest.post(Contact.CHANGEPERSONINFO, params, new MyBaseHttpRequestCallback<BaseApiResponse>(this) {
                @Override
                public void onLogicSuccess(BaseApiResponse baseApiResponse) {
                    super.onLogicSuccess(baseApiResponse);
                    finish();
                }

                @Override
                public void onLogicFailure(BaseApiResponse baseApiResponse) {
                    super.onLogicFailure(baseApiResponse);
                    if (baseApiResponse != null && !TextUtils.isEmpty(baseApiResponse.getMessage())) {
                        showToast(baseApiResponse.getMessage());
                    }
                }
            });
        }
    }
}
