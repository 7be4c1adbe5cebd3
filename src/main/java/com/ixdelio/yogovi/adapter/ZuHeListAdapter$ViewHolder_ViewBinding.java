/*
 * Fills the five view fields of a ZuHeListAdapter.ViewHolder from a row view by id, through
 * ButterKnife's findRequiredViewAsType. That call throws if a view is missing or has the wrong
 * type. unbind nulls the same fields.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ZuHeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZuHeListAdapter.ViewHolder target;

    /**
     * ButterKnife.bind(this, view) in the holder finds this class by its name and runs this
     * constructor, so the holder's fields are set before getView uses them.
     */
    public ZuHeListAdapter$ViewHolder_ViewBinding(ZuHeListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.zuheImg = Utils.findRequiredViewAsType(source, R.id.zuhe_img, "field 'zuheImg'", ImageView.class);
        target.zuheName = Utils.findRequiredViewAsType(source, R.id.zuhe_name, "field 'zuheName'", TextView.class);
        target.zuhePrice = Utils.findRequiredViewAsType(source, R.id.zuhe_price, "field 'zuhePrice'", TextView.class);
        target.zuheBuy = Utils.findRequiredViewAsType(source, R.id.zuhe_buy, "field 'zuheBuy'", LinearLayout.class);
        target.image_qianggou= Utils.findRequiredViewAsType(source, R.id.image_qianggou, "field 'image_qianggou'", ImageView.class);

    }

    @Override
    public void unbind() {
        ZuHeListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zuheImg = null;
        target.zuheName = null;
        target.zuhePrice = null;
        target.zuheBuy = null;
        target.image_qianggou = null;

    }
}
