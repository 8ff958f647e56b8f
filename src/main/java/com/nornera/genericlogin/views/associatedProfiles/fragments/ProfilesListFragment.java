/*
 * Shows the user's associated profiles in a pull-to-refresh list and opens a form to add a new
 * one. A load starts on every resume and on each swipe, and the results come back through setData,
 * which swaps in a new adapter over the returned list. Errors go through the Mosby
 * load-content-error flow, where getErrorMessage supplies the text. The RecyclerView is bound in
 * onViewCreated and gets a first empty adapter in onActivityCreated, so both must run before
 * setData.
 */
package com.nornera.genericlogin.views.associatedProfiles.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.AssociatedProfilesAdapter;
import com.nornera.genericlogin.enums.ActivityType;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.views.associatedProfiles.AssociatedProfilePresenter;
import com.nornera.genericlogin.views.associatedProfiles.AssociatedProfileView;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfilesListFragment extends MvpLceFragment<SwipeRefreshLayout, List<AssociatedProfile>, AssociatedProfileView, AssociatedProfilePresenter>
        implements AssociatedProfileView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_profile_list) RecyclerView profilesRecyclerView;
    @BindView(R.id.contentView) SwipeRefreshLayout swipeRefreshLayout;


    private List<AssociatedProfile> mData;
    private AssociatedProfilesAdapter mAdapter;

    public static ProfilesListFragment getInstance() {
        return new ProfilesListFragment();
    }

    @Override
    public AssociatedProfilePresenter createPresenter() {
        return new AssociatedProfilePresenter(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the add action does not appear in
        // the toolbar.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater
                .inflate(R.layout.fragment_associated_profile_list, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // contentView is the Mosby content view, the same SwipeRefreshLayout that
        // swipeRefreshLayout binds through R.id.contentView; this sets the spinner color and sends
        // swipes to onRefresh.
        contentView.setColorSchemeColors(getResources().getColor(R.color.red));
        contentView.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list so the RecyclerView already has an adapter and layout manager
        // before the first load from onResume returns.
        mData = new ArrayList<>();
        mAdapter = new AssociatedProfilesAdapter(getActivity(),mData);
        profilesRecyclerView.setAdapter(mAdapter);
        profilesRecyclerView.setLayoutManager(new LinearLayoutManager(profilesRecyclerView.getContext()));

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, including after Back from the create form, so a newly added
        // profile appears; true is passed on to the presenter as pullToRefresh.
        loadData(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Add pushes the create form in register mode onto the back stack, so Back returns here
        // and onResume reloads the list. Every item, handled or not, still goes through super.
        if (item.getItemId() == R.id.action_add) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_transition_from_right, R.anim.activity_transition_to_left, R.anim.activity_transition_from_left, R.anim.activity_transition_to_right)
                    .replace(R.id.fl_main_container, CreateAssociatedProfileFragment.getInstance(ActivityType.REGISTER))
                    .addToBackStack(null)
                    .commit();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setData(List<AssociatedProfile> data) {
        // Each call builds a fresh adapter and layout manager over the new list rather than
        // updating the old adapter; data must be non-null because toString is called on it.
        mData = data;
        mAdapter = new AssociatedProfilesAdapter(getActivity(),mData);
        profilesRecyclerView.setAdapter(mAdapter);
        profilesRecyclerView.setLayoutManager(new LinearLayoutManager(profilesRecyclerView.getContext()));
        Log.d("SETDATA", data.toString());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().getAssociatedProfiles(pullToRefresh);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden right after the request starts, not when the data arrives.
        loadData(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Any error, on a first load or on a refresh, shows this same fixed text; the throwable
        // and pullToRefresh are ignored.
        return "Sin elementos";
    }

    @Override
    public void loadBoxes(List<Box> boxes) {

    }

    @Override
    public void success() {

    }

    @Override
    public void success(String id) {

    }
}
