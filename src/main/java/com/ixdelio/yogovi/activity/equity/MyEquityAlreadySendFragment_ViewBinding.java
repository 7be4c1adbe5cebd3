/*
 * Binds the list view and refresh layout of MyEquityAlreadySendFragment from its inflated page
 * view, and nulls both on unbind.
 */
package com.ixdelio.yogovi.activity.equity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEquityAlreadySendFragment_ViewBinding implements Unbinder {
    private MyEquityAlreadySendFragment target;

    public MyEquityAlreadySendFragment_ViewBinding(MyEquityAlreadySendFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the inflated page lacks the id or
        // the view has another type.
        target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
        target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyEquityAlreadySendFragment target = this.target;
        // Unbinding the same binder twice throws, so each binder can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseListview = null;
        target.baseRefresh = null;
    }
}
