/*
 * Feeds a RecyclerView with promotion rows: each HomeSalePromotBean in the list becomes one
 * inflated home_recomm_item showing a picture, a goods name and an activity name.
 * onCreateViewHolder inflates the layout, and VewHolder looks up its views once. onBindViewHolder
 * then fills them for a position. A tap on the row's LinearLayout is passed on, as that position,
 * to whatever RecommOnClickLinstner was given to setClick.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomeSalePromotBean;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.VewHolder> {
    /**
     * Held by reference, not copied; a null list gives zero items in getItemCount, but
     * onBindViewHolder reads it directly.
     */
    List<HomeSalePromotBean> list;
    private Context mContext;

    RecommOnClickLinstner mRecommOnClickLinstner;
   public void setClick( RecommOnClickLinstner l){
        mRecommOnClickLinstner=l;
    }
    public RecycleViewAdapter(List<HomeSalePromotBean> list, Context context) {
        this.list = list;
        this.mContext=context;
    }

    @Override
    public VewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recomm_item, null);
        VewHolder viewHolder=new VewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(VewHolder holder, int position) {

           HomeSalePromotBean homeSalePromotBean = list.get(position);
            //图片
           if(!TextUtils.isEmpty(homeSalePromotBean.getAccessUrl())){
               Picasso.with(mContext)
                       .load(homeSalePromotBean.getAccessUrl())
                       .into(holder.mImageView);
           }else{
               // Holders are reused across rows, so an empty URL cancels any load still aimed at
               // this ImageView and clears it; otherwise an earlier row's picture could arrive or
               // remain here.
               Picasso.with(mContext).cancelRequest(holder.mImageView);
               holder.mImageView.setImageDrawable(null);
           }
           //商品名称  活动简介
           holder.mTextViewGoodName.setText(TextUtil.IsEmptyAndGetStr(homeSalePromotBean.getGoodsName()));
           holder.mTextViewActiveName.setText(TextUtil.IsEmptyAndGetStr(homeSalePromotBean.getActivityName()));

           // A new listener is attached on every bind and captures the position being bound; the
           // callback field is read at click time, so setClick may be called after binding.
           holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mRecommOnClickLinstner!=null){
                        mRecommOnClickLinstner.setClik(position);

                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return  list==null?0:list.size();
    }



    /**
     * Caches the four child views of one item so that binding does not search the layout again.
     */
    public class   VewHolder extends RecyclerView.ViewHolder {
         ImageView mImageView;
         TextView mTextViewGoodName;
        TextView mTextViewActiveName;
        LinearLayout mLinearLayout;
        public VewHolder(View view){
            super(view);
            mImageView=(ImageView)view.findViewById(R.id.homepage_racomm_item_image);
            mTextViewGoodName=(TextView)view.findViewById(R.id.homepage_racomm_item_good);
            mTextViewActiveName=(TextView)view.findViewById(R.id.homepage_racomm_item_active);
            mLinearLayout=(LinearLayout) view.findViewById(R.id.home_recomm_list_item_linear);
        }

    }


    /**
     * Receives the adapter position of a tapped row.
     */
    public interface RecommOnClickLinstner{
       void setClik(int position);
   }


}
