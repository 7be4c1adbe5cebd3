/*
 * Feeds a RecyclerView with short class entries, each a cover image and a title, plus one extra
 * placeholder card at the end. Every card is sized from the screen width given at construction to
 * a 4:3 box, and a tap on a real entry's image passes that entry's detail and id to the registered
 * SmallClassCallBack.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.SmallClassBean;
import com.ixdelio.yogovi.util.DisplayUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SmallClassAdapter extends RecyclerView.Adapter<SmallClassAdapter.ViewHolder> {

    Context context;
    List<SmallClassBean> mList;

    /**
     * Pixel width that the inner ViewHolder reads when it sizes each card.
     */
    int screenWidth;

    public SmallClassAdapter(List<SmallClassBean> list, Context context, int screenWidth) {
        this.mList = list;
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smallclass_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position one past the list's end belongs to the extra card counted in getItemCount;
        // it shows a fixed image, the text "敬请期待" ("coming soon"), and has its click listener
        // removed so a recycled holder does not keep a real entry's handler.
        if (position >= mList.size()){

            Picasso.with(context).load(R.mipmap.wait)
                    .error(R.mipmap.default_pic_21)
                    .config(Bitmap.Config.RGB_565)
                    .into(holder.mImageView);
            holder.mTextTitle.setText("敬请期待");
            holder.mImageView.setOnClickListener(null);

        }else {

            final SmallClassBean smallClassBean = mList.get(position);
            holder.mTextTitle.setText(TextUtil.IsEmptyAndGetStr(smallClassBean.getContentTitle()));

            String coverImagePath = smallClassBean.getCoverImagePath();
            String path = coverImagePath;
            // Picasso rejects an empty path, so an empty cover path is replaced with the text
            // "null", which does not load and so ends in the error image instead of an exception.
            if (TextUtil.IsEmpty(coverImagePath)){
                path = "null";
            }
            Picasso.with(context).load(path)
                    .error(R.mipmap.default_pic_21)
                    .config(Bitmap.Config.RGB_565)
                    .into(holder.mImageView);
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSmallBack != null) {
                        // The callback is looked up at tap time, so SetClick may be called after
                        // binding; nothing happens while it is null.
                        mSmallBack.getVideoId(smallClassBean.getContentDetail(),smallClassBean.getContentId());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the trailing placeholder card, for example 4 entries
        // give 5 items; a null list gives 0, so no placeholder appears either.
        return mList == null ? 0 : mList.size() + 1;
    }


    /**
     * Inner, not static, because it reads the adapter's screenWidth and context while sizing the
     * card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayout;
        ImageView mImageView;
        TextView mTextTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            linearLayout = (LinearLayout) itemView.findViewById(R.id.smallclass_item_linear);

            // Width is the screen width less DisplayUtil.dpTopx(context, 55) and height is three
            // quarters of it, divided first: a width of 1080 less 165 gives 915, and 915 / 4 =
            // 228, times 3 gives 684.
            int imgWidth = screenWidth - DisplayUtil.dpTopx(context, 55);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth, (imgWidth / 4) * 3);
            linearLayout.setLayoutParams(layoutParams);

            mImageView = (ImageView) itemView.findViewById(R.id.smallclass_item_content);

            mTextTitle = (TextView) itemView.findViewById(R.id.smallclass_item_title);

        }
    }

    //监听
    SmallClassCallBack mSmallBack;

    /**
     * Stores the tap receiver; passing null turns tap handling off.
     */
    public void SetClick(SmallClassCallBack smallBack) {

        this.mSmallBack = smallBack;

    }

    public interface SmallClassCallBack {
        void getVideoId(String str, String smallClassContentId);
    }
}
