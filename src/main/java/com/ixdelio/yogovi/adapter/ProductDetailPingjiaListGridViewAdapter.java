/*
 * Supplies one picture cell per attached file to a review's picture grid, loading each file's
 * access URL into the cell's image view through MyGlideUtils.setImagePic with 8 as its last
 * argument. Every entry gets a cell whatever its fileType, so cell positions match the fileList
 * indices that ProductDetailPingjiaListAdapter counts in its click handling.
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
import com.ixdelio.yogovi.model.ProductDetailPingJiaBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

public class ProductDetailPingjiaListGridViewAdapter extends BaseAdapter {
    Context context;
    List<ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean> fileListBeanList;

    public ProductDetailPingjiaListGridViewAdapter(Context context, List<ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean> fileList) {
        this.context = context;
        this.fileListBeanList = fileList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks getView and getItem for no items.
        return fileListBeanList == null ? 0 : fileListBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return fileListBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // A new cell stores its holder in the tag, which the else branch reads back for
            // recycled cells.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pingjia_gridview, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String accessUrl = fileListBeanList.get(i).getAccessUrl();
        MyGlideUtils.setImagePic(context, accessUrl, holder.pingjiaGridviewImg,8);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.pingjia_gridview_Img)
        ImageView pingjiaGridviewImg;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
