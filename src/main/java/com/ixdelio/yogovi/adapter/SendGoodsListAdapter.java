/*
 * Feeds a ListView-style list of send-goods records, one row per record, and maps each record's
 * numeric status to a label, a colour and cancel-button visibility. Rows are recycled: a new row
 * gets a ViewHolder whose fields are filled through ButterKnife, and a reused row takes its holder
 * back from the view tag. A caller that wants cancel clicks registers an OnItemCancelListener,
 * which receives the row position.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.SendGoodsListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class SendGoodsListAdapter extends BaseAdapter {

    Context context;

    /**
     * May be null, in which case the list shows no rows; the adapter keeps the caller's list, so
     * changes the caller makes to it show up on the next redraw.
     */
    List<SendGoodsListBean.DataBean.PageContentBean> pageContentBeanList;

    public SendGoodsListAdapter(Context context, List<SendGoodsListBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        return pageContentBeanList == null ? 0 : pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // A null convertView means a fresh row, which is inflated and gets a holder stored in its
        // tag; otherwise the recycled row's tag is read back as its holder.
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sendgoodslist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SendGoodsListBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
        // Status 0 is "not claimed" (orange, cancel shown), 3 is "being claimed" (green), 1 is
        // "claimed" (green) and 2 is "cancelled" (grey), and only status 0 shows the cancel
        // button. For any other value the cancel button is hidden, but the status text and colour
        // stay as the recycled row last had them.
        int status = pageContentBean.getStatus();
        if(status == 0 || status == 3){
            if(status == 3){
                viewHolder.sendGoodsStatus.setText("领取中");
                viewHolder.sendGoodsStatus.setTextColor(Color.parseColor("#14CB37"));
                viewHolder.sendGoodsCancel.setVisibility(View.GONE);
            }else if(status == 0){
                viewHolder.sendGoodsStatus.setText("未领取");
                viewHolder.sendGoodsStatus.setTextColor(Color.parseColor("#FF790E"));
                viewHolder.sendGoodsCancel.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.sendGoodsCancel.setVisibility(View.GONE);
            if(status == 1){
                viewHolder.sendGoodsStatus.setText("已领取");
                viewHolder.sendGoodsStatus.setTextColor(Color.parseColor("#14CB37"));
            }else if(status == 2){
                viewHolder.sendGoodsStatus.setText("已取消");
                viewHolder.sendGoodsStatus.setTextColor(Color.parseColor("#8B8B8B"));
            }
        }
        String productPictureUrl = pageContentBean.getProductPictureUrl();
        MyGlideUtils.setImagePic(context,productPictureUrl,viewHolder.commonProductImg);
        String productName = pageContentBean.getProductName();
        viewHolder.commonProductName.setText(productName);
        String productNum = pageContentBean.getProductNum();
        // A quantity of, say, "5" is shown as "数量:5" ("quantity"), with TextUtil.IsEmptyAndGetStr
        // supplying the text when the value is empty.
        viewHolder.commonProductNum.setText("数量:"+TextUtil.IsEmptyAndGetStr(productNum));
        String specification = pageContentBean.getSpecification();
        viewHolder.commonProductSlogan.setText("规格:"+TextUtil.IsEmptyAndGetStr(specification));
        long createTime = pageContentBean.getCreateTime();
        // The long time stamp is boxed and formatted with the pattern "yyyy-MM-dd HH:mm", giving
        // for example "2020-03-05 14:07" after the "创建时间:" ("created at") prefix.
        viewHolder.sendGoodsCreateTime.setText("创建时间:"+ TimeUtil.getTime(Long.valueOf(createTime), "yyyy-MM-dd HH:mm"));

        // A new click listener is set on each bind, so a recycled cancel button always reports the
        // position it was last bound to, not an earlier one.
        viewHolder.sendGoodsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the rows are
                // drawn still receives clicks; with none set, the click is ignored.
                if(onItemCancelListener != null) onItemCancelListener.setCancel(position);
            }
        });

        return convertView;
    }

    public interface OnItemCancelListener{
        void  setCancel(int position);
    }

    /**
     * Set through setOnItemCancelListener; null means cancel clicks do nothing.
     */
    public OnItemCancelListener onItemCancelListener;

    public void setOnItemCancelListener(OnItemCancelListener onItemCancelListener) {
        this.onItemCancelListener = onItemCancelListener;
    }

    /**
     * Caches the row's views so getView does not look them up again for each recycled row.
     */
    static class ViewHolder {

        @BindView(R.id.sendGoodsStatus)
        TextView sendGoodsStatus;
        @BindView(R.id.commonProduct_img)
        ImageView commonProductImg;
        @BindView(R.id.commonProduct_name)
        TextView commonProductName;
        @BindView(R.id.commonProduct_num)
        TextView commonProductNum;
        @BindView(R.id.commonProduct_slogan)
        TextView commonProductSlogan;
        @BindView(R.id.sendGoodsCreateTime)
        TextView sendGoodsCreateTime;
        @BindView(R.id.sendGoodsCancel)
        TextView sendGoodsCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
