/*
 * ButterKnife binding that fills SignUpFragment's five EditText fields from the inflated view and
 * sends continue-button clicks to submit. unbind undoes this once: it nulls the fields and removes
 * the click listener, and a second call throws IllegalStateException.
 */
package com.nornera.genericlogin.views.signup.fragments.register;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * Keeps the button so unbind can remove the listener set on it.
   */
  private View view7f090102;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field in the error raised when the view
    // is absent or of another type.
    target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.et_signup_username, "field 'usernameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_signup_password, "field 'passwordEdit'", EditText.class);
    target.passwordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.et_signup_password_confirm, "field 'passwordConfirmEdit'", EditText.class);
    target.identificationEdit = Utils.findRequiredViewAsType(source, R.id.et_signup_identification, "field 'identificationEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.et_signup_email, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_signup_continue, "method 'submit'");
    view7f090102 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Clearing target first makes any later unbind fail at once instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEdit = null;
    target.passwordEdit = null;
    target.passwordConfirmEdit = null;
    target.identificationEdit = null;
    target.emailEdit = null;

    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
