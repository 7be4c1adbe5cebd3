/*
 * Connects the views of one review row to the fields of PingJiaListAdapter.ViewHolder and releases
 * them again. ButterKnife.bind finds this class by the holder's class name with the _ViewBinding
 * suffix. The constructor looks each view up by id and casts it, and unbind clears both the fields
 * and its own target reference.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScrollGridView;

public class PingJiaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingJiaListAdapter.ViewHolder target;

  public PingJiaListAdapter$ViewHolder_ViewBinding(PingJiaListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error raised when it does not.
    target.pingjiaImg = Utils.findRequiredViewAsType(source, R.id.pingjia_Img, "field 'pingjiaImg'", ImageView.class);
    target.pingjiaName = Utils.findRequiredViewAsType(source, R.id.pingjia_Name, "field 'pingjiaName'", TextView.class);
    target.pingjiaNumAndSplc = Utils.findRequiredViewAsType(source, R.id.pingjia_NumAndSplc, "field 'pingjiaNumAndSplc'", TextView.class);
    target.pingjiaTime = Utils.findRequiredViewAsType(source, R.id.pingjia_time, "field 'pingjiaTime'", TextView.class);
    target.pingjiaTextView = Utils.findRequiredViewAsType(source, R.id.pingjia_textView, "field 'pingjiaTextView'", TextView.class);
    target.pingjiaGridview = Utils.findRequiredViewAsType(source, R.id.pingjia_gridview, "field 'pingjiaGridview'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    PingJiaListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjiaImg = null;
    target.pingjiaName = null;
    target.pingjiaNumAndSplc = null;
    target.pingjiaTime = null;
    target.pingjiaTextView = null;
    target.pingjiaGridview = null;
  }
}
