/*
 * Looks up each view that ToUpActivity declares with @BindView under the given root and stores it
 * in the matching field, then clears those fields again on unbind.
 */
package com.ixdelio.yogovi.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CircleImageView;

public class ToUpActivity_ViewBinding implements Unbinder {
  private ToUpActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ToUpActivity_ViewBinding(ToUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToUpActivity_ViewBinding(ToUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.partnerImg = Utils.findRequiredViewAsType(source, R.id.partner_img, "field 'partnerImg'", CircleImageView.class);
    target.partnerName = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'partnerName'", TextView.class);
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
    target.partnerType = Utils.findRequiredViewAsType(source, R.id.partner_type, "field 'partnerType'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ToUpActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerImg = null;
    target.partnerName = null;
    target.recyclerViewType = null;
    target.recyclerView = null;
    target.goNext = null;
    target.partnerType = null;
    target.text = null;
  }
}
