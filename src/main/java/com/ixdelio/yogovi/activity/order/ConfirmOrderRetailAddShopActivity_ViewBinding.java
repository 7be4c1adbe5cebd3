/*
 * Assigns twenty-three view fields of ConfirmOrderRetailAddShopActivity from a root view, and sets
 * the same twenty-three back to null on unbind. Each lookup uses Utils.findRequiredViewAsType,
 * which fails when the id is missing from the layout or the view has another type, so the layout
 * and the field types must change together. The one-argument constructor searches the activity's
 * decor view, while the two-argument one accepts any root.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.ShopNumTextView;

public class ConfirmOrderRetailAddShopActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; null marks a binding that has already been
   * cleared.
   */
  private ConfirmOrderRetailAddShopActivity target;

  public ConfirmOrderRetailAddShopActivity_ViewBinding(ConfirmOrderRetailAddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderRetailAddShopActivity_ViewBinding(ConfirmOrderRetailAddShopActivity target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error text when a lookup fails.
    target.linear_zuhe = Utils.findRequiredViewAsType(source, R.id.linear_zuhe, "field 'linear_zuhe'", LinearLayout.class);
    target.zuheName = Utils.findRequiredViewAsType(source, R.id.zuheName, "field 'zuheName'", TextView.class);
    // The id zuhe_shopViewcombu_num differs from the field name, so only the id ties this field to
    // the layout. zuheNum and zuheListView use the project widgets ShopNumTextView and
    // NoScollListView, so the layout must declare those classes under these ids.
    target.zuheNum = Utils.findRequiredViewAsType(source, R.id.zuhe_shopViewcombu_num, "field 'zuheNum'", ShopNumTextView.class);
    target.zuheListView = Utils.findRequiredViewAsType(source, R.id.zuheListView, "field 'zuheListView'", NoScollListView.class);
    target.linear_zuheJiFen = Utils.findRequiredViewAsType(source, R.id.linear_zuheJiFen, "field 'linear_zuheJiFen'", LinearLayout.class);
    target.zuheJiFenTextView = Utils.findRequiredViewAsType(source, R.id.zuheJiFen_TextView, "field 'zuheJiFenTextView'", TextView.class);
    target.linear_xuNi = Utils.findRequiredViewAsType(source, R.id.linear_xuNi, "field 'linear_xuNi'", LinearLayout.class);
    target.baoyouImg = Utils.findRequiredViewAsType(source, R.id.baoyouImg, "field 'baoyouImg'", ImageView.class);
    target.linear_select = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linear_select'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // These five fields are typed RadioButton although their names start with linear_. A layout
    // that gives these ids to a LinearLayout would make the lookup fail.
    target.linear_ruku = Utils.findRequiredViewAsType(source, R.id.linear_ruku, "field 'linear_ruku'", RadioButton.class);
    target.linear_ruku2 = Utils.findRequiredViewAsType(source, R.id.linear_ruku2, "field 'linear_ruku2'", RadioButton.class);
    target.linear_ziti = Utils.findRequiredViewAsType(source, R.id.linear_ziti, "field 'linear_ziti'", RadioButton.class);
    target.linear_kuaidi = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi, "field 'linear_kuaidi'", RadioButton.class);
    target.linear_kuaidi2 = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi2, "field 'linear_kuaidi2'", RadioButton.class);
    target.linear_detail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linear_detail'", LinearLayout.class);
    target.text_kuaidiDetail = Utils.findRequiredViewAsType(source, R.id.text_kuaidiDetail, "field 'text_kuaidiDetail'", TextView.class);
    target.linear_zitiDetail = Utils.findRequiredViewAsType(source, R.id.linear_zitiDetail, "field 'linear_zitiDetail'", LinearLayout.class);
    target.zitiNameAndPhone = Utils.findRequiredViewAsType(source, R.id.zitiNameAndPhone, "field 'zitiNameAndPhone'", TextView.class);
    target.zitiaddress = Utils.findRequiredViewAsType(source, R.id.zitiaddress, "field 'zitiaddress'", TextView.class);
    // rela_YoHui is a RelativeLayout and select_yohui is a LinearLayout; the types declared here
    // decide this, not the name prefixes.
    target.rela_YoHui = Utils.findRequiredViewAsType(source, R.id.rela_YoHui, "field 'rela_YoHui'", RelativeLayout.class);
    target.select_yohui = Utils.findRequiredViewAsType(source, R.id.select_yohui, "field 'select_yohui'", LinearLayout.class);
    target.yohuiTextView = Utils.findRequiredViewAsType(source, R.id.yohuiTextView, "field 'yohuiTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderRetailAddShopActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, so adding a
    // binding means adding its line in both places.
    target.linear_zuhe = null;
    target.zuheName = null;
    target.zuheNum = null;
    target.zuheListView = null;
    target.linear_zuheJiFen = null;
    target.zuheJiFenTextView = null;
    target.linear_xuNi = null;
    target.baoyouImg = null;
    target.linear_select = null;
    target.radioGroup = null;
    target.linear_ruku = null;
    target.linear_ruku2 = null;
    target.linear_ziti = null;
    target.linear_kuaidi = null;
    target.linear_kuaidi2 = null;
    target.linear_detail = null;
    target.text_kuaidiDetail = null;
    target.linear_zitiDetail = null;
    target.zitiNameAndPhone = null;
    target.zitiaddress = null;
    target.rela_YoHui = null;
    target.select_yohui = null;
    target.yohuiTextView = null;
  }
}
