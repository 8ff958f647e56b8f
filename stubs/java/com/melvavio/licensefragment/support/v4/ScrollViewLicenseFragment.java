// Stand-in for the licence-fragment library, which no registry serves: a fragment that lists licences in a
// scroll view, with the view ids of the library's R (com.melvavio.licensefragment.R).
package com.melvavio.licensefragment.support.v4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvavio.licensefragment.R;
import com.melvavio.licensefragment.model.License;
import com.melvavio.licensefragment.model.LicenseType;

import java.util.ArrayList;

public class ScrollViewLicenseFragment extends Fragment {

    private final ArrayList<License> licenses = new ArrayList<>();
    private boolean licenseChain = true;

    protected static ScrollViewLicenseFragment onNewInstance(ScrollViewLicenseFragment fragment) {
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void addCustomLicense(ArrayList<License> customLicenses) {
        licenses.addAll(customLicenses);
    }

    /** With the chain, the licence of this fragment's own library is listed too. */
    public void withLicenseChain(boolean chain) {
        licenseChain = chain;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<License> shown = new ArrayList<>(licenses);
        if (licenseChain) {
            shown.add(new License(getContext(), "License Fragment", LicenseType.APACHE_LICENSE_20, "2015", "its authors"));
        }
        StringBuilder text = new StringBuilder();
        for (License license : shown) {
            if (text.length() > 0) text.append("\n\n\n");
            text.append(license.format());
        }
        TextView textView = new TextView(getContext());
        textView.setId(R.id.tvLicense);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setId(R.id.scrollView);
        scrollView.addView(textView);
        return scrollView;
    }
}
