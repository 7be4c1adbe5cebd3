/*
 * setClick sends one GET for the user's equity record with userId as a query parameter and, when
 * the reply arrives, parses the body with fastjson and maps its contractStatus string to an int
 * for the callback. Each call issues a new request; nothing is cached between calls.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyEquityBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Asks the server for the user's contract status: 1 signed, 0 not yet signed, -1 no contract
 * (no permission). It is read from the user's equity record.
 */
public class ContactStatusUtil {
    private final String userId;

    public ContactStatusUtil(Context context, String userId) {
        this.userId = userId;
    }

    public void setClick(final ContactCallBack callBack) {
        // OkGo runs the request asynchronously, so setClick returns at once and the callback fires
        // later from onSuccess.
        OkGo.<String>get(Contact.MYEQUITY).params("userId", userId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Starts at -1 so that a non-200 code, a missing data object or any contractStatus
                // other than "1" or "0" all give -1; for example code 200 with contractStatus "2"
                // still reports -1.
                int status = -1;
                MyEquityBean bean = JSON.parseObject(response.body(), MyEquityBean.class);
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    String contractStatus = bean.getData().getContractStatus();
                    // Compared as strings with the literal first, so a null contractStatus falls
                    // through to -1 without throwing.
                    if ("1".equals(contractStatus)) {
                        status = 1;
                    } else if ("0".equals(contractStatus)) {
                        status = 0;
                    }
                }
                callBack.getStatus(status);
            }
        });
    }

    public interface ContactCallBack {
        void getStatus(int status);
    }
}
