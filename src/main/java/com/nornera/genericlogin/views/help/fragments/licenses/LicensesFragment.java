/*
 * Shows the license text inside the library's scroll-view license fragment. Once the activity is
 * created it slides the license text in from the right, and on every resume it sets the action bar
 * title. Both steps catch NullPointerException, so a missing view, activity or action bar only
 * prints a stack trace and the screen stays usable.
 */
package com.nornera.genericlogin.views.help.fragments.licenses;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;

import com.melvavio.licensefragment.R;
import com.melvavio.licensefragment.support.v4.ScrollViewLicenseFragment;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LicensesFragment extends ScrollViewLicenseFragment {

    public static LicensesFragment newInstance(){
        // Passes a fresh instance through the inherited onNewInstance and casts the returned
        // fragment back to this type.
        return (LicensesFragment) onNewInstance(new LicensesFragment());
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Runs here rather than in onCreate because animateWith needs getView() to already
            // return the inflated layout.
            animateWith(R.id.tvLicense);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override public void onResume() {
        super.onResume();
        try {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(com.nornera.genericlogin.R.string.licenses);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each id in this fragment's view and plays one rebound animation for all of them
     * together. The values 350 and 100 are handed unchanged to getReboundAnimatorForViews.
     */
    public void animateWith(int... viewIds) throws NullPointerException {
        AnimatorSet set = new AnimatorSet();
        ReboundAnimator reboundAnimator = new ReboundAnimator(getContext(),
                ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);
        List<View> views = new ArrayList<>();
        // getView() is null before the view exists, which throws here. An id absent from the
        // layout adds a null entry.
        for (int viewId : viewIds) views.add(this.getView().findViewById(viewId));
        set.playTogether(reboundAnimator.getReboundAnimatorForViews(350, 100, views.toArray(new View[views.size()])));
        set.start();
    }
}
