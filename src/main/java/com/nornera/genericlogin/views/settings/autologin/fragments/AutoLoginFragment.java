/*
 * Shows and changes the auto-login setting with a switch, split MVP style. The presenter reads and
 * writes the stored value, and the fragment only shows it and reports changes. On each resume the
 * presenter pushes the stored value into the switch, and every checked change goes back to the
 * presenter to be stored. Turning the switch off stores false at once and opens a warning dialog,
 * whose cancel button checks the switch again.
 */
package com.nornera.genericlogin.views.settings.autologin.fragments;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class AutoLoginFragment extends MvpFragment<AutoLoginView, AutoLoginPresenter> implements AutoLoginView {

    /**
     * Set by AutoLoginFragment_ViewBinding in onViewCreated, which also routes its changes to
     * onAutoLoginChecked.
     */
    @BindView(R.id.switch_auto_login) Switch autoLoginSwitch;

    /**
     * Created in onActivityCreated and dismissed in onPause, so it has to exist before the
     * fragment first pauses.
     */
    private CustomDialogHelper alertDialog;

    public AutoLoginFragment() {}

    public static AutoLoginFragment getInstance()
    {
        return new AutoLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        alertDialog = CustomDialogHelper.getInstance(getContext());
        try {
            animateWith(
                    R.id.switch_container,
                    R.id.divider,
                    R.id.informative_message
            );
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.configure_auto_login_abbreviated);
        // Runs on every resume so the switch shows the stored value after returning. If that value
        // differs from the switch, the change listener fires and stores it again.
        getPresenter().displayData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open warning so it does not outlive the screen.
        alertDialog.dismissDialog();
    }

    @Override
    public void showAutoLoginStatus(boolean autoLoginEnable)
    {
        autoLoginSwitch.setChecked(autoLoginEnable);
    }

    @NonNull
    @Override
    public AutoLoginPresenter createPresenter() {
        return new AutoLoginPresenter();
    }

    @OnCheckedChanged(R.id.switch_auto_login)
    public void onAutoLoginChecked(boolean isChecked)
    {
        // Only disabling asks for confirmation, and the value is stored before the user answers.
        // The disable button leaves false stored; cancel re-checks the switch, which calls back
        // here with true.
        if (!isChecked) {
            displayDisableAlert();
        }
        getPresenter().setAutoLoginEnable(isChecked);
    }


    private void displayDisableAlert()
    {
        alertDialog.setTitle(R.string.information)
                .setMessage("Si deshabilita esta opción, su sesión será cerrada cada vez que salga de la aplicación. Está seguro de deshabilitar esta opción?")
                .addPositiveListener(R.string.disable, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                    }
                })
                .addNegativeListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                        autoLoginSwitch.setChecked(true);
                    }
                })
                .show();
    }

    /**
     * Same rebound animation as the phone validation screen. A null getView() throws the
     * NullPointerException caught in onActivityCreated.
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
