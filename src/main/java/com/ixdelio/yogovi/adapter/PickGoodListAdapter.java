/*
 * Binds a list of pick-up or delivery orders to rows, each showing the product image, name, spec,
 * quantity, fee, receiver and a status label, plus a set of action buttons. getView reuses
 * inflated rows through a ViewHolder kept in the view tag and resets every button's visibility.
 * The numeric status value then picks the status colour and which of the pay, logistics,
 * pick-again and delete buttons are shown. Clicks go out through five listener interfaces that the
 * hosting screen registers with setters; each callback gets the row position, and the logistics
 * and delete callbacks also get the row's delivery code.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.PickGoodListBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PickGoodListAdapter extends BaseAdapter {

    /**
     * Held by reference, so getCount and getView read the caller's list as it is at each call;
     * changes to it show once the adapter is told to refresh.
     */
    List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeenList;

    public PickGoodListAdapter(List<PickGoodListBean.DataBean.PageContentBean> mOrderListBeenList) {
        this.mOrderListBeenList = mOrderListBeenList;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows instead of an exception.
        return mOrderListBeenList == null ? 0 : mOrderListBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Views are looked up only when a row is first inflated; a recycled convertView brings its
        // holder back from the tag, so the findViewById calls run once per row view rather than on
        // every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pickgood_item, null);
            holder = new ViewHolder();
            holder.mTextViewStatus = (TextView) convertView.findViewById(R.id.pickgood_item_orderStatus);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.pickgood_item_img);
            holder.mTextViewName = (TextView) convertView.findViewById(R.id.pickgood_item_name);
            holder.mTextViewSerial = (TextView) convertView.findViewById(R.id.pickgood_item_serial);
            holder.mTextViewSerialNum = (TextView) convertView.findViewById(R.id.pickgood_item_serial_num);
            holder.mTextViewMoney = (TextView) convertView.findViewById(R.id.pickgood_item_serial_price);
            holder.mTextViewReceiceTitle = (TextView) convertView.findViewById(R.id.receiver_person);
            holder.mTextViewReceiveName = (TextView) convertView.findViewById(R.id.receiver_name);
            //更多操作
            holder.see_detail = (TextView) convertView.findViewById(R.id.see_detail);
            holder.see_wuliu = (TextView) convertView.findViewById(R.id.see_wuliu);
            //去支付
            holder.see_quzhifu=(TextView)convertView.findViewById(R.id.see_quzhifu);
            //再次自提
            holder.see_againPick=(TextView)convertView.findViewById(R.id.see_againPick);
            //删除订单
            holder.del_detail=(TextView)convertView.findViewById(R.id.del_detail);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PickGoodListBean.DataBean.PageContentBean orderItem = mOrderListBeenList.get(position);

        int status=orderItem.getStatusValue(); //判断订单状态
        String productImage = orderItem.getProductImage();
        // Picasso rejects an empty path string, so an empty or null image value is replaced by a
        // non-empty string; default_pic covers both the loading case and the failure case.
        if (TextUtils.isEmpty(productImage)) {
            productImage = "null";
        }
        Picasso.with(parent.getContext())
                .load(productImage)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .config(Bitmap.Config.RGB_565)
                .into(holder.mImageView);
        holder.mTextViewName.setText(TextUtil.IsEmptyAndGetStr(orderItem.getProductName()));
        holder.mTextViewSerial.setText(TextUtil.IsEmptyAndGetStr(orderItem.getSpecification()));
        // A delivered quantity of 3 shows as "x3".
        holder.mTextViewSerialNum.setText("x" + orderItem.getDeliveryRealNum());
        holder.mTextViewMoney.setText("¥" + NumFormatUtil.hasTwopoint("" + orderItem.getTransFee()));
        //何人收货
        if (!TextUtil.IsEmpty(orderItem.getLiftSelf()) && orderItem.getLiftSelf().equals("0")) {
            holder.mTextViewReceiceTitle.setText("收货人:");
        }else {
            holder.mTextViewReceiceTitle.setText("自提点:");
        }
        holder.mTextViewReceiveName.setText(orderItem.getReceiverName()+" "+orderItem.getReceiverPhone());

        //预设按钮显示状态
        holder.see_wuliu.setVisibility(View.GONE);
        holder.see_quzhifu.setVisibility(View.GONE);
        holder.see_againPick.setVisibility(View.VISIBLE);
        holder.del_detail.setVisibility(View.GONE);

        final String liftSelf = orderItem.getLiftSelf();
        String statusName = orderItem.getStatusName();
        holder.mTextViewStatus.setText(statusName);
        // Each branch, including default, sets the status colour, so a recycled row never keeps
        // the colour of its previous order. For example, status 21 gets red text, shows pay and
        // hides pick-again, while status 50 gets green text and shows delete.
        switch (status) {

            case 21://显示去支付，隐藏再次自提
                holder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                holder.see_quzhifu.setVisibility(View.VISIBLE);
                holder.see_againPick.setVisibility(View.GONE);
                break;
            case 31:
                holder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                break;
            case 41://liftSelf 为 0 时显示查看物流
                // The constant-first equals lets a null liftSelf fall to the hidden branch.
                if ("0".equals(liftSelf)) {
                    holder.see_wuliu.setVisibility(View.VISIBLE);
                }else {
                    holder.see_wuliu.setVisibility(View.GONE);
                }
                holder.mTextViewStatus.setTextColor(Color.parseColor("#ff5757"));
                break;

            case 50://显示删除订单
                holder.del_detail.setVisibility(View.VISIBLE);
                holder.mTextViewStatus.setTextColor(Color.parseColor("#14CB37"));
                break;
            case 51://显示删除订单
                holder.del_detail.setVisibility(View.VISIBLE);
                holder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
                break;

            case 52://显示删除订单
                holder.del_detail.setVisibility(View.VISIBLE);
                holder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
                break;
            default:
                holder.mTextViewStatus.setTextColor(Color.parseColor("#8B8B8B"));
        }

        //去支付
        holder.see_quzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuzhifuListener.quzhifu(position);
            }
        });

        //查看详情
        holder.see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailListener.seeDetail(position);
            }
        });

        //查看物流
        final String deliveryCode = orderItem.getDeliveryCode();
        holder.see_wuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWuliuListener.seeWuliu(position,deliveryCode);
            }
        });

        //再次自提
        holder.see_againPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgainPickListener.againPick(position);
            }
        });

        //删除订单
        holder.del_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelDetailListener.delDetail(position,deliveryCode);
            }
        });


        return convertView;
    }


    //去支付点击事件
    public interface OnQuzhifuListener {
        public void quzhifu(int position);
    }

    /**
     * Filled by setOnItemQuzhifuListener; the same public field plus setter pattern repeats for
     * the other four callbacks below.
     */
    public OnQuzhifuListener onQuzhifuListener;

    public void setOnItemQuzhifuListener(PickGoodListAdapter.OnQuzhifuListener onQuzhifuListener) {
        this.onQuzhifuListener = onQuzhifuListener;
    }

    //查看物流点击事件
    public interface OnWuliuListener{
        public void seeWuliu(int position,String deliveryCode);
    }
    public OnWuliuListener onWuliuListener;

    public void setOnWuliuListener(PickGoodListAdapter.OnWuliuListener onWuliuListener){
        this.onWuliuListener=onWuliuListener;
    }


    //查看详情点击事件
    public interface OnDetailListener{
        public void seeDetail(int position);
    }
    public  OnDetailListener onDetailListener;

    public void setOnDetailListener(PickGoodListAdapter.OnDetailListener onDetailListener){
        this.onDetailListener=onDetailListener;
    }

    //再次自提点击事件
    public interface OnAgainPickListener{
        public void againPick(int position);
    }
    public OnAgainPickListener onAgainPickListener;
    public void setOnAgainPickListener(PickGoodListAdapter.OnAgainPickListener onAgainPickListener){
        this.onAgainPickListener=onAgainPickListener;
    }
    //删除订单事件
    public interface OnDelDetailListener{
        public void delDetail(int position,String deliveryCode);
    }
    public OnDelDetailListener onDelDetailListener;

    public void setOnDelDetailListener(PickGoodListAdapter.OnDelDetailListener onDelDetailListener){
        this.onDelDetailListener=onDelDetailListener;
    }

    /**
     * Caches one row's views; an instance is created with each inflated row and kept in that row's
     * tag.
     */
    public class ViewHolder {
        TextView mTextViewStatus;
        ImageView mImageView;
        TextView mTextViewName;
        TextView mTextViewSerial;
        TextView mTextViewSerialNum;
        TextView mTextViewMoney;
        TextView mTextViewOrderCode;
        //显示何人收货,自提点
        TextView mTextViewReceiceTitle;
        TextView mTextViewReceiveName;

        //更多操作。查看详情、查看物流、去支付、再次自提、删除订单
        TextView see_detail;
        TextView see_wuliu;
        TextView see_quzhifu;
        TextView see_againPick;
        TextView del_detail;
    }
}
