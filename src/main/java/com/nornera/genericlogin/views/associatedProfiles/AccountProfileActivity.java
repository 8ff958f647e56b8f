/*
 * On first creation, places ProfilesListFragment into fl_main_container.
 */
package com.nornera.genericlogin.views.associatedProfiles;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.associatedProfiles.fragments.ProfilesListFragment;

/**
 * Hosts the associated profiles list; its screens replace each other in fl_main_container.
 */
public class AccountProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null saved state means the fragment manager restores the fragment already shown,
        // so replacing it again would throw away that screen and its state.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container, ProfilesListFragment.getInstance()).commit();
    }
}
