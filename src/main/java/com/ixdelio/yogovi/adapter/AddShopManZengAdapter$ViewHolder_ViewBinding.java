/*
 * Binds the four view fields of AddShopManZengAdapter.ViewHolder to one gift-rule row, and clears
 * them in unbind. Each lookup goes by id and type, and a second unbind call fails.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class AddShopManZengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddShopManZengAdapter.ViewHolder target;

  public AddShopManZengAdapter$ViewHolder_ViewBinding(AddShopManZengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is taken from source by id and cast to the stated class. A missing id or a view
    // of another type stops the binding with the quoted field text.
    target.rela_guize = Utils.findRequiredViewAsType(source, R.id.rela_guize, "field 'rela_guize'", RelativeLayout.class);
    target.zengpinGuize = Utils.findRequiredViewAsType(source, R.id.zengpinGuize, "field 'zengpinGuize'", TextView.class);
    target.guizebumanzuImg = Utils.findRequiredViewAsType(source, R.id.guizebumanzuImg, "field 'guizebumanzuImg'", ImageView.class);
    target.noScollListView1 = Utils.findRequiredViewAsType(source, R.id.noScollListView1, "field 'noScollListView1'", NoScollListView.class);
  }

  @Override
  public void unbind() {
    AddShopManZengAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rela_guize = null;
    target.zengpinGuize = null;
    target.guizebumanzuImg = null;
    target.noScollListView1 = null;
  }
}
