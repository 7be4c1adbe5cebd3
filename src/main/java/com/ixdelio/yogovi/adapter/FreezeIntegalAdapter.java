/*
 * Fills rows of a ListView with frozen-points records. Each row shows the freeze type, amounts
 * frozen, remaining and released, its creation time, and total and remaining days. Rows are reused
 * through a plain holder kept in the view's tag, with seven views found by id once per inflation.
 * All seven views are set on every call, so reused rows carry nothing over.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.FreezeIntegalBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class FreezeIntegalAdapter extends BaseAdapter {
    List<FreezeIntegalBean.PageContentBean> list;

    public FreezeIntegalAdapter(List<FreezeIntegalBean.PageContentBean> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        // The id lookups run only when a row is first inflated; reused rows take the holder from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.freezeintegal_item, null);
            holder = new ViewHolder();
            holder.mTextViewType = convertView.findViewById(R.id.freeze_integal_item_type);
            holder.mTextViewMoney = convertView.findViewById(R.id.freeze_integal_item_money);
            holder.mTextViewTime = convertView.findViewById(R.id.freeze_integal_item_time);
            holder.mTextViewFreeze = convertView.findViewById(R.id.freezeintegal_Freeze);
            holder.mTextViewHasFreeze = convertView.findViewById(R.id.freezeintegal_hasFreeze);
            holder.mTextViewAllWeek = convertView.findViewById(R.id.freezeintegal_totalweek);
            holder.mTextViewremaind = convertView.findViewById(R.id.freezeintegal_remaindweek);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FreezeIntegalBean.PageContentBean bean = list.get(position);
        int freezeType = bean.getFreezeType();//1：邀请冻结，2：购物冻结
        // Type 1 is an invitation freeze and type 2 a shopping freeze. Any other value sets empty
        // text, which also clears a label left from a reused row.
        if (freezeType == 1) {
            holder.mTextViewType.setText("邀请冻结");
        } else if (freezeType == 2) {
            holder.mTextViewType.setText("购物冻结");
        } else {
            holder.mTextViewType.setText("");
        }
        // Each number is joined to "" so setText gets a String, not an int that it would take as a
        // resource id.
        holder.mTextViewMoney.setText("" + bean.getFreezeIntegral());//冻结积分数
        // The creation time goes through Long.valueOf to TimeUtil.getTime and is shown down to the
        // second.
        holder.mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        holder.mTextViewFreeze.setText("" + bean.getRemainFreezeIntegral());//剩余冻结的积分数
        holder.mTextViewHasFreeze.setText("" + bean.getFreezeIntegralDisbursed());//已释放的冻结积分数
        holder.mTextViewAllWeek.setText("" + bean.getIntegralTime());//总天数
        holder.mTextViewremaind.setText("" + bean.getRemainFreezeTime());//剩余天数
        return convertView;
    }

    /**
     * Plain holder whose fields are filled by hand in getView rather than by a binding class.
     */
    public class ViewHolder {
        TextView mTextViewType;
        TextView mTextViewMoney;
        TextView mTextViewTime;
        TextView mTextViewFreeze;
        TextView mTextViewHasFreeze;
        TextView mTextViewAllWeek;
        TextView mTextViewremaind;
    }
}
