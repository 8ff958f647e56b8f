/*
 * Hosts the password-change screen. Each onCreate turns on the swipe animation and commits a fresh
 * ChangePasswordFragment into the main container, including when the activity is recreated with
 * saved state, and replaces whatever fragment was there.
 */
package com.nornera.genericlogin.views.settings.password;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.settings.password.fragments.ChangePasswordFragment;

public class ChangePasswordActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isSwipeAnimationEnable(true);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fl_main_container, ChangePasswordFragment.getInstance())
        .commit();
  }
}
