/*
 * Lists the rule descriptions of a product's activities, one text row per rule bean. A null list
 * gives no rows. getView reuses the holder of a recycled row when one is given; otherwise it
 * inflates a new row and stores the holder in the view tag.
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
import com.ixdelio.yogovi.model.ProductAndHuodongBean;

import java.util.List;

/**
 * 展示商品的都可以参与的活动
 */
public class ProductDetailManzengAdapter extends BaseAdapter {
    Context context;
    List<ProductAndHuodongBean.DataBean.RuleListBean> ruleListBeanList;

    //CONSTRUCTION
    public ProductDetailManzengAdapter(Context context, List<ProductAndHuodongBean.DataBean.RuleListBean> ruleListBeanList) {
        this.context = context;
        this.ruleListBeanList = ruleListBeanList;
    }

    @Override
    public int getCount() {
        return ruleListBeanList == null ? 0 : ruleListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return ruleListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot, not the rule, and changes when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so layout parameters on the row's XML root are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_productdetail_manzeng, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //给Item赋值
        String ruleDes = ruleListBeanList.get(position).getRuleDes();
        viewHolder.manzengTextView.setText(ruleDes);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.manzengTextView)
        TextView manzengTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
