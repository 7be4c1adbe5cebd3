/*
 * Looks up each view the detail screen needs by id inside a root view and stores it in the
 * matching activity field, failing right away if a view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as the root, so the content view must be
 * set first. unbind sets the same four fields back to null.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseWebView;

public class JianKangDetailActivity_ViewBinding implements Unbinder {
  private JianKangDetailActivity target;

  public JianKangDetailActivity_ViewBinding(JianKangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianKangDetailActivity_ViewBinding(JianKangDetailActivity target, View source) {
    this.target = target;

    target.jiankangBaseWebview = Utils.findRequiredViewAsType(source, R.id.jiankangBaseWebview, "field 'jiankangBaseWebview'", BaseWebView.class);
    target.seeBaoGao = Utils.findRequiredViewAsType(source, R.id.seeBaoGao, "field 'seeBaoGao'", TextView.class);
    target.seeCustomDetail = Utils.findRequiredViewAsType(source, R.id.seeCustomDetail, "field 'seeCustomDetail'", TextView.class);
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
  }

  @Override
  public void unbind() {
    JianKangDetailActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiankangBaseWebview = null;
    target.seeBaoGao = null;
    target.seeCustomDetail = null;
    target.viewNull = null;
  }
}
