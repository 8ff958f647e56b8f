/*
 * Holds an access and a refresh token, which Gson fills from the snake_case JSON keys. A box token
 * is saved as its Gson JSON under Constants.TOKEN_BOX in a preferences store named
 * Constants.TOKEN_PREFERENCES, with the tk_salt resource as salt, and is loaded back the same way.
 * Each call rebuilds that store from the application context.
 */
package com.nornera.genericlogin.models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.Constants;
import com.nornera.genericlogin.utils.PreferencesUtils;

/**
 * OAuth token of the account API (held in AppConfig) or of the box API (kept in secure preferences).
 */
public class Token {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void saveInBoxSecurePreference() {
        boxPreferences().securePut(Constants.TOKEN_BOX, new Gson().toJson(this));
    }

    /**
     * Null when no box token was saved.
     */
    public static Token loadBoxFromSecurePreference() {
        // Gson's fromJson returns null when it is given a null string.
        return new Gson().fromJson(boxPreferences().secureGet(Constants.TOKEN_BOX), Token.class);
    }

    private static PreferencesUtils boxPreferences() {
        Context context = Application.getContext();
        return PreferencesUtils.getInstance(context).withPreferenceName(Constants.TOKEN_PREFERENCES)
                .andSalt(context.getString(R.string.tk_salt));
    }
}
