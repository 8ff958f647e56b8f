/*
 * Issues box requests through the box client: listing and identifying the user's devices, renaming
 * a box and sending it a message. All of them reply to one JSON callback held by the shared,
 * lazily created instance. The two account-scoped calls read the external account id from
 * "userDataPreferences" and send nothing when it is empty.
 */
package com.nornera.genericlogin.handlers;

import android.content.SharedPreferences;
import android.util.Log;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.BoxEndpointInterface;
import com.nornera.genericlogin.utils.PreferencesUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

public class BoxHandler {

    private static final String TAG = "BoxHandler";
    private static BoxHandler instance = null;

    //Interfaces
    BoxEndpointInterface boxApiService;
    Callback<JsonObject> callback;

    public static BoxHandler getInstance(){
        if(instance == null){
            instance = new BoxHandler();
        }
        return instance;
    }

    public BoxHandler(){
        boxApiService = ApiClient.getBoxClient().create(BoxEndpointInterface.class);
    }

    public BoxHandler setCallback(Callback<JsonObject> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * An empty or absent id only logs an error; the callback is not called, so the caller sees no
     * response at all.
     */
    public void fetchCurrentUserDevices() {
        SharedPreferences preferences = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("userDataPreferences").getPreference();
        String externalAccountId = preferences.getString("externalAccountId", "");

        if(externalAccountId.isEmpty()){
            Log.e(TAG,"Empty External Account Id");
            return;
        }

        boxApiService.getDevices(externalAccountId).enqueue(callback);
    }

    public void performBoxIdentify() {
        SharedPreferences preferences = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("userDataPreferences").getPreference();
        String externalAccountId = preferences.getString("externalAccountId", "");

        if(externalAccountId.isEmpty()){
            Log.e(TAG,"Empty External Account Id");
            return;
        }

        boxApiService.boxIdentify(externalAccountId).enqueue(callback);
    }

    /**
     * Only the alias is sent in the body; the numeric id travels as a separate argument to the
     * endpoint.
     */
    public void updateBox(Long id, String alias) {
        Map<String, Object> body = new HashMap<>();
        body.put("alias", alias);

        boxApiService.updateBox(id, body).enqueue(callback);
    }

    /**
     * The message string is passed straight to the endpoint without being wrapped in a map, unlike
     * the other requests here.
     */
    public void sendMessage(String id, String message){
        boxApiService.sendMessage(id, message).enqueue(callback);
    }
}
