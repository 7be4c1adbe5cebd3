/*
 * Binds each stock-change record to a list row. A row view is inflated once and its four TextViews
 * are cached in a holder kept as the view's tag. getView then fills the type label, signed
 * quantity, remaining stock and creation time from the record at that position. The change-type
 * list is stored, but getView doesn't read it. The row count follows the record list and is zero
 * when that list is null.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.ProductReportBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

/**
 * 产品变动适配器
 */

public class ProductRepotyListAdapter extends BaseAdapter {
    /**
     * Records shown, one per row. This may be null, in which case getCount reports no rows and
     * getView is never asked for one.
     */
    List<ProductReportBean.DataBean.PageContentBean> list;
List<ChangeTypeBean.ItemBean>changTypeList;
    public ProductRepotyListAdapter(List<ProductReportBean.DataBean.PageContentBean> list,List<ChangeTypeBean.ItemBean>changTypeList) {
        this.list = list;
        this.changTypeList=changTypeList;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View view, ViewGroup viewGroup) {

        ProductRepotyViewHolder viewHolder;
        // The holder is built only when a view is freshly inflated. A recycled view already
        // carries its holder in the tag, so the findViewById lookups run once per view, not once
        // per bind.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.productreplist_item, null);
            viewHolder = new ProductRepotyViewHolder();
            viewHolder.mTextViewType = (TextView) view.findViewById(R.id.productreplist_type);
            viewHolder.mTextViewNum = (TextView) view.findViewById(R.id.productreplist_num);
            viewHolder.mTextViewTime = (TextView) view.findViewById(R.id.productreplist_time);
            viewHolder.mTextViewStorageNum=(TextView)view.findViewById(R.id.productreplist_remaindnum);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ProductRepotyViewHolder) view.getTag();
        }
        ProductReportBean.DataBean.PageContentBean bean = list.get(position);
        //数量
        int ProductNum = bean.getProductNum();
        // Starts empty, so the transfer label ends with a bare space when the record has no member
        // info. Otherwise the login name is passed through TextUtil.IsEmptyAndGetStr.
        String loginName="";
        if (bean.getMemberInfoVo()!=null){
         loginName=  TextUtil.IsEmptyAndGetStr( bean.getMemberInfoVo().getLoginName());
        }

        // Stock type A203 is labelled as a transfer in with the creator's name, and M202 as a
        // transfer out with the donee's name. Both are followed by a space and the login name. An
        // empty type or any other code shows the record's own type name.
        if (!TextUtil.IsEmpty(bean.getStockType())&&bean.getStockType().equals("A203")){
            //转入
            viewHolder.mTextViewType.setText("转入-" + bean.getCreateName() +" "+loginName);
        }else if (!TextUtil.IsEmpty(bean.getStockType())&&bean.getStockType().equals("M202")){
            //转出
            viewHolder.mTextViewType.setText("转出-" + bean.getDoneeName()+" "+loginName );
        }else {

        viewHolder.mTextViewType.setText(bean.getStockTypeName());//类型
        }
        viewHolder.mTextViewNum.setText(ProductNum+"");
        // A positive quantity gets a plus sign and the first color, so 5 shows as "+5". Zero and
        // negatives keep their plain text in the second color, so 0 shows "0" and -3 shows "-3".
        // Both branches set a color, so a recycled row never keeps the previous row's color.
        if (ProductNum>0){
            viewHolder.mTextViewNum.setTextColor(Color.parseColor("#14CB37"));
            viewHolder.mTextViewNum.setText("+"+ProductNum);
        }else {
            viewHolder.mTextViewNum.setTextColor(Color.parseColor("#FF790E"));
            viewHolder.mTextViewNum.setText(ProductNum+"");
        }
        String productSurplus = bean.getProductSurplus();
        viewHolder.mTextViewStorageNum.setText("剩余库存:"+productSurplus);

        // Creation time is shown to the minute.
        viewHolder.mTextViewTime.setText(TimeUtil.getTime(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm"));


        return view;
    }

    public class ProductRepotyViewHolder {
        TextView mTextViewType;
        TextView mTextViewNum;
        TextView mTextViewTime;
        TextView mTextViewStorageNum;

    }
}
