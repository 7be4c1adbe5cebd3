/*
 * Wires the view fields of a HomePageSearchActivity to views under a root view and clears them
 * again. The two-argument constructor looks up each required id under source and assigns the typed
 * result to the activity's field; the one-argument form uses the activity's window as that root.
 * unbind nulls the stored activity and each field it set, and a second call throws
 * IllegalStateException.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomePageSearchActivity_ViewBinding implements Unbinder {
  private HomePageSearchActivity target;

  public HomePageSearchActivity_ViewBinding(HomePageSearchActivity target) {
    // Searching from the decor view covers the whole window content, so this only works after the
    // activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageSearchActivity_ViewBinding(HomePageSearchActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the required lookup throw, naming the field
    // given in the quoted text.
    target.dingdanSearchBack = Utils.findRequiredViewAsType(source, R.id.dingdan_search_back, "field 'dingdanSearchBack'", LinearLayout.class);
    target.productSearchEdit = Utils.findRequiredViewAsType(source, R.id.product_search_edit, "field 'productSearchEdit'", EditText.class);
    target.dingdanSearchDel = Utils.findRequiredViewAsType(source, R.id.dingdan_search_del, "field 'dingdanSearchDel'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.searchListView, "field 'searchListView'", ListView.class);
    target.linear_searchTag = Utils.findRequiredViewAsType(source, R.id.linear_searchTag, "field 'linear_searchTag'", LinearLayout.class);
    target.search_flowLayout = Utils.findRequiredViewAsType(source, R.id.search_flowLayout, "field 'search_flowLayout'", TagFlowLayout.class);
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageSearchActivity target = this.target;
    // Clearing the target first marks the binding as used, so calling unbind again throws instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanSearchBack = null;
    target.productSearchEdit = null;
    target.dingdanSearchDel = null;
    target.refresh = null;
    target.searchListView = null;
    target.linear_searchTag = null;
    target.search_flowLayout = null;
    target.textSearch = null;
  }
}
