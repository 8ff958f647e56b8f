/*
 * Lists the phone numbers stored in the user data and lets the user pick one or look for
 * unregistered services. Picking a row saves that raw number as the external account id and
 * replaces this screen with a tutorial fragment. The add action asks the server for unregistered
 * subscriptions. If one has the CLARO_TV category, its number is saved, the list is stored on
 * Application, and a sign-up validation list replaces this screen; otherwise a dialog informs the
 * user. The addServices argument only decides whether the first menu item is visible.
 */
package com.nornera.genericlogin.views.phone.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.GenericAdapter;
import com.nornera.genericlogin.enums.PlanType;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseActivity;
import com.nornera.genericlogin.views.BaseListFragment;
import com.nornera.genericlogin.views.box.fragments.BoxTutorialFragment;
import com.nornera.genericlogin.views.signup.fragments.validation.SignUpValidationListFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneFragment extends BaseListFragment {

    private static final String TAG = "PhoneFragment";
    /**
     * Bundle key shared by getInstance and onCreate; both must use the same string.
     */
    private static final String ADD_SERVICES = "addServices";
    /**
     * Read from the arguments in onCreate and false when there are none; it decides the visibility
     * of the first menu item.
     */
    private boolean addServices;
    /**
     * Created in onCreate from the hosting activity, so it exists before any menu action or
     * network reply uses it.
     */
    private CustomDialogHelper confirmDialog;

    /**
     * Passes the flag through the arguments bundle, so the fragment gets it back when the system
     * recreates it from its arguments.
     */
    public static PhoneFragment getInstance(boolean addServices)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ADD_SERVICES, addServices);
        PhoneFragment fragment = new PhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
        confirmDialog = new CustomDialogHelper(getActivity());

        if (getArguments() != null)
            addServices = getArguments().getBoolean(ADD_SERVICES);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The rows follow the order of the stored phone list; an empty list gives an empty screen.
        setListAdapter(new GenericAdapter(getContext(), getSuscriptions(), GenericAdapter.Type.WITH_IMAGE));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.my_services);
    }

    /**
     * Loads the user data again on each call and builds one map per phone number with the keys
     * image, title, description and phone. The title holds the formatted number while phone keeps
     * the raw value used for saving.
     */
    private List<Map<String, Object>> getSuscriptions()
    {
        List<Map<String, Object>> data = new ArrayList<>();

        UserData user = UserData.loadFromSecurePreference();

        for (String phone : user.getClarotvPhoneList()) {
            Map<String, Object> map = new HashMap<>();
            map.put("image", R.drawable.phone_black_50dp);
            map.put("title", Utils.formatFromHiddenPhoneNumber(phone));
            map.put("description", PlanType.CLARO_TV.getPlanTypeDescription(getContext()));
            map.put("phone", phone);

            data.add(map);
        }
        return data;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rebuilds the rows from storage instead of asking the adapter. The position therefore
        // matches only while the stored phone list is unchanged since the adapter was set.
        Map<String, Object> row = getSuscriptions().get(position);
        String phone = (String) row.get("phone");
        // Saves the raw number, not the formatted title shown in the row.
        UserData.saveUserExternalAccountId(phone);

        replaceFragment(BoxTutorialFragment.getInstance(true));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Index 0 is the first item inflated from menu_add. It is shown only when the fragment was
        // created with addServices true.
        menu.getItem(0).setVisible(addServices);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add){
            // Requests "unregistered" subscriptions. A non-successful response or an empty array
            // changes nothing on screen, and a failure is only logged. A reply that arrives after
            // the user has left this screen is dropped.
            UserDataHandler.getInstance().withJsonCallback(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful() && getActivity() != null) {
                        JsonArray subs = response.body().getAsJsonArray("subscriptions");
                        if (subs.size() > 0) {
                            // TypeToken keeps the List<Subscription> element type, which Gson
                            // could not otherwise know at runtime.
                            List<Subscription> subscriptions = new Gson()
                                    .fromJson(subs, new TypeToken<List<Subscription>>(){}.getType());

                            // Only the first CLARO_TV match counts, and hasClaroTvService has
                            // already saved its service number before returning true.
                            if (hasClaroTvService(subscriptions)) {
                                Application.setUnregisteredSubscriptions(subscriptions);
                                // commitAllowingStateLoss lets the swap go ahead even if the
                                // activity has saved its state before the reply arrives. The
                                // change is then not part of that saved state.
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.fl_main_container,
                                                SignUpValidationListFragment.getInstance(true))
                                        .commitAllowingStateLoss();
                            } else {
                                // The dialog only informs; its single button just closes it, and
                                // the screen stays as it was.
                                confirmDialog.setTitle(R.string.unregistered_title)
                                        .setMessage(R.string.unregistered_services_message)
                                        .addPositiveListener(R.string.accept, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                confirmDialog.dismissDialog();
                                            }
                                        }).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    Log.e(TAG, "onFailure: "+ t.toString());
                }
            }).requestUsersSubscriptions("unregistered");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Envalua si la lista de suscripciones (servicios) contiene CLARO_TV
     * @param subscriptions La lista de servicios no registrados
     * @return true si contiene el servicio <CLARO_TV> en algun momento del ciclo
     * @throws NullPointerException
     */
    private boolean hasClaroTvService(List<Subscription> subscriptions) throws NullPointerException
    {
        // Walks the subscriptions in order and stops at the first one with the CLARO_TV category,
        // storing its service number as a side effect. For example, [A with INTERNET, B with
        // CLARO_TV] saves B's number and returns true, while an empty list returns false.
        for (Subscription sub : subscriptions) {
            for (String type : sub.getServiceCategories()) {
                if (type.equals("CLARO_TV")) {
                    UserData.saveUserExternalAccountId(sub.getServiceNumber());
                    return true;
                }
            }
        }

        return false;
    }
}
