/*
 * Fills the row holder's two view fields from an inflated row by resource id, and fails if a view
 * is missing or has the wrong type. unbind nulls those fields and the target, so a second unbind
 * throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpuProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpuProductAdapter.ViewHolder target;

  public SpuProductAdapter$ViewHolder_ViewBinding(SpuProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SpuProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.idFlowlayout = null;
  }
}
