/*
 * Lists pickup addresses, one DataBean per row, each with a receiver-and-phone line, an address
 * and a nested list of sub-orders. getView reuses the tagged ViewHolder for recycled rows and
 * fills the texts. It then builds a fresh ZiTiAddressAdapter2 over the bean's sub-order list and
 * sets it on the row's NoScollListView, so a nested adapter is created on every getView call.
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
import com.ixdelio.yogovi.model.ZiTiAddressBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

public class ZiTiAddressAdapter extends BaseAdapter {

    Context context;
    /**
     * A null list makes getCount return zero.
     */
    List<ZiTiAddressBean.DataBean> dataBeanList;

    public ZiTiAddressAdapter(Context context, List<ZiTiAddressBean.DataBean> list) {
        this.context = context;
        this.dataBeanList = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zitiaddress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZiTiAddressBean.DataBean dataBean = dataBeanList.get(position);

        String receiver = dataBean.getReceiver();
        String phone = dataBean.getPhone();
        // Receiver and phone share the name view, joined by a space; only the phone is passed
        // through TextUtil.IsEmptyAndGetStr.
        holder.name.setText(receiver + " " + TextUtil.IsEmptyAndGetStr(phone));

        String address = dataBean.getAddress();
        holder.receiveAddress.setText(TextUtil.IsEmptyAndGetStr(address));


        List<ZiTiAddressBean.DataBean.SubOrderListBean> subOrderList = dataBean.getSubOrderList();
        // The adapter's stored context is passed down, so the nested adapter uses the same
        // context. A null sub-order list gives the nested list zero rows, since
        // ZiTiAddressAdapter2.getCount checks for null.
        ZiTiAddressAdapter2 ziTiAddressAdapter2 = new ZiTiAddressAdapter2(context, subOrderList);
        holder.zitiListView2.setAdapter(ziTiAddressAdapter2);
        return convertView;

    }


    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.receive_address)
        TextView receiveAddress;
        @BindView(R.id.zitiListView2)
        NoScollListView zitiListView2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
