/*
 * Hosts the default-box flow: on creation it enables swipe animation and puts the validation step
 * in the main container, and the next step later swaps in the box list.
 */
package com.nornera.genericlogin.views.defaultBox;

import android.os.Bundle;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.defaultBox.fragments.DefaultBoxValidationFragment;

public class DefaultBoxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes true to the base activity's swipe-animation switch; what that switch changes is
        // decided in the base class.
        isSwipeAnimationEnable(true);

        // main fragments container
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_main_container,
                        DefaultBoxValidationFragment.getInstance())
                .commit();

    }
}
