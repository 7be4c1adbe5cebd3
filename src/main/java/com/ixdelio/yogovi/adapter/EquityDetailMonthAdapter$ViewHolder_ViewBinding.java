/*
 * Binds the fourteen views of a month row's holder: a date label, a see-more layout, and two
 * blocks. Each block has a container layout, an amount text, and month and year comparison texts
 * with their arrow icons. Every lookup uses Utils.findRequiredViewAsType, which throws if the view
 * is absent from the source and names the field. unbind nulls target first and then each field, so
 * a second call throws IllegalStateException.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class EquityDetailMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null means the bindings were already cleared.
   */
  private EquityDetailMonthAdapter.ViewHolder target;

  public EquityDetailMonthAdapter$ViewHolder_ViewBinding(
      EquityDetailMonthAdapter.ViewHolder target, View source) {
    // If any id is absent, this constructor throws partway through, leaving the holder with only
    // the fields assigned before it.
    this.target = target;

    target.jiesuanJixiaoTime = Utils.findRequiredViewAsType(source, R.id.jiesuan_jixiaoTime, "field 'jiesuanJixiaoTime'", TextView.class);
    // seeMore is required like the rest, so the layout must contain see_more or binding fails.
    target.seeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'seeMore'", LinearLayout.class);
    target.shichangjixiaoMoney = Utils.findRequiredViewAsType(source, R.id.shichangjixiao_money, "field 'shichangjixiaoMoney'", TextView.class);
    target.shichangjixiaoshangyue = Utils.findRequiredViewAsType(source, R.id.shichangjixiaoshangyue, "field 'shichangjixiaoshangyue'", TextView.class);
    target.shichangjixiaoshangyueImg = Utils.findRequiredViewAsType(source, R.id.shichangjixiaoshangyueImg, "field 'shichangjixiaoshangyueImg'", ImageView.class);
    target.shichangjixiaoshangyear = Utils.findRequiredViewAsType(source, R.id.shichangjixiaoshangyear, "field 'shichangjixiaoshangyear'", TextView.class);
    target.shichangjixiaoshangyearImg = Utils.findRequiredViewAsType(source, R.id.shichangjixiaoshangyearImg, "field 'shichangjixiaoshangyearImg'", ImageView.class);
    target.linearYouxiaojixiao = Utils.findRequiredViewAsType(source, R.id.linear_youxiaojixiao, "field 'linearYouxiaojixiao'", LinearLayout.class);
    target.jixiaoAllMoney = Utils.findRequiredViewAsType(source, R.id.jixiaoAll_money, "field 'jixiaoAllMoney'", TextView.class);
    target.jixiaoAllshangyue = Utils.findRequiredViewAsType(source, R.id.jixiaoAllshangyue, "field 'jixiaoAllshangyue'", TextView.class);
    target.jixiaoAllshangyueImg = Utils.findRequiredViewAsType(source, R.id.jixiaoAllshangyueImg, "field 'jixiaoAllshangyueImg'", ImageView.class);
    target.jixiaoAllshangyear = Utils.findRequiredViewAsType(source, R.id.jixiaoAllshangyear, "field 'jixiaoAllshangyear'", TextView.class);
    target.jixiaoAllshangyearImg = Utils.findRequiredViewAsType(source, R.id.jixiaoAllshangyearImg, "field 'jixiaoAllshangyearImg'", ImageView.class);
    // Both block containers are bound so the adapter can hide each block with GONE.
    target.linearJixiaoAll = Utils.findRequiredViewAsType(source, R.id.linear_jixiaoAll, "field 'linearJixiaoAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EquityDetailMonthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references stops the holder from keeping the row's views reachable.
    target.jiesuanJixiaoTime = null;
    target.seeMore = null;
    target.shichangjixiaoMoney = null;
    target.shichangjixiaoshangyue = null;
    target.shichangjixiaoshangyueImg = null;
    target.shichangjixiaoshangyear = null;
    target.shichangjixiaoshangyearImg = null;
    target.linearYouxiaojixiao = null;
    target.jixiaoAllMoney = null;
    target.jixiaoAllshangyue = null;
    target.jixiaoAllshangyueImg = null;
    target.jixiaoAllshangyear = null;
    target.jixiaoAllshangyearImg = null;
    target.linearJixiaoAll = null;
  }
}
