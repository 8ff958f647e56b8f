/*
 * Looks up the program_cast text view under the given root and stores it in the fragment's
 * programCast field; unbind later drops both that field and the held fragment.
 */
package com.nornera.clarotv.feature.program;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class CastFragment_ViewBinding implements Unbinder {
  private CastFragment target;

  public CastFragment_ViewBinding(CastFragment target, View source) {
    this.target = target;

    target.programCast = Utils.findRequiredViewAsType(source, R.id.program_cast, "field 'programCast'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CastFragment target = this.target;
    // Because target is nulled below, only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programCast = null;
  }
}
