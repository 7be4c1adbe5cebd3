/*
 * Binds the eight view fields of QuyuJiangLiActivity to their layout views and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Each lookup is required, so a missing id or a view of another type
 * makes construction fail. unbind may run only once: it drops the target first, so a second call
 * throws IllegalStateException.
 */
package com.ixdelio.yogovi.activity.equity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class QuyuJiangLiActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private QuyuJiangLiActivity target;

    public QuyuJiangLiActivity_ViewBinding(QuyuJiangLiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuyuJiangLiActivity_ViewBinding(QuyuJiangLiActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when R.id.my_euqit_back is absent,
        // so the message points at the field rather than only the id.
        target.myEuqitBack = Utils.findRequiredViewAsType(source, R.id.my_euqit_back, "field 'myEuqitBack'", ImageView.class);
        target.quyuText = Utils.findRequiredViewAsType(source, R.id.quyu_text, "field 'quyuText'", TextView.class);
        target.jiangliNumTextView = Utils.findRequiredViewAsType(source, R.id.jiangliNum, "field 'jiangliNumTextView'", TextView.class);
        target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
        target.relaYeji = Utils.findRequiredViewAsType(source, R.id.rela_yeji, "field 'relaYeji'", RelativeLayout.class);
        target.linear_list = Utils.findRequiredViewAsType(source, R.id.linear_list, "field 'linear_list'", LinearLayout.class);
        target.linearJihui = Utils.findRequiredViewAsType(source, R.id.linear_jihui, "field 'linearJihui'", LinearLayout.class);
        target.yejiNoScrollListView = Utils.findRequiredViewAsType(source, R.id.yejiNoScrollListView, "field 'yejiNoScrollListView'", NoScollListView.class);
    }

    @Override
    public void unbind() {
        QuyuJiangLiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that a repeated unbind fails at the check above
        // instead of running again.
        this.target = null;

        target.myEuqitBack = null;
        target.quyuText = null;
        target.jiangliNumTextView = null;
        target.noScollListView = null;
        target.relaYeji = null;
        target.linear_list = null;
        target.linearJihui = null;
        target.yejiNoScrollListView = null;
    }
}
