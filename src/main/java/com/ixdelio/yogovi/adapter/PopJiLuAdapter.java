/*
 * Shows a list of level change records as a timeline. The first row gets the highlighted marker
 * and the extra current-level block, and later rows get the plain marker. Every row shows the
 * level name and the change time as date-and-time text. The connecting line is hidden on the last
 * row, so the timeline ends there.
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
import com.ixdelio.yogovi.model.UpJiLuListBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class PopJiLuAdapter extends BaseAdapter {
    Context context;
    List<UpJiLuListBean.DataBean> dataBeanList;

    public PopJiLuAdapter(Context context, List<UpJiLuListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jilu, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //给Item赋值 - 需要判断
        UpJiLuListBean.DataBean dataBean = dataBeanList.get(position);
        // Only position 0 is marked current, so the list must be ordered with the current level
        // first. Both branches set the image and visibility because recycled views keep their
        // earlier state.
        if (position == 0) {
            viewHolder.nowImg.setImageResource(R.mipmap.jilu_yes);
            viewHolder.nowLevelLinear.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nowImg.setImageResource(R.mipmap.jilu_no);
            viewHolder.nowLevelLinear.setVisibility(View.GONE);
        }
        String levelName = dataBean.getLevelName();
        viewHolder.nowLevelName.setText(levelName);
        long changeTime = dataBean.getChangeTime();
        // The long change time is formatted with a year-month-day hour:minute:second pattern.
        String time = TimeUtil.getTime(changeTime, "yyyy-MM-dd HH:mm:ss");
        viewHolder.timeText.setText(time);
        // With one record, position 0 is also the last, so the line is hidden. With three records,
        // the line shows on rows 0 and 1 and is hidden on row 2.
        if (dataBeanList.size() == 1) {
            viewHolder.lineText.setVisibility(View.GONE);
        } else {
            if (position == dataBeanList.size() - 1) {
                viewHolder.lineText.setVisibility(View.GONE);
            } else {
                viewHolder.lineText.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.nowImg)
        ImageView nowImg;
        @BindView(R.id.nowLevelName)
        TextView nowLevelName;
        @BindView(R.id.nowLevelLinear)
        LinearLayout nowLevelLinear;
        @BindView(R.id.lineText)
        View lineText;
        @BindView(R.id.timeText)
        TextView timeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
