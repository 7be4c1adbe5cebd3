/*
 * Looks up the single ImageView with id image in the given root (by default the window's decor
 * view) and assigns it to BaoGaoDanActivity.image; unbind nulls it and throws if called twice.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class BaoGaoDanActivity_ViewBinding implements Unbinder {
  private BaoGaoDanActivity target;

  public BaoGaoDanActivity_ViewBinding(BaoGaoDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoGaoDanActivity_ViewBinding(BaoGaoDanActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaoGaoDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
