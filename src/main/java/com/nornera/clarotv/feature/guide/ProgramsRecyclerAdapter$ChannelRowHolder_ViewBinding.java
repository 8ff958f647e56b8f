package com.nornera.clarotv.feature.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class ProgramsRecyclerAdapter$ChannelRowHolder_ViewBinding implements Unbinder {
  private ProgramsRecyclerAdapter.ChannelRowHolder target;

  public ProgramsRecyclerAdapter$ChannelRowHolder_ViewBinding(ProgramsRecyclerAdapter.ChannelRowHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with id recycler, or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgramsRecyclerAdapter.ChannelRowHolder target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
