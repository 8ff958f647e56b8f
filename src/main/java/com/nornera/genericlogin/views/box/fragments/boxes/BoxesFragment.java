/*
 * Shows the user's boxes in a swipe-to-refresh list. BoxesPresenter loads them on every resume and
 * on each pull, and passes the result back through setData and showContent, or through showError.
 * Each load recounts the boxes that have an alias and decides whether the "next" menu action is
 * shown. Tapping a row swaps in an AliasListFragment for that box on the back stack. Choosing
 * "next" opens DefaultBoxActivity and closes this one.
 */
package com.nornera.genericlogin.views.box.fragments.boxes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.BoxAdapter;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.box.fragments.AliasListFragment;
import com.nornera.genericlogin.views.defaultBox.DefaultBoxActivity;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceFragment;

import java.util.ArrayList;
import java.util.List;

public class BoxesFragment extends MvpLceFragment<SwipeRefreshLayout, List<Box>, BoxesView, BoxesPresenter>
        implements BoxesView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.lv_box_list) ListView boxList;

    BoxAdapter mAdapter;
    List<Box> mData;
    boolean showDoneMenu;

    public static BoxesFragment getInstance() {
        return new BoxesFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would never be called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_box_list, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // contentView is the SwipeRefreshLayout that the LCE base class manages, so
        // super.onViewCreated has to run before it is styled and given this listener.
        contentView.setColorSchemeColors(getResources().getColor(R.color.red));
        contentView.setOnRefreshListener(this);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity)getActivity()).setBackNavigationEnable(true);

        // The list and adapter are built here, before onResume starts the first load, so setData
        // always finds an adapter to update.
        mData = new ArrayList<>();
        mAdapter = new BoxAdapter(getContext(), mData);

        boxList.setAdapter(mAdapter);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The first item from menu_next is the "next" action, and its visibility follows
        // showDoneMenu; invalidateOptionsMenu in showDoneButtonIfCan causes this method to run
        // again.
        menu.getItem(0).setVisible(showDoneMenu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_next) {
            startActivity(new Intent(getContext(), DefaultBoxActivity.class));
            // Finishing the host activity means Back from DefaultBoxActivity does not return to
            // this list.
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();

        ((BaseActivity)getActivity()).setBackNavigationEnable(true);
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.box_naming);

        // Loading on every resume, not once, fetches the list again each time the fragment comes
        // back to the foreground.
        loadData(false);
    }

    @Override public void showContent() {
        super.showContent();
        // Stops the pull-to-refresh spinner whether the load was a pull or a plain load.
        contentView.setRefreshing(false);

        showDoneButtonIfCan();
    }

    @Override public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        contentView.setRefreshing(false);
    }

    @Override
    public BoxesPresenter createPresenter() {
        return new BoxesPresenter(getContext());
    }

    @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Every error shows this same fixed message, whatever the throwable is.
        return "Sin elementos";
    }

    @Override public void setData(List<Box> mData) {
        // onBoxPressed and showDoneButtonIfCan index mData, so the field is replaced with the
        // loaded list before the adapter is updated.
        this.mData = mData;
        mAdapter.updateData(mData);

        showDoneButtonIfCan();
    }

    @Override public void loadData(boolean pullToRefresh) {
        // pullToRefresh is false from onResume and true from a swipe; the presenter hands it back
        // unchanged to showError.
        getPresenter().loadBoxes(pullToRefresh);
    }

    @Override public void onRefresh() {
        loadData(true);
    }

    @OnItemClick(R.id.lv_box_list)
    public void onBoxPressed(int position){
        Box selectBox = mData.get(position);

        // Positions are zero-based, so a box at position 2 with no alias gets the title "Caja 3".
        String aliasTitle = selectBox.getAlias() != null ? selectBox.getAlias() : "Caja " + (position + 1);

        // The four animations are enter, exit, pop-enter and pop-exit, and addToBackStack makes
        // Back restore this list with the reverse slide.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_transition_from_right, R.anim.activity_transition_to_left,
                        R.anim.activity_transition_from_left, R.anim.activity_transition_to_right)
                .replace(R.id.fl_main_container, AliasListFragment.getInstance(aliasTitle, selectBox))
                .addToBackStack(null)
                .commit();
    }

    // The "next" action is shown only once every box has been given a custom alias
    private void showDoneButtonIfCan(){
        int boxesWithAlias = 0;
        for(int i = 0; i < mData.size(); i++){
            String alias = mData.get(i).getAlias();
            if(alias != null && !alias.contains("Caja")){
                boxesWithAlias++;
            }
        }

        // With three boxes aliased "Kitchen", null and "Caja 2", the count is 1, not 3, so the
        // action stays hidden; an empty list gives 0 == 0 but fails the non-zero check.
        showDoneMenu = boxesWithAlias == mData.size() && boxesWithAlias != 0;
        getActivity().invalidateOptionsMenu();
    }
}
