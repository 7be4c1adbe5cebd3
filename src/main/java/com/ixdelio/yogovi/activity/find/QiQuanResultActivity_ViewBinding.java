/*
 * Looks up seven TextViews by resource id under a root view and stores each into a field of a
 * QiQuanResultActivity, then sets those fields back to null in unbind. Between construction and
 * the first unbind the binding holds the activity; afterwards it holds nothing and cannot be
 * reused.
 */
package com.ixdelio.yogovi.activity.find;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class QiQuanResultActivity_ViewBinding implements Unbinder {
    private QiQuanResultActivity target;

    public QiQuanResultActivity_ViewBinding(QiQuanResultActivity target) {
        // Searches the whole window's decor view, so each id only has to exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public QiQuanResultActivity_ViewBinding(QiQuanResultActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing or the
        // view is not a TextView, so every field is non-null once the constructor returns.
        target.zhuanResultQiQuan = Utils.findRequiredViewAsType(source, R.id.zhuanResult_QiQuan, "field 'zhuanResultQiQuan'", TextView.class);
        target.zhuanResultTime = Utils.findRequiredViewAsType(source, R.id.zhuanResult_Time, "field 'zhuanResultTime'", TextView.class);
        target.zhuanResultLiuShui = Utils.findRequiredViewAsType(source, R.id.zhuanResult_LiuShui, "field 'zhuanResultLiuShui'", TextView.class);
        target.zhuanResultName = Utils.findRequiredViewAsType(source, R.id.zhuanResult_Name, "field 'zhuanResultName'", TextView.class);
        target.zhuanResultNumber = Utils.findRequiredViewAsType(source, R.id.zhuanResult_Number, "field 'zhuanResultNumber'", TextView.class);
        target.zhuanResultLiuYan = Utils.findRequiredViewAsType(source, R.id.zhuanResult_LiuYan, "field 'zhuanResultLiuYan'", TextView.class);
        target.goNextZhuan = Utils.findRequiredViewAsType(source, R.id.goNextZhuan, "field 'goNextZhuan'", TextView.class);
    }

    @Override
    public void unbind() {
        QiQuanResultActivity target = this.target;
        // Clearing target before nulling the fields makes any later unbind throw rather than run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhuanResultQiQuan = null;
        target.zhuanResultTime = null;
        target.zhuanResultLiuShui = null;
        target.zhuanResultName = null;
        target.zhuanResultNumber = null;
        target.zhuanResultLiuYan = null;
        target.goNextZhuan = null;
    }
}
