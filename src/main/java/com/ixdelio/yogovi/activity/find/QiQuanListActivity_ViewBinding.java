/*
 * Finds the list view and the refresh layout by resource id under a root view and stores them into
 * QiQuanListActivity's fields, then clears both in unbind. The one-argument constructor searches
 * the window's decor view; a second unbind throws because target is already null.
 */
package com.ixdelio.yogovi.activity.find;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QiQuanListActivity_ViewBinding implements Unbinder {
    private QiQuanListActivity target;

    public QiQuanListActivity_ViewBinding(QiQuanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QiQuanListActivity_ViewBinding(QiQuanListActivity target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homepage_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        QiQuanListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        // After this line the activity's onSuccess callback sees a null refresh layout and returns
        // without touching the list.
        target.mSmartRefreshLayout = null;
    }
}
