/*
 * Binds the customer-edit screen's views onto the matching fields of an EditCustomActivity by
 * resource id, and sends clicks on the sex, birthday, address and submit views to its myClick
 * method. The views are looked up under one root view: the window's decor view, or a view passed
 * in by the caller. unbind undoes all of this and may be called once, after which any further call
 * throws. The four click views are also held here so that their listeners can be detached during
 * unbind.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class EditCustomActivity_ViewBinding implements Unbinder {
  private EditCustomActivity target;

  /**
   * Same view as target.addCusSex, kept here so unbind can remove its click listener even after
   * the target's field has been set to null.
   */
  private View sexClickView;

  private View birthClickView;

  private View addressClickView;

  private View submitClickView;

  public EditCustomActivity_ViewBinding(EditCustomActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EditCustomActivity_ViewBinding(final EditCustomActivity target, View source) {
    this.target = target;

    View view;
    target.addCusName = Utils.findRequiredViewAsType(source, R.id.add_cus_name, "field 'addCusName'", EditText.class);
    target.addCusPhone = Utils.findRequiredViewAsType(source, R.id.add_cus_phone, "field 'addCusPhone'", EditText.class);
    // This view is both a field and a click source, so it is found first and then cast. A missing
    // id fails here with an exception that names the field and method.
    view = Utils.findRequiredView(source, R.id.add_cus_sex, "field 'addCusSex' and method 'myClick'");
    target.addCusSex = Utils.castView(view, R.id.add_cus_sex, "field 'addCusSex'", TextView.class);
    sexClickView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double tap
    // reaches myClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cus_birth, "field 'addCusBirth' and method 'myClick'");
    target.addCusBirth = Utils.castView(view, R.id.add_cus_birth, "field 'addCusBirth'", TextView.class);
    birthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cus_address, "field 'addCusAddress' and method 'myClick'");
    target.addCusAddress = Utils.castView(view, R.id.add_cus_address, "field 'addCusAddress'", TextView.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClick(v);
      }
    });
    target.addCusDetailAddress = Utils.findRequiredViewAsType(source, R.id.add_cus_detail_address, "field 'addCusDetailAddress'", EditText.class);
    target.addCusRemark = Utils.findRequiredViewAsType(source, R.id.add_cus_remark, "field 'addCusRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_cus_submit, "field 'addCusSubmit' and method 'myClick'");
    target.addCusSubmit = Utils.castView(view, R.id.add_cus_submit, "field 'addCusSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClick(v);
      }
    });
    // Unlike the other fields, this one is bound last and has no click handler.
    target.wechat_number = Utils.findRequiredViewAsType(source, R.id.wechat_number, "field 'wechat_number'", EditText.class);
  }

  @Override
  public void unbind() {
    EditCustomActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCusName = null;
    target.addCusPhone = null;
    target.addCusSex = null;
    target.addCusBirth = null;
    target.addCusAddress = null;
    target.addCusDetailAddress = null;
    target.addCusRemark = null;
    target.addCusSubmit = null;
    target.wechat_number = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthClickView.setOnClickListener(null);
    birthClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
