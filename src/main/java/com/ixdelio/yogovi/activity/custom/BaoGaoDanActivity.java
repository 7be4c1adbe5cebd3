/*
 * Shows one report image in its own activity. A static helper puts the image URL into the launch
 * intent, and onCreate reads it back and hands it to MyGlideUtils to load into the bound
 * ImageView.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TitleView;

public class BaoGaoDanActivity extends BaseActivity {


    /**
     * Filled from the "reportUrl" extra in initData; it is null if the activity was started
     * without that extra.
     */
    String reportUrl;
    @BindView(R.id.image)
    ImageView image;

    public static void skipBaoGaoDanActivity(Context context, String reportUrl){
        Intent intent = new Intent(context, BaoGaoDanActivity.class);
        intent.putExtra("reportUrl", reportUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_gao_dan);
        //绑定控件
        ButterKnife.bind(this);

        initTitle();//头部

        // initData must run before initView, since initView loads whatever reportUrl holds at that
        // moment.
        initData();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "报告单", null);
    }

    private void initData() {
        reportUrl = getIntent().getStringExtra("reportUrl");
    }

    private void initView() {
        MyGlideUtils.setImagePic(getContext(), reportUrl, image);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Binds again only to get an Unbinder and then unbinds it, which nulls the image field.
        Unbinder bind = ButterKnife.bind(this);
        bind.unbind();
    }
}
