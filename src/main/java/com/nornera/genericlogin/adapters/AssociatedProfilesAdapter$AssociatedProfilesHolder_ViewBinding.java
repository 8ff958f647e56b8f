/*
 * Sets the alias field of an AssociatedProfilesHolder to the TextView found by id in its item
 * view, and clears it on unbind. unbind() works only once, since the holder reference is already
 * null on the next call, which throws IllegalStateException.
 */
package com.nornera.genericlogin.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class AssociatedProfilesAdapter$AssociatedProfilesHolder_ViewBinding implements Unbinder {
  private AssociatedProfilesAdapter.AssociatedProfilesHolder target;

  public AssociatedProfilesAdapter$AssociatedProfilesHolder_ViewBinding(
      AssociatedProfilesAdapter.AssociatedProfilesHolder target, View source) {
    this.target = target;

    target.alias = Utils.findRequiredViewAsType(source, R.id.tv_box_holder_alias, "field 'alias'", TextView.class);
  }

  @Override
  public void unbind() {
    AssociatedProfilesAdapter.AssociatedProfilesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alias = null;
  }
}
