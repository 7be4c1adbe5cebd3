/*
 * Connects DuiHuanStockActivity's view fields to its layout and clears them again. A constructor
 * looks up each required view by id under a root view, casts it to the field's type and stores it
 * in the activity. unbind nulls the same fields and may run only once per binding.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.ExchangeNumView;

public class DuiHuanStockActivity_ViewBinding implements Unbinder {
  private DuiHuanStockActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public DuiHuanStockActivity_ViewBinding(DuiHuanStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiHuanStockActivity_ViewBinding(DuiHuanStockActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type; the quoted
    // field name describes the view in that failure.
    target.duihuanGuize = Utils.findRequiredViewAsType(source, R.id.duihuanGuize, "field 'duihuanGuize'", TextView.class);
    target.duihuanImg = Utils.findRequiredViewAsType(source, R.id.duihuan_img, "field 'duihuanImg'", ImageView.class);
    target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuan_Name, "field 'duihuanName'", TextView.class);
    target.duihuanGuige = Utils.findRequiredViewAsType(source, R.id.duihuan_Guige, "field 'duihuanGuige'", TextView.class);
    target.duihuanNum = Utils.findRequiredViewAsType(source, R.id.duihuanNum, "field 'duihuanNum'", TextView.class);
    target.duihuanDanwei = Utils.findRequiredViewAsType(source, R.id.duihuanDanwei, "field 'duihuanDanwei'", TextView.class);
    target.xiaohaoNum = Utils.findRequiredViewAsType(source, R.id.xiaohaoNum, "field 'xiaohaoNum'", TextView.class);
    target.duihuanAfterImg = Utils.findRequiredViewAsType(source, R.id.duihuan_afterImg, "field 'duihuanAfterImg'", ImageView.class);
    target.duihuanAfterName = Utils.findRequiredViewAsType(source, R.id.duihuan_afterName, "field 'duihuanAfterName'", TextView.class);
    target.duihuanAfterGuige = Utils.findRequiredViewAsType(source, R.id.duihuan_afterGuige, "field 'duihuanAfterGuige'", TextView.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.selectNum, "field 'selectNum'", ExchangeNumView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanStockActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views.
    target.duihuanGuize = null;
    target.duihuanImg = null;
    target.duihuanName = null;
    target.duihuanGuige = null;
    target.duihuanNum = null;
    target.duihuanDanwei = null;
    target.xiaohaoNum = null;
    target.duihuanAfterImg = null;
    target.duihuanAfterName = null;
    target.duihuanAfterGuige = null;
    target.selectNum = null;
    target.goNext = null;
  }
}
