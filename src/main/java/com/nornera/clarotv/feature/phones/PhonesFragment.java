/*
 * Lists the phone numbers saved in the stored user data and reacts to the presenter's results.
 * onCreateView binds the views, reads the list from secure preferences and wires it to a
 * PhonesAdapter. It also shows the empty-state text when the list has no entries. setPhoneList
 * appends numbers the presenter delivers to that same list, so the adapter shows them after
 * notifyDataSetChanged. Errors and retries from the presenter appear as an alert or a snackbar, or
 * close the activity.
 */
package com.nornera.clarotv.feature.phones;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.models.UserData;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class PhonesFragment extends Fragment implements PhonesView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.no_phone_text)
    TextView noPhone;

    private PhonesAdapter adapter;
    public View view;
    /**
     * Retry snackbar anchored on the activity's content view; showRetryMessage shows it, and it is
     * dismissed whenever a list or an error arrives.
     */
    private Snackbar snackbar;
    public PhonesPresenter controller;
    /**
     * The adapter holds this same list object, so entries added to it reach the screen after
     * notifyDataSetChanged.
     */
    public List<String> phoneList;


    public static PhonesFragment newInstance() {
        return new PhonesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_phones, container, false);
        ButterKnife.bind(this, view);
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        phoneList = new ArrayList<String>();
        UserData userData = UserData.loadFromSecurePreference();
        phoneList = userData.getClarotvPhoneList();
        adapter = new PhonesAdapter(phoneList, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        if(phoneList.size() == 0){
            noPhone.setVisibility(View.VISIBLE);
        }else{
            noPhone.setVisibility(View.GONE);
        }
        snackbar.dismiss();
        // Keeps this fragment instance, with its controller and phoneList, across configuration
        // changes of the host activity.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void setPhoneList(List<String> phones) {
        progressBar.setVisibility(View.GONE);
        // Appends rather than replaces, so the entries already read from user data stay in the
        // list.
        phoneList.addAll(phones);
        adapter.notifyDataSetChanged();
        // Visibility follows the size of phoneList after the append, the list on screen.
        if(phoneList.size() == 0){
            noPhone.setVisibility(View.VISIBLE);
        }else{
            noPhone.setVisibility(View.GONE);
        }
        snackbar.dismiss();
    }

    @Override
    public void setPresenter(PhonesPresenter presenter) {
        controller=presenter;
    }
    @Override
    public void showErrorMessage(String error, int type) {
        try {
            if (getActivity() != null && isAdded()) {
                // Only TIMEOUT_ERROR offers a retry; any other type closes the screen
                if (type == TIMEOUT_ERROR) {
                    if (getActivity() != null) {
                        // The retry button dismisses the dialog and calls the presenter's start
                        // again to repeat the request. It then shows the progress bar, which
                        // setPhoneList hides once a list arrives.
                        AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops), error, true, Application.getContext().getString(R.string.retry),

                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        controller.start();
                                        progressBar.setVisibility(View.VISIBLE);
                                    }
                                }).show();
                    }
                } else {
                    if (getActivity() != null)
                        getActivity().finish();
                }
                snackbar.dismiss();
            }

        } catch (Exception e) {
            // Exceptions thrown while building the alert or finishing the activity are only
            // logged, so the caller never sees them.
            Log.e("showErrorMessage", e.toString());
        }
    }


    @Override
    public void showRetryMessage() {
        // Called by the presenter while a failed request is being retried.
        snackbar.show();
    }
}
