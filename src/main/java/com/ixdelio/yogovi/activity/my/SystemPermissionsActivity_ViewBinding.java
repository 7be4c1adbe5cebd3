/*
 * Assigns each of the twelve views that the permissions activity declares with @BindView (status
 * labels, clickable rows and explanation texts) by looking up its id in a source view, and sets
 * those fields back to null in unbind. The one-argument constructor uses the window's decor view,
 * so it only finds the views once the content view has been set. A missing id or a wrong view type
 * fails during binding, and the error message carries the field name.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class SystemPermissionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as cleared.
   */
  private SystemPermissionsActivity target;

  public SystemPermissionsActivity_ViewBinding(SystemPermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemPermissionsActivity_ViewBinding(SystemPermissionsActivity target, View source) {
    this.target = target;

    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textViewLocation'", TextView.class);
    // The rows are bound as LinearLayout, so the layout must declare these ids with a compatible
    // view type or the cast fails.
    target.linearLocation = Utils.findRequiredViewAsType(source, R.id.linear_location, "field 'linearLocation'", LinearLayout.class);
    target.textViewCamera = Utils.findRequiredViewAsType(source, R.id.textView_camera, "field 'textViewCamera'", TextView.class);
    target.linearCamera = Utils.findRequiredViewAsType(source, R.id.linear_camera, "field 'linearCamera'", LinearLayout.class);
    target.textViewAudio = Utils.findRequiredViewAsType(source, R.id.textView_audio, "field 'textViewAudio'", TextView.class);
    target.linearAudio = Utils.findRequiredViewAsType(source, R.id.linear_audio, "field 'linearAudio'", LinearLayout.class);
    target.textViewAlbum = Utils.findRequiredViewAsType(source, R.id.textView_album, "field 'textViewAlbum'", TextView.class);
    target.linearAlbum = Utils.findRequiredViewAsType(source, R.id.linear_album, "field 'linearAlbum'", LinearLayout.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'textLocation'", TextView.class);
    target.textCamera = Utils.findRequiredViewAsType(source, R.id.textCamera, "field 'textCamera'", TextView.class);
    target.textAudio = Utils.findRequiredViewAsType(source, R.id.textAudio, "field 'textAudio'", TextView.class);
    target.textAlbum = Utils.findRequiredViewAsType(source, R.id.textAlbum, "field 'textAlbum'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemPermissionsActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so once the binding is cleared it no longer refers to the
    // activity.
    this.target = null;

    target.textViewLocation = null;
    target.linearLocation = null;
    target.textViewCamera = null;
    target.linearCamera = null;
    target.textViewAudio = null;
    target.linearAudio = null;
    target.textViewAlbum = null;
    target.linearAlbum = null;
    target.textLocation = null;
    target.textCamera = null;
    target.textAudio = null;
    target.textAlbum = null;
  }
}
