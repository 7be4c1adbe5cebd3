/*
 * Shows the files of a comment as a grid of images, one cell per entry of the file list, each
 * loaded from its access URL. getView reuses the holder of a recycled cell when one is given, and
 * otherwise inflates a new cell and stores its holder in the tag. A null list yields zero cells.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.PingJiaListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

/**
 * 評價的網格佈局
 */

public class PingJiaListGridViewAdapter extends BaseAdapter {
    Context context;
    List<PingJiaListBean.DataBean.FileListBean> fileListBeanList;

    public PingJiaListGridViewAdapter(Context context, List<PingJiaListBean.DataBean.FileListBean> fileListBeanList) {
        this.context = context;
        this.fileListBeanList = fileListBeanList;
    }

    @Override
    public int getCount() {
        return fileListBeanList == null ? 0 : fileListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return fileListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with no parent drops any layout parameters set on the cell's root in the
            // XML.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingjia_gridview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //给ITEM赋值
        String accessUrl = fileListBeanList.get(position).getAccessUrl();
        MyGlideUtils.setImagePic(context, accessUrl, viewHolder.pingjiaGridviewImg, 10);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pingjia_gridview_Img)
        ImageView pingjiaGridviewImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
