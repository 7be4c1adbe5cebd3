/*
 * Binds the member-area fragment's views. The constructor finds each view id in the given root
 * view and assigns it to a field of the fragment, and unbind() nulls the same fields and drops the
 * fragment reference. The constructor must run before unbind(), and unbind() only once. Every id
 * is required: a missing id, or a view whose class does not match the requested one, makes
 * construction throw. One binding, heTongImg1, skips the class check and accepts any view.
 */
package com.ixdelio.yogovi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.wiget.NoScollListView;

public class HuiYuanFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and reset to null in unbind(). Its null state is the guard that
   * rejects a second unbind call.
   */
  private HuiYuanFragment target;

  /**
   * Each Utils lookup searches only within source. A failure throws IllegalStateException carrying
   * the quoted field description, leaving the fields assigned before it in place and the rest
   * untouched.
   */
  public HuiYuanFragment_ViewBinding(HuiYuanFragment target, View source) {
    this.target = target;

    target.rela_title = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'rela_title'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScollListView.class);
    target.linearLinear1 = Utils.findRequiredViewAsType(source, R.id.linear_linear1, "field 'linearLinear1'", LinearLayout.class);
    target.huiyuanTime = Utils.findRequiredViewAsType(source, R.id.huiyuanTime, "field 'huiyuanTime'", TextView.class);
    target.huiYuanName = Utils.findRequiredViewAsType(source, R.id.huiYuanName, "field 'huiYuanName'", TextView.class);
    target.huiYuanLevelImg = Utils.findRequiredViewAsType(source, R.id.huiYuanLevelImg, "field 'huiYuanLevelImg'", ImageView.class);
    target.fuwufeiQuyu = Utils.findRequiredViewAsType(source, R.id.fuwufei_quyu, "field 'fuwufeiQuyu'", LinearLayout.class);
    target.shichangQuyu = Utils.findRequiredViewAsType(source, R.id.shichang_quyu, "field 'shichangQuyu'", LinearLayout.class);
    target.qiquanQuyu = Utils.findRequiredViewAsType(source, R.id.qiquan_quyu, "field 'qiquanQuyu'", LinearLayout.class);
    target.kaoheQuyu = Utils.findRequiredViewAsType(source, R.id.kaohe_quyu, "field 'kaoheQuyu'", LinearLayout.class);
    target.jiluQuyu = Utils.findRequiredViewAsType(source, R.id.jilu_quyu, "field 'jiluQuyu'", ImageView.class);
    // The id is linear_quyuGuanli while the field is linearQuYuGuanli. The quoted description uses
    // the field name, so an error message names the field, not the id.
    target.linearQuYuGuanli = Utils.findRequiredViewAsType(source, R.id.linear_quyuGuanli, "field 'linearQuYuGuanli'", LinearLayout.class);
    target.linearHetong = Utils.findRequiredViewAsType(source, R.id.linearHetong, "field 'linearHetong'", LinearLayout.class);
    target.shichangHetongText = Utils.findRequiredViewAsType(source, R.id.shichang_hetongText, "field 'shichangHetongText'", TextView.class);
    target.linearLinear2 = Utils.findRequiredViewAsType(source, R.id.linear_linear2, "field 'linearLinear2'", LinearLayout.class);
    // Bound as the platform ScrollView class, so the layout view at huiyuan_scrollView must be a
    // ScrollView or a subclass of it.
    target.huiyuanScrollView = Utils.findRequiredViewAsType(source, R.id.huiyuan_scrollView, "field 'huiyuanScrollView'", ScrollView.class);
    target.textViewtitle = Utils.findRequiredViewAsType(source, R.id.textViewtitle, "field 'textViewtitle'", TextView.class);
    // Uses findRequiredView with no class argument, so any view class at hetongImg1 is accepted
    // and the field receives a plain View. Only a missing id makes this line fail.
    target.heTongImg1 = Utils.findRequiredView(source, R.id.hetongImg1, "field 'heTongImg1'");
    target.noread_num = Utils.findRequiredViewAsType(source, R.id.noread_num, "field 'noread_num'", TextView.class);
    target.linearTop1TextView1 = Utils.findRequiredViewAsType(source, R.id.linear_top1_textView1, "field 'linearTop1TextView1'", TextView.class);
    target.linearTop1ImageView1 = Utils.findRequiredViewAsType(source, R.id.linear_top1_imageView1, "field 'linearTop1ImageView1'", ImageView.class);
    target.linearTop1 = Utils.findRequiredViewAsType(source, R.id.linear_top1, "field 'linearTop1'", LinearLayout.class);
    target.linearTop1TextView2 = Utils.findRequiredViewAsType(source, R.id.linear_top1_textView2, "field 'linearTop1TextView2'", TextView.class);
    target.linearTop1ImageView2 = Utils.findRequiredViewAsType(source, R.id.linear_top1_imageView2, "field 'linearTop1ImageView2'", ImageView.class);
    // linear_top2 is the same id name the home page binding uses. Lookups are scoped to each
    // fragment's own source view, so the shared name causes no clash.
    target.linearTop2 = Utils.findRequiredViewAsType(source, R.id.linear_top2, "field 'linearTop2'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.shujuMore = Utils.findRequiredViewAsType(source, R.id.shuju_more, "field 'shujuMore'", RelativeLayout.class);
    target.fensiNum = Utils.findRequiredViewAsType(source, R.id.fensiNum, "field 'fensiNum'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.imageViewSucai = Utils.findRequiredViewAsType(source, R.id.imageView_sucai, "field 'imageViewSucai'", ImageView.class);
    target.imageViewShangxueyuan = Utils.findRequiredViewAsType(source, R.id.imageView_shangxueyuan, "field 'imageViewShangxueyuan'", ImageView.class);
    target.linearTop_bg = Utils.findRequiredViewAsType(source, R.id.linear_top_bg, "field 'linearTop_bg'", LinearLayout.class);
    target.linear_huiyuan_kucun_icon = Utils.findRequiredViewAsType(source, R.id.linear_huiyuan_kucun_icon, "field 'linear_huiyuan_kucun_icon'", LinearLayout.class);
    target.linear_huiyuan_tihuo_icon = Utils.findRequiredViewAsType(source, R.id.linear_huiyuan_tihuo_icon, "field 'linear_huiyuan_tihuo_icon'", LinearLayout.class);
    target.linear_huiyuan_duihuan_icon = Utils.findRequiredViewAsType(source, R.id.linear_huiyuan_duihuan_icon, "field 'linear_huiyuan_duihuan_icon'", LinearLayout.class);
    target.linear_huiyuan_kehu_icon = Utils.findRequiredViewAsType(source, R.id.linear_huiyuan_kehu_icon, "field 'linear_huiyuan_kehu_icon'", LinearLayout.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.linear_Monthfensi = Utils.findRequiredViewAsType(source, R.id.linear_Monthfensi, "field 'linear_Monthfensi'", LinearLayout.class);
    target.linear_Monthorder = Utils.findRequiredViewAsType(source, R.id.linear_Monthorder, "field 'linear_Monthorder'", LinearLayout.class);
    target.linearZhanwei1 = Utils.findRequiredViewAsType(source, R.id.linear_zhanwei1, "field 'linearZhanwei1'", LinearLayout.class);
    target.linearZhanwei2 = Utils.findRequiredViewAsType(source, R.id.linear_zhanwei2, "field 'linearZhanwei2'", LinearLayout.class);
    target.linearZhanwei3 = Utils.findRequiredViewAsType(source, R.id.linear_zhanwei3, "field 'linearZhanwei3'", LinearLayout.class);
    target.linearZhanwei4 = Utils.findRequiredViewAsType(source, R.id.linear_zhanwei4, "field 'linearZhanwei4'", LinearLayout.class);
    target.linear_viewTag = Utils.findRequiredViewAsType(source, R.id.linear_viewTag, "field 'linear_viewTag'", LinearLayout.class);
    // RecyclerView here is the androidx class imported above, so the layout must use that class or
    // a subclass.
    target.logo_recycleview = Utils.findRequiredViewAsType(source, R.id.logo_recycleview, "field 'logo_recycleview'", RecyclerView.class);
    target.rela_huiyuanRecycleView = Utils.findRequiredViewAsType(source, R.id.rela_huiyuanRecycleView, "field 'rela_huiyuanRecycleView'", RelativeLayout.class);
    target.linearHuiBen = Utils.findRequiredViewAsType(source, R.id.linearHuiBen, "field 'linearHuiBen'", LinearLayout.class);
    target.huibenText = Utils.findRequiredViewAsType(source, R.id.huibenText, "field 'huibenText'", TextView.class);
    // Final lookup. The fields assigned in this constructor match, one for one, those cleared in
    // unbind(), and adding a binding requires a matching null assignment there.
    target.linear_hetongAndHuiben = Utils.findRequiredViewAsType(source, R.id.linear_hetongAndHuiben, "field 'linear_hetongAndHuiben'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the fragment into a local before clearing this.target. A null target means unbind
    // already ran, and the method throws instead of touching the fields again.
    HuiYuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer holds its views. Fragment code that reads
    // these fields afterward gets null.
    target.rela_title = null;
    target.listview = null;
    target.linearLinear1 = null;
    target.huiyuanTime = null;
    target.huiYuanName = null;
    target.huiYuanLevelImg = null;
    target.fuwufeiQuyu = null;
    target.shichangQuyu = null;
    target.qiquanQuyu = null;
    target.kaoheQuyu = null;
    target.jiluQuyu = null;
    target.linearQuYuGuanli = null;
    target.linearHetong = null;
    target.shichangHetongText = null;
    target.linearLinear2 = null;
    target.huiyuanScrollView = null;
    target.textViewtitle = null;
    // Cleared like the typed fields even though it was bound through the untyped lookup.
    target.heTongImg1 = null;
    target.noread_num = null;
    target.linearTop1TextView1 = null;
    target.linearTop1ImageView1 = null;
    target.linearTop1 = null;
    target.linearTop1TextView2 = null;
    target.linearTop1ImageView2 = null;
    target.linearTop2 = null;
    target.icon = null;
    target.shujuMore = null;
    target.fensiNum = null;
    target.orderNum = null;
    target.imageViewSucai = null;
    target.imageViewShangxueyuan = null;
    target.linearTop_bg = null;
    target.linear_huiyuan_kucun_icon = null;
    target.linear_huiyuan_tihuo_icon = null;
    target.linear_huiyuan_duihuan_icon = null;
    target.linear_huiyuan_kehu_icon = null;
    target.img4 = null;
    target.linear_Monthfensi = null;
    target.linear_Monthorder = null;
    target.linearZhanwei1 = null;
    target.linearZhanwei2 = null;
    target.linearZhanwei3 = null;
    target.linearZhanwei4 = null;
    target.linear_viewTag = null;
    target.logo_recycleview = null;
    target.rela_huiyuanRecycleView = null;
    target.linearHuiBen = null;
    target.huibenText = null;
    target.linear_hetongAndHuiben = null;
  }
}
