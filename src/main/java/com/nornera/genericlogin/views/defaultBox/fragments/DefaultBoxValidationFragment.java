/*
 * Shows the validation screen that comes before box selection. Its next menu action replaces this
 * fragment in the activity's main container with the box list fragment. It also has a helper that
 * plays one right-to-left rebound animation on several child views at once.
 */
package com.nornera.genericlogin.views.defaultBox.fragments;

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

public class DefaultBoxValidationFragment extends Fragment {

    public static DefaultBoxValidationFragment getInstance(){
        return new DefaultBoxValidationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here, before the menu is built, so that the next item appears.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_default_box_validation, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseActivity)getActivity()).setBackNavigationEnable(true);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.validation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Replaces without adding to the back stack, so the back key does not bring this screen
        // back.
        if(item.getItemId() == R.id.action_next){
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container,
                            DefaultBoxFragment.getInstance())
                    .commit();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: the fragment's view must exist, since getView() is dereferenced; an id missing
     * from the layout puts a null entry into the list given to the animator.
     */
    public void animateWith(int ... ids) throws NullPointerException{

        AnimatorSet rightToLeftAnimationSet = new AnimatorSet();
        //Animacion rebote de derecha a izquierda
        ReboundAnimator animator = new ReboundAnimator(getContext(), ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);

        List<View> viewToAnimate = new ArrayList<>();

        for(int id : ids){
            View view = getView().findViewById(id);
            viewToAnimate.add(view);
        }

        // All the views go through one animator call with the arguments 350 and 100 and start
        // together; for two ids, both views move at the same time.
        rightToLeftAnimationSet.playTogether(animator.getReboundAnimatorForViews(350, 100, viewToAnimate.toArray(new View[viewToAnimate.size()])));

        rightToLeftAnimationSet.start();
    }
}
