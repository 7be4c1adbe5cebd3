/*
 * Shows a list of customers, each row holding a name, a phone and a last-visit date taken from a
 * caller-owned list of PageContentBean. getView reuses a recycled row's tagged ViewHolder when
 * there is one, and otherwise inflates item_weekaddcustomlist and binds a new holder. Each text
 * view is written on every call, empty cases included, so a recycled row never keeps data from the
 * row it showed before.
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
import com.ixdelio.yogovi.model.CustomListBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class CrmPageCustomListAdapter extends BaseAdapter {
    Context context;
    /**
     * A null list is allowed and gives a count of 0.
     */
    List<CustomListBean.DataBean.PageContentBean> pageContentBeanList;

    public CrmPageCustomListAdapter(Context context, List<CustomListBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList == null) {
            return 0;
        } else {
            return pageContentBeanList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_weekaddcustomlist, null);
            viewHolder = new ViewHolder(view);
            // These lookups assign the same views that the ButterKnife binding already set in the
            // ViewHolder constructor.
            viewHolder.weekAddCustomName = (TextView) view.findViewById(R.id.weekAddCustomName);
            viewHolder.weekAddCustomPhone = (TextView) view.findViewById(R.id.weekAddCustomPhone);
            viewHolder.weekAddCustomTime = (TextView) view.findViewById(R.id.weekAddCustomTime);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CustomListBean.DataBean.PageContentBean bean = pageContentBeanList.get(position);
        String name = bean.getName();
        viewHolder.weekAddCustomName.setText(TextUtil.IsEmptyAndGetStr(name));
        String phone = bean.getPhone();
        // A null or empty phone shows a fixed placeholder text instead of a blank.
        if (TextUtils.isEmpty(phone)) {
            viewHolder.weekAddCustomPhone.setText("未知");
        } else {
            viewHolder.weekAddCustomPhone.setText(TextUtil.IsEmptyAndGetStr(phone));
        }
        long lastVistTime = bean.getLastVistTime();
        // A time of 0 or less is treated as absent. The text is then cleared explicitly, because a
        // recycled row would otherwise still show the previous customer's date.
        if (lastVistTime > 0) {
            viewHolder.weekAddCustomTime.setText(TimeUtil.getTime(lastVistTime, "yyyy/MM/dd"));
        } else {
            viewHolder.weekAddCustomTime.setText("");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.weekAddCustomName)
        TextView weekAddCustomName;
        @BindView(R.id.weekAddCustomPhone)
        TextView weekAddCustomPhone;
        @BindView(R.id.weekAddCustomTime)
        TextView weekAddCustomTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
