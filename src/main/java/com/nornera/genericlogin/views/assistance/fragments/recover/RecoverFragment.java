/*
 * Lets the user recover a username or password by choosing an identifier kind from a spinner and
 * typing it. The RecoverOption in the arguments chooses the spinner list and the title. The
 * spinner position sets mSelection and which of the three fields is visible. Validation and the
 * request both switch on mSelection. Submission comes from the Go key in any field or from the
 * Next menu item. On success, the fragment is replaced by a success screen that embeds the message
 * from the presenter.
 */
package com.nornera.genericlogin.views.assistance.fragments.recover;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceSuccessfulFragment;

public class RecoverFragment extends BaseMVPFragment implements TextView.OnEditorActionListener{

    private static final String TAG = "RecoverFragment";

    /**
     * Matches spinner positions 0, 1 and 2; it stays null until the spinner first reports a
     * selection.
     */
    private enum Selection { IDENTIFICATION, PASSPORT, USERNAME }
    public enum RecoverOption { USER, PASSWORD }

    private Selection mSelection;
    private RecoverOption mOption;

    @BindView(R.id.id_number) EditText idNumberEdit;
    @BindView(R.id.id_passport) EditText passportEdit;
    @BindView(R.id.username) EditText usernameEdit;
    @BindView(R.id.recover_user_options) Spinner recoverUserOptionsSpinner;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the option then
     * comes back through the saved arguments.
     */
    public RecoverFragment() {
    }

    public static RecoverFragment getInstance(RecoverOption option) {
        final RecoverFragment recoverFragment = new RecoverFragment();
        // The option chooses the spinner entries and the title. It goes into the arguments, which
        // onCreate reads before onActivityCreated and onResume switch on it.
        Bundle args = new Bundle();
        args.putSerializable("option", option);
        recoverFragment.setArguments(args);
        return recoverFragment;
    }

    private void setOption(RecoverOption option) {
        this.mOption = option;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Reading the option from the arguments works after recreation too. This needs the
        // instance to come from getInstance, otherwise getArguments() is null.
        setOption((RecoverOption) getArguments().getSerializable("option"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recover, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // All three fields share this fragment as their listener, so Go in whichever field is
        // visible submits.
        idNumberEdit.setOnEditorActionListener(this);
        passportEdit.setOnEditorActionListener(this);
        usernameEdit.setOnEditorActionListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init relies on the views bound in onViewCreated and on mOption set in onCreate, both of
        // which run before this callback.
        init();
        try{
            animateWith(R.id.recover_user_container, R.id.divider);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void init(){

        // Both enum cases assign a real array id, so the 0 start value is always replaced.
        int entries = 0;
        switch (mOption){
            case USER:
                entries = R.array.recover_user_options_list;
                break;
            case PASSWORD:
                entries = R.array.recover_password_options_list;
                break;
        }

        // The order of the chosen string array fixes what each position means: position 0 is the
        // id number, 1 the passport and 2 the username.
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1,
                getResources().getStringArray(entries)
        );

        recoverUserOptionsSpinner.setAdapter(spinnerAdapter);

        // Shows only the input field matching the chosen recovery method
        recoverUserOptionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // For example, choosing position 1 shows the passport field, hides the other two
                // and sets PASSPORT. Positions above 2 change nothing.
                switch (position){
                    case 0:
                        idNumberEdit.setVisibility(View.VISIBLE);
                        passportEdit.setVisibility(View.GONE);
                        usernameEdit.setVisibility(View.GONE);
                        mSelection = Selection.IDENTIFICATION;
                        break;
                    case 1:
                        passportEdit.setVisibility(View.VISIBLE);
                        idNumberEdit.setVisibility(View.GONE);
                        usernameEdit.setVisibility(View.GONE);
                        mSelection = Selection.PASSPORT;
                        break;
                    case 2:
                        usernameEdit.setVisibility(View.VISIBLE);
                        passportEdit.setVisibility(View.GONE);
                        idNumberEdit.setVisibility(View.GONE);
                        mSelection = Selection.USERNAME;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    private boolean fieldsHasErrors(){

        boolean hasError = false;

        // Only the field for the current selection is checked, so text left in hidden fields is
        // ignored.
        switch (mSelection){
            case IDENTIFICATION:
                if (CheckFields.requires(idNumberEdit)) hasError = true;
                break;
            case PASSPORT:
                if (CheckFields.requires(passportEdit)) hasError = true;
                break;
            case USERNAME:
                if (CheckFields.requires(usernameEdit)) hasError = true;
                break;
        }

        if(hasError) showErrorMessage(getString(R.string.empty_fields));

        return hasError;

    }

    @Override
    public void onResume() {
        super.onResume();

        // The title follows the option on every resume, so it is restored after returning from the
        // back stack.
        switch (mOption){
            case USER:
                setTitle(R.string.recover_user);
                break;
            case PASSWORD:
                setTitle(R.string.recover_password);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Next submits the form, but the superclass result is returned either way.
        if (item.getItemId() == R.id.action_next)
            requestUserRecover();

        return super.onOptionsItemSelected(item);

    }

    @Override
    public RecoverPresenter createPresenter() {
        return new RecoverPresenter(getContext());
    }

    @Override
    public void onSuccess(String message) {
        super.onSuccess(message);

        // The message from the presenter is formatted into recover_user_successful_message.
        replaceFragment(AssistanceSuccessfulFragment.getInstance(getString(R.string.recover_user_successful_message, message)));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        boolean handled = false;

        // Only the Go action submits; returning false for any other action leaves it to the
        // default handling.
        if(actionId == EditorInfo.IME_ACTION_GO){
            requestUserRecover();
            handled = true;
        }

        return handled;

    }

    private void requestUserRecover(){
        if(!fieldsHasErrors()){
            Utils.toggleSoftKey(getContext());
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);

            final RecoverPresenter presenter = (RecoverPresenter) getPresenter();

            // Id number and passport both use the one-argument request, while a username is sent
            // with the type "LOGIN".
            switch (mSelection){
                case IDENTIFICATION:
                    presenter.requestUserRecovery(idNumberEdit.getText().toString());
                    break;
                case PASSPORT:
                    presenter.requestUserRecovery(passportEdit.getText().toString());
                    break;
                case USERNAME:
                    presenter.requestUserRecovery(usernameEdit.getText().toString(),"LOGIN");
                    break;
            }
        }
    }

}
