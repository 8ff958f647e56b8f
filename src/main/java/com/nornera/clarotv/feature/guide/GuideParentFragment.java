package com.nornera.clarotv.feature.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.Constants;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.favoritechannels.FavoriteChannelsActivity;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.category.Category;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.enums.GuidebookSources;
import com.nornera.clarotv.utility.enums.SpinnerOptions;
import com.nornera.clarotv.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Hosts a pager of 14 GuideFragments, one per day starting today. Each page gets a presenter that
 * matches the guide source.
 */
public class GuideParentFragment extends BaseFragment {

    private static int hola;
    public Calendar currentDate;
    public Calendar todayDate;
    private ScreenSlidePagerAdapter pagerAdapter;
    private CustomViewPager viewPager;
    private List<GuideFragment> fragments;
    private Utility utility;
    private AlertDialog alertDialog;
    private SpinnerOptions spinnerOptions;
    private boolean isOrderedByCategoryInstance = false;
    private Category category = null;
    private GuidebookSources guidebookSources;
    private int lastPagerItemPosition = 0;
    private View view;
    private int index = 0;

    /**
     * Creates a new instance of this fragment with the default guide source.
     */
    public static GuideParentFragment newInstance() {
        GuideParentFragment fragment = new GuideParentFragment();
        return fragment;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GuideParentFragment.
     */
    public static GuideParentFragment newInstance(GuidebookSources guidebookSources, int category_id, String category) {
        GuideParentFragment fragment = new GuideParentFragment();
        Bundle args = new Bundle();
        args.putInt("category_id", category_id);
        args.putString("category", category);
        args.putSerializable("guideSource", guidebookSources);
        fragment.setArguments(args);
        // This flag is a plain field and is not stored in the arguments. onCreate rebuilds the
        // category and source from the arguments, also after a process restore.
        fragment.isOrderedByCategoryInstance = true;
        fragment.guidebookSources = guidebookSources;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        utility = Utility.getInstance();
        setTraceLifecycle(true);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_guide_parent, container, false);

        viewPager = (CustomViewPager) view.findViewById(R.id.pager);

        // Must be created before getListFragments, which appends to this list and returns it. The
        // adapter and this fragment share the same list.
        fragments = new ArrayList<>();
        todayDate = utility.getDateUtility().getCalendar();
        currentDate = utility.getDateUtility().getCalendar();
        // getListFragments reads utility and fragments, so both must be set above this line.
        pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), getListFragments());
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        alertDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle).create();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Passing false copies the previous page's scroll positions and starts the new
                // page. This also runs after a date-picker jump, because setCurrentItem fires
                // onPageSelected when the item changes.
                changePage(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setRetainInstance(true);

        return view;
    }

    @Override
    protected void onConnectionChanged(int networkStatus, boolean disconnected) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Category and source are rebuilt from the arguments, which a process restore keeps. A
        // retained instance is not created again and keeps its fields.
        if (getArguments() != null) {
            category = new Category();
            category.setName(getArguments().getString("category"));
            category.setId(getArguments().getInt("category_id"));
            guidebookSources = (GuidebookSources) getArguments().getSerializable("guideSource");
        }
        setRetainInstance(true);
        setHasOptionsMenu(guidebookSources == GuidebookSources.favorite);
    }

    /**
     * The favourites guide lets the user manage the favourite channels; request 444 refreshes it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_favorite_channels, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_favorite_channels) return super.onOptionsItemSelected(item);
        startActivityForResult(new Intent(getActivity(), FavoriteChannelsActivity.class), 444);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Casts without checking the activity type, unlike onResume. A category source sets no
        // spinner type here.
        if (guidebookSources == GuidebookSources.defaultSource) {
            ((MainActivity) getActivity()).setSpinnerType(SpinnerOptions.Guide);
        } else if (guidebookSources == GuidebookSources.favorite) {
            ((MainActivity) getActivity()).setSpinnerType(SpinnerOptions.Favorite);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof MainActivity) {
            spinnerOptions = ((MainActivity) getActivity()).getSpinnerType();

            if (spinnerOptions == SpinnerOptions.Guide) {
                ((MainActivity) getActivity()).setSpinnerPosition(SpinnerOptions.Guide);
            } else if (spinnerOptions == SpinnerOptions.Categories) {
                ((MainActivity) getActivity()).setSpinnerPosition(SpinnerOptions.Categories);
            } else if (spinnerOptions == SpinnerOptions.Favorite) {
                ((MainActivity) getActivity()).setSpinnerPosition(SpinnerOptions.Favorite);
            }
        }

        // Lets the screen follow the device orientation again while the guide is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Receive the result from a previous call to
     * {@link #startActivityForResult(Intent, int)}.  This follows the
     * related Activity API as described there in
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 444 only signals that favorites changed, so null is passed on. The vertical guide's is
        // forwarded only with RESULT_OK and non-null data. Both go to the page currently shown.
        if (requestCode == 444 && resultCode == FavoriteChannelsActivity.FAVORITES_UPDATED) {
            fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, null);
        }

        if (requestCode == Constants.RESULT_ACTIVITY_VERTICAL_GUIDE && resultCode == Activity.RESULT_OK
                && data != null) {
            fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A date event only moves the pager, without animation. The page setup then happens in the
     * onPageSelected callback.
     */
    public void changePage(final int position, boolean isDateEvent) {
        if (isDateEvent) {
            viewPager.setCurrentItem(position, false);
        } else {
            try {
                // The new day opens at the same channel rows as the previous page. If anything
                // throws, the error is logged and lastPagerItemPosition is left unchanged.
                fragments.get(position).setLastItemPosition(fragments.get(lastPagerItemPosition).getLastItemPosition());
                fragments.get(position).setFirstItemPosition(fragments.get(lastPagerItemPosition).getFirstItemPosition());
                fragments.get(position).start();
                lastPagerItemPosition = getCurrentPagerItemPosition();
            } catch (Exception e) {
                Log.e("changePager", e.getMessage());
            }
        }
    }

    /**
     * Builds 14 pages. Page 0 is today at the current hour and minute, and pages 1 to 13 are the
     * following days at 00:00. Each call appends 14 more pages to fragments.
     */
    public List<GuideFragment> getListFragments() {

        Calendar tempDate;
        tempDate = utility.getDateUtility().getCalendar();

        try {
            int start = 0, end = 14;


            for (int i = start; i < end; i++) {
                if (i == 0) {
                    tempDate.set(Calendar.HOUR_OF_DAY, utility.getDateUtility().getActualHour());
                    tempDate.set(Calendar.MINUTE, utility.getDateUtility().getActualMinute());
                } else {
                    // DAY_OF_YEAR addition rolls over the year end, so the last day of a year plus
                    // 1 becomes the first day of the next.
                    tempDate.add(Calendar.DAY_OF_YEAR, 1);
                    tempDate.set(Calendar.HOUR_OF_DAY, 0);
                    tempDate.set(Calendar.MINUTE, 0);
                }
                // Once set here, getGuidebookSources returns defaultSource from then on.
                if (guidebookSources == null) {
                    guidebookSources = GuidebookSources.defaultSource;
                }
                // The pager shows the pages the child fragment manager kept through a rotation or
                // restored after process death, so such a page is the one listed and given a
                // presenter.
                GuideFragment page = GuideFragment.newInstance(guidebookSources, i, tempDate.getTimeInMillis());
                for (Fragment kept : getChildFragmentManager().getFragments()) {
                    if (kept instanceof GuideFragment && ((GuideFragment) kept).getFragmentPosition() == i) page = (GuideFragment) kept;
                }
                fragments.add(page);
                GuidePresenter controller;
                switch (guidebookSources) {
                    case defaultSource:
                        controller = new DefaultSourceGuidePresenter(fragments.get(i));
                        break;
                    case category:
                        // category is null unless the category factory method created this
                        // fragment.
                        controller = new CategoryGuidePresenter(fragments.get(i), category);
                        break;
                    case favorite:
                        controller = new FavoriteGuidePresenter(fragments.get(i));
                        break;
                    default:
                        controller = new DefaultSourceGuidePresenter(fragments.get(i));
                }

                fragments.get(i).setPresenter(controller);
            }
        } catch (Exception e) {
            Log.e("GuideFragments", e.getMessage());
        }

        return fragments;
    }

    public void changeViewPagerFromDatePicker(Calendar date) {
        int fragmentPosition;

        fragmentPosition = pagerAdapter.getItemPosition(date);
        Log.i("FragmentPosition", String.valueOf(fragmentPosition));
        // The page's position is stored in its arguments before the pager moves to it. The
        // returned position indexes fragments directly.
        fragments.get(fragmentPosition).getArguments().putInt("position", fragmentPosition);
        changePage(fragmentPosition, true);
    }

    public int getCurrentPagerItemPosition() {
        return viewPager.getCurrentItem();
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Shows the dialog only for the page currently selected and visible. Any dialog already
     * showing is dismissed first, so at most one is shown.
     */
    public void showErrorMessage(GuideFragment fragment, AlertDialog alertDialog) {
        if (fragment.isAdded() && fragment.isVisible() &&
                getCurrentPagerItemPosition() == fragment.getFragmentPosition()) {

            if (this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }
            this.alertDialog = alertDialog;
            if (isAdded() && isVisible()) {
                this.alertDialog.show();
            }
        }
    }

    public void setEnableViewPager(boolean swipeable) {
        viewPager.setSwipeable(swipeable);
    }

    public void setMaxLenghtToScroll(int maxScrollLong) {
        viewPager.setMaxScrollLong(maxScrollLong);
    }

    public void setSwipeDirection(CustomViewPager.SwipeDirection direction) {
        viewPager.setDirection(direction);
    }

    public int getIndex() {
        return index;
    }

    public GuidebookSources getGuidebookSources() {
        return guidebookSources;
    }

    public enum DIRECTION {
        LEFT, RIGHT
    }


}
