/*
 * Supplies an adapter-backed list with product rows. Each row shows a cover image, a name, a
 * price, an optional upgrade-level label and a row of benefit tags. The caller owns the list
 * passed to the constructor, and getCount and getView read it directly. A null list yields no
 * rows. getView reuses recycled rows through a ViewHolder kept in the view's tag, and it rebuilds
 * the tag strip on every bind.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.UpHeHuoRenBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class HuiYuanAdapter extends BaseAdapter {

    Context context;
    List<UpHeHuoRenBean.DataBean> dataBeanList;

    public HuiYuanAdapter(Context context, List<UpHeHuoRenBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow position rather than the record.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        final ViewHolder finalViewHolder;
        // Only a fresh row is inflated and given a holder; a recycled convertView already carries
        // its holder as its tag, which the lookup below reads back.
        if (convertView == null) {

            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_huiyuan, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The anonymous tag adapter needs an effectively final reference so it can reach this
        // row's flowLayout when it inflates each tag.
        finalViewHolder = holder;

        UpHeHuoRenBean.DataBean dataBean = dataBeanList.get(i);
        String goodsSpuBigCover = dataBean.getGoodsSpuBigCover();
        MyGlideUtils.setImagePic(context, goodsSpuBigCover, holder.imgProduct);
        String goodsSpuName = dataBean.getGoodsSpuName();
        holder.textProductName.setText(TextUtil.IsEmptyAndGetStr(goodsSpuName));
        String goodsSpuPrice = dataBean.getGoodsSpuPrice();
        // The price string is shown as received with no number formatting, so "99.00" becomes
        // "¥99.00".
        holder.textPrice.setText("¥" + goodsSpuPrice);
        String upgradeLevelName = dataBean.getUpgradeLevelName();
        // Both branches set visibility explicitly because a recycled row may still hold the state
        // of an earlier item.
        if (TextUtils.isEmpty(upgradeLevelName)) {
            holder.textLevel.setVisibility(View.GONE);
        } else {
            holder.textLevel.setVisibility(View.VISIBLE);
            // For a level name X the label reads 升级至X, meaning upgrade to X.
            holder.textLevel.setText("升级至" + upgradeLevelName);
        }

        String goodsSpuWelfare = dataBean.getGoodsSpuWelfare();
        if (TextUtil.myIsEmpty(goodsSpuWelfare)) {
            // INVISIBLE, unlike GONE, keeps the tag area's space in the row layout.
            holder.flowLayout.setVisibility(View.INVISIBLE);
        } else {
            // Benefits arrive as one comma-separated string, so "A,B" becomes two tags; split
            // drops trailing empty pieces, so "A,B," also gives two.
            List<String> stringList = Arrays.asList(goodsSpuWelfare.split(","));
            holder.flowLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on every bind, which replaces any tags left over from a
            // recycled row.
            holder.flowLayout.setAdapter(new TagAdapter<String>(stringList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {

                    // Each tag is inflated against the flow layout for its layout params but not
                    // attached, since the TagFlowLayout adds the returned view itself.
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.flowlayout_text_huiyuan, finalViewHolder.flowLayout, false);
                    textView.setText(o);
                    return textView;
                }
            });

        }
        return convertView;
    }

    /**
     * ButterKnife fills the annotated fields from the row view in the constructor; they are
     * package-private so the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.imgProduct)
        ImageView imgProduct;
        @BindView(R.id.textProductName)
        TextView textProductName;
        @BindView(R.id.flowLayout)
        TagFlowLayout flowLayout;
        @BindView(R.id.textPrice)
        TextView textPrice;
        @BindView(R.id.textLevel)
        TextView textLevel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
