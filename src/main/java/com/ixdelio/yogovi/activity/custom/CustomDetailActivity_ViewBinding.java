/*
 * Binds the views of a CustomDetailActivity by resource id into its fields and sends taps on
 * linear_tel to the activity's myClick. The constructor must run before the activity reads any
 * bound field. unbind reverses the binding and can run only once, because a second call finds
 * target null and throws.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomDetailActivity_ViewBinding implements Unbinder {
    private CustomDetailActivity target;

    private View linearTelView;

    /**
     * Searches from the window's decor view, so every id may sit anywhere in the activity's
     * window.
     */
    public CustomDetailActivity_ViewBinding(CustomDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomDetailActivity_ViewBinding(final CustomDetailActivity target, View source) {
        this.target = target;

        // A missing id throws, and the description string names the field in that exception's
        // message.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        View view;
        // linear_tel is both a field and a click source, so its raw view is kept in linearTelView
        // for unbind to detach the listener.
        view = Utils.findRequiredView(source, R.id.linear_tel, "field 'linear_tel' and method 'myClick'");
        target.linear_tel = Utils.castView(view, R.id.linear_tel, "field 'linear_tel'", TextView.class);
        linearTelView = view;
        // Taps pass through the library's debouncing listener before they reach myClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClick(p0);
            }
        });

        target.commonTitleCenterText = Utils.findRequiredViewAsType(source, R.id.common_title_center_text, "field 'commonTitleCenterText'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
        target.commonTitleRightText = Utils.findRequiredViewAsType(source, R.id.common_title_right_text, "field 'commonTitleRightText'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        CustomDetailActivity target = this.target;
        // target also serves as the bound flag: it is cleared before the fields, so a repeated
        // unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.linear_tel = null;
        target.commonTitleCenterText = null;
        target.textPhone = null;
        target.commonTitleRightText = null;
        target.line = null;
        target.magicIndicator = null;

        // The listener captures target, so removing it drops the view's reference to the activity.
        linearTelView.setOnClickListener(null);
        linearTelView = null;
    }
}
