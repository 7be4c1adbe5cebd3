/*
 * Fills the five view fields of SearchCustomActivity by looking up their ids in a root view and
 * sets them back to null on unbind.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCustomActivity_ViewBinding implements Unbinder {
  private SearchCustomActivity target;

  public SearchCustomActivity_ViewBinding(SearchCustomActivity target) {
    // The default root is the activity window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCustomActivity_ViewBinding(SearchCustomActivity target, View source) {
    this.target = target;

    target.dingdanSearchBack = Utils.findRequiredViewAsType(source, R.id.dingdan_search_back, "field 'dingdanSearchBack'", LinearLayout.class);
    target.dingdanSearchEdit = Utils.findRequiredViewAsType(source, R.id.dingdan_search_edit, "field 'dingdanSearchEdit'", EditText.class);
    target.dingdanSearchDel = Utils.findRequiredViewAsType(source, R.id.dingdan_search_del, "field 'dingdanSearchDel'", LinearLayout.class);
    target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchCustomActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanSearchBack = null;
    target.dingdanSearchEdit = null;
    target.dingdanSearchDel = null;
    target.baseListview = null;
    target.baseRefresh = null;
  }
}
