/*
 * Shows one row per product category, each with a nested non-scrolling list of that category's
 * products. Tapping a product opens its detail page by spu code, passing null for the other two
 * arguments.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.model.MallLingshouBean;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

/**
 * 续货：每个分类一行，行内列出该分类商品，点击进入商品详情
 */
public class MallLingshouListAdapter extends BaseAdapter {
    Context context;
    List<MallLingshouBean.DataBean> dataBeanList;

    public MallLingshouListAdapter(Context context, List<MallLingshouBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_raider, null);
        }
        MallLingshouBean.DataBean dataBean = dataBeanList.get(pos);
        ((TextView) convertView.findViewById(R.id.name)).setText(dataBean.getCategoryName());
        // The divider under the category name is hidden only on the last row. With 3 categories,
        // position 2 has no line and positions 0 and 1 do.
        convertView.findViewById(R.id.name_line).setVisibility(pos == dataBeanList.size() - 1 ? View.GONE : View.VISIBLE);
        final List<MallLingshouBean.DataBean.GoodsSpuListBean> goodsSpuList = dataBean.getGoodsSpuList();
        NoScollListView listView = convertView.findViewById(R.id.partner_raiders_listView);
        // A new child adapter is created on every bind, because a recycled row may still hold
        // another category's products.
        listView.setAdapter(new MallLingshouGridViewAdapter(context, goodsSpuList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes this row's goodsSpuList, which the final local variable
                // captures, not the outer category list.
                ProductDetailActivity.skipProductDetailActivity(context, null, goodsSpuList.get(position).getSpuCode(), null);
            }
        });
        return convertView;
    }
}
