/*
 * Fills a list of product rows for a gift list, showing each product's name and its stock times a
 * fixed multiplier given at construction. Rows are recycled through a ButterKnife-bound ViewHolder
 * kept in each row's tag.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyProductListBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class ShopGifListAdapter extends BaseAdapter {

    private Context  context;

    /**
     * May be null, which yields zero rows; the caller's list is kept, not copied.
     */
    List<MyProductListBean> donateListBeanList;

    /**
     * Factor applied to every row's stock before display; for example stock 2 with multiple 3
     * shows "x6".
     */
    int multiple;

    public ShopGifListAdapter(Context context, List<MyProductListBean> donateListBeanList,int multiple){
        this.context = context;
        this.donateListBeanList = donateListBeanList;
        this.multiple = multiple;
    }

    @Override
    public int getCount() {
        return donateListBeanList == null?0:donateListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return donateListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if(convertView == null) {
            // Inflated with the stored context and a null parent, and the holder is stored in the
            // tag so recycled rows skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_gif_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyProductListBean myProductListBean = donateListBeanList.get(position);
        String productName = myProductListBean.getProductName();
        viewHolder.shopGifListItemName.setText(TextUtil.IsEmptyAndGetStr(productName));

        int stock = myProductListBean.getStock();
        // int multiplication, prefixed with "x"; a multiple of 0 shows "x0" for every row.
        viewHolder.shopGifListItemNum.setText("x"+stock*multiple);

        return convertView;
    }

    /**
     * ButterKnife fills these fields in the constructor from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.shop_gif_list_item_type)
        TextView shopGifListItemType;
        @BindView(R.id.shop_gif_list_item_name)
        TextView shopGifListItemName;
        @BindView(R.id.shop_gif_list_item_num)
        TextView shopGifListItemNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
