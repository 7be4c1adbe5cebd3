/*
 * Fills a list of returned-item rows, one row per entry in the supplied list. getView inflates the
 * row layout only for a fresh view and binds its widgets through the ButterKnife-annotated holder.
 * It stores that holder as the view's tag, so a reused row only gets new data. Each row shows the
 * return code, the sub-order code, an optional stock line, a product image loaded through
 * MyGlideUtils, the name with spec, and the quantity.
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
import com.ixdelio.yogovi.model.ReturnDetailZuHeBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class ApplyReturnZuHeDetailAdapter extends BaseAdapter {

    /**
     * Used only for image loading. Inflation takes the parent's context instead.
     */
    Context context;
    public ApplyReturnZuHeDetailAdapter(Context context,List<ReturnDetailZuHeBean.DataBean.ReturnItemListBean> dataList){
        this.dataList = dataList;
        this.context = context;
    }

    List<ReturnDetailZuHeBean.DataBean.ReturnItemListBean> dataList;
    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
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
        ViewHolder viewHolder;
        if(convertView==null){
            // Inflating with a null root gives the row's root element no parent to apply its
            // layout attributes against.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applyreturnzuhedetail,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ReturnDetailZuHeBean.DataBean.ReturnItemListBean bean = dataList.get(position);
        String returnCode = bean.getReturnCode();
        viewHolder.danhaoNum.setText(returnCode);

        String subOrderCode = bean.getSubOrderCode();
        viewHolder.orderCodeNum.setText(subOrderCode);

        int userProductSpuNum = bean.getUserProductSpuNum();
        String productSpuUnit = bean.getProductSpuUnit();
        // Both branches set visibility because a recycled row may still carry the state of its
        // previous item. For example, 3 with unit "kg" shows "3kg", while 0 or less hides the
        // whole stock line.
        if(userProductSpuNum>0){
            viewHolder.linearKucun.setVisibility(View.VISIBLE);
            viewHolder.kucunNum.setText(userProductSpuNum+productSpuUnit);
        }else {
            viewHolder.linearKucun.setVisibility(View.GONE);
        }

        String goodsImage = bean.getGoodsImage();
        // The image is loaded on every bind, so a recycled row's image view is pointed at the
        // current item's picture.
        MyGlideUtils.setImagePic(context,goodsImage,viewHolder.zuhegoodsImg);
        String goodsName = bean.getGoodsName();
        String goodsSpec = bean.getGoodsSpec();
        // Name and spec are joined by a single space. Only the spec goes through
        // TextUtil.IsEmptyAndGetStr, not the name.
        viewHolder.zuhegoodsName.setText(goodsName+" "+ (TextUtil.IsEmptyAndGetStr(goodsSpec)));
        String goodsNum = bean.getGoodsNum();
        viewHolder.zuhegoodsNumText.setText("数量："+goodsNum);



        return convertView;
    }

    /**
     * Field names and ids must match the row layout. The generated binding class fills these
     * fields in the constructor and throws if any view is missing.
     */
    static class ViewHolder {
        @BindView(R.id.danhaoNum)
        TextView danhaoNum;
        @BindView(R.id.linear_kucun)
        LinearLayout linearKucun;
        @BindView(R.id.kucunNum)
        TextView kucunNum;
        @BindView(R.id.orderCodeNum)
        TextView orderCodeNum;
        @BindView(R.id.zuhegoodsImg)
        ImageView zuhegoodsImg;
        @BindView(R.id.zuhegoodsName)
        TextView zuhegoodsName;
        @BindView(R.id.zuhegoodsNumText)
        TextView zuhegoodsNumText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
