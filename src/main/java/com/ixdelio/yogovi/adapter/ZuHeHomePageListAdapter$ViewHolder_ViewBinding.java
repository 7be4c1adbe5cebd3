package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

/**
 * Binds the five ViewHolder fields from a row view. The row layout must contain all five ids with
 * these view types.
 */
public class ZuHeHomePageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZuHeHomePageListAdapter.ViewHolder target;

    public ZuHeHomePageListAdapter$ViewHolder_ViewBinding(ZuHeHomePageListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so a bad
        // layout fails when the row is bound.
        target.zuheImg = Utils.findRequiredViewAsType(source, R.id.zuhe_img, "field 'zuheImg'", ImageView.class);
        target.zuheName = Utils.findRequiredViewAsType(source, R.id.zuhe_name, "field 'zuheName'", TextView.class);
        target.zuhePrice = Utils.findRequiredViewAsType(source, R.id.zuhe_price, "field 'zuhePrice'", TextView.class);
        target.zuheBuy = Utils.findRequiredViewAsType(source, R.id.zuhe_buy, "field 'zuheBuy'", LinearLayout.class);
        target.image_qianggou= Utils.findRequiredViewAsType(source, R.id.image_qianggou, "field 'image_qianggou'", ImageView.class);

    }

    @Override
    public void unbind() {
        ZuHeHomePageListAdapter.ViewHolder target = this.target;
        // Unbinding works only once: a second call throws. The fields are nulled to drop the view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zuheImg = null;
        target.zuheName = null;
        target.zuhePrice = null;
        target.zuheBuy = null;
        target.image_qianggou = null;

    }
}
