/*
 * Shows the about screen: the app version, a support contact and a link to terms and conditions.
 * It is the view side of an MVP pair with AboutPresenter, which builds the version text and passes
 * it back through setVersion. Views are bound after the layout is inflated. Only then does
 * onActivityCreated ask for the version and slide the rows in, since both need the bound views.
 */
package com.nornera.genericlogin.views.help.fragments.about;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.help.TermsAndConditionsActivity;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends MvpFragment<AboutView, AboutPresenter> implements AboutView {

    @BindView(R.id.app_version)
    TextView versionText;

    public AboutFragment() {
        // Required empty public constructor
    }

    public static AboutFragment getInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds versionText and the two click handlers; this must happen before loadVersion,
        // because setVersion writes to versionText.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter calls setVersion right away when this view is attached.
        getPresenter().loadVersion();
        try {
            // Slides the eight rows and dividers in together; a NullPointerException from a
            // missing view is printed and the screen stays unanimated.
            animateWith(R.id.app_description, R.id.app_description_divider, R.id.app_version, R.id.app_version_divider,
                    R.id.app_support, R.id.app_support_divider, R.id.app_terms_and_conditions, R.id.app_terms_and_conditions_divider);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to BaseActivity to reach its action bar; a null action bar is caught and
        // printed.
        try {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.about);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVersion(String version) {
        versionText.setText(version);
    }

    @Override
    public AboutPresenter createPresenter() {
        return new AboutPresenter(getContext());
    }

    @OnClick(R.id.app_terms_and_conditions)
    public void onTermsAndConditionsClicked(View view) {
        Intent intent = new Intent(getContext(), TermsAndConditionsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.app_support)
    public void onSupportClicked(View view) {
        // Opens a chooser of apps that can send, prefilled with the support address as the
        // recipient.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.about_email)});
        startActivity(Intent.createChooser(intent, getString(R.string.send_email_using)));
    }

    /**
     * Looks up each id in the fragment's root view and starts all their right-to-left rebound
     * animations at once. It needs getView() to be non-null, so it must run after onCreateView.
     */
    public void animateWith(int... viewsId) throws NullPointerException {
        AnimatorSet animatorSet = new AnimatorSet();
        ReboundAnimator animator = new ReboundAnimator(getContext(), ReboundAnimator.ReboundAnimatorType.RIGHT_TO_LEFT);
        List<View> views = new ArrayList<>();
        for (int id : viewsId) {
            views.add(getView().findViewById(id));
        }
        animatorSet.playTogether(animator.getReboundAnimatorForViews(350, 100, views.toArray(new View[views.size()])));
        animatorSet.start();
    }
}
