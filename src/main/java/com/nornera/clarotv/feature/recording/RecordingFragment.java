/*
 * Shows the recordings fetched for the current account in a list, with a count label,
 * pull-to-refresh, a sort order, and offline, empty and error states. Every reload goes through
 * RecordingPresenter.start, which reads orderBy and later calls back setRecordingList,
 * showErrorMessage or showRetryMessage. Swipes, connection changes, logins and the error dialog's
 * retry button all make that same call. The list object is handed to the adapter once per view and
 * changed only in place before the adapter is notified. A result from the detail screen that
 * carries a recording id removes that row.
 */
package com.nornera.clarotv.feature.recording;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.recording.Recording;
import com.nornera.clarotv.utility.enums.SpinnerOptions;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.net.NetworkUtility;
import com.nornera.clarotv.utility.sorting.SortingUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class RecordingFragment extends BaseFragment implements RecordingView {
    /**
     * Recreated with each new view; later updates clear and refill this object instead of
     * assigning a new list, so the reference given to the adapter stays the one that changes.
     */
    private List<Recording> list;
    /**
     * Comes from setPresenter or from onCreateView; swipe, retry, connection change and login all
     * call start on it.
     */
    private RecordingPresenter controller;
    private RecordingAdapter adapter;
    private Context context;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.main_container)
    LinearLayout linearLayout;
    @BindView(R.id.recording_count)
    AppCompatTextView recordingCount;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.image_view_offline)
    AppCompatImageView offlineImageview;
    /**
     * Found with findViewById rather than bound, so unbind leaves it set.
     */
    private TextView nothing_here;

    /**
     * Replaced with each view; shown while the presenter retries, dismissed when a list arrives or
     * an error dialog is shown.
     */
    public Snackbar snackbar;

    /**
     * Read by the presenter before each request. setOrderBy always gives currentFilter the same
     * value, and currentFilter picks the sort for each newly arrived list.
     */
    private int orderBy = RecordingPresenter.ORDER_BY_DATE;
    private int currentFilter = RecordingPresenter.ORDER_BY_DATE;

    private Animation transparentAnimationIn;

    public static RecordingFragment newInstance() {
        Bundle args = new Bundle();
        RecordingFragment fragment = new RecordingFragment();
        fragment.setArguments(args);
        return new RecordingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recording, container,
                false);
        // MainActivity sets the presenter when it shows this section; a fragment the system restores
        // after the process was killed makes its own.
        if (controller == null) {
            controller = new RecordingPresenter(this);
        }
        // Binding, adapter creation and the load run for every new view: a retained instance keeps
        // its fields across configuration changes, but not its views.
        setTraceLifecycle(true);
        ButterKnife.bind(this, view);
        FlurryAgent.logEvent("Show_Recordings");
        transparentAnimationIn = AnimationUtils.loadAnimation(context, R.anim.transparentar_in);
        // Anchored to the activity's content view rather than this fragment's layout.
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));

        GlideUtil.loadImage(getContext(), offlineImageview, R.drawable.ic_offline);
        offlineImageview.setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(), android.R.color.darker_gray));
        nothing_here = (TextView) view.findViewById(R.id.nothing_here_text);
        transparentAnimationIn = AnimationUtils.loadAnimation(context, R.anim.transparentar_in);


        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorAccentDark),
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorAccentDark));

        // A swipe only restarts the presenter; the spinner is stopped by setRecordingList or
        // showErrorMessage.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                controller.start();
            }
        });

        // Each new view gets a fresh empty list and adapter, so rows from an earlier view of a
        // retained instance are dropped and loaded again.
        list = new ArrayList<>();
        adapter = new RecordingAdapter(list, getActivity().getApplicationContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        linearLayout.startAnimation(transparentAnimationIn);
        // Shows zero before the first load; with the adapter empty, the plural label is used.
        setRecordingCount(0);
        // Loads only while attached.
        if (isAdded()) {
            controller.start();
        }
        // Keeps this instance, with its order and presenter, across configuration changes.
        setRetainInstance(true);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        return view;
    }

    /**
     * Read by RecordingPresenter.start; any value other than the two constants makes it report an
     * unknown error instead of sending a request.
     */
    @Override
    public int orderBy() {
        return orderBy;
    }

    /**
     * Records the order for later loads and re-sorts the rows already shown: ORDER_BY_TITLE (0)
     * sorts on "title" with SortingUtil.BY_TEXT, ORDER_BY_DATE (1) sorts on "startTime", and any
     * other value leaves the rows as they are.
     */
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
        currentFilter = orderBy;

        switch (orderBy) {
            case RecordingPresenter.ORDER_BY_TITLE:
                SortingUtil.sort(list, SortingUtil.BY_TEXT, "title");
                break;
            case RecordingPresenter.ORDER_BY_DATE:
                SortingUtil.sort(list, 4, "startTime");
            default:
                break;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRecordingList(List<Recording> list) {
        if (list == null) {
            showErrorMessage(getString(R.string.mensaje_error_desconocido), API_ERROR);
            return;
        }

        snackbar.dismiss();
        nothing_here.setVisibility(View.INVISIBLE);
        offlineImageview.setVisibility(View.INVISIBLE);
        this.list.clear();
        swipeRefresh.setRefreshing(false);
        this.list.addAll(list);

        switch (currentFilter) {
            case RecordingPresenter.ORDER_BY_TITLE:
                SortingUtil.sort(this.list, SortingUtil.BY_TEXT, "title");
                break;
            case RecordingPresenter.ORDER_BY_DATE:
                SortingUtil.sort(this.list, 2, "startTime");
            default:
                break;
        }

        adapter.notifyDataSetChanged();

        progressBar.setVisibility(View.INVISIBLE);

        setRecordingCount(adapter.getItemCount());

        // An empty result fades in the empty-state text.
        if (adapter.getItemCount() == 0) {
            nothing_here.setAnimation(transparentAnimationIn);
            nothing_here.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing while detached. The number printed is count, but the singular or plural label
     * depends on the adapter's current item count; for example, with three rows
     * setRecordingCount(3) shows "3 " followed by the upper-cased plural label.
     */
    public void setRecordingCount(int count) {
        if (isAdded()) {
            String label;
            if (adapter.getItemCount() == 1) {
                label = getActivity().getResources().getString(R.string.grabacion).toUpperCase();

            } else {
                label = Application.getContext().getResources().getString(R.string.grabaciones).toUpperCase();
            }
            recordingCount.setText(count + " " + label);
        }
    }

    @Override
    public void onStart() {
        // The host is cast to MainActivity here and in onResume, so any other host throws
        // ClassCastException; SpinnerOptions.Recording is passed as the spinner type on start and
        // as the position on resume.
        super.onStart();
        ((MainActivity) getActivity()).setSpinnerType(SpinnerOptions.Recording);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setSpinnerPosition(SpinnerOptions.Recording);

    }

    @Override
    public void setPresenter(RecordingPresenter presenter) {
        this.controller = presenter;
    }

    /**
     * Nothing happens while detached. A network error while NetworkUtility.WORKING_OFFLINE is set
     * only stops the spinners and shows the offline image. Any other error shows a dialog through
     * MainActivity, whose retry button restarts the presenter and whose accept button closes it,
     * and then empties the list. Exceptions are logged and swallowed.
     */
    @Override
    public void showErrorMessage(String message, int errorType) {
        try {
            if ((getActivity() != null) && isAdded()) {
                if ((errorType == NETWORK_ERROR) && NetworkUtility.WORKING_OFFLINE) {
                    progressBar.setVisibility(View.INVISIBLE);
                    swipeRefresh.setRefreshing(false);
                    offlineImageview.setVisibility(View.VISIBLE);
                } else {
                    if (getActivity() != null) {
                        AlertDialog alertDialog = AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops),
                                Application.getContext().getString(R.string.algo_ha_salido_mal), false, Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        controller.start();
                                    }
                                }, Application.getContext().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        ((MainActivity) getActivity()).showDialog(alertDialog);
                    }
                    // Rows are cleared only in this branch; the offline branch keeps the last list
                    // on screen.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.INVISIBLE);
                    swipeRefresh.setRefreshing(false);
                    snackbar.dismiss();
                }
            }
        } catch (Exception e) {
            Log.e("showErrorMessage", e.toString());
        }
    }

    @Override
    protected void onConnectionChanged(int type, boolean disconnected) {
        // Posted to the UI thread because it touches views and the adapter; both arguments are
        // ignored, so any change clears the rows, hides the offline image and reloads.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                list.clear();
                adapter.notifyDataSetChanged();
                offlineImageview.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                controller.start();
            }
        });
    }

    /**
     * Any request code is handled. A missing "recording_id" reads as 0 and removes nothing. For
     * example, id 42 found at index 3 is removed, the adapter is told about position 3, and the
     * count becomes the new size.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int recordingId = data.getIntExtra("recording_id", 0);
            if (recordingId > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getRecordingId() == recordingId) {
                        list.remove(i);
                        adapter.notifyItemRemoved(i);
                        setRecordingCount(list.size());
                    }
                }
            }

            if (adapter.getItemCount() == 0) {
                nothing_here.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showRetryMessage() {
        // Called by the presenter while it retries the request.
        snackbar.show();
    }

    /**
     * Drops the rows from the previous account and reloads with a visible spinner; the presenter
     * reads the account id when it sends the request.
     */
    @Override
    public void onUserLoggedIn() {
        list.clear();
        adapter.notifyDataSetChanged();
        nothing_here.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        controller.start();
    }

    @Override
    public void onUserLoggedOut() {
        // Clears the rows and shows the empty state without sending a request.
        list.clear();
        adapter.notifyDataSetChanged();
        setRecordingCount(0);
        nothing_here.setVisibility(View.VISIBLE);
    }
}
