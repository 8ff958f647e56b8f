/*
 * Binds the four views of a GuideVerticalFragment from its inflated layout into the fragment's
 * fields, and clears them again. The constructor looks each view up by id and type. It fails with
 * an error that names the field if a view is missing or of another class.
 */
package com.nornera.clarotv.feature.guide;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class GuideVerticalFragment_ViewBinding implements Unbinder {
  private GuideVerticalFragment target;

  public GuideVerticalFragment_ViewBinding(GuideVerticalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressBar'", ProgressBar.class);
    target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontal_progressBar, "field 'horizontalProgressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GuideVerticalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means unbind works once; a second call throws above, and every
    // field is nulled after that.
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.horizontalProgressBar = null;
    target.swipeRefreshLayout = null;
  }
}
