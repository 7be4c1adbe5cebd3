/*
 * Backs a list of combo offers, one row per list entry, built from R.layout.item_zuhe. Each row
 * shows the entry's image through MyGlideUtils, its combo name, and its price as "¥" followed by
 * whatever NumFormatUtil.hasTwopoint returns for the price string. A row view is inflated only
 * when the list has none to recycle; its ViewHolder is kept in the view's tag and reused. A tap on
 * the buy area goes to the single listener set through setOnZuheBuyclick and reports the row
 * position.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.YouHuiZuHeListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;

import java.util.List;

public class ZuHeHomePageListAdapter extends BaseAdapter{
    List<YouHuiZuHeListBean.DataBean.PageContentBean> dataList;
    Context context;
    public ZuHeHomePageListAdapter(Context context ,List<YouHuiZuHeListBean.DataBean.PageContentBean> dataList){
        this.context=context;
        this.dataList=dataList;
    }
    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not asked for any position in that case.
        return dataList==null?0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids change whenever entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // New views get a ViewHolder stored as their tag, and recycled views reuse it, so the view
        // lookups run once per row view rather than on every bind.
        if(convertView==null){
            // With a null root, the layout_* attributes on the XML root of the row are not
            // applied.
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuhe,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Positions come from getCount, so they lie in 0..size-1 as long as the list is not
        // changed without notifying the adapter.
        YouHuiZuHeListBean.DataBean.PageContentBean itemData=dataList.get(position);
        //商品图片
        String imgUrl=itemData.getImageUrl();
        MyGlideUtils.setImagePic(context,imgUrl,holder.zuheImg,20);
        //商品名字
        String proocutName=itemData.getComboName();
        holder.zuheName.setText(proocutName);
        //商品价格
        String proocutPrice=itemData.getComboPrice();
        holder.zuhePrice.setText("¥"+NumFormatUtil.hasTwopoint(proocutPrice));
        // The listener is set again on every bind, so a recycled view reports the position it now
        // shows, not the one it was created for.
        holder.zuheBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any listener is set do nothing.
                if(onZuheBuyclick!=null){
                    onZuheBuyclick.zuhebuyclick(position);
                }
            }
        });


        return convertView;
    }
    /**
     * ButterKnife.bind fills these fields through the generated binding class, and it throws if an
     * id is missing from the layout; image_qianggou is bound but not set here.
     */
    static class ViewHolder {
        @BindView(R.id.zuhe_img)
        ImageView zuheImg;
        @BindView(R.id.zuhe_name)
        TextView zuheName;
        @BindView(R.id.zuhe_price)
        TextView zuhePrice;
        @BindView(R.id.zuhe_buy)
        LinearLayout zuheBuy;
        @BindView(R.id.image_qianggou)
        ImageView image_qianggou;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * The adapter holds one listener, and each setOnZuheBuyclick call replaces the one before it.
     */
    public onZuheBuyclick onZuheBuyclick;
    public void setOnZuheBuyclick(ZuHeHomePageListAdapter.onZuheBuyclick l){
        onZuheBuyclick=l;
    }
    public interface onZuheBuyclick{
        void zuhebuyclick(int position);
    }
}
