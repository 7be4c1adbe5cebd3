/*
 * Connects InvoiceListFromOrderActivity's listview field to the view with id R.id.listview, found
 * either under the activity's decor view or under a given root view, and sets the field back to
 * null on unbind. Each instance can be unbound once: a second call throws IllegalStateException
 * because target is already null.
 */
package com.ixdelio.yogovi.activity.invoce;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class InvoiceListFromOrderActivity_ViewBinding implements Unbinder {
  private InvoiceListFromOrderActivity target;

  public InvoiceListFromOrderActivity_ViewBinding(InvoiceListFromOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListFromOrderActivity_ViewBinding(InvoiceListFromOrderActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no such view or it is not a
    // ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    InvoiceListFromOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
