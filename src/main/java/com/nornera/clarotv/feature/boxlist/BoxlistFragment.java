/*
 * Box list screen. Inflating the view binds widgets and creates an empty list shared with the
 * adapter, then shows the progress bar and starts the presenter. Results are added to the shared
 * list, and the adapter is notified. A retry snackbar shows while the presenter retries. Errors
 * either offer a retry alert or close the activity.
 */
package com.nornera.clarotv.feature.boxlist;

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
import com.nornera.clarotv.model.box.Box;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class BoxlistFragment extends Fragment implements BoxlistView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private BoxListPresenter controller;
    private List<Box> boxList;
    private BoxlistAdapter adapter;
    private Snackbar snackbar;


    public BoxlistFragment() {
    }

    public static BoxlistFragment newInstance() {
        return new BoxlistFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_boxlist, container, false);
        ButterKnife.bind(this, root);
        // This list instance is passed to the adapter, so setBoxList must fill it in place rather
        // than replace it.
        boxList = new ArrayList<>();
        adapter = new BoxlistAdapter(boxList,getActivity());
        // The snackbar is anchored to the activity's content view, so the activity must be
        // attached at this point.
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        progressBar.setVisibility(View.VISIBLE);
        // The presenter must already be set through setPresenter; the request starts each time the
        // view is created.
        controller.start();
        // The fragment instance is kept across configuration changes, together with its presenter
        // and list.
        setRetainInstance(true);

        return root;
    }


    @Override
    public void setBoxList(List<Box> boxes) {
        progressBar.setVisibility(View.GONE);
        // addAll appends to what is already shown, and notifyDataSetChanged then redraws every
        // row.
        boxList.addAll(boxes);
        adapter.notifyDataSetChanged();
        snackbar.dismiss();

    }

    @Override
    public void setPresenter(BoxListPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void showErrorMessage(String errorMessage, int errorType) {
        try{

            // Both checks are needed because the callback can arrive after the fragment has left
            // its activity.
            if(getActivity() != null && isAdded()){
                // Only a timeout offers a retry: the button restarts the request and shows the
                // progress bar again. Every other error type closes the activity.
                if(errorType == TIMEOUT_ERROR) {
                    if (getActivity() != null) {
                        AlertUtility.build()
                                .showAlertWindow(getActivity(),
                                        requireContext().getString(R.string.ops),
                                        errorMessage,
                                        true,
                                        requireContext().getString(R.string.retry),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                controller.start();
                                                progressBar.setVisibility(View.VISIBLE);
                                            }
                                        })
                                .show();
                    }

                }else{
                    getActivity().finish();

                }
                snackbar.dismiss();
            }
        }catch(Exception e){
            // Any exception thrown while showing the alert is logged and not rethrown.
            Log.e("showErrorMessage", e.toString());
        }
    }

    @Override
    public void showRetryMessage() {
        snackbar.show();
    }
}
