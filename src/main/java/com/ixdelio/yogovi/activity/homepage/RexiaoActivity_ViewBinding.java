/*
 * Binds the activity's required grid view by id from a source view, which defaults to the window's
 * decor view when only the activity is given. unbind clears both the field and the held activity.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class RexiaoActivity_ViewBinding implements Unbinder {
    private RexiaoActivity target;

    public RexiaoActivity_ViewBinding(RexiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RexiaoActivity_ViewBinding(RexiaoActivity target, View source) {
        this.target = target;

        target.baseGridview = Utils.findRequiredViewAsType(source, R.id.base_gridview, "field 'baseGridview'", GridView.class);
    }

    @Override
    public void unbind() {
        RexiaoActivity target = this.target;
        // A second unbind throws, because the first one already cleared the held activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseGridview = null;
    }
}
