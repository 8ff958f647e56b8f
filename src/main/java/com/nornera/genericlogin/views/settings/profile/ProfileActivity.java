/*
 * Hosts the profile screen and places a new ProfileFragment in the main container with the swipe
 * animation enabled. The title is set in onResume, so it is applied again whenever the screen
 * comes back from another activity.
 */
package com.nornera.genericlogin.views.settings.profile;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.settings.profile.fragments.ProfileFragment;

public class ProfileActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isSwipeAnimationEnable(true);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fl_main_container, ProfileFragment.getInstance()).commit();
  }

  @Override
  protected void onResume() {
    super.onResume();

    setTitle(R.string.my_profile);
  }
}
