/*
 * Binds the six view fields of JiangliProductListAdapter.ViewHolder to children of a row view, and
 * releases them later. ButterKnife.bind, called in the holder's constructor, locates this class by
 * name. Each lookup throws an exception naming the field if the id is absent or the view has
 * another type. linear_Num is bound from the id linear_num, so the field and id names differ in
 * case.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class JiangliProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiangliProductListAdapter.ViewHolder target;

  public JiangliProductListAdapter$ViewHolder_ViewBinding(
      JiangliProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.jiangliImg = Utils.findRequiredViewAsType(source, R.id.jiangliImg, "field 'jiangliImg'", ImageView.class);
    target.jiangliName = Utils.findRequiredViewAsType(source, R.id.jiangliName, "field 'jiangliName'", TextView.class);
    target.jiangliPrice = Utils.findRequiredViewAsType(source, R.id.jiangliPrice, "field 'jiangliPrice'", TextView.class);
    target.jiangliNum = Utils.findRequiredViewAsType(source, R.id.jiangliNum, "field 'jiangliNum'", TextView.class);
    target.jiangliGoNext = Utils.findRequiredViewAsType(source, R.id.jiangliGoNext, "field 'jiangliGoNext'", TextView.class);
    target.linear_Num = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'linear_Num'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiangliProductListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangliImg = null;
    target.jiangliName = null;
    target.jiangliPrice = null;
    target.jiangliNum = null;
    target.jiangliGoNext = null;
    target.linear_Num = null;
  }
}
