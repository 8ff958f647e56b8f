/*
 * Picks its first fragment from the "showUnregistered" boolean extra and places it in
 * fl_main_container: SignUpValidationListFragment built with true when the extra is set,
 * SignUpFragment otherwise.
 */
package com.nornera.genericlogin.views.signup;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.signup.fragments.register.SignUpFragment;
import com.nornera.genericlogin.views.signup.fragments.validation.SignUpValidationListFragment;

/**
 * Sign-up host: the registration form, or with "showUnregistered" the account's unregistered
 * services to validate.
 */
public class SignUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to false, so an intent without it opens the registration form.
        boolean showUnregistered = getIntent().getBooleanExtra("showUnregistered", false);
        // Only on first creation; after recreation the fragment manager restores whichever
        // fragment was shown.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container, showUnregistered
                            ? SignUpValidationListFragment.getInstance(true)
                            : SignUpFragment.getInstance()).commit();
    }
}
