/*
 * Connects the two @BindView fields of ProfilesListFragment to views in its layout and clears them
 * again on unbind.
 */
package com.nornera.genericlogin.views.associatedProfiles.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class ProfilesListFragment_ViewBinding implements Unbinder {
  private ProfilesListFragment target;

  public ProfilesListFragment_ViewBinding(ProfilesListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or is of another type, so the
    // layout must contain both views.
    target.profilesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_profile_list, "field 'profilesRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProfilesListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilesRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
