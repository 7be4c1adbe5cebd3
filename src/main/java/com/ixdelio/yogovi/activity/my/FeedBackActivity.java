/*
 * Lets the signed-in user type a problem report and post it to the server, with a live character
 * count and a link to the report history screen. initEvent sets up a text watcher and two click
 * handlers. The submit click runs addFeedBack, which checks the text, sends it along with the
 * user's name and id, and closes the screen when the reply code is 200.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.feedback_NumText)
    TextView feedbackNumText;
    @BindView(R.id.feedback_editText)
    EditText feedbackEditText;
    @BindView(R.id.feedback_goNext)
    TextView feedbackGoNext;
    @BindView(R.id.linear_feedbackhistory)
    LinearLayout linearFeedbackhistory;


    public static void skipFeedBackActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initTitle();
        initEvent();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "问题反馈", null);
        titleView.setLineGone();
    }

    private void initEvent() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates on every edit, so 37 characters shows as "37/200".
                feedbackNumText.setText(s.length() + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        feedbackEditText.addTextChangedListener(textWatcher);
        // Opens the list of this user's earlier reports.
        linearFeedbackhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackListActivity.skipFeedBackListActivity(getContext());
            }
        });
        feedbackGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFeedBack();
            }
        });
    }

    /**
     * 添加反馈问题
     */
    public void addFeedBack() {
        // The text is trimmed with String.trim and then passed through TextUtil.mytrim before it
        // is checked and sent.
        String remark = feedbackEditText.getText().toString().trim();
        remark = TextUtil.mytrim(remark);
        // Empty input, or input that is only whitespace, stops here with a toast and no request.
        if (TextUtils.isEmpty(remark)) {
            showToast("反馈问题不能为空");
            return;
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.AddFeedBack);
        stringPostRequest.params("createName", mLoginBean.getUserName());
        stringPostRequest.params("createUid", mLoginBean.getUserId());
        stringPostRequest.params("remark", remark);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                // Only code 200 counts as success; the screen then closes and returns to wherever
                // it was opened from. Any other code shows the server's message, if it has one.
                if (code == 200) {
                    showToast("反馈成功！");
                    finish();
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
        // Binds the views again and at once unbinds that new binding, which sets the view fields
        // to null.
        ButterKnife.bind(this).unbind();
    }


}
