/*
 * Shows the user's medals: the avatar and name come from the locally held login data, and a grid
 * of all medals plus a count of the medals the user holds come from the server. onCreate binds the
 * views and fills the title and profile once. onResume requests the medal list each time the
 * screen returns to the front, so the grid and count are rebuilt after coming back from another
 * screen. Each successful response builds a new MedalAdapter from the list of all medals and the
 * list of held ones.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MedalAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MedalBean;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MedalActivity extends BaseActivity {

    @BindView(R.id.common_title_center_text)
    TextView commonTitleCenterText;
    @BindView(R.id.common_title_left_linear)
    LinearLayout commonTitleLeftLinear;
    @BindView(R.id.medal_img)
    CircleImageView medalImg;
    @BindView(R.id.medal_name)
    TextView medalName;
    @BindView(R.id.medal_num)
    TextView medalNum;
    @BindView(R.id.noscrollgridview)
    NoScrollGridView noscrollgridview;

    /**
     * Starts the screen with no extras; all data comes from the logged-in user and the medal
     * request.
     */
    public static void skipMedalActivity(Context context) {
        Intent intent = new Intent(context, MedalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal);

        // Must follow setContentView so the required views exist when the lookup runs.
        ButterKnife.bind(this);

        initTitle();
        initData();
    }

    private void initTitle() {
        commonTitleCenterText.setText("我的勋章");
        // The left title area simply finishes the activity.
        commonTitleLeftLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setStatusBarTitleColor(false);
    }

    private void initData() {
        String headImg = mLoginBean.getHeadimage();
        // The avatar is loaded only for a non-empty URL; otherwise the layout's own image stays,
        // and the placeholder shows while a load is in progress.
        if (!TextUtils.isEmpty(headImg)) {
            Picasso.with(getContext())
                    .load(headImg)
                    .placeholder(R.mipmap.default_img)
                    .into(medalImg);
        }
        String userName = mLoginBean.getUserName();
        // An empty name leaves the layout's default text.
        if (!TextUtils.isEmpty(userName)) {
            medalName.setText(userName);
        }

    }

    private void requestData() {
        GetRequest request = OkGo.get(Contact.MedalList);
        request.params("userId", mLoginBean.getUserId());
        // Tags the request with this activity, the key OkGo uses to cancel requests as a group.
        request.tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MedalBean bean = JSON.parseObject(response.body(), MedalBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    MedalBean.DataBean data = bean.getData();
                    if (data != null) {
                        List<MedalBean.DataBean.GoodsMedalsBean> goodsMedals = data.getGoodsMedals();

                        // The count is set only for a non-empty list, for example three held
                        // medals give "3"; a null or empty list leaves whatever text the view
                        // already had.
                        if (data.getGoodsMedals() != null && data.getGoodsMedals().size() > 0) {
                            medalNum.setText(data.getGoodsMedals().size() + "");
                        }

                        List<MedalBean.DataBean.AllMedalsBean> allMedals = data.getAllMedals();

                        // A new adapter replaces the old one on every response, and allMedals is
                        // passed on even when it is null.
                        MedalAdapter adapter = new MedalAdapter(getContext(), allMedals, goodsMedals);
                        noscrollgridview.setAdapter(adapter);

                    }
                } else {
                    // For any code other than 200, the server's message is shown as a toast when
                    // it is non-empty; otherwise the failure is silent.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate refreshes the medals each time the screen resumes;
        // the first fetch runs right after onCreate.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh binding is created against the same window and unbound at once, which sets every
        // bound field to null.
        ButterKnife.bind(this).unbind();
    }
}
