/*
 * Binds the list view and refresh layout of ProductAppraisalsActivity by id from a root view, and
 * clears them again on unbind.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 评价
 */
public class ProductAppraisalsActivity_ViewBinding implements Unbinder {
    private ProductAppraisalsActivity target;

    public ProductAppraisalsActivity_ViewBinding(ProductAppraisalsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProductAppraisalsActivity_ViewBinding(ProductAppraisalsActivity target, View source) {
        this.target = target;

        target.pingjiaListview = Utils.findRequiredViewAsType(source, R.id.pingjia_listview, "field 'pingjiaListview'", ListView.class);
        target.pingjiaRefresh = Utils.findRequiredViewAsType(source, R.id.pingjia_refresh, "field 'pingjiaRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductAppraisalsActivity target = this.target;
        // A second unbind throws; after the first, the activity's two view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pingjiaListview = null;
        target.pingjiaRefresh = null;
    }
}
