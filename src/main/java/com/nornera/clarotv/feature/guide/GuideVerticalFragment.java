package com.nornera.clarotv.feature.guide;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.date.DateUtility;
import com.nornera.clarotv.utility.sorting.SortingUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

/**
 * Fragment that shows the schedule of a channel grouped by day.
 */

public class GuideVerticalFragment extends BaseFragment implements GuideVerticalView {


    /**
     * The view.
     */
    public View view;

    /**
     * The recycler.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;


    /**
     * The adapter.
     */
    GuideVerticalAdapter guideVerticalAdapter;
    Channel channel;

    /**
     * The controller.
     */
    GuideVerticalPresenter controller;
    /**
     * The snackBar to show the error.
     */
    public Snackbar snackBar;
    /**
     * The loading progress bar.
     */
    @BindView(R.id.loading_progress)
    ProgressBar progressBar;
    @BindView(R.id.horizontal_progressBar)
    ProgressBar horizontalProgressBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private List<GuideVerticalAdapter.Section> sectionList;


    /**
     * The channel travels in the arguments, so it must be Parcelable. It is read back in
     * onCreateView.
     */
    public static GuideVerticalFragment newInstance(Channel channel) {
        GuideVerticalFragment fragment = new GuideVerticalFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Init the section list.
     * @param savedInstanceState The Bundle of the instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance. configureList clears and refills it, and every
        // adapter built here shares this same list.
        sectionList = new ArrayList<>();

    }

    /**
     * The method to inflate the xml layout.
     * @param inflater  The LayoutInflater
     * @param container The ViewGroup
     * @param savedInstanceState The Bundle of the instance state.
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_guide_vertical, container, false);
        ButterKnife.bind(this, view);

        // The snackbar, presenter, refresh listener and channel are set up on every new view,
        // including one the system recreates from saved state.
        snackBar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        progressBar.setVisibility(View.VISIBLE);
        controller = new GuideVerticalPresenter(this);


        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(Application.getContext(), R.color.colorAccent),
                ContextCompat.getColor(Application.getContext(), R.color.colorAccentDark),
                ContextCompat.getColor(Application.getContext(), R.color.colorAccent),
                ContextCompat.getColor(Application.getContext(), R.color.colorAccentDark));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads through the same presenter as the first load.
                controller.start();
            }
        });

        // Read before start() so getChannelId can answer as soon as loading begins.
        channel = getArguments().getParcelable("channel");

        controller.start();

        return view;
    }


    /**
     * <p>
     * Method to use when exist a change in the network connection state.
     * </p>
     *
     * @param networkStatus The new network status
     * @param disconnected  Whether the connection is lost
     */
    @Override
    protected void onConnectionChanged(int networkStatus, boolean disconnected) {

    }

    /**
     * Method to set the program controller
     *
     * @param presenter The controller
     */
    @Override
    public void setPresenter(GuideVerticalPresenter presenter) {
        this.controller = presenter;
    }

    /**
     * <p>
     * Method to inform the snackBar to remove and ask for resolving the error.
     * </p>
     *
     * @param message The message to show.
     * @param type    The type of dialog to show for snackBar or alertDialog
     */
    @Override
    public void showErrorMessage(String message, int type) {


        try {
            // Skipped once the fragment is detached, when the activity and views are no longer
            // available.
            if (getActivity() != null && isAdded()) {
                // Type 1 only hides the spinner and shows no alert.
                if (type == NETWORK_ERROR) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                if (getActivity() != null) {
                    AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops), message, false, Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry from the alert re-runs the whole load.
                            controller.start();
                        }
                    }).show();
                }

                snackBar.dismiss();
            }
        } catch (Exception e) {
            Log.e("showErrorMessage",e.toString());
        }
    }

    /**
     * Method to show a retry snack bar.
     */
    @Override
    public void showRetryMessage() {
        snackBar.show();
    }

    @Override
    public void setChannel(Channel channel) {

        // Nothing is updated once the fragment is detached.
        if (isAdded()) {
            snackBar.dismiss();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            // Rebuilds the day sections from the loaded schedules. The empty channel section then
            // goes at index 0, where it gets FIRST_HEADER. Its header is the channel from the
            // arguments, while the adapter gets the loaded channel.
            configureList(channel.getSchedules());
            sectionList.add(0, new GuideVerticalAdapter.Section(this.channel, new ArrayList<Program>()));

            guideVerticalAdapter = new GuideVerticalAdapter(sectionList, this);
            guideVerticalAdapter.setChannel(channel);
            recyclerView.setAnimation(AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.transparentar_in));
            recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
            recyclerView.setAdapter(guideVerticalAdapter);
            // Scrolls to the position computed from the "today" section; see
            // findIndexOfTodayProgram.
            recyclerView.scrollToPosition(findIndexOfTodayProgram(sectionList));

            try {
                snackBar.dismiss();
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                configureList(channel.getSchedules());

                sectionList.add(0, new GuideVerticalAdapter.Section(this.channel, new ArrayList<Program>()));
                guideVerticalAdapter = new GuideVerticalAdapter(sectionList, this);
                guideVerticalAdapter.setChannel(channel);
                recyclerView.setAdapter(guideVerticalAdapter);
                recyclerView.scrollToPosition(findIndexOfTodayProgram(sectionList));
            } catch (Exception e) {
                Log.e("setChannel",e.toString());
            }
        }
    }

    /**
     * Adapter position of the section whose header equals R.string.today. Each earlier section
     * counts its rows plus one header, and 2 is added at the end. For sections [channel with 0
     * rows, a day with 5 rows, today], the result is (0+1)+(5+1)+2 = 9. With no "today" section
     * it is 0, the top of the list.
     */
    public int findIndexOfTodayProgram(List<GuideVerticalAdapter.Section> list) {
        int result = 0;
        for (int i = 0; i < list.size(); i++) {

            if (getString(R.string.today).equals(list.get(i).getHeader())) {
                return result + 2;
            }
            result = result + list.get(i).getProgramList().size() + 1;
        }
        return 0;
    }

    /**
     * Method to get the channelId.
     *
     * @return The channelId.
     */
    @Override
    public int getChannelId() {
        // The channel is set in onCreateView.
        return channel.getChannelId();
    }


    /**
     * Groups the programs into one section per label. The programs are sorted on startTime first,
     * so each section lists them in time order, and its first entry is its earliest.
     */
    private void configureList(List<Program> mList) {


        sectionList.clear();
        Map<String, List<Program>> map = new HashMap<>();
        // Sorting on startTime first keeps each day's programs in time order.
        SortingUtil.sort(mList,3,"startTime");

        String recentlyToday = getString(R.string.recently_today);
        String today = getString(R.string.today);
        for (Program program : mList) {

            String sectionDate = Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(program.getStartTime());
            Calendar today_calendar = Calendar.getInstance();
            Calendar inputStart_calendar = Utility.getInstance().getDateUtility().startTimeToCalendar(program.getStartTime());
            Calendar inputEnd_calendar = Utility.getInstance().getDateUtility().startTimeToCalendar(program.getEndTime());

            // A program that has already ended today, and started in a different hour from now,
            // goes under R.string.recently_today. Any other program starting today goes under
            // R.string.today. All other programs keep their formatted date as the label.
            if (inputEnd_calendar.compareTo(today_calendar) <= 0 && inputStart_calendar.get(Calendar.DAY_OF_YEAR) == today_calendar.get(Calendar.DAY_OF_YEAR) && inputStart_calendar.get(Calendar.HOUR_OF_DAY) != today_calendar.get(Calendar.HOUR_OF_DAY)) {
                sectionDate = recentlyToday;
            } else if (today_calendar.get(Calendar.YEAR) == inputStart_calendar.get(Calendar.YEAR) && today_calendar.get(Calendar.MONTH) == inputStart_calendar.get(Calendar.MONTH) && today_calendar.get(Calendar.DAY_OF_MONTH) == inputStart_calendar.get(Calendar.DAY_OF_MONTH)) {
                sectionDate = today;
            }

            if (map.containsKey(sectionDate)) {
                List<Program> list = map.get(sectionDate);
                list.add(program);
            } else {
                List<Program> list = new ArrayList<>();
                list.add(program);
                map.put(sectionDate, list);
            }
        }

        // HashMap order is arbitrary. Each section takes its first program's start as its
        // startTime, and the sections are sorted on it below.
        Set<String> keySet = map.keySet();
        for (String key : keySet) {

            String startTime = DateUtility.build().calendarToString(DateUtility.build().startTimeToCalendar(map.get(key).get(0).getStartTime()));
            sectionList.add(new GuideVerticalAdapter.Section(key, map.get(key), startTime));
        }

        SortingUtil.sort(sectionList,2,"startTime");


    }

    /**
     * Method to show or hide the horizontal progress bar.
     *
     * @param visibility View.VISIBLE or View.INVISIBLE.
     */
    public void setHorizontalProgressBarVisibility(int visibility) {

        // INVISIBLE hides the bar after 3000 ms. Any other value shows it at once.
        try {

            if (visibility == View.INVISIBLE) {

                // The activity is taken now: the fragment may be detached when the timer fires.
                final Activity activity = getActivity();
                if (activity != null) {
                    // Timer runs its task on a background thread, so the view change is posted to
                    // the UI thread.
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        public void run() {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    horizontalProgressBar.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }, 3000);
                }

            } else {
                horizontalProgressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.d("showHorizontalProgress", e.getMessage());
        }
    }

}
