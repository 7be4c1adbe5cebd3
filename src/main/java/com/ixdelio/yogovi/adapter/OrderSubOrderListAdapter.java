/*
 * Fills rows of a sub-order list, one SubOrdersBean per row, from an item_orderlist_suborder
 * layout whose views are bound into a ViewHolder through ButterKnife. getView reuses the holder
 * stored in a recycled view's tag. It then writes the picture, name, specification, quantity and
 * price of the bean at that position. Each of these is written on every call, empty values
 * included, so a recycled row never keeps text or images from its earlier item.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.OrderListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderSubOrderListAdapter extends BaseAdapter {
    List<OrderListBean.DataBean.PageContentBean.SubOrdersBean> dataBeanList;
    Context context;
    String createUname;
    public OrderSubOrderListAdapter(Context context, List<OrderListBean.DataBean.PageContentBean.SubOrdersBean> dataBeanList,String createUname) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.createUname = createUname;
    }
    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index the list without a check and are
        // only reached for positions below this count.
        return dataBeanList == null ? 0:dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_orderlist_suborder, null);
           viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
           viewHolder = (ViewHolder) view.getTag();
        }
        OrderListBean.DataBean.PageContentBean.SubOrdersBean subOrdersBean = dataBeanList.get(i);
        String goodsPicture = subOrdersBean.getGoodsPicture();
        // A non-empty URL is loaded by Picasso with default_pic as placeholder. An empty or null
        // one sets default_pic directly.
        if (!TextUtils.isEmpty(goodsPicture)){
            Picasso.with(viewGroup.getContext()).load(goodsPicture).placeholder(R.mipmap.default_pic).into(viewHolder.stockorderListItemImg);

        }else {
            viewHolder.stockorderListItemImg.setImageResource(R.mipmap.default_pic);
        }
        viewHolder.stockorderListItemName.setText(TextUtil.IsEmptyAndGetStr(subOrdersBean.getGoodsName()));

        String specification = subOrdersBean.getSpecification();
        if (!TextUtils.isEmpty(specification)){
            viewHolder.stockorderListItemSerial.setText("规格:" + specification);

        }else {
            // Cleared rather than skipped, so the label does not keep the specification of a
            // previously bound row.
            viewHolder.stockorderListItemSerial.setText("");

        }

        viewHolder.commonProductNum.setText("数量:"+subOrdersBean.getGoodsNum());
        String goodsPrice = subOrdersBean.getGoodsPrice();
        // The price string goes through NumFormatUtil.hasTwopoint, and the currency sign is then
        // put in front.
        viewHolder.stockorderListItemPrice.setText("¥"+NumFormatUtil.hasTwopoint(goodsPrice));


        return view;
    }


    static class ViewHolder {
        @BindView(R.id.stockorder_list_item_img)
        ImageView stockorderListItemImg;
        @BindView(R.id.stockorder_list_item_name)
        TextView stockorderListItemName;
        @BindView(R.id.commonProduct_num)
        TextView commonProductNum;
        @BindView(R.id.stockorder_list_item_serial)
        TextView stockorderListItemSerial;
        @BindView(R.id.stockorder_list_item_price)
        TextView stockorderListItemPrice;


        /**
         * ButterKnife.bind fills the annotated fields from the given row view through the matching
         * $ViewHolder_ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
