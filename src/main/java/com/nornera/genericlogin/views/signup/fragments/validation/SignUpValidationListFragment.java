/*
 * Lists the user's active services so one can be chosen for validation. The showUnregistered
 * argument picks the source: the application's unregistered subscriptions when requested and
 * present, otherwise the subscriptions saved in secure preferences. Each row is a map holding
 * image, title, description and the Subscription itself. A click dispatches on service type:
 * INVOICE opens wired validation directly, while TOKEN first asks for confirmation in a dialog.
 * The dialog helper is created in onActivityCreated and dismissed in onPause.
 */
package com.nornera.genericlogin.views.signup.fragments.validation;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.GenericAdapter;
import com.nornera.genericlogin.enums.PlanType;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.BaseListFragment;
import com.nornera.genericlogin.views.signup.fragments.validation.wired.WiredServiceValidationFragment;
import com.nornera.genericlogin.views.signup.fragments.validation.wireless.WirelessServiceValidationFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpValidationListFragment extends BaseListFragment {
    private boolean showUnregistered;

    /**
     * The flag travels in the arguments bundle, so it survives fragment re-creation; onCreate
     * reads it back under the same key.
     */
    public static SignUpValidationListFragment getInstance(boolean showUnregistered) {
        final Bundle arguments = new Bundle();
        arguments.putBoolean("showUnregistered", showUnregistered);

        final SignUpValidationListFragment signUpValidationListFragment = new SignUpValidationListFragment();
        signUpValidationListFragment.setArguments(arguments);

        return signUpValidationListFragment;
    }

    /**
     * Set in onActivityCreated; onPause and the disclaimer dialog rely on that having run first.
     */
    CustomDialogHelper alertDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUnregistered = getArguments().getBoolean("showUnregistered");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null unregistered list falls back to the saved subscriptions, even when
        // showUnregistered is true.
        if (showUnregistered && Application.getUnregisteredSubscriptions() != null) {
            GenericAdapter genericAdapter = new GenericAdapter(getContext(),
                    getUnregisteredSubscriptionList(), GenericAdapter.Type.WITH_IMAGE);
            setListAdapter(genericAdapter);

        } else {
            GenericAdapter genericAdapter = new GenericAdapter(getContext(),
                    getSubscriptionList(), GenericAdapter.Type.WITH_IMAGE);
            setListAdapter(genericAdapter);
        }

        alertDialog = CustomDialogHelper.getInstance(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(R.string.add_service);
        ((BaseActivity) getActivity()).setBackNavigationEnable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        alertDialog.dismissDialog();
    }

    /**
     * With no saved user data the list is empty. Only active services become rows.
     */
    private List<Map<String, Object>> getSubscriptionList() {
        List<Map<String, Object>> subscriptions = new ArrayList<>();

        if (UserData.loadFromSecurePreference() != null) {
            for (Subscription subscription : UserData.loadFromSecurePreference().getSubscriptions()) {
                if (subscription.isServiceActive()) {
                    Map<String, Object> item = new HashMap<>();
                    // INVOICE services get one icon and every other type gets the other.
                    item.put("image", subscription.getServiceType().equals("INVOICE") ? R.drawable.phone_black_50dp : R.drawable.android_phone_50dp);
                    item.put("title", Utils.formatFromHiddenPhoneNumber(subscription.getServiceNumber()));
                    item.put("subscription", subscription);

                    // PlanType.valueOf throws IllegalArgumentException when the category names no
                    // constant. The row is then still added, just without a description.
                    try {
                        item.put("description", PlanType.valueOf(subscription.getServiceCategory()).getPlanTypeDescription(getContext()));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    subscriptions.add(item);
                }
            }
        }

        return subscriptions;
    }

    /**
     * Uses the same row format as getSubscriptionList, but reads the application-wide unregistered
     * subscriptions. onActivityCreated calls this only after checking they are not null.
     */
    private List<Map<String, Object>> getUnregisteredSubscriptionList() {
        List<Map<String, Object>> subscriptions = new ArrayList<>();

        for (Subscription subscription : Application.getUnregisteredSubscriptions()) {
            if (subscription.isServiceActive()) {
                Map<String, Object> item = new HashMap<>();
                item.put("image", subscription.getServiceType().equals("INVOICE") ? R.drawable.phone_black_50dp : R.drawable.android_phone_50dp);
                item.put("title", Utils.formatFromHiddenPhoneNumber(subscription.getServiceNumber()));
                item.put("subscription", subscription);

                try {
                    item.put("description", PlanType.valueOf(subscription.getServiceCategory()).getPlanTypeDescription(getContext()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                subscriptions.add(item);
            }
        }

        return subscriptions;
    }

    /**
     * Validate dismisses the dialog before opening wireless validation for this subscription;
     * Cancel only dismisses it.
     */
    private void showWirelessServiceValidationDisclaimer(final Subscription subscription) {
        alertDialog.setTitle(R.string.information)
                .setMessage(R.string.wireless_service_registration_validation_message)
                .addPositiveListener(R.string.validate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                        replaceFragment(WirelessServiceValidationFragment
                                .getInstance(subscription, showUnregistered));
                    }
                })
                .addNegativeListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                    }
                })
                .show();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        @SuppressWarnings("unchecked")
        final Map<String, Object> map = (Map<String, Object>) l.getAdapter().getItem(position);
        final Subscription subscription = (Subscription) map.get("subscription");

        // Service types other than INVOICE and TOKEN match no case, so clicking them does nothing.
        switch (subscription.getServiceType()) {
            case "INVOICE":
                replaceFragment(WiredServiceValidationFragment.getInstance(subscription, showUnregistered));
                break;

            case "TOKEN":
                showWirelessServiceValidationDisclaimer(subscription);
                break;
        }
    }
}
