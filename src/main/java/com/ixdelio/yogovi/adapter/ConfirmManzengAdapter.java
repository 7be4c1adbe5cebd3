/*
 * Fills a list of gift products for a plain adapter view: each row shows picture, name with
 * specification, and a quantity equal to stock times the multiple given at construction. Rows
 * reuse convertView and keep their holder in the view's tag, so views are looked up only when a
 * row is first inflated.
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
import com.ixdelio.yogovi.model.MyProductListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

/**
 * Manzeng 赠品适配器
 */

public class ConfirmManzengAdapter extends BaseAdapter {

    Context context;
    List<MyProductListBean> productListBeanList;
    /**
     * Same for every row: a product with stock 2 and multiple 3 shows x6.
     */
    int multiple;


    public ConfirmManzengAdapter(Context context, List<MyProductListBean> productListBeanList, int multiple) {
        this.context = context;
        this.productListBeanList = productListBeanList;
        this.multiple = multiple;


    }

    @Override
    public int getCount() {
        return productListBeanList == null ? 0 : productListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return productListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the layout's root are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_zengpin, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused row carries the holder that was tagged onto it when it was inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyProductListBean productListBean = productListBeanList.get(position);
        //图片
        String productPictureUrl = productListBean.getPictureUrl();
        MyGlideUtils.setImagePic(context, productPictureUrl, viewHolder.zengpinImg);
        //商品名称
        String productName = productListBean.getProductName();
        //商品规格
        String specification = productListBean.getSpecification();
        // Name and specification are separated by one space here.
        viewHolder.zengpinName.setText(productName+ " "+ specification);

        //商品数量
        int stock = productListBean.getStock();//购买的赠品商品数量
        viewHolder.zengpinNum.setText("x" + stock * multiple);//数量要乘以倍数线，才是真是的购买数量


        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.zengpin_img)
        ImageView zengpinImg;
        @BindView(R.id.zengpin_name)
        TextView zengpinName;
        @BindView(R.id.zengpin_guige)
        TextView zengpinGuige;
        @BindView(R.id.zengpin_num)
        TextView zengpinNum;
        @BindView(R.id.linear_zengpin)
        LinearLayout linearZengpin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
