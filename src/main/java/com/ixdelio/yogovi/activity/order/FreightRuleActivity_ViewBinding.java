/*
 * Binds the single BaseWebView field of FreightRuleActivity by id from a root view, and clears it
 * on unbind.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseWebView;

public class FreightRuleActivity_ViewBinding implements Unbinder {
  private FreightRuleActivity target;

  public FreightRuleActivity_ViewBinding(FreightRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreightRuleActivity_ViewBinding(FreightRuleActivity target, View source) {
    this.target = target;

    // Fails if the layout lacks this id, or if the view there is not a BaseWebView.
    target.freightRuleBaseWebview = Utils.findRequiredViewAsType(source, R.id.freightRuleBaseWebview, "field 'freightRuleBaseWebview'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    FreightRuleActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freightRuleBaseWebview = null;
  }
}
