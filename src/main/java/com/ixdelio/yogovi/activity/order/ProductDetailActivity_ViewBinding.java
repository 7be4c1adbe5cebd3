/*
 * Looks up each view of the product detail screen by resource id under a root view and stores it
 * in the matching field of a ProductDetailActivity, then clears those fields again on unbind. The
 * one-argument constructor takes the activity window's decor view as the root and hands off to the
 * two-argument constructor, which does every lookup. One instance serves one target: unbind
 * releases it, and a second call throws instead of clearing again.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.youth.banner.Banner;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the guard against clearing twice.
   */
  private ProductDetailActivity target;

  /**
   * Searches the whole window, so the layout must already be set as the activity's content, or the
   * first required lookup fails.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields rather than returning the views; source may be any
   * view that contains all of these ids.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing view or one
    // of another class makes ButterKnife throw an exception whose message carries the quoted field
    // description, so layout ids and field types must stay in step.
    target.productDetailOnlyfire = Utils.findRequiredViewAsType(source, R.id.product_detail_onlyfire, "field 'productDetailOnlyfire'", LinearLayout.class);
    target.onlyfire_img = Utils.findRequiredViewAsType(source, R.id.onlyfire_img, "field 'onlyfire_img'", ImageView.class);
    target.productDetailIng = Utils.findRequiredViewAsType(source, R.id.product_detail_ing, "field 'productDetailIng'", TextView.class);
    // The view in the layout must be this progress bar class from the zzhorizontalprogressbar
    // library, or the typed lookup fails.
    target.productDetailLimitPb = Utils.findRequiredViewAsType(source, R.id.product_detail_Limit_pb, "field 'productDetailLimitPb'", ZzHorizontalProgressBar.class);
    target.text_pb = Utils.findRequiredViewAsType(source, R.id.text_pb, "field 'text_pb'", TextView.class);
    target.textHuodong = Utils.findRequiredViewAsType(source, R.id.text_huodong, "field 'textHuodong'", TextView.class);
    target.linear_pb = Utils.findRequiredViewAsType(source, R.id.linear_pb, "field 'linear_pb'", LinearLayout.class);
    target.daytime = Utils.findRequiredViewAsType(source, R.id.daytime, "field 'daytime'", TextView.class);
    target.hourtime = Utils.findRequiredViewAsType(source, R.id.hourtime, "field 'hourtime'", TextView.class);
    target.hourpoint = Utils.findRequiredViewAsType(source, R.id.hourpoint, "field 'hourpoint'", TextView.class);
    target.mintime = Utils.findRequiredViewAsType(source, R.id.mintime, "field 'mintime'", TextView.class);
    target.minpoint = Utils.findRequiredViewAsType(source, R.id.minpoint, "field 'minpoint'", TextView.class);
    target.secondtime = Utils.findRequiredViewAsType(source, R.id.secondtime, "field 'secondtime'", TextView.class);
    target.linearDownTime = Utils.findRequiredViewAsType(source, R.id.linear_downTime, "field 'linearDownTime'", LinearLayout.class);
    target.linearDownTime2 = Utils.findRequiredViewAsType(source, R.id.linear_downTime2, "field 'linearDownTime2'", LinearLayout.class);
    target.rela_huodong = Utils.findRequiredViewAsType(source, R.id.rela_huodong, "field 'rela_huodong'", RelativeLayout.class);
    target.huodongName = Utils.findRequiredViewAsType(source, R.id.huodongName, "field 'huodongName'", TextView.class);
    target.huodongDesc = Utils.findRequiredViewAsType(source, R.id.huodongDesc, "field 'huodongDesc'", TextView.class);
    target.linear_jiesuan = Utils.findRequiredViewAsType(source, R.id.linear_jiesuan, "field 'linear_jiesuan'", LinearLayout.class);
    target.text_Yudinghuodong = Utils.findRequiredViewAsType(source, R.id.text_Yudinghuodong, "field 'text_Yudinghuodong'", TextView.class);
    target.yuding_wenkuan = Utils.findRequiredViewAsType(source, R.id.yuding_wenkuan, "field 'yuding_wenkuan'", LinearLayout.class);
    target.yuding_desc = Utils.findRequiredViewAsType(source, R.id.yuding_desc, "field 'yuding_desc'", TextView.class);
    target.price_weikuan = Utils.findRequiredViewAsType(source, R.id.price_weikuan, "field 'price_weikuan'", TextView.class);
    target.time_weikuan = Utils.findRequiredViewAsType(source, R.id.time_weikuan, "field 'time_weikuan'", TextView.class);
    target.yuding_dikou = Utils.findRequiredViewAsType(source, R.id.yuding_dikou, "field 'yuding_dikou'", TextView.class);
    target.yuding_price = Utils.findRequiredViewAsType(source, R.id.yuding_price, "field 'yuding_price'", TextView.class);
    target.yuding_num = Utils.findRequiredViewAsType(source, R.id.yuding_num, "field 'yuding_num'", TextView.class);
    // Field name and id differ in case here (yudingDayTime against Yudingdaytime), so renaming
    // either side means updating this line and its twin in unbind.
    target.yudingDayTime = Utils.findRequiredViewAsType(source, R.id.Yudingdaytime, "field 'yudingDayTime'", TextView.class);
    target.yudinghourTime = Utils.findRequiredViewAsType(source, R.id.Yudinghourtime, "field 'yudinghourTime'", TextView.class);
    target.yudingminTime = Utils.findRequiredViewAsType(source, R.id.Yudingmintime, "field 'yudingminTime'", TextView.class);
    target.yudingsecondTime = Utils.findRequiredViewAsType(source, R.id.Yudingsecondtime, "field 'yudingsecondTime'", TextView.class);
    target.linear_YudingdownTime = Utils.findRequiredViewAsType(source, R.id.linear_YudingdownTime, "field 'linear_YudingdownTime'", LinearLayout.class);
    target.linear_Yuding = Utils.findRequiredViewAsType(source, R.id.linear_Yuding, "field 'linear_Yuding'", LinearLayout.class);
    // The view with id banner must be a com.youth.banner Banner for the cast check to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // List views are bound like any other view; no adapter is set here, so the activity must
    // attach one itself.
    target.manzengListView = Utils.findRequiredViewAsType(source, R.id.manzengListView, "field 'manzengListView'", NoScollListView.class);
    target.linearJifen = Utils.findRequiredViewAsType(source, R.id.linear_jifen, "field 'linearJifen'", LinearLayout.class);
    target.jiesuanText = Utils.findRequiredViewAsType(source, R.id.jiesuanText, "field 'jiesuanText'", TextView.class);
    target.linearQA = Utils.findRequiredViewAsType(source, R.id.linear_QA, "field 'linearQA'", LinearLayout.class);
    target.qaMore = Utils.findRequiredViewAsType(source, R.id.qaMore, "field 'qaMore'", TextView.class);
    target.qAListView = Utils.findRequiredViewAsType(source, R.id.qAListView, "field 'qAListView'", NoScollListView.class);
    target.sellNum = Utils.findRequiredViewAsType(source, R.id.sellNum, "field 'sellNum'", TextView.class);
    target.linear_PingJia = Utils.findRequiredViewAsType(source, R.id.linear_PingJia, "field 'linear_PingJia'", LinearLayout.class);
    target.pingjiaMore = Utils.findRequiredViewAsType(source, R.id.pingjiaMore, "field 'pingjiaMore'", TextView.class);
    target.pingjiaListView = Utils.findRequiredViewAsType(source, R.id.pingjiaListView, "field 'pingjiaListView'", NoScollListView.class);
    target.linear_pingjiaAndQA = Utils.findRequiredViewAsType(source, R.id.linear_pingjiaAndQA, "field 'linear_pingjiaAndQA'", LinearLayout.class);
    // Untyped lookup: the field receives a plain View, so only the view's presence is checked, not
    // its class.
    target.linear_pingjiaAndQAView = Utils.findRequiredView(source, R.id.linear_pingjiaAndQAView, "field 'linear_pingjiaAndQAView'");
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the nulling below can still
    // reach the activity.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind hits the check above even though the
    // views are already gone.
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object stays
    // reachable; any code touching these fields after unbind sees null.
    target.productDetailOnlyfire = null;
    target.onlyfire_img = null;
    target.productDetailIng = null;
    target.productDetailLimitPb = null;
    target.text_pb = null;
    target.textHuodong = null;
    target.linear_pb = null;
    target.daytime = null;
    target.hourtime = null;
    target.hourpoint = null;
    target.mintime = null;
    target.minpoint = null;
    target.secondtime = null;
    target.linearDownTime = null;
    target.linearDownTime2 = null;
    target.rela_huodong = null;
    target.huodongName = null;
    target.huodongDesc = null;
    target.linear_jiesuan = null;
    target.text_Yudinghuodong = null;
    target.yuding_wenkuan = null;
    target.yuding_desc = null;
    target.price_weikuan = null;
    target.time_weikuan = null;
    target.yuding_dikou = null;
    target.yuding_price = null;
    target.yuding_num = null;
    target.yudingDayTime = null;
    target.yudinghourTime = null;
    target.yudingminTime = null;
    target.yudingsecondTime = null;
    target.linear_YudingdownTime = null;
    target.linear_Yuding = null;
    target.banner = null;
    target.manzengListView = null;
    target.linearJifen = null;
    target.jiesuanText = null;
    target.linearQA = null;
    target.qaMore = null;
    target.qAListView = null;
    target.sellNum = null;
    target.linear_PingJia = null;
    target.pingjiaMore = null;
    target.pingjiaListView = null;
    target.linear_pingjiaAndQA = null;
    target.linear_pingjiaAndQAView = null;
  }
}
