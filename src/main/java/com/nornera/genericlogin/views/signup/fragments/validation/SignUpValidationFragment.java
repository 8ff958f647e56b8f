/*
 * Shows the validation message after sign-up, with a Next item in the options menu. Back
 * navigation is turned off while this screen is resumed. Next replaces the main container with the
 * list of saved services (showUnregistered false) and puts this screen on the back stack. The
 * message view slides in through this class's own animateWith.
 */
package com.nornera.genericlogin.views.signup.fragments.validation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SignUpValidationFragment extends Fragment {
    public static SignUpValidationFragment getInstance() {
        return new SignUpValidationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never called, and the Next item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup_validation, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Animation errors are only logged, so the message still shows without the slide.
            animateWith(R.id.message);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).setBackNavigationEnable(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.validation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // The four animations are enter, exit, pop-enter and pop-exit. addToBackStack lets
            // back return here with the reverse slide.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.activity_transition_from_right,
                            R.anim.activity_transition_to_left,
                            R.anim.activity_transition_from_left,
                            R.anim.activity_transition_to_right)
                    .replace(R.id.fl_main_container, SignUpValidationListFragment.getInstance(false))
                    .addToBackStack(null)
                    .commit();
        }

        // The default result is returned even after Next has been handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up each id in this fragment's view and plays all rebound animators together. getView()
     * is null before the view exists, which is why callers catch NullPointerException.
     */
    public void animateWith(int... viewIds) throws NullPointerException {
        AnimatorSet animatorSet = new AnimatorSet();
        ReboundAnimator reboundAnimator = new ReboundAnimator(getContext(), ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);

        List<View> viewList = new ArrayList<>();
        for (int resId : viewIds) {
            viewList.add(getView().findViewById(resId));
        }

        Animator[] animators =
                reboundAnimator.getReboundAnimatorForViews(350, 100, viewList.toArray(new View[viewList.size()]));
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
