/*
 * Links ChangePasswordFragment's three password fields to their views and later releases them. The
 * constructor looks up each id as a required EditText in the inflated view. unbind nulls the
 * references so the fragment no longer holds the views.
 */
package com.nornera.genericlogin.views.settings.password.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {

  private ChangePasswordFragment target;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.currentPasswordEdit = Utils
        .findRequiredViewAsType(source, R.id.actual_password_text, "field 'currentPasswordEdit'",
        EditText.class);
    target.newPasswordEdit = Utils
        .findRequiredViewAsType(source, R.id.new_password_text, "field 'newPasswordEdit'",
        EditText.class);
    target.confirmPasswordEdit = Utils
        .findRequiredViewAsType(source, R.id.new_password_confirmation, "field 'confirmPasswordEdit'",
        EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Because target is cleared before the fields, a second unbind call finds null and throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.currentPasswordEdit = null;
    target.newPasswordEdit = null;
    target.confirmPasswordEdit = null;
  }
}
