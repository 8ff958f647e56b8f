/*
 * Shows the channel categories inside MainActivity, filters some out, and handles load failures
 * and network changes. onCreate builds the list, the adapter and a fallback presenter.
 * onCreateView binds the views, sets up the list and starts loading; the presenter answers through
 * setCategoryList, showErrorMessage or showRetryMessage. A network error shows an offline image,
 * other errors show a retry dialog, and a regained connection reloads. On start and resume it
 * tells MainActivity which spinner mode and position to show, and onDestroy passes destruction on
 * to the presenter.
 */
package com.nornera.clarotv.feature.category;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.category.Category;
import com.nornera.clarotv.utility.enums.SpinnerOptions;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements CategoryView {

    private CategoryPresenter controller;
    /**
     * The same object given to the adapter; setCategoryList only clears and refills it, so the
     * adapter sees the new content after a notify.
     */
    private List<Category> categoryList;
    private CategoryAdapter adapter;
    private Snackbar snackbar;
    private Context context;
    private Animation transparentAnimationIn;
    private View view;

    @BindView(R.id.recycler_category) RecyclerView recyclerView;
    @BindView(R.id.loading_progress) ProgressBar progressBar;
    @BindView(R.id.image_view_offline) AppCompatImageView offlineImageview;

    public CategoryFragment() {
        // Required empty public constructor
    }

    public static CategoryFragment newInstance() {
        final CategoryFragment fragment = new CategoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        categoryList = new ArrayList<>();
        adapter = new CategoryAdapter(categoryList);
        // Captured here and later used to load the fade-in animation in onCreateView.
        context = getContext();
        // The system restores the fragment without the presenter its host sets on a new one.
        if (controller == null) controller = new CategoryPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_category, container, false);
        // Logs an analytics event each time the view is created.
        FlurryAgent.logEvent("Show_Guide_By_Category");

        // Setup and the load run on every view creation: with saved state the views are new too,
        // and a restored instance starts with an empty list.
        setTraceLifecycle(true);
        ButterKnife.bind(this, view);

        transparentAnimationIn = AnimationUtils.loadAnimation(context, R.anim.transparentar_in);
        // The snackbar hangs off the activity's content view, not this fragment's own view.
        snackbar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        progressBar.setVisibility(View.VISIBLE);

        Glide.with(getContext()).load(R.drawable.ic_offline).into(offlineImageview);
        // Tints the offline image with the platform's dark gray.
        offlineImageview.setColorFilter(ContextCompat.getColor(this.getActivity().getApplicationContext(), android.R.color.darker_gray));

        recyclerView.startAnimation(transparentAnimationIn);
        controller.start();
        // With the instance retained, a configuration change skips onCreate, so the list, adapter
        // and presenter carry over.
        setRetainInstance(true);

        // Locks the host activity to portrait each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // The cast requires MainActivity as host; isAdded keeps getActivity from returning null
        // here.
        if (isAdded()){
            ((MainActivity) getActivity()).setSpinnerType(SpinnerOptions.Categories);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isAdded()){
            // A failed cast or animation call is logged and ignored, so resuming never crashes on
            // it.
            try{
                ((MainActivity) getActivity()).setSpinnerPosition(SpinnerOptions.Categories);
                recyclerView.startAnimation(transparentAnimationIn);
            }catch (Exception e){Log.e("onResumeCategory", e.toString());}

        }
    }


    @Override
    public void setPresenter(CategoryPresenter presenter) {

        this.controller = presenter;
    }

    @Override
    public void showRetryMessage() {

        snackbar.show();

    }

    @Override
    public void showErrorMessage(String message, int type) {

        try{
            if (getActivity() != null && isAdded()){
                // A network error only swaps the progress bar for the offline image and leaves the
                // snackbar alone; reloading then waits for onConnectionChanged. Any other type
                // shows a dialog whose button calls start again.
                if(type == NETWORK_ERROR){
                    progressBar.setVisibility(View.GONE);
                    offlineImageview.setVisibility(View.VISIBLE);
                }
                else {
                    offlineImageview.setVisibility(View.GONE);
                    AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops), message, false,
                            Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    controller.start();
                                }
                            }).show();
                    snackbar.dismiss();
                }
            }
        }catch (Exception e){Log.e("showErrorMessage", e.toString());}
    }

    @Override
    public void setCategoryList(List<Category> categoryList) {

        offlineImageview.setVisibility(View.GONE);
        this.categoryList.clear();
        this.categoryList.addAll(removeNACategory(categoryList));

        // Both filters edit the incoming list in place, so by here it has already lost id 0. For
        // example, ids [0, 5, 33] display as [5, 33] when logged in and as [5] when logged out.
        if(!UserDefaultUtil.isUserLogged()){
            this.categoryList.clear();
            this.categoryList.addAll(removeAdultCategories(categoryList));
        }

        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        snackbar.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy runs when the fragment itself is destroyed, not when its view
        // is.
        controller.onDestroy();
    }

    @Override
    protected void onConnectionChanged(int networkStatus, boolean disconnected) {

        // Only a regained connection triggers a reload, and losing it does nothing here. The work
        // is posted to the UI thread because it changes views.
        if (!disconnected) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    offlineImageview.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    controller.start();
                }
            });
        }
    }

    /**
     * Removes, in place, each category whose id is 33 or 34, and returns the same list. Matches
     * are gathered first and removed after the loop, so the loop never skips an item because of
     * shifted indexes.
     */
    public List<Category> removeAdultCategories(List<Category> list){
        List<Category> toRemove = new ArrayList<>();
        for(int i = 0; i<list.size(); i++){
            if(list.get(i).getId()==34 || list.get(i).getId()== 33){
                toRemove.add(list.get(i));
            }
        }
        list.removeAll(toRemove);
        return list;
    }

    /**
     * Removes, in place, each category whose id is 0, and returns the same list; it uses the same
     * collect-then-remove pattern as removeAdultCategories.
     */
    public List<Category> removeNACategory(List<Category> list){
        List<Category> toRemove = new ArrayList<>();
        for(int i = 0; i<list.size(); i++){
            if(list.get(i).getId()==0){
                toRemove.add(list.get(i));
            }
        }
        list.removeAll(toRemove);
        return list;
    }
}
