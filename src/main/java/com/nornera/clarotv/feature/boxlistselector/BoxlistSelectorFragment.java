/*
 * Shows the user's boxes in a list and reports load errors on the selector screen. The host sets
 * the presenter, onResume calls its start, and the presenter answers through setBoxList,
 * showErrorMessage or showRetryMessage. setBoxList fills the list the adapter holds, hides the
 * progress bar and dismisses the retry snackbar.
 */
package com.nornera.clarotv.feature.boxlistselector;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.boxlist.BoxListPresenter;
import com.nornera.clarotv.feature.boxlist.BoxlistView;
import com.nornera.clarotv.model.box.Box;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class BoxlistSelectorFragment extends Fragment implements BoxlistView {

    private BoxSelectorAdapter adapter;
    /**
     * The same object handed to the adapter in onCreateView; setBoxList only clears and refills
     * it, so the adapter keeps seeing the data.
     */
    private List<Box> boxList;
    private Snackbar snackbar;
    private BoxListPresenter controller;

    @BindView(R.id.recycler) RecyclerView recyclerView;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    public BoxlistSelectorFragment() {
        // Required empty public constructor
    }

    public static BoxlistSelectorFragment newInstance() {
        return new BoxlistSelectorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_box_list_selector, container, false);
        ButterKnife.bind(this, view);

        boxList = new ArrayList<>();
        adapter = new BoxSelectorAdapter(boxList, getActivity());
        // The snackbar hangs off the activity's content view rather than this fragment's view.
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        progressBar.setVisibility(View.VISIBLE);

        // Keeps this instance, presenter included, across configuration changes; the views are
        // still rebuilt through onCreateView.
        this.setRetainInstance(true);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // setPresenter must have been called before the first resume.
        controller.start();
    }

    @Override
    public void setBoxList(List<Box> boxList) {

        progressBar.setVisibility(View.GONE);
        // Replaces what the list held, as every resume loads it again.
        this.boxList.clear();
        this.boxList.addAll(boxList);
        adapter.notifyDataSetChanged();
        snackbar.dismiss();
    }

    @Override
    public void setPresenter(BoxListPresenter presenter) {
        this.controller = presenter;
    }

    @Override
    public void showErrorMessage(String message, int type){
        try{
            if (getActivity() != null && isAdded()){
                // TIMEOUT_ERROR offers a retry dialog that restarts loading. Any other type closes
                // the host activity. Exceptions here are logged and dropped.
                if(type != TIMEOUT_ERROR){
                    getActivity().finish();
                }else{
                    AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops), message, true,
                            Application.getContext().getString(R.string.retry), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The progress bar is shown again because only a successful
                                    // setBoxList hides it.
                                    dialog.dismiss();
                                    controller.start();
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                            }).show();
                }
                // Reached in both branches, so any retry snackbar is hidden once an error is
                // handled.
                snackbar.dismiss();
            }
        }catch (Exception e){Log.e("showErrorMessage", e.toString());}

    }


    @Override
    public void showRetryMessage() {
        // The snackbar stays up until setBoxList or showErrorMessage dismisses it.
        snackbar.show();

    }
}
