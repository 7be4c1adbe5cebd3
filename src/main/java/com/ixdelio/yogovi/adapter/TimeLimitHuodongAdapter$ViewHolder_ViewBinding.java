/*
 * Binds the nine views of a time-limited item row into TimeLimitHuodongAdapter.ViewHolder, and
 * clears them again. The constructor looks up each view by id in the inflated row and stores it in
 * the matching holder field. unbind nulls those same fields, and it may be called only once. The
 * holder's own constructor starts this binding through ButterKnife.bind.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class TimeLimitHuodongAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null, the bindings count as cleared.
   */
  private TimeLimitHuodongAdapter.ViewHolder target;

  public TimeLimitHuodongAdapter$ViewHolder_ViewBinding(TimeLimitHuodongAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted description names the field in that error. The row layout must therefore contain all
    // nine ids.
    target.timeLimitImg = Utils.findRequiredViewAsType(source, R.id.timeLimit_img, "field 'timeLimitImg'", ImageView.class);
    target.timeLimitName = Utils.findRequiredViewAsType(source, R.id.timeLimit_name, "field 'timeLimitName'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.timeLimitMoney1 = Utils.findRequiredViewAsType(source, R.id.timeLimit_money1, "field 'timeLimitMoney1'", TextView.class);
    target.timeLimitBuy = Utils.findRequiredViewAsType(source, R.id.timeLimit_buy, "field 'timeLimitBuy'", TextView.class);
    target.timeLimitMoney2 = Utils.findRequiredViewAsType(source, R.id.timeLimit_money2, "field 'timeLimitMoney2'", TextView.class);
    target.paercentageTextView = Utils.findRequiredViewAsType(source, R.id.paercentageTextView, "field 'paercentageTextView'", TextView.class);
    target.zzHorizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'zzHorizontalProgressBar'", ZzHorizontalProgressBar.class);
    target.linear_percentage = Utils.findRequiredViewAsType(source, R.id.linear_percentage, "field 'linear_percentage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeLimitHuodongAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLimitImg = null;
    target.timeLimitName = null;
    target.guize = null;
    target.timeLimitMoney1 = null;
    target.timeLimitBuy = null;
    target.timeLimitMoney2 = null;
    target.paercentageTextView = null;
    target.zzHorizontalProgressBar = null;
    target.linear_percentage = null;
  }
}
