/*
 * Assigns the seven bound view fields of JianKangCollectFragment from the page view, including the
 * refresh layout and the NoScollListView, and clears all of them on unbind.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JianKangCollectFragment_ViewBinding implements Unbinder {
  private JianKangCollectFragment target;

  public JianKangCollectFragment_ViewBinding(JianKangCollectFragment target, View source) {
    this.target = target;

    target.jiankangNumber = Utils.findRequiredViewAsType(source, R.id.jiankang_number, "field 'jiankangNumber'", TextView.class);
    // The list is looked up as NoScollListView, so the layout must declare that type at this id or
    // the lookup throws.
    target.jiankangListview = Utils.findRequiredViewAsType(source, R.id.jiankang_listview, "field 'jiankangListview'", NoScollListView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
    target.goInvestigate = Utils.findRequiredViewAsType(source, R.id.go_investigate, "field 'goInvestigate'", TextView.class);
    target.jiankangCommon = Utils.findRequiredViewAsType(source, R.id.jiankang_common, "field 'jiankangCommon'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.linearJiankang = Utils.findRequiredViewAsType(source, R.id.linear_jiankang, "field 'linearJiankang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JianKangCollectFragment target = this.target;
    // target is set to null right after this check, so only the first unbind clears the fields and
    // any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiankangNumber = null;
    target.jiankangListview = null;
    target.goNext = null;
    target.goInvestigate = null;
    target.jiankangCommon = null;
    // The fragment's request callbacks test refresh and jiankangListview for null to detect that
    // the view is gone, which works because they are cleared here.
    target.refresh = null;
    target.linearJiankang = null;
  }
}
