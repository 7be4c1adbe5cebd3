/*
 * Renders the sub-orders nested inside one pickup-address row, one SubOrderListBean per line.
 * getView inflates a row and binds a holder only for new rows, and otherwise reuses the holder
 * from the tag. The sub-order type decides whether the icon shows and which text format is used.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ZiTiAddressBean;

import java.util.List;

public class ZiTiAddressAdapter2 extends BaseAdapter {

    Context context;
    List<ZiTiAddressBean.DataBean.SubOrderListBean> subOrderListBeanList;

    public ZiTiAddressAdapter2(Context context, List<ZiTiAddressBean.DataBean.SubOrderListBean> list) {
        this.context = context;
        this.subOrderListBeanList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which lets the parent pass a sub-order list that may be
        // null.
        return subOrderListBeanList == null ? 0 : subOrderListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return subOrderListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zitiaddress_pro, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZiTiAddressBean.DataBean.SubOrderListBean subOrderListBean = subOrderListBeanList.get(position);

        int suborderType = subOrderListBean.getSuborderType();
        String goodName = subOrderListBean.getGoodsName();
        String goodGuige = subOrderListBean.getGoodsSpec();
        String goodNum = subOrderListBean.getProductNum();

        // Type 1 hides zengImg and omits the count. Any other type shows the image and appends the
        // count: name A, spec B and num 2 give A B x2, while type 1 gives A B.
        if (suborderType == 1) {
            holder.zengImg.setVisibility(View.GONE);
            // Name and spec are joined as is, so a null value shows as the text null.
            holder.nameAndSpec.setText(goodName + " " + goodGuige);
        } else {
            holder.zengImg.setVisibility(View.VISIBLE);
            holder.nameAndSpec.setText(goodName + " " + goodGuige + " x" + goodNum);
        }


        return convertView;

    }


    static class ViewHolder {
        @BindView(R.id.zengImg)
        ImageView zengImg;
        @BindView(R.id.nameAndSpec)
        TextView nameAndSpec;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
