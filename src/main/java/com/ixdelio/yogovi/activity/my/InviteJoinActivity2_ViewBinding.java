/*
 * Connects InviteJoinActivity2's annotated view fields to views in its window and later clears
 * them. The one-argument constructor, reached through ButterKnife.bind(activity), passes the
 * window's decor view to the two-argument constructor, which assigns each field by id with a type
 * check. unbind sets all fields to null and drops the activity reference, so each instance can be
 * unbound only once.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class InviteJoinActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks this binding as already cleared.
   */
  private InviteJoinActivity2 target;

  public InviteJoinActivity2_ViewBinding(InviteJoinActivity2 target) {
    // The decor view is the root of the whole window, so it contains every view inflated by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InviteJoinActivity2_ViewBinding(InviteJoinActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // class; the quoted field text names the field in that message.
    target.whyImg1 = Utils.findRequiredViewAsType(source, R.id.why_img1, "field 'whyImg1'", ImageView.class);
    target.yaoqingMore = Utils.findRequiredViewAsType(source, R.id.yaoqing_more, "field 'yaoqingMore'", LinearLayout.class);
    target.numYaoqingToday = Utils.findRequiredViewAsType(source, R.id.numYaoqing_today, "field 'numYaoqingToday'", TextView.class);
    target.numYaoqingAll = Utils.findRequiredViewAsType(source, R.id.numYaoqing_all, "field 'numYaoqingAll'", TextView.class);
    target.whyImg2 = Utils.findRequiredViewAsType(source, R.id.why_img2, "field 'whyImg2'", ImageView.class);
    target.orderMore = Utils.findRequiredViewAsType(source, R.id.order_more, "field 'orderMore'", LinearLayout.class);
    target.numOrderToday = Utils.findRequiredViewAsType(source, R.id.numOrder_today, "field 'numOrderToday'", TextView.class);
    target.numOrderMonth = Utils.findRequiredViewAsType(source, R.id.numOrder_month, "field 'numOrderMonth'", TextView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.goNext, "field 'goNext'", TextView.class);
    target.image_help = Utils.findRequiredViewAsType(source, R.id.image_help, "field 'image_help'", ImageView.class);
    target.image_yaoqing = Utils.findRequiredViewAsType(source, R.id.image_yaoqing, "field 'image_yaoqing'", ImageView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linear_1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linear_2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linear_3, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linear_4, "field 'linearLayout4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteJoinActivity2 target = this.target;
    // A second unbind on the same instance throws instead of doing nothing; a binding created by a
    // later ButterKnife.bind call has its own target and is not affected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code reading any of these fields gets null, which is what
    // InviteJoinActivity2's response callback checks for.
    target.whyImg1 = null;
    target.yaoqingMore = null;
    target.numYaoqingToday = null;
    target.numYaoqingAll = null;
    target.whyImg2 = null;
    target.orderMore = null;
    target.numOrderToday = null;
    target.numOrderMonth = null;
    target.goNext = null;
    target.image_help = null;
    target.image_yaoqing = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
  }
}
