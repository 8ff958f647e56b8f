/*
 * Looks up the fragment's recycler view and progress bar in the inflated view and assigns them to
 * its fields, failing if either id is missing or has another type. unbind nulls both fields. A
 * second unbind throws, because the first clears the target.
 */
package com.nornera.clarotv.feature.boxlistselector;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class BoxlistSelectorFragment_ViewBinding implements Unbinder {
  private BoxlistSelectorFragment target;

  public BoxlistSelectorFragment_ViewBinding(BoxlistSelectorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BoxlistSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
