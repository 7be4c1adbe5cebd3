/*
 * Assigns the list activity's two bound view fields by looking each one up by id in a source view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the source. unbind may run only once per instance.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DuiHuanPrefectureActivity_ViewBinding implements Unbinder {
    private DuiHuanPrefectureActivity target;

    public DuiHuanPrefectureActivity_ViewBinding(DuiHuanPrefectureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuiHuanPrefectureActivity_ViewBinding(DuiHuanPrefectureActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScollListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DuiHuanPrefectureActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.refresh = null;
    }
}
