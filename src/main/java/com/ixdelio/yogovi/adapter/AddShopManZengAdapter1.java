/*
 * Lists gift combinations (MyCombListBean) in a ListView, one row per combination, with each gift
 * product inflated as a child view inside the row. A row is enabled and drawn in dark text only
 * when giveRule is at most goodsNum; otherwise it is greyed and its selection icon hidden. The row
 * whose rule id and combination id both match myBean gets the selected icon. Tapping an enabled
 * row copies the rule fields onto that combination and posts it through EventBusUtils with code
 * 1024; the tap does not change myBean, so the selected icon only moves if the adapter is rebuilt
 * with a new myBean.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.ixdelio.yogovi.model.MyCombListBean;
import com.ixdelio.yogovi.model.MyProductListBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddShopManZengAdapter1 extends BaseAdapter {


    Context context;
    List<MyCombListBean> combListBeanList;
    /**
     * The combination chosen earlier, or null when there is none; it decides which row shows as
     * selected and whether gift quantities are multiplied.
     */
    MyCombListBean myBean;
    /**
     * giveRule is the goods count that unlocks the gifts and goodsNum the count at hand; every row
     * uses the same pair, so the rows are either all enabled or all greyed.
     */
    int giveRule;
    String ruleDes;
    int goodsNum;

    public AddShopManZengAdapter1(Context context, List<MyCombListBean> combListBeanList, MyCombListBean myBean,int giveRule, String ruleDes,int goodsNum) {
        this.context = context;
        this.combListBeanList = combListBeanList;
        this.myBean = myBean;
        this.giveRule = giveRule;
        this.ruleDes = ruleDes;
        this.goodsNum = goodsNum;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return combListBeanList == null ? 0 : combListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return combListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // A recycled convertView already carries its ViewHolder as tag, so inflation and view
        // lookup happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectzengpin01, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //得到数据
        final MyCombListBean combListBean = combListBeanList.get(position);
        // Positions 0 to 9 each get their own label; position 10 or beyond leaves zuheStrNum null,
        // which setText shows as empty text.
        String zuheStrNum = null;
        if (position == 0) {
            zuheStrNum = "赠品组合一";
        } else if (position == 1) {
            zuheStrNum = "赠品组合二";
        } else if (position == 2) {
            zuheStrNum = "赠品组合三";
        } else if (position == 3) {
            zuheStrNum = "赠品组合四";
        } else if (position == 4) {
            zuheStrNum = "赠品组合五";
        } else if (position == 5) {
            zuheStrNum = "赠品组合六";
        } else if (position == 6) {
            zuheStrNum = "赠品组合七";
        } else if (position == 7) {
            zuheStrNum = "赠品组合八";
        } else if (position == 8) {
            zuheStrNum = "赠品组合九";
        } else if (position == 9) {
            zuheStrNum = "赠品组合十";
        }

        // Both branches set visibility, text color and enabled state, because a recycled row may
        // still carry the other state from its previous position.
        if(giveRule<=goodsNum){
            holder.zuheImage.setVisibility(View.VISIBLE);
            holder.zuheNumber.setTextColor(Color.parseColor("#363636"));
            holder.linear_zuhe.setEnabled(true);
        }else{
            holder.zuheImage.setVisibility(View.GONE);
            holder.zuheNumber.setTextColor(Color.parseColor("#8B8B8B"));
            holder.linear_zuhe.setEnabled(false);
        }



        //赋值
        holder.zuheNumber.setText(zuheStrNum);
        // These stay null when myBean is null, so the equals checks below fail and every row shows
        // the unselected icon.
        String ruleIdBefore = null;
        String ruleCombIdBefore = null;
        if (myBean != null) {
            ruleIdBefore = myBean.getRuleId();
            ruleCombIdBefore = myBean.getRuleCombId();
        }
        final String ruleId = combListBean.getRuleId();
        final String ruleCombId = combListBean.getRuleCombId();
        // Both ids must match; a row with the same rule id but a different combination id is shown
        // as unselected.
        if (ruleId.equals(ruleIdBefore) && ruleCombId.equals(ruleCombIdBefore)) {
            holder.zuheImage.setImageResource(R.mipmap.deal_select);
        } else {
            holder.zuheImage.setImageResource(R.mipmap.deal_noselect);
        }
        //选中条目
        holder.linear_zuhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置值
                combListBean.setRuleCombId(ruleCombId);
                combListBean.setRuleId(ruleId);
                // The adapter-wide giveRule and ruleDes are written onto the tapped bean, and its
                // gift list is also set as its product list before the bean is posted.
                combListBean.setGiveRule(giveRule);
                combListBean.setRuleDes(ruleDes);
                List<MyProductListBean> giveList = combListBean.getGiveList();
                combListBean.setProductList(giveList);
                //通过eventBus发送
                EventMessage<MyCombListBean> mes = new EventMessage<>(1024, combListBean);
                EventBusUtils.post(mes);
            }
        });
        //添加子条目集合
        List<MyProductListBean> giveList = combListBean.getGiveList();
        // Clearing is needed because a recycled row still holds the gift views of its previous
        // combination; without it, gifts would pile up on each rebind.
        holder.linearAddViews.removeAllViews();
        if (giveList != null && giveList.size() > 0) {
            for (MyProductListBean productListBean : giveList) {
                // Parent is passed only so the child gets layout params (attach is false); the
                // child is attached to linearAddViews at the end of the loop.
                View productView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_product, parent, false);
                //找控件
                ImageView commonProduct_img = (ImageView) productView.findViewById(R.id.commonProduct_img);
                TextView commonProduct_name = (TextView) productView.findViewById(R.id.commonProduct_name);
                TextView commonProduct_price = (TextView) productView.findViewById(R.id.commonProduct_price);
                TextView commonProduct_num = (TextView) productView.findViewById(R.id.commonProduct_num);

                if(giveRule<=goodsNum){
                    commonProduct_name.setTextColor(Color.parseColor("#363636"));
                    commonProduct_price.setTextColor(Color.parseColor("#FF790E"));
                }else {
                    commonProduct_name.setTextColor(Color.parseColor("#8B8B8B"));
                    commonProduct_price.setTextColor(Color.parseColor("#8B8B8B"));
                }

                //赋值
                String pictureUrl = productListBean.getPictureUrl();
                // An empty URL shows the default picture with no request; otherwise Picasso loads
                // the URL and shows the same picture as placeholder until it arrives.
                if (TextUtil.myIsEmpty(pictureUrl)) {
                    commonProduct_img.setImageResource(R.mipmap.default_pic);
                } else {
                    Picasso.with(context).load(pictureUrl).placeholder(R.mipmap.default_pic).into(commonProduct_img);
                }

                String productName = productListBean.getProductName();
                String specification = productListBean.getSpecification();
                commonProduct_name.setText(productName + " " + specification);

                productListBean.getTransFee();
                // Gifts are always shown at a price of zero, whatever the product itself carries.
                commonProduct_price.setText("¥0.00");

                // Integer division rounds down: goodsNum 5 and giveRule 2 give 2. A giveRule of 0
                // gives 0 instead of dividing by zero.
                int multiple = giveRule == 0 ? 0 : goodsNum / giveRule;

                // With a prior choice and the threshold met, the shown quantity is stock times
                // multiple, e.g. stock 1 and multiple 2 gives "x2". Otherwise the raw stock is shown.
                if(myBean!=null&&(giveRule<=goodsNum)){
                commonProduct_num.setText("x" + productListBean.getStock() * multiple);
                }else{
                    commonProduct_num.setText("x" + productListBean.getStock());
                }
                //添加view
                holder.linearAddViews.addView(productView);
            }
        }


        return view;
    }

    /**
     * Holds the four row views, found once by ButterKnife.bind and reused on every rebind of the
     * recycled row.
     */
    static class ViewHolder {
        @BindView(R.id.zuheImage)
        ImageView zuheImage;
        @BindView(R.id.zuheNumber)
        TextView zuheNumber;
        @BindView(R.id.linear_addViews)
        LinearLayout linearAddViews;
        @BindView(R.id.linear_zuhe)
        LinearLayout linear_zuhe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
