/*
 * Binds the single image view of a PingJiaListGridViewAdapter cell holder by resource id and
 * clears it on unbind. The lookup fails with a message naming the field if the layout lacks that
 * id. A second unbind throws because the target is already null.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class PingJiaListGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PingJiaListGridViewAdapter.ViewHolder target;

    public PingJiaListGridViewAdapter$ViewHolder_ViewBinding(PingJiaListGridViewAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.pingjiaGridviewImg = Utils.findRequiredViewAsType(source, R.id.pingjia_gridview_Img, "field 'pingjiaGridviewImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        PingJiaListGridViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pingjiaGridviewImg = null;
    }
}
