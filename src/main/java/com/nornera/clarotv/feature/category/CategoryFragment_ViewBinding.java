/*
 * Looks up the category fragment's recycler view, progress bar and offline image in the inflated
 * view and assigns them to its fields, failing if any id is missing or has another type. unbind
 * nulls all three fields. A second call throws, because the first clears the target.
 */
package com.nornera.clarotv.feature.category;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressBar'", ProgressBar.class);
    target.offlineImageview = Utils.findRequiredViewAsType(source, R.id.image_view_offline, "field 'offlineImageview'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.offlineImageview = null;
  }
}
