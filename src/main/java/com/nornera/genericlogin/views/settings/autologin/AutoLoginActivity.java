/*
 * Hosts the auto-login setting: it enables the swipe animation and places a new AutoLoginFragment
 * in the main container.
 */
package com.nornera.genericlogin.views.settings.autologin;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.settings.autologin.fragments.AutoLoginFragment;

public class AutoLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSwipeAnimationEnable(true);
        // There is no savedInstanceState check, so on recreation a new fragment replaces the one
        // the system restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main_container, AutoLoginFragment.getInstance())
                .commit();
    }
}
