/*
 * Connects LoginActivity's views and click handlers for ButterKnife.bind. The constructor looks up
 * each view by id, fills the five widget fields and attaches click listeners that call the
 * activity's handler methods. It keeps each clicked view so unbind can detach the listeners and
 * clear the fields. After unbind the target is null, and a second unbind throws.
 */
package com.nornera.genericlogin.views.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The views that carry click listeners are kept only so unbind can remove those listeners.
   */
  private View viewAssociateProfileButton;

  private View viewSubmit;

  private View viewRegister;

  private View viewAssistance;

  private View viewHelp;

  private View viewExit;

  /**
   * Looks up every id in the activity window's decor view.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Utils here is ButterKnife's internal helper. A missing view or one of the wrong type makes
    // binding fail instead of leaving a null field.
    target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_username, "field 'usernameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'passwordEdit'", EditText.class);
    target.containerDivider = Utils.findRequiredViewAsType(source, R.id.username_container_divider, "field 'containerDivider'", TextView.class);
    target.pinEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_pin, "field 'pinEdit'", EditText.class);
    // The associate-profile button is both a field and a click target, so it is found once, cast
    // to Button and then given its listener.
    view = Utils.findRequiredView(source, R.id.login_associate_profile, "field 'associateProfileButton' and method 'goToPinLogin'");
    target.associateProfileButton = Utils.castView(view, R.id.login_associate_profile, "field 'associateProfileButton'", Button.class);
    viewAssociateProfileButton = view;
    // Each listener only forwards the click to the matching activity method, so the activity holds
    // no listener code for these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToPinLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'goToSignUpActivity'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToSignUpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.assistance, "method 'goToAssistanceActivity'");
    viewAssistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToAssistanceActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'goToHelpActivity'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToHelpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_imageView_login, "method 'exit'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit();
      }
    });
  }

  /**
   * Clears the target first so that a second call fails the null check. Then it nulls the widget
   * fields and removes every listener, so the views no longer point at the activity.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEdit = null;
    target.passwordEdit = null;
    target.containerDivider = null;
    target.pinEdit = null;
    target.associateProfileButton = null;

    viewAssociateProfileButton.setOnClickListener(null);
    viewAssociateProfileButton = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewAssistance.setOnClickListener(null);
    viewAssistance = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
