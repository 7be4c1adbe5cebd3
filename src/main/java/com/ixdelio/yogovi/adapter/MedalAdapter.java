/*
 * Fills an AdapterView with medals, one item_medal row per entry in allMedalsBeanList, and marks
 * the ones that were earned. getView reuses a row's ButterKnife-bound ViewHolder through the view
 * tag, then compares the medal's id with every entry of goodsMedalsBeanList. Unmatched medals show
 * the fileUrlSec image and 未获得. Matched ones show the fileUrl image and the earned date.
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
import com.ixdelio.yogovi.model.MedalBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MedalAdapter extends BaseAdapter {
    Context context;
    List<MedalBean.DataBean.AllMedalsBean> allMedalsBeanList;

    /**
     * Earned medals; entries are matched to allMedalsBeanList by medal id, not by position.
     */
    List<MedalBean.DataBean.GoodsMedalsBean> goodsMedalsBeanList;

    public MedalAdapter(Context context, List<MedalBean.DataBean.AllMedalsBean> allMedalsBeanList,
                        List<MedalBean.DataBean.GoodsMedalsBean> goodsMedalsBeanList) {
        this.context = context;
        this.allMedalsBeanList = allMedalsBeanList;
        this.goodsMedalsBeanList = goodsMedalsBeanList;
    }

    @Override
    public int getCount() {
        return allMedalsBeanList == null ? 0 : allMedalsBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return allMedalsBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so views are only looked up when a
        // new row is inflated.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medal, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //记录  获取时间、和没有获取时间
        MedalBean.DataBean.AllMedalsBean dataBean = allMedalsBeanList.get(i);
        String fileUrl = dataBean.getFileUrl();
        String fileUrl_sec = dataBean.getFileUrlSec();
        String medalName = dataBean.getMedalName();
        String medalId = dataBean.getMedalId();
        // The default image and text are set first so a recycled row never keeps a previous
        // medal's earned state.
        Picasso.with(context).load(fileUrl_sec).into(holder.itemMedalImg);
        holder.itemMedalTime.setText("未获得");
        // The loop does not stop at a match, so if several earned entries share the id, the last
        // one decides the date shown.
        for (int j = 0; j < goodsMedalsBeanList.size(); j++) {
            String goodsMedalId = goodsMedalsBeanList.get(j).getMedalId();
            long getDate = goodsMedalsBeanList.get(j).getGetDate();
            if (medalId.equals(goodsMedalId)) {
                Picasso.with(context).load(fileUrl).into(holder.itemMedalImg);
                holder.itemMedalTime.setText(TimeUtil.getTime(getDate, "yyyy-MM-dd"));
            }
        }
        holder.itemMedalName.setText(medalName);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_medal_img)
        ImageView itemMedalImg;
        @BindView(R.id.item_medal_name)
        TextView itemMedalName;
        @BindView(R.id.item_medal_time)
        TextView itemMedalTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
