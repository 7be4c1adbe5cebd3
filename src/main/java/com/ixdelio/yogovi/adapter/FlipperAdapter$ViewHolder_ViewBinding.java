/*
 * Attaches the four views of one flipper item to the fields of a FlipperAdapter.ViewHolder, and
 * later detaches them. The constructor looks up each view by id under the item view. unbind nulls
 * the same fields and works only once; a second call throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class FlipperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlipperAdapter.ViewHolder target;

  public FlipperAdapter$ViewHolder_ViewBinding(FlipperAdapter.ViewHolder target, View source) {
    this.target = target;

    target.typeGonggao = Utils.findRequiredViewAsType(source, R.id.type_gonggao, "field 'typeGonggao'", TextView.class);
    target.textGonggao = Utils.findRequiredViewAsType(source, R.id.text_gonggao, "field 'textGonggao'", TextView.class);
    // No class check is made here, because the field is declared as a plain View.
    target.gonggaoRead = Utils.findRequiredView(source, R.id.gonggaoRead, "field 'gonggaoRead'");
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlipperAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeGonggao = null;
    target.textGonggao = null;
    target.gonggaoRead = null;
    target.linearContent = null;
  }
}
