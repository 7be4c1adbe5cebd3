/*
 * Binds each widget of a PingJiaListGoAdapter row holder to its view in an inflated row, and later
 * clears those references. The constructor looks up six views by resource id and stores them in
 * the holder's fields. unbind nulls the same fields and drops the held target.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.MyEditText;
import com.ixdelio.yogovi.wiget.NoScrollGridView;

public class PingJiaListGoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PingJiaListGoAdapter.ViewHolder target;

    public PingJiaListGoAdapter$ViewHolder_ViewBinding(PingJiaListGoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view has
        // another type, so the row layout must contain all six.
        target.pingjiaImg = Utils.findRequiredViewAsType(source, R.id.pingjia_Img, "field 'pingjiaImg'", ImageView.class);
        target.pingjiaName = Utils.findRequiredViewAsType(source, R.id.pingjia_Name, "field 'pingjiaName'", TextView.class);
        target.pingjiaNumAndSplc = Utils.findRequiredViewAsType(source, R.id.pingjia_NumAndSplc, "field 'pingjiaNumAndSplc'", TextView.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.pingjiaEditText = Utils.findRequiredViewAsType(source, R.id.pingjia_editText, "field 'pingjiaEditText'", MyEditText.class);
        target.pingjiaGridview = Utils.findRequiredViewAsType(source, R.id.pingjia_gridview, "field 'pingjiaGridview'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
        PingJiaListGoAdapter.ViewHolder target = this.target;
        // The target is nulled before the fields are cleared, so unbind works once and a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pingjiaImg = null;
        target.pingjiaName = null;
        target.pingjiaNumAndSplc = null;
        target.imageIcon = null;
        target.pingjiaEditText = null;
        target.pingjiaGridview = null;
    }
}
