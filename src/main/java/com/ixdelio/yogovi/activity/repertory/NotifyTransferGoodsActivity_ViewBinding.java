/*
 * Connects NotifyTransferGoodsActivity's view fields to the views in its layout and disconnects
 * them again. The constructor looks up each id in the source view and assigns the matching field,
 * failing if a view is missing or of the wrong type. unbind clears those fields and the held
 * activity, and can run only once per binding.
 */
package com.ixdelio.yogovi.activity.repertory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class NotifyTransferGoodsActivity_ViewBinding implements Unbinder {
    private NotifyTransferGoodsActivity target;

    public NotifyTransferGoodsActivity_ViewBinding(NotifyTransferGoodsActivity target) {
        // With only the activity given, lookups search its window's decor view, which holds the
        // content set by setContentView, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public NotifyTransferGoodsActivity_ViewBinding(NotifyTransferGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is not of the given class.
        target.transferGoodsName = Utils.findRequiredViewAsType(source, R.id.transferGoodsName, "field 'transferGoodsName'", TextView.class);
        target.transferGoodsNum = Utils.findRequiredViewAsType(source, R.id.transferGoodsNum, "field 'transferGoodsNum'", TextView.class);
        target.transferGoodsTime = Utils.findRequiredViewAsType(source, R.id.transferGoodsTime, "field 'transferGoodsTime'", TextView.class);
        target.transferGoodsFuYan = Utils.findRequiredViewAsType(source, R.id.transferGoodsFuYan, "field 'transferGoodsFuYan'", TextView.class);
        target.shouName = Utils.findRequiredViewAsType(source, R.id.shouName, "field 'shouName'", TextView.class);
        target.shouPhone = Utils.findRequiredViewAsType(source, R.id.shouPhone, "field 'shouPhone'", TextView.class);
        target.fuName = Utils.findRequiredViewAsType(source, R.id.fuName, "field 'fuName'", TextView.class);
        target.fuPhone = Utils.findRequiredViewAsType(source, R.id.fuPhone, "field 'fuPhone'", TextView.class);
        target.linearShare = Utils.findRequiredViewAsType(source, R.id.linear_share, "field 'linearShare'", LinearLayout.class);
        target.transferGoodsLinearShare = Utils.findRequiredViewAsType(source, R.id.transferGoodsLinear_share, "field 'transferGoodsLinearShare'", LinearLayout.class);
        target.transferGoodsLinearSave = Utils.findRequiredViewAsType(source, R.id.transferGoodsLinear_save, "field 'transferGoodsLinearSave'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotifyTransferGoodsActivity target = this.target;
        // A second unbind on the same binding throws, because the first unbind cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity reads null from every one of these fields.
        target.transferGoodsName = null;
        target.transferGoodsNum = null;
        target.transferGoodsTime = null;
        target.transferGoodsFuYan = null;
        target.shouName = null;
        target.shouPhone = null;
        target.fuName = null;
        target.fuPhone = null;
        target.linearShare = null;
        target.transferGoodsLinearShare = null;
        target.transferGoodsLinearSave = null;
    }
}
