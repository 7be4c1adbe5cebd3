/*
 * Binds the four views of the second homepage grid's cell holder and releases them again. Each
 * view is found by id under source and assigned to the matching holder field. unbind nulls those
 * fields and refuses a second call.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class HomepageTopGridViewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private HomepageTopGridViewAdapter2.ViewHolder target;

  public HomepageTopGridViewAdapter2$ViewHolder_ViewBinding(HomepageTopGridViewAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing from the cell layout or the view has a different
    // type. The quoted field name is used in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.noreadNum = Utils.findRequiredViewAsType(source, R.id.noread_num, "field 'noreadNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomepageTopGridViewAdapter2.ViewHolder target = this.target;
    // target is set to null on the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.noreadNum = null;
    target.name = null;
    target.linearLayout = null;
  }
}
