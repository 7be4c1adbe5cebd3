/*
 * Wires the six view fields of a FriendsCircleListAdapter.ViewHolder to views found by id in an
 * inflated row, and releases them again. The constructor fills every field at once, and unbind
 * nulls them together with the stored target, so each binding can be released only once.
 */
package com.ixdelio.yogovi.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.ExpandableTextView;

public class FriendsCircleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsCircleListAdapter.ViewHolder target;

  public FriendsCircleListAdapter$ViewHolder_ViewBinding(FriendsCircleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not of
    // the given class. The quoted field name is used in that error message.
    target.rela_video = Utils.findRequiredViewAsType(source, R.id.rela_video, "field 'rela_video'", FrameLayout.class);
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    target.collapseActionView = Utils.findRequiredViewAsType(source, R.id.collapseActionView, "field 'collapseActionView'", ExpandableTextView.class);
    target.friendsTime = Utils.findRequiredViewAsType(source, R.id.friends_time, "field 'friendsTime'", TextView.class);
    target.friendsSend = Utils.findRequiredViewAsType(source, R.id.friends_send, "field 'friendsSend'", TextView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGridView'", NineGridView.class);
  }

  @Override
  public void unbind() {
    FriendsCircleListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are reset, so this binding stops tracking
    // the holder even if a later step fails.
    this.target = null;

    target.rela_video = null;
    target.img_video = null;
    target.collapseActionView = null;
    target.friendsTime = null;
    target.friendsSend = null;
    target.nineGridView = null;
  }
}
