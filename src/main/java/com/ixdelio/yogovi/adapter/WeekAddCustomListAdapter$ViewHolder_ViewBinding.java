/*
 * Binds a WeekAddCustomListAdapter row holder's three text views to the matching views inside a
 * row layout, and later clears them. The constructor looks each view up by id and type, and fails
 * when one is missing or of another type. unbind nulls the holder fields and may run only once per
 * binding.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class WeekAddCustomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekAddCustomListAdapter.ViewHolder target;

  public WeekAddCustomListAdapter$ViewHolder_ViewBinding(WeekAddCustomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.weekAddCustomName = Utils.findRequiredViewAsType(source, R.id.weekAddCustomName, "field 'weekAddCustomName'", TextView.class);
    target.weekAddCustomPhone = Utils.findRequiredViewAsType(source, R.id.weekAddCustomPhone, "field 'weekAddCustomPhone'", TextView.class);
    target.weekAddCustomTime = Utils.findRequiredViewAsType(source, R.id.weekAddCustomTime, "field 'weekAddCustomTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekAddCustomListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekAddCustomName = null;
    target.weekAddCustomPhone = null;
    target.weekAddCustomTime = null;
  }
}
