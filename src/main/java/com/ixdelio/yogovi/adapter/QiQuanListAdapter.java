/*
 * Shows transfer-gift records in a list, one row per record. Each row gets a ViewHolder bound
 * through ButterKnife, and getView writes the direction, signed reward and timestamp from the
 * record at that position. getCount is zero for a null list, and getItem returns the record
 * itself.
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
import com.ixdelio.yogovi.model.QiQuanListBean;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class QiQuanListAdapter extends BaseAdapter {
    List<QiQuanListBean.DataBean.PageContentBean>  pageContentBeanList;
  Context context;

    public QiQuanListAdapter( Context context,List<QiQuanListBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList== null){
            return 0;
        }
        return pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return  pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflation and binding happen only for a new view. A recycled view reuses the holder
        // stored in its tag.
        ViewHolder mHolder=null;
        if (view==null){

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qiquanlist, null);
            mHolder=new ViewHolder(view);
            view.setTag(mHolder);

        }else {

            mHolder=(ViewHolder)view.getTag();
        }

        QiQuanListBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
        //转增类型
        int type = pageContentBean.getType();
        //转增权益
        String reward = pageContentBean.getReward();

            // Type 1 is a gain shown with a plus sign, and every other type is a loss shown with a
            // minus sign. For example, reward "10" becomes "+10" or "-10". Text and color are set
            // in both branches, so a recycled row keeps nothing from its previous record.
            if (type==1){

                mHolder.zhuanType.setText("转赠增加");
                mHolder.zhuanNum.setText("+"+reward);
                mHolder.zhuanNum.setTextColor(Color.parseColor("#A3671B"));

            }else {

                mHolder.zhuanType.setText("转赠减少");
                mHolder.zhuanNum.setText("-"+reward);
                mHolder.zhuanNum.setTextColor(Color.parseColor("#555555"));

            }
            //转赠时间
         long createTime = pageContentBean.getCreateTime();
          // Gift time is shown to the second.
          mHolder.zhuanTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd HH:mm:ss"));


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.zhuanType)
        TextView zhuanType;
        @BindView(R.id.zhuanTime)
        TextView zhuanTime;
        @BindView(R.id.zhuanNum)
        TextView zhuanNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
