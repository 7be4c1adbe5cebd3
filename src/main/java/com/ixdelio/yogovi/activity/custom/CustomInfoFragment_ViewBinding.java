/*
 * Binds the views of a CustomInfoFragment from its inflated root into the fragment's fields and
 * sends taps on linear_label, linear_editor and text_copy to the fragment's myClick. The only
 * constructor takes an explicit source view, so the caller supplies the fragment's root. unbind
 * nulls every bound field, detaches the three listeners, and throws if it is called a second time.
 */
package com.ixdelio.yogovi.activity.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class CustomInfoFragment_ViewBinding implements Unbinder {
    private CustomInfoFragment target;
    /**
     * Raw views of the three click targets, kept so unbind can remove their listeners.
     */
    private View linearLabelView,linearEditorView,textCopyView;

    public CustomInfoFragment_ViewBinding(CustomInfoFragment target, View source) {
        this.target = target;

        target.textLabel = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'textLabel'", TextView.class);
        View view;
        // A missing id throws, and the description names both the field and the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.linear_label, "field 'linearLabel' and method 'myClick'");
        target.linearLabel = Utils.castView(view, R.id.linear_label, "field 'linearLabel'", LinearLayout.class);
        linearLabelView = view;
        // All three listeners call the same myClick, which branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_editor, "field 'linearEditor' and method 'myClick'");
        // castView throws unless the linear_editor view in the layout is an ImageView, so the
        // field type and the layout must agree.
        target.linearEditor = Utils.castView(view, R.id.linear_editor, "field 'linearEditor'", ImageView.class);
        linearEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClick(p0);
            }
        });


        // Fields with no listener are looked up and cast in a single step.
        target.textSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'textSex'", TextView.class);
        target.linearSex = Utils.findRequiredViewAsType(source, R.id.linear_sex, "field 'linearSex'", LinearLayout.class);
        target.textBirth = Utils.findRequiredViewAsType(source, R.id.text_birth, "field 'textBirth'", TextView.class);
        target.linearBirth = Utils.findRequiredViewAsType(source, R.id.linear_birth, "field 'linearBirth'", LinearLayout.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", LinearLayout.class);
        target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
        target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
        target.text_wechat = Utils.findRequiredViewAsType(source, R.id.text_wechat, "field 'text_wechat'", TextView.class);
        // text_copy is bound the same way as the other two click targets, and its tap also goes to
        // myClick.
        view = Utils.findRequiredView(source, R.id.text_copy, "field 'textCopy' and method 'myClick'");
        target.textCopy = Utils.castView(view, R.id.text_copy, "field 'textCopy'", TextView.class);
        textCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomInfoFragment target = this.target;
        // Clearing target first makes this method single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textLabel = null;
        target.linearLabel = null;
        target.linearEditor = null;
        target.textSex = null;
        target.linearSex = null;
        target.textBirth = null;
        target.linearBirth = null;
        target.textAddress = null;
        target.linearAddress = null;
        target.textRemark = null;
        target.linearRemark = null;
        target.text_wechat = null;
        target.textCopy = null;

        // Each listener holds target through its anonymous class, so detaching them releases the
        // fragment from the views.
        linearLabelView.setOnClickListener(null);
        linearLabelView = null;
        linearEditorView.setOnClickListener(null);
        linearEditorView = null;
        textCopyView.setOnClickListener(null);
        textCopyView = null;
    }
}
