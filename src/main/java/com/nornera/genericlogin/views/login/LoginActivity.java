/*
 * Login screen that checks its input and hands either a username and password or a PIN to
 * LoginPresenter, then opens the next screen on success. The associate-profile button flips
 * isPinLogin. That swaps the visible fields and decides whether submit calls performLogin or
 * performProfileLogin. submit shows a loading dialog, which onLoginSuccess and onLoginFail
 * dismiss. The username field starts with the userName preference that the presenter saves after a
 * successful account creation.
 */
package com.nornera.genericlogin.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.helpers.CustomLoadingDialogHelper;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.assistance.AssistanceActivity;
import com.nornera.genericlogin.views.box.BoxActivity;
import com.nornera.genericlogin.views.help.HelpActivity;
import com.nornera.genericlogin.views.phone.PhoneActivity;
import com.nornera.genericlogin.views.signup.SignUpActivity;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

public class LoginActivity extends MvpActivity<LoginView, LoginPresenter> implements LoginView {

    /**
     * Login mode: false means username and password, true means PIN. Only goToPinLogin changes it.
     */
    boolean isPinLogin = false;
    /**
     * Both helpers come from getInstance(this) in onCreate. Validation errors, login failures and
     * onPause all use them.
     */
    CustomLoadingDialogHelper loadingDialogHelper;
    CustomDialogHelper dialogHelper;
    @BindView(R.id.edit_text_username) EditText usernameEdit;
    @BindView(R.id.edit_text_password) EditText passwordEdit;
    @BindView(R.id.username_container_divider) TextView containerDivider;
    @BindView(R.id.edit_text_pin) EditText pinEdit;
    @BindView(R.id.login_associate_profile) Button associateProfileButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loadingDialogHelper = CustomLoadingDialogHelper.getInstance(this);
        dialogHelper = CustomDialogHelper.getInstance(this);

        // The keyboard's Go action on the password field runs the same submit as the login button.
        // Other actions return false and are left to the system.
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    submit();
                    handled = true;
                }
                return handled;
            }
        });

        //check if has saved username
        usernameEdit.setText(Utils.getStringPreference("userName"));
    }


    /**
     * Returns true, after showing an error dialog, when a required field for the current mode is
     * empty. Account mode checks username and password, PIN mode checks only the PIN. Example: an
     * empty password in account mode gives the empty_fields message and true, so submit never
     * reaches the presenter.
     */
    private boolean fieldsHasErrors(boolean isAccountLogin){
        String errorMessage = "";
        boolean errorState = false;

        if(isAccountLogin){
            if(CheckFields.requires(usernameEdit, passwordEdit)){
                errorMessage = getString(R.string.empty_fields);
                errorState = true;
            }
            //show error
            if(errorState){
                dialogHelper
                        .setTitle(R.string.error_title)
                        .setMessage(errorMessage)
                        .addPositiveListener(R.string.accept, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogHelper.dismissDialog();
                            }
                        })
                        .show();
            }
        }else {
            if(CheckFields.requires(pinEdit)){
                errorMessage = getString(R.string.empty_field_pin);
                errorState = true;
            }
            //show error
            if(errorState){
                dialogHelper
                        .setTitle(R.string.error_title)
                        .setMessage(errorMessage)
                        .addPositiveListener(R.string.accept, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogHelper.dismissDialog();
                            }
                        })
                        .show();
            }

        }

        return errorState;
    }


    /**
     * Dismissing both dialogs on pause keeps them from staying over another screen, including the
     * loading dialog of a login still in progress.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dialogHelper.dismissDialog();
        loadingDialogHelper.dismissDialog();
    }

    /**
     * Closes this screen and, in account mode, picks the next one. Unregistered subscriptions
     * stored by the presenter lead to SignUpActivity. Otherwise more than one saved phone leads to
     * PhoneActivity. Otherwise, with no saved box, BoxActivity opens. If a box is saved, nothing
     * further starts. PIN mode only sets the logged preference.
     */
    @Override
    public void onLoginSuccess() {
        loadingDialogHelper.dismissDialog();
        finish();
        if(!isPinLogin){
            if(Application.getUnregisteredSubscriptions() != null){
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.putExtra("showUnregistered", true);
                startActivity(intent);
            }else if (UserData.loadFromSecurePreference().getClarotvPhoneList().size() > 1) {
                startActivity(new Intent(this, PhoneActivity.class));
            }else{
                //if we don't have a saved box, go to choose one
                if (Box.getSavedBoxes() == null){
                    startActivity(new Intent(this, BoxActivity.class));
                }
            }
        }else{
            //LOGIN WITH PIN
            Utils.setBooleanPreference("logged", true);
            finish();
        }
    }

    /**
     * Loads the presenter's message into the shared dialog helper and calls show only when the
     * helper reports it is not already showing.
     */
    @Override
    public void onLoginFail(String message) {
        loadingDialogHelper.dismissDialog();
        dialogHelper
                .setTitle(R.string.error_title)
                .setMessage(message)
                .addPositiveListener(R.string.accept, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHelper.dismissDialog();
                    }
                });
        if(!dialogHelper.isShowing()){
            dialogHelper.show();
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Runs from the login button and from the password field's Go action. When fieldsHasErrors
     * finds an empty field, nothing is sent. Otherwise the keyboard is toggled, the loading dialog
     * is shown and the presenter starts with the current mode's input.
     */
    @OnClick(R.id.btn_login)
    public void submit() {
        if (!isPinLogin) {
            if(!fieldsHasErrors(true)){
                Utils.toggleSoftKey(this); // toggle soft keyboard
                loadingDialogHelper.showDialogWith(R.string.please_wait, R.string.validating_credentials);
                String username = usernameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                getPresenter().performLogin(username, password);
            }
        }else{
            if(!fieldsHasErrors(false)){
                Utils.toggleSoftKey(this); // toggle soft keyboard
                loadingDialogHelper.showDialogWith(R.string.please_wait, R.string.validating_credentials);
                String pin = pinEdit.getText().toString();
                getPresenter().performProfileLogin(pin);
            }
        }
    }

    /**
     * PIN mode hides username, password and the divider and shows the PIN field; account mode does
     * the reverse. The button text names the other mode. Text in hidden fields is kept.
     */
    @OnClick(R.id.login_associate_profile)
    public void goToPinLogin(){
        if(isPinLogin){
            usernameEdit.setVisibility(View.VISIBLE);
            passwordEdit.setVisibility(View.VISIBLE);
            containerDivider.setVisibility(View.VISIBLE);
            pinEdit.setVisibility(View.GONE);
            isPinLogin = false;
            associateProfileButton.setText(R.string.login_associate_profile);
        }else{
            usernameEdit.setVisibility(View.GONE);
            passwordEdit.setVisibility(View.GONE);
            containerDivider.setVisibility(View.GONE);
            pinEdit.setVisibility(View.VISIBLE);
            isPinLogin = true;
            associateProfileButton.setText("Iniciar con usuario");
        }
    }

    /**
     * Passes showUnregistered false, whereas onLoginSuccess passes true when unregistered
     * subscriptions were found.
     */
    @OnClick(R.id.register)
    public void goToSignUpActivity() {
        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra("showUnregistered", false);
        startActivity(intent);
    }

    @OnClick(R.id.assistance)
    public void goToAssistanceActivity(){
        startActivity(new Intent(this, AssistanceActivity.class));
    }

    @OnClick(R.id.help)
    public void goToHelpActivity() {
        startActivity(new Intent(this,HelpActivity.class));

    }

    @OnClick(R.id.exit_imageView_login)
    public void exit(){
        finish();
    }
}
