/*
 * Backs a list of planned customer follow-ups, one row per plan, showing the date, time, note and
 * customer name. Rows are recycled through a ViewHolder kept in each view's tag, so each bind only
 * sets text.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.TimePlanBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

/**
 * 客户管理首页当日待办计划
 */
public class CrmpagecrmAdapter extends BaseAdapter {
    Context context;
    List<TimePlanBean.DataBean> dataBeanList;

    public CrmpagecrmAdapter(Context context, List<TimePlanBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows. The framework only asks getItem and getView for
        // positions below getCount, so those methods never reach the null list.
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
        ViewHolder holder;
        // A new row looks up its four TextViews once and stores them in the tag. A recycled row
        // takes them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_todo_item, null);
            holder = new ViewHolder();
            holder.todoMonthDay = convertView.findViewById(R.id.todo_month_day);
            holder.todoHourMin = convertView.findViewById(R.id.todo_hour_min);
            holder.todoContent = convertView.findViewById(R.id.todo_content);
            holder.todoName = convertView.findViewById(R.id.todo_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TimePlanBean.DataBean dataBean = dataBeanList.get(position);
        // The same planTime is formatted twice: "MM月dd日" gives the date cell and "HH:mm" the time
        // cell. A plan at 14:05 on 9 March shows 03月09日 and 14:05.
        holder.todoMonthDay.setText(TimeUtil.getTime(dataBean.getPlanTime(), "MM月dd日"));
        holder.todoHourMin.setText(TimeUtil.getTime(dataBean.getPlanTime(), "HH:mm"));
        holder.todoContent.setText(TextUtil.IsEmptyAndGetStr(dataBean.getRemark()));
        // The name always carries the "客户：" prefix, even when IsEmptyAndGetStr substitutes its
        // empty-value text.
        holder.todoName.setText("客户：" + TextUtil.IsEmptyAndGetStr(dataBean.getName()));
        return convertView;
    }

    static class ViewHolder {
        TextView todoMonthDay;
        TextView todoHourMin;
        TextView todoContent;
        TextView todoName;
    }
}
