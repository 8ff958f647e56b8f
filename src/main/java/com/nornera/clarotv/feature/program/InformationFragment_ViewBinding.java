/*
 * Fills the fragment's programDescription field with the program_description text view found under
 * the given root, and unbind nulls that field and the held fragment so the views can be released.
 */
package com.nornera.clarotv.feature.program;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // The search runs only under source, so a program_description view in another layout is not
    // picked up.
    target.programDescription = Utils.findRequiredViewAsType(source, R.id.program_description, "field 'programDescription'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programDescription = null;
  }
}
