/*
 * Shows the user's recordings in a sticky-header list, grouped into sections by day or by first
 * letter of the title, with a counter of distinct recordings above it. A CalendarPresenter loads
 * the data through start(), which is called again on pull-to-refresh, error retry, connection
 * change, login and a returned recording id. Results reach setProgramAgenda, which copies them,
 * expands each recording that is not once-only into one entry per program, and regroups them into
 * the shared list of RecordCalendar sections according to orderBy. Each rebuild clears that list
 * in place and binds a new RecordCalendarAdapter over it. The host activity must be MainActivity.
 */
package com.nornera.clarotv.feature.recordingcalendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.recording.RecordCalendar;
import com.nornera.clarotv.model.recording.Recording;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.date.DateUtility;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class RecordingCalendarFragment extends BaseFragment implements RecordingCalendarView {

    /**
     * Elementos de la vista
     **/


    private ProgressBar progressBar;

    /**
     * Shown only when working offline with nothing listed.
     */
    private ImageView offlineimageView;

    /**
     * Label showing the number of distinct recording ids, written by setRecordingCount.
     */
    private AppCompatTextView recordingCount;

    private TextView nothing_here;

    private SwipeRefreshLayout swipeRefreshLayout;

    //Adapter lista
    private RecordCalendarAdapter calendarAdapter;

    //Recycler
    private RecyclerView recycler;

    //RecordCalendar Lista
    private List<RecordCalendar> list;
    /**
     * Copy of the last delivered recordings; configureList expands it in place, setOrderBy
     * regroups from it and the counter is taken from it.
     */
    private List<Recording> recordingList;

    //Presentador
    private CalendarPresenter controller;

    //Animaciones
    private Animation transparentAnimationIn;


    //SnackBar
    public Snackbar snackbar;



    /**
     * Instancia
     **/

    public static RecordingCalendarFragment newInstance() {
        return new RecordingCalendarFragment();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 1 groups sections by day; any other value groups them by the title's first character.
     * configureList reads it on every regroup.
     */
    private int orderBy = 1;

    @Override
    public int orderBy() {
        return orderBy;
    }

    /**
     * Stores the grouping mode and, when sections are already shown, rebuilds them from
     * recordingList and binds a new adapter. With no sections it only stores the mode, which the
     * next setProgramAgenda then applies.
     */
    public void setOrderBy(int type) {
        orderBy = type;

        if(list.size()==0){
            return;

        }
        switch (type) {
            case 1:
                // configureList expands and regroups recordingList in place and rebuilds the
                // sections, which are then put in date order.
                configureList(recordingList);
                SortingUtil.sort(list, SortingUtil.BY_DATE_STRING, "startTime");
                break;
            // configureList clears and rebuilds list grouped by first character, sorted on the
            // section key.
            case 0:
                SortingUtil.sort(list, SortingUtil.BY_DATE_STRING, "startTime");
                configureList(recordingList);
                break;

        }

        // A new adapter is bound over the rebuilt list so every section is laid out again.
        calendarAdapter = new RecordCalendarAdapter(list, this);
        recycler.setAdapter(calendarAdapter);

        calendarAdapter.notifyAllSectionsDataSetChanged();

        progressBar.setVisibility(View.GONE);

    }

    /**
     * Metodos core del fragment
     **/

    /*
     * Construccion del view
     * */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_calendar, container, false);

        FlurryAgent.logEvent("Show_Recordings_Calendar");
        setTraceLifecycle(true);
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));

        recycler = view.findViewById(R.id.recycler);
        progressBar = view.findViewById(R.id.progressBar);
        offlineimageView = view.findViewById(R.id.image_view_offline);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        nothing_here = view.findViewById(R.id.nothing_here_text);
        recordingCount = view.findViewById(R.id.recording_count);
        transparentAnimationIn = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.transparentar_in);

        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorAccentDark),
                ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorAccentDark));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads through the presenter; setProgramAgenda or showErrorMessage stops the
                // refresh spinner.
                controller.start();
            }
        });

        GlideUtil.loadImage(getActivity(), offlineimageView, R.drawable.ic_offline);
        offlineimageView.setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(), android.R.color.darker_gray));
        transparentAnimationIn = AnimationUtils.loadAnimation(Application.getContext(), R.anim.transparentar_in);
        // Both lists must exist before controller.start(), whose result clears and refills them in
        // setProgramAgenda.
        list = new ArrayList<>();
        recordingList = new ArrayList<>();
        setRecordingCount(0);

        // Lays out the adapter's sections with their headers pinned while scrolling.
        recycler.setLayoutManager(new StickyHeaderLayoutManager());

        recycler.startAnimation(transparentAnimationIn);

        progressBar.setVisibility(View.VISIBLE);

        // MainActivity sets the presenter when it shows this section; a fragment the system restores
        // after the process was killed makes its own.
        if (controller == null) {
            controller = new CalendarPresenter(this);
        }
        controller.start();

        // Keeps this instance, with controller and orderBy, across configuration changes.
        setRetainInstance(true);
        return view;

    }

    @Override
    public void setProgramAgenda(List<Recording> list) {
        // Ends any pull-to-refresh and hides the retry snackbar now that data has arrived.
        swipeRefreshLayout.setRefreshing(false);
        snackbar.dismiss();

        this.list.clear();
        recordingList.clear();
        // recordingList keeps its own copy because configureList on the next lines reshapes the
        // passed list and clears this.list.
        recordingList.addAll(list);
        offlineimageView.setVisibility(View.GONE);
        nothing_here.setVisibility(View.GONE);

        // Groups the delivered list into sections; setOrderBy then regroups from recordingList
        // and, in date mode, sorts the sections by start time.
        configureList(list);
        setOrderBy(orderBy);
        calendarAdapter = new RecordCalendarAdapter(this.list, this);

        recycler.setAdapter(calendarAdapter);
        progressBar.setVisibility(View.GONE);

        // No sections means nothing to show, so the empty-state text fades in.
        if (calendarAdapter.getItemCount() == 0) {
            nothing_here.setAnimation(transparentAnimationIn);
            nothing_here.setVisibility(View.VISIBLE);
        }

        // Expanded entries keep their recording id, so a repeating recording with three programs
        // adds three rows but counts once.
        setRecordingCount(getRecordingElementCount(recordingList));

    }


    @Override
    public void setPresenter(CalendarPresenter presenter) {
        controller = presenter;
    }

    /*
    * Muestra un dialogo de error con opcion de reintentar
    * */
    @Override
    public void showErrorMessage(String error_message, int code_error) {
        try {
            // Skips all work once the fragment is detached, since the views and the MainActivity
            // cast need the host.
            if (getActivity() != null && isAdded()) {
                swipeRefreshLayout.setRefreshing(false);
                // The offline image appears only when working offline and no sections are bound.
                if (NetworkUtility.WORKING_OFFLINE) {
                    if (calendarAdapter == null || calendarAdapter.getItemCount() == 0) {

                        offlineimageView.setVisibility(View.VISIBLE);
                    }
                }
                if (getActivity() != null) {

                    AlertDialog dialog_error = AlertUtility.build()
                            .showAlertWindow(
                                    getActivity(),
                                    Application.getContext().getString(R.string.ops),
                                    Application.getContext().getString(R.string.algo_ha_salido_mal),
                                    false,
                                    Application.getContext().getString(R.string.reintentar),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Retry calls the presenter's start() again, which
                                            // ends in setProgramAgenda or here.
                                            controller.start();
                                        }
                                    },
                                    Application.getContext().getString(R.string.aceptar),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }
                                    }
                            );
                    ((MainActivity) getActivity()).showDialog(dialog_error);


                }
                progressBar.setVisibility(View.GONE);
                snackbar.dismiss();
            }
        } catch (Exception e) {
            // Any exception while building or showing the dialog is only logged.
            Log.e("showErrorMessage", e.toString());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /*
    * El fragment vuelve a pantalla
    *
    * Avisamos al spinner de la actividad que el fragment ha cambiado.
    * */

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setSpinnerPosition(SpinnerOptions.Calendar);

    }

    /*
    * El fragment inicia
    * */

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).setSpinnerType(SpinnerOptions.Calendar);

    }

    /**
     * Counts distinct recording ids; a null or empty list gives 0. For ids 5, 5, 7 the result is
     * 2.
     */
    public int getRecordingElementCount(List<Recording> list) {
        List<Integer> differents = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!differents.contains(list.get(i).getRecordingId())) {
                    differents.add(list.get(i).getRecordingId());
                }
            }
        }
        return differents.size();
    }

    /**
     * A count of 1 uses the singular string, and 0 or any other count the plural, upper-cased
     * after the number.
     */
    public void setRecordingCount(int count) {
        String text;
        if (count == 1) {
            text = (getActivity().getResources().getString(R.string.grabacion)).toUpperCase();
        } else
            text = Application.getContext().getResources().getString(R.string.grabaciones).toUpperCase();
        recordingCount.setText("" + count + " " + text);
    }

    /**
     * Counts distinct values but returns 0 when there is exactly one. For 4, 4, 4 the result is 0,
     * for 1, 2, 2 it is 2, and an empty array gives 0.
     */
    public static int diffValues(int[] array) {
        List<Integer> differents = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            if (!differents.contains(array[i])) {
                differents.add(array[i]);
            }
        }

        return (differents.size() == 1) ? 0 : differents.size();
    }

    /*
    * Las grabaciones repetitivas se sustituyen por una grabacion por cada programa
    * */
    private void configureList(List<Recording> recordingList) {
        // Any exception during expansion or grouping is swallowed, leaving list as the grouping
        // method last left it.
        try {
            List<Recording> toadd = new ArrayList<>();
            List<Recording> toremove = new ArrayList<>();

            for (Recording rec : recordingList
                    ) {

                // Each recording that is not once-only is replaced by one copy per program, with
                // the program's title and start time and the parent's id, channel and logo.
                if (!rec.isOnce()) {
                    for (Program prog : rec.getRecordingPrograms()
                            ) {
                        final Program prog_c = prog;
                        Recording recC = new Recording();
                        recC.setRecordingId(rec.getRecordingId());
                        recC.setTitle(prog.getTitle());
                        recC.setStartTime(prog.getStartTime());
                        recC.setChannelName(rec.getChannelName());
                        recC.setChannelNumber(rec.getChannelNumber());
                        recC.setLogo(rec.getLogo());

                        // Each copy carries only its own program in its program list.
                        recC.setRecordingPrograms(new ArrayList<Program>() {{
                            add(prog_c);
                        }});
                        toadd.add(recC);
                    }
                    // Originals are removed after the loop, since removing during the for-each
                    // would throw ConcurrentModificationException.
                    toremove.add(rec);

                }
            }
            recordingList.removeAll(toremove);
            // Copies are appended at the end; the grouping methods below put them in place.
            recordingList.addAll(toadd);

            // Both grouping methods clear and refill the fragment's list field.
            if(orderBy==1){
                sortRecordingsByDate(recordingList);
            }else{
                sortRecordingsByName(recordingList);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds one section per title first character, keyed by that exact character, so "a" and "A"
     * form separate sections.
     */
    private void sortRecordingsByName(List<Recording> recordingList) {
        Map<String, List<Recording>> sortedRecordings = new HashMap<>();
        list.clear();
        Log.v("GrabacionesAntes",""+recordingList.size());
        for (Recording record : recordingList) {
            // An empty title throws here, and configureList's catch leaves the sections built so
            // far.
            String title = "" + record.getTitle().charAt(0);
            if (!title.equalsIgnoreCase("")) {
                if (sortedRecordings.containsKey(title)) {
                    sortedRecordings.get(title).add(record);
                } else {
                    List<Recording> list = new ArrayList<>();
                    list.add(record);
                    sortedRecordings.put(title, list);
                }
            }

        }

        for (String key : sortedRecordings.keySet()) {

            // The section's start time is that of the first recording in its group.
            String sectionStartTime =
                    DateUtility.build().millisToString(sortedRecordings.get(key).get(0).getStartTime());

            // The letter is stored as the section's date, which the sort below uses.
            this.list.add(new RecordCalendar(0, key, sectionStartTime, sortedRecordings.get(key)));

        }
        Log.v("GrabacionesDespues",""+list.size());

        // HashMap iteration order is unspecified, so the sections are put in order of their letter
        // key.
        SortingUtil.sort(list, SortingUtil.BY_TEXT, "date");

    }

    /*
    * Agrupa por dia; las secciones de hoy y manana van al principio
    * */
    private void sortRecordingsByDate(List<Recording> recordingList) {

        // Sorts on startTime before grouping, so each day's group keeps that order and its first
        // element gives the section start time.
        SortingUtil.sort(recordingList, 3, "startTime");
        Map<String, List<Recording>> sortedRecordings = new HashMap<>();
        list.clear();
        String todayTxt =
                getString(R.string.today);
        String tomorrowTxt =
                getString(R.string.tomorrow);
        for (Recording rec : recordingList) {
            String dayHeader =
                    Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(rec.getStartTime());
            // A new Calendar is taken for every recording because the tomorrow check below moves
            // it forward a day.
            Calendar now = Calendar.getInstance();
            Calendar date =
                    Utility.getInstance().getDateUtility().startTimeToCalendar(rec.getStartTime());
            if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                    && now.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                    && now.get(Calendar.DATE) == date.get(Calendar.DATE)) {
                dayHeader = todayTxt;
            }
            // For a recording tomorrow at 21:00 the today check fails; after adding a day, year,
            // month and date match and the header becomes the tomorrow label.
            now.add(Calendar.DATE, 1);
            if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                    && now.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                    && now.get(Calendar.DATE) == date.get(Calendar.DATE)) {
                dayHeader = tomorrowTxt;
            }
            // Recordings with the same header share one group, in the sorted order.
            if (sortedRecordings.containsKey(dayHeader)) {
                sortedRecordings.get(dayHeader).add(rec);
            } else {
                List<Recording> list = new ArrayList<>();
                list.add(rec);
                sortedRecordings.put(dayHeader, list);
            }
        }


        for (String key : sortedRecordings.keySet()) {

            String sectionStartTime =
                    DateUtility.build().millisToString(sortedRecordings.get(key).get(0).getStartTime());

           // The today section goes to index 0. The tomorrow section goes after it, or to index 0
           // while the today section is not in the list yet.
           if(key.equals(todayTxt)){
               this.list.add(0, new RecordCalendar(0, key, sectionStartTime, sortedRecordings.get(key)));
           }else if(key.equals(tomorrowTxt)){
               this.list.add(this.list.size() > 0 && this.list.get(0).getDate().equals(todayTxt) ? 1:0, new RecordCalendar(0, key, sectionStartTime, sortedRecordings.get(key)));
            }else{
               // Other days are appended in HashMap order; setOrderBy then sorts the sections by
               // start time.
               this.list.add( new RecordCalendar(0, key, sectionStartTime, sortedRecordings.get(key)));
           }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returned intent carries a positive recording_id; a missing extra
        // reads as 0.
        if (data != null && data.getIntExtra("recording_id", 0) > 0) {
            controller.start();
        }
    }

    /**
     * Removes every entry with the given recording id from all sections, so the expanded copies of
     * a repeating recording all go. recordingList and the counter are left as they are.
     */
    public void removeCalendarItems(int id) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getRecordings().size(); j++) {
                if (list.get(i).getRecordings().get(j).getRecordingId() == id) {
                    list.get(i).getRecordings().remove(j);
                    if (list.get(i).getRecordings().size() == 0) {
                        // Removing an emptied section shifts the next one into index i, so i is
                        // decremented to visit it. break leaves the inner loop, whose indices
                        // referred to the removed section.
                        list.remove(i);
                        calendarAdapter.notifySectionRemoved(i);
                        i--;
                        break;
                    } else {
                        calendarAdapter.notifySectionItemRemoved(i, j);
                        // The next entry has shifted into index j, so j is decremented to check
                        // it.
                        j--;
                    }
                }
            }
        }
    }

    @Override
    public void showRetryMessage() {
        // The snackbar was built in onCreateView and is dismissed when data or an error arrives.
        snackbar.show();
    }

    @Override
    protected void onConnectionChanged(int type, boolean disconnected) {
        // The views are reset on the UI thread, then everything is reloaded from an empty list
        // with the progress bar showing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                list.clear();
                calendarAdapter = new RecordCalendarAdapter(list, RecordingCalendarFragment.this);
                recycler.setAdapter(calendarAdapter);
                progressBar.setVisibility(View.VISIBLE);
                controller.start();
            }
        });
    }

    @Override
    public void onUserLoggedIn() {
        // Empties the view and reloads for the new user.
        list.clear();
        calendarAdapter = new RecordCalendarAdapter(list, this);
        recycler.setAdapter(calendarAdapter);
        nothing_here.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        controller.start();
    }

    @Override
    public void onUserLoggedOut() {
        // Shows the empty state and a zero count without calling the presenter.
        list.clear();
        calendarAdapter = new RecordCalendarAdapter(list, this);
        setRecordingCount(0);
        recycler.setAdapter(calendarAdapter);
        nothing_here.setVisibility(View.VISIBLE);
    }
}
