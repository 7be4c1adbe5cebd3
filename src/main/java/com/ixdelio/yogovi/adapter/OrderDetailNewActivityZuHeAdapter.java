/*
 * Binds each sub-order of an order detail to a row view for an AdapterView. Rows whose
 * suborderType is 1 get the full binding: picture, name with specification, quantity, delivery
 * badges, a return-state icon and a logistics button. A click on that button passes the row's
 * suborderCode to the registered OnItemseeWuliuListener. Any other suborderType gets its own view
 * type, and its rows are inflated but filled only in the customer-service block. A non-empty
 * userId hides that block on every row.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

public class OrderDetailNewActivityZuHeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read on every call. getCount treats null as empty, while the other lookups index it
     * directly.
     */
    List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList;
    /**
     * Public and may be null. The logistics click checks it at click time, so it can be set before
     * or after rows are bound.
     */
    public OnItemseeWuliuListener onItemseeWuliuListener;
    /**
     * Only its emptiness matters here: when non-empty, getView hides the customer-service block on
     * each row.
     */
    String userId;
    int statusValue;

    public OrderDetailNewActivityZuHeAdapter(Context context, List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList,int statusValue,String userId) {
        this.context = context;
        this.subOrdersBeanList = subOrdersBeanList;
        this.userId = userId;
        this.statusValue = statusValue;
    }

    @Override
    public int getViewTypeCount() {
        //返回不同item的种类数

        return 2;
    }

    /**
     * Maps suborderType 1 to type 0 and any other value to type 1, both below the count of 2
     * above. The list recycles views only within a type, so a row filled for type 0 is never
     * handed back for a type-1 row, which getView leaves unfilled.
     */
    @Override
    public int getItemViewType(int position) {
        return subOrdersBeanList.get(position).getSuborderType() == 1 ? 0 : 1;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks the indexing methods for a
        // position in it.
        return subOrdersBeanList == null ? 0 : subOrdersBeanList.size();

    }

    @Override
    public Object getItem(int position) {
        return subOrdersBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder orderViewHolder = new OrderViewHolder();
        // The new holder is kept only when a view is inflated; for a recycled view it is replaced
        // by the one stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_orderdetaillist_zuhe,null);
            orderViewHolder.stockorder_list_item_img = (ImageView) convertView.findViewById(R.id.stockorder_list_item_img);
            orderViewHolder.linear_order = (LinearLayout) convertView.findViewById(R.id.linear_order);
            orderViewHolder.linear_huodong = (LinearLayout) convertView.findViewById(R.id.linear_huodong);
            orderViewHolder.stockorder_list_item_name = (TextView) convertView.findViewById(R.id.stockorder_list_item_name);
            orderViewHolder.commonProduct_num = (TextView) convertView.findViewById(R.id.orderDetailgoodsNum);
            orderViewHolder.order_detail_retail_cusServiceLinear = (LinearLayout) convertView.findViewById(R.id.order_detail_retail_cusServiceLinear);
            orderViewHolder.order_detail_retail_wuliu = (TextView) convertView.findViewById(R.id.order_detail_retail_wuliu);
            orderViewHolder.linear_xuNi = (LinearLayout) convertView.findViewById(R.id.linear_xuNi);
            orderViewHolder.rukuImg = (ImageView) convertView.findViewById(R.id.rukuImg);
            orderViewHolder.zitiImg = (ImageView) convertView.findViewById(R.id.zitiImg);
            orderViewHolder.kuaidiImg = (ImageView) convertView.findViewById(R.id.kuaidiImg);
            orderViewHolder.baoyouImg = (ImageView) convertView.findViewById(R.id.baoyouImg);
            orderViewHolder.yituihuoImg = (ImageView) convertView.findViewById(R.id.yituiImg);

            // The tag carries the holder, so later calls with this recycled view skip the
            // findViewById lookups.
            convertView.setTag(orderViewHolder);

        } else {
            orderViewHolder = (OrderViewHolder) convertView.getTag();
        }

        OrderDetailNewBean.DataBean.SubOrdersBean lineItemBean = subOrdersBeanList.get(position);
        int suborderType = lineItemBean.getSuborderType();//1 正常商品  2 活动商品


        int deliveryState = lineItemBean.getDeliveryState();//0未下单 1已下单
        int goodsProperty = lineItemBean.getGoodsProperty();
        int canReturn = lineItemBean.getCanReturn();//是否允许退货:0=不允许,1=允许
        String suborderCode = lineItemBean.getSuborderCode();//子订单号
        String returnCode = lineItemBean.getReturnCode();
        int goodsNum = lineItemBean.getGoodsNum();
        int liftSelf = lineItemBean.getLiftSelf();
        int transType = lineItemBean.getTransType();
        int isVirtual = lineItemBean.getIsVirtual();

        // Only normal sub-orders are filled. Each branch below sets visibility both ways because
        // the view may come from another type-0 row.
        if (suborderType==1){
            MyGlideUtils.setImagePic(context,lineItemBean.getGoodsPicture(), orderViewHolder.stockorder_list_item_img);
            orderViewHolder.stockorder_list_item_name.setText(lineItemBean.getGoodsName()+" "+lineItemBean.getSpecification());
            orderViewHolder.commonProduct_num.setText(goodsNum+"");
            // All four badges start hidden, so only the ones chosen by the checks below remain
            // visible on a recycled row.
            orderViewHolder.baoyouImg.setVisibility(View.GONE);
            orderViewHolder.kuaidiImg.setVisibility(View.GONE);
            orderViewHolder.rukuImg.setVisibility(View.GONE);
            orderViewHolder.zitiImg.setVisibility(View.GONE);

            // isVirtual 1 hides linear_xuNi; every other value, including 0, shows it.
            if (isVirtual==1){
                orderViewHolder.linear_xuNi.setVisibility(View.GONE);
            }else {
                orderViewHolder.linear_xuNi.setVisibility(View.VISIBLE);

            }

            // Self-pickup wins over goodsProperty: with liftSelf 1 only zitiImg shows. Otherwise,
            // goodsProperty 1 with transType 2 shows kuaidiImg and baoyouImg, goodsProperty 2
            // shows rukuImg, and any other goodsProperty leaves all badges hidden.
            if (liftSelf==1){//自提
                orderViewHolder.zitiImg.setVisibility(View.VISIBLE);
            }else {
                if (goodsProperty==1){//实体
                    orderViewHolder.kuaidiImg.setVisibility(View.VISIBLE);
                    // The free-shipping badge appears only together with the courier badge, for
                    // physical goods with transType 2.
                    if (transType==2){
                        orderViewHolder.baoyouImg.setVisibility(View.VISIBLE);
                    }

                }else if(goodsProperty==2){//电子
                    orderViewHolder.rukuImg.setVisibility(View.VISIBLE);
                }
            }

            //退货状态
            int returnState = lineItemBean.getReturnState();//退货状态 0、无退货，1、完成,2、进行中
            // Logistics is offered only for ordered physical goods not set to self-pickup. For
            // example, deliveryState 1, goodsProperty 1 and liftSelf 0 give true, while the same
            // item with liftSelf 1 gives false.
            boolean canSeeWuliu = (deliveryState == 1 && goodsProperty == 1 && liftSelf != 1);
            if (canSeeWuliu) {//显示
                orderViewHolder.order_detail_retail_cusServiceLinear.setVisibility(View.VISIBLE);
                orderViewHolder.order_detail_retail_wuliu.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.order_detail_retail_cusServiceLinear.setVisibility(View.GONE);
                orderViewHolder.order_detail_retail_wuliu.setVisibility(View.GONE);
            }
            // States 2 and 1 put different icons into the same ImageView. 0 or any other value
            // hides it, so a recycled row drops an earlier icon.
            if (returnState == 2) {
                orderViewHolder.yituihuoImg.setImageResource(R.mipmap.icon_tuihuoing);
                orderViewHolder.yituihuoImg.setVisibility(View.VISIBLE);
            } else if (returnState == 1) {
                orderViewHolder.yituihuoImg.setImageResource(R.mipmap.icon_yituihuo);
                orderViewHolder.yituihuoImg.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.yituihuoImg.setVisibility(View.GONE);
            }
            // Set on every bind, so the recycled TextView reports this row's suborderCode rather
            // than the one captured for an earlier row.
            orderViewHolder.order_detail_retail_wuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemseeWuliuListener!=null){
                        onItemseeWuliuListener.seeWuliu(suborderCode);
                    }
                }
            });
        }


        // Runs after the logistics check, so a non-empty userId overrides a VISIBLE set above. It
        // applies to rows of either type.
        if (!TextUtils.isEmpty(userId)){
            orderViewHolder.order_detail_retail_cusServiceLinear.setVisibility(View.GONE);

        }

        return convertView;
    }

    /**
     * Replacing or clearing the listener also affects rows already on screen, since each click
     * reads the field.
     */
    public void setOnItemseeWuliuListener(OnItemseeWuliuListener onItemseeWuliuListener) {
        this.onItemseeWuliuListener = onItemseeWuliuListener;
    }

    public interface OnItemseeWuliuListener{
        void seeWuliu(String suborderCode);
    }

    /**
     * Holds the child views found once per inflated row, so rebinding a recycled row needs no
     * lookups.
     */
    static class OrderViewHolder{
        LinearLayout linear_order;
        LinearLayout linear_huodong;
        ImageView stockorder_list_item_img;
        ImageView yituihuoImg;
        TextView stockorder_list_item_name;
        TextView commonProduct_num;
        LinearLayout order_detail_retail_cusServiceLinear;
        TextView order_detail_retail_wuliu;
        LinearLayout linear_xuNi;
        ImageView rukuImg,zitiImg,kuaidiImg,baoyouImg;
    }
}
