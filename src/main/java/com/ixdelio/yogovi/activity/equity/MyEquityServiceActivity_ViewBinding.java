/*
 * Looks up the four views of MyEquityServiceActivity in a layout and stores them in that
 * activity's fields, then nulls those fields again on unbind. The one-argument constructor
 * searches the window's decor view, the two-argument one searches any root it is given, and both
 * run the same lookups.
 */
package com.ixdelio.yogovi.activity.equity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyEquityServiceActivity_ViewBinding implements Unbinder {
  private MyEquityServiceActivity target;

  public MyEquityServiceActivity_ViewBinding(MyEquityServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEquityServiceActivity_ViewBinding(MyEquityServiceActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing from
    // source or the view found is not of the given class.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.equityServiceViewpager = Utils.findRequiredViewAsType(source, R.id.equity_service_viewpager, "field 'equityServiceViewpager'", ViewPager.class);
    target.myEquitySeriveBack = Utils.findRequiredViewAsType(source, R.id.my_equitySerive_back, "field 'myEquitySeriveBack'", ImageView.class);
    target.myEquitySeriveName = Utils.findRequiredViewAsType(source, R.id.my_equitySerive_name, "field 'myEquitySeriveName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEquityServiceActivity target = this.target;
    // A binding can be cleared only once: the first call nulls target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.equityServiceViewpager = null;
    target.myEquitySeriveBack = null;
    target.myEquitySeriveName = null;
  }
}
