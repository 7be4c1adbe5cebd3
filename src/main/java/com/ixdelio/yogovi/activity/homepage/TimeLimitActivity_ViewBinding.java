/*
 * Connects thirteen views of the activity's layout to its fields by resource id, and clears those
 * same thirteen fields again on unbind. The constructor fills every field at once, and unbind sets
 * each one back to null. A second unbind throws. The field names cover a list, a refresh layout,
 * day, hour, minute and second text views, and title texts.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeLimitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind sets this to null, so the null check there
   * can detect a repeated call.
   */
  private TimeLimitActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout. The window must already hold the inflated content, which means setContentView
   * has run.
   */
  public TimeLimitActivity_ViewBinding(TimeLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is absent or the view is not of the requested
   * class. The quoted field name is used only in that error message.
   */
  public TimeLimitActivity_ViewBinding(TimeLimitActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScollListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.daytime = Utils.findRequiredViewAsType(source, R.id.daytime, "field 'daytime'", TextView.class);
    target.hourtime = Utils.findRequiredViewAsType(source, R.id.hourtime, "field 'hourtime'", TextView.class);
    target.mintime = Utils.findRequiredViewAsType(source, R.id.mintime, "field 'mintime'", TextView.class);
    target.secondtime = Utils.findRequiredViewAsType(source, R.id.secondtime, "field 'secondtime'", TextView.class);
    target.linearDownTime = Utils.findRequiredViewAsType(source, R.id.linear_downTime, "field 'linearDownTime'", LinearLayout.class);
    target.hourpoint = Utils.findRequiredViewAsType(source, R.id.hourpoint, "field 'hourpoint'", TextView.class);
    target.minpoint = Utils.findRequiredViewAsType(source, R.id.minpoint, "field 'minpoint'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.commonTitleCenterText = Utils.findRequiredViewAsType(source, R.id.common_title_center_text, "field 'commonTitleCenterText'", TextView.class);
    target.text_huodong = Utils.findRequiredViewAsType(source, R.id.text_huodong, "field 'text_huodong'", TextView.class);
    target.common_title_right_text = Utils.findRequiredViewAsType(source, R.id.common_title_right_text, "field 'common_title_right_text'", TextView.class);
  }

  /**
   * The first call clears all thirteen fields so the activity no longer holds its views. Any later
   * call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    TimeLimitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refresh = null;
    target.daytime = null;
    target.hourtime = null;
    target.mintime = null;
    target.secondtime = null;
    target.linearDownTime = null;
    target.hourpoint = null;
    target.minpoint = null;
    target.textDesc = null;
    target.commonTitleCenterText = null;
    target.text_huodong = null;
    target.common_title_right_text = null;
  }
}
