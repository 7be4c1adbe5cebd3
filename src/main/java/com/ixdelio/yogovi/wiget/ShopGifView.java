/*
 * Shows a gift panel from R.layout.shop_gif_view, with an optional points row (real_shopjifen)
 * filled by setJifen and a NoScollListView of gifts backed by ShopGifListAdapter. setGif turns
 * plain names into MyProductListBean items, passes them through setGiftList and then shows the
 * list. The row's visibility and the list's visibility are controlled separately.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.ShopGifListAdapter;
import com.ixdelio.yogovi.model.MyProductListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopGifView extends LinearLayout {

    private TextView shop_gif_list_item_type;
    private TextView shop_gif_list_item_name;
    private TextView shop_gif_list_item_num;
    private NoScollListView mListView;
    private LinearLayout mLinearLayout;
    private RelativeLayout real_shopjifen;

    public ShopGifView(Context context) {
        super(context);
        init(context);
    }

    public ShopGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

    /**
     * Each constructor calls this once, so the child views exist before any setter runs.
     */
    public void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.shop_gif_view, this);
        mListView = (NoScollListView) mView.findViewById(R.id.shop_list_item_gift_list);
        mLinearLayout = (LinearLayout) mView.findViewById(R.id.shop_gif_view_linear);
        real_shopjifen = (RelativeLayout) mView.findViewById(R.id.real_shopjifen);
        shop_gif_list_item_type = (TextView) mView.findViewById(R.id.shop_gif_list_item_type);
        shop_gif_list_item_name = (TextView) mView.findViewById(R.id.shop_gif_list_item_name);
        shop_gif_list_item_num = (TextView) mView.findViewById(R.id.shop_gif_list_item_num);
    }

    public void setBackGround(String background) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a set of color names, and throws
        // IllegalArgumentException for any other string, such as one without the "#".
        mLinearLayout.setBackgroundColor(Color.parseColor(background));
    }

    public void setRealJifenVisiable(boolean visiable) {
        if (visiable) {
            real_shopjifen.setVisibility(VISIBLE);
        } else {
            real_shopjifen.setVisibility(GONE);
        }

    }

    /**
     * With integal 50 and number 2 the name reads "赠送50积分" and the count "x2"; the row's
     * visibility is left unchanged.
     */
    public void setJifen(int integal, int number) {
        shop_gif_list_item_type.setText("积分:");
        shop_gif_list_item_name.setText("赠送" + integal + "积分");
        shop_gif_list_item_num.setText("x" + number);
    }

    public void setGiftList(Context context, List<MyProductListBean> list, int activiType) {
        // A new adapter is created on every call, so the list shows exactly the given items and
        // nothing from earlier calls.
        ShopGifListAdapter mShopGifListAdapter = new ShopGifListAdapter(context, list, activiType);
        mListView.setAdapter(mShopGifListAdapter);
    }

    /**
     * Lists each gift text with "x" + number and shows the list.
     */
    public void setGif(List<String> list, int number) {
        // Each name becomes a bean holding only its product name and a stock of 1; number is
        // handed to the adapter as its activiType argument, not stored on the beans.
        List<MyProductListBean> gifts = new ArrayList<>();
        for (String name : list) {
            MyProductListBean gift = new MyProductListBean();
            gift.setProductName(name);
            gift.setStock(1);
            gifts.add(gift);
        }
        // getContext() is this view's own context, so callers do not pass one here as they do to
        // setGiftList.
        setGiftList(getContext(), gifts, number);
        // Showing the list here means callers need not call setGifVisiable afterwards.
        setGifVisiable(true);
    }

    public void setGifVisiable(boolean visiable) {
        if (visiable) {
            mListView.setVisibility(VISIBLE);
        } else {
            mListView.setVisibility(GONE);
        }

    }
}
