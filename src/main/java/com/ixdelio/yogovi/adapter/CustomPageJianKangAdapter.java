/*
 * Turns a caller-owned list of health-record beans into ListView rows. Each row shows the
 * customer's name and phone, a completion date and a time spent. getView reuses the tagged
 * ViewHolder of a recycled row, or inflates item_jiankang and binds a new one. It then formats the
 * bean's fields into three labeled text views.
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
import com.ixdelio.yogovi.model.JianKangBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class CustomPageJianKangAdapter extends BaseAdapter {
    Context context;
    /**
     * A null list is allowed and counts as empty.
     */
    List<JianKangBean.DataBean.PageContentBean> pageContentBeanList;

    public CustomPageJianKangAdapter(Context context, List<JianKangBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList == null)
            return 0;
        else
            return pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
     ViewHolder viewHolder;
        if (convertView==null){
            // Inflates with the adapter's stored context, unlike the sibling adapters, which use
            // the parent's context.
            convertView=LayoutInflater.from(context).inflate(R.layout.item_jiankang,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }

        JianKangBean.DataBean.PageContentBean bean = pageContentBeanList.get(position);
        String name = bean.getName();
        String phone = bean.getPhone();
        long createTime = bean.getCreateTime();
        String time = bean.getTime();
        viewHolder.jiankangNameAndPhone.setText("客户："+name+" "+phone);
        viewHolder.jiankangTime.setText("完成时间："+TimeUtil.getTime(createTime,"yyyy-MM-dd"));
        // An empty time and the string "0" both show zero minutes without parsing.
        if (TextUtils.isEmpty(time)||"0".equals(time)){
            viewHolder.jiankangHaoshi.setText("耗时：0分钟");
        }else {
            // Any other value must be a whole number, or Long.parseLong throws
            // NumberFormatException. Integer division then drops the remainder, so "150" becomes
            // 150 / 60 = 2 minutes.
            long t = Long.parseLong(time);
            viewHolder.jiankangHaoshi.setText("耗时："+t/60+"分钟");
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.jiankang_nameAndPhone)
        TextView jiankangNameAndPhone;
        @BindView(R.id.jiankang_time)
        TextView jiankangTime;
        @BindView(R.id.jiankang_haoshi)
        TextView jiankangHaoshi;
        /**
         * linearDiaocha is bound but getView never reads or writes it.
         */
        @BindView(R.id.linear_diaocha)
        LinearLayout linearDiaocha;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
