/*
 * Shows a validation message that slides in, with a next action that replaces this screen with the
 * phone subscription list. The addServices flag it got at creation is handed on to that list
 * unchanged. While resumed, it turns back navigation off and sets the bar title.
 */
package com.nornera.genericlogin.views.phone.fragments;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PhoneValidationFragment extends Fragment {

    private static final String ADD_SERVICES = "addServices";
    /**
     * False unless the arguments say otherwise; it is forwarded unchanged to PhoneFragment.
     */
    private boolean addService = false;

    /**
     * The flag travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static PhoneValidationFragment getInstance(boolean addServices)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ADD_SERVICES, addServices);
        PhoneValidationFragment fragment = new PhoneValidationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the next item from menu_next is added to the bar.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (args != null)
            addService = args.getBoolean(ADD_SERVICES);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_phone_validation, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If getView() is null, animateWith throws, and the stack trace is printed instead of the
        // fragment failing; the message then shows without animation.
        try {
            animateWith(
                    R.id.message
            );
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity)getActivity()).setBackNavigationEnable(false);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.validation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The list replaces this screen in the same container; this transaction does not add it to
        // the back stack.
        if (item.getItemId() == R.id.action_next)
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_main_container, PhoneFragment.getInstance(addService))
                    .commit();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up each id in this fragment's view and plays one rebound animator per view together,
     * right to left, passing 350 and 100 to getReboundAnimatorForViews. It must run after the view
     * exists. An id that is not found puts null in the view array.
     */
    public void animateWith(@IdRes int... viewIds) throws NullPointerException
    {
        AnimatorSet animation = new AnimatorSet();

        ReboundAnimator reboundAnimator = new ReboundAnimator(getContext(), ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);
        List<View> views = new ArrayList<>();
        for (@IdRes int id : viewIds){
            views.add(getView().findViewById(id));
        }
        animation.playTogether(reboundAnimator.getReboundAnimatorForViews(350, 100, views.toArray(new View[views.size()])));

        animation.start();
    }
}
