/*
 * Lists reward log entries, one row per entry, showing the remark, creation time and a signed
 * count of reward times. Rows are recycled through a ButterKnife-bound ViewHolder kept in each
 * view's tag. getCount is zero for a null list, and getItemId returns the row position itself.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.QuyuJiangliDetailBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class QuyuJiangliDetailAdapter extends BaseAdapter {

    List<QuyuJiangliDetailBean.DataBean.LogListBean.PageContentBean>pageContentBeanList;
   Context context;

    public QuyuJiangliDetailAdapter(Context context, List<QuyuJiangliDetailBean.DataBean.LogListBean.PageContentBean>pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList==null){
            return  0;
        }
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated and bound once. Later binds of a recycled view take the holder
        // back from its tag.
        ViewHolder mHolder=null;
    if (view==null){

                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quyujianglidetail_item, null);
                mHolder=new ViewHolder(view);
                view.setTag(mHolder);
            }else {

                mHolder=(ViewHolder)view.getTag();

            }
        QuyuJiangliDetailBean.DataBean.LogListBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
        //奖励原因
       String remark= pageContentBean.getRemark();
        mHolder.quyuJiangliName.setText(remark);

      //创建时间
        long createTime = pageContentBean.getCreateTime();
        mHolder.quyuJiangliTime.setText( TimeUtil.getTime(createTime,"yyyy-MM-dd HH:mm:ss"));

       //转次数
       String rewardTimes = pageContentBean.getRewardTimes();
       //类型
        int type = pageContentBean.getType();
        // Types 3, 4 and 7 count as consumed and get a minus sign with the first color. Any other
        // type gets a plus sign and the second color, so reward times "2" shows as "-2" or "+2".
        // Color is set in both branches, so a recycled row never keeps the previous row's color.
        if (type==3||type==4||type==7){//已消耗
            mHolder.quyuJiangliNum.setText("-"+rewardTimes);
          mHolder.quyuJiangliNum.setTextColor(Color.parseColor("#ff8d8d8d"));
        }else {
            mHolder.quyuJiangliNum.setText("+"+rewardTimes);
            mHolder.quyuJiangliNum.setTextColor(Color.parseColor("#ff3a3a3a"));
        }

        return view;
    }

   static class ViewHolder {
        @BindView(R.id.quyuJiangliName)
        TextView quyuJiangliName;
        @BindView(R.id.quyuJiangliTime)
        TextView quyuJiangliTime;
        @BindView(R.id.quyuJiangliNum)
        TextView quyuJiangliNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
