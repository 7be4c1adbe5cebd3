/*
 * Shows visit logs grouped by month in an expandable list, where each DataBean is a group holding
 * a month and a count and its logs are the children. Group rows show the formatted month and a log
 * count. Child rows show the visit date and time, the result, the customer name and an optional
 * plan type. flashData swaps in a new list and refreshes, and the public handler refreshes the
 * list whenever any message reaches it.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.VisitListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class VisitListActivityAdapter extends BaseExpandableListAdapter {

    /**
     * Replaced as a whole by flashData; getGroupCount treats null as no groups.
     */
    List<VisitListBean.DataBean> dataBeanList;
    Context context;
    /**
     * Created with no Looper argument, so it uses the Looper of the thread that builds the
     * adapter. Whatever a message holds, handling it only triggers notifyDataSetChanged.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            VisitListActivityAdapter.this.notifyDataSetChanged();

            super.handleMessage(msg);
        }
    };

    public VisitListActivityAdapter(Context context, List<VisitListBean.DataBean> dataBeanList) {
        super();
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * The list reference is replaced rather than merged, and the view is then told to redraw.
     */
    public void flashData(List<VisitListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataBeanList.get(groupPosition).getLogs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeanList.get(groupPosition).getLogs().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the group's month, so expanded groups follow their month when flashData
        // replaces the list.
        return dataBeanList.get(groupPosition).getMonth();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions within the group, so a child keeps its id only while its
        // place in the logs list stays the same.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids depend on group months being distinct, because two groups with the same month
        // would share an id.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitlist, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        VisitListBean.DataBean dataBean = dataBeanList.get(groupPosition);
        //月份
        long month = dataBean.getMonth();
        holder.todoTime.setText(TimeUtil.getTime(Long.valueOf(month), "yyyy年MM月"));
        //个数
        int count = dataBean.getCount();
        // The header count comes from the bean's count field, not from the size of its logs list,
        // so the shown number and the number of child rows can differ.
        holder.todoNum.setText(count + "个日志");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // The child row is inflated against parent without being attached, unlike group rows,
            // which are inflated with no parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_todo_item, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        VisitListBean.DataBean.LogsBean logsBean = dataBeanList.get(groupPosition).getLogs().get(childPosition);
        long visitTime = logsBean.getVisitTime();
        // The same visit time is formatted twice: month and day here, and hours and minutes below.
        String time = TimeUtil.getTime(visitTime, "MM月dd日");
        childViewHolder.todoMonthDay.setText(time);
//显示小时、分钟
        String hourMin = TimeUtil.getTime(visitTime, "HH:mm");
        childViewHolder.todoHourMin.setText(hourMin);

        String result = logsBean.getResult();
        childViewHolder.todoContent.setText(result);

        String name = logsBean.getName();
        // The name goes through TextUtil.IsEmptyAndGetStr before the customer prefix is added.
        childViewHolder.todoName.setText("客户：" + TextUtil.IsEmptyAndGetStr(name));

        String planType = logsBean.getPlanType();
        // Both branches set visibility because a recycled child row may still show the previous
        // log's plan type.
        if (!TextUtils.isEmpty(planType)) {
            childViewHolder.planType.setVisibility(View.VISIBLE);
            childViewHolder.planType.setText(planType);
        } else {
            childViewHolder.planType.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets child rows receive clicks.
        return true;
    }

    /**
     * ButterKnife fills these fields when the holder is constructed with the inflated row.
     */
    static class GroupViewHolder {
        @BindView(R.id.todo_time)
        TextView todoTime;
        @BindView(R.id.todo_num)
        TextView todoNum;
        @BindView(R.id.rela_visit)
        RelativeLayout relaTitle;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * ButterKnife fills these five text views from the child row passed to the constructor.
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
        @BindView(R.id.planType)
        TextView planType;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
