/*
 * Renders JiangliProductListBean.DataBean records as rows with a goods image, name, price and an
 * optional reward count. The adapter keeps the caller's list and context. getView inflates
 * item_jianglijihui through that stored context and lets ButterKnife fill a ViewHolder, which is
 * cached in the row's tag. Each call resets every shown value, including the visibility of the
 * reward row, because rows are reused for other positions.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.JiangliProductListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class JiangliProductListAdapter
        extends BaseAdapter {

    List<JiangliProductListBean.DataBean> dataBeanList;
    Context                               context;

    public JiangliProductListAdapter(Context con,
                                     List<JiangliProductListBean.DataBean> dataBeanList) {
        this.context = con;
        this.dataBeanList = dataBeanList;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are not reached for it through
        // normal adapter use.
        return null == dataBeanList ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes whenever entries are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jianglijihui, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        JiangliProductListBean.DataBean dataBean = dataBeanList.get(position);

        String  imgPic = dataBean.getGoodsImage();
        // Loading the goods image is handed to MyGlideUtils together with the adapter's stored
        // context and the target view.
        MyGlideUtils.setImagePic(context, imgPic, viewHolder.jiangliImg);
        String goodsName = dataBean.getGoodsName();
        viewHolder.jiangliName.setText(goodsName);
        String goodsPrice = dataBean.getGoodsPrice();
        viewHolder.jiangliPrice.setText(NumFormatUtil.hasTwopoint(goodsPrice));
        String rewardNum = dataBean.getRewardNum();
        // When TextUtil.myIsEmpty reports the reward count empty, the whole linear_Num container
        // is hidden rather than showing a blank number. Otherwise it is made visible again, which
        // a reused row hidden for an earlier item needs.
        if (TextUtil.myIsEmpty(rewardNum)) {
            viewHolder.linear_Num.setVisibility(View.GONE);
        } else {
            viewHolder.linear_Num.setVisibility(View.VISIBLE);
            viewHolder.jiangliNum.setText(rewardNum);
        }
        return convertView;
    }

    /**
     * ButterKnife fills this holder's annotated fields from the row view passed to the
     * constructor.
     */
    static class ViewHolder {

        @BindView(R.id.jiangliImg)
        ImageView  jiangliImg;
        @BindView(R.id.jiangliName)
        TextView   jiangliName;
        @BindView(R.id.jiangliPrice)
        TextView   jiangliPrice;
        @BindView(R.id.jiangliNum)
        TextView   jiangliNum;
        @BindView(R.id.jiangliGoNext)
        TextView   jiangliGoNext;
        @BindView(R.id.linear_num)
        LinearLayout linear_Num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
