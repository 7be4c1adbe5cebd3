/*
 * Binds the one text view of a ProductDetailManzengAdapter row holder by resource id and clears it
 * on unbind. A missing id fails at bind time with a message naming the field. Calling unbind twice
 * throws because the target is nulled on the first call.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ProductDetailManzengAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductDetailManzengAdapter.ViewHolder target;

    public ProductDetailManzengAdapter$ViewHolder_ViewBinding(ProductDetailManzengAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.manzengTextView = Utils.findRequiredViewAsType(source, R.id.manzengTextView, "field 'manzengTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailManzengAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manzengTextView = null;
    }
}
