/*
 * Connects SendGoodsDetailActivity to its layout by looking up each view by id and storing it in
 * the matching activity field, then clearing those fields on unbind. The constructor fills 22
 * fields and unbind nulls the same 22, so a field added to one list must be added to the other. A
 * binding can be cleared only once.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class SendGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SendGoodsDetailActivity target;

  /**
   * Uses the activity window's decor view as the root, so any view in the whole window can be
   * found.
   */
  public SendGoodsDetailActivity_ViewBinding(SendGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendGoodsDetailActivity_ViewBinding(SendGoodsDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not of the given class; the quoted field name is used in that error message. Each lookup
    // therefore requires the layout to contain every one of these ids.
    target.sendGoodsDetailStatus = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_status, "field 'sendGoodsDetailStatus'", TextView.class);
    target.commonProductImg = Utils.findRequiredViewAsType(source, R.id.commonProduct_img, "field 'commonProductImg'", ImageView.class);
    target.commonProductName = Utils.findRequiredViewAsType(source, R.id.commonProduct_name, "field 'commonProductName'", TextView.class);
    target.commonProductNum = Utils.findRequiredViewAsType(source, R.id.commonProduct_num, "field 'commonProductNum'", TextView.class);
    target.commonProductSlogan = Utils.findRequiredViewAsType(source, R.id.commonProduct_slogan, "field 'commonProductSlogan'", TextView.class);
    target.sendGoodsDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_createTime, "field 'sendGoodsDetailCreateTime'", TextView.class);
    target.linearCreateTime = Utils.findRequiredViewAsType(source, R.id.linear_createTime, "field 'linearCreateTime'", LinearLayout.class);
    target.sendGoodsDetailGetTime = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_getTime, "field 'sendGoodsDetailGetTime'", TextView.class);
    target.linearGetTime = Utils.findRequiredViewAsType(source, R.id.linear_getTime, "field 'linearGetTime'", LinearLayout.class);
    target.getTimeTitle = Utils.findRequiredViewAsType(source, R.id.getTimeTitle, "field 'getTimeTitle'", TextView.class);
    target.sendGoodsDetailFahuoStatus = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_fahuoStatus, "field 'sendGoodsDetailFahuoStatus'", TextView.class);
    target.wuliuTextView = Utils.findRequiredViewAsType(source, R.id.wuliuTextView, "field 'wuliuTextView'", TextView.class);
    target.sendGoodsDetailFahuoNum = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_fahuoNum, "field 'sendGoodsDetailFahuoNum'", TextView.class);
    target.sendGoodsDetailFahuoTime = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_fahuoTime, "field 'sendGoodsDetailFahuoTime'", TextView.class);
    target.sendGoodsDetailYunFeiMoney = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_YunFeiMoney, "field 'sendGoodsDetailYunFeiMoney'", TextView.class);
    target.linearFahuo = Utils.findRequiredViewAsType(source, R.id.linear_fahuo, "field 'linearFahuo'", LinearLayout.class);
    target.linearCancelAndagainShare = Utils.findRequiredViewAsType(source, R.id.linear_cancenAndagainShare, "field 'linearCancelAndagainShare'", LinearLayout.class);
    target.cancelSendGoods = Utils.findRequiredViewAsType(source, R.id.cancelSendGoods, "field 'cancelSendGoods'", LinearLayout.class);
    target.againShareSendGoods = Utils.findRequiredViewAsType(source, R.id.againShareSendGoods, "field 'againShareSendGoods'", LinearLayout.class);
    target.linearFahuoTime = Utils.findRequiredViewAsType(source, R.id.linear_fahuoTime, "field 'linearFahuoTime'", LinearLayout.class);
    target.linearLingquren = Utils.findRequiredViewAsType(source, R.id.linear_lingquren, "field 'linearLingquren'", LinearLayout.class);
    target.sendGoodsDetailLingquren = Utils.findRequiredViewAsType(source, R.id.sendGoodsDetail_lingquren, "field 'sendGoodsDetailLingquren'", TextView.class);
  }

  @Override
  public void unbind() {
    SendGoodsDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity once unbind
    // returns.
    this.target = null;

    // Each field is nulled so the activity stops referencing its views; reading any of them
    // afterwards yields null.
    target.sendGoodsDetailStatus = null;
    target.commonProductImg = null;
    target.commonProductName = null;
    target.commonProductNum = null;
    target.commonProductSlogan = null;
    target.sendGoodsDetailCreateTime = null;
    target.linearCreateTime = null;
    target.sendGoodsDetailGetTime = null;
    target.linearGetTime = null;
    target.getTimeTitle = null;
    target.sendGoodsDetailFahuoStatus = null;
    target.wuliuTextView = null;
    target.sendGoodsDetailFahuoNum = null;
    target.sendGoodsDetailFahuoTime = null;
    target.sendGoodsDetailYunFeiMoney = null;
    target.linearFahuo = null;
    target.linearCancelAndagainShare = null;
    target.cancelSendGoods = null;
    target.againShareSendGoods = null;
    target.linearFahuoTime = null;
    target.linearLingquren = null;
    target.sendGoodsDetailLingquren = null;
  }
}
