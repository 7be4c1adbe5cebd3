/*
 * Connects a ReXiaoListAdapter.ViewHolder to its grid cell. The constructor assigns one ImageView
 * and three TextViews found by id, and unbind sets all four to null and forgets the holder. Each
 * lookup throws, naming the field, when its id is absent or the view has a different type.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ReXiaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReXiaoListAdapter.ViewHolder target;

  public ReXiaoListAdapter$ViewHolder_ViewBinding(ReXiaoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rexiaoImage = Utils.findRequiredViewAsType(source, R.id.rexiao_image, "field 'rexiaoImage'", ImageView.class);
    target.rexiaoText = Utils.findRequiredViewAsType(source, R.id.rexiao_text, "field 'rexiaoText'", TextView.class);
    target.rexiaoPrice = Utils.findRequiredViewAsType(source, R.id.rexiao_price, "field 'rexiaoPrice'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
  }

  @Override
  public void unbind() {
    ReXiaoListAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields means any later unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rexiaoImage = null;
    target.rexiaoText = null;
    target.rexiaoPrice = null;
    target.oldprice = null;
  }
}
