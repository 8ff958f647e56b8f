/*
 * Shows live channels grouped by category. getData starts a LiveChannelsPresenter built with this
 * fragment as its view, and results come back through the LiveChannelsView methods.
 * setLiveChannels removes adult categories for users who are not logged in, stores the list,
 * passes its category names to the host spinner and installs the outer adapter. Picking a spinner
 * entry rebuilds the adapter from that stored list, either whole or filtered by category.
 * Swipe-to-refresh, retry, login and logout all reload through the same presenter. The host
 * activity is cast to MainActivity throughout.
 */
package com.nornera.clarotv.feature.livechannels;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.feature.main.SpinnerAdapter;
import com.nornera.clarotv.model.channel.LiveChannel;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class LiveChannelsFragment extends BaseFragment implements LiveChannelsView {

    /**
     * Holds the list last delivered, after any adult-category filtering; spinner selections build
     * filtered copies from it and never replace it.
     */
    private List<LiveChannel> liveChannels;
    public Context context;
    public LiveChannelsAdapter liveChannelsAdapter;
    public LiveChannelsPresenter liveChannelsPresenter;
    private Snackbar snackbar;

    @BindView(R.id.recycler)
    RecyclerView liveChannelsRecycler;

    @BindView(R.id.main_container)
    LinearLayout mainContainerLayout;

    @BindView(R.id.nothing_here_text)
    AppCompatTextView nothingHereTextView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.image_view_offline)
    AppCompatImageView offLineImageView;

    public static LiveChannelsFragment newInstance() {
        Bundle args = new Bundle();

        LiveChannelsFragment fragment = new LiveChannelsFragment();
        fragment.setArguments(args);

        return new LiveChannelsFragment();
    }

    public LiveChannelsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so liveChannels and the presenter
        // survive. View fields and the context are set again in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_channels, container, false);
        // context is captured for each new view; the spinner listener uses it when it builds
        // adapters.
        context = getContext();
        ButterKnife.bind(this, view);
        setTraceLifecycle(true);
        FlurryAgent.logEvent("Show_Live_Channels");
        // The retry snackbar is attached to the activity's content view; showRetryMessage shows it
        // and showErrorMessage dismisses it.
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        swipeRefreshLayout.setEnabled(true);
        ((MainActivity) getActivity()).spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerAdapter.SpinnerModel item = ((MainActivity) getActivity()).spinnerAdapter.getItem(position);
                // Selections made before the first result are ignored, since there is no list to
                // filter yet.
                if (liveChannels != null) {
                    if (item.getId() == 0) {
                        liveChannelsAdapter = new LiveChannelsAdapter(context, liveChannels);
                    } else {
                        liveChannelsAdapter = new LiveChannelsAdapter(context, getSeletedLiveChannels(item.getName()));
                    }
                    liveChannelsRecycler.setAdapter(liveChannelsAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads on first creation; a retained instance shows the list it holds in its new views.
        if (savedInstanceState == null || liveChannels == null) {
            getData();
            Log.d("onActivityCreated", "getLiveChannels");
        } else {
            setLiveChannels(liveChannels);
        }
    }

    /**
     * The presenter is created once and reused; every call, including refresh, retry and login
     * changes, calls start on it again.
     */
    public void getData() {
        if (liveChannelsPresenter == null) {
            liveChannelsPresenter = new LiveChannelsPresenter(this);
        }

        liveChannelsPresenter.start();
    }

    /**
     * Replaces the presenter on which getData and the retry dialogs call start.
     */
    @Override
    public void setPresenter(LiveChannelsPresenter presenter) {
        this.liveChannelsPresenter = presenter;
    }

    @Override
    public void showErrorMessage(String errorMessage, int errorCode) {
        // Any exception while showing the error is caught and logged, so a failed error display
        // does not end the screen.
        try {
            // An error that arrives after the fragment has left its activity is ignored.
            if (getActivity() != null && this.isAdded()) {
                // Only codes 0 and 4 show an alert with retry. Any other code only dismisses the
                // snackbar and stops the refresh spinner.
                switch (errorCode) {
                    case UNKNOWN_ERROR:

                        AlertUtility.build().showAlertWindow(getActivity(),
                                Application.getContext().getString(R.string.ops),
                                errorMessage,
                                true,
                                Application.getContext().getString(R.string.retry),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Retry restarts the same presenter and shows the progress
                                        // bar again while it loads.
                                        liveChannelsPresenter.start();
                                        progressBar.setVisibility(View.VISIBLE);
                                    }
                                }).show();

                        break;
                    case TIMEOUT_ERROR:

                        if (getActivity() != null) {
                            AlertUtility.build().showAlertWindow(getActivity(),
                                    Application.getContext().getString(R.string.ops),
                                    errorMessage,
                                    true,
                                    Application.getContext().getString(R.string.retry),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            liveChannelsPresenter.start();
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                    }).show();
                        }
                        break;
                }
                // These run for every error code, after any alert.
                snackbar.dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Log.e("showErrorMessage", e.toString());
        }
    }

    @Override
    public void showRetryMessage() {
        snackbar.show();
    }


    @Override
    public void setLiveChannels(List<LiveChannel> liveChannels) {
        // A result that arrives after the fragment is detached is dropped without touching the
        // views.
        if (!this.isAdded()) {
            return;
        }

        // A new layout manager is set for each result; the scroll listener below keeps a reference
        // to this instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        liveChannelsRecycler.setLayoutManager(layoutManager);

        // Filtering happens before storing, so for a user who is not logged in the stored list,
        // spinner categories and adapter all lack the adult categories.
        if (!UserDefaultUtil.isUserLogged())
            liveChannels = removeAdultChannel(liveChannels);

        this.liveChannels = liveChannels;
        // Gives one name per entry in list order, so the spinner gets duplicates if two entries
        // share a category.
        List<String> liveCategoriesList = getLiveCategoriesList(liveChannels);
        ((MainActivity) getActivity()).setSpinnerLiveCategories(liveCategoriesList);

        liveChannelsAdapter = new LiveChannelsAdapter(getContext(), liveChannels);
        liveChannelsRecycler.setAdapter(liveChannelsAdapter);

        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        liveChannelsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("scroll",dx+" "+dy);
                // Swipe refresh is allowed only while the first row is fully visible, so scrolling
                // up inside the list does not start a reload. Example: if row 3 is the first fully
                // visible row, the check gives 3, not 0, and refresh stays off.
                swipeRefreshLayout.setEnabled((layoutManager.findFirstCompletelyVisibleItemPosition() == 0));
            }
        });



        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // A pull-down reloads through getData, which reuses the existing presenter.
                getData();
                Log.d("swipeRefreshLayout","getLiveChannels");
            }
        });
    }

    public List<String> getLiveCategoriesList(List<LiveChannel> liveChannelList) {
        List<String> categories = new ArrayList<>();
        for (LiveChannel liveChannel : liveChannelList) {
            categories.add(liveChannel.categoryName);
        }
        return categories;
    }

    /**
     * Removes entries whose category is exactly "Adultos" or "Adultos HD" from the given list
     * itself and returns that same list. Matches are gathered first and removed afterwards, so the
     * list is not changed while it is being indexed.
     */
    public List<LiveChannel> removeAdultChannel(List<LiveChannel> liveChannels) {
        List<LiveChannel> liveAdultChannel = new ArrayList<>();

        for (int i = 0; i < liveChannels.size(); i++) {
            if (liveChannels.get(i).getCategoryName().equals("Adultos") || liveChannels.get(i).getCategoryName().equals("Adultos HD")) {
                liveAdultChannel.add(liveChannels.get(i));
            }
        }

        liveChannels.removeAll(liveAdultChannel);

        return liveChannels;
    }

    /**
     * Keeps entries whose category equals the selected name, plus entries whose category contains
     * that name and also contains "HD". For a selection "Noticias", both "Noticias" and "Noticias
     * HD" match. An empty name matches every category that contains "HD".
     */
    public List<LiveChannel> getSeletedLiveChannels(String selectedCategorie) {
        List<LiveChannel> currentLiveChannels = new ArrayList<>();
        for (LiveChannel liveChannel : liveChannels) {
            if (liveChannel.categoryName.equals(selectedCategorie)) {
                currentLiveChannels.add(liveChannel);
            } else if (liveChannel.categoryName.contains(selectedCategorie) && liveChannel.categoryName.contains("HD")) {
                currentLiveChannels.add(liveChannel);
            }
        }
        return currentLiveChannels;
    }

    @Override
    protected void onConnectionChanged(int networkStatus, boolean disconnected) {
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each time the fragment starts, it asks the host activity to show its filter and search
     * controls.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).setVisibleFilter();
        ((MainActivity) getActivity()).setVisibleSearch();
    }

    @Override
    public void onUserLoggedIn() {
        // A change in login state reloads the list, so the adult-category filter runs again
        // against the new state.
        super.onUserLoggedIn();
        swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onUserLoggedOut() {
        super.onUserLoggedOut();
        swipeRefreshLayout.setRefreshing(true);
        getData();
    }
}
