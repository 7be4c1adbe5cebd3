/*
 * Binds the five views of a PopJiLuAdapter row holder by resource id and clears them on unbind.
 * The target is nulled first, so a second unbind throws.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class PopJiLuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PopJiLuAdapter.ViewHolder target;

    public PopJiLuAdapter$ViewHolder_ViewBinding(PopJiLuAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id fails at bind time with a message naming the field.
        target.nowImg = Utils.findRequiredViewAsType(source, R.id.nowImg, "field 'nowImg'", ImageView.class);
        target.nowLevelName = Utils.findRequiredViewAsType(source, R.id.nowLevelName, "field 'nowLevelName'", TextView.class);
        target.nowLevelLinear = Utils.findRequiredViewAsType(source, R.id.nowLevelLinear, "field 'nowLevelLinear'", LinearLayout.class);
        // The separator is looked up as a plain View with no type check, matching the holder's
        // View field; the other four are checked against their declared widget types.
        target.lineText = Utils.findRequiredView(source, R.id.lineText, "field 'lineText'");
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    }

    @Override
    public void unbind() {
        PopJiLuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nowImg = null;
        target.nowLevelName = null;
        target.nowLevelLinear = null;
        target.lineText = null;
        target.timeText = null;
    }
}
