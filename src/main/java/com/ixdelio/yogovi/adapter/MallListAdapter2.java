/*
 * Fills the mall's second-level category rows: each row shows a category image and name, and
 * tapping it opens the search screen with that category name as the query. The list is held by
 * reference, so changes to it show once the host refreshes the adapter.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.homepage.HomePageSearchActivity;
import com.ixdelio.yogovi.model.MallListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

/**
 * 商城右侧二级分类，点击按分类名搜索商品
 */
public class MallListAdapter2 extends BaseAdapter {
    Context context;
    List<MallListBean.DataBean.CategoryListBean> categoryListBeanList;

    public MallListAdapter2(Context context, List<MallListBean.DataBean.CategoryListBean> categoryListBeanList) {
        this.context = context;
        this.categoryListBeanList = categoryListBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows.
        return categoryListBeanList == null ? 0 : categoryListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_sub_category, null);
        }
        final MallListBean.DataBean.CategoryListBean bean = categoryListBeanList.get(position);
        MyGlideUtils.setImagePic(context, bean.getCategoryImage(), (ImageView) convertView.findViewById(R.id.mall_sub_category_img));
        ((TextView) convertView.findViewById(R.id.mall_sub_category_name)).setText(bean.getCategoryName());
        // The listener is set again on every bind and replaces the one from the row's earlier use,
        // so a recycled row searches by the name it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageSearchActivity.skipHomaPageSearchActivity(context, bean.getCategoryName());
            }
        });
        return convertView;
    }
}
