/*
 * Lists the goods of a combination order in a plain adapter: each row shows image, name, spec and
 * a quantity equal to the item's per-set count times the number of sets. The set count starts at 1
 * and is changed through setShopNum; rows reuse convertView with their holder kept in its tag.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ZuHeDetailBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;

import java.util.List;

/**
 * 组合店铺订单列表
 */

public class ConfirmZuHeAdapter extends BaseAdapter {
    Context context;
    List<ZuHeDetailBean.DataBean.GoodsListBean> dataList;
    /**
     * Number of sets; setShopNum does not refresh the list, so a new value reaches only rows bound
     * after the change.
     */
    int number = 1;

    public ConfirmZuHeAdapter(Context context, List<ZuHeDetailBean.DataBean.GoodsListBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }

    public void setShopNum(int number) {
        this.number = number;
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the layout's root are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_zuhe, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ZuHeDetailBean.DataBean.GoodsListBean goodsListBean = dataList.get(position);
        //组合商品图片
        String goodsImage = goodsListBean.getGoodsImage();
        MyGlideUtils.setImagePic(context, goodsImage, viewHolder.zuheImg, 10);
        //组合商品名称
        String goodsName = goodsListBean.getGoodsName();
        viewHolder.zuheName.setText(goodsName);
        //规格
        String goodsSpec = goodsListBean.getGoodsSpec();
        viewHolder.goodsSpec.setText(goodsSpec);
        //数量
        String goodsNum = goodsListBean.getGoodsNum();

        // goodsNum is a string, so both factors are passed as strings: goodsNum "2" with number 3
        // multiplies "2" by "3", and hasTwopoint formats that product before display.
        viewHolder.goodsNum.setText(NumFormatUtil.hasTwopoint(NumFormatUtil.multiply(goodsNum, number + "")));//单件数量乘以组合份数
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.goodsImg)
        ImageView zuheImg;
        @BindView(R.id.goodsName)
        TextView zuheName;

        @BindView(R.id.goodsSpec)
        TextView goodsSpec;
        @BindView(R.id.goodsNum)
        TextView goodsNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
