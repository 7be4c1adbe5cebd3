/*
 * Shows a list of shop items in a ListView, one row per DataBean. Each row shows an image, a name
 * with its spec, a price, a status overlay, a selection mark and a quantity stepper. getView
 * reuses a ViewHolder stored in the row's tag and rebinds every view from the bean at that
 * position. Quantity changes are clamped, written back into the bean and reported through
 * OnChangedTextListener. Select, delete and detail taps report only the row position, and the
 * registered listeners act on it. The caller owns the list and must pass a new one through
 * setDataBeanList for the rows to change.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.AddShopListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.ShopNumTextView;

import java.util.List;

public class AddShopListAdapter extends BaseAdapter {

    /**
     * Shared with the caller; a quantity edit writes straight into these beans, so the caller sees
     * the new count without copying.
     */
    List<AddShopListBean.DataBean> dataBeanList;
    Context context;
    /**
     * Lower bound passed to each row's number view.
     */
    int minNum=1;
    /**
     * Upper bound for rows whose stock restriction is off.
     */
    int maxNum=999;
    /**
     * A null list is ignored, so the previous data and rows stay. A non-null list replaces the old
     * one and redraws every visible row.
     */
    public void setDataBeanList(List<AddShopListBean.DataBean> dataBeanList) {
        if (dataBeanList!=null){
            this.dataBeanList=dataBeanList;
            notifyDataSetChanged();
        }
    }

    public AddShopListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // Zero rows until a list has been set.
        return dataBeanList==null?0:dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when the ListView has no recycled view; otherwise the holder
        // saved in the tag is reused, so no child lookups run again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addshoplist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final  AddShopListBean.DataBean dataBean = dataBeanList.get(position);
        List<AddShopListBean.DataBean.GoodsImagesBean> goodsImages = dataBean.getGoodsImages();
        // Clearing first keeps a recycled row from showing the previous item's picture when this
        // item has no image with referTarget 1.
        viewHolder.commonProductImg.setImageDrawable(null);
        if (goodsImages!=null&&goodsImages.size()>0){
            for (AddShopListBean.DataBean.GoodsImagesBean goodsImagesBean:goodsImages){
                String accessUrl = goodsImagesBean.getAccessUrl();
                int referTarget = goodsImagesBean.getReferTarget();
                // Only images with referTarget 1 are loaded. With several such images, each one is
                // requested into the same view, one after another.
                if (referTarget==1) {
                    MyGlideUtils.setImagePic(context,accessUrl, viewHolder.commonProductImg);
                }
            }
         }
        String goodsName = dataBean.getGoodsName();
        String goodsSpec = dataBean.getGoodsSpec();
        // A null name or spec is concatenated as the text "null".
        viewHolder.commonProductName.setText(goodsName + " " +  goodsSpec);

        String activityId = dataBean.getActivityId();
        // An item with no activityId shows goodsCurPrice; an item with an activityId shows
        // activityPrice instead.
        if (TextUtil.myIsEmpty(activityId)) {
            String goodsCurPrice = dataBean.getGoodsCurPrice();
            viewHolder.commonProductPrice.setText("¥" + NumFormatUtil.hasTwopoint(goodsCurPrice));
        }else{
            String activityPrice = dataBean.getActivityPrice();
            viewHolder.commonProductPrice.setText("¥" + NumFormatUtil.hasTwopoint(activityPrice));
        }

        int goodsNum = dataBean.getGoodsNum();
        int selectState = dataBean.getSelectState();
        // Starts at maxNum (999); the stock restriction below may replace it.
        int restrictMax = maxNum;

        // When activityStockRestrict is 1, the cap becomes stock. An item with no activityId uses
        // goodsStock, and an item with one uses activityTotalStock. For example, restrict 1 with
        // goodsStock 5 gives a cap of 5, while restrict 0 keeps 999.
        if (dataBean.getActivityStockRestrict() == 1) {
            //活动商品受商品库存限制
            if (TextUtils.isEmpty(activityId)) {
                restrictMax = dataBean.getGoodsStock();
            } else {
                restrictMax = dataBean.getActivityTotalStock();
            }
        }
        // Copied into a final local so the quantity callback below can read this row's cap.
        final int rowMaxNum = restrictMax;
        int goodsStatus = dataBean.getGoodsStatus();
        // Status 0 hides the overlay. Statuses 1 and 2 each show their own image, and every other
        // value falls through to the last image.
        if (goodsStatus == 0) {
            //正常
            viewHolder.commonProductImgAbove.setVisibility(View.GONE);
        } else if (goodsStatus == 1) {
            //下架
            viewHolder.commonProductImgAbove.setVisibility(View.VISIBLE);
            viewHolder.commonProductImgAbove.setImageResource(R.mipmap.product_xiajia); //已下架
        } else if (goodsStatus == 2) {
            //售罄
            viewHolder.commonProductImgAbove.setVisibility(View.VISIBLE);
            viewHolder.commonProductImgAbove.setImageResource(R.mipmap.product_shouqin);
        } else {
            //即将开售
            viewHolder.commonProductImgAbove.setVisibility(View.VISIBLE);
            viewHolder.commonProductImgAbove.setImageResource(R.mipmap.product_jijiangkaishou); //即将开售
        }
        //设置数字
        viewHolder.shopNumTextView.setMinNum(minNum);
        // The bounds are set before setNum, so the number view receives the current goodsNum with
        // this row's limits already in place.
        viewHolder.shopNumTextView.setMaxNum(rowMaxNum);
        viewHolder.shopNumTextView.setNum(goodsNum);
        // A new listener is passed on every bind. It captures this row's dataBean and position,
        // not those of the item the recycled view showed before.
        viewHolder.shopNumTextView.getBuyNum(new ShopNumTextView.NumChangeListener() {
            @Override
            public void getNum(int allNum) {
                // Values of 1 or less become 1, whatever minNum holds.
                if (allNum<=1){
                    allNum=1;
                }
                // Applied after the lower clamp. With a cap of 5, an input of 12 becomes 5. With a
                // cap of 0 (no stock), even the input 1 ends as 0.
                if (allNum>rowMaxNum){
                    allNum=rowMaxNum;
                }
                // The clamped count is stored in the shared bean before the owner is notified, so
                // the listener reads the updated value.
                dataBean.setGoodsNum(allNum);
                if (onChangedTextListener!=null){
                    onChangedTextListener.onChangedTextListener(dataBean,position);
                }
            }
        });

        //设置是否选中
        if (selectState == 1) {
            // Only selectState 1 shows the selected image; any other value shows the unselected
            // one.
            viewHolder.selectImg.setImageResource(R.mipmap.deal_select);
        } else {
            viewHolder.selectImg.setImageResource(R.mipmap.deal_noselect);
        }
        // The adapter does not change selectState itself. It reports the position, and the owner
        // must update the bean and refresh the list.
        viewHolder.linearSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onSelect(position);

            }
        });
        //点击删除事件
        viewHolder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no delete listener is registered.
                if (onItemDelListener!=null){
                    onItemDelListener.goDel(position);
                }
            }
        });
        // Tapping the row body reports the position to the detail listener, if one is set.
        viewHolder.linear_addshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemProductDetailListener!=null){
                    onItemProductDetailListener.goProductDetail(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_huodong)
        TextView textHuodong;
        @BindView(R.id.daytime)
        TextView daytime;
        @BindView(R.id.hourtime)
        TextView hourtime;
        @BindView(R.id.hourpoint)
        TextView hourpoint;
        @BindView(R.id.mintime)
        TextView mintime;
        @BindView(R.id.minpoint)
        TextView minpoint;
        @BindView(R.id.secondtime)
        TextView secondtime;
        @BindView(R.id.linear_downTime2)
        LinearLayout linearDownTime2;
        @BindView(R.id.linear_downTime)
        LinearLayout linearDownTime;
        @BindView(R.id.selectImg)
        ImageView selectImg;
        @BindView(R.id.linear_selectImg)
        LinearLayout linearSelectImg;
        @BindView(R.id.commonProduct_img)
        ImageView commonProductImg;
        @BindView(R.id.commonProduct_img_above)
        ImageView commonProductImgAbove;
        @BindView(R.id.commonProduct_name)
        TextView commonProductName;
        @BindView(R.id.commonProduct_slogan)
        TextView commonProductSlogan;
        @BindView(R.id.commonProduct_price)
        TextView commonProductPrice;
        @BindView(R.id.confirm_order_retail_shopViewcombu_num)
        ShopNumTextView shopNumTextView;
        @BindView(R.id.delImg)
        ImageView delImg;
        @BindView(R.id.manzengTextView)
        TextView manzengTextView;
        @BindView(R.id.linear_manzeng)
        LinearLayout linearManzeng;
        @BindView(R.id.linear_addshop)
        LinearLayout linear_addshop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the position of a row whose selection area was tapped.
     */
    public interface OnItemSelectListener{
        void onSelect(int rootposition);
    }
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Called after a row's quantity has been clamped and stored. It receives the same bean
     * instance the list holds.
     */
    private OnChangedTextListener onChangedTextListener;

    public interface OnChangedTextListener{
        void onChangedTextListener(AddShopListBean.DataBean dataBean, int rooatPosition);
    }

    public void setOnChangedTextListener(OnChangedTextListener onChangedTextListener) {
        this.onChangedTextListener = onChangedTextListener;
    }
    /**
     * Receives the position of a row whose delete image was tapped.
     */
    private OnItemDelListener onItemDelListener;

    public void setOnItemDelListener(OnItemDelListener onItemDelListener) {
        this.onItemDelListener = onItemDelListener;
    }

    //点击删除
    public interface  OnItemDelListener{
        void goDel(int rooatPosition);
    }
    /**
     * Receives the position of a row whose body was tapped.
     */
    public OnItemProductDetailListener onItemProductDetailListener;

    public void setOnItemProductDetailListener(OnItemProductDetailListener onItemProductDetailListener) {
        this.onItemProductDetailListener = onItemProductDetailListener;
    }
    //点击商品
    public interface  OnItemProductDetailListener{
        void goProductDetail(int rooatPosition);
    }

}
