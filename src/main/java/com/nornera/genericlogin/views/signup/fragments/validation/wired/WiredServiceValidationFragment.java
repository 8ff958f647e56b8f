package com.nornera.genericlogin.views.signup.fragments.validation.wired;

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
 * Second signup step for a wired service. The user enters a bill amount, and a successful check
 * continues to the box tutorial or closes the activity.
 */
public class WiredServiceValidationFragment extends BaseMVPFragment {

    @BindView(R2.id.wired_service_registration_bill_amount)
    EditText amountDueEdit;
    private Subscription subscription;
    private boolean showWizard;

    /**
     * showWizard and the subscription go into the arguments bundle. onCreate reads the subscription
     * back into a field, which onResume, createPresenter and the success alert all read.
     */
    public static WiredServiceValidationFragment getInstance(Subscription subscription, boolean wizard) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showWizard", wizard);
        bundle.putSerializable("subscription", subscription);

        //getting instance of the fragment
        WiredServiceValidationFragment fragment = new WiredServiceValidationFragment();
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
        //enable menu options in this fragment
        setHasOptionsMenu(true);
        // getInstance sets the arguments. A fragment created any other way has none, and this line
        // throws.
        this.showWizard = getArguments().getBoolean("showWizard");
        setSubscription((Subscription) getArguments().getSerializable("subscription"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflating the layout for this fragment
        return inflater.inflate(R.layout.fragment_wired_validate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //binding views
        ButterKnife.bind(this, view);
        //binding custom keyboard action on the amount edit
        amountDueEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's Go action starts validation. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //validation action
                    validateWiredService();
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
        // A NullPointerException from animateWith is printed and swallowed, so it does not escape
        // onActivityCreated.
        try {
            animateWith(R.id.divider);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //setting the title of the fragment
        setTitle(Utils.formatFromHiddenPhoneNumber(this.subscription.getServiceNumber()));
    }

    /**
     * Performing action in menu item selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_send) {
            //if send is selected, call service validation
            validateWiredService();
        }
        // The send item is never reported as consumed here. The result always comes from super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter gets the same subscription object the fragment holds. onCreate sets it
        // before the presenter is created.
        return new WiredServiceValidationPresenter(getContext(), this.subscription);
    }

    @Override
    public void onSuccess(String result) {
        //calling super method
        super.onSuccess(result);
        // The success text itself becomes the dialog message. The wired presenter passes a
        // localized string here, not an action name.
        showSuccessAlert(result);
    }

    /**
     * Method that validates that fields requirements are accomplished and return a boolean response if are or not
     *
     * @return boolean
     */
    private boolean fieldsHasErrors() {
        // Starts as true and is cleared only when CheckFields.requires does not flag the amount
        // field. The message is therefore shown exactly when true is returned.
        boolean withErrors = true;
        String errorMsg = "";
        //checking amount
        if (CheckFields.requires(amountDueEdit)) {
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

    /**
     * Method that shows a success dialog for performed actions
     */
    private void showSuccessAlert(String message) {
        alertDialog.setTitle(R.string.information)
                .setMessage(message)
                .addPositiveListener(R.string.accept, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                        // In wizard mode the service number is saved as the external account id
                        // before the tutorial replaces this fragment. Otherwise the whole activity
                        // finishes.
                        if (showWizard) {
                            UserData.saveUserExternalAccountId(subscription.getServiceNumber());
                            replaceFragment(BoxTutorialFragment.getInstance(true));
                        } else {
                            getActivity().finish();
                        }
                    }
                }).show();
    }

    private void validateWiredService() {
        //calling the base presenter action if fields not has errors
        if (!fieldsHasErrors()) {
            // The keyboard toggle and the loading dialog happen only after the field check passes,
            // just before the request is sent.
            Utils.toggleSoftKey(getContext());
            //perform a loading action
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);
            // The field text is parsed as a double, e.g. "1250.50" becomes 1250.5. Text that is no
            // number, such as a lone ".", is refused as a wrong amount.
            Double amount;
            try {
                amount = Double.parseDouble(amountDueEdit.getText().toString());
            } catch (NumberFormatException e) {
                onFail(getString(R.string.invalid_bill_amount));
                return;
            }
            //calling presenter validation
            ((WiredServiceValidationPresenter) getPresenter()).performInvoiceValidation(amount);
        }
    }
}
