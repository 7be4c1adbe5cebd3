/*
 * Looks up the seven view fields of a send-goods list row holder by id in the row view, and clears
 * them again on unbind. Utils.findRequiredViewAsType throws when an id is missing from the layout
 * or the view has another type, so any layout change that drops one of these ids breaks
 * construction of the row.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class SendGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private SendGoodsListAdapter.ViewHolder target;

  public SendGoodsListAdapter$ViewHolder_ViewBinding(SendGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sendGoodsStatus = Utils.findRequiredViewAsType(source, R.id.sendGoodsStatus, "field 'sendGoodsStatus'", TextView.class);
    target.commonProductImg = Utils.findRequiredViewAsType(source, R.id.commonProduct_img, "field 'commonProductImg'", ImageView.class);
    target.commonProductName = Utils.findRequiredViewAsType(source, R.id.commonProduct_name, "field 'commonProductName'", TextView.class);
    target.commonProductNum = Utils.findRequiredViewAsType(source, R.id.commonProduct_num, "field 'commonProductNum'", TextView.class);
    target.commonProductSlogan = Utils.findRequiredViewAsType(source, R.id.commonProduct_slogan, "field 'commonProductSlogan'", TextView.class);
    target.sendGoodsCreateTime = Utils.findRequiredViewAsType(source, R.id.sendGoodsCreateTime, "field 'sendGoodsCreateTime'", TextView.class);
    target.sendGoodsCancel = Utils.findRequiredViewAsType(source, R.id.sendGoodsCancel, "field 'sendGoodsCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SendGoodsListAdapter.ViewHolder target = this.target;
    // unbind works only once: the reference is cleared before the fields, so a second call finds
    // null and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendGoodsStatus = null;
    target.commonProductImg = null;
    target.commonProductName = null;
    target.commonProductNum = null;
    target.commonProductSlogan = null;
    target.sendGoodsCreateTime = null;
    target.sendGoodsCancel = null;
  }
}
