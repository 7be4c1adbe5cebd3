/*
 * Shows product cards in a grid from a list of PageContentBean; each card has a Picasso-loaded
 * image, a product name and a specification. getView reuses rows through a ViewHolder bound by
 * ButterKnife and refills every shown field on each call. Otherwise a recycled card would keep the
 * previous product's image or text.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

public class HomePageDuiHuanAdapter extends BaseAdapter{

    Context context;
    List<DuiHuanPrefecBean.DataBean.PageContentBean> pageContentBeanList;


    public HomePageDuiHuanAdapter(Context context,List<DuiHuanPrefecBean.DataBean.PageContentBean> pageContentBeanList){
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList == null)
            return 0;
        return pageContentBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return pageContentBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null){
            // Inflating with a null parent means the layout params of the root in the item layout
            // are not applied.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_duihuan_gridview,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }

        DuiHuanPrefecBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(i);
        String accessUrl = pageContentBean.getAccessUrl();
        // With no URL, any pending load is cancelled and the image view shows the placeholder.
        if (!TextUtils.isEmpty(accessUrl)){
            // The placeholder shows until the load completes. RGB_565 uses two bytes per pixel
            // instead of four, but it drops transparency.
            Picasso.with(context).load(accessUrl)
                    .placeholder(R.mipmap.default_pic).config(Bitmap.Config.RGB_565)
                    .into(holder.duihuanImg);
        } else {
            Picasso.with(context).cancelRequest(holder.duihuanImg);
            holder.duihuanImg.setImageResource(R.mipmap.default_pic);
        }

        String productName = pageContentBean.getProductName(); //商品名称
        // Both texts are rewritten on every bind, so a recycled card never keeps an earlier
        // product's name or specification.
        holder.duihuanName.setText(TextUtil.IsEmptyAndGetStr(productName));
        String specification = pageContentBean.getSpecification(); //规格
        holder.duihuanGuige.setText(TextUtil.IsEmptyAndGetStr(specification));




        return view;
    }

    static
    class ViewHolder {
        @BindView(R.id.duihuanImg)
        ImageView duihuanImg;
        @BindView(R.id.duihuanName)
        TextView duihuanName;
        @BindView(R.id.duihuanGuige)
        TextView duihuanGuige;
        @BindView(R.id.duihuanGonext)
        TextView duihuanGonext;

        ViewHolder(View view) {


            ButterKnife.bind(this, view);
        }
    }
}
