/*
 * Fetches a user's status from the server with OkGo and hands it to one callback. The constructor
 * starts the request at once, so a callback set with setClick is used only if it is in place
 * before the response is handled.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyFragmentBean;

public class PersonStatusUtil {
    Context mContext;
    String userId;
    PersonStatusCallBack personStatusCallBack;

    public PersonStatusUtil(Context context, String userId) {
        mContext = context;
        this.userId = userId;
        personStatusData();
    }


    public void setClick(PersonStatusCallBack personStatusCallBack) {
        this.personStatusCallBack = personStatusCallBack;
    }

    /**
     * 获取用户状态
     */
    public void personStatusData() {
        GetRequest<String> stringGetRequest = OkGo.<String>get(Contact.MY).params("userId", userId);
        // Only onSuccess is handled; a failed request calls neither the callback nor the toast.
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                int code = myFragmentBean.getCode();
                String message = myFragmentBean.getMessage();
                // Any code other than 200 reports -100 to the callback and shows the server's
                // message; on 200, getData must be non-null or reading the status throws.
                if (code == 200) {//成功
                    int userStatus = myFragmentBean.getData().getUserStatus();
                    if (personStatusCallBack != null) {
                        personStatusCallBack.getStatus(userStatus);
                    }
                } else {
                    if (personStatusCallBack != null) {
                        personStatusCallBack.getStatus(-100);
                    }
                    MyToastUtils.showToast(message);
                }
            }
        });
    }


    public interface PersonStatusCallBack {
        void getStatus(int status);
    }
}
