package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TodoActivity_ViewBinding implements Unbinder {
  private TodoActivity target;

  private View linearBackView;

  public TodoActivity_ViewBinding(TodoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodoActivity_ViewBinding(final TodoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and for the click listener; findRequiredView
    // throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'myClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and passes the clicked view on
    // to myClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    target.todoViewpager = Utils.findRequiredViewAsType(source, R.id.todo_viewpager, "field 'todoViewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    TodoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearBack = null;
    target.todoViewpager = null;
    target.magicIndicator = null;

    // Removing the listener drops its reference to the activity.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
  }
}
