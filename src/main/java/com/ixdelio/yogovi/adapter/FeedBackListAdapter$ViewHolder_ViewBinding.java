/*
 * Attaches the five views of one feedback row to the fields of a FeedBackListAdapter.ViewHolder,
 * and later detaches them. The constructor looks up each view by id under the row's root view and
 * checks that it has the expected class. unbind sets the same fields back to null. It works once:
 * after the first call the target is gone, so any later call throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class FeedBackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedBackListAdapter.ViewHolder target;

  public FeedBackListAdapter$ViewHolder_ViewBinding(FeedBackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each quoted field name is only text for the error raised when the id is not found under the
    // source view or the view has another class.
    target.feedbackSubTime = Utils.findRequiredViewAsType(source, R.id.feedback_SubTime, "field 'feedbackSubTime'", TextView.class);
    target.feedbackTextSub = Utils.findRequiredViewAsType(source, R.id.feedback_TextSub, "field 'feedbackTextSub'", TextView.class);
    target.feedbackReplyTime = Utils.findRequiredViewAsType(source, R.id.feedback_ReplyTime, "field 'feedbackReplyTime'", TextView.class);
    target.feedbackTextReply = Utils.findRequiredViewAsType(source, R.id.feedback_TextReply, "field 'feedbackTextReply'", TextView.class);
    target.linearReply = Utils.findRequiredViewAsType(source, R.id.linear_reply, "field 'linearReply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the check above holds even if a later line
    // throws.
    this.target = null;

    target.feedbackSubTime = null;
    target.feedbackTextSub = null;
    target.feedbackReplyTime = null;
    target.feedbackTextReply = null;
    target.linearReply = null;
  }
}
