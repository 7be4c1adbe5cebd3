/*
 * Shows logistics entries (LogistInfoBean.DataBean) as rows with express code, company, receiver
 * name, latest tracking text and its time. Views are looked up with findViewById once per inflated
 * logistic_info_item row and kept in a ViewHolder stored as the row's tag. getCount treats a null
 * list as empty, so getView only runs for positions inside a non-null list.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.LogistInfoBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

/**
 * Description:    物流
 */
public class LogisticAdapter
        extends BaseAdapter {

    /**
     * Plain holder for the five TextViews of one row. Its fields are filled once when the row is
     * inflated and reused afterwards.
     */
    public class ViewHolder {

        TextView mTextViewCode;
        TextView mTextViewCompany;
        TextView mTextViewName;
        TextView mTextViewTime;
        TextView mTextViewLOgInfo;
    }

    List<LogistInfoBean.DataBean> mList;//物流信息

    public LogisticAdapter(List<LogistInfoBean.DataBean> list) {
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
        // Ids equal positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodler = null;
        if (null == convertView) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.logistic_info_item, null);
            viewHodler = new ViewHolder();
            viewHodler.mTextViewCode = (TextView) convertView.findViewById(R.id.logistic_info_item_code);
            viewHodler.mTextViewCompany =
                    (TextView) convertView.findViewById(R.id.logistic_info_item_company);
            viewHodler.mTextViewTime = (TextView) convertView.findViewById(R.id.logistic_info_item_time);
            viewHodler.mTextViewName = (TextView) convertView.findViewById(R.id.logistic_info_item_name);
            viewHodler.mTextViewLOgInfo = convertView.findViewById(R.id.logistic_item_info);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        LogistInfoBean.DataBean info = mList.get(position);

        viewHodler.mTextViewCode.setText(TextUtil.IsEmptyAndGetStr(info.getExpressCode()));
        viewHodler.mTextViewCompany.setText(TextUtil.IsEmptyAndGetStr(info.getExpressComName()));
        viewHodler.mTextViewName.setText(TextUtil.IsEmptyAndGetStr(info.getReceiverName()));
        // An empty tracking text shows a fixed notice that no logistics information exists yet,
        // instead of a blank line. The check uses TextUtil.IsEmpty, while the display goes through
        // IsEmptyAndGetStr.
        if (TextUtil.IsEmpty(info.getLgcContext())) {
            viewHodler.mTextViewLOgInfo.setText("抱歉，暂无物流信息！");
        } else {
            viewHodler.mTextViewLOgInfo.setText(TextUtil.IsEmptyAndGetStr(info.getLgcContext()));
        }
        // Like every other field, the time is set on each call, so a recycled row never keeps an
        // earlier entry's values.
        viewHodler.mTextViewTime.setText(TextUtil.IsEmptyAndGetStr(info.getLgcTime()));
        return convertView;
    }

}
