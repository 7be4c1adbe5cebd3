/*
 * Customises the nine-grid image view in two ways. Tapping an image opens ImagePagerActivity at
 * that image, with every image's big URL. Images in a multi-image grid are centre-cropped.
 */
package com.ixdelio.yogovi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class MyNineGridViewAdapter extends NineGridViewAdapter {

    /**
     * Kept so the scale type can be chosen from the image count.
     */
    private List<ImageInfo> imageInfo;

    public MyNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
        this.imageInfo = imageInfo;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfoList) {
        // URLs are gathered in grid order, so the index passed below points at the tapped image in
        // this list.
        ArrayList<String> imageurl = new ArrayList<>();
        for (int i = 0; i < imageInfoList.size(); i++) {
            imageurl.add(imageInfoList.get(i).getBigImageUrl());
        }
       Intent intents = new Intent(context, ImagePagerActivity.class);
       //图片索引（当前第几张）
       intents.putExtra("image_index", index);
       //图片调用的地址
       intents.putStringArrayListExtra("image_urls", imageurl);
       context.startActivity(intents);
       ((Activity) context).overridePendingTransition(0, 0);
    }


    @Override
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // A single image keeps ImageView's default scale type.
        if(imageInfo.size()>1){//多图时采用 填充的方式
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        return imageView;
    }



}
