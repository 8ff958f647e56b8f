/*
 * Hosts the phone-service screens in one container. It reads two boolean extras, then shows either
 * the subscription list or the validation screen first. The first fragment is added only on a
 * fresh start.
 */
package com.nornera.genericlogin.views.phone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.phone.fragments.PhoneFragment;
import com.nornera.genericlogin.views.phone.fragments.PhoneValidationFragment;

public class PhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Stays false when no extras are given, so the validation screen is shown first.
        boolean addServices = false;
        if (extras != null){
            boolean asPopup = extras.getBoolean("asPopup");
            addServices = extras.getBoolean("showServices");
            isSwipeAnimationEnable(asPopup);
        }
        Fragment fragment;
        // Both branches pass the flag on. True opens the list directly with its first menu item
        // visible. False opens the validation screen, which later opens the list with that same
        // false value.
        if (addServices)
            fragment = PhoneFragment.getInstance(addServices);
        else
            fragment = PhoneValidationFragment.getInstance(addServices);

        // Replace keeps a single fragment in the container. A recreated activity keeps the
        // fragments the system restored.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container, fragment)
                    .commit();
    }
}
