/*
 * Fills the five view fields of the search screen from a root view, and on unbind sets them back
 * to null so the activity no longer holds those views.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTihuoActivity_ViewBinding implements Unbinder {
  private SearchTihuoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public SearchTihuoActivity_ViewBinding(SearchTihuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchTihuoActivity_ViewBinding(SearchTihuoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.dingdanSearchBack = Utils.findRequiredViewAsType(source, R.id.dingdan_search_back, "field 'dingdanSearchBack'", LinearLayout.class);
    target.dingdanSearchEdit = Utils.findRequiredViewAsType(source, R.id.dingdan_search_edit, "field 'dingdanSearchEdit'", EditText.class);
    target.dingdanSearchDel = Utils.findRequiredViewAsType(source, R.id.dingdan_search_del, "field 'dingdanSearchDel'", LinearLayout.class);
    target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchTihuoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanSearchBack = null;
    target.dingdanSearchEdit = null;
    target.dingdanSearchDel = null;
    target.baseListview = null;
    target.baseRefresh = null;
  }
}
