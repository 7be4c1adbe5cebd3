/*
 * Shows a flat list of plans, one row per AllMonthTimePlan.DataBean.PlansBean, without month
 * groups. It uses the same item_wait_todo_item layout and the same date, time, remark and customer
 * fields as WaitTodoAdapter's child rows. getView reuses recycled rows through a ViewHolder in the
 * view tag and fills the row from the plan at that position. The list is held by reference, so its
 * owner's changes appear after notifyDataSetChanged.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.AllMonthTimePlan;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class WaitTodoAdapter2 extends BaseAdapter {


    Context context;
    List<AllMonthTimePlan.DataBean.PlansBean> plansBeanList;

    public WaitTodoAdapter2(Context context, List<AllMonthTimePlan.DataBean.PlansBean> plansBeanList) {
        this.context = context;
        this.plansBeanList = plansBeanList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget requests none from it.
        return plansBeanList == null ? 0 : plansBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return plansBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row has id 0, and BaseAdapter's hasStableIds default of false is left as is.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Only a fresh row is inflated, with a null root, so the layout_ attributes of the row's
        // root element are not applied.
        if (view == null) {
            // 初始化
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wait_todo_item, null);
            viewHolder = new ViewHolder(view);
            // ButterKnife.bind in the ViewHolder constructor has already set these fields from the
            // same ids, so changing an id means matching the @BindView annotation too.
            viewHolder.todoMonthDay = (TextView) view.findViewById(R.id.todo_month_day);
            viewHolder.todoHourMin = (TextView) view.findViewById(R.id.todo_hour_min);
            viewHolder.todoContent = (TextView) view.findViewById(R.id.todo_content);
            viewHolder.todoName = (TextView) view.findViewById(R.id.todo_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // 具体信息
        AllMonthTimePlan.DataBean.PlansBean plansBean = plansBeanList.get(i);
        // One planTime feeds both the date label and the hour-minute label.
        long planTime = plansBean.getPlanTime();
        String time = TimeUtil.getTime(planTime, "MM月dd日");
        viewHolder.todoMonthDay.setText(time);
        String hourMin = TimeUtil.getTime(planTime, "HH:mm");
        viewHolder.todoHourMin.setText(hourMin);
        String remark = plansBean.getRemark();
        viewHolder.todoContent.setText(remark);
        String name = plansBean.getName();
        // IsEmptyAndGetStr checks the name itself before the prefix is joined.
        viewHolder.todoName.setText("客户：" + TextUtil.IsEmptyAndGetStr(name));
        return view;
    }


    /**
     * One row's views, created with the inflated row and reused with it through the tag.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
