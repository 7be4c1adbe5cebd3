/*
 * Fills the transfer screen's view fields by looking up each layout id under a root view, and sets
 * them back to null on unbind. The two constructors differ only in where the root comes from.
 * unbind may run once per binding object.
 */
package com.ixdelio.yogovi.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class QiQuanZhuanActivity_ViewBinding implements Unbinder {
  private QiQuanZhuanActivity target;

  public QiQuanZhuanActivity_ViewBinding(QiQuanZhuanActivity target) {
    // Without an explicit root it uses the window's decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QiQuanZhuanActivity_ViewBinding(QiQuanZhuanActivity target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is missing or its view isn't of the
    // given class; the quoted text names the field in that message.
    target.leftLinear = Utils.findRequiredViewAsType(source, R.id.left_linear, "field 'leftLinear'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.rightLinear = Utils.findRequiredViewAsType(source, R.id.right_linear, "field 'rightLinear'", LinearLayout.class);
    target.textNotice = Utils.findRequiredViewAsType(source, R.id.textNotice, "field 'textNotice'", TextView.class);
    target.editTextNumber = Utils.findRequiredViewAsType(source, R.id.editTextNumber, "field 'editTextNumber'", EditText.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
    target.editTextQiQuan = Utils.findRequiredViewAsType(source, R.id.editTextQiQuan, "field 'editTextQiQuan'", TextView.class);
    target.editTextQiQuanNum = Utils.findRequiredViewAsType(source, R.id.editTextQiQuanNum, "field 'editTextQiQuanNum'", EditText.class);
    target.editTextQiQuanAll = Utils.findRequiredViewAsType(source, R.id.editTextQiQuanAll, "field 'editTextQiQuanAll'", TextView.class);
    target.editTextLiuYan = Utils.findRequiredViewAsType(source, R.id.editTextLiuYan, "field 'editTextLiuYan'", EditText.class);
    target.goNextZhuan = Utils.findRequiredViewAsType(source, R.id.goNextZhuan, "field 'goNextZhuan'", TextView.class);
  }

  @Override
  public void unbind() {
    QiQuanZhuanActivity target = this.target;
    // A second unbind on the same object throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields, so the check above catches any repeat call.
    this.target = null;

    target.leftLinear = null;
    target.titleName = null;
    target.rightLinear = null;
    target.textNotice = null;
    target.editTextNumber = null;
    target.editTextName = null;
    target.editTextQiQuan = null;
    target.editTextQiQuanNum = null;
    target.editTextQiQuanAll = null;
    target.editTextLiuYan = null;
    target.goNextZhuan = null;
  }
}
