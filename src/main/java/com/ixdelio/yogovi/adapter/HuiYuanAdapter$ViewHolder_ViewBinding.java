/*
 * Binds the five view fields of a HuiYuanAdapter.ViewHolder to the child views of one item view,
 * and later clears them. The constructor finds each view by its id in the source view and casts it
 * to the field's type. unbind nulls the same fields and may be called only once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HuiYuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuiYuanAdapter.ViewHolder target;

  public HuiYuanAdapter$ViewHolder_ViewBinding(HuiYuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing, so the item layout must contain all five ids.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.textLevel, "field 'textLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    HuiYuanAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already dropped and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.textProductName = null;
    target.flowLayout = null;
    target.textPrice = null;
    target.textLevel = null;
  }
}
