package com.nornera.genericlogin.views.help;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.help.fragments.HelpListFragment;
import com.flurry.android.FlurryAgent;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FlurryAgent.logEvent("Open_Help");

        // Check if the activity was launch as a popup
        if (getIntent().getExtras() != null){
            // With no extras the swipe setting is left untouched. If extras exist without
            // "asPopup", getBoolean returns false.
            isSwipeAnimationEnable(getIntent().getExtras().getBoolean("asPopup"));
        }

        // main fragments container; a recreated activity keeps the fragments the system restored
        if (savedInstanceState == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_main_container,
                            HelpListFragment.getInstance())
                    .commit();

    }
}
