/*
 * Connects a QuyuJiangliDetailAdapter.ViewHolder to its row view. The constructor finds the name,
 * time and count TextViews by id and assigns them to the holder. unbind drops those references and
 * detaches the holder. A missing id or a view of another type makes the lookup throw, with the
 * field named in the message.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class QuyuJiangliDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuyuJiangliDetailAdapter.ViewHolder target;

  public QuyuJiangliDetailAdapter$ViewHolder_ViewBinding(QuyuJiangliDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.quyuJiangliName = Utils.findRequiredViewAsType(source, R.id.quyuJiangliName, "field 'quyuJiangliName'", TextView.class);
    target.quyuJiangliTime = Utils.findRequiredViewAsType(source, R.id.quyuJiangliTime, "field 'quyuJiangliTime'", TextView.class);
    target.quyuJiangliNum = Utils.findRequiredViewAsType(source, R.id.quyuJiangliNum, "field 'quyuJiangliNum'", TextView.class);
  }

  @Override
  public void unbind() {
    QuyuJiangliDetailAdapter.ViewHolder target = this.target;
    // A second unbind call throws IllegalStateException because the target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quyuJiangliName = null;
    target.quyuJiangliTime = null;
    target.quyuJiangliNum = null;
  }
}
