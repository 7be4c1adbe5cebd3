/*
 * Backs a ListView of exchangeable products from a caller-owned list of beans, showing an image, a
 * product name and a specification in each row. getView reuses the holder tagged on a recycled
 * row, or inflates item_duihuanpfrefecture and binds a new one. It then loads the image with
 * Picasso, or shows the default picture when the bean has no URL. Finally it sets both texts
 * through TextUtil.IsEmptyAndGetStr.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.DuiHuanPrefecBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DuiHuanPrefectureActivityAdapter extends BaseAdapter {
    Context context;
    /**
     * A null list is allowed and gives getCount 0.
     */
    List<DuiHuanPrefecBean.DataBean.PageContentBean> pageContentBeanList;

    public DuiHuanPrefectureActivityAdapter(Context context, List<DuiHuanPrefecBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context=context;
        this.pageContentBeanList=pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList == null) {
            return 0;
        } else {
            return pageContentBeanList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        DuiHuanPrefecBean.DataBean.PageContentBean bean;
     if (convertView==null){
         convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duihuanpfrefecture,null);
         viewHolder=new ViewHolder(convertView);
         convertView.setTag(viewHolder);
     }else {
         viewHolder=(ViewHolder) convertView.getTag();
     }
     bean=pageContentBeanList.get(position);
        String accessUrl = bean.getAccessUrl();
        // Picasso throws on an empty path, so loading is skipped then. The row shows the
        // placeholder instead.
        if (!TextUtils.isEmpty(accessUrl)){
            // The default picture shows until the download finishes. Picasso's into also replaces
            // any earlier request bound to this recycled ImageView.
            Picasso.with(context)
                    .load(accessUrl)
                    .placeholder(R.mipmap.default_pic)
                    .into(viewHolder.duihuanImg);
        } else {
            // Cancelling matters for recycled rows. A load still pending from the row's previous
            // bean would otherwise finish later and overwrite the default picture set next.
            Picasso.with(context).cancelRequest(viewHolder.duihuanImg);
            viewHolder.duihuanImg.setImageResource(R.mipmap.default_pic);
        }
        String productName = bean.getProductName();
        // The name and specification are written on every bind, so a recycled row never keeps the
        // previous product's text.
        viewHolder.duihuanName.setText(TextUtil.IsEmptyAndGetStr(productName));
        String specification = bean.getSpecification();
        viewHolder.duihuanGuige.setText(TextUtil.IsEmptyAndGetStr(specification));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.duihuan_img)
        ImageView duihuanImg;
        @BindView(R.id.duihuan_Name)
        TextView duihuanName;
        @BindView(R.id.duihuan_Guige)
        TextView duihuanGuige;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
