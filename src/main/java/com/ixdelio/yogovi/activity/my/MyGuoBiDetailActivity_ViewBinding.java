/*
 * Connects the six annotated view fields of MyGuoBiDetailActivity to views in a root view by id,
 * and clears them again. Construction does the lookup, and unbind can run once afterwards.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MyGuoBiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private MyGuoBiDetailActivity target;

  public MyGuoBiDetailActivity_ViewBinding(MyGuoBiDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyGuoBiDetailActivity_ViewBinding(MyGuoBiDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is of another
    // type, so a layout change shows up at bind time.
    target.myIntegalDetailTitle = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_title, "field 'myIntegalDetailTitle'", TextView.class);
    target.myIntegalDetailMoney = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_money, "field 'myIntegalDetailMoney'", TextView.class);
    target.myIntegalDetailTime = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_time, "field 'myIntegalDetailTime'", TextView.class);
    target.myIntegalDetailRemark = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_remark, "field 'myIntegalDetailRemark'", TextView.class);
    target.repertoryDetailCode = Utils.findRequiredViewAsType(source, R.id.repertory_detail_code, "field 'repertoryDetailCode'", TextView.class);
    target.linearGuanlian = Utils.findRequiredViewAsType(source, R.id.linear_guanlian, "field 'linearGuanlian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGuoBiDetailActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.myIntegalDetailTitle = null;
    target.myIntegalDetailMoney = null;
    target.myIntegalDetailTime = null;
    target.myIntegalDetailRemark = null;
    target.repertoryDetailCode = null;
    target.linearGuanlian = null;
  }
}
