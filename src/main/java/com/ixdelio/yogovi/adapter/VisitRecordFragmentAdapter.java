/*
 * Lists visit records, one row per VisitRecordListBean.DataBean, using the
 * item_visitrecordfragment layout. getView recycles rows through a tagged ViewHolder and writes
 * the creation date and time, the plan type and the result. It shows an editor area only for some
 * plan types and wires that area to open the visit detail screen for the record's id. The context
 * given to the constructor is the one used to start that screen, and the list is held by
 * reference.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.VisitDetailActivity;
import com.ixdelio.yogovi.model.VisitRecordListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class VisitRecordFragmentAdapter extends BaseAdapter {

    Context context;
    List<VisitRecordListBean.DataBean> dataBeanList;

    public VisitRecordFragmentAdapter(Context context, List<VisitRecordListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the widget requests none from it.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0, and BaseAdapter's hasStableIds stays false here.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated; a recycled view keeps its holder in the tag and skips
        // inflation and the lookups.
        if (view == null) {
            // 初始化
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_visitrecordfragment, null);
            viewHolder = new ViewHolder(view);
            // These set the same fields, from the same ids, as the @BindView annotations filled in
            // the ViewHolder constructor, so the two must change together.
            viewHolder.timeMonthday = (TextView) view.findViewById(R.id.time_monthday);
            viewHolder.type = (TextView) view.findViewById(R.id.type);
            viewHolder.linearEditor = (LinearLayout) view.findViewById(R.id.linear_editor);
            viewHolder.remark = (TextView) view.findViewById(R.id.remark);
            viewHolder.timeHourmin = (TextView) view.findViewById(R.id.time_hourmin);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // 具体信息
        VisitRecordListBean.DataBean dataBean = dataBeanList.get(i);
        // Date and time come from the one createTime value with two patterns, so both labels
        // describe the same instant.
        long createTime = dataBean.getCreateTime();
        String time = TimeUtil.getTime(createTime, "yyyy-MM-dd");
        viewHolder.timeMonthday.setText(TextUtil.IsEmptyAndGetStr(time));
        String hourMin = TimeUtil.getTime(createTime, "HH:mm");
        viewHolder.timeHourmin.setText(TextUtil.IsEmptyAndGetStr(hourMin));
        String planType = dataBean.getPlanType();
        String result = dataBean.getResult();
        // isEmpty runs first, so equals is only reached with a non-null planType. A null or empty
        // type, or the literal "创建客户", hides the editor area, and any other value shows it.
        if (!TextUtils.isEmpty(planType) && !planType.equals("创建客户")) {
            viewHolder.linearEditor.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linearEditor.setVisibility(View.GONE);
        }
        viewHolder.type.setText(TextUtil.IsEmptyAndGetStr(planType));
        viewHolder.remark.setText(TextUtil.IsEmptyAndGetStr(result));
        // A new listener is set on every bind, so a recycled row opens the record now at this
        // position rather than the one it showed before. The anonymous class captures dataBean,
        // which is effectively final.
        viewHolder.linearEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at click time from the captured bean, not when the row was bound.
                String id = dataBean.getId();
                // 跳转到拜访详情页
                VisitDetailActivity.skipVisitDetailActivity(context, id);
            }
        });

        return view;
    }

    /**
     * Holds one row's views; it is built once per inflated row and carried in the view's tag
     * across recycling.
     */
    static class ViewHolder {
        @BindView(R.id.time_monthday)
        TextView timeMonthday;
        @BindView(R.id.time_hourmin)
        TextView timeHourmin;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.linear_editor)
        LinearLayout linearEditor;
        @BindView(R.id.remark)
        TextView remark;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
