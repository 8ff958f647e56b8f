/*
 * Connects the fragment's code field to the EditText with the matching id in the inflated view,
 * and clears that field again on unbind.
 */
package com.nornera.genericlogin.views.signup.fragments.validation.wireless;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class WirelessServiceValidationFragment_ViewBinding implements Unbinder {
  private WirelessServiceValidationFragment target;

  public WirelessServiceValidationFragment_ViewBinding(WirelessServiceValidationFragment target,
      View source) {
    this.target = target;

    // Fails if the layout has no view with this id.
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.wireless_service_registration_sms_code, "field 'codeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    WirelessServiceValidationFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEdit = null;
  }
}
