/*
 * Lists gift rules, one row per SelectAddShopZengPinBean.DataBean. Each row is styled by whether
 * the current goodsNum reaches that rule's giveRule. A row's combList goes into a nested list
 * through a fresh AddShopManZengAdapter1, which also gets the rule's number and text, goodsNum and
 * the shared MyCombListBean. goodsNum and the list are fixed at construction, so a new quantity
 * means building a new adapter.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyCombListBean;
import com.ixdelio.yogovi.model.SelectAddShopZengPinBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.NoScollListView;

import java.util.List;

public class AddShopManZengAdapter extends BaseAdapter {

    Context context;
    List<SelectAddShopZengPinBean.DataBean> dataBeanList;
    /**
     * Passed down to every nested adapter built in getView.
     */
    MyCombListBean myCombListBean;
    /**
     * Item count that each rule's giveRule is compared against.
     */
    int goodsNum;
    /**
     * notifyDataSetChanged is not called, so only nested adapters built after this call receive
     * the new value.
     */
    public void setMyCombListBean(MyCombListBean myCombListBean) {
        this.myCombListBean = myCombListBean;
    }

    public AddShopManZengAdapter(Context context, List<SelectAddShopZengPinBean.DataBean> dataBeanList, MyCombListBean myCombListBean, int goodsNum) {
        this.context=context;
        this.dataBeanList=dataBeanList;
        this.myCombListBean=myCombListBean;
        this.goodsNum=goodsNum;
    }

    @Override
    public int getCount() {
        return dataBeanList==null?0:dataBeanList.size();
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
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectzengpin,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The recycled holder is restyled for every state, so no highlight from the previously
        // shown rule carries over.
        SelectAddShopZengPinBean.DataBean dataBean = dataBeanList.get(position);
        String ruleDes = dataBean.getRuleDes();
        viewHolder.zengpinGuize.setText(TextUtil.IsEmptyAndGetStr(ruleDes));
        int giveRule = dataBean.getGiveRule();
        // A rule counts as met when giveRule is at most goodsNum. For example, giveRule 3 is met
        // at goodsNum 3 or 5 but not at goodsNum 2. A met rule hides the image and uses the
        // highlight colours; an unmet rule shows the image and the muted colours.
        if(giveRule<=goodsNum){
            viewHolder.guizebumanzuImg.setVisibility(View.GONE);
            viewHolder.zengpinGuize.setTextColor(Color.parseColor("#EE4730"));
            viewHolder.rela_guize.setBackgroundColor(Color.parseColor("#FFF0EE"));
        } else {
            viewHolder.guizebumanzuImg.setVisibility(View.VISIBLE);
            viewHolder.zengpinGuize.setTextColor(Color.parseColor("#555555"));
            viewHolder.rela_guize.setBackgroundColor(Color.parseColor("#FCFCFC"));
        }
        // A rule with no comb items gets no nested content.
        List<MyCombListBean> combList = dataBean.getCombList();
        if (combList!=null&&combList.size()>0){
            // A new nested adapter is created on every bind, carrying this rule's values so its
            // rows can judge the rule themselves.
            AddShopManZengAdapter1 addShopManZengAdapter1 = new AddShopManZengAdapter1(context, combList,myCombListBean,giveRule,ruleDes,goodsNum);
            viewHolder.noScollListView1.setAdapter(addShopManZengAdapter1);
        } else {
            // Clearing the adapter keeps a recycled row from listing the items of the rule it
            // showed before.
            viewHolder.noScollListView1.setAdapter(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.rela_guize)
        RelativeLayout rela_guize;
        @BindView(R.id.zengpinGuize)
        TextView zengpinGuize;
        @BindView(R.id.guizebumanzuImg)
        ImageView guizebumanzuImg;
        @BindView(R.id.noScollListView1)
        NoScollListView noScollListView1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
