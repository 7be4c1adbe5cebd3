/*
 * Finds the fragment's indicator and ViewPager by id and stores them in its bound fields, throwing
 * if either is missing or has the wrong type. unbind sets both fields back to null and can only
 * run once.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CrmPage_jiankangFragment_ViewBinding implements Unbinder {
  private CrmPage_jiankangFragment target;

  public CrmPage_jiankangFragment_ViewBinding(CrmPage_jiankangFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.crmJiankang_viewpager = Utils.findRequiredViewAsType(source, R.id.crmJiankang_viewpager, "field 'crmJiankang_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CrmPage_jiankangFragment target = this.target;
    // A binding whose target was already cleared throws rather than clearing it twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.crmJiankang_viewpager = null;
  }
}
