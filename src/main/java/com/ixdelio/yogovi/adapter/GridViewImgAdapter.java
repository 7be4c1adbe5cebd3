/*
 * Backs a grid of picked image URLs that ends with an add tile while fewer than six images are
 * present. getCount adds that extra slot, and getView treats the position equal to the list size
 * as the add tile. Three optional callbacks report add, view and delete taps together with the
 * tapped position. The URL list is held by reference, so changes to it show only when the
 * adapter's views are rebuilt.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.List;

public class GridViewImgAdapter extends BaseAdapter {

    Context context;
    List<String> imageUrlList;

    public GridViewImgAdapter(Context context, List<String> imageUrlList){
        this.context = context;
        this.imageUrlList = imageUrlList;
    }

    @Override
    public int getCount() {
        //满六张图片就不再显示加号
        if (imageUrlList.size() < 6){
            return  imageUrlList.size() + 1;
        }else {
            return imageUrlList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        // Valid only for positions below the list size; the add tile has no item and would throw
        // here.
        return imageUrlList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null){
            // Inflating against the parent with attachToRoot false keeps the layout params from
            // the item layout.
            view = LayoutInflater.from(context).inflate(R.layout.item_gridview_img,viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // A position equal to the list size is the add tile, which exists only when getCount added
        // a slot.
        if (position == imageUrlList.size()){ //最后一条数据
            holder.gridviewdel.setVisibility(View.GONE);

            // The add tile hides the delete icon and shows the camera resource. A tap passes this
            // position, which equals the current image count, to onGridItemAddListener.
            MyGlideUtils.setImagePic(context, R.mipmap.pingjia_camera_icon,holder.gridviewImg,10);

            holder.gridviewImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onGridItemAddListener != null){
                        onGridItemAddListener.toAdd(position);
                    }
                }
            });

        }else {
            String imageUrl = imageUrlList.get(position);

            MyGlideUtils.setImagePic(context,imageUrl,holder.gridviewImg,10);

            holder.gridviewdel.setVisibility(View.VISIBLE);
            // Scale type is set only for image cells. A recycled add-tile view that becomes an
            // image cell gets center crop, while an image cell reused as the add tile keeps center
            // crop.
            holder.gridviewImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.gridviewImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onGridItemtoSeeListener != null){
                        // The receiver gets the tapped index together with the full URL list.
                        onGridItemtoSeeListener.toSeeDetail(position,imageUrlList);
                    }
                }
            });

        }

        // The delete listener is attached to every cell, including the add tile whose delete icon
        // is hidden, and reports the position to remove.
        holder.gridviewdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDelDetailListener != null){
                    onDelDetailListener.delDetail(position);
                }
            }
        });



        return view;
    }

    static
    class ViewHolder {
        @BindView(R.id.gridviewImg)
        ImageView gridviewImg;
        @BindView(R.id.gridviewdel)
        ImageView gridviewdel;
        @BindView(R.id.rela_pingjia)
        RelativeLayout rela_pingjia;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }





    //接口 删除									调用删除时,删除的position
    public interface  OnDelDetailListener{
        void delDetail(int position);
    }
    /**
     * All three listeners are optional: each tap handler checks for null before calling.
     */
    public OnDelDetailListener onDelDetailListener;

    public void setOnDelDetailListener(OnDelDetailListener onDelDetailListener){
        this.onDelDetailListener = onDelDetailListener;
    }




    //接口gridview  +添加item
    public interface OnGridItemAddListener{
        void toAdd(int position);
    }

    public OnGridItemAddListener onGridItemAddListener;
    public void setOnGridItemAddListener(OnGridItemAddListener onGridItemAddListener){
        this.onGridItemAddListener = onGridItemAddListener;
    }




    //接口gridview 点击跳转到查看图片
    public interface OnGridItemtoSeeListener{
        void toSeeDetail(int position, List<String> imageUrlList);
    }

    public OnGridItemtoSeeListener onGridItemtoSeeListener;
    public void setOnGridItemtoSeeListener(OnGridItemtoSeeListener onGridItemtoSeeListener){
        this.onGridItemtoSeeListener = onGridItemtoSeeListener;
    }
}
