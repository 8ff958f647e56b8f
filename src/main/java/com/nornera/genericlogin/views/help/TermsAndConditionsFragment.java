/*
 * Shows a bundled HTML page of terms in a web view and sets the action bar title once the view
 * exists.
 */
package com.nornera.genericlogin.views.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.BaseActivity;

public class TermsAndConditionsFragment extends Fragment {

    /**
     * Filled by ButterKnife in onViewCreated; it is null before that call.
     */
    @BindView(R.id.webview) WebView webView;

    public TermsAndConditionsFragment() { }

    public static TermsAndConditionsFragment getInstance() {
        return new TermsAndConditionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.terms_and_conditions, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.termsAndConditionsTitle);

        // Loads from the app's assets folder, so the page is read from the installed package and
        // not from the network.
        webView.loadUrl("file:///android_asset/terms.html");
    }
}
