package com.nornera.genericlogin.views.assistance;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceListFragment;

public class AssistanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not added to the back stack, so back from the list finishes the activity. A recreated
        // activity keeps the fragments the system restored.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container, AssistanceListFragment.getInstance()).commit();
    }
}
