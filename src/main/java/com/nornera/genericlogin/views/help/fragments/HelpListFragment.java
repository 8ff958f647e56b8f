/*
 * Shows the help menu as a list of six entries and sends each tap to a child screen or to the
 * browser. Two parallel arrays hold each row's title and optional description. Once the activity
 * exists, getHelpList turns them into maps for GenericAdapter. onListItemClick maps the tapped
 * position back to an action, so the array order and the case numbers in the switch must stay in
 * step: position is the only link between a row and what it opens. The licenses screen is built
 * fresh, with a fixed library list, on each tap.
 */
package com.nornera.genericlogin.views.help.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melvavio.licensefragment.model.License;
import com.melvavio.licensefragment.model.LicenseType;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.GenericAdapter;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseListFragment;
import com.nornera.genericlogin.views.help.fragments.about.AboutFragment;
import com.nornera.genericlogin.views.help.fragments.faqs.FaqListFragment;
import com.nornera.genericlogin.views.help.fragments.licenses.LicensesFragment;
import com.nornera.genericlogin.views.help.fragments.report.ReportFailureFragment;
import com.nornera.genericlogin.views.help.fragments.suggestion.SuggestionFragment;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpListFragment extends BaseListFragment {

    /**
     * Titles in display order; index i here, index i in descriptions and case i in onListItemClick
     * all describe the same row.
     */
    private int[] titles = new int[]{R.string.frequently_asked_questions_uppercase, R.string.report_failure_uppercase,
            R.string.suggestions_uppercase, R.string.licenses_uppercase, R.string.about_uppercase,
            R.string.information_of_the_service_uppercase};

    // 0 means the entry has no description
    private int[] descriptions = new int[]{0, R.string.report_failure_description, R.string.suggestions_description,
            0, 0, R.string.know_clarotv};

    public HelpListFragment() {
        // Required empty public constructor
    }

    public static HelpListFragment getInstance() {
        return new HelpListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the host call onCreateOptionsMenu for this fragment, which then empties the menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The row maps are rebuilt from the arrays each time the activity is created.
        setListAdapter(new GenericAdapter(getContext(), getHelpList(), GenericAdapter.Type.WITHOUT_IMAGE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the help title shows again whenever this fragment returns to the
        // foreground.
        setTitle(R.string.help);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so this screen shows no option items.
        menu.clear();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Position equals the index in titles; a position outside 0 to 5 matches no case and does
        // nothing. Each case logs an analytics event before opening its target.
        switch (position) {
            case 0:
                FlurryAgent.logEvent("Show_Faqs");
                replaceFragment(FaqListFragment.getInstance());
                break;
            case 1:
                FlurryAgent.logEvent("Report_Failure");
                replaceFragment(ReportFailureFragment.getInstance());
                break;
            case 2:
                FlurryAgent.logEvent("Report_Sugerence");
                replaceFragment(SuggestionFragment.getInstance());
                break;
            case 3:
                FlurryAgent.logEvent("Show_Licenses");
                // The licenses screen must be filled with its list before display, so it comes
                // from getLicensesFragment rather than a bare factory call.
                replaceFragment(getLicensesFragment());
                break;
            case 4:
                FlurryAgent.logEvent("Show_About");
                replaceFragment(AboutFragment.getInstance());
                break;
            case 5:
                FlurryAgent.logEvent("Show_Help_Information");
                // The last entry leaves the app and opens a support page in the browser instead of
                // swapping fragments.
                Utils.openBrowser(getContext(), "support.example/home-services/tv/");
                break;
        }
    }

    /**
     * Builds one map per title: key "title" holds the string resource id, not the text, and key
     * "description" is added only when descriptions[i] is non-zero. For example, index 0 yields
     * just a title and index 1 yields title and description. descriptions must be at least as long
     * as titles, or this throws ArrayIndexOutOfBoundsException.
     */
    private List<Map<String, Object>> getHelpList() {
        List<Map<String, Object>> helpList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> help = new HashMap<>();
            help.put("title", titles[i]);
            if (descriptions[i] != 0) {
                help.put("description", descriptions[i]);
            }
            helpList.add(help);
        }
        return helpList;
    }

    /**
     * Creates the licenses screen with six Apache 2.0 entries, each with a name, a year and a
     * holder, and calls withLicenseChain(false) before returning it.
     */
    private Fragment getLicensesFragment() {
        LicensesFragment licensesFragment = LicensesFragment.newInstance();
        ArrayList<License> licenses = new ArrayList<>();
        licenses.add(new License(getContext(), "Android Source Code", LicenseType.APACHE_LICENSE_20, "2006", "Android Open Source Project"));
        licenses.add(new License(getContext(), "Retrofit", LicenseType.APACHE_LICENSE_20, "2013", "Square, Inc"));
        licenses.add(new License(getContext(), "OkHttp", LicenseType.APACHE_LICENSE_20, "2016", "Square, Inc"));
        licenses.add(new License(getContext(), "Gson", LicenseType.APACHE_LICENSE_20, "2008", "Google Inc"));
        licenses.add(new License(getContext(), "Mosby", LicenseType.APACHE_LICENSE_20, "2015", "Alex Morgan"));
        licenses.add(new License(getContext(), "Butter Knife", LicenseType.APACHE_LICENSE_20, "2013", "Sam Rivers"));
        licensesFragment.addCustomLicense(licenses);
        licensesFragment.withLicenseChain(false);
        return licensesFragment;
    }
}
