/*
 * Looks up the three views SelectZengPinActivity uses by layout id, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;

public class SelectZengPinActivity_ViewBinding implements Unbinder {
  private SelectZengPinActivity target;

  public SelectZengPinActivity_ViewBinding(SelectZengPinActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectZengPinActivity_ViewBinding(SelectZengPinActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding fail with a
    // message naming the field.
    target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
    target.goNextTextView = Utils.findRequiredViewAsType(source, R.id.goNextTextView, "field 'goNextTextView'", TextView.class);
    target.linearGoNext = Utils.findRequiredViewAsType(source, R.id.linear_goNext, "field 'linearGoNext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectZengPinActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScollListView = null;
    target.goNextTextView = null;
    target.linearGoNext = null;
  }
}
