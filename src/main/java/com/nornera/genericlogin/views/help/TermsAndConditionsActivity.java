/*
 * Shows the terms and conditions by putting their fragment in the main container as soon as the
 * activity is created.
 */
package com.nornera.genericlogin.views.help;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_main_container,
                        TermsAndConditionsFragment.getInstance())
                .commit();

    }
}
