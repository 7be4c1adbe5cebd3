/*
 * Binds the views of one health-record row into a CustomPageJianKangAdapter.ViewHolder: three text
 * views and a LinearLayout. The constructor looks up each view by id and casts it to the field's
 * type. unbind nulls all four references and may succeed only once per binding.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CustomPageJianKangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomPageJianKangAdapter.ViewHolder target;

  public CustomPageJianKangAdapter$ViewHolder_ViewBinding(CustomPageJianKangAdapter.ViewHolder target,
      View source) {
    // If any id is missing from source, or its view has another type, construction throws and the
    // holder is left partly filled.
    this.target = target;

    target.jiankangNameAndPhone = Utils.findRequiredViewAsType(source, R.id.jiankang_nameAndPhone, "field 'jiankangNameAndPhone'", TextView.class);
    target.jiankangTime = Utils.findRequiredViewAsType(source, R.id.jiankang_time, "field 'jiankangTime'", TextView.class);
    target.jiankangHaoshi = Utils.findRequiredViewAsType(source, R.id.jiankang_haoshi, "field 'jiankangHaoshi'", TextView.class);
    target.linearDiaocha = Utils.findRequiredViewAsType(source, R.id.linear_diaocha, "field 'linearDiaocha'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomPageJianKangAdapter.ViewHolder target = this.target;
    // A repeat unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiankangNameAndPhone = null;
    target.jiankangTime = null;
    target.jiankangHaoshi = null;
    target.linearDiaocha = null;
  }
}
