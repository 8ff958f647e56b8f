/*
 * Connects the fragment's amount field to the EditText with the matching id in the inflated view,
 * and clears that field again on unbind.
 */
package com.nornera.genericlogin.views.signup.fragments.validation.wired;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class WiredServiceValidationFragment_ViewBinding implements Unbinder {
  private WiredServiceValidationFragment target;

  public WiredServiceValidationFragment_ViewBinding(WiredServiceValidationFragment target,
      View source) {
    this.target = target;

    // Fails if the layout has no view with this id.
    target.amountDueEdit = Utils.findRequiredViewAsType(source, R.id.wired_service_registration_bill_amount, "field 'amountDueEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    WiredServiceValidationFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountDueEdit = null;
  }
}
