/*
 * Draws a logistics tracking timeline from LogistInfoDetailBean.DataBean.LogisticsBean entries,
 * one row per entry with a dot image, content text, time and a line below. The first position is
 * styled as highlighted and the rest in muted colors, and the bottom line is hidden on the last
 * position. Rows come from logistic_info_detail_item and keep their found views in a ViewHolder
 * tag.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.LogistInfoDetailBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

/**
 * Description:   物流信息详情列表
 */
public class LogisticInfoDetailAdapter
        extends BaseAdapter {

    /**
     * Holds a row's dot image, its content and time texts, and the connector view drawn under it.
     */
    public class ViewHolder {

        ImageView mImageView;
        TextView  mTextViewContent;
        TextView  mTextViewTime;
        View      mViewBottom;
    }

    List<LogistInfoDetailBean.DataBean.LogisticsBean> mList;//物流信息

    public LogisticInfoDetailAdapter(List<LogistInfoDetailBean.DataBean.LogisticsBean> list) {
        super();
        this.mList = list;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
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

        ViewHolder viewHodler = null;
        if (null == convertView) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.logistic_info_detail_item, null);
            viewHodler = new ViewHolder();
            viewHodler.mImageView = convertView.findViewById(R.id.logistic_info_detail_item_arrive_image);
            viewHodler.mViewBottom = convertView.findViewById(R.id.logistic_info_detail_item_arrive_bottom);
            viewHodler.mTextViewContent =
                    (TextView) convertView.findViewById(R.id.logistic_info_detail_item_content);
            viewHodler.mTextViewTime =
                    (TextView) convertView.findViewById(R.id.logistic_info_detail_item_time);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        LogistInfoDetailBean.DataBean.LogisticsBean info = mList.get(position);

        // Both branches set all four styled properties, because a recycled row may have been the
        // highlighted first row or a muted one before. For three entries, position 0 gets
        // common_color for text and line plus the selected dot. Positions 1 and 2 get the assist
        // and hint text colors, the split-line color and the unselected dot.
        if (position == 0) {//第一条数据颜色不一样
            viewHodler.mTextViewContent
                    .setTextColor(parent.getContext().getResources().getColor(R.color.common_color));
            viewHodler.mTextViewTime
                    .setTextColor(parent.getContext().getResources().getColor(R.color.common_color));
            viewHodler.mImageView.setImageResource(R.mipmap.logistic_select);//物流线上的点
            viewHodler.mViewBottom
                    .setBackgroundColor(parent.getContext().getResources().getColor(R.color.common_color));//底部的线

        } else {
            viewHodler.mTextViewContent
                    .setTextColor(parent.getContext().getResources().getColor(R.color.text_assis_color));
            viewHodler.mTextViewTime
                    .setTextColor(parent.getContext().getResources().getColor(R.color.text_hint_color));
            viewHodler.mViewBottom.setBackgroundColor(
                    parent.getContext().getResources().getColor(R.color.splite_line_color));//底部的线
            viewHodler.mImageView.setImageResource(R.mipmap.logistic_noselect);//物流线上的点不选中
        }

        // Visibility is set in both branches for the same reuse reason. With three entries, only
        // position 2 hides its line. With a single entry, position 0 is both highlighted and
        // without a line.
        if (position == (mList.size() - 1)) {//最后一条数据不显示底部的线
            viewHodler.mViewBottom.setVisibility(View.GONE);
        } else {
            viewHodler.mViewBottom.setVisibility(View.VISIBLE);
        }

        String context = info.getContext();
        viewHodler.mTextViewContent.setText(TextUtil.IsEmptyAndGetStr(context));
        // The time goes to setText directly, while the content passes through
        // TextUtil.IsEmptyAndGetStr first.
        viewHodler.mTextViewTime.setText(info.getTime());
        return convertView;
    }

}
