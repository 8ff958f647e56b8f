/*
 * Verifies a new account's username and identification with the server, then saves the entered
 * details locally if the customer has at least one subscription. performVerify sets a callback on
 * the shared SignUpHandler and starts the request. Every response and failure path ends in
 * onComplete, passing null on success or a message for the user otherwise. On success the
 * inherited resultSuccess flag is set first. Password and e-mail are not sent; they are only
 * stored with the saved user data.
 */
package com.nornera.genericlogin.views.signup.fragments.register;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.SignUpHandler;
import com.nornera.genericlogin.models.Customer;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.ErrorUtils;
import com.nornera.genericlogin.views.BasePresenter;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPresenter extends BasePresenter {
    private static final String TAG = "SignUpPresenter";

    public SignUpPresenter(Context context) {
        super(context);
    }

    public void performVerify(final String username, final String password,
                                final String identification, final String email) {
        // Logs an analytics event named SignUp; each callback path calls endTimedEvent with the
        // same name.
        FlurryAgent.logEvent("SignUp");
        // The callback is set in the same chain before performUserVerification starts the request,
        // so no response can arrive without it.
        SignUpHandler.getInstance()
                .setCallback(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call,
                                           @NonNull Response<JsonObject> response) {

                        if (response.isSuccessful()) {
                            FlurryAgent.endTimedEvent("SignUp");

                            JsonObject jsonObject = response.body();
                            // A successful response with no body or no subscriptions key is
                            // reported as a processing error.
                            if (jsonObject != null && jsonObject.has("subscriptions")) {

                                JsonArray subscriptionsArray = jsonObject.getAsJsonArray("subscriptions");

                                // An empty array gets the no-services message and nothing is
                                // saved.
                                if (subscriptionsArray.size() > 0) {
                                    // The flag is set before onComplete runs, so it is already
                                    // true when onComplete is called.
                                    resultSuccess = true;
                                    saveCurrentUserData(username, password, identification, email, subscriptionsArray);
                                    onComplete(null);
                                } else
                                    onComplete(context.getString(R.string.no_services_found_for_document_id));
                            } else
                                onComplete(context.getString(R.string.error_processing_request));

                        } else {
                            FlurryAgent.endTimedEvent("SignUp");

                            // The error body names the property that clashed. String.valueOf turns
                            // a null property into "null", so the switch cannot throw, and any
                            // value other than login or documentIdentifier keeps the generic
                            // message.
                            String property = ErrorUtils.parseError(response).getProperty();

                            String message = context.getString(R.string.error_processing_request);
                            switch (String.valueOf(property)) {
                                case "login":
                                    message = context.getString(R.string.login_already_in_use);
                                    break;

                                case "documentIdentifier":
                                    message = context.getString(R.string.document_identifier_already_in_use);
                                    break;
                            }

                            onComplete(message);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        FlurryAgent.endTimedEvent("SignUp");

                        Log.e(TAG, "onFailure: " + t.toString());
                        // Network or parsing failures always get the generic processing-error
                        // message.
                        onComplete(context.getString(R.string.error_processing_request));
                    }
                })
                .performUserVerification(username, identification);
    }

    /**
     * Builds the customer from the entered login, password, identification and e-mail, with the
     * name set to an empty string. It attaches the parsed subscriptions and persists everything
     * through UserData.saveInSecurePreference.
     */
    private void saveCurrentUserData(String username, String password, String identification, String email, JsonArray subscriptions) {
        Customer.UserProfile userProfile = new Customer.UserProfile();
        userProfile.setDocumentIdentifier(identification);
        userProfile.setEmail(email);
        userProfile.setName("");

        Customer customer = new Customer();
        customer.setLogin(username);
        customer.setPassword(password);
        customer.setUserProfile(userProfile);

        UserData userData = new UserData();
        userData.setCustomer(customer);
        userData.setSubscriptions(getSubscriptionFromJsonArray(subscriptions));
        userData.saveInSecurePreference();
    }

    /**
     * The TypeToken keeps the List<Subscription> element type, which erasure would lose. Without
     * it, Gson could not tell which class to build for each array element.
     */
    private List<Subscription> getSubscriptionFromJsonArray(JsonArray subscriptionsJsonArray) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Subscription>>(){}.getType();
        return gson.fromJson(subscriptionsJsonArray, listType);
    }
}
