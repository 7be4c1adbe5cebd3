/*
 * Feeds a RecyclerView with icon tiles; each tile shows an image, a title and a number badge from
 * one MyIconBean. onBindViewHolder writes the title and image and attaches a click listener that
 * passes the tile's title to the ItemClick callback. It then re-binds the holder's own QBadgeView
 * to the image with the item's count. The callback must be set through setItemClic before any tile
 * is clicked.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyIconBean;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyFragmentRecycleAdapter extends RecyclerView.Adapter<MyFragmentRecycleAdapter.MyViewHolder> {

    Context context;
    List<MyIconBean> myIconBeanList;
    ItemClick mItemClick;

    public void setItemClic(ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public MyFragmentRecycleAdapter(Context context, List<MyIconBean> myIconBeanList) {
        this.context = context;
        this.myIconBeanList = myIconBeanList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the item layout's root layout parameters unapplied.
        View view = LayoutInflater.from(context).inflate(R.layout.grid_recy_item_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Appending an empty string makes a null title show as the text "null".
        holder.mTextView.setText(myIconBeanList.get(position).getTitle() + "");


        holder.mImageView.setImageResource(myIconBeanList.get(position).getImgResource());
        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the title string, not the position, so callers tell tiles
                // apart by title.
                mItemClick.itemClick(myIconBeanList.get(position).getTitle() + "");
            }
        });


        String num = myIconBeanList.get(position).getNum();

        // Each holder keeps one badge view, which is bound to the image again on every bind.
        QBadgeView qBadgeView = holder.qBadgeView;

        // Only a non-empty count other than "0" is parsed. For example, "7" sets the badge to 7,
        // while "" or "0" takes the branch below with badge number 0. A non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(num)&&!"0".equals(num)){
            int intnum = Integer.valueOf(num);
            qBadgeView.bindTarget(holder.mImageView).setBadgeNumber(intnum)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0, 0, true)
                    .setShowShadow(false);
        }else{
            // Hides the layout's own count text view; the badge below is still bound, with number
            // 0.
            holder.textView_num.setVisibility(View.GONE);
            qBadgeView.bindTarget(holder.mImageView).setBadgeNumber(0)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0, 0, true)
                    .setShowShadow(false);
        }

    }


    @Override
    public int getItemCount() {

        return myIconBeanList == null ? 0 : myIconBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;
        private RelativeLayout mRelativeLayout;
        private ImageView mImageShow;
        private TextView textView_num;
        private QBadgeView qBadgeView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.grid_recy_item_imge);
            mTextView = (TextView) itemView.findViewById(R.id.grid_recy_item_name);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.grid_recy_item_relative);
            mImageShow= (ImageView) itemView.findViewById(R.id.grid_recy_item_isShow);
            textView_num= (TextView) itemView.findViewById(R.id.num);
            // Each holder gets one badge view, created with the adapter's context.
            qBadgeView = new QBadgeView(context);
        }
    }

    /**
     * Tile taps are reported as the tile's title text.
     */
    public interface ItemClick {
       public void itemClick(String tital);
    }



}
