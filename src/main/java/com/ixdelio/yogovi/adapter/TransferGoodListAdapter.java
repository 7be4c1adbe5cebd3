/*
 * Inflates rows of the transferlist_item layout and caches their views for order code, time,
 * image, name, serial, count, receiver name and phone in a holder. The product report entries
 * passed to the constructor are stored in mList. getView fills none of the cached views from them,
 * so each row shows the layout as inflated.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ProductReportBean;

import java.util.List;

public class TransferGoodListAdapter extends BaseAdapter {
    public TransferGoodListAdapter(List<ProductReportBean.PageContentBean> mList){
        this.mList=mList;
    }

    List<ProductReportBean.PageContentBean> mList;

    @Override
    public int getCount() {
        // The row count is fixed at five regardless of how many entries mList has, including when
        // it is null or empty.
        return 5;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built once per inflated row and stored as its tag. Rebinding a recycled
        // row reads the tag but sets no view content.
        if(convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.transferlist_item,null);
            TranferListViewHolder holder=new TranferListViewHolder();
            holder.mTextViewOrderCode= (TextView) convertView.findViewById(R.id.transfergood_item_orderCode);
            holder.mTextViewTime= (TextView) convertView.findViewById(R.id.transfergood_item_time);
            holder.mImageView= (ImageView) convertView.findViewById(R.id.transfergood_item_img);
            holder.mTextViewProName= (TextView) convertView.findViewById(R.id.transfergood_item_name);
            holder.mTextViewSerial= (TextView) convertView.findViewById(R.id.transfergood_item_serial);
            holder.mTextViewNum= (TextView) convertView.findViewById(R.id.transfergood_num);
            holder.mTextViewReceiveName= (TextView) convertView.findViewById(R.id.transfergood_item_receiveName);
            holder.mTextViewPhone= (TextView) convertView.findViewById(R.id.transfergood_item_receivePhone);
            convertView.setTag(holder);
        }else{
            convertView.getTag();
        }
        return convertView;
    }
    /**
     * Child views of one transfer row, looked up once at inflation.
     */
    public class TranferListViewHolder{
        TextView mTextViewOrderCode;
        TextView mTextViewTime;
        ImageView mImageView;
        TextView mTextViewProName;
        TextView mTextViewSerial;
        TextView mTextViewNum;
        TextView mTextViewReceiveName;
        TextView mTextViewPhone;
    }
}
