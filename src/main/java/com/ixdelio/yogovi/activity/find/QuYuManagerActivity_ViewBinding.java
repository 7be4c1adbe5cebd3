/*
 * Fills the region screen's five view fields by id under a root view and clears them on unbind;
 * the same pattern as the transfer screen's binding.
 */
package com.ixdelio.yogovi.activity.find;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class QuYuManagerActivity_ViewBinding implements Unbinder {
  private QuYuManagerActivity target;

  public QuYuManagerActivity_ViewBinding(QuYuManagerActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuYuManagerActivity_ViewBinding(QuYuManagerActivity target, View source) {
    this.target = target;

    target.quyuDailiquyuText = Utils.findRequiredViewAsType(source, R.id.quyu_dailiquyuText, "field 'quyuDailiquyuText'", TextView.class);
    target.quyuJiangliquyuText = Utils.findRequiredViewAsType(source, R.id.quyu_jiangliquyuText, "field 'quyuJiangliquyuText'", TextView.class);
    target.relaJiangliJiHui = Utils.findRequiredViewAsType(source, R.id.rela_jiangliJiHui, "field 'relaJiangliJiHui'", RelativeLayout.class);
    target.quyuJianglijihuiText = Utils.findRequiredViewAsType(source, R.id.quyu_jianglijihuiText, "field 'quyuJianglijihuiText'", TextView.class);
    target.hetongTime = Utils.findRequiredViewAsType(source, R.id.hetongTime, "field 'hetongTime'", TextView.class);
  }

  @Override
  public void unbind() {
    QuYuManagerActivity target = this.target;
    // Unbinding twice throws; the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quyuDailiquyuText = null;
    target.quyuJiangliquyuText = null;
    target.relaJiangliJiHui = null;
    target.quyuJianglijihuiText = null;
    target.hetongTime = null;
  }
}
