/*
 * Shows the favorite channels as a searchable list, with a progress bar while loading and a retry
 * snackbar. onCreateView binds the views, builds the adapter over channelList and calls
 * controller.start(), so setPresenter must have run before the view is created. The presenter
 * answers through setChannelList, showRetryMessage or showErrorMessage, and each change in the
 * search field re-filters the adapter. Rows set favoritesHasBeenUpdated after a favorite change,
 * and favoritesHasBeenUpdated() reads it back.
 */
package com.nornera.clarotv.feature.favoritechannels;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class FavoriteChannelsFragment extends Fragment implements FavoriteChannelsView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.search_editText)
    AppCompatEditText search_EditText;
    @BindView(R.id.clear_button)
    AppCompatButton clearButton;

    private FavoriteChannelsPresenter controller;
    private FavoriteChannelsAdapter adapter;
    /**
     * The adapter shows this very list, so search() filters it in place.
     */
    private List<Channel> channelList;
    private Snackbar snackbar;
    /**
     * Starts false and is set to true by the adapter's rows after a favorite is added or removed.
     */
    private boolean favoritesHasBeenUpdated = false;

    public FavoriteChannelsFragment() {
    }

    public static FavoriteChannelsFragment newInstance() {
        return new FavoriteChannelsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_favorite_channels, container, false);
        ButterKnife.bind(this, root);

        channelList = new ArrayList<>();
        adapter = new FavoriteChannelsAdapter(channelList, this);
        // The snackbar is anchored to the activity's content view, so getActivity() must be
        // non-null here.
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        // The request starts only after the adapter is attached, so its results have an adapter to
        // fill.
        controller.start();

        // esconder teclado al tocar cualquier parte de la lista
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so the list still scrolls and rows
                // still get taps.
                return false;
            }
        });

        // borrar texto del searchView con boton clear
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which runs search("") and restores the
                // full list.
                search_EditText.setText("");
                adapter.notifyDataSetChanged();
            }
        });

        // handling para el searchView
        search_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Each keystroke filters again from the adapter's full copy, so deleting
                // characters widens the result.
                adapter.search(s.toString());

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The clear button is shown only while there is text to clear.
                if (s.length() == 0) clearButton.setVisibility(View.GONE);
                else {
                    clearButton.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Retaining the instance keeps controller, adapter and the loaded list across a
        // configuration change.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void setChannelList(List<Channel> channels) {
        progressBar.setVisibility(View.INVISIBLE);
        snackbar.dismiss();
        // addAll appends to both adapter lists and does not notify, hence the explicit redraw.
        adapter.addAll(channels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String message, int type) {
        // Any exception while reacting is logged rather than thrown.
        try {
            if (getActivity() != null && isAdded()) {
                // Every type except TIMEOUT_ERROR closes the activity; a timeout instead offers a
                // retry that restarts the request and shows the progress bar again.
                if (type != TIMEOUT_ERROR) getActivity().finish();
                else {
                    if(getActivity() != null)
                    AlertUtility.build().showAlertWindow(
                            getActivity(),
                            requireContext().getString(R.string.ops),
                            message,
                            true,
                            requireContext().getString(R.string.retry), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    controller.start();
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                            }).show();
                }
                // The retry snackbar is hidden on both branches.
                snackbar.dismiss();
            }
        }
        catch (Exception e){
            Log.e("showErrorMessage", e.toString());
        }
    }

    @Override
    public void showRetryMessage() {
        snackbar.show();
    }

    @Override
    public void setPresenter(FavoriteChannelsPresenter presenter) {
        controller = presenter;
    }

    public boolean favoritesHasBeenUpdated() {
        return favoritesHasBeenUpdated;
    }

    public void setFavoritesHasBeenUpdated(boolean favoritesHasBeenUpdated) {
        this.favoritesHasBeenUpdated = favoritesHasBeenUpdated;
    }
}
