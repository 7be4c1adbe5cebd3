/*
 * Backs a list of combo offers like the home-page adapter, but inflates R.layout.item_zuhe_list.
 * Each row shows the entry's image through MyGlideUtils, its name, and its price as "¥" followed
 * by NumFormatUtil.hasTwopoint's result. A row view is inflated only when there is none to
 * recycle, and its ViewHolder rides in the view's tag. A tap on the buy area reports the row
 * position to the listener set through setOnZuheBuyclick.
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

public class ZuHeListAdapter extends BaseAdapter{
    List<YouHuiZuHeListBean.DataBean.PageContentBean> dataList;
    Context context;
    public ZuHeListAdapter(Context context , List<YouHuiZuHeListBean.DataBean.PageContentBean> dataList){
        this.context=context;
        this.dataList=dataList;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never called in that case.
        return dataList==null?0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they move when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ZuHeListAdapter.ViewHolder holder=null;
        // The view lookup runs once per created row view; recycled views bring back their holder
        // from the tag.
        if(convertView==null){
            // With a null root, the layout_* attributes on the row's XML root are not applied.
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuhe_list,null);
            holder=new ZuHeListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ZuHeListAdapter.ViewHolder) convertView.getTag();
        }
        // Positions are bounded by getCount, so they stay within 0..size-1 unless the list changes
        // without the adapter being notified.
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
        // The click listener is replaced on every bind, so the captured position always matches
        // the row now shown, even on a recycled view.
        holder.zuheBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnZuheBuyclick is called do nothing.
                if(onZuheBuyclick!=null){
                    onZuheBuyclick.zuhebuyclick(position);
                }
            }
        });


        return convertView;
    }
    /**
     * Fields are filled by ButterKnife.bind through the generated binding class, which throws on a
     * missing id; image_qianggou is bound but not set in getView.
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
     * There is a single listener slot, so a later setOnZuheBuyclick replaces the earlier one.
     */
    public onZuheBuyclick onZuheBuyclick;
    public void setOnZuheBuyclick(ZuHeListAdapter.onZuheBuyclick l){
        onZuheBuyclick=l;
    }
    public interface onZuheBuyclick{
        void zuhebuyclick(int position);
    }
}
