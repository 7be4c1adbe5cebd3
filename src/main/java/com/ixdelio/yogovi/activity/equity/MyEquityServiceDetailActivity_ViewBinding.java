/*
 * Finds the ten views that MyEquityServiceDetailActivity uses by id and assigns them to its
 * fields, and nulls them all on unbind. Construction needs the activity's content to be set
 * already, since every lookup is required. The activity's callbacks test some of these fields for
 * null to tell whether unbind has already run.
 */
package com.ixdelio.yogovi.activity.equity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class MyEquityServiceDetailActivity_ViewBinding implements Unbinder {
  private MyEquityServiceDetailActivity target;

  public MyEquityServiceDetailActivity_ViewBinding(MyEquityServiceDetailActivity target) {
    // With only the activity given, lookups search the whole window, reached through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MyEquityServiceDetailActivity_ViewBinding(MyEquityServiceDetailActivity target,
      View source) {
    this.target = target;

    // Every view here is required, so a layout lacking one of these ids, or holding a different
    // view class there, throws during construction rather than leaving a field null.
    target.myEquitySeriveBack = Utils.findRequiredViewAsType(source, R.id.my_equitySerive_back, "field 'myEquitySeriveBack'", ImageView.class);
    target.myEquitySeriveName = Utils.findRequiredViewAsType(source, R.id.my_equitySerive_name, "field 'myEquitySeriveName'", TextView.class);
    target.serviceDetailMoney = Utils.findRequiredViewAsType(source, R.id.service_detail_money, "field 'serviceDetailMoney'", TextView.class);
    target.serviceDetailTime = Utils.findRequiredViewAsType(source, R.id.service_detail_time, "field 'serviceDetailTime'", TextView.class);
    target.serviceDetailTimeAndmoney = Utils.findRequiredViewAsType(source, R.id.service_detail_timeAndmoney, "field 'serviceDetailTimeAndmoney'", TextView.class);
    target.serviceDetailShichang = Utils.findRequiredViewAsType(source, R.id.service_detail_shichang, "field 'serviceDetailShichang'", TextView.class);
    target.serviceDetailGoDo = Utils.findRequiredViewAsType(source, R.id.service_detail_goDo, "field 'serviceDetailGoDo'", TextView.class);
    target.serviceDetailSeeDetail = Utils.findRequiredViewAsType(source, R.id.service_detail_SeeDetail, "field 'serviceDetailSeeDetail'", TextView.class);
    target.serviceDetailGoWhy = Utils.findRequiredViewAsType(source, R.id.service_detail_goWhy, "field 'serviceDetailGoWhy'", ImageView.class);
    target.myEquityserviceFafangImg = Utils.findRequiredViewAsType(source, R.id.my_equityservice_fafang_img, "field 'myEquityserviceFafangImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyEquityServiceDetailActivity target = this.target;
    // target is taken into a local and then nulled, so the fields are cleared once and a repeated
    // unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myEquitySeriveBack = null;
    target.myEquitySeriveName = null;
    target.serviceDetailMoney = null;
    target.serviceDetailTime = null;
    target.serviceDetailTimeAndmoney = null;
    target.serviceDetailShichang = null;
    target.serviceDetailGoDo = null;
    target.serviceDetailSeeDetail = null;
    target.serviceDetailGoWhy = null;
    target.myEquityserviceFafangImg = null;
  }
}
