/*
 * Shows the box validation tutorial and, from its Next action, asks for box identification before
 * moving on to the box list. The back-navigation flag comes in through the arguments and is read
 * in onCreate. It is applied to the host activity on each resume, together with the action bar
 * title. Next shows a loading dialog and starts the identify request; a successful reply while
 * still attached replaces this screen with BoxesFragment. The message view gets a rebound
 * animation once the activity is created.
 */
package com.nornera.genericlogin.views.box.fragments;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.handlers.BoxHandler;
import com.nornera.genericlogin.helpers.CustomLoadingDialogHelper;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.box.fragments.boxes.BoxesFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoxTutorialFragment extends Fragment {

    private static final String TAG = "BoxTutorialFragment";
    private static final String BACK_NAVIGATION_ENABLE = "backNavigationEnable";


    private CustomLoadingDialogHelper loadingDialog;
    private boolean isBackNavigationEnable;

    /**
     * backNavigationEnabled is unboxed by putBoolean, so passing null throws a
     * NullPointerException.
     */
    public static BoxTutorialFragment getInstance(Boolean backNavigationEnabled) {
        Bundle args = new Bundle();
        args.putBoolean(BACK_NAVIGATION_ENABLE, backNavigationEnabled);
        BoxTutorialFragment fragment = new BoxTutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments the flag stays false.
        if (getArguments() != null)
            isBackNavigationEnable = getArguments().getBoolean(BACK_NAVIGATION_ENABLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_box_tutorial, container, false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here so the Next handler can show it and the callbacks can dismiss it.
        loadingDialog = CustomLoadingDialogHelper.getInstance(getContext());

        // A NullPointerException from the animation, for example when getView() returns null, is
        // printed and ignored so the rest of setup still runs.
        try {
              animateWith(R.id.message);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Runs on each resume, so the flag and the title are applied again when returning from
        // BoxesFragment; the host must be a BaseActivity with an action bar.
        super.onResume();
        ((BaseActivity) getActivity()).setBackNavigationEnable(isBackNavigationEnable);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.box_validation);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // The dialog is dismissed in both callbacks, so it closes on a network failure as well
            // as on any reply.
            loadingDialog.showDialogWith(R.string.please_wait, R.string.identifying_boxes);
            BoxHandler.getInstance()
                    .setCallback(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call,
                                               Response<JsonObject> response) {
                            loadingDialog.dismissDialog();
                            // A non-success response closes the dialog and stays here with no
                            // message. A reply that arrives after the user has left is dropped.
                            if (response.isSuccessful() && getActivity() != null) {
                                goToNextActivity();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            loadingDialog.dismissDialog();
                            Log.e(TAG, "onFailure: " + t.toString());
                        }
                    })
                    .performBoxIdentify();
        }
        // super is returned even after Next has been handled here.
        return super.onOptionsItemSelected(item);
    }


    // ------------------------------------  Navigation -------------------------------------------
    private void goToNextActivity() {
        // BoxesFragment goes on the back stack, so Back returns to the tutorial. The reply may
        // arrive while the screen is in the background, after its state was saved.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_transition_from_right,
                        R.anim.activity_transition_to_left,
                        R.anim.activity_transition_from_left,
                        R.anim.activity_transition_to_right)
                .replace(R.id.fl_main_container, BoxesFragment.getInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }


    // ------------------------------------  Animations -------------------------------------------

    public void animateWith(final int... tvsIds) throws NullPointerException {

        // The views are found under the fragment's root in the order given and all start together
        // in one AnimatorSet, so the fragment's view must already exist.
        AnimatorSet animatorSet = new AnimatorSet();
        ReboundAnimator boxAnimator = new ReboundAnimator(getContext(), ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);

        List<View> views = new ArrayList<>();

        for (int tvId : tvsIds) {
            views.add(getView().findViewById(tvId));
        }

        View[] animationArray = views.toArray(new View[views.size()]);

        animatorSet.playTogether(boxAnimator.getReboundAnimatorForViews(350, 100, animationArray));

        animatorSet.start();
    }
}
