/*
 * Binds the home page fragment's views. The constructor looks up each view id inside the given
 * root view and stores the result in a field of the fragment, and unbind() later clears those same
 * fields. The two must run in that order, and unbind() only once, because the binding holds a
 * reference to the fragment between them and drops it on unbind. Every lookup is required, so the
 * layout passed as source must contain each listed id, with a view of the stated class.
 */
package com.ixdelio.yogovi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is non-null from construction until unbind() runs,
   * and its null value is what marks the bindings as already cleared.
   */
  private HomePageFragment target;

  /**
   * Runs all lookups eagerly, top to bottom. If an id is absent from source, or the view found is
   * not of the requested class, Utils throws an IllegalStateException that names the field from
   * the quoted description. Construction then stops partway, with the earlier fields of the
   * fragment already set.
   */
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // The layout id is scrollview, which does not match the field name, so renaming either side
    // means editing this pair by hand.
    target.homepage_scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'homepage_scrollview'", NestedScrollView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.rexiaoBaoKuan = Utils.findRequiredViewAsType(source, R.id.rexiaoBaoKuan, "field 'rexiaoBaoKuan'", RecyclerView.class);
    target.homeTitleLinear = Utils.findRequiredViewAsType(source, R.id.home_title_linear, "field 'homeTitleLinear'", LinearLayout.class);
    target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.noScrollGridView, "field 'noScrollGridView'", NoScrollGridView.class);
    target.baokuanMore = Utils.findRequiredViewAsType(source, R.id.baokuanMore, "field 'baokuanMore'", LinearLayout.class);
    target.linearBaokuan = Utils.findRequiredViewAsType(source, R.id.linear_baokuan, "field 'linearBaokuan'", LinearLayout.class);
    target.huodongListView = Utils.findRequiredViewAsType(source, R.id.huodong_listView, "field 'huodongListView'", NoScollListView.class);
    target.linearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    target.imageHasLogin = Utils.findRequiredViewAsType(source, R.id.image_hasLogin, "field 'imageHasLogin'", CircleImageView.class);
    target.textNoLogin = Utils.findRequiredViewAsType(source, R.id.text_noLogin, "field 'textNoLogin'", TextView.class);
    target.home_title_img = Utils.findRequiredViewAsType(source, R.id.home_title_img, "field 'home_title_img'", ImageView.class);
    target.homepageRefresh = Utils.findRequiredViewAsType(source, R.id.homepage_refresh, "field 'homepageRefresh'", SmartRefreshLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.linear_1 = Utils.findRequiredViewAsType(source, R.id.linear_1, "field 'linear_1'", LinearLayout.class);
    target.imageNews = Utils.findRequiredViewAsType(source, R.id.imageNews, "field 'imageNews'", ImageView.class);
    target.text_no_read = Utils.findRequiredViewAsType(source, R.id.text_no_read, "field 'text_no_read'", TextView.class);
    target.message_rela = Utils.findRequiredViewAsType(source, R.id.message_rela, "field 'message_rela'", RelativeLayout.class);
    target.linearTop2 = Utils.findRequiredViewAsType(source, R.id.linear_top2, "field 'linearTop2'", LinearLayout.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    // This counter is bound as an ImageView, while the matching counters in the three rows below
    // are TextViews. The field and the view at noread_num1 must agree on that class, or the cast
    // check fails.
    target.noreadNum1 = Utils.findRequiredViewAsType(source, R.id.noread_num1, "field 'noreadNum1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.noreadNum2 = Utils.findRequiredViewAsType(source, R.id.noread_num2, "field 'noreadNum2'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.noreadNum3 = Utils.findRequiredViewAsType(source, R.id.noread_num3, "field 'noreadNum3'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.noreadNum4 = Utils.findRequiredViewAsType(source, R.id.noread_num4, "field 'noreadNum4'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.linearNews = Utils.findRequiredViewAsType(source, R.id.linear_news, "field 'linearNews'", LinearLayout.class);
    target.textNews = Utils.findRequiredViewAsType(source, R.id.text_news, "field 'textNews'", TextView.class);
    target.zuheMore = Utils.findRequiredViewAsType(source, R.id.zuhe_more, "field 'zuheMore'", TextView.class);
    target.zuheListView = Utils.findRequiredViewAsType(source, R.id.zuhe_listView, "field 'zuheListView'", NoScollListView.class);
    // Last lookup. The set of fields assigned here is exactly the set nulled in unbind(), so any
    // new binding needs a matching null assignment below.
    target.linearZuhe = Utils.findRequiredViewAsType(source, R.id.linear_zuhe, "field 'linearZuhe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps the fragment in a local so this.target can be set to null before the fields are
    // cleared. A second call finds target already null and throws, so calling unbind twice is an
    // error, not a no-op.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be released while the fragment object
    // lives on. Any fragment code that runs after this point sees null for each of these views.
    target.homepage_scrollview = null;
    target.banner1 = null;
    target.banner2 = null;
    target.rexiaoBaoKuan = null;
    target.homeTitleLinear = null;
    target.noScrollGridView = null;
    target.baokuanMore = null;
    target.linearBaokuan = null;
    target.huodongListView = null;
    target.linearSearch = null;
    target.imageHasLogin = null;
    target.textNoLogin = null;
    target.home_title_img = null;
    target.homepageRefresh = null;
    target.searchText = null;
    target.linear_1 = null;
    target.imageNews = null;
    target.text_no_read = null;
    target.message_rela = null;
    target.linearTop2 = null;
    target.icon1 = null;
    target.noreadNum1 = null;
    target.name1 = null;
    target.linearLayout1 = null;
    target.icon2 = null;
    target.noreadNum2 = null;
    target.name2 = null;
    target.linearLayout2 = null;
    target.icon3 = null;
    target.noreadNum3 = null;
    target.name3 = null;
    target.linearLayout3 = null;
    target.icon4 = null;
    target.noreadNum4 = null;
    target.name4 = null;
    target.linearLayout4 = null;
    target.linearNews = null;
    target.textNews = null;
    target.zuheMore = null;
    target.zuheListView = null;
    target.linearZuhe = null;
  }
}
