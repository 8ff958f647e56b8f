/*
 * Handles login state and token requests. User login and user token refresh go through the main
 * client, while box login and box refresh use the box client. User login replies asynchronously to
 * a Token callback set with setCallBack, but the three other token calls run synchronously with
 * execute and return the Response directly. Being logged in means only that AppConfig holds a
 * token, and logout undoes the stored session state. An auto-login flag lives in its own
 * preference store.
 */
package com.nornera.genericlogin.handlers;

import android.content.SharedPreferences;

import com.nornera.genericlogin.AppConfig;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.models.Token;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.AuthBoxEndpointInterface;
import com.nornera.genericlogin.rest.endpoints.AuthEndpointInterface;
import com.nornera.genericlogin.utils.PreferencesUtils;
import com.nornera.genericlogin.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LoginHandler {

    private static final String TAG = "LoginHandler";
    private static LoginHandler instance = null;

    //Interfaces
    private AuthEndpointInterface authApiService;
    /**
     * Built from the box client, unlike authApiService, which uses the main client.
     */
    private AuthBoxEndpointInterface authBoxApiService;

    //Response
    private Callback<Token> callback;

    public static LoginHandler getInstance(){
        if(instance == null){
            instance = new LoginHandler();
        }
        return instance;
    }

    public LoginHandler(){
        authApiService = ApiClient.getClient().create(AuthEndpointInterface.class);
        authBoxApiService = ApiClient.getBoxClient().create(AuthBoxEndpointInterface.class);
    }

    public LoginHandler setCallBack(Callback<Token> callBack){
        this.callback = callBack;
        return  this;
    }

    public Boolean userIsLogged(){
        return (AppConfig.getToken() != null);
    }

    /**
     * Clears the in-memory token and the "logged" flag first, then secure and plain user data.
     * Then it blanks externalAccountId in "loginPreferences" and forgets the saved and default boxes
     * and the unregistered subscriptions.
     */
    public void logout() {
        AppConfig.setToken(null);
        Utils.setBooleanPreference("logged", false);
        UserData.cleanFromSecurePreference();
        UserData.cleanPreference();
        PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("loginPreferences").getPreference().edit().putString("externalAccountId", "").apply();
        PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("boxPreferences").getPreference().edit().clear().apply();
        Application.setUnregisteredSubscriptions(null);
    }

    /**
     * Sends a password grant with the fields username, password and grant_type. setCallBack must
     * run first, since the callback is read when the request is enqueued.
     */
    public LoginHandler performLoginWithCredentials(String username, String password){
        Map<String, String> body = new HashMap<>();
        body.put("username", username);
        body.put("password", password);
        body.put("grant_type", "password");

        authApiService.login(body).enqueue(callback);
        return  this;
    }

    /**
     * execute blocks the calling thread until the server answers, so on Android this must run off
     * the main thread; network failures surface as IOException.
     */
    public Response<Token> performBoxAuthentication() throws  IOException{
        Map<String, String> body = new HashMap<>();
        body.put("appKey", "YOUR_APP_KEY");
        body.put("appIdentifier", "YOUR_APP_IDENTIFIER");

        return authBoxApiService.login(body).execute();
    }

    /**
     * Requires a token in AppConfig: with none, getToken() returns null and reading its refresh
     * token throws NullPointerException before any request is made.
     */
    public Response<Token> performTokenRefresh() throws IOException {
        Map<String, String> body = new HashMap<>();
        body.put("grant_type", "refresh_token");
        body.put("refresh_token", AppConfig.getToken().getRefreshToken());

        return authApiService.refreshToken(body).execute();
    }

    /**
     * Uses the box token kept in secure preferences rather than the user token in AppConfig, so it
     * refreshes the box session separately from the user one.
     */
    public Response<Token> performBoxTokenRefresh() throws IOException {
        Map<String, String> body = new HashMap<>();
        body.put("grant_type", "refresh_token");
        body.put("refresh_token", Token.loadBoxFromSecurePreference().getRefreshToken());

        return authBoxApiService.refreshToken(body).execute();
    }

    public static void setAutoLoginEnable(boolean state){
        SharedPreferences preferences = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("autoLoginPreferences").getPreference();
        preferences.edit().putBoolean("autoLogin", state).apply();
    }

    public static boolean isAutoLoginEnable(){
        SharedPreferences preferences = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("autoLoginPreferences").getPreference();
        // Defaults to true, so auto-login stays on until setAutoLoginEnable(false) has been
        // stored.
        return preferences.getBoolean("autoLogin", true);
    }
}
