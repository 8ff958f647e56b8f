/*
 * Shows the signed-in user's name, login and email, and lets the user change the email after
 * confirming with the password. On every resume the presenter reads the stored UserData and hands
 * it to showUserData. The edit item swaps the email label for an editable field and switches the
 * menu groups. The OK item or the keyboard's Go action opens the password dialog, and its accept
 * button calls performEmailChange. The result arrives in onSuccess or onFail, which hide the
 * loading dialog, leave edit mode and show an alert; success also reloads the data. Tapping a row
 * opens the change-password, auto-login or account-profile screen.
 */
package com.nornera.genericlogin.views.settings.profile.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.helpers.CustomLoadingDialogHelper;
import com.nornera.genericlogin.helpers.CustomPasswordDialogHelper;
import com.nornera.genericlogin.models.Customer;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.associatedProfiles.AccountProfileActivity;
import com.nornera.genericlogin.views.custom.CustomAutoResizeTextView;
import com.nornera.genericlogin.views.help.HelpActivity;
import com.nornera.genericlogin.views.settings.autologin.AutoLoginActivity;
import com.nornera.genericlogin.views.settings.password.ChangePasswordActivity;
import com.flurry.android.FlurryAgent;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileFragment extends MvpFragment<ProfileView, ProfilePresenter>
    implements ProfileView {

  /**
   * Bound by ButterKnife in onViewCreated, so they are null until the view exists.
   */
  @BindView(R.id.profile_user_info_label) TextView fullNameText;
  @BindView(R.id.profile_username_label) TextView usernameText;
  @BindView(R.id.profile_email_label) CustomAutoResizeTextView emailText;
  @BindView(R.id.profile_email_text) EditText emailEdit;

  /**
   * These are created in onActivityCreated, and onPause dismisses all three, so onPause relies on
   * onActivityCreated having run first.
   */
  private CustomLoadingDialogHelper loadingDialog;
  private CustomDialogHelper alertDialog;
  private CustomPasswordDialogHelper passwordDialog;

  /**
   * Kept from onCreateOptionsMenu so setEditMode can toggle the menu groups. It is null until the
   * menu is created, so edit mode can only change after that.
   */
  private Menu editMenu;

  public static ProfileFragment getInstance() {
    return new ProfileFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    /* Set Fragment will handle its menu */
    setHasOptionsMenu(true);

    FlurryAgent.logEvent("Show_Profile");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_profile, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);

    // Go on the email keyboard behaves like the OK menu item. Returning true consumes only that
    // action, and any other action returns false so it gets its default handling.
    emailEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_GO) {
          showPasswordDialog();
          result = true;
        }

        return result;
      }
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    loadingDialog = CustomLoadingDialogHelper.getInstance(getContext());
    alertDialog = CustomDialogHelper.getInstance(getContext());
    passwordDialog = CustomPasswordDialogHelper.getInstance(getContext());

    // A NullPointerException from the animation, for example when getView() is null, is printed
    // and skips the animation instead of crashing.
    try{
      animateWith(R.id.profile_inner_container);
    }catch (NullPointerException e){
      e.printStackTrace();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.menu_profile, menu);

    editMenu = menu;
    // Only the first item of menu_profile gets the red tint, and an item without an icon is left
    // unchanged.
    Drawable drawable = editMenu.getItem(0).getIcon();
    if (drawable != null) {
      drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.red),
          PorterDuff.Mode.SRC_ATOP);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Every branch still reaches the super call, and ids that match nothing do nothing here.
    if (item.getItemId() == R.id.action_edit) {
      setEditMode(true);
    } else if (item.getItemId() == R.id.action_help) {
      goToHelpActivity();
    } else if (item.getItemId() == R.id.action_cancel) {
      setEditMode(false);
    } else if (item.getItemId() == R.id.action_ok) {
      showPasswordDialog();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reloading on each resume shows data saved while the user was on another screen, such as the
    // email stored after a successful change.
    getPresenter().displayData();
  }

  @Override
  public void onPause() {
    super.onPause();

    // Closing the dialogs on pause keeps them from staying attached to a screen that is no longer
    // in front.
    loadingDialog.dismissDialog();
    alertDialog.dismissDialog();
    passwordDialog.dismissDialog();
  }

  @Override
  public ProfilePresenter createPresenter() {
    return new ProfilePresenter(getContext());
  }

  @Override
  public void showUserData(UserData userData) {

    // A null UserData leaves the labels as they are. A non-null one is expected to carry a
    // customer and a user profile, which are read without checks.
    if (userData != null) {
      Customer mainCustomer = userData.getCustomer();
      Customer.UserProfile userProfile = mainCustomer.getUserProfile();
      fullNameText.setText(Utils.capitalizeString(userProfile.getName()));
      usernameText.setText(mainCustomer.getLogin());
      emailText.setText(userProfile.getEmail());
    }
  }

  @Override
  public void onSuccess(@Nullable String message) {

    // The loading dialog is hidden and edit mode is left before the alert, and displayData then
    // refreshes the labels from storage.
    loadingDialog.dismissDialog();
    setEditMode(false);

    if(message != null){
      showSuccessAlert(message);
    }
    getPresenter().displayData();
  }

  @Override
  public void onFail(@NonNull String message) {

    loadingDialog.dismissDialog();
    // Unlike success, failure does not reload the data, so the label keeps the email that was
    // shown before editing.
    setEditMode(false);
    showFailureAlert(message);
  }

  @OnClick(R.id.profile_change_password_container)
  public void goToChangePassword(){

    // The new screen slides in from the right while this one leaves to the left, and the other two
    // row handlers use the same transition.
    startActivity(new Intent(getContext(), ChangePasswordActivity.class));
    getActivity().overridePendingTransition(R.anim.activity_transition_from_right,
        R.anim.activity_transition_to_left);
  }

  @OnClick(R.id.profile_configure_auto_login_container)
  public void goToAutoLogin(){

    startActivity(new Intent(getContext(), AutoLoginActivity.class));
    getActivity().overridePendingTransition(R.anim.activity_transition_from_right,
        R.anim.activity_transition_to_left);
  }

  @OnClick(R.id.profile_configure_account_profile_container)
  public void goToAccountProfile(){
    startActivity(new Intent(getContext(), AccountProfileActivity.class));
    getActivity().overridePendingTransition(R.anim.activity_transition_from_right,
        R.anim.activity_transition_to_left);
  }

  private void setEditMode(boolean editModeIsActive) {
    if (editModeIsActive) {

      fullNameText.setEnabled(false);
      usernameText.setEnabled(false);
      emailText.setEnabled(false);

      emailText.setVisibility(View.GONE);
      emailEdit.setVisibility(View.VISIBLE);
      emailEdit.setText(emailText.getText().toString());
      emailEdit.setSelection(emailText.getText().toString().length());
    } else {
      fullNameText.setEnabled(true);
      usernameText.setEnabled(true);
      emailText.setEnabled(true);

      emailText.setVisibility(View.VISIBLE);
      emailEdit.setVisibility(View.GONE);
    }

    editMenu.setGroupVisible(R.id.profile_group_main, !editModeIsActive);
    editMenu.setGroupVisible(R.id.profile_group_send, editModeIsActive);

    showKeyboardForEdit(emailEdit, editModeIsActive);
  }


  /**
   * The field is focused before showSoftInput so the keyboard has a view to attach to. Hiding uses
   * the field's window token, so it works whichever view has focus.
   */
  private void showKeyboardForEdit(EditText field, boolean showKeyboard) {
    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);

    if (showKeyboard) {

      field.requestFocus();
      inputMethodManager.showSoftInput(field, 0);
    } else {
      inputMethodManager.hideSoftInputFromWindow(field.getWindowToken(), 0);
    }
  }

  private void goToHelpActivity() {
    startActivity(new Intent(getContext(), HelpActivity.class));
  }

  private void showSuccessAlert(@NonNull String message) {

    alertDialog
        .setTitle(R.string.information)
        .setMessage(message)
        .addPositiveListener(R.string.accept, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            alertDialog.dismissDialog();
          }
        })
        .show();
  }

  private void showFailureAlert(@NonNull String message) {

    alertDialog
        .setTitle(R.string.error_title)
        .setMessage(message)
        .addPositiveListener(R.string.accept, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            alertDialog.dismissDialog();
          }
        })
        .show();
  }

  /**
   * Accept dismisses this dialog, shows the loading dialog and sends the edited email with the
   * typed password; edit mode stays on until onSuccess or onFail ends it. Cancel only dismisses
   * the dialog and leaves edit mode without sending anything.
   */
  private void showPasswordDialog() {
    passwordDialog
        .setTitle(R.string.type_password_to_change_email_address_title)
        .setMessage(R.string.type_password_to_change_email_address_message)
        .addPositiveListener(R.string.accept, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            passwordDialog.dismissDialog();
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);
            String email = emailEdit.getText().toString();
            String password = passwordDialog.getPassword();
            getPresenter().performEmailChange(email, password);
          }
        })
        .addNegativeListener(R.string.cancel, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            passwordDialog.dismissDialog();
            setEditMode(false);
          }
        })
        .show();
  }

  /**
   * Looks up each id in the fragment's root view and plays one rebound animator per view together,
   * passing 350 and 100 through unchanged. A null root view throws the declared
   * NullPointerException, which both callers catch. An id that is not found adds a null entry to
   * the list.
   */
  public void animateWith(@IdRes int... viewsIds) throws NullPointerException {

    AnimatorSet set = new AnimatorSet();
    List<Animator> animators;
    ReboundAnimator reboundAnimator =
        new ReboundAnimator(getContext(), ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);
    List<View> views = new ArrayList<>();

    for (int viewId : viewsIds) {
      views.add(getView().findViewById(viewId));
    }

    animators = Arrays.asList(reboundAnimator.getReboundAnimatorForViews(350, 100,
        views.toArray(new View[views.size()])));

    set.playTogether(animators);
    set.start();
  }
}
