/*
 * Wires five views of the write-off screen into WriteOffActivity's fields by resource id and
 * clears them again on unbind.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  private WriteOffActivity target;

  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(WriteOffActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // error message names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.goNext, "field 'goNext'", TextView.class);
    target.writeoffPhone = Utils.findRequiredViewAsType(source, R.id.writeoffPhone, "field 'writeoffPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    // A second unbind fails here. Nulling target first is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.goNext = null;
    target.writeoffPhone = null;
  }
}
