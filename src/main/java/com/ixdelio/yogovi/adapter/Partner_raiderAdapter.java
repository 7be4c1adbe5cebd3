/*
 * Shows a list of partner equity entries, each row with an image, the equityName, a separator and
 * a nested NoScollListView of goods. For each row, getView builds a new
 * Partner_raiderGridViewAdapter over the goods of the entry's first spuList element. It sets that
 * adapter on the nested list, with a click handler over the same goods. A click records a
 * PartnerPackage_Goods_Browse analytics event with the goods' spuCode under GoodsSPU, then opens
 * the product detail screen for that spuCode.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.model.PartnerRaiderBean;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Partner_raiderAdapter extends BaseAdapter {
    Context context;
    List<PartnerRaiderBean.DataBean> dataBeanList;
    public Partner_raiderAdapter(Context context, List<PartnerRaiderBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list means no rows, and getView indexes the list only for positions below this
        // count.
        return dataBeanList == null ? 0:dataBeanList.size();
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
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView==null){
             convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_raider,null);
            viewHolder.name_img = (ImageView) convertView.findViewById(R.id.name_img);
            viewHolder.name_line = convertView.findViewById(R.id.name_line);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.partner_raiders_listView = (NoScollListView) convertView.findViewById(R.id.partner_raiders_listView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        PartnerRaiderBean.DataBean dataBean = dataBeanList.get(pos);
        String imageUrl = dataBean.getImageUrl();
        // With an empty URL nothing is loaded, and the default image is shown instead.
        if (!TextUtils.isEmpty(imageUrl)){
            Picasso.with(context).load(imageUrl).placeholder(R.mipmap.default_img).into(viewHolder.name_img);
        }else {
            // Cancelling keeps a Picasso load started for this recycled ImageView by an earlier
            // row from later replacing the default image.
            Picasso.with(context).cancelRequest(viewHolder.name_img);
            viewHolder.name_img.setImageResource(R.mipmap.default_img);
        }
        String equityName = dataBean.getEquityName();
        viewHolder.name.setText(equityName);
        // The separator is hidden only under the last row. With three entries, position 2 hides it
        // and positions 0 and 1 show it. It is set both ways because rows are recycled.
        if (pos==dataBeanList.size()-1){
            viewHolder.name_line.setVisibility(View.GONE);
        }else {
            viewHolder.name_line.setVisibility(View.VISIBLE);
        }
        // Expects getSpuList() to hold at least one element, since only index 0 is read. The list
        // is final, so the click handler below indexes the same goods the nested adapter shows.
        final List<PartnerRaiderBean.DataBean.SpuListBean.GoodsSpuListBean> goodsSpuListBeanList = dataBean.getSpuList().get(0).getGoodsSpuList();
        Partner_raiderGridViewAdapter gridViewAdapter = new Partner_raiderGridViewAdapter(context,goodsSpuListBeanList);
        viewHolder.partner_raiders_listView.setAdapter(gridViewAdapter);
        // Set anew on every bind, so a recycled row's nested list opens goods of its current
        // entry, not of the row it showed before.
        viewHolder.partner_raiders_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                PartnerRaiderBean.DataBean.SpuListBean.GoodsSpuListBean goodsSpuListBean = goodsSpuListBeanList.get(position);
                String spuCode = goodsSpuListBean.getSpuCode();
                Map<String, Object> map = new HashMap<>();
                map.put("GoodsSPU", spuCode);
                MobclickAgent.onEventObject(context, "PartnerPackage_Goods_Browse", map);
                ProductDetailActivity.skipProductDetailActivity(context, null, spuCode, null);

            }
        });
        return convertView;


    }

    static class ViewHolder {
        ImageView name_img;
        View name_line;
        TextView name;
        NoScollListView partner_raiders_listView;

    }
}
