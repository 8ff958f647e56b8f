/*
 * Verifies a user's identity and registers subscriptions through the main client's verify
 * endpoint. Unlike the other handlers, getInstance returns a fresh object on each call, so
 * callbacks set on one instance never reach another request. Verification replies to the JSON
 * callback. Both registration paths read the signed-in user from secure preferences, send nothing
 * when it is absent, and reply to the void callback.
 */
package com.nornera.genericlogin.handlers;

import android.util.Log;

import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.VerifyEndpointInterface;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

public class SignUpHandler{

    private static final String TAG = "SignUpHandler";

    private VerifyEndpointInterface verifyApiService;

    //Response
    private Callback<JsonObject> callback;
    private Callback<Void> voidCallback;


    /**
     * There is no shared instance, so chain the setters on the returned object before calling a
     * perform method; a new instance starts with both callbacks null.
     */
    public static SignUpHandler getInstance(){
        return new SignUpHandler();
    }

    public SignUpHandler(){
        verifyApiService = ApiClient.getClient().create(VerifyEndpointInterface.class);
    }

    public SignUpHandler setCallback(Callback<JsonObject> callback){
        this.callback = callback;
        return  this;
    }
    public SignUpHandler setVoidCallback(Callback<Void> callback){
        this.voidCallback = callback;
        return  this;
    }

    public void performUserVerification(String login, String document){
        Map<String, String> body = new HashMap<>();
        body.put("login", login);
        body.put("documentIdentifier", document);

        verifyApiService.verifyIdentity(body).enqueue(callback);
    }

    /**
     * Sends a flat body of documentIdentifier, msisdn and category to the same register endpoint
     * that performUserRegistration uses with a nested body.
     */
    public void performTokenRequestForTokenTypeSubscription(Subscription subscription){
        UserData userData = UserData.loadFromSecurePreference();

        if(userData == null){
            Log.e(TAG, "performTokenRequestForTokenTypeSubscription: User data not available");
            return;
        }

        //SUBSCRIPTION
        Map<String, Object> body = new HashMap<>();
        body.put("documentIdentifier" , userData.getCustomer().getUserProfile().getDocumentIdentifier());
        body.put("msisdn" , subscription.getServiceNumber());
        body.put("category" , subscription.getServiceCategory());

        verifyApiService.register(body).enqueue(voidCallback);
    }

    /**
     * Builds {customer:{userProfile, login, password}, subscription:{msisdn, category, ...}} from
     * the stored user and the given service.
     */
    public void performUserRegistration(String serviceNumber, String category, Object token){
        UserData userData = UserData.loadFromSecurePreference();

        if(userData == null){
            Log.e(TAG, "performUserRegistration: User data not available");
            return;
        }

        Map<String, Object> body = new HashMap<>();
        Map<String, Object> customer = new HashMap<>();
        Map<String, Object> userProfile = new HashMap<>();
        Map<String, Object> subscription = new HashMap<>();

        //USERPROFILE
        userProfile.put("documentIdentifier" , userData.getCustomer().getUserProfile().getDocumentIdentifier());
        userProfile.put("email" , userData.getCustomer().getUserProfile().getEmail());
        // Email notifications are always requested on registration.
        userProfile.put("wantsEmailNotification", true);

        //CUSTOMER
        customer.put("userProfile", userProfile);
        customer.put("login", userData.getCustomer().getLogin());
        customer.put("password", userData.getCustomer().getPassword());

        //SUBSCRIPTION
        subscription.put("msisdn" , serviceNumber);
        subscription.put("category" , category);

        // The token's runtime type picks the field: a Double becomes amountDue, a String becomes
        // token, and anything else, including null, adds neither. For example, 12.5 gives
        // amountDue 12.5.
        if(token instanceof Double)
            subscription.put("amountDue" , token);
        else if(token instanceof String)
            subscription.put("token" , token);

        //BODY
        body.put("customer", customer);
        body.put("subscription", subscription);

        verifyApiService.register(body).enqueue(voidCallback);
    }
}
