/*
 * Pages through a list of GuideFragment instances that callers can grow with add. getItemPosition
 * expects a Calendar and returns the index of the first fragment whose "date" argument falls on
 * the same year, month and day of year. If no fragment matches, or the cast or the lookup throws,
 * it returns POSITION_UNCHANGED. finishUpdate catches a NullPointerException from the base
 * implementation and prints a message instead of letting it propagate.
 */
package com.nornera.clarotv.feature.guide;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nornera.clarotv.utility.Utility;

import java.util.Calendar;
import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    List<GuideFragment> fragments;
    Utility utility;

    public ScreenSlidePagerAdapter(FragmentManager fm, List<GuideFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.utility = Utility.getInstance();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void add(GuideFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            Calendar time = (Calendar) object;
            for (int i = 0; i < fragments.size(); i++) {
                // Each fragment's "date" argument is turned into a Calendar through the date
                // utility before the fields are compared.
                Calendar c = utility.getDateUtility().startTimeToCalendar(fragments.get(i).getArguments().getLong("date"));
                if (c.get(Calendar.YEAR) == time.get(Calendar.YEAR) && c.get(Calendar.MONTH) == time.get(Calendar.MONTH) &&
                        c.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
                    return i;
                }
            }
        } catch (Exception e) {
            Log.e("PagerAdapter", e.getMessage());
        }

        // Also reached after a logged exception, so a failed lookup leaves the page where it is.
        return POSITION_UNCHANGED;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }


}
