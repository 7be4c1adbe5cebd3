/*
 * Generated binding for MyEquityNoFafangFragment. The constructor looks up the list and the
 * refresh layout by id in the inflated view and writes them into the fragment's fields, and unbind
 * writes null back. Each binding can be unbound only once; a second call throws
 * IllegalStateException.
 */
package com.ixdelio.yogovi.activity.equity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEquityNoFafangFragment_ViewBinding implements Unbinder {
    private MyEquityNoFafangFragment target;

    public MyEquityNoFafangFragment_ViewBinding(MyEquityNoFafangFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
        target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyEquityNoFafangFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseListview = null;
        target.baseRefresh = null;
    }
}
