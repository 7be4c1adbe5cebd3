/*
 * Looks up the feedback history screen's list view and refresh layout by id, casts them, and
 * stores them on the activity; unbind clears both. The one-argument constructor searches from the
 * decor view of the activity's window.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedBackListActivity_ViewBinding implements Unbinder {
  private FeedBackListActivity target;

  public FeedBackListActivity_ViewBinding(FeedBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackListActivity_ViewBinding(FeedBackListActivity target, View source) {
    this.target = target;

    target.feedbackListView = Utils.findRequiredViewAsType(source, R.id.feedbackListView, "field 'feedbackListView'", NoScollListView.class);
    target.feedbackRefresh = Utils.findRequiredViewAsType(source, R.id.feedback_refresh, "field 'feedbackRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackListActivity target = this.target;
    // Calling unbind after the first call throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackListView = null;
    target.feedbackRefresh = null;
  }
}
