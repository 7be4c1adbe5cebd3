/*
 * Fills the five view fields of SearchAddressActivity by looking up their ids in a root view and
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

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // The default root is the activity window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
    this.target = target;

    target.addressSearchBack = Utils.findRequiredViewAsType(source, R.id.address_search_back, "field 'addressSearchBack'", LinearLayout.class);
    target.addressSearchEdit = Utils.findRequiredViewAsType(source, R.id.address_search_edit, "field 'addressSearchEdit'", EditText.class);
    target.addressSearchDel = Utils.findRequiredViewAsType(source, R.id.address_search_del, "field 'addressSearchDel'", LinearLayout.class);
    target.baseListview = Utils.findRequiredViewAsType(source, R.id.base_listview, "field 'baseListview'", ListView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressSearchBack = null;
    target.addressSearchEdit = null;
    target.addressSearchDel = null;
    target.baseListview = null;
    target.baseRefresh = null;
  }
}
