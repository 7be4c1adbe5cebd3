/*
 * Connects the views of EditHealInfoActivity to its fields: the constructor finds each view by id
 * in the given root, casts it to the field's type and stores it on the activity. The five rows and
 * the submit button also get a click listener that forwards to myClick. Those six views are kept
 * so unbind can detach their listeners. unbind clears all thirteen fields and may be called only
 * once.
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

public class EditHealInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private EditHealInfoActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners, because the activity fields
   * are cleared first.
   */
  private View linearJincanClickView;
  private View linearYinjiuClickView;
  private View linearChouyanClickView;
  private View linearSleepClickView;
  private View linearYundongClickView;
  private View addCusSubmitClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public EditHealInfoActivity_ViewBinding(EditHealInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditHealInfoActivity_ViewBinding(final EditHealInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.addCusDetailIsDrunk = Utils.findRequiredViewAsType(source, R.id.add_cus_detail_isDrunk, "field 'addCusDetailIsDrunk'", SwitchView.class);
    target.jincan = Utils.findRequiredViewAsType(source, R.id.jincan, "field 'jincan'", TextView.class);
    // One view serves as both field and click source, so it is found once, then cast, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.linear_jincan, "field 'linearJincan' and method 'myClick'");
    target.linearJincan = Utils.castView(view, R.id.linear_jincan, "field 'linearJincan'", LinearLayout.class);
    linearJincanClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled on the main thread, then forwards the rest to myClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.yinjiu = Utils.findRequiredViewAsType(source, R.id.yinjiu, "field 'yinjiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_yinjiu, "field 'linearYinjiu' and method 'myClick'");
    target.linearYinjiu = Utils.castView(view, R.id.linear_yinjiu, "field 'linearYinjiu'", LinearLayout.class);
    linearYinjiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.chouyan = Utils.findRequiredViewAsType(source, R.id.chouyan, "field 'chouyan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_chouyan, "field 'linearChouyan' and method 'myClick'");
    target.linearChouyan = Utils.castView(view, R.id.linear_chouyan, "field 'linearChouyan'", LinearLayout.class);
    linearChouyanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.sleep = Utils.findRequiredViewAsType(source, R.id.sleep, "field 'sleep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_sleep, "field 'linearSleep' and method 'myClick'");
    target.linearSleep = Utils.castView(view, R.id.linear_sleep, "field 'linearSleep'", LinearLayout.class);
    linearSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.yundong = Utils.findRequiredViewAsType(source, R.id.yundong, "field 'yundong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_yundong, "field 'linearYundong' and method 'myClick'");
    target.linearYundong = Utils.castView(view, R.id.linear_yundong, "field 'linearYundong'", LinearLayout.class);
    linearYundongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // The remark field is bound without a listener; goNext only reads its text.
    target.jiankang = Utils.findRequiredViewAsType(source, R.id.jiankang, "field 'jiankang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_cus_submit, "field 'addCusSubmit' and method 'myClick'");
    target.addCusSubmit = Utils.castView(view, R.id.add_cus_submit, "field 'addCusSubmit'", Button.class);
    addCusSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditHealInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the saved click views keep the listeners
    // reachable for that step.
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

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer reference it.
    linearJincanClickView.setOnClickListener(null);
    linearJincanClickView = null;
    linearYinjiuClickView.setOnClickListener(null);
    linearYinjiuClickView = null;
    linearChouyanClickView.setOnClickListener(null);
    linearChouyanClickView = null;
    linearSleepClickView.setOnClickListener(null);
    linearSleepClickView = null;
    linearYundongClickView.setOnClickListener(null);
    linearYundongClickView = null;
    addCusSubmitClickView.setOnClickListener(null);
    addCusSubmitClickView = null;
  }
}
