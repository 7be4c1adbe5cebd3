/*
 * Looks up eight TextViews by resource id under a root view and stores each into a field of a
 * QiQuanDetailActivity, then clears those fields again in unbind. The binding holds the activity
 * only between construction and the first unbind call.
 */
package com.ixdelio.yogovi.activity.find;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class QiQuanDetailActivity_ViewBinding implements Unbinder {
    private QiQuanDetailActivity target;

    public QiQuanDetailActivity_ViewBinding(QiQuanDetailActivity target) {
        // Uses the window's decor view as the search root, so all eight ids can be anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public QiQuanDetailActivity_ViewBinding(QiQuanDetailActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails with an exception naming the quoted field if the id
        // is missing from the layout or is not a TextView, so a layout change surfaces at binding
        // time.
        target.zhuanDetailType = Utils.findRequiredViewAsType(source, R.id.zhuanDetail_Type, "field 'zhuanDetailType'", TextView.class);
        target.zhuanDetailQiQuan = Utils.findRequiredViewAsType(source, R.id.zhuanDetail_QiQuan, "field 'zhuanDetailQiQuan'", TextView.class);
        target.zhuanDetailTime = Utils.findRequiredViewAsType(source, R.id.zhuanDetail_Time, "field 'zhuanDetailTime'", TextView.class);
        target.zhuanDetailName = Utils.findRequiredViewAsType(source, R.id.zhuanDetail_Name, "field 'zhuanDetailName'", TextView.class);
        target.zhuanDetailNumber = Utils.findRequiredViewAsType(source, R.id.zhuanDetail_Number, "field 'zhuanDetailNumber'", TextView.class);
        target.zhuanDetailLiuYan = Utils.findRequiredViewAsType(source, R.id.zhuanDetail_LiuYan, "field 'zhuanDetailLiuYan'", TextView.class);
        target.zhuanName = Utils.findRequiredViewAsType(source, R.id.zhuanName, "field 'zhuanName'", TextView.class);
        target.zhuanNumber = Utils.findRequiredViewAsType(source, R.id.zhuanNumber, "field 'zhuanNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        QiQuanDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhuanDetailType = null;
        target.zhuanDetailQiQuan = null;
        target.zhuanDetailTime = null;
        target.zhuanDetailName = null;
        target.zhuanDetailNumber = null;
        target.zhuanDetailLiuYan = null;
        target.zhuanName = null;
        target.zhuanNumber = null;
    }
}
