/*
 * Grid adapter for product categories: each cell shows a category name and an icon taken from a
 * DataBean. It keeps the list passed to the constructor by reference, so changes to that list
 * appear after the grid is redrawn. Cells are inflated once and reused: the holder is stored as
 * the view's tag, and recycled views take their holder from that tag. The holder's fields are
 * filled by ButterKnife through the generated binding class. In this adapter only the name and
 * icon are set; the badge and the layout container are bound but not touched.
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
import com.ixdelio.yogovi.model.HomePageProductOneBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

public class HomepageTopGridViewAdapter extends BaseAdapter {

    Context context;//上下文

    //产品集合
    List<HomePageProductOneBean.DataBean> productOneDataList;

    public HomepageTopGridViewAdapter(Context context, List<HomePageProductOneBean.DataBean> productOneDataList) {
        this.context = context;
        this.productOneDataList = productOneDataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of throwing.
        return productOneDataList == null ? 0 : productOneDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return productOneDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A fresh cell gets a new holder, which is stored in the tag. A recycled cell reuses its
        // stored holder, so getView calls findViewById-style lookups only once per cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2top, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        HomePageProductOneBean.DataBean item = productOneDataList.get(position);
        mHolder.name.setText(item.getCategoryName());

        // Passes the item's icon value, the holder's image view and R.mipmap.default_pic to
        // MyGlideUtils for this cell.
        MyGlideUtils.setImagePicAndDefaultPic(context, item.getIcon(), mHolder.icon, R.mipmap.default_pic);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.noread_num)
        TextView noreadNum;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        ViewHolder(View view) {
            // Fills the annotated fields through
            // HomepageTopGridViewAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
