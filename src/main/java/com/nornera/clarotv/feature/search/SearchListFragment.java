/*
 * Shows a list of programs, handed in as fragment arguments, grouped into day sections under
 * sticky headers, with a count label above them. onCreateView sets up the RecyclerView with a
 * SectionedSearchAdapter that holds this fragment's own sections list, then configureList groups
 * the programs on a new thread. Its callback refills that same list on the UI thread and tells the
 * adapter. A SearchPresenter is created in onCreate if none was set, and onDestroy cancels its
 * request and the timer. Query text and presenter results are not used: getSearch returns an empty
 * string and setResultList does nothing.
 */
package com.nornera.clarotv.feature.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.channel.Search;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.date.DateUtility;
import com.nornera.clarotv.utility.sorting.SortingUtil;
import com.nornera.clarotv.widget.customdecorator.VerticalSpacingDecoration;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class SearchListFragment extends Fragment implements SearchView {


    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private AppCompatTextView itemsCountTextView;
    private SearchPresenter controller;
    private SectionedSearchAdapter adapter;
    private Utility utility;
    private List<Search> sections;
    private List<Program> list;
    private Context context;
    private View view;
    /**
     * Cancelled in onDestroy, together with the presenter's request.
     */
    private Timer timer = new Timer();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter keeps a reference to this exact list object, so later updates must clear and
        // refill it in place; assigning a new list to the field would not reach the adapter.
        sections = new ArrayList<>();
        list = new ArrayList<>();
        // The system restores the fragment without the presenter its activity sets on a new one.
        if (controller == null) controller = new SearchPresenter(this);
    }

    /**
     * The list must really be an ArrayList of Parcelable programs, or the cast throws;
     * onCreateView reads it back under the same "program" key.
     */
    public static SearchListFragment newInstance(List<Program> list) {
        SearchListFragment f = new SearchListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("program", (ArrayList<? extends Parcelable>) list);
        f.setArguments(args);
        return f;
    }

    @Override
    public void showRetryMessage() {

    }

    @Override
    public void showErrorMessage(String message, int code) {
        // Only hides the spinner; the message and code are not shown to the user.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(SearchPresenter presenter) {
        this.controller = presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_list, container, false);
        utility = Utility.getInstance();

        // The worker thread in configureList reads today/tomorrow labels through this context, so
        // it must be set before configureList runs.
        context = getActivity().getApplicationContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        itemsCountTextView = (AppCompatTextView) view.findViewById(R.id.itemsCount);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        recyclerView.addItemDecoration(new VerticalSpacingDecoration(0));
        adapter = new SectionedSearchAdapter(sections, this, getContext());
        recyclerView.setAdapter(adapter);
        // Replaces the empty list made in onCreate; the worker sorts and groups this same list,
        // and setSearchCount later counts it.
        list = getArguments().getParcelableArrayList("program");

        // The callback arrives on the grouping thread, so the new sections, adapter and view updates
        // are posted to the UI thread, where the adapter reads the sections. The post runs even if
        // the fragment has left its activity meanwhile.
        configureList(list, new OnListConfiguredCallBack() {
            @Override
            public void onListConfigured(final List<Search> built) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        sections.clear();
                        sections.addAll(built);
                        adapter.notifyAllSectionsDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        // Counts the field list, not the built sections, so the label shows the
                        // number of programs, not days.
                        setSearchCount(list);
                    }
                });
            }
        });
        // A retained fragment skips onCreate on a configuration change, but onCreateView runs
        // again, so the grouping thread runs once per new view while sections keeps its contents.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void clearResults() {
        // Both lists are emptied in place, so the adapter, which shares sections, sees zero
        // sections after the notify.
        sections.clear();
        list.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.onDestroy();
        timer.cancel();
    }

    @Override
    public String getSearch() {
        // The presenter sends this string as the query, so any search it starts uses an empty
        // term.
        return "";
    }

    @Override
    public void setResultList(List<Program> list) {

    }

    /**
     * Exactly one program uses the singular string; any other count, zero included, uses the
     * plural. For example, 3 programs give "3 " followed by the upper-cased plural text.
     */
    public void setSearchCount(List<Program> list) {
        int count = list.size();
        String msg = "";
        if (count == 1) {
            msg = Application.getContext().getResources().getString(R.string.cantidad_busqueda).toUpperCase();
        } else {
            msg = Application.getContext().getResources().getString(R.string.cantidad_busquedas).toUpperCase();
        }
        itemsCountTextView.setText(count + " " + msg);
    }

    // Groups the programs by day on a background thread; today and tomorrow get their own labels.
    // The sections are built apart from the ones the adapter reads and handed to the callback.
    private void configureList(final List<Program> programs, final OnListConfiguredCallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Search> built = new ArrayList<>();
                // Sorting first matters because programs are appended to their day's list in
                // iteration order, so each day's list and its first element follow start time.
                SortingUtil.sort(programs, 3, "startTime");
                Map<String, List<Program>> map = new HashMap<>();
                String hoy = context.getString(R.string.today);
                String tomorrow = context.getString(R.string.tomorrow);
                String dateFormated;

                for (Program program : programs) {
                    // Default label is the formatted date; today and tomorrow override it below.
                    dateFormated = Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(program.getStartTime());

                    // A fresh Calendar per program is needed because the add further down moves it
                    // one day forward; reusing one would drift a day per program.
                    Calendar calNow = Calendar.getInstance();
                    Calendar calProgram = Utility.getInstance().getDateUtility().startTimeToCalendar(program.getStartTime());
                    // Year, month and day must all match, so the 5th of another month is not taken
                    // as today.
                    if (calNow.get(Calendar.YEAR) == calProgram.get(Calendar.YEAR) &&
                            calNow.get(Calendar.MONTH) == calProgram.get(Calendar.MONTH) &&
                            calNow.get(Calendar.DAY_OF_MONTH) == calProgram.get(Calendar.DAY_OF_MONTH)) {
                        dateFormated = hoy;
                    }

                    // Calendar rolls month and year over, so on 31 December this becomes 1 January
                    // of the next year and the three-field check still matches tomorrow.
                    calNow.add(Calendar.DAY_OF_MONTH, 1);
                    if (calNow.get(Calendar.YEAR) == calProgram.get(Calendar.YEAR) &&
                            calNow.get(Calendar.MONTH) == calProgram.get(Calendar.MONTH) &&
                            calNow.get(Calendar.DAY_OF_MONTH) == calProgram.get(Calendar.DAY_OF_MONTH)) {
                        dateFormated = tomorrow;
                    }

                    // Programs with the same label share one list; the HashMap's key order is
                    // unspecified, which is why the built sections are sorted afterwards.
                    if (map.containsKey(dateFormated) == false) {
                        List<Program> list = new ArrayList();
                        list.add(program);
                        map.put(dateFormated, list);
                    } else {
                        List<Program> list = map.get(dateFormated);
                        list.add(program);
                    }
                }
                for (String k : map.keySet()) {
                    List<Program> auxProgramList = map.get(k);
                    // The grouping key is the visible header; the first program's start time
                    // orders the sections.
                    String startTime = DateUtility.build().calendarToString(DateUtility.build().startTimeToCalendar(auxProgramList.get(0).getStartTime()));
                    // map.get(k) is the same list as auxProgramList, so the section holds the
                    // grouped programs without a copy.
                    built.add(new Search(k, map.get(k), startTime));
                }

                // Without this sort the sections would come out in HashMap order rather than by
                // date.
                SortingUtil.sort(built, SortingUtil.BY_DATE_STRING, "startTime");
                // Runs on the worker thread, after the sections are fully built and sorted.
                callBack.onListConfigured(built);
            }
        };

        // Every call starts a new thread with no way to cancel it.
        new Thread(runnable).start();
    }


    interface OnListConfiguredCallBack {
        void onListConfigured(List<Search> built);
    }

}
