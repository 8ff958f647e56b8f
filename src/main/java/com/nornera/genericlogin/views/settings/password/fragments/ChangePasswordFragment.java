/*
 * Form where the user types the current password, a new password and its confirmation, then sends
 * the change from the action bar. The send item first runs fieldsHasErrors, which stops at the
 * first failing check and shows its own error. When every check passes, the fragment shows a
 * loading dialog and passes only the current and new passwords to ChangePasswordPresenter. A
 * non-null success message opens an alert, and its accept button closes the hosting activity.
 */
package com.nornera.genericlogin.views.settings.password.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.BasePresenter;

public class ChangePasswordFragment extends BaseMVPFragment {

  /**
   * These are assigned by ButterKnife.bind in onViewCreated and are null before that, so
   * validation and sending only work after the view exists.
   */
  @BindView(R.id.actual_password_text) EditText currentPasswordEdit;
  @BindView(R.id.new_password_text) EditText newPasswordEdit;
  @BindView(R.id.new_password_confirmation) EditText confirmPasswordEdit;

  public static ChangePasswordFragment getInstance() {
    return new ChangePasswordFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    /* Set Fragment will handle its menu */
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_change_password, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // A NullPointerException from the animation is printed instead of rethrown, so a missing view
    // skips the entrance animation without crashing the screen.
    try{
      animateWith(R.id.actual_password_container, R.id.actual_password_container_divider,
          R.id.new_password_container, R.id.new_password_container_divider,
          R.id.new_password_confirmation);
    }catch (NullPointerException e){
      e.printStackTrace();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    setTitle(R.string.change_password);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.menu_send, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Other menu ids, and a send that fails validation, fall through to the super call without
    // starting a request.
    if (id == R.id.action_send && !fieldsHasErrors()){
      loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);
      // The confirmation field is only compared during validation and is never sent.
      String currentPassword = currentPasswordEdit.getText().toString();
      String newPassword = newPasswordEdit.getText().toString();
      ((ChangePasswordPresenter) getPresenter()).performUsersPasswordUpdate(currentPassword,
          newPassword);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSuccess(@Nullable String message) {
    // The base handling runs first, and the alert appears only when a message is supplied.
    super.onSuccess(message);

    if(message != null){
      showSuccessAlert(message);
    }
  }

  @Override
  public BasePresenter createPresenter() {
    return new ChangePasswordPresenter(getContext());
  }

  /**
   * The checks run in a fixed order and only the first failure produces a message: empty fields,
   * then the length rule, then the confirmation mismatch. For example, if every field is filled
   * and CheckFields.minLength(7, newPasswordEdit) returns true, the error text is formatted with
   * the new field's hint and the number 7, and the mismatch check is skipped.
   */
  private boolean fieldsHasErrors() {
    boolean result = false;
    String message = null;
    if (CheckFields.requires(currentPasswordEdit, newPasswordEdit, confirmPasswordEdit)) {

      message = getString(R.string.empty_fields);
      result = true;
    } else if (CheckFields.minLength(7, newPasswordEdit)) {

      message = getString(R.string.invalid_lenght, newPasswordEdit.getHint().toString(),
          7);
      result = true;
    } else if (CheckFields.hasntSameValue(newPasswordEdit, confirmPasswordEdit)) {

      message = getString(R.string.mismatched_passwords);
      result = true;
    }

    if (result) {
      showErrorMessage(message);
    }

    return result;
  }

  private void finish() {
    getActivity().finish();
  }

  /**
   * Accept both dismisses the alert and finishes the activity, so after a successful change the
   * user returns to the previous screen.
   */
  private void showSuccessAlert(@NonNull String message) {
    alertDialog
        .setTitle(R.string.information)
        .setMessage(message)
        .addPositiveListener(R.string.accept, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            alertDialog.dismissDialog();
            finish();
          }
        })
        .show();
  }
}
