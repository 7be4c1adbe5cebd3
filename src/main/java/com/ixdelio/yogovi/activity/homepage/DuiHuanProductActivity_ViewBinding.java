/*
 * Fills the product activity's five view fields from a source view by id, and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the source, so it must run
 * after setContentView or the lookups will not find their ids. unbind may be called only once: it
 * drops its target reference first and throws if that reference is already gone.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DuiHuanProductActivity_ViewBinding implements Unbinder {
    private DuiHuanProductActivity target;

    public DuiHuanProductActivity_ViewBinding(DuiHuanProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuiHuanProductActivity_ViewBinding(DuiHuanProductActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.duihuanImg = Utils.findRequiredViewAsType(source, R.id.duihuan_img, "field 'duihuanImg'", ImageView.class);
        target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuan_Name, "field 'duihuanName'", TextView.class);
        target.duihuanGuige = Utils.findRequiredViewAsType(source, R.id.duihuan_Guige, "field 'duihuanGuige'", TextView.class);
        target.noScollListView = Utils.findRequiredViewAsType(source, R.id.exchange_active_listviewe, "field 'noScollListView'", NoScollListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.exchange_active_smartRefresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DuiHuanProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeat call fails the check above.
        this.target = null;

        target.duihuanImg = null;
        target.duihuanName = null;
        target.duihuanGuige = null;
        target.noScollListView = null;
        target.refresh = null;
    }
}
