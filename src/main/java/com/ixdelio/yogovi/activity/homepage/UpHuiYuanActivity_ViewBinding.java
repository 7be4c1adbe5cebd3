/*
 * Connects the tab strip and the pager to the two fields of the activity by resource id, and
 * clears both fields on unbind.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UpHuiYuanActivity_ViewBinding implements Unbinder {
  private UpHuiYuanActivity target;

  /**
   * Searches the decor view, so setContentView must already have run.
   */
  public UpHuiYuanActivity_ViewBinding(UpHuiYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpHuiYuanActivity_ViewBinding(UpHuiYuanActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has a different class.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.uphuiyuanViewpager = Utils.findRequiredViewAsType(source, R.id.uphuiyuan_viewpager, "field 'uphuiyuanViewpager'", ViewPager.class);
  }

  /**
   * Clears both fields. A repeated call throws, because target is set to null on the first call.
   */
  @Override
  public void unbind() {
    UpHuiYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.uphuiyuanViewpager = null;
  }
}
