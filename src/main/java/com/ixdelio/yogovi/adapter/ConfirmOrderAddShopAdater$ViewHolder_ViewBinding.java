/*
 * Connects each view field of ConfirmOrderAddShopAdater.ViewHolder to the view with the matching
 * id inside one inflated row, and later releases those references. The constructor does every
 * lookup at once and keeps the holder in target. unbind is the only way back: it may be called
 * once, and it nulls every field the constructor set. The two methods cover the same fields, so a
 * field added to ViewHolder needs a line in both.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.ShopNumTextView;

public class ConfirmOrderAddShopAdater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it back to null, which is how a second
   * unbind call is detected.
   */
  private ConfirmOrderAddShopAdater.ViewHolder target;

  /**
   * Fills all the holder's view fields from source in one pass. A missing id or a view of another
   * class makes findRequiredViewAsType throw, so the row layout must contain every id below with
   * the type shown.
   */
  public ConfirmOrderAddShopAdater$ViewHolder_ViewBinding(ConfirmOrderAddShopAdater.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument only names the field in the error message when a lookup fails. It has no
    // effect on which view is found.
    target.activityNameTextView = Utils.findRequiredViewAsType(source, R.id.activityNameTextView, "field 'activityNameTextView'", TextView.class);
    target.linearHuodong = Utils.findRequiredViewAsType(source, R.id.linear_huodong, "field 'linearHuodong'", LinearLayout.class);
    target.commonProductImg = Utils.findRequiredViewAsType(source, R.id.commonProduct_img, "field 'commonProductImg'", ImageView.class);
    target.commonProductName = Utils.findRequiredViewAsType(source, R.id.commonProduct_name, "field 'commonProductName'", TextView.class);
    target.commonProductPrice = Utils.findRequiredViewAsType(source, R.id.commonProduct_price, "field 'commonProductPrice'", TextView.class);
    target.shopGifListItemName = Utils.findRequiredViewAsType(source, R.id.shop_gif_list_item_name, "field 'shopGifListItemName'", TextView.class);
    target.confirmOrderRetailShopViewcombuNum = Utils.findRequiredViewAsType(source, R.id.confirm_order_retail_shopViewcombu_num, "field 'confirmOrderRetailShopViewcombuNum'", ShopNumTextView.class);
    target.baoyouImg = Utils.findRequiredViewAsType(source, R.id.baoyouImg, "field 'baoyouImg'", ImageView.class);
    // Five RadioButtons come from the same layout and sit under the radioGroup bound below. The
    // adapter shows a subset of them and checks one by id.
    target.linearRuku = Utils.findRequiredViewAsType(source, R.id.linear_ruku, "field 'linearRuku'", RadioButton.class);
    target.linearRuku2 = Utils.findRequiredViewAsType(source, R.id.linear_ruku2, "field 'linearRuku2'", RadioButton.class);
    target.linearZiti = Utils.findRequiredViewAsType(source, R.id.linear_ziti, "field 'linearZiti'", RadioButton.class);
    target.linearKuaidi = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi, "field 'linearKuaidi'", RadioButton.class);
    target.linearKuaidi2 = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi2, "field 'linearKuaidi2'", RadioButton.class);
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linearSelect'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.textKuaidiDetail = Utils.findRequiredViewAsType(source, R.id.text_kuaidiDetail, "field 'textKuaidiDetail'", TextView.class);
    target.zitiNameAndPhone = Utils.findRequiredViewAsType(source, R.id.zitiNameAndPhone, "field 'zitiNameAndPhone'", TextView.class);
    target.zitiaddress = Utils.findRequiredViewAsType(source, R.id.zitiaddress, "field 'zitiaddress'", TextView.class);
    target.linearZitiDetail = Utils.findRequiredViewAsType(source, R.id.linear_zitiDetail, "field 'linearZitiDetail'", LinearLayout.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    target.selectManzeng = Utils.findRequiredViewAsType(source, R.id.select_manzeng, "field 'selectManzeng'", LinearLayout.class);
    target.relaManzeng = Utils.findRequiredViewAsType(source, R.id.rela_manzeng, "field 'relaManzeng'", RelativeLayout.class);
    target.select_text = Utils.findRequiredViewAsType(source, R.id.select_text, "field 'select_text'", TextView.class);
    target.select_text2 = Utils.findRequiredViewAsType(source, R.id.select_text2, "field 'select_text2'", TextView.class);
    // Two different list widgets are bound here: a NoScollListView for the rule descriptions and a
    // RecyclerView for the gift products. Both views must exist even though the adapter shows only
    // one of them at a time.
    target.manzengListViewNoSelectText = Utils.findRequiredViewAsType(source, R.id.manzengListViewNoSelectText, "field 'manzengListViewNoSelectText'", NoScollListView.class);
    target.manzengListView = Utils.findRequiredViewAsType(source, R.id.manzengListView, "field 'manzengListView'", RecyclerView.class);
    target.linearManzeng = Utils.findRequiredViewAsType(source, R.id.linear_manzeng, "field 'linearManzeng'", LinearLayout.class);
    target.yohuiTextView = Utils.findRequiredViewAsType(source, R.id.yohuiTextView, "field 'yohuiTextView'", TextView.class);
    target.selectYohui = Utils.findRequiredViewAsType(source, R.id.select_yohui, "field 'selectYohui'", LinearLayout.class);
    target.relaYoHui = Utils.findRequiredViewAsType(source, R.id.rela_YoHui, "field 'relaYoHui'", RelativeLayout.class);
    target.linear_xuNi = Utils.findRequiredViewAsType(source, R.id.linear_xuNi, "field 'linear_xuNi'", LinearLayout.class);
    target.zengpinnextView = Utils.findRequiredViewAsType(source, R.id.zengpinnextView, "field 'zengpinnextView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so it can be checked and then cleared before the individual
    // views are released.
    ConfirmOrderAddShopAdater.ViewHolder target = this.target;
    // A second unbind, or one after an earlier unbind, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no link to the holder once this returns.
    this.target = null;

    // Each view reference is dropped so the holder no longer keeps the inflated views alive
    // through these fields.
    target.activityNameTextView = null;
    target.linearHuodong = null;
    target.commonProductImg = null;
    target.commonProductName = null;
    target.commonProductPrice = null;
    target.shopGifListItemName = null;
    target.confirmOrderRetailShopViewcombuNum = null;
    target.baoyouImg = null;
    target.linearRuku = null;
    target.linearRuku2 = null;
    target.linearZiti = null;
    target.linearKuaidi = null;
    target.linearKuaidi2 = null;
    target.linearSelect = null;
    target.radioGroup = null;
    target.textKuaidiDetail = null;
    target.zitiNameAndPhone = null;
    target.zitiaddress = null;
    target.linearZitiDetail = null;
    target.linearDetail = null;
    target.selectManzeng = null;
    target.relaManzeng = null;
    target.select_text = null;
    target.select_text2 = null;
    target.manzengListViewNoSelectText = null;
    target.manzengListView = null;
    target.linearManzeng = null;
    target.yohuiTextView = null;
    target.selectYohui = null;
    target.relaYoHui = null;
    target.linear_xuNi = null;
    target.zengpinnextView = null;
  }
}
