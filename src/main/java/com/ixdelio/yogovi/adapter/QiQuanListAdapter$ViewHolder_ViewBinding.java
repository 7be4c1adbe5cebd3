/*
 * Connects a QiQuanListAdapter.ViewHolder to its row view. The constructor looks up the three
 * TextViews by id and stores them in the holder's fields, and unbind clears those fields again.
 * Each lookup fails with an exception naming the field when the id is absent or the view isn't a
 * TextView.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class QiQuanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QiQuanListAdapter.ViewHolder target;

  public QiQuanListAdapter$ViewHolder_ViewBinding(QiQuanListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.zhuanType = Utils.findRequiredViewAsType(source, R.id.zhuanType, "field 'zhuanType'", TextView.class);
    target.zhuanTime = Utils.findRequiredViewAsType(source, R.id.zhuanTime, "field 'zhuanTime'", TextView.class);
    target.zhuanNum = Utils.findRequiredViewAsType(source, R.id.zhuanNum, "field 'zhuanNum'", TextView.class);
  }

  @Override
  public void unbind() {
    QiQuanListAdapter.ViewHolder target = this.target;
    // Unbinding twice finds the target already cleared and throws, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuanType = null;
    target.zhuanTime = null;
    target.zhuanNum = null;
  }
}
