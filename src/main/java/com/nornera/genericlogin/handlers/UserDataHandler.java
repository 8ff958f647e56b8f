/*
 * Fetches and updates customer data through the main client and posts user feedback through the
 * box client. The shared, lazily created instance keeps three callbacks set by the with...
 * methods. Profile reads and user updates reply to the UserData callback, subscriptions and
 * account recovery reply to the JSON one, and feedback replies to the void one. Methods that need
 * the user's id take it from the customer stored in secure preferences.
 */
package com.nornera.genericlogin.handlers;

import android.util.Log;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.CustomerEndpointInterface;
import com.nornera.genericlogin.rest.endpoints.UserFeedbackEndpointInterface;
import com.nornera.genericlogin.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

public class UserDataHandler {

    private static final String TAG = "UserDataHandler";
    private static UserDataHandler instance = null;

    //Interfaces
    private CustomerEndpointInterface customerApiService;
    /**
     * Built from the box client, while customerApiService uses the main client.
     */
    private UserFeedbackEndpointInterface userFeedbackEndpointInterface;

    //Response
    private Callback<UserData> callback;
    private Callback<JsonObject> jsonCallback;
    private Callback<Void> voidCallback;

    public static UserDataHandler getInstance(){
        if(instance == null){
            instance = new UserDataHandler();
        }
        return instance;
    }

    /**
     * Each service is created once here and reused for every request this instance makes.
     */
    public UserDataHandler(){
        customerApiService = ApiClient.getClient().create(CustomerEndpointInterface.class);
        userFeedbackEndpointInterface = ApiClient.getBoxClient().create(UserFeedbackEndpointInterface.class);
    }

    public UserDataHandler withCallback(Callback<UserData> callBack){
        this.callback = callBack;
        return  this;
    }

    public UserDataHandler withJsonCallback(Callback<JsonObject> callBack){
        this.jsonCallback = callBack;
        return  this;
    }

    public UserDataHandler withVoidCallback(Callback<Void> callBack){
        this.voidCallback = callBack;
        return  this;
    }

    /**
     * Requests the current user's profile and services.
     */
    public UserDataHandler requestProfileAndServices(){
        // Returns at once; the profile arrives later on the UserData callback, so withCallback
        // must be set first.
        customerApiService.getProfile().enqueue(callback);
        return  this;
    }

    public UserDataHandler requestUsersSubscriptions(String type) {
        UserData userData = UserData.loadFromSecurePreference();

        // With no stored user data, only an error is logged and the JSON callback never fires.
        if(userData != null) {
            String id = userData.getCustomer().getUserId();
            customerApiService.getSubscriptions(id, type).enqueue(jsonCallback);
        }else{
            Log.e(TAG, "requestUsersSubscriptions: Not user data");
        }

        return  this;
    }

    /**
     * Defaults the recovery type to "DOCUMENT_IDENTIFIER", so the document string is sent as the
     * lookup value.
     */
    public void requestUserRecover(String document){
        requestUserRecover(document, "DOCUMENT_IDENTIFIER");
    }

    public void requestUserRecover(String document, String type){
        Map<String, String> body = new HashMap<>();
        body.put("value", document);
        body.put("type", type);

        customerApiService.recoverUser(body).enqueue(jsonCallback);
    }

    /**
     * Uses the same recover endpoint as requestUserRecover, but with type "TOKEN", the received
     * token as value, and the new password added.
     */
    public void requestUserConfirmation(String token, String newPassword){
        Map<String, String> body = new HashMap<>();
        body.put("value", token);
        body.put("newPassword", newPassword);
        body.put("type", "TOKEN");

        customerApiService.recoverUser(body).enqueue(jsonCallback);
    }

    /**
     * Unlike requestUsersSubscriptions, userData is not checked, so stored user data is a
     * precondition; only a null user id stops the request.
     */
    public void requestUserPasswordUpdate(String oldClave, String newClave) {
        UserData userData = UserData.loadFromSecurePreference();
        String id = userData.getCustomer().getUserId();

        if(id == null) {
            Log.e(TAG, "requestUpdateUser: Not user id");
            return;
        }

        Map<String, Object> body = new HashMap<>();
        body.put("currentPassword", oldClave);
        body.put("password", newClave);

        // The reply is parsed as UserData and goes to the callback set by withCallback, not the
        // JSON one.
        customerApiService.updateUser(id, body).enqueue(callback);
    }

    /**
     * Sends {currentPassword, userProfile:{email, wantsEmailNotification:true}}, so the current
     * password goes along with the new email.
     */
    public void requestUserEmailUpdate(String email, String currentPassword) {
        UserData userData = UserData.loadFromSecurePreference();
        String id = userData.getCustomer().getUserId();

        if(id == null) {
            Log.e(TAG, "requestUpdateUser: Not user id");
            return;
        }

        //BODY
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> userProfile = new HashMap<>();

        //USERPROFILE
        userProfile.put("email" , email);
        userProfile.put("wantsEmailNotification", true);

        //BODY
        body.put("currentPassword" , currentPassword);
        body.put("userProfile", userProfile);

        customerApiService.updateUser(id, body).enqueue(callback);
    }

    /**
     * Posts a failure report with category, comment, email and the app's version code and name,
     * tagged with platform "Android".
     */
    public void makeFeedbackForFailure(String comment, String email, String phone, String category) {
        Map<String, String> body = new HashMap<>();
        body.put("category", category);
        body.put("comment", comment);
        body.put("email", email);
        body.put("phone", UserData.getUserExternalAccountId());
        body.put("platform", "Android");
        body.put("versionCode", Utils.getApplicationVersionCode(Application.getContext()));
        body.put("versionName", Utils.getApplicationVersion(Application.getContext()));

        userFeedbackEndpointInterface.sendFailures(body).enqueue(voidCallback);
    }
    /**
     * Differs from the failure report in having no category and carrying the given contactNumber.
     */
    public void makeFeedbackForSuggestion(String comment, String email, String contactNumber) {
        Map<String, String> body = new HashMap<>();
        body.put("comment", comment);
        body.put("contactNumber", contactNumber);
        body.put("email", email);
        body.put("platform", "Android");
        body.put("versionCode", Utils.getApplicationVersionCode(Application.getContext()));
        body.put("versionName", Utils.getApplicationVersion(Application.getContext()));

        userFeedbackEndpointInterface.sendSuggestion(body).enqueue(voidCallback);
    }

    /**
     * Posts to the customer service's feedback endpoint instead of the box client's, with content,
     * phone, email and feedbackType plus the version fields.
     */
    private void makeFeedback(String content, String email, String phone, String feedbackType) {
        Map<String, String> body = new HashMap<>();
        body.put("content", content);
        body.put("phone", phone);
        body.put("email", email);
        body.put("feedbackType", feedbackType);
        body.put("versionCode", Utils.getApplicationVersionCode(Application.getContext()));
        body.put("versionName", Utils.getApplicationVersion(Application.getContext()));

        customerApiService.makeFeedBack(body).enqueue(voidCallback);
    }
}
