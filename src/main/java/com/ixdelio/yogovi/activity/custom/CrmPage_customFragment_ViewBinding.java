/*
 * Connects CrmPage_customFragment to its layout: the constructor finds each view by id, casts it
 * into the matching field, and sends clicks on the search and add rows to myClick. unbind sets
 * those fields back to null and removes the two click listeners; it can only be called once per
 * binding. The findRequired lookups throw if an id is missing or has the wrong type, with the
 * quoted field name in the message.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CrmPage_customFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private CrmPage_customFragment target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View linearSearchView;

  private View linearAddView;

  public CrmPage_customFragment_ViewBinding(final CrmPage_customFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'myClick'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    linearSearchView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach myClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_add, "field 'linearAdd' and method 'myClick'");
    target.linearAdd = Utils.castView(view, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    linearAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.relaNum = Utils.findRequiredViewAsType(source, R.id.rela_num, "field 'relaNum'", RelativeLayout.class);
    target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.base_refresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'base_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CrmPage_customFragment target = this.target;
    // A second unbind throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's callbacks test these fields for null to tell that its view is gone.
    target.linearSearch = null;
    target.flowLayout = null;
    target.linearAdd = null;
    target.textNum = null;
    target.relaNum = null;
    target.noScollListView = null;
    target.scrollView = null;
    target.base_refresh = null;

    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
    linearAddView.setOnClickListener(null);
    linearAddView = null;
  }
}
