/*
 * Lists freight entries, one DataBean per row, each with an image, a product line, a quantity and
 * a freight amount. getView inflates a row and binds a ViewHolder through ButterKnife only for new
 * rows, and keeps the holder in the view tag for reuse. It writes all four views from the bean on
 * every call.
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
import com.ixdelio.yogovi.model.YunFeiGuiZeBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class YunfeiGuiZeAdapter extends BaseAdapter {

    Context context;
    /**
     * Held as given; a null list yields zero rows from getCount.
     */
    List<YunFeiGuiZeBean.DataBean> dataBeanList;

    public YunfeiGuiZeAdapter(Context context, List<YunFeiGuiZeBean.DataBean> list) {
        this.context = context;
        this.dataBeanList = list;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yunfeiguize, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YunFeiGuiZeBean.DataBean dataBean = dataBeanList.get(position);

        String imageUrl = dataBean.getImageUrl();

        // Image loading is handed to MyGlideUtils with the adapter's stored context rather than
        // the parent's.
        MyGlideUtils.setImagePic(context, imageUrl, holder.yunfeiImg);

        String goodName = dataBean.getName();
        String goodGuige = dataBean.getSpecification();
        // Only the spec passes through TextUtil.IsEmptyAndGetStr. The name is joined as is, so a
        // null name appears as the text null.
        holder.yunfeiProTextView.setText(goodName + " " + TextUtil.IsEmptyAndGetStr(goodGuige));

        String goodNum = dataBean.getNum();
        // The quantity string follows an x; for example, a num of 3 gives x3.
        holder.yunfeiNumTextView.setText("x" + goodNum);

        String goodMoney = dataBean.getFreight();
        // Freight goes through NumFormatUtil.hasTwopoint and gets a ¥ prefix.
        holder.yunfeiMoneyTextView.setText("¥" + NumFormatUtil.hasTwopoint(goodMoney));

        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.yunfeiImg)
        ImageView yunfeiImg;
        @BindView(R.id.yunfeiProTextView)
        TextView yunfeiProTextView;
        @BindView(R.id.yunfeiNumTextView)
        TextView yunfeiNumTextView;
        @BindView(R.id.yunfeiMoneyTextView)
        TextView yunfeiMoneyTextView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
