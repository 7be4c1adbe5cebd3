/*
 * A ListView adapter for search results that shows each product's image, its name with spec, an
 * advertising line and a price. Items with an activityId show ruleDescription and activityPrice.
 * Other items show remark and goodsPrice. Child views are looked up once per inflated row and kept
 * in a ViewHolder stored in the view tag.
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

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomePageSearchListBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class HomePageSearchAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference from the constructor. A null list gives zero rows in getCount, but getItem
     * and getView do not check for null.
     */
    List<HomePageSearchListBean.DataBean.PageContentBean> pageContentBeanList;

    public HomePageSearchAdapter(Context context, List<HomePageSearchListBean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }


    @Override
    public int getCount() {
        return pageContentBeanList==null?0:pageContentBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return pageContentBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Views are looked up only when a new row is inflated. Recycled rows reuse the holder from
        // their tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homepage_search, null);
            viewHolder = new ViewHolder();
             viewHolder.partner_raiders_img =view.findViewById(R.id.partner_raiders_img);
            viewHolder. partner_raiders_name =view.findViewById(R.id.partner_raiders_name);
            viewHolder. partner_raiders_guanggao =view.findViewById(R.id.partner_raiders_guanggao);
            viewHolder. partner_raiders_price =view.findViewById(R.id.partner_raiders_price);
            viewHolder. partner_raiders_oldprice =view.findViewById(R.id.partner_raiders_oldprice);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        HomePageSearchListBean.DataBean.PageContentBean pageContentBeans=pageContentBeanList.get(i);
        List<HomePageSearchListBean.DataBean.PageContentBean.GoodsImagesBean> goodsImages=pageContentBeans.getGoodsImages();
        String goodesImgUrl;
        // Cleared before loading so a recycled row never keeps the previous product's picture.
        viewHolder.partner_raiders_img.setImageDrawable(null);
        // Each image with a non-empty URL and referTarget 1 is loaded into the same view, in list
        // order, with 8 passed through to MyGlideUtils.
        for (int j = 0; j < goodsImages.size(); j++) {
            goodesImgUrl = goodsImages.get(j).getAccessUrl();
            int referTarget = goodsImages.get(j).getReferTarget();
            if (!TextUtils.isEmpty(goodesImgUrl)&&referTarget==1){
                MyGlideUtils.setImagePic(context,goodesImgUrl,viewHolder. partner_raiders_img,8);
            }
        }
        //商品名称+规格
        String goodsName=pageContentBeans.getGoodsName();
        String goodsSpec=pageContentBeans.getGoodsSpec();
        // Concatenation shows a null name or spec as the text "null".
        viewHolder. partner_raiders_name.setText(goodsName+" "+goodsSpec);
        // A non-empty activityId selects the activity text and price. For example, with an
        // activityId set, the row shows ruleDescription and activityPrice even when remark and
        // goodsPrice are present.
        if (!TextUtil.myIsEmpty(pageContentBeans.getActivityId())){
            String ruleDescription=pageContentBeans.getRuleDescription();//活动广告词
            String activityPrice=pageContentBeans.getActivityPrice();//活动价格
            viewHolder.partner_raiders_guanggao.setText(TextUtil.IsEmptyAndGetStr(ruleDescription));
            // The price string goes to fuhaoLessPrice as received, without the hasTwopoint
            // formatting the other adapters apply.
            MoneyUtil.fuhaoLessPrice(viewHolder.partner_raiders_price,activityPrice);
        }else {
            String remark=pageContentBeans.getRemark();//广告词
            String goodsPrice=pageContentBeans.getGoodsPrice();//商品价格
            viewHolder.partner_raiders_guanggao.setText(TextUtil. IsEmptyAndGetStr(remark));
            // Non-activity items show goodsPrice and the remark text.
            MoneyUtil.fuhaoLessPrice(viewHolder.partner_raiders_price,goodsPrice);
        }
        return view;
    }

    /**
     * A plain holder whose fields are assigned by getView when a row is first inflated.
     */
    static class ViewHolder {
        ImageView partner_raiders_img;
        TextView partner_raiders_name,
                partner_raiders_guanggao,
                partner_raiders_price,
                partner_raiders_oldprice;

    }
}
