/*
 * Collects five sign-up fields, checks them locally and passes them to its presenter for remote
 * verification. Both the continue button (wired by the generated binding) and the keyboard Go
 * action on the e-mail field run submit. submit stops at the first failed check and shows that
 * check's message. When the presenter reports success, onSuccess replaces this screen with the
 * validation screen. The fields are bound in onViewCreated, so submit and fieldsHasErrors must not
 * run before that.
 */
package com.nornera.genericlogin.views.signup.fragments.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.BasePresenter;
import com.nornera.genericlogin.views.signup.fragments.validation.SignUpValidationFragment;

public class SignUpFragment extends BaseMVPFragment {

    public static SignUpFragment getInstance() {
        return new SignUpFragment();
    }

    @BindView(R.id.et_signup_username) EditText usernameEdit;
    @BindView(R.id.et_signup_password) EditText passwordEdit;
    @BindView(R.id.et_signup_password_confirm) EditText passwordConfirmEdit;
    @BindView(R.id.et_signup_identification) EditText identificationEdit;
    @BindView(R.id.et_signup_email) EditText emailEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Only IME_ACTION_GO is consumed and submits; any other action returns false and keeps its
        // default keyboard behaviour.
        emailEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    submit();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Fields and dividers are listed in layout order. A NullPointerException from the
            // animation is only logged, so the form still shows, just without the animation.
            animateWith(R.id.et_signup_username,
                    R.id.divider1,
                    R.id.et_signup_password,
                    R.id.divider2,
                    R.id.et_signup_password_confirm,
                    R.id.divider3,
                    R.id.et_signup_identification,
                    R.id.divider4,
                    R.id.et_signup_email,
                    R.id.bt_signup_continue);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(R.string.register_title);
    }

    @Override
    public BasePresenter createPresenter() {
        // submit casts getPresenter() back to SignUpPresenter, so this factory and that cast must
        // stay in step.
        return new SignUpPresenter(getContext());
    }

    @Override
    public void onSuccess(String message) {
        super.onSuccess(message);
        // Only a success result moves the flow on to the validation screen.
        replaceFragment(SignUpValidationFragment.getInstance());
    }

    @OnClick(R.id.bt_signup_continue) public void submit() {
        // fieldsHasErrors has already shown the message, so nothing else runs and no request is
        // made.
        if (fieldsHasErrors())
            return;

        Utils.toggleSoftKey(getContext());

        // The confirmation field is not read here; it only serves the match check in
        // fieldsHasErrors.
        final String username = usernameEdit.getText().toString();
        final String password = passwordEdit.getText().toString();
        final String identification = identificationEdit.getText().toString();
        final String email = emailEdit.getText().toString();

        ((SignUpPresenter) getPresenter()).performVerify(username, password, identification, email);
    }

    /**
     * The checks run as an else-if chain, so only the first failure sets the message. For example,
     * if the username check fails, the password length, match and e-mail checks are never reached.
     * Returns true exactly when a message was shown.
     */
    private boolean fieldsHasErrors() {
        boolean hasErrors = false;

        String errorMessage = "";

        if (CheckFields.requires(usernameEdit, passwordEdit, passwordConfirmEdit,
                identificationEdit, emailEdit)) {
            hasErrors = true;
            errorMessage = getString(R.string.empty_fields);
        } else if (CheckFields.minLength(4, usernameEdit)) {
            hasErrors = true;
            // The message is filled with the field's hint in lower case and the minimum length
            // used in the check above, 4 for the username and 7 for the password.
            errorMessage = getString(R.string.invalid_lenght,
                    usernameEdit.getHint().toString().toLowerCase(), 4);
        } else if (CheckFields.minLength(7, passwordEdit)) {
            hasErrors = true;
            errorMessage = getString(R.string.invalid_lenght,
                    passwordEdit.getHint().toString().toLowerCase(), 7);
        } else if (CheckFields.hasntSameValue(passwordEdit, passwordConfirmEdit)) {
            hasErrors = true;
            errorMessage = getString(R.string.mismatched_passwords);
        } else if (CheckFields.invalidEmail(emailEdit)) {
            hasErrors = true;
            errorMessage = getString(R.string.invalid_email_address);
        }

        // The message starts empty and is shown only when some check set hasErrors.
        if (hasErrors)
            showErrorMessage(errorMessage);

        return hasErrors;
    }
}
