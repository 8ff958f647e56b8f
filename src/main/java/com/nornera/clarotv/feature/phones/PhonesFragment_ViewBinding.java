/*
 * Binds the recycler, progress bar and empty-state text view of a PhonesFragment's inflated layout
 * by id, throwing if any is absent or of the wrong type. unbind clears the three fields and throws
 * IllegalStateException on a second call, since target is nulled on the first.
 */
package com.nornera.clarotv.feature.phones;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class PhonesFragment_ViewBinding implements Unbinder {
  private PhonesFragment target;

  @UiThread
  public PhonesFragment_ViewBinding(PhonesFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing view reports which field
    // could not be bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noPhone = Utils.findRequiredViewAsType(source, R.id.no_phone_text, "field 'noPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noPhone = null;
  }
}
