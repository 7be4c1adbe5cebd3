/*
 * Connects the fragment to its inflated layout. The constructor looks up each of the nineteen
 * views by id, casts it to its field type and stores it in the fragment. It also gives the nine
 * clickable views a debouncing listener that calls mynClick. Those nine views are kept here as
 * well, because unbind nulls the fragment's fields first and still needs them to remove the
 * listeners. unbind may run once per instance, and a second call throws.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.necer.calendar.Miui10Calendar;

public class CrmPage_crmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated call is detected.
   */
  private CrmPage_crmFragment target;

  /**
   * Each of these nine fields holds a clickable view only so that unbind can detach its listener.
   */
  private View linearBackView;

  private View linearAddcustomView;

  private View linearVisitlogView;

  private View rela1View;

  private View rela2View;

  private View rela3View;

  private View rela4View;

  private View goCreateView;

  private View relaNextView;

  public CrmPage_crmFragment_ViewBinding(final CrmPage_crmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from the layout. A layout edit that drops the id therefore fails here at once.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'mynClick'");
    // castView throws if the found view is not a LinearLayout, naming the field in the message.
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackView = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until the main thread
    // re-enables it. A quick double tap therefore runs mynClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one call.
    target.textTitleTime = Utils.findRequiredViewAsType(source, R.id.text_title_time, "field 'textTitleTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_addcustom, "field 'linearAddcustom' and method 'mynClick'");
    target.linearAddcustom = Utils.castView(view, R.id.linear_addcustom, "field 'linearAddcustom'", LinearLayout.class);
    linearAddcustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_visitlog, "field 'linearVisitlog' and method 'mynClick'");
    target.linearVisitlog = Utils.castView(view, R.id.linear_visitlog, "field 'linearVisitlog'", LinearLayout.class);
    linearVisitlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    target.text_num1 = Utils.findRequiredViewAsType(source, R.id.text_num1, "field 'text_num1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela1, "field 'rela1' and method 'mynClick'");
    target.rela1 = Utils.castView(view, R.id.rela1, "field 'rela1'", RelativeLayout.class);
    rela1View = view;
    // All four counter tiles route to the same mynClick, which tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    target.text_num2 = Utils.findRequiredViewAsType(source, R.id.text_num2, "field 'text_num2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela2, "field 'rela2' and method 'mynClick'");
    target.rela2 = Utils.castView(view, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    rela2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    target.text_num3 = Utils.findRequiredViewAsType(source, R.id.text_num3, "field 'text_num3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela3, "field 'rela3' and method 'mynClick'");
    target.rela3 = Utils.castView(view, R.id.rela3, "field 'rela3'", RelativeLayout.class);
    rela3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    target.text_num4 = Utils.findRequiredViewAsType(source, R.id.text_num4, "field 'text_num4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela4, "field 'rela4' and method 'mynClick'");
    target.rela4 = Utils.castView(view, R.id.rela4, "field 'rela4'", RelativeLayout.class);
    rela4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    // Views used only by the fragment's own code: the calendar, the date label, the list and the
    // empty view.
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.crmpageListview = Utils.findRequiredViewAsType(source, R.id.crmpage_listview, "field 'crmpageListview'", NoScollListView.class);
    view = Utils.findRequiredView(source, R.id.go_create, "field 'goCreate' and method 'mynClick'");
    target.goCreate = Utils.castView(view, R.id.go_create, "field 'goCreate'", RelativeLayout.class);
    goCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    target.linearData = Utils.findRequiredViewAsType(source, R.id.linear_data, "field 'linearData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_next, "field 'relaNext' and method 'mynClick'");
    // relaNext is declared as a LinearLayout in the fragment, so the cast must use that type, not
    // RelativeLayout like the counter tiles.
    target.relaNext = Utils.castView(view, R.id.rela_next, "field 'relaNext'", LinearLayout.class);
    relaNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mynClick(clickedView);
      }
    });
    target.today_icon = Utils.findRequiredViewAsType(source, R.id.today_icon, "field 'today_icon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CrmPage_crmFragment target = this.target;
    // A second call finds target null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's reply handlers see crmpageListview as null and return early.
    target.linearBack = null;
    target.textTitleTime = null;
    target.linearAddcustom = null;
    target.linearVisitlog = null;
    target.text_num1 = null;
    target.rela1 = null;
    target.text_num2 = null;
    target.rela2 = null;
    target.text_num3 = null;
    target.rela3 = null;
    target.text_num4 = null;
    target.rela4 = null;
    target.miui10Calendar = null;
    target.textTime = null;
    target.crmpageListview = null;
    target.goCreate = null;
    target.linearData = null;
    target.relaNext = null;
    target.today_icon = null;

    // Listeners are removed through the views kept here, because the fragment's fields were just
    // nulled. Without this step, each view would keep a listener that still refers to the
    // fragment.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    linearAddcustomView.setOnClickListener(null);
    linearAddcustomView = null;
    linearVisitlogView.setOnClickListener(null);
    linearVisitlogView = null;
    rela1View.setOnClickListener(null);
    rela1View = null;
    rela2View.setOnClickListener(null);
    rela2View = null;
    rela3View.setOnClickListener(null);
    rela3View = null;
    rela4View.setOnClickListener(null);
    rela4View = null;
    goCreateView.setOnClickListener(null);
    goCreateView = null;
    relaNextView.setOnClickListener(null);
    relaNextView = null;
  }
}
