/*
 * Fills the fragment's five bound view fields by looking up their ids in the inflated layout, and
 * clears them again on unbind.
 */
package com.ixdelio.yogovi;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private MallFragment target;

  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.listviewMall1 = Utils.findRequiredViewAsType(source, R.id.listview_mall1, "field 'listviewMall1'", ListView.class);
    target.listviewMall2 = Utils.findRequiredViewAsType(source, R.id.listview_mall2, "field 'listviewMall2'", ListView.class);
    target.commonEmptyText = Utils.findRequiredViewAsType(source, R.id.common_empty_text, "field 'commonEmptyText'", TextView.class);
    target.commonEmptyImage = Utils.findRequiredViewAsType(source, R.id.common_empty_image, "field 'commonEmptyImage'", ImageView.class);
    target.commonEmptyRelative = Utils.findRequiredViewAsType(source, R.id.common_empty_relative, "field 'commonEmptyRelative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the destroyed view.
    target.listviewMall1 = null;
    target.listviewMall2 = null;
    target.commonEmptyText = null;
    target.commonEmptyImage = null;
    target.commonEmptyRelative = null;
  }
}
