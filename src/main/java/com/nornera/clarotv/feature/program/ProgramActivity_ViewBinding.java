/*
 * Binds the activity's toolbar field to the R.id.toolbar view and clears it again on unbind; the
 * one-argument constructor searches the whole window by using its decor view as the root.
 */
package com.nornera.clarotv.feature.program;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class ProgramActivity_ViewBinding implements Unbinder {
  private ProgramActivity target;

  public ProgramActivity_ViewBinding(ProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramActivity_ViewBinding(ProgramActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProgramActivity target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
