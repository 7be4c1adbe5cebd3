/*
 * Binds the SmartRefreshLayout and ListView of QuyuJiangliDetailActivity from the decor view or a
 * given root, and nulls them in unbind. Both views are required, so a missing id or a wrong type
 * makes the constructor fail. A second unbind throws IllegalStateException because the target is
 * cleared first.
 */
package com.ixdelio.yogovi.activity.equity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuyuJiangliDetailActivity_ViewBinding implements Unbinder {
    private QuyuJiangliDetailActivity target;

    public QuyuJiangliDetailActivity_ViewBinding(QuyuJiangliDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuyuJiangliDetailActivity_ViewBinding(QuyuJiangliDetailActivity target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        QuyuJiangliDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.listView = null;
    }
}
