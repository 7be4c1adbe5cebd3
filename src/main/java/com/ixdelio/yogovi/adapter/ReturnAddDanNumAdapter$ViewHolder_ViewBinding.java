/*
 * Wires a ReturnAddDanNumAdapter.ViewHolder to its row. The constructor finds the edit text and
 * the delete icon by id, and each must exist with the stated type. unbind clears both fields and
 * forgets the holder.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class ReturnAddDanNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnAddDanNumAdapter.ViewHolder target;

  public ReturnAddDanNumAdapter$ViewHolder_ViewBinding(ReturnAddDanNumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemReturnEditText = Utils.findRequiredViewAsType(source, R.id.item_returnEditText, "field 'itemReturnEditText'", EditText.class);
    target.wuliuImgdel = Utils.findRequiredViewAsType(source, R.id.wuliu_imgdel, "field 'wuliuImgdel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReturnAddDanNumAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemReturnEditText = null;
    target.wuliuImgdel = null;
  }
}
