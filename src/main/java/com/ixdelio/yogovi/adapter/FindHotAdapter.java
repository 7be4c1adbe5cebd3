/*
 * Shows "hot" content entries in a RecyclerView as cards with a cover image and title. The width
 * passed to the constructor sets each card's size. Taps on a card are passed, by position, to an
 * optional ClickBack listener. The holder is an inner class so it can read the adapter's width and
 * context while it sizes each card.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.FindHotBEan;
import com.ixdelio.yogovi.util.DisplayUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.RoundImageView;

import java.util.List;

public class FindHotAdapter extends RecyclerView.Adapter<FindHotAdapter.FindHotViewHolder> {
    Context mContext;
    List<FindHotBEan> mList;

    /**
     * This can be called at any time, because each click reads mClickBack at the moment it
     * happens.
     */
    public void setClick(ClickBack clickBack) {
        mClickBack = clickBack;
    }

    /**
     * Stays null until setClick is called; clicks are ignored while it is null.
     */
    ClickBack mClickBack;

    /**
     * Available width in pixels, used to compute card width and height.
     */
    private int width;

    public FindHotAdapter(List<FindHotBEan> list, Context context, int w) {
        mList = list;
        mContext = context;
        width = w;
    }

    @Override
    public FindHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_hot_item, null);

        FindHotViewHolder holder = new FindHotViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(FindHotViewHolder holder, final int position) {
        FindHotBEan bean = mList.get(position);
        String pic = bean.getCoverImagePath();
        // A null or empty cover path is changed to an empty string before it reaches MyGlideUtils.
        if (TextUtil.IsEmpty(pic)) {
            pic = "";
        }
        // A new listener is set on every bind, so a reused holder reports the position it was last
        // bound to.
        final int pos = position;
        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickBack != null) {
                    mClickBack.click(pos);
                }
            }
        });
        MyGlideUtils.setImagePic(mContext, pic, holder.mImageView);
        holder.mTextViewTitle.setText(TextUtil.IsEmptyAndGetStr(bean.getContentTitle()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class FindHotViewHolder extends RecyclerView.ViewHolder {
        RoundImageView mImageView;
        RelativeLayout mRelativeLayout;
        TextView mTextViewTitle;

        public FindHotViewHolder(View itemView) {
            super(itemView);
            mRelativeLayout = itemView.findViewById(R.id.find_hot_item_relative);

            mImageView = itemView.findViewById(R.id.find_hot_item_image);
            // Two cards share the width minus 55 dp. For example, if width is 1080 and dpTopx
            // gives 165, each card is (1080-165)/2 = 457 px wide. The height uses integer
            // division: 1080/2/4*3 = 135*3 = 405 px.
            int w = (width - DisplayUtil.dpTopx(mContext, 55)) / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, width / 2 / 4 * 3);
            // A right margin of 15 dp separates each card from the next.
            params.setMargins(0, 0, DisplayUtil.dpTopx(mContext, 15), 0);
            mRelativeLayout.setLayoutParams(params);
            mTextViewTitle = itemView.findViewById(R.id.find_hot_item_title);

        }
    }

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface ClickBack {
        void click(int position);
    }

}
