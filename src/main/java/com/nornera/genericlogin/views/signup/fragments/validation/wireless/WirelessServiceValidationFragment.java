package com.nornera.genericlogin.views.signup.fragments.validation.wireless;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.R2;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.BasePresenter;
import com.nornera.genericlogin.views.box.fragments.BoxTutorialFragment;

/**
 * Second signup step for a wireless service. An SMS code is requested on every resume, and
 * entering that code registers the user.
 */
public class WirelessServiceValidationFragment extends BaseMVPFragment {

    @BindView(R2.id.wireless_service_registration_sms_code)
    EditText codeEdit;
    private Subscription subscription;
    private boolean showWizard;

    /**
     * The wizard flag and the subscription go into the arguments bundle. onCreate reads the
     * subscription back into a field, which onResume and createPresenter read.
     */
    public static WirelessServiceValidationFragment getInstance(Subscription subscription, boolean showWizardFlag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showWizard", showWizardFlag);
        bundle.putSerializable("subscription", subscription);

        //getting instance of the fragment
        WirelessServiceValidationFragment fragment = new WirelessServiceValidationFragment();
        fragment.setArguments(bundle);

        //return fragment
        return fragment;
    }

    private void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //enable menu options in  this fragment
        setHasOptionsMenu(true);
        //wizard flag from arguments
        this.showWizard = getArguments().getBoolean("showWizard");
        setSubscription((Subscription) getArguments().getSerializable("subscription"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflating the layout for this fragment
        return inflater.inflate(R.layout.fragment_wireless_validate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //binding views
        ButterKnife.bind(this, view);
        //binding custom keyboard action on the code edit
        codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's Go action starts registration. Other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //register action
                    registerUser();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Populating menu items for this fragment
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        //inflating the menu for this fragment
        inflater.inflate(R.menu.menu_send, menu);
    }

    /**
     * Here is where the view animations are started
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // A NullPointerException from animateWith is printed and swallowed, so it does not
            // escape onActivityCreated.
            animateWith(R.id.wireless_service_registration_sms_code_divider);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Performing action in menu item selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_send) {
            registerUser();
        }
        // The send item is never reported as consumed here. The result always comes from super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        //setting title
        setTitle(Utils.formatFromHiddenPhoneNumber(this.subscription.getServiceNumber()));
        //calling presenter to perform new token action
        requestSMSCode();
    }

    @Override
    public BasePresenter createPresenter() {
        return new WirelessServiceValidationPresenter(getContext(), this.subscription);
    }

    @Override
    public void onSuccess(String result) {
        //calling super method
        super.onSuccess(result);
        // A result that is not an Action name makes valueOf throw IllegalArgumentException, which
        // is caught and printed. REQUEST_TOKEN matches no case and does nothing here. Only
        // REGISTER moves on.
        if (result != null) {
            try {
                WirelessServiceValidationPresenter.Action action = WirelessServiceValidationPresenter.Action.valueOf(result);
                switch (action) {
                    case REGISTER:
                        // In wizard mode the service number is saved as the external account id
                        // before the tutorial replaces this fragment. Otherwise the activity
                        // finishes.
                        if (showWizard) {
                            UserData.saveUserExternalAccountId(subscription.getServiceNumber());
                            replaceFragment(BoxTutorialFragment.getInstance(true));
                        } else {
                            getActivity().finish();
                        }
                        break;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private void requestSMSCode() {
        //showing loading dialog
        loadingDialog.showDialogWith(R.string.please_wait, R.string.sending_sms_code);
        //calling the base presenter action
        ((WirelessServiceValidationPresenter) getPresenter()).performTokenRequest();
    }

    private void registerUser() {
        //calling the base presenter action if fields not has errors
        if (!fieldsHasErrors()) {
            Utils.toggleSoftKey(getContext());
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);
            // The code is sent as typed, not parsed, so "0123" keeps its leading zero.
            String tokenCode = codeEdit.getText().toString();
            ((WirelessServiceValidationPresenter) getPresenter()).performTokenValidation(tokenCode);
        }
    }

    /**
     * Method that validates that fields requirements are accomplished and return a boolean response if are or not
     *
     * @return boolean
     */
    private boolean fieldsHasErrors() {
        // Starts as true and is cleared only when CheckFields.requires does not flag the code
        // field. The message is shown exactly when true is returned.
        boolean withErrors = true;
        String errorMsg = "";
        //checking code
        if (CheckFields.requires(codeEdit)) {
            errorMsg = getString(R.string.empty_fields);
        } else {
            withErrors = false;
        }
        //showing alert in case of errors
        if (withErrors) {
            showErrorMessage(errorMsg);
        }
        return withErrors;
    }
}
