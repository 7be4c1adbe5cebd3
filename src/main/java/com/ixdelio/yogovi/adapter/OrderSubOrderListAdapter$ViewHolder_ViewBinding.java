/*
 * Connects OrderSubOrderListAdapter.ViewHolder fields to the child views of one row. The
 * constructor looks up five views by id in the row view and stores each, cast to its type, in the
 * holder. unbind sets them back to null. ButterKnife.bind in that holder's constructor reaches
 * this class by its name.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class OrderSubOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderSubOrderListAdapter.ViewHolder target;

    public OrderSubOrderListAdapter$ViewHolder_ViewBinding(OrderSubOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or is of another type, naming the
        // field in its message.
        target.stockorderListItemImg = Utils.findRequiredViewAsType(source, R.id.stockorder_list_item_img, "field 'stockorderListItemImg'", ImageView.class);
        target.stockorderListItemName = Utils.findRequiredViewAsType(source, R.id.stockorder_list_item_name, "field 'stockorderListItemName'", TextView.class);
        target.commonProductNum = Utils.findRequiredViewAsType(source, R.id.commonProduct_num, "field 'commonProductNum'", TextView.class);
        target.stockorderListItemSerial = Utils.findRequiredViewAsType(source, R.id.stockorder_list_item_serial, "field 'stockorderListItemSerial'", TextView.class);
        target.stockorderListItemPrice = Utils.findRequiredViewAsType(source, R.id.stockorder_list_item_price, "field 'stockorderListItemPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderSubOrderListAdapter.ViewHolder target = this.target;
        // A second unbind fails here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockorderListItemImg = null;
        target.stockorderListItemName = null;
        target.commonProductNum = null;
        target.stockorderListItemSerial = null;
        target.stockorderListItemPrice = null;
    }
}
