/*
 * Lists the return items of a combination (ReturnItemListBean) in a ListView, each row with image,
 * name and spec, quantity, and a count with its unit shown only when that count compares above
 * zero. A notice line appears on the first row only. Images load through MyGlideUtils.setImagePic
 * with the context given to the constructor.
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
import com.ixdelio.yogovi.model.ApplyReturnZuHeBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class ApplyReturnZuHeAdapter extends BaseAdapter {

    Context context;
    List<ApplyReturnZuHeBean.DataBean.ReturnItemListBean> dataList;

    public ApplyReturnZuHeAdapter(Context context, List<ApplyReturnZuHeBean.DataBean.ReturnItemListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // A recycled convertView already carries its ViewHolder as tag, so inflation and view
        // lookup happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applyreturnzuhe, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //获得数据
        ApplyReturnZuHeBean.DataBean.ReturnItemListBean bean = dataList.get(position);

        /*****第一个条目显示提示语***/
        if(position==0){
            // The notice is also hidden explicitly on other rows, because a recycled view may have
            // been row 0 before.
            holder.textzuhe_notice.setVisibility(View.VISIBLE);
        }else{
            holder.textzuhe_notice.setVisibility(View.GONE);
        }

        //赋值
        String goodsImage = bean.getGoodsImage();
        MyGlideUtils.setImagePic(context,goodsImage,holder.zuhegoodsImg);

        String goodsName = bean.getGoodsName();
        String goodsSpec = bean.getGoodsSpec();
        // Only the spec passes through IsEmptyAndGetStr; the name is used as given.
        holder.zuhegoodsName.setText(goodsName+" "+TextUtil.IsEmptyAndGetStr(goodsSpec));

        String goodsNum = bean.getGoodsNum();
        holder.zuhegoodsNumText.setText("数量: "+goodsNum);

        String userProductSpuNum = bean.getUserProductSpuNum();
        String productSpuUnit = bean.getProductSpuUnit();
        // Shown only when getMoreOrLess(count, "0") returns a positive value; the count and unit
        // are joined with no space between them.
        if(NumFormatUtil.getMoreOrLess(userProductSpuNum,"0")>0){
            holder.linear_kucun.setVisibility(View.VISIBLE);
            holder.kucunNum.setText(userProductSpuNum+""+productSpuUnit);
        }else{
            holder.linear_kucun.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * Holds the six row views, found once by ButterKnife.bind and reused on every rebind of the
     * recycled row.
     */
    static class ViewHolder {
        @BindView(R.id.zuhegoodsImg)
        ImageView zuhegoodsImg;
        @BindView(R.id.zuhegoodsName)
        TextView zuhegoodsName;
        @BindView(R.id.zuhegoodsNumText)
        TextView zuhegoodsNumText;
        @BindView(R.id.kucunNum)
        TextView kucunNum;
        @BindView(R.id.linear_kucun)
        LinearLayout linear_kucun;
        @BindView(R.id.textzuhe_notice)
        TextView textzuhe_notice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
