/*
 * Binds the title bar views and the list view of ProductAppraisalsGoActivity by id from a root
 * view, and sets those five fields back to null on unbind.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

/**
 * 发表评论
 */
public class ProductAppraisalsGoActivity_ViewBinding implements Unbinder {
    private ProductAppraisalsGoActivity target;

    /**
     * Takes the window's decor view as root, so the activity's content view must be set first.
     */
    public ProductAppraisalsGoActivity_ViewBinding(ProductAppraisalsGoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field when its id is missing from the layout or
     * the view has a different type.
     */
    public ProductAppraisalsGoActivity_ViewBinding(ProductAppraisalsGoActivity target, View source) {
        this.target = target;

        target.commonTitleLeftLinear = Utils.findRequiredViewAsType(source, R.id.common_title_left_linear, "field 'commonTitleLeftLinear'", LinearLayout.class);
        target.commonTitleCenterText = Utils.findRequiredViewAsType(source, R.id.common_title_center_text, "field 'commonTitleCenterText'", TextView.class);
        target.commonTitleRightText = Utils.findRequiredViewAsType(source, R.id.common_title_right_text, "field 'commonTitleRightText'", TextView.class);
        target.commonTitleRightLinear = Utils.findRequiredViewAsType(source, R.id.common_title_right_linear, "field 'commonTitleRightLinear'", RelativeLayout.class);
        target.pingjiaListview = Utils.findRequiredViewAsType(source, R.id.pingjia_listview, "field 'pingjiaListview'", ListView.class);
    }

    @Override
    public void unbind() {
        ProductAppraisalsGoActivity target = this.target;
        // Unbinding twice throws; the target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleLeftLinear = null;
        target.commonTitleCenterText = null;
        target.commonTitleRightText = null;
        target.commonTitleRightLinear = null;
        target.pingjiaListview = null;
    }
}
