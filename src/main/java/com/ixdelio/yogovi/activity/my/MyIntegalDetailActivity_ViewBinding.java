/*
 * Looks up each view that the detail activity declares with @BindView and assigns it to the
 * matching field, then nulls those fields again on unbind. The single-argument constructor
 * searches the window's decor view, so the activity's content view must be set first. A missing id
 * or a wrong view type fails at construction, and the error message names the field.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MyIntegalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that it is null, which marks the binding as cleared.
   */
  private MyIntegalDetailActivity target;

  public MyIntegalDetailActivity_ViewBinding(MyIntegalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegalDetailActivity_ViewBinding(MyIntegalDetailActivity target, View source) {
    this.target = target;

    target.myIntegalDetailTitle = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_title, "field 'myIntegalDetailTitle'", TextView.class);
    target.myIntegalDetailMoneyDesc = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_money_desc, "field 'myIntegalDetailMoneyDesc'", TextView.class);
    target.myIntegalDetailMoney = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_money, "field 'myIntegalDetailMoney'", TextView.class);
    target.myIntegalDetailTime = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_time, "field 'myIntegalDetailTime'", TextView.class);
    target.myIntegalDetailProduct = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_product, "field 'myIntegalDetailProduct'", TextView.class);
    target.myIntegalDetailRemark = Utils.findRequiredViewAsType(source, R.id.myIntegal_detail_remark, "field 'myIntegalDetailRemark'", TextView.class);
    target.repertoryDetailCode = Utils.findRequiredViewAsType(source, R.id.repertory_detail_code, "field 'repertoryDetailCode'", TextView.class);
    target.transferNotify = Utils.findRequiredViewAsType(source, R.id.transfer_notify, "field 'transferNotify'", TextView.class);
    target.linearGuanlian = Utils.findRequiredViewAsType(source, R.id.linear_guanlian, "field 'linearGuanlian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyIntegalDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a cleared binding no longer
    // refers to the activity.
    this.target = null;

    target.myIntegalDetailTitle = null;
    target.myIntegalDetailMoneyDesc = null;
    target.myIntegalDetailMoney = null;
    target.myIntegalDetailTime = null;
    target.myIntegalDetailProduct = null;
    target.myIntegalDetailRemark = null;
    target.repertoryDetailCode = null;
    target.transferNotify = null;
    target.linearGuanlian = null;
  }
}
