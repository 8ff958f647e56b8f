/*
 * Base fragment for Mosby MVP screens. Each instance creates a BasePresenter and acts as its
 * BaseView: onSuccess closes the loading dialog, and onFail also shows the message in an error
 * dialog. The host activity is kept from onAttach for titles and fragment swaps, and both dialog
 * helpers are fetched in onActivityCreated, so these calls depend on that order. onPause closes
 * both dialogs, and animateWith slides the given child views in together.
 */
package com.nornera.genericlogin.views;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.helpers.CustomLoadingDialogHelper;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseMVPFragment
        extends MvpFragment<BaseView,
                BasePresenter<BaseView>>
        implements BaseView {

    private AppCompatActivity activity;

    public CustomDialogHelper alertDialog;
    public CustomLoadingDialogHelper loadingDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host is not an AppCompatActivity, the cast error is only printed and activity
        // stays null, so setTitle and replaceFragment would then throw.
        try {
            this.activity = (AppCompatActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        alertDialog = CustomDialogHelper.getInstance(getContext());
        loadingDialog = CustomLoadingDialogHelper.getInstance(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Assumes onActivityCreated has already set both helpers, otherwise these calls throw.
        loadingDialog.dismissDialog();
        alertDialog.dismissDialog();
    }

    @Override
    public void onSuccess(String message) {
        loadingDialog.dismissDialog();
    }

    @Override
    public void onFail(String message) {
        loadingDialog.dismissDialog();
        showErrorMessage(message);
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>(getContext());
    }

    public void setTitle (int titleId) {
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle(titleId);
    }

    public void setTitle (String title) {
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle(title);
    }

    public void replaceFragment(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_transition_from_right, R.anim.activity_transition_to_left,
                        R.anim.activity_transition_from_left, R.anim.activity_transition_to_right)
                .replace(R.id.fl_main_container, fragment).addToBackStack(null).commit();
    }

    public void showErrorMessage(String message) {
        // The accept button only closes the dialog, and no other action follows the error.
        alertDialog
                .setTitle(R.string.error_title)
                .setMessage(message)
                .addPositiveListener(R.string.accept, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                    }
                }).show();
    }

    /**
     * Each id is looked up in this fragment's view, so an unknown id adds null to the list, and a
     * call made before the view exists fails on getView.
     */
    public void animateWith(int... viewIds) throws NullPointerException {

        AnimatorSet animatorSet = new AnimatorSet();
        ReboundAnimator reboundAnimator = new ReboundAnimator(getContext(),
                ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);

        List<View> viewsToAnimate = new ArrayList<>();

        for (int viewId : viewIds) {
            viewsToAnimate.add(getView().findViewById(viewId));
        }

        // All the views go to ReboundAnimator together with 350 and 100, and playTogether starts
        // every returned animator at the same time.
        animatorSet.playTogether(reboundAnimator.getReboundAnimatorForViews(350, 100, viewsToAnimate.toArray(new View[viewsToAnimate.size()])));
        animatorSet.start();
    }
}
