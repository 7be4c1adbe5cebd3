/*
 * Finds the feedback screen's count label, input box, submit button and history row by id, casts
 * each one to its widget type, and sets them on the activity; unbind nulls all four. The
 * one-argument form searches from the window's decor view, so the content view must already be
 * set.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.feedbackNumText = Utils.findRequiredViewAsType(source, R.id.feedback_NumText, "field 'feedbackNumText'", TextView.class);
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_editText, "field 'feedbackEditText'", EditText.class);
    target.feedbackGoNext = Utils.findRequiredViewAsType(source, R.id.feedback_goNext, "field 'feedbackGoNext'", TextView.class);
    target.linearFeedbackhistory = Utils.findRequiredViewAsType(source, R.id.linear_feedbackhistory, "field 'linearFeedbackhistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackNumText = null;
    target.feedbackEditText = null;
    target.feedbackGoNext = null;
    target.linearFeedbackhistory = null;
  }
}
