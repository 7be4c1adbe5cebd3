/*
 * Fills the four view fields of a WeekAddCustomListActivity from a view tree and nulls them again
 * on unbind. Unbind may be called only once per binder.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class WeekAddCustomListActivity_ViewBinding implements Unbinder {
    private WeekAddCustomListActivity target;

    public WeekAddCustomListActivity_ViewBinding(WeekAddCustomListActivity target) {
        // With no source view, the activity's window decor view is searched, so setContentView
        // must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    public WeekAddCustomListActivity_ViewBinding(WeekAddCustomListActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.relaNum = Utils.findRequiredViewAsType(source, R.id.rela_num, "field 'relaNum'", RelativeLayout.class);
        target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
    }

    @Override
    public void unbind() {
        WeekAddCustomListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.num = null;
        target.relaNum = null;
        target.noScollListView = null;
    }
}
