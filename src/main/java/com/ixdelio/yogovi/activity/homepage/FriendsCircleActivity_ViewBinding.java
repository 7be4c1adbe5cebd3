/*
 * Wires the view fields of a FriendsCircleActivity to views in its layout and later clears them.
 * The two-argument constructor looks up each id under the given root view and assigns the result
 * to the matching activity field, cast to the field's widget type. The one-argument constructor
 * uses the activity's window as that root. unbind sets the stored activity and every field it
 * filled back to null, and refuses a second call.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsCircleActivity_ViewBinding implements Unbinder {
  private FriendsCircleActivity target;

  public FriendsCircleActivity_ViewBinding(FriendsCircleActivity target) {
    // The decor view is the root of the whole window, so every view set with setContentView can be
    // found under it; the activity's layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsCircleActivity_ViewBinding(FriendsCircleActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when an id is missing under source, so a layout without
    // any of these views fails here rather than leaving a null field. The quoted text names the
    // field in that error message.
    target.commonTitleLeftImage = Utils.findRequiredViewAsType(source, R.id.common_title_left_image, "field 'commonTitleLeftImage'", ImageView.class);
    target.commonTitleLeftText = Utils.findRequiredViewAsType(source, R.id.common_title_left_text, "field 'commonTitleLeftText'", TextView.class);
    target.commonTitleLeftLinear = Utils.findRequiredViewAsType(source, R.id.common_title_left_linear, "field 'commonTitleLeftLinear'", LinearLayout.class);
    target.commonTitleCenterText = Utils.findRequiredViewAsType(source, R.id.common_title_center_text, "field 'commonTitleCenterText'", TextView.class);
    target.commonTitleRightText = Utils.findRequiredViewAsType(source, R.id.common_title_right_text, "field 'commonTitleRightText'", TextView.class);
    target.commonTitleRightImage = Utils.findRequiredViewAsType(source, R.id.common_title_right_image, "field 'commonTitleRightImage'", ImageView.class);
    target.commonTitleNoRead = Utils.findRequiredViewAsType(source, R.id.common_title_no_read, "field 'commonTitleNoRead'", ImageView.class);
    target.commonTitleRightLinear = Utils.findRequiredViewAsType(source, R.id.common_title_right_linear, "field 'commonTitleRightLinear'", RelativeLayout.class);
    // This field is filled with the plain lookup without a type, so it takes whatever view carries
    // that id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.commonTitleRelative = Utils.findRequiredViewAsType(source, R.id.common_title_relative, "field 'commonTitleRelative'", RelativeLayout.class);
    target.hotpromotListview = Utils.findRequiredViewAsType(source, R.id.hotpromot_listview, "field 'hotpromotListview'", ListView.class);
    target.commonEmptyText = Utils.findRequiredViewAsType(source, R.id.common_empty_text, "field 'commonEmptyText'", TextView.class);
    target.commonEmptyImage = Utils.findRequiredViewAsType(source, R.id.common_empty_image, "field 'commonEmptyImage'", ImageView.class);
    target.commonEmptyRelative = Utils.findRequiredViewAsType(source, R.id.common_empty_relative, "field 'commonEmptyRelative'", RelativeLayout.class);
    target.hotpromotRefresh = Utils.findRequiredViewAsType(source, R.id.hotpromot_refresh, "field 'hotpromotRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendsCircleActivity target = this.target;
    // Once the target has been cleared, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so an unbind that fails partway still
    // counts as done.
    this.target = null;

    target.commonTitleLeftImage = null;
    target.commonTitleLeftText = null;
    target.commonTitleLeftLinear = null;
    target.commonTitleCenterText = null;
    target.commonTitleRightText = null;
    target.commonTitleRightImage = null;
    target.commonTitleNoRead = null;
    target.commonTitleRightLinear = null;
    target.line = null;
    target.commonTitleRelative = null;
    target.hotpromotListview = null;
    target.commonEmptyText = null;
    target.commonEmptyImage = null;
    target.commonEmptyRelative = null;
    target.hotpromotRefresh = null;
  }
}
