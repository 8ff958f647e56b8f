/*
 * Shows the user's boxes in a pull-to-refresh list, loads them through the boxes presenter, and
 * lets the user pick one as default after a confirmation dialog. Both onResume and the swipe
 * gesture call loadData. The presenter answers through setData, showContent or showError, and
 * setData refreshes the adapter and the shared mData list. The done menu item appears only when
 * the list is not empty and no alias contains "Caja". Choosing that item, or confirming a box,
 * finishes the activity.
 */
package com.nornera.genericlogin.views.defaultBox.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.BoxAdapter;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.box.fragments.boxes.BoxesPresenter;
import com.nornera.genericlogin.views.box.fragments.boxes.BoxesView;
import com.flurry.android.FlurryAgent;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceFragment;

import java.util.ArrayList;
import java.util.List;

public class DefaultBoxFragment extends MvpLceFragment<SwipeRefreshLayout, List<Box>, BoxesView, BoxesPresenter>
        implements BoxesView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.lv_box_list)
    ListView boxList;

    /**
     * Created in onActivityCreated over the first, empty list, and later fed by setData.
     */
    BoxAdapter mAdapter;
    //El dialog de confirmacion cuando se elige la caja a utilizar como default
    private CustomDialogHelper confirmDialog;

    //Cuando todas las cajas tienen un alias real (es decir que el usuario ya puso todas las cajas)
    //podemos habilitar el menu de done
    boolean showDoneMenu;
    /**
     * Must hold the same list the adapter shows, because a clicked position is looked up here;
     * setData keeps the two in step.
     */
    List<Box> mData;

    public static DefaultBoxFragment getInstance() {
        return new DefaultBoxFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);

        confirmDialog = CustomDialogHelper.getInstance(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_box_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // contentView is the SwipeRefreshLayout supplied by the LCE base class, and this fragment
        // handles its refresh gesture itself.
        contentView.setColorSchemeColors(this.getResources().getColor(R.color.red));
        contentView.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((BaseActivity) getActivity()).setBackNavigationEnable(true);

        // Starts empty so the adapter and showDoneButtonIfCan have a list before the first load
        // finishes.
        mData = new ArrayList<>();
        mAdapter = new BoxAdapter(getContext(), mData);
        boxList.setAdapter(mAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_done, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Relies on the done item being the first item in the menu; its visibility follows the
        // flag last computed by showDoneButtonIfCan.
        MenuItem done = menu.getItem(0);
        done.setVisible(showDoneMenu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logs the finish event and closes the activity, then still returns the superclass result.
        if (item.getItemId() == R.id.action_done) {
            FlurryAgent.logEvent("Dafault_Box_Finish");
            getActivity().finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseActivity) getActivity()).setBackNavigationEnable(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.select_default_box);

        // Reloads on every resume without pull-to-refresh, so coming back to this screen fetches
        // the boxes again.
        loadData(false);
    }

    @Override
    public void showContent() {
        super.showContent();

        // Stops the pull-to-refresh spinner; showError does the same when a load fails.
        contentView.setRefreshing(false);

        showDoneButtonIfCan();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);

        contentView.setRefreshing(false);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Returns the same fixed message for every error and ignores the throwable.
        return "Sin elementos";
    }

    @Override
    public BoxesPresenter createPresenter() {
        return new BoxesPresenter(getContext());
    }

    @Override
    public void setData(List<Box> data) {
        mData = data;
        mAdapter.updateData(data);
        showDoneButtonIfCan();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadBoxes(pullToRefresh);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @OnItemClick(R.id.lv_box_list)
    public void onBoxPressed(int position) {
        // Declared final so the positive listener can still reach the chosen box when the dialog
        // is confirmed later.
        final Box box = mData.get(position);

        confirmDialog.setTitle(R.string.confirm_default_box)
                .setMessage(R.string.confirm_default_box_message)
                .addPositiveListener(R.string.accept, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        FlurryAgent.logEvent("Set_Default_Box");
                        confirmDialog.dismissDialog();
                        // Saving is handled inside saveAsDefault; the activity closes right after,
                        // so the list is not refreshed.
                        box.saveAsDefault();

                        getActivity().finish();
                    }
                })
                .addNegativeListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismissDialog();
                    }
                }).show();
    }

    /**
     * Habilita el menu de done si hay cajas y todas tienen un alias real (sin "Caja")
     */
    private void showDoneButtonIfCan() {
        // Example: aliases "Casa", "Oficina" and "Caja 3" count 2 of 3, so the item stays hidden;
        // an empty list counts 0 and also hides it.
        int boxesWithAlias = 0;

        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).getAlias().contains("Caja")) {
                boxesWithAlias++;
            }
        }

        showDoneMenu = boxesWithAlias == mData.size() && boxesWithAlias != 0;

        // Makes the system rebuild the menu, which calls onPrepareOptionsMenu to apply the new
        // flag.
        getActivity().invalidateOptionsMenu();
    }
}
