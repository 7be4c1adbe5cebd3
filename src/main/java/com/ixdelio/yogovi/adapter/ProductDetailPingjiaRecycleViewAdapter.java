/*
 * Fills the horizontal picture strip of one review row with one cell per attached file. Type-0
 * files are loaded into the cell's image and cropped to fill it, while other types get an empty
 * image. Tapping a cell opens ImagePagerActivity with the separate imgUrlList from the constructor
 * and the tapped cell's index among type-0 files, so the two lists must agree on which files are
 * pictures.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ProductDetailPingJiaBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPingjiaRecycleViewAdapter extends RecyclerView.Adapter<ProductDetailPingjiaRecycleViewAdapter.ViewHolder> {
    Context context;
     List<ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean> fileListBeanList;
     /**
      * Expected to be an ArrayList of the type-0 URLs in fileListBeanList order, because the click
      * handler casts it and indexes it by counting type-0 entries.
      */
     List<String> imgUrlList;
    public ProductDetailPingjiaRecycleViewAdapter(Context context,List<ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean> fileListBeanList,List<String> imgUrlList ){
        this.context=context;
        this.fileListBeanList = fileListBeanList;
        this.imgUrlList = imgUrlList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_gridview_img,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean addBean = fileListBeanList.get(position);

        int fileType = addBean.getFileType();
        String addImgUrl = addBean.getAccessUrl();
        if (fileType == 0) {
            MyGlideUtils.setImagePic(context, addImgUrl, viewHolder.gridviewImg,10);
            viewHolder.gridviewImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Clearing the drawable stops a recycled holder from still showing the previous cell's
            // picture.
            viewHolder.gridviewImg.setImageDrawable(null);
        }
        /*添加监听*/
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,
                        ImagePagerActivity.class);
                int imageIndex = 0;
                // The listener is set on every bind and captures that bind's position. For types
                // [0, 1, 0], a tap on position 2 counts one picture before it, so the pager opens
                // at index 1, the second URL.
                for (int i = 0; i < position; i++) {
                    if (fileListBeanList.get(i).getFileType() == 0) {
                        imageIndex++;
                    }
                }
                intent.putExtra("image_index", imageIndex);
                intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imgUrlList);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null file list means no cells.
        return fileListBeanList == null ? 0 : fileListBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.gridviewImg)
        ImageView gridviewImg;
        @BindView(R.id.gridviewdel)
        ImageView gridviewdel;
        @BindView(R.id.rela_pingjia)
        RelativeLayout relaPingjia;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
