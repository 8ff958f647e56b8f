/*
 * Connects the three view fields of an AssociatedProfileBoxHolder to views found by id in its item
 * view, and disconnects them later. unbind() works once: it nulls the holder's fields and drops
 * the reference to the holder, so a second call throws IllegalStateException.
 */
package com.nornera.genericlogin.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class AssociatedProfileBoxAdapter$AssociatedProfileBoxHolder_ViewBinding implements Unbinder {
  private AssociatedProfileBoxAdapter.AssociatedProfileBoxHolder target;

  public AssociatedProfileBoxAdapter$AssociatedProfileBoxHolder_ViewBinding(
      AssociatedProfileBoxAdapter.AssociatedProfileBoxHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the view or the
    // view has another type.
    target.alias = Utils.findRequiredViewAsType(source, R.id.tv_box_holder_alias, "field 'alias'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.iv_box_holder_check, "field 'check'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AssociatedProfileBoxAdapter.AssociatedProfileBoxHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alias = null;
    target.check = null;
    target.container = null;
  }
}
