/*
 * Form for creating or editing one associated profile: an alias, two switches and a list of boxes
 * to choose from. Fragment arguments set the mode and, when editing, supply the profile that
 * prefills the form; each resume asks the presenter for the box list, which arrives in loadBoxes
 * and is marked with the saved selection. The done action validates the form and calls create or
 * update, while delete, shown only in UPDATE mode, asks for confirmation first. Presenter replies
 * return through success and showError, which hide the progress indicators and either navigate
 * away or show a dialog.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.AssociatedProfileBoxAdapter;
import com.nornera.genericlogin.enums.ActivityType;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.helpers.CustomLoadingDialogHelper;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.views.associatedProfiles.AssociatedProfilePresenter;
import com.nornera.genericlogin.views.associatedProfiles.AssociatedProfileView;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateAssociatedProfileFragment extends MvpFragment<AssociatedProfileView, AssociatedProfilePresenter>
        implements AssociatedProfileView {

    @BindView(R.id.progress_dialog)
    ProgressBar progressBar;
    @BindView(R.id.account_profile_alias)
    EditText alias;
    @BindView(R.id.account_profile_adult_content)
    Switch adultContent;
    @BindView(R.id.account_profile_can_record)
    Switch canRecord;
    @BindView(R.id.account_profile_pin)
    TextView profilePin;
    @BindView(R.id.account_profile_pin_label)
    TextView labelProfilePin;
    @BindView(R.id.rv_profile_list)
    RecyclerView profilesRecyclerView;

    /**
     * mAdapter and mData are replaced each time boxes load.
     */
    private AssociatedProfileBoxAdapter mAdapter;
    private List<Box> mData;
    /**
     * Box strings chosen for the profile, seeded from the edited profile and re-read from the
     * adapter on save.
     */
    private List<String> selectedBoxes;

    private CustomLoadingDialogHelper customLoadingDialogHelper;
    private CustomDialogHelper dialogHelper;

    private AssociatedProfile associatedProfile;
    /**
     * Defaults to REGISTER and is then overwritten from the type argument in onViewCreated.
     */
    private ActivityType activityType = ActivityType.REGISTER;

    /**
     * Id of the edited profile; stays null in create mode and is sent with update and delete
     * requests.
     */
    private String profileId;

    /**
     * Factory without a profile, so the form opens empty and the PIN row is hidden.
     */
    public static CreateAssociatedProfileFragment getInstance(ActivityType activityType) {
        CreateAssociatedProfileFragment fragment = new CreateAssociatedProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", activityType);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Factory for editing: the parcelable profile prefills the form and supplies the id used for
     * update and delete.
     */
    public static CreateAssociatedProfileFragment getInstance(ActivityType activityType, AssociatedProfile associatedProfile) {
        CreateAssociatedProfileFragment fragment = new CreateAssociatedProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("profile", associatedProfile);
        arguments.putSerializable("type", activityType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public AssociatedProfilePresenter createPresenter() {
        return new AssociatedProfilePresenter(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_account_profile, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        customLoadingDialogHelper = CustomLoadingDialogHelper.getInstance(getContext());
        dialogHelper = CustomDialogHelper.getInstance(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The annotated view fields are null until this bind, so every view access below depends
        // on it.
        ButterKnife.bind(CreateAssociatedProfileFragment.this, view);

        if (getArguments() != null) {
            activityType = (ActivityType) getArguments().getSerializable("type");

            // A profile argument means editing: the PIN field shows the profile id and the stored
            // box selection is reused.
            if (getArguments().getParcelable("profile") != null) {
                associatedProfile = getArguments().getParcelable("profile");
                alias.setText(associatedProfile.getAlias());
                canRecord.setChecked(associatedProfile.getCanRecord());
                adultContent.setChecked(associatedProfile.getAdult());
                profilePin.setText(associatedProfile.getId());
                profileId = associatedProfile.getId();
                this.selectedBoxes = associatedProfile.getBoxes();
                profilePin.setVisibility(View.VISIBLE);
                labelProfilePin.setVisibility(View.VISIBLE);
            } else {
                this.selectedBoxes = new ArrayList<String>();
                profilePin.setVisibility(View.GONE);
                labelProfilePin.setVisibility(View.GONE);
            }
        }

        // An empty adapter is set first so the list has an adapter before boxes arrive.
        mData = new ArrayList<Box>();
        mAdapter = new AssociatedProfileBoxAdapter(getActivity(), mData);
        profilesRecyclerView.setAdapter(mAdapter);
        profilesRecyclerView.setLayoutManager(new LinearLayoutManager(profilesRecyclerView.getContext()));

        // This loading dialog is dismissed in loadBoxes or showError.
        customLoadingDialogHelper.showDialogWith(R.string.claro_tv, R.string.cargando);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_successful, menu);

        // Only UPDATE mode makes the delete item visible here.
        if (activityType == ActivityType.UPDATE) {
            MenuItem deleteMenuItem = menu.findItem(R.id.action_delete);
            deleteMenuItem.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the boxes again.
        loadData(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // Selection is read from the adapter before validation so it reflects the current
            // checks.
            selectedBoxes = mAdapter.getSelectedBoxes();
            // Checks run in order, empty alias first, then no box selected; a request is sent only
            // when both pass. An alias of a single space is not equal to "" and passes. Example:
            // alias "Kids" with one box checked in REGISTER mode builds a profile and calls
            // create.
            if (alias.getText().toString().equals("")) {
                dialogHelper.setTitle(R.string.claro_tv)
                        .setMessage("El campo Alias es requerido")
                        .addPositiveListener(R.string.accept, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissDialog();
                            }
                        })
                        .show();

            } else if (selectedBoxes.size() <= 0) {
                dialogHelper.setTitle(R.string.claro_tv)
                        .setMessage("Debes seleccionar al menos una cajita")
                        .addPositiveListener(R.string.accept, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissDialog();
                            }
                        })
                        .show();

            } else {
                // A new profile object is built from the form each time, so the id has to be
                // copied in for an update.
                associatedProfile = new AssociatedProfile(
                        alias.getText().toString(),
                        canRecord.isChecked(),
                        adultContent.isChecked(),
                        selectedBoxes
                );

                if (activityType == ActivityType.UPDATE) {
                    associatedProfile.setId(profileId);
                    getPresenter().updateAssociatedProfile(associatedProfile);
                } else {
                    getPresenter().createAssociatedProfile(associatedProfile);
                }

                // Hidden again in success(String) or showError. The delete path does not show it.
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (item.getItemId() == R.id.action_delete) {
            dialogHelper.setTitle(R.string.claro_tv)
                    .setMessage("¿Esta seguro que quiere eliminar este perfil?")
                    .addPositiveListener(R.string.si, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogHelper.dismissDialog();
                            // profileId comes from the edit arguments; the delete item is only
                            // made visible in UPDATE mode.
                            getPresenter().deleteAssociatedProfile(profileId);
                        }
                    })
                    .addNegativeListener(R.string.no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogHelper.dismissDialog();
                        }
                    })
                    .show();
        }
        // Returns the superclass result even when this method handled the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This screen shows boxes, not a profile list, so the list data hook has nothing to do.
     */
    @Override
    public void setData(List<AssociatedProfile> data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; the box request is the only load this form needs.
        getPresenter().loadBoxes();
    }

    @Override
    public void success() {
        // Reached after a delete succeeds; popping the back stack returns to the previous screen.
        getFragmentManager().popBackStack();
    }

    @Override
    public void success(String id) {
        progressBar.setVisibility(View.GONE);
        // REGISTER moves on to ProfileCreatedFragment with the new id; UPDATE just pops back. The
        // four animations are enter, exit, pop-enter and pop-exit, and no back-stack entry is
        // recorded for this replacement.
        if (activityType == ActivityType.REGISTER) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.activity_transition_from_right,
                            R.anim.activity_transition_to_left,
                            R.anim.activity_transition_from_left,
                            R.anim.activity_transition_to_right)
                    .replace(R.id.fl_main_container, ProfileCreatedFragment.getInstance(id))
                    .commit();
        } else if (activityType == ActivityType.UPDATE) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void loadBoxes(List<Box> boxes) {
        // A fresh adapter replaces the old one and then gets selectedBoxes, so boxes saved on an
        // edited profile appear checked.
        mData = boxes;
        mAdapter = new AssociatedProfileBoxAdapter(getActivity(), mData);
        profilesRecyclerView.setAdapter(mAdapter);
        profilesRecyclerView.setLayoutManager(new LinearLayoutManager(profilesRecyclerView.getContext()));

        mAdapter.setSelectedBoxes(selectedBoxes);

        customLoadingDialogHelper.dismissDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Clears both the loading dialog and the save progress bar, since either may be showing,
        // depending on which request failed.
        Log.d("SHOW_ERROR", e.toString());
        customLoadingDialogHelper.dismissDialog();
        progressBar.setVisibility(View.GONE);
        // The message comes from e.getMessage(), so presenter errors show their fixed text and a
        // box-load transport failure shows the throwable's own message.
        dialogHelper.setTitle(R.string.error_title)
                .setMessage(e.getMessage())
                .addPositiveListener(R.string.accept, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissDialog();
                    }
                })
                .show();
    }

    /**
     * Loading is shown by the dialog in onViewCreated and by the progress bar on save, not through
     * this hook.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {

    }
}
