/*
 * Supplies product cells for an AdapterView. Each new cell is inflated once, its image is sized to
 * a square based on the screen width, and its views are cached in a ProductViewHolder stored as
 * the view's tag. Recycled cells reuse that holder. Binding loads the picture marked with
 * referTarget 1 and shows the name, specification and a price formatted to two places.
 */
package com.ixdelio.yogovi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomeProductBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HmepageAdapter extends BaseAdapter {
    List<HomeProductBean> mList;
    private Context mContext;
    Activity mActivity;

    public HmepageAdapter(List<HomeProductBean> list, Activity activity) {
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the view shows no cells instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductViewHolder mProductViewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homepage_product_item, null);
            mProductViewHolder = new ProductViewHolder();
            mProductViewHolder.mImageView = (ImageView) view.findViewById(R.id.homepage_product_item_pro);
            DisplayMetrics dm = new DisplayMetrics();
            // The screen width comes from the activity's window, which is why the constructor
            // takes an Activity.
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int halfScreenWidth = width / 2;
            int imageSide = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, halfScreenWidth, Resources.getSystem().getDisplayMetrics());
            int wl = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics());
            // square image: half the screen width minus 20px on each side
            imageSide = halfScreenWidth - 20 * 2;
            // On a screen 1080 pixels wide, half is 540, and 540 - 40 gives a 500-pixel square.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageSide, imageSide);
            mProductViewHolder.mImageView.setLayoutParams(imageParams);

            mProductViewHolder.mTextViewCombuType = (TextView) view.findViewById(R.id.homepage_product_item_title);
            mProductViewHolder.mTextViewCombuContent = (TextView) view.findViewById(R.id.homepage_product_item_reco);
            mProductViewHolder.mTextViewPrice = (TextView) view.findViewById(R.id.homepage_product_item_price);
            view.setTag(mProductViewHolder);
        } else {
            mProductViewHolder = (ProductViewHolder) view.getTag();
        }
        HomeProductBean homeBean = mList.get(i);
        // When no picture qualifies, this literal non-empty string is passed to Picasso, and the
        // error drawable covers a load that fails.
        String urlP = "null";
        List<HomeProductBean.GoodPictureVolistBean> list = homeBean.getGoodsPictureVoList();   //图片list
        if (list != null) {
            // The loop keeps the last entry whose referTarget is 1, so if entries 0 and 2 both
            // match, entry 2's URL is used.
            for (int j = 0; j < list.size(); j++) {
                HomeProductBean.GoodPictureVolistBean bean = list.get(j);
                if (bean.getReferTarget() == 1) {
                    urlP = bean.getAccessUrl();
                }
            }
        }
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory at
        // the cost of alpha.
        Picasso.with(viewGroup.getContext()).load(urlP).error(R.mipmap.default_pic).config(Bitmap.Config.RGB_565).into(mProductViewHolder.mImageView);
        mProductViewHolder.mTextViewCombuType.setText(TextUtil.IsEmptyAndGetStr(homeBean.getGoodsName()));
        mProductViewHolder.mTextViewCombuContent.setText(TextUtil.IsEmptyAndGetStr(homeBean.getSpecification()));
        mProductViewHolder.mTextViewPrice.setText("¥" + NumFormatUtil.hasTwopoint(homeBean.getGoodsPrice()));
        return view;
    }

    /**
     * The holder's fields are filled once when a cell is inflated and reused on every later bind
     * of that cell.
     */
    public class ProductViewHolder {
        ImageView mImageView;
        RelativeLayout mRelativeLayout;
        TextView mTextViewCombuType;
        TextView mTextViewCombuContent;
        TextView mTextViewPrice;

    }

    //自定义接口
    public interface OnClikcListenr {
        void Click(String productId);


    }

}
