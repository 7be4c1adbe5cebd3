/*
 * Backs a grid of picked images held in the shared static Bimp.drr and Bimp.bmp lists, with a
 * trailing add cell while fewer than six entries exist. getCount and getView read those lists on
 * each call, so the grid shows changes only when it asks again, for example after
 * notifyDataSetChanged. Clicks on a cell's image or delete icon go, with the cell position, to the
 * PosClickLinstener set through setCLick.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.Bimp;

public class PayPosAdapter extends BaseAdapter {


    /**
     * May be null. Both click handlers check it when clicked, so setCLick can come before or after
     * the cells are bound.
     */
    PosClickLinstener mPosClickLinstener;

    public void setCLick(PosClickLinstener clickLinstener) {
        this.mPosClickLinstener = clickLinstener;
    }

    public int getCount() {
        // With two entries this gives 3 cells, the last being the add cell. At six or more the add
        // cell is dropped, so six entries give 6 cells.
        if (Bimp.drr.size() < 6) {
            return Bimp.drr.size() + 1;
        } else {
            return Bimp.drr.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PosVIewHolder posVIewHolder =null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_pic_item, null);
            posVIewHolder = new PosVIewHolder();
            posVIewHolder.mImageView = (ImageView) convertView.findViewById(R.id.pos_pic_item_pic);
            posVIewHolder.mImageViewDelete = (ImageView) convertView.findViewById(R.id.pos_pic_item_picdelete);
            convertView.setTag(posVIewHolder);
        } else {
            posVIewHolder = (PosVIewHolder) convertView.getTag();
        }

        // Cell images come from Bimp.bmp at the same position, so Bimp.bmp needs an entry for
        // every index below Bimp.drr.size().
        if (Bimp.drr.size() >= 6) {
            if (position == Bimp.drr.size()) {
                posVIewHolder.mImageView.setVisibility(View.GONE);
                posVIewHolder.mImageViewDelete.setVisibility(View.GONE);
            } else {
                posVIewHolder.mImageView.setVisibility(View.VISIBLE);
                posVIewHolder.mImageViewDelete.setVisibility(View.VISIBLE);
                posVIewHolder.mImageView.setImageBitmap(Bimp.bmp.get(position));
            }

        } else {
            // The add cell shows addpic and hides the delete icon. Its image click still reports a
            // position equal to the entry count, which tells the listener it is not a picture.
            if (position == Bimp.drr.size()) {
                posVIewHolder.mImageView.setVisibility(View.VISIBLE);
                posVIewHolder.mImageView.setImageResource(R.mipmap.addpic);
                posVIewHolder.mImageViewDelete.setVisibility(View.GONE);
            } else {
                posVIewHolder.mImageView.setVisibility(View.VISIBLE);
                posVIewHolder.mImageViewDelete.setVisibility(View.VISIBLE);
                posVIewHolder.mImageView.setImageBitmap(Bimp.bmp.get(position));
            }
        }
        // Listeners are attached again on each bind, so a recycled cell reports its current
        // position.
        posVIewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPosClickLinstener!=null){
                    mPosClickLinstener.imageClick(position);
                }
            }
        });
        posVIewHolder.mImageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPosClickLinstener!=null){
                    mPosClickLinstener.delete(position);
                }
            }
        });
        return convertView;
    }



    public class PosVIewHolder {

        ImageView mImageView, mImageViewDelete;
    }

    public interface PosClickLinstener{
        void imageClick(int position);

        void delete(int position);
    }
}
