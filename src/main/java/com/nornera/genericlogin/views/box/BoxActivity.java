package com.nornera.genericlogin.views.box;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.box.fragments.BoxTutorialFragment;

public class BoxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the tutorial with back navigation off; a recreated activity keeps the fragments
        // the system restored.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container, BoxTutorialFragment.getInstance(false))
                    .commit();
    }
}
