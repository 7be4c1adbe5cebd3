/*
 * Connects ConfirmZuHeAdapter's holder to its four views: the constructor looks up the image,
 * name, spec and number views in the row with type checks, and unbind nulls those fields once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ConfirmZuHeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmZuHeAdapter.ViewHolder target;

  public ConfirmZuHeAdapter$ViewHolder_ViewBinding(ConfirmZuHeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // zuheImg is bound from the goodsImg id and zuheName from goodsName, so renaming either the id
    // or the field needs the other kept in step.
    target.zuheImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'zuheImg'", ImageView.class);
    target.zuheName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'zuheName'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goodsSpec, "field 'goodsSpec'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmZuHeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuheImg = null;
    target.zuheName = null;
    target.goodsSpec = null;
    target.goodsNum = null;
  }
}
