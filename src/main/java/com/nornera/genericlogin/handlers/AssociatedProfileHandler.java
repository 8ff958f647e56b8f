/*
 * Reads, creates, updates and deletes associated profiles through the box client's endpoint,
 * replying asynchronously. The shared, lazily created instance holds two callbacks: JSON replies
 * go to the one set by setCallback, while delete, which returns no body, goes to the one set by
 * setVoidCallback. Creation ties the profile to the user's external account id taken from
 * UserData. Listing reads that id from the "userDataPreferences" store.
 */
package com.nornera.genericlogin.handlers;

import android.content.SharedPreferences;
import android.util.Log;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.AssociatedProfilesEndpointInterface;
import com.nornera.genericlogin.utils.PreferencesUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

public class AssociatedProfileHandler {

    private static final String TAG = "AssociatedProfileHandler";
    private static AssociatedProfileHandler instance = null;

    AssociatedProfilesEndpointInterface associatedProfileApiService;
    Callback<JsonObject> callback;
    /**
     * Used only by performAssociatedProfileDelete, whose response has no body to parse.
     */
    Callback<Void> voidCallback;

    public static AssociatedProfileHandler getInstance(){
        if(instance == null){
            instance = new AssociatedProfileHandler();
        }
        return instance;
    }

    public AssociatedProfileHandler(){
        associatedProfileApiService = ApiClient.getBoxClient().create(AssociatedProfilesEndpointInterface.class);
    }

    public AssociatedProfileHandler setCallback(Callback<JsonObject> callback) {
        this.callback = callback;
        return this;
    }
    public AssociatedProfileHandler setVoidCallback(Callback<Void> callback) {
        this.voidCallback = callback;
        return this;
    }

    public void getAssociatedProfile(String id) {
        associatedProfileApiService.getAssociatedProfile(id).enqueue(callback);
    }

    /**
     * Copies alias, canRecord, isAdult and boxes into a flat map; the id is passed separately to
     * name the profile to change, not inside the body.
     */
    public void performAssociatedProfileUpdate(AssociatedProfile associatedProfile) {
        Map<String, Object> profile = new HashMap<>();

        profile.put("alias", associatedProfile.getAlias());
        profile.put("canRecord", associatedProfile.getCanRecord());
        profile.put("isAdult", associatedProfile.getAdult());
        profile.put("boxes", associatedProfile.getBoxes());

        associatedProfileApiService.updateAssociatedProfile(profile, associatedProfile.getId()).enqueue(callback);
    }


    /**
     * Unlike the update, the same four fields are nested under "profile" next to
     * "externalAccountId", giving a body like {externalAccountId, profile:{alias, canRecord,
     * isAdult, boxes}}.
     */
    public void performAssociatedProfileCreate(AssociatedProfile associatedProfile) {
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> profile = new HashMap<>();

        profile.put("alias", associatedProfile.getAlias());
        profile.put("canRecord", associatedProfile.getCanRecord());
        profile.put("isAdult", associatedProfile.getAdult());
        profile.put("boxes", associatedProfile.getBoxes());

        body.put("externalAccountId", UserData.getUserExternalAccountId());
        body.put("profile", profile);

        associatedProfileApiService.createAssociatedProfile(body).enqueue(callback);
    }

    public void performAssociatedProfileDelete(String id) {
        associatedProfileApiService.deleteAssociatedProfile(id).enqueue(voidCallback);
    }

    public void fetchAssociatedProfiles() {
        SharedPreferences preferences = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("userDataPreferences").getPreference();
        // The empty-string default makes a missing key and a blank stored id take the same path
        // below.
        String externalAccountId = preferences.getString("externalAccountId", "");

        // With no account id nothing is sent and the callback is never invoked, so callers waiting
        // on it get no reply.
        if(externalAccountId.isEmpty()){
            Log.e(TAG,"Empty External Account Id");
            return;
        }

        associatedProfileApiService.getAssociatedProfiles(externalAccountId).enqueue(callback);
    }
}
