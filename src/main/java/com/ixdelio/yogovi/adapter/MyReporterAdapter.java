/*
 * Lists product records in a ListView-style list. Each row shows a product image, name,
 * specification, quantity and unit, plus four action areas (product_reporty_pick, tranfer,
 * exchange and detail). A tap on an area passes the row position to one of four listener
 * interfaces set through the setters. Rows reuse a tag-stored MyReportViewHolder, and each bind
 * loads the image with Picasso, applies the exchange state from isAllowExchange and re-attaches
 * all four click listeners. Each listener must be set before its action area can be tapped.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyReportListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyReporterAdapter extends BaseAdapter {

    List<MyReportListBean.DataBean.PageContentBean> list;

    /**
     * Listeners are public and can also be assigned directly; each is called only from its own
     * action area's click.
     */
    public OnTiHuoListener onTiHuoListener;

    public OnTranferListener onTranferListener;

    public OnDuiHuanListener onDuiHuanListener;

    public OnDetailListener onDetailListener;

    public MyReporterAdapter(List<MyReportListBean.DataBean.PageContentBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; listeners receive only the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyReportViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_repoter_item, null);

            holder = new MyReportViewHolder();
            holder.mImageView = (ImageView) convertView.findViewById(R.id.my_repoter_item_image);
            holder.mTextViewName = (TextView) convertView.findViewById(R.id.my_repoter_item_name);
            holder.mTextViewSerial = (TextView) convertView.findViewById(R.id.my_repoter_item_standard);
            holder.mTextViewNum = (TextView) convertView.findViewById(R.id.my_repoter_item_num);
            holder.mTextViewUnit = (TextView) convertView.findViewById(R.id.my_repoter_item_unit);
            holder.mImageExchange = (ImageView) convertView.findViewById(R.id.my_repoter_item_exchange);
            holder.img_exchange=(ImageView)convertView.findViewById(R.id.img_exchange);

            holder.product_reporty_pick = (LinearLayout) convertView.findViewById(R.id.product_reporty_pick);

            holder.product_reporty_tranfer= (LinearLayout) convertView.findViewById(R.id.product_reporty_tranfer);

            holder.product_reporty_exchange = (LinearLayout) convertView.findViewById(R.id.product_reporty_exchange);

            holder.product_reporty_detail = (LinearLayout) convertView.findViewById(R.id.product_reporty_detail);

            holder.text_exchange=(TextView)convertView.findViewById(R.id.text_exchange);



            convertView.setTag(holder);
        } else {
            holder = (MyReportViewHolder) convertView.getTag();
        }

        MyReportListBean.DataBean.PageContentBean pageContentBean = list.get(position);

        String accessUrl = pageContentBean.getAccessUrl();

        // Picasso rejects an empty path, so an empty or null URL is replaced with a non-empty
        // string whose load fails and shows default_pic instead.
        if (TextUtils.isEmpty(accessUrl)) {
            accessUrl = "null";
        }
        // Loading into a recycled holder's ImageView replaces any request still pending for its
        // previous row.
        Picasso.with(parent.getContext()).load(accessUrl).error(R.mipmap.default_pic).into(holder.mImageView);


        holder.mTextViewName.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getProductName()));

        holder.mTextViewSerial.setText("规格: " + TextUtil.IsEmptyAndGetStr(pageContentBean.getSpecification()));

        // Appending "" passes text to setText, so a numeric quantity is not taken as a string
        // resource id, and null shows as "null".
        holder.mTextViewNum.setText(pageContentBean.getProductNum() + "");

        holder.mTextViewUnit.setText(pageContentBean.getStorageUnit() + "");

        int isAllowExchange = pageContentBean.getIsAllowExchange();

        // A value of 1 shows the exchange badge, the active icon and dark text, and enables the
        // exchange area. Any other value hides the badge, greys the icon and text, and disables
        // the area so its click listener below does not fire.
        if(isAllowExchange ==1 ){
            holder.mImageExchange.setVisibility(View.VISIBLE);
            holder.img_exchange.setImageResource(R.mipmap.exchange);
            holder.text_exchange.setTextColor(Color.parseColor("#333333"));
            holder.product_reporty_exchange.setEnabled(true);
        }else {
            holder.img_exchange.setImageResource(R.mipmap.exchange_no);
            holder.text_exchange.setTextColor(Color.parseColor("#999999"));
            holder.mImageExchange.setVisibility(View.GONE);
            holder.product_reporty_exchange.setEnabled(false);
        }




        // Listeners are re-created on every bind so a recycled row reports the position it now
        // shows, not the one it was inflated for.
        holder.product_reporty_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDuiHuanListener.duihuan(position);
            }
        });

        holder.product_reporty_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTiHuoListener.tiHuo(position);
            }
        });

        holder.product_reporty_tranfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTranferListener.tranfer(position);
            }
        });

        holder.product_reporty_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailListener.detail(position);
            }
        });



        return convertView;
    }


    /**
     * A plain holder, filled by findViewById once per inflated row and kept in the row's tag.
     */
    public class MyReportViewHolder {
        ImageView mImageView;
        TextView mTextViewName;
        TextView mTextViewSerial;
        TextView mTextViewNum;
        TextView mTextViewUnit;
        ImageView mImageExchange;
        ImageView img_exchange;
        TextView text_exchange;

        LinearLayout product_reporty_pick;
        LinearLayout product_reporty_tranfer;
        LinearLayout product_reporty_exchange;
        LinearLayout product_reporty_detail;
    }



    /**
     * Each callback interface carries only the tapped row's position.
     */
    public interface OnTiHuoListener{
        void tiHuo(int pos);
    }

    public interface OnTranferListener{
        void tranfer(int pos);
    }

    public interface OnDuiHuanListener{
        void duihuan(int pos);
    }

    public interface OnDetailListener{
        void detail(int pos);
    }

    /**
     * Each setter keeps only the latest listener for its action.
     */
    public void setOnTiHuoListener(OnTiHuoListener onTiHuoListener){
        this.onTiHuoListener = onTiHuoListener;
    }

    public void setOnTranferListener(OnTranferListener onTranferListener){
        this.onTranferListener = onTranferListener;
    }

    public void setOnDuiHuanListener(OnDuiHuanListener onDuiHuanListener){
        this.onDuiHuanListener = onDuiHuanListener;
    }


    public void setOnDetailListener(OnDetailListener onDetailListener){
        this.onDetailListener = onDetailListener;
    }

}
