/*
 * Shows visit log entries in a ListView-style widget, one row per LogsBean, using the
 * item_wait_todo_item layout. getView recycles rows through a ViewHolder kept in the view's tag.
 * It then writes the date, time, result, customer name and an optional plan-type label from the
 * entry at that position. The list passed to the constructor is kept by reference, so later
 * changes to it appear once the owner calls notifyDataSetChanged.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.VisitListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class VisitListActivityAdapter2 extends BaseAdapter {
    Context context;
    List<VisitListBean.DataBean.LogsBean> logsBeanList;


    public VisitListActivityAdapter2(Context context, List<VisitListBean.DataBean.LogsBean> logsBeanList) {
        this.context = context;
        this.logsBeanList = logsBeanList;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the widget requests no rows from it.
        return logsBeanList == null ? 0 : logsBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return logsBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, and hasStableIds keeps BaseAdapter's default of false.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated, and its null root means the layout_ attributes of the
        // row's root element are not turned into layout params. A recycled view instead hands back
        // its holder from the tag.
        if (view == null) {
            // 初始化
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wait_todo_item, null);
            viewHolder = new ViewHolder(view);
            // These lookups set the same fields, from the same ids, that ButterKnife.bind already
            // filled in the ViewHolder constructor, so an id change must match both here and in
            // the @BindView annotations.
            viewHolder.todoMonthDay = (TextView) view.findViewById(R.id.todo_month_day);
            viewHolder.todoHourMin = (TextView) view.findViewById(R.id.todo_hour_min);
            viewHolder.todoContent = (TextView) view.findViewById(R.id.todo_content);
            viewHolder.todoName = (TextView) view.findViewById(R.id.todo_name);
            viewHolder.planType = (TextView) view.findViewById(R.id.planType);
            // The tag carries the holder to later calls, where a recycled view skips inflation and
            // the lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // 具体信息
        VisitListBean.DataBean.LogsBean logsBean = logsBeanList.get(i);
        // One visitTime value feeds both the date label and the hour-minute label, so the two
        // always describe the same instant.
        long visitTime = logsBean.getVisitTime();
        String time = TimeUtil.getTime(visitTime, "MM月dd日");
        viewHolder.todoMonthDay.setText(time);
        String hourMin = TimeUtil.getTime(visitTime, "HH:mm");
        viewHolder.todoHourMin.setText(hourMin);
        String result = logsBean.getResult();
        viewHolder.todoContent.setText(result);
        String name = logsBean.getName();
        // IsEmptyAndGetStr checks the name alone, and the prefix is joined after it.
        viewHolder.todoName.setText("客户：" + TextUtil.IsEmptyAndGetStr(name));
        String planType = logsBean.getPlanType();
        // TextUtils.isEmpty treats null and "" alike, so either hides the label. Visibility is set
        // in both branches because a recycled row may still carry the previous entry's state.
        if (!TextUtils.isEmpty(planType)){
            viewHolder.planType.setVisibility(View.VISIBLE);
            viewHolder.planType.setText(planType);
        }else {
            viewHolder.planType.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Holds the five TextViews of one row; it is created once per inflated view and reused while
     * that view is recycled.
     */
    static class ViewHolder {
        @BindView(R.id.todo_month_day)
        TextView todoMonthDay;
        @BindView(R.id.todo_hour_min)
        TextView todoHourMin;
        @BindView(R.id.todo_content)
        TextView todoContent;


        @BindView(R.id.todo_name)
        TextView todoName;

        @BindView(R.id.planType)
        TextView planType;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
