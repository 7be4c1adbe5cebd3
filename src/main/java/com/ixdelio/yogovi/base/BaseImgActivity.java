/*
 * Shows one image from a URL full screen under a title bar with a back icon. skipBaseImgActivity
 * starts it and passes the URL as the "imgUrl" extra. onCreate sets the layout, binds baseImg,
 * builds the title, reads the extra in initData, and then loads the image in initView. initData
 * must run before initView, because initView reads imgUrl.
 */
package com.ixdelio.yogovi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TitleView;

/**
 * 显示图片
 */
public class BaseImgActivity extends BaseActivity {

    @BindView(R.id.base_Img)
    ImageView baseImg;

    String imgUrl;

    /**
     * A context that is not an Activity also works here only if the platform allows starting an
     * activity from it without FLAG_ACTIVITY_NEW_TASK.
     */
    public static void skipBaseImgActivity(Context context, String imgUrl) {
        Intent intent = new Intent(context, BaseImgActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks baseImg up in it.
        setContentView(R.layout.activity_base_img);
        //绑定ButterKnife
        ButterKnife.bind(this);
        //初始化标题栏
        initTitle();

        initData();

        initView();
    }



    /**
     * 标题栏
     */
    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black,
                "图片",
                null);
    }


    private void initData() {
        // imgUrl stays null if the activity was started without the extra.
        imgUrl = getIntent().getStringExtra("imgUrl");
    }

    private void initView() {
        MyGlideUtils.setImagePic(getContext(), imgUrl,baseImg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑ButterKnife
        ButterKnife.bind(this).unbind();
    }


}
