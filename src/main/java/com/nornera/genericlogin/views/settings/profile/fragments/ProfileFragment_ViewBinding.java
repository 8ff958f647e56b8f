/*
 * Connects ProfileFragment to its layout. It assigns the two labels, the email label and the email
 * edit field, then attaches click handlers to three row containers that forward to the fragment's
 * navigation methods. The row views are kept so unbind can remove their listeners.
 */
package com.nornera.genericlogin.views.settings.profile.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.custom.CustomAutoResizeTextView;

public class ProfileFragment_ViewBinding implements Unbinder {

  private ProfileFragment target;

  private View changePasswordView;

  private View autoLoginView;

  private View accountProfileView;

  /**
   * Each lookup is required, so a layout without one of these ids fails while binding instead of
   * leaving a field null.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.fullNameText = Utils
        .findRequiredViewAsType(source, R.id.profile_user_info_label, "field 'fullNameText'",
        TextView.class);
    target.usernameText = Utils
        .findRequiredViewAsType(source, R.id.profile_username_label, "field 'usernameText'",
        TextView.class);
    target.emailText = Utils
        .findRequiredViewAsType(source, R.id.profile_email_label, "field 'emailText'",
        CustomAutoResizeTextView.class);
    target.emailEdit = Utils
        .findRequiredViewAsType(source, R.id.profile_email_text, "field 'emailEdit'",
        EditText.class);
    view = Utils
        .findRequiredView(source, R.id.profile_change_password_container, "method 'goToChangePassword'");
    changePasswordView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on a row does not
    // open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToChangePassword();
      }
    });
    view = Utils
        .findRequiredView(source, R.id.profile_configure_auto_login_container, "method 'goToAutoLogin'");
    autoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToAutoLogin();
      }
    });
    view = Utils
        .findRequiredView(source, R.id.profile_configure_account_profile_container, "method 'goToAccountProfile'");
    accountProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToAccountProfile();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. Removing the
   * listeners stops the row views from keeping a reference to the fragment after the fields are
   * nulled.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fullNameText = null;
    target.usernameText = null;
    target.emailText = null;
    target.emailEdit = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    autoLoginView.setOnClickListener(null);
    autoLoginView = null;
    accountProfileView.setOnClickListener(null);
    accountProfileView = null;
  }
}
