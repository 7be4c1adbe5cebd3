/*
 * Connects the thirteen annotated view fields of InviteJoinActivity to views in its window and
 * clears them again. The one-argument constructor uses the activity's decor view as the search
 * root. The two-argument constructor assigns each field by id with a type check, and unbind nulls
 * the same fields and forgets the activity, which makes a repeated unbind throw.
 */
package com.ixdelio.yogovi.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.CircleImageView;

public class InviteJoinActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept only until unbind; null means the bindings are gone.
   */
  private InviteJoinActivity target;

  public InviteJoinActivity_ViewBinding(InviteJoinActivity target) {
    // Searching from the decor view covers every view the activity's layout placed in its window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteJoinActivity_ViewBinding(InviteJoinActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // holds a different view class there.
    target.invitejoinBack = Utils.findRequiredViewAsType(source, R.id.invitejoin_back, "field 'invitejoinBack'", ImageView.class);
    target.joinImgType = Utils.findRequiredViewAsType(source, R.id.join_imgType, "field 'joinImgType'", ImageView.class);
    // This field is bound as the app's CircleImageView, so the layout must declare that widget
    // class at invitejoin_img.
    target.invitejoinImg = Utils.findRequiredViewAsType(source, R.id.invitejoin_img, "field 'invitejoinImg'", CircleImageView.class);
    target.invitejoinName = Utils.findRequiredViewAsType(source, R.id.invitejoin_name, "field 'invitejoinName'", TextView.class);
    target.invitejoinSavePic = Utils.findRequiredViewAsType(source, R.id.invitejoin_savePic, "field 'invitejoinSavePic'", ImageView.class);
    target.invitejoinErweima = Utils.findRequiredViewAsType(source, R.id.invitejoin_erweima, "field 'invitejoinErweima'", ImageView.class);
    target.relaAll = Utils.findRequiredViewAsType(source, R.id.rela_all, "field 'relaAll'", RelativeLayout.class);
    target.relaJoin = Utils.findRequiredViewAsType(source, R.id.rela_join, "field 'relaJoin'", RelativeLayout.class);
    target.joinNumber = Utils.findRequiredViewAsType(source, R.id.join_number, "field 'joinNumber'", TextView.class);
    target.relaHasjoin = Utils.findRequiredViewAsType(source, R.id.rela_hasjoin, "field 'relaHasjoin'", RelativeLayout.class);
    target.invitejoinShare = Utils.findRequiredViewAsType(source, R.id.invitejoin_share, "field 'invitejoinShare'", TextView.class);
    target.invitejoinImgtext = Utils.findRequiredViewAsType(source, R.id.invitejoin_Imgtext, "field 'invitejoinImgtext'", ImageView.class);
    target.invitejoinCopy = Utils.findRequiredViewAsType(source, R.id.invitejoin_copy, "field 'invitejoinCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteJoinActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so later reads in the activity return
    // null.
    target.invitejoinBack = null;
    target.joinImgType = null;
    target.invitejoinImg = null;
    target.invitejoinName = null;
    target.invitejoinSavePic = null;
    target.invitejoinErweima = null;
    target.relaAll = null;
    target.relaJoin = null;
    target.joinNumber = null;
    target.relaHasjoin = null;
    target.invitejoinShare = null;
    target.invitejoinImgtext = null;
    target.invitejoinCopy = null;
  }
}
