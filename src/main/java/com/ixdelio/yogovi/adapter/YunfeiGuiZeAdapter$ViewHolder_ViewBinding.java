/*
 * Binds a YunfeiGuiZeAdapter row holder's image view and three text views to views found by id in
 * a row layout, and releases them on unbind. Each lookup requires the view to exist with the given
 * type, or binding fails. unbind clears target before nulling the fields, so a repeated call finds
 * it null and throws instead of running twice.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class YunfeiGuiZeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YunfeiGuiZeAdapter.ViewHolder target;

  public YunfeiGuiZeAdapter$ViewHolder_ViewBinding(YunfeiGuiZeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.yunfeiImg = Utils.findRequiredViewAsType(source, R.id.yunfeiImg, "field 'yunfeiImg'", ImageView.class);
    target.yunfeiProTextView = Utils.findRequiredViewAsType(source, R.id.yunfeiProTextView, "field 'yunfeiProTextView'", TextView.class);
    target.yunfeiNumTextView = Utils.findRequiredViewAsType(source, R.id.yunfeiNumTextView, "field 'yunfeiNumTextView'", TextView.class);
    target.yunfeiMoneyTextView = Utils.findRequiredViewAsType(source, R.id.yunfeiMoneyTextView, "field 'yunfeiMoneyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    YunfeiGuiZeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yunfeiImg = null;
    target.yunfeiProTextView = null;
    target.yunfeiNumTextView = null;
    target.yunfeiMoneyTextView = null;
  }
}
