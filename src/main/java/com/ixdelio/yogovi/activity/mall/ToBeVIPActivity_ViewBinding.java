/*
 * Binds ToBeVIPActivity's recyclerView, goNext and text fields to views by id, using the activity
 * window's decor view by default, and clears them in unbind. Each lookup fails if its id is
 * missing or does not match the expected type. unbind throws IllegalStateException if the bindings
 * have already been cleared.
 */
package com.ixdelio.yogovi.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ToBeVIPActivity_ViewBinding implements Unbinder {
  private ToBeVIPActivity target;

  public ToBeVIPActivity_ViewBinding(ToBeVIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToBeVIPActivity_ViewBinding(ToBeVIPActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ToBeVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.goNext = null;
    target.text = null;
  }
}
