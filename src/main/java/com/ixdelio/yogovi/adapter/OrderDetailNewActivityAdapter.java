/*
 * Renders the sub-orders of one order as rows of two kinds: entries whose suborderType is 1 use
 * the goods layout, all others the gift layout. getItemViewType makes the split, and getView
 * inflates and caches the matching holder, then sets picture, name, quantity, delivery icons,
 * return badge and after-sales buttons from each bean. The order status and user id passed to the
 * constructor apply to every row: the status decides whether return actions appear, and a
 * non-empty user id hides the customer-service bar. Button taps go to four optional listeners,
 * each set through a public field or setter and ignored while null.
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
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class OrderDetailNewActivityAdapter extends BaseAdapter {

    /**
     * Used both to inflate row layouts and to load pictures through MyGlideUtils.
     */
    private Context context;
    List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList;
    /**
     * Fixed at construction; only the values 31, 41 and 50 turn on the return or return-detail
     * button on goods rows.
     */
    int statusValue;//订单的状态值
    /**
     * Only tested for emptiness in getView; its contents are never read.
     */
    String userId;

    public OrderDetailNewActivityAdapter(Context context, List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList, int statusValue, String userId) {
        this.context = context;
        this.subOrdersBeanList = subOrdersBeanList;
        this.userId = userId;
        this.statusValue = statusValue;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return subOrdersBeanList == null ? 0 : subOrdersBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return subOrdersBeanList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever entries are inserted or removed.
        return i;
    }


    /**
     * Both values must stay between 0 and getViewTypeCount() minus 1, since ListView uses them to
     * index its pools of recycled rows.
     */
    public static final int TYPE_Order = 0;
    public static final int TYPE_ManZeng = 1;

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns; ListView then only
        // passes getView a recycled row inflated for the same type, which is what lets getView
        // cast the tag to that type's holder.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int suborderType = subOrdersBeanList.get(position).getSuborderType();
        // Any suborderType other than 1, such as 0 or 2, maps to the gift type; getView branches
        // on the same suborderType == 1 test, so both must change together or the holder used
        // later will be null.
        return suborderType == 1 ? TYPE_Order : TYPE_ManZeng;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        int type = getItemViewType(i);
        // Only the holder for this row's type gets assigned; the other stays null, so every later
        // use must sit inside the branch for that type.
        OrderViewHolder orderViewHolder = null;
        ManzengViewHolder manzengViewHolder = null;
        if (view == null) {
            //对ViewHolder进行实例化
            if (type == TYPE_Order) {//订单
                // The goods layout and its holder are created only for rows that arrive without a
                // view to reuse.
                view = LayoutInflater.from(context).inflate(R.layout.item_orderdetaillist, null);//加载的是页面
                orderViewHolder = new OrderViewHolder();


                orderViewHolder.linear_order = (LinearLayout) view.findViewById(R.id.linear_order);
                orderViewHolder.linear_huodong = (LinearLayout) view.findViewById(R.id.linear_huodong);
                orderViewHolder.activityNameTextView = (TextView) view.findViewById(R.id.activityNameTextView);

                orderViewHolder.stockorder_list_item_img = (ImageView) view.findViewById(R.id.stockorder_list_item_img);
                orderViewHolder.yituihuoImg = (ImageView) view.findViewById(R.id.yituiImg);
                orderViewHolder.jifenTextView = (TextView) view.findViewById(R.id.jifenTextView);

                orderViewHolder.stockorder_list_item_name = (TextView) view.findViewById(R.id.stockorder_list_item_name);
                orderViewHolder.commonProduct_num = (TextView) view.findViewById(R.id.commonProduct_num);
                orderViewHolder.stockorder_list_item_price = (TextView) view.findViewById(R.id.stockorder_list_item_price);


                orderViewHolder.order_detail_retail_cusServiceLinear = (LinearLayout) view.findViewById(R.id.order_detail_retail_cusServiceLinear);
                orderViewHolder.order_detail_retail_wuliu = (TextView) view.findViewById(R.id.order_detail_retail_wuliu);
                orderViewHolder.order_detail_retail_retrunGoods = (TextView) view.findViewById(R.id.order_detail_retail_retrunGoods);
                orderViewHolder.order_detail_retail_retrunDetail = (TextView) view.findViewById(R.id.order_detail_retail_retrunDetail);


                orderViewHolder.linear_xuNi = (LinearLayout) view.findViewById(R.id.linear_xuNi);
                orderViewHolder.rukuImg = (ImageView) view.findViewById(R.id.rukuImg);
                orderViewHolder.zitiImg = (ImageView) view.findViewById(R.id.zitiImg);
                orderViewHolder.kuaidiImg = (ImageView) view.findViewById(R.id.kuaidiImg);
                orderViewHolder.baoyouImg = (ImageView) view.findViewById(R.id.baoyouImg);

                view.setTag(orderViewHolder);
            } else {//满增赠品
                view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail_zengpin, null);//加载的是页面
                manzengViewHolder = new ManzengViewHolder();

                manzengViewHolder.linear_zengpin = (LinearLayout) view.findViewById(R.id.linear_zengpin);
                manzengViewHolder.zengpin_img = (ImageView) view.findViewById(R.id.zengpin_img);
                manzengViewHolder.yituiZengPinImg = (ImageView) view.findViewById(R.id.yituiZengPinImg);

                manzengViewHolder.zengpin_name = (TextView) view.findViewById(R.id.zengpin_name);
                manzengViewHolder.zengpin_num = (TextView) view.findViewById(R.id.zengpin_num);
                manzengViewHolder.zengpin_cusServiceLinear = (LinearLayout) view.findViewById(R.id.zengpin__cusServiceLinear);
                manzengViewHolder.zengpin_wuliu = (TextView) view.findViewById(R.id.zengpin_wuliu);

                manzengViewHolder.linear_xuNi = (LinearLayout) view.findViewById(R.id.linear_xuNi);
                manzengViewHolder.rukuImg = (ImageView) view.findViewById(R.id.rukuImg);
                manzengViewHolder.zitiImg = (ImageView) view.findViewById(R.id.zitiImg);
                manzengViewHolder.kuaidiImg = (ImageView) view.findViewById(R.id.kuaidiImg);
                manzengViewHolder.baoyouImg = (ImageView) view.findViewById(R.id.baoyouImg);

                view.setTag(manzengViewHolder);
            }
        } else {
            if (type == TYPE_Order) {//获取控件

                // A recycled row was inflated for this same type, so its tag is an OrderViewHolder
                // here and a ManzengViewHolder in the other branch.
                orderViewHolder = (OrderViewHolder) view.getTag();
            } else {//获取控件

                manzengViewHolder = (ManzengViewHolder) view.getTag();
            }
        }

        final OrderDetailNewBean.DataBean.SubOrdersBean childrenBean = subOrdersBeanList.get(i);
        //获取商品类型
        int suborderType = childrenBean.getSuborderType();
        //发货状态
        int deliveryState = childrenBean.getDeliveryState();
        //是否零售 商品属性（1=零售，2=贸易）
        int goodsProperty = childrenBean.getGoodsProperty();
        // 是否显示 售后按钮
        int canReturn = childrenBean.getCanReturn();// 是否可退货：0不可，1可
        // suborderCode, returnCode and the position i are final because the click listeners
        // created further down capture them.
        final String suborderCode = childrenBean.getSuborderCode();
        final String returnCode = childrenBean.getReturnCode();
        //商品数量
        int goodsNum = childrenBean.getGoodsNum();
        //是否自提（1是，0否）
        int liftSelf = childrenBean.getLiftSelf();
        //0=无效1=快递到付2=包邮
        int transType = childrenBean.getTransType();
        //是否虚拟物品0 不是  1  是
        int isVirtual = childrenBean.getIsVirtual();
        //为1是零售商品
        if (suborderType == 1) {
            //商品图片
            MyGlideUtils.setImagePic(context, childrenBean.getGoodsPicture(), orderViewHolder.stockorder_list_item_img);
            orderViewHolder.stockorder_list_item_name.setText(childrenBean.getGoodsName() + " " + childrenBean.getSpecification());
            orderViewHolder.commonProduct_num.setText("数量:" + goodsNum);
            orderViewHolder.stockorder_list_item_price.setText("¥" + NumFormatUtil.hasTwopoint(childrenBean.getGoodsPrice()));
            //活动id和活动名称
            String activityId = childrenBean.getActivityId();
            String activityName = childrenBean.getActivityName();
            // The activity strip appears whenever activityId is non-empty per TextUtil.myIsEmpty,
            // and then shows activityName even if that name is empty.
            if (!TextUtil.myIsEmpty(activityId)) {
                orderViewHolder.linear_huodong.setVisibility(View.VISIBLE);
                orderViewHolder.activityNameTextView.setText(activityName);
            } else {
                orderViewHolder.linear_huodong.setVisibility(View.GONE);
            }

            //虚拟数量展示
            orderViewHolder.baoyouImg.setVisibility(View.GONE);
            // Together with the line before, all four delivery icons start hidden because a
            // recycled row may still show icons from another sub-order; the branches below turn on
            // only those that apply.
            orderViewHolder.kuaidiImg.setVisibility(View.GONE);
            orderViewHolder.rukuImg.setVisibility(View.GONE);
            orderViewHolder.zitiImg.setVisibility(View.GONE);
            // Only isVirtual 1 hides linear_xuNi; 0 or any other value shows it.
            if (isVirtual == 1) {
                orderViewHolder.linear_xuNi.setVisibility(View.GONE);
            } else {//实物
                orderViewHolder.linear_xuNi.setVisibility(View.VISIBLE);
            }
            // Self-pickup takes precedence. Otherwise retail (1) shows express, plus free shipping
            // when transType is 2. Trade (2) shows the warehousing icon. Any other property shows
            // no icon.
            if (liftSelf == 1) {
                orderViewHolder.zitiImg.setVisibility(View.VISIBLE);
            } else {//不是自提
                if (goodsProperty == 1) {
                    orderViewHolder.kuaidiImg.setVisibility(View.VISIBLE);
                    if (transType == 2) {//包邮
                        orderViewHolder.baoyouImg.setVisibility(View.VISIBLE);
                    }
                } else if (goodsProperty == 2) {
                    orderViewHolder.rukuImg.setVisibility(View.VISIBLE);
                }
            }

            //售后状态0未申请 1已退货 2待退货申请审核
            int returnState = childrenBean.getReturnState();

            int getPoint = childrenBean.getGetPoint();

            // Points shown are per-unit points times quantity, e.g. getPoint 5 with goodsNum 3
            // gives "赠送15积分"; a value of 0 hides the text.
            if (getPoint == 0) {
                orderViewHolder.jifenTextView.setVisibility(View.GONE);
            } else {
                orderViewHolder.jifenTextView.setVisibility(View.VISIBLE);
                orderViewHolder.jifenTextView.setText("积分: 赠送" + (getPoint * goodsNum) + "积分");
            }
            /**
             * 查看物流：零售快递商品、不是自提、已发货（deliveryState = 1）
             *
             * 状态31、41、50时：售后未申请显示退货，已申请显示售后详情
             * 以上任一按钮显示时才显示售后栏
             */
            boolean canSeeWuliu = false;
            boolean canRequest = false; //可申请退货
            boolean canSeeDetail = false;
            // E.g. deliveryState 1, goodsProperty 1, liftSelf 0 gives true; the same goods with
            // liftSelf 1, or with deliveryState 0, gives false.
            canSeeWuliu = (deliveryState == 1 && goodsProperty == 1 && liftSelf != 1);

            // canRequest and canSeeDetail never both hold: returnState 0 sets the first, any other
            // value such as 1 or 2 sets the second, and a status other than 31, 41 or 50 sets
            // neither.
            if (statusValue == 31 || statusValue == 41 || statusValue == 50) {
                if (returnState == 0) {//未申请
                    canRequest = true;
                } else {//已申请
                    canSeeDetail = true;
                }
            }
            if (canSeeWuliu || canRequest || canSeeDetail) {
                orderViewHolder.order_detail_retail_cusServiceLinear.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.order_detail_retail_cusServiceLinear.setVisibility(View.GONE);
            }
            if (canSeeWuliu) {
                orderViewHolder.order_detail_retail_wuliu.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.order_detail_retail_wuliu.setVisibility(View.GONE);
            }

            if (canRequest) {
                orderViewHolder.order_detail_retail_retrunGoods.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.order_detail_retail_retrunGoods.setVisibility(View.GONE);
            }
            if (canSeeDetail) {
                orderViewHolder.order_detail_retail_retrunDetail.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.order_detail_retail_retrunDetail.setVisibility(View.GONE);
            }
            //售后状态0未申请 1已退货 2待退货申请审核
            if (returnState == 2) {//待退货申请审核   退货中
                orderViewHolder.yituihuoImg.setImageResource(R.mipmap.icon_tuihuoing);
                orderViewHolder.yituihuoImg.setVisibility(View.VISIBLE);
            } else if (returnState == 1) {//已退货
                orderViewHolder.yituihuoImg.setImageResource(R.mipmap.icon_yituihuo);
                orderViewHolder.yituihuoImg.setVisibility(View.VISIBLE);
            } else {
                orderViewHolder.yituihuoImg.setVisibility(View.GONE);
            }

            // Listeners are attached again on every call so a recycled row reports the codes and
            // position of the bean it now shows, not those of an earlier one.
            orderViewHolder.order_detail_retail_wuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemseeWuliuListener != null) {
                        onItemseeWuliuListener.seeWuliu(suborderCode);
                    }
                }
            });
            //退货
            orderViewHolder.order_detail_retail_retrunGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemReturnGoodsListener != null) {
                        // Passes the position instead of a code, so the receiver must look the
                        // sub-order up in the same list this adapter holds.
                        onItemReturnGoodsListener.returnOrderGoods(i);
                    }
                }
            });
            //详情
            orderViewHolder.order_detail_retail_retrunDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemReturnGoodsDetailListener != null) {
                        onItemReturnGoodsDetailListener.seeReturnDetail(returnCode);
                    }
                }
            });
        } else {//满增

            //图片
            MyGlideUtils.setImagePic(context, childrenBean.getGoodsPicture(), manzengViewHolder.zengpin_img);
            manzengViewHolder.zengpin_name.setText(childrenBean.getGoodsName() + " " + childrenBean.getSpecification());
            // Gift rows show getProductNum, not the goodsNum used on goods rows.
            manzengViewHolder.zengpin_num.setText("数量:" + childrenBean.getProductNum());

            // Same reset of the four delivery icons as on goods rows, followed by the same
            // self-pickup, retail and trade rules.
            manzengViewHolder.baoyouImg.setVisibility(View.GONE);
            manzengViewHolder.kuaidiImg.setVisibility(View.GONE);
            manzengViewHolder.rukuImg.setVisibility(View.GONE);
            manzengViewHolder.zitiImg.setVisibility(View.GONE);
            if (isVirtual == 1) {
                manzengViewHolder.linear_xuNi.setVisibility(View.GONE);
            } else {//实物
                manzengViewHolder.linear_xuNi.setVisibility(View.VISIBLE);
            }
            if (liftSelf == 1) {
                manzengViewHolder.zitiImg.setVisibility(View.VISIBLE);
            } else {//不是自提
                if (goodsProperty == 1) {
                    manzengViewHolder.kuaidiImg.setVisibility(View.VISIBLE);
                    if (transType == 2) {//包邮
                        manzengViewHolder.baoyouImg.setVisibility(View.VISIBLE);
                    }
                } else if (goodsProperty == 2) {
                    manzengViewHolder.rukuImg.setVisibility(View.VISIBLE);
                }
            }
            //查看物流和客服只针对零售的快递商品
            if (goodsProperty == 1) {
                // For retail gifts the logistics link and service bar appear together once
                // deliveryState is anything but 0 and liftSelf is not 1; e.g. deliveryState 1 with
                // liftSelf 0 shows both. Gifts of any other goodsProperty never show them.
                if (liftSelf == 1 || deliveryState == 0) {//自提或者未发货
                    manzengViewHolder.zengpin_wuliu.setVisibility(View.GONE);
                    manzengViewHolder.zengpin_cusServiceLinear.setVisibility(View.GONE);
                } else {
                    manzengViewHolder.zengpin_wuliu.setVisibility(View.VISIBLE);
                    manzengViewHolder.zengpin_cusServiceLinear.setVisibility(View.VISIBLE);
                }
            } else {
                manzengViewHolder.zengpin_wuliu.setVisibility(View.GONE);
                manzengViewHolder.zengpin_cusServiceLinear.setVisibility(View.GONE);
            }
            String orderCodeDonate = childrenBean.getOrderCodeDonate();
            // Hidden first so a recycled row drops a badge left by another gift.
            manzengViewHolder.yituiZengPinImg.setVisibility(View.GONE);
            // The gift's badge comes from the sub-order whose suborderCode equals its
            // orderCodeDonate, found by scanning the whole list on each bind; if several entries
            // match, the last one decides the badge.
            for (int i1 = 0; i1 < subOrdersBeanList.size(); i1++) {
                OrderDetailNewBean.DataBean.SubOrdersBean zengpinBean = subOrdersBeanList.get(i1);
                String zhengSuborderCode = zengpinBean.getSuborderCode();
                int returnState = zengpinBean.getReturnState();
                if (orderCodeDonate.equals(zhengSuborderCode)) {
                    if (returnState == 2) {//待退货申请审核   退货中
                        manzengViewHolder.yituiZengPinImg.setImageResource(R.mipmap.icon_tuihuoing);
                        manzengViewHolder.yituiZengPinImg.setVisibility(View.VISIBLE);
                    } else if (returnState == 1) {//已退货
                        manzengViewHolder.yituiZengPinImg.setImageResource(R.mipmap.icon_yituihuo);
                        manzengViewHolder.yituiZengPinImg.setVisibility(View.VISIBLE);
                    } else {
                        manzengViewHolder.yituiZengPinImg.setVisibility(View.GONE);
                    }
                }
            }

            //查看物流
            manzengViewHolder.zengpin_wuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemseeWuliuManzengListener != null) {
                        onItemseeWuliuManzengListener.seeManZengWuliu(suborderCode);
                    }
                }
            });
        }

        // Runs after both branches so it overrides the service-bar visibility chosen above; with a
        // null or empty userId that earlier choice stands.
        if (!TextUtils.isEmpty(userId)) {//有userId时隐藏客服
            // Uses the same suborderType test as the type split, so the holder touched here is the
            // one assigned for this row.
            if (suborderType == 1) {
                orderViewHolder.order_detail_retail_cusServiceLinear.setVisibility(View.GONE);
            } else {
                manzengViewHolder.zengpin_cusServiceLinear.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Also assigned by setOnItemseeWuliuListener; while null, logistics taps on goods rows do
     * nothing.
     */
    public OnItemseeWuliuListener onItemseeWuliuListener;

    public interface OnItemseeWuliuListener {
        void seeWuliu(String suborderCode);
    }

    /**
     * While null, taps on the return-detail button are ignored.
     */
    public OnItemReturnGoodsDetailListener onItemReturnGoodsDetailListener;

    public interface OnItemReturnGoodsDetailListener {
        void seeReturnDetail(String returnCode);
    }

    /**
     * Assigned by setOnItemseeManzengWuliuListener; while null, gift logistics taps are ignored.
     */
    public OnItemseeWuliuManzengListener onItemseeWuliuManzengListener;

    public interface OnItemseeWuliuManzengListener {
        void seeManZengWuliu(String suborderCode);
    }

    /**
     * While null, taps on the return button are ignored.
     */
    public OnItemReturnGoodsListener onItemReturnGoodsListener;

    public interface OnItemReturnGoodsListener {
        void returnOrderGoods(int position);
    }

    public void setOnItemReturnGoodsDetailListener(OnItemReturnGoodsDetailListener onItemReturnGoodsDetailListener) {
        this.onItemReturnGoodsDetailListener = onItemReturnGoodsDetailListener;
    }

    public void setOnItemseeWuliuListener(OnItemseeWuliuListener onItemseeWuliuListener) {
        this.onItemseeWuliuListener = onItemseeWuliuListener;
    }

    public void setOnItemseeManzengWuliuListener(OnItemseeWuliuManzengListener onItemseeWuliuManzengListener) {
        this.onItemseeWuliuManzengListener = onItemseeWuliuManzengListener;
    }

    public void setOnItemReturnGoodsListener(OnItemReturnGoodsListener onItemReturnGoodsListener) {
        this.onItemReturnGoodsListener = onItemReturnGoodsListener;
    }


    /**
     * Static, so holders keep no reference to the adapter; its last five fields use the same view
     * ids as the gift holder's, which is why both layouts share one set of delivery-icon rules.
     */
    static class OrderViewHolder {

        LinearLayout linear_order, linear_huodong;
        TextView activityNameTextView, jifenTextView;
        TextView stockorder_list_item_name, commonProduct_num, stockorder_list_item_price;
        ImageView stockorder_list_item_img, yituihuoImg;
        //售后按钮
        LinearLayout order_detail_retail_cusServiceLinear;
        TextView order_detail_retail_wuliu, order_detail_retail_retrunGoods, order_detail_retail_retrunDetail;
        //虚拟数量相关
        LinearLayout linear_xuNi;
        ImageView rukuImg, zitiImg, kuaidiImg, baoyouImg;

    }


    /**
     * Unlike the goods holder it has no price, points, activity or return-action views; its badge
     * is filled from another sub-order's return state.
     */
    static class ManzengViewHolder {

        LinearLayout linear_zengpin;
        TextView zengpin_name, zengpin_num;
        TextView zengpin_wuliu;
        ImageView zengpin_img, yituiZengPinImg;

        LinearLayout zengpin_cusServiceLinear;
        //虚拟数量相关
        LinearLayout linear_xuNi;
        ImageView rukuImg, zitiImg, kuaidiImg, baoyouImg;

    }

}
