/*
 * Binds the views in AddCustomActivity's layout to its fields and hooks nine of them to its
 * myClick method. The constructor looks each view up by id in the given root, casts it to the
 * field's type and stores it in the target. Views that also take clicks are kept in this class as
 * well. unbind undoes both steps: it nulls the target's fields, then removes each click listener
 * and forgets the saved view. The binding can be used once, since unbind clears the target
 * reference and rejects a repeat call.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ixdelio.yogovi.R;

public class AddCustomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null so that a second unbind is
   * detected.
   */
  private AddCustomActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the click listener after
   * those fields are nulled; the other eight *Click fields below work the same way.
   */
  private View linearJincanClick;

  private View linearYinjiuClick;

  private View linearChouyanClick;

  private View linearSleepClick;

  private View linearYundongClick;

  private View addCusSubmitClick;

  private View linearAddCusSexClick;

  private View linearAddCusBirthClick;

  private View linearAddCusAddressClick;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's whole view tree; this has to run after setContentView, or the lookups fail.
   */
  public AddCustomActivity_ViewBinding(AddCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view is of another type, and puts the
   * quoted field name in the message. A layout change that drops or retypes one of these views
   * therefore fails here at bind time rather than later through a null field.
   */
  public AddCustomActivity_ViewBinding(final AddCustomActivity target, View source) {
    this.target = target;

    View view;
    target.addCusName = Utils.findRequiredViewAsType(source, R.id.add_cus_name, "field 'addCusName'", EditText.class);
    target.addCusPhone = Utils.findRequiredViewAsType(source, R.id.add_cus_phone, "field 'addCusPhone'", EditText.class);
    target.addCusSex = Utils.findRequiredViewAsType(source, R.id.add_cus_sex, "field 'addCusSex'", TextView.class);
    target.addCusBirth = Utils.findRequiredViewAsType(source, R.id.add_cus_birth, "field 'addCusBirth'", TextView.class);
    target.addCusAddress = Utils.findRequiredViewAsType(source, R.id.add_cus_address, "field 'addCusAddress'", TextView.class);
    target.addCusDetailAddress = Utils.findRequiredViewAsType(source, R.id.add_cus_detail_address, "field 'addCusDetailAddress'", EditText.class);
    target.addCusRemark = Utils.findRequiredViewAsType(source, R.id.add_cus_remark, "field 'addCusRemark'", EditText.class);
    target.addCusDetailIsDrunk = Utils.findRequiredViewAsType(source, R.id.add_cus_detail_isDrunk, "field 'addCusDetailIsDrunk'", SwitchView.class);
    target.jincan = Utils.findRequiredViewAsType(source, R.id.jincan, "field 'jincan'", TextView.class);
    // Clickable views are first looked up as plain View, then cast for the field, then given a
    // listener; the local variable view is reused for each of them.
    view = Utils.findRequiredView(source, R.id.linear_jincan, "field 'linearJincan' and method 'myClick'");
    target.linearJincan = Utils.castView(view, R.id.linear_jincan, "field 'linearJincan'", LinearLayout.class);
    linearJincanClick = view;
    // DebouncingOnClickListener drops extra taps that arrive before the first one has been
    // handled. All nine listeners forward to the same myClick, so myClick has to tell the views
    // apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.yinjiu = Utils.findRequiredViewAsType(source, R.id.yinjiu, "field 'yinjiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_yinjiu, "field 'linearYinjiu' and method 'myClick'");
    target.linearYinjiu = Utils.castView(view, R.id.linear_yinjiu, "field 'linearYinjiu'", LinearLayout.class);
    linearYinjiuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.chouyan = Utils.findRequiredViewAsType(source, R.id.chouyan, "field 'chouyan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_chouyan, "field 'linearChouyan' and method 'myClick'");
    target.linearChouyan = Utils.castView(view, R.id.linear_chouyan, "field 'linearChouyan'", LinearLayout.class);
    linearChouyanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.sleep = Utils.findRequiredViewAsType(source, R.id.sleep, "field 'sleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_sleep, "field 'linearSleep' and method 'myClick'");
    target.linearSleep = Utils.castView(view, R.id.linear_sleep, "field 'linearSleep'", LinearLayout.class);
    linearSleepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.yundong = Utils.findRequiredViewAsType(source, R.id.yundong, "field 'yundong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_yundong, "field 'linearYundong' and method 'myClick'");
    target.linearYundong = Utils.castView(view, R.id.linear_yundong, "field 'linearYundong'", LinearLayout.class);
    linearYundongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.jiankang = Utils.findRequiredViewAsType(source, R.id.jiankang, "field 'jiankang'", EditText.class);
    // The submit button goes through the same myClick as the row layouts, not through a handler of
    // its own.
    view = Utils.findRequiredView(source, R.id.add_cus_submit, "field 'addCusSubmit' and method 'myClick'");
    target.addCusSubmit = Utils.castView(view, R.id.add_cus_submit, "field 'addCusSubmit'", Button.class);
    addCusSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.activityAddCus = Utils.findRequiredViewAsType(source, R.id.activity_add_cus, "field 'activityAddCus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_add_cus_sex, "field 'linearAddCusSex' and method 'myClick'");
    target.linearAddCusSex = Utils.castView(view, R.id.linear_add_cus_sex, "field 'linearAddCusSex'", LinearLayout.class);
    linearAddCusSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_cus_birth, "field 'linearAddCusBirth' and method 'myClick'");
    target.linearAddCusBirth = Utils.castView(view, R.id.linear_add_cus_birth, "field 'linearAddCusBirth'", LinearLayout.class);
    linearAddCusBirthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_cus_address, "field 'linearAddCusAddress' and method 'myClick'");
    target.linearAddCusAddress = Utils.castView(view, R.id.linear_add_cus_address, "field 'linearAddCusAddress'", LinearLayout.class);
    linearAddCusAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // wechat_number is bound under its underscore name as it stands, and it gets no click
    // listener.
    target.wechat_number = Utils.findRequiredViewAsType(source, R.id.wechat_number, "field 'wechat_number'", EditText.class);
  }

  @Override
  public void unbind() {
    AddCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references into the view tree; activity code
    // that reads these fields afterwards gets null.
    target.addCusName = null;
    target.addCusPhone = null;
    target.addCusSex = null;
    target.addCusBirth = null;
    target.addCusAddress = null;
    target.addCusDetailAddress = null;
    target.addCusRemark = null;
    target.addCusDetailIsDrunk = null;
    target.jincan = null;
    target.linearJincan = null;
    target.yinjiu = null;
    target.linearYinjiu = null;
    target.chouyan = null;
    target.linearChouyan = null;
    target.sleep = null;
    target.linearSleep = null;
    target.yundong = null;
    target.linearYundong = null;
    target.jiankang = null;
    target.addCusSubmit = null;
    target.activityAddCus = null;
    target.linearAddCusSex = null;
    target.linearAddCusBirth = null;
    target.linearAddCusAddress = null;
    target.wechat_number = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // cleared above.
    linearJincanClick.setOnClickListener(null);
    linearJincanClick = null;
    linearYinjiuClick.setOnClickListener(null);
    linearYinjiuClick = null;
    linearChouyanClick.setOnClickListener(null);
    linearChouyanClick = null;
    linearSleepClick.setOnClickListener(null);
    linearSleepClick = null;
    linearYundongClick.setOnClickListener(null);
    linearYundongClick = null;
    addCusSubmitClick.setOnClickListener(null);
    addCusSubmitClick = null;
    linearAddCusSexClick.setOnClickListener(null);
    linearAddCusSexClick = null;
    linearAddCusBirthClick.setOnClickListener(null);
    linearAddCusBirthClick = null;
    linearAddCusAddressClick.setOnClickListener(null);
    linearAddCusAddressClick = null;
  }
}
