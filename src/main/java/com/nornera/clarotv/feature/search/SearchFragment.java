/*
 * Runs the program search screen. The text field is polled every three seconds, and a changed,
 * cleaned query goes to the presenter, whose results come back through setResultList. Incoming
 * programs are grouped into SearchResult rows, with programs that share a nonzero serie id merged
 * into one row, and written into the list the adapter was built on, so the adapter only needs
 * notifying. An empty query stops the presenter and clears the rows. The fragment retains its
 * instance, so its lists, timer and last query survive a configuration change, and onDestroy stops
 * both the presenter and the timer.
 */
package com.nornera.clarotv.feature.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.channel.Search;
import com.nornera.clarotv.model.channel.SearchResult;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.ui.UiUtility;
import com.nornera.clarotv.widget.customdecorator.VerticalSpacingDecoration;
import com.nornera.genericlogin.Application;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchFragment extends Fragment implements SearchView {

    private List<Search> sections;
    /**
     * The same object the adapter holds, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<SearchResult> list;
    private SearchAdapter searchAdapter;
    private RecyclerView searchRecyclerView;
    private SearchPresenter searchPresenter;
    private AppCompatEditText searchEditText;
    private View view;
    /**
     * The cleaned query that the presenter reads back through getSearch.
     */
    private String searchWords;
    private AppCompatButton clearButton;
    /**
     * Starts empty, so an empty field at the first poll counts as unchanged and sends nothing. Any
     * query equal to the previous one is skipped the same way.
     */
    private String lastSearch = "";
    private AppCompatTextView itemsCountTextView;
    private ProgressBar searchProgressBar;

    /**
     * One timer for the fragment's whole life; onCreateView schedules the polling task on it, and
     * onDestroy cancels it together with all its tasks.
     */
    private Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sections = new ArrayList<>();
        list = new ArrayList<>();
        // The system restores the fragment without the presenter its host sets on a new one.
        if (searchPresenter == null) searchPresenter = new SearchPresenter(this);
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    /**
     * Empties the rows, sets the count to zero and hides the spinner; it uses the adapter and
     * views, so onCreateView must have run first.
     */
    @Override
    public void clearResults() {
        sections.clear();
        list.clear();
        searchAdapter.notifyDataSetChanged();
        searchProgressBar.setVisibility(View.GONE);
        setCountNumber(0);
    }

    @Override
    public void showErrorMessage(String errorMessage, int status) {


    }



    @Override
    public void showRetryMessage() {


    }

    @Override
    public String getSearch() {
        return searchWords;
    }

    @Override
    public void setPresenter(SearchPresenter presenter) {
        searchPresenter = presenter;
    }

    /**
     * Called by the polling task with the raw field text. It does nothing unless the fragment is
     * attached and has a presenter.
     */
    public void setSearch(String search) {

        // Logged on every call, including polls that change nothing.
        FlurryAgent.logEvent("Search_Program");

        if (isAdded() && searchPresenter != null) {

            // Cleaned through the validator utility and then trimmed, so "news " and "news" count
            // as the same query.
            search = Utility.getInstance().getValidatorUtility().getStringWithoutSpecialCharacters(search).trim();
            if (lastSearch.equals(search)) {
                // An unchanged query only hides the spinner that the text watcher shows on each
                // edit, and sends no request.
                searchProgressBar.setVisibility(View.INVISIBLE);
                return;
            } else {
                lastSearch = search;
                searchWords = search;
                if (!search.isEmpty()) {
                    searchProgressBar.setVisibility(View.VISIBLE);
                    // The presenter reads the query back through getSearch, so searchWords has to
                    // be set before start.
                    searchPresenter.start();
                } else {
                    // Clearing the field stops any search still running before the rows are
                    // cleared.
                    searchPresenter.onDestroy();
                    clearResults();
                }
            }
        }
    }

    /**
     * Replaces every row: both lists are cleared first, so a new search's results never mix with
     * the old ones. configureList calls back synchronously, so the adapter is notified only after
     * grouping finishes.
     */
    @Override
    public void setResultList(List<Program> list) {

        sections.clear();
        this.list.clear();


        configureList(list, new OnListConfiguredCallBack() {
            @Override
            public void onListConfigured() {

                searchAdapter.notifyDataSetChanged();
                setCountNumber(searchAdapter.getItemCount());
                searchProgressBar.setVisibility(View.GONE);
                UiUtility.hideKeyboard(view, getActivity());

            }
        });

    }

    /**
     * Writes the count followed by the uppercased label; getActivity must be non-null, so the
     * fragment has to be attached.
     */
    @SuppressLint("SetTextI18n")
    public void setCountNumber(int resultsCount) {
        itemsCountTextView.setText(resultsCount + " " + this.getActivity().getApplicationContext().getResources().getText(R.string.cantidad_busquedas).toString().toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);

        itemsCountTextView = (AppCompatTextView) view.findViewById(R.id.itemsCount);
        searchEditText = (AppCompatEditText) view.findViewById(R.id.search_editText);
        searchRecyclerView = (RecyclerView) view.findViewById(R.id.resultsRecycler);
        clearButton = (AppCompatButton) view.findViewById(R.id.clear_button);
        searchProgressBar = (ProgressBar) view.findViewById(R.id.search_progressBar);

        setCountNumber(0);
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        searchRecyclerView.addItemDecoration(new VerticalSpacingDecoration(0));
        // Built on the fragment's own list, so later in-place changes to list need only
        // notifyDataSetChanged.
        searchAdapter = new SearchAdapter(list, getContext());
        searchRecyclerView.setAdapter(searchAdapter);

        // Hides the keyboard on any touch in the list; returning false still lets the list scroll
        // and handle clicks.
        searchRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) Application.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });


        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard's search action calls start at once without waiting for the next
                // poll. The presenter then searches searchWords as the last poll set it, because
                // only the polling task reads the field text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (isAdded()) {
                        searchEditText.clearFocus();
                        closeKeyBoard();
                        searchProgressBar.setVisibility(View.VISIBLE);
                        searchPresenter.start();
                    }
                    if (searchEditText != null)
                        searchEditText.clearFocus();
                    return true;
                }
                return false;
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEditText.setText("");
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both branches show the spinner, and the next poll hides it if the cleaned query
                // has not changed. An empty field also hides the clear button.
                if (charSequence.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                    searchProgressBar.setVisibility(View.VISIBLE);

                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    searchProgressBar.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus forces the soft keyboard open.
                if (hasFocus) {
                    showKeyBoard();
                }
            }
        });


        // Polls the search field every 3 seconds and runs a search when the text changed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the field is read and setSearch
                // runs on the UI thread, also while the retained fragment has no activity.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        setSearch(searchEditText.getText().toString());
                    }
                });
            }
        }, 0, 3000);
        // With a retained instance, list can already hold rows when the view is rebuilt, so the
        // count comes from the adapter and is not left at zero.
        setCountNumber(searchAdapter.getItemCount());
        // Keeps this instance across configuration changes, so onCreate does not run again and
        // list, sections and lastSearch keep their values.
        setRetainInstance(true);
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running search, then cancels the timer; a cancelled Timer cannot schedule
        // again.
        searchPresenter.onDestroy();
        timer.cancel();
    }


    public void closeKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    // Groups programs of the same series into a single result
    private void configureList(List<Program> programList, OnListConfiguredCallBack callBack) {
        // Each program with serie id 0 gets its own result. Any other program is looked up by id
        // among the results built so far: a match appends it to that result's list, and a miss
        // starts a new result whose list holds only this program. Rows therefore follow the order
        // in which each series first appears.
        sections.clear();
        for (Program program : programList) {
            int serieId = program.getSerieId();
            if (serieId == 0) {
                SearchResult result = new SearchResult();
                result.setProgram(program);
                list.add(result);
            } else {
                int position = getListIndexBySerieId(serieId);
                if (position != -1) {
                    list.get(position).getProgramList().add(program);
                } else {
                    List<Program> seriesPrograms = new ArrayList<>();
                    seriesPrograms.add(program);
                    SearchResult seriesResult = new SearchResult();
                    seriesResult.setProgram(program);
                    seriesResult.setProgramList(seriesPrograms);
                    list.add(seriesResult);
                }
            }
        }

        // Invoked synchronously on the caller's thread once grouping is done.
        callBack.onListConfigured();

    }

    /**
     * Linear scan that returns the first result with the id, or -1 if there is none; each grouped
     * program costs one pass over the rows built so far.
     */
    public int getListIndexBySerieId(int serieId) {
        for (int i = 0; i < list.size(); i++) {
            int id = list.get(i).getSerieId();
            if (id == serieId) {
                return i;
            }
        }
        return -1;
    }

    interface OnListConfiguredCallBack {
        void onListConfigured();
    }
}
