/*
 * Feeds an ExpandableListView from a list of AllMonthTimePlan.DataBean, with one group per month
 * and one child per plan in that month. Group rows show the month and a log count. Child rows
 * reuse the item_wait_todo_item layout to show a plan's date, time, remark and customer name. Rows
 * are recycled through holders kept in view tags. flashData swaps in a new list and refreshes, and
 * the public handler refreshes whenever it receives a message.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.AllMonthTimePlan;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class WaitTodoAdapter extends BaseExpandableListAdapter {


    Context context;
    List<AllMonthTimePlan.DataBean> dataBeanList;

    /**
     * Handler() binds to the Looper of the thread that builds the adapter, so construction must
     * happen on a thread with a Looper, and handleMessage then runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();// 刷新列表界面
            super.handleMessage(msg);
        }
    };

    public WaitTodoAdapter(Context context, List<AllMonthTimePlan.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Replaces the list reference without copying it and refreshes. Passing null leaves zero
     * groups because getGroupCount treats null as empty.
     */
    public void flashData(List<AllMonthTimePlan.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }


    // 获得组个数
    @Override
    public int getGroupCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }


    // 获取组内子项的数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry counts as having no children; otherwise the count is the size of its
        // plans, so a month holding 3 plans gives 3 children.
        return dataBeanList.get(groupPosition) == null ? 0 : dataBeanList.get(groupPosition).getPlans().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return dataBeanList.get(groupPosition).getPlans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The month, so expanded groups follow their month when flashData replaces the list.
        return dataBeanList.get(groupPosition).getMonth();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within the group. BaseExpandableListAdapter combines them with
        // the group id, so child 0 of one month and child 0 of another stay distinct.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Returning true lets the widget rely on getGroupId and getChildId across refreshes, which
        // is what makes the month-based group id matter.
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A fresh header is inflated with a null root, so the layout_ attributes of its root
        // element are not applied, unlike child rows, which pass parent.
        if (convertView == null) {
            // 初始化
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_todo, null);
            holder = new GroupViewHolder(convertView);
            // These assign the same fields, from the same ids, that ButterKnife.bind set in the
            // GroupViewHolder constructor.
            holder.relaTitle = (RelativeLayout) convertView.findViewById(R.id.rela_visit);
            holder.todoTime = (TextView) convertView.findViewById(R.id.todo_time);
            holder.todoNum = (TextView) convertView.findViewById(R.id.todo_num);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // 具体信息
        AllMonthTimePlan.DataBean dataBean = dataBeanList.get(groupPosition);
        long month = dataBean.getMonth();
        holder.todoTime.setText(TimeUtil.getTime(Long.valueOf(month), "yyyy年MM月"));
        int count = dataBean.getCount();
        // The count comes from the bean's own getCount, not from the plans list size; a count of 5
        // shows "5个日志".
        holder.todoNum.setText(count + "个日志");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Inflating with parent and false builds layout params from the row's root attributes
        // without adding the row to parent; the list adds the row itself.
        if (convertView == null) {
            // 初始化
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_todo_item, parent, false);
            holder = new ChildViewHolder(convertView);
            holder.todoMonthDay = (TextView) convertView.findViewById(R.id.todo_month_day);
            holder.todoHourMin = (TextView) convertView.findViewById(R.id.todo_hour_min);
            holder.todoContent = (TextView) convertView.findViewById(R.id.todo_content);
            holder.todoName = (TextView) convertView.findViewById(R.id.todo_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // 具体信息
        AllMonthTimePlan.DataBean.PlansBean plansBean = dataBeanList.get(groupPosition).getPlans().get(childPosition);
        // The plan is taken at childPosition inside the month at groupPosition, the same path
        // getChild takes, and its one planTime feeds both the date and the time label.
        long planTime = plansBean.getPlanTime();
        String time = TimeUtil.getTime(planTime, "MM月dd日");
        holder.todoMonthDay.setText(time);
        String hourMin = TimeUtil.getTime(planTime, "HH:mm");
        holder.todoHourMin.setText(hourMin);
        String remark = plansBean.getRemark();
        holder.todoContent.setText(remark);
        String name = plansBean.getName();
        // IsEmptyAndGetStr checks the name itself, and the prefix is joined to its result.
        holder.todoName.setText("客户：" + TextUtil.IsEmptyAndGetStr(name));
        return convertView;
    }


    /**
     * Views for a month header row, created with the inflated header and reused through its tag.
     */
    static class GroupViewHolder {
        @BindView(R.id.rela_visit)
        RelativeLayout relaTitle;
        @BindView(R.id.todo_time)
        TextView todoTime;
        @BindView(R.id.todo_num)
        TextView todoNum;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views for one plan row, filled by getChildView.
     */
    static class ChildViewHolder {
        @BindView(R.id.todo_month_day)
        TextView todoMonthDay;
        @BindView(R.id.todo_hour_min)
        TextView todoHourMin;
        @BindView(R.id.todo_content)
        TextView todoContent;
        @BindView(R.id.todo_name)
        TextView todoName;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
