/*
 * Connects BankApplyForActivity to its layout: finds the two image views and the next text view
 * under the source view, stores them in the activity's fields, and routes clicks on all three to
 * the activity's initEvent. unbind reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.ixdelio.yogovi.activity.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class BankApplyForActivity_ViewBinding implements Unbinder {
  private BankApplyForActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's own fields have been
   * nulled.
   */
  private View imgShenfen1View;
  private View imgShenfen2View;
  private View textNextView;

  public BankApplyForActivity_ViewBinding(BankApplyForActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BankApplyForActivity_ViewBinding(final BankApplyForActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.img_shenfen1, "field 'imgShenfen1' and method 'initEvent'");
    target.imgShenfen1 = Utils.castView(view, R.id.img_shenfen1, "field 'imgShenfen1'", ImageView.class);
    imgShenfen1View = view;
    // DebouncingOnClickListener drops a click that comes before the previous one is released, so a
    // quick double tap calls initEvent once. All three views share one handler, and passing the
    // clicked view lets initEvent tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.initEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shenfen2, "field 'imgShenfen2' and method 'initEvent'");
    target.imgShenfen2 = Utils.castView(view, R.id.img_shenfen2, "field 'imgShenfen2'", ImageView.class);
    imgShenfen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.initEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'initEvent'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.initEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankApplyForActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShenfen1 = null;
    target.imgShenfen2 = null;
    target.textNext = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    imgShenfen1View.setOnClickListener(null);
    imgShenfen1View = null;
    imgShenfen2View.setOnClickListener(null);
    imgShenfen2View = null;
    textNextView.setOnClickListener(null);
    textNextView = null;
  }
}
