/*
 * Gives access to one named preference file in two ways: plain SharedPreferences, or a
 * SecurePreferences instance. getInstance stores the context. withPreferenceName, and andSalt for
 * the secure methods, must be called before use. Each secure call builds a new SecurePreferences
 * from the current name and salt. A null salt fails at salt.getBytes().
 */
package com.nornera.genericlogin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.nornera.genericlogin.helpers.SecurePreferences;

public class PreferencesUtils {
    private static final String TAG = PreferencesUtils.class.getSimpleName();
    private String preferenceName;
    private Context context;
    private String salt;

    public static PreferencesUtils getInstance(Context context) {
        PreferencesUtils preferencesHandler = new PreferencesUtils();
        preferencesHandler.context = context;
        return preferencesHandler;
    }

    public PreferencesUtils withPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
        return this;
    }

    public PreferencesUtils andSalt(String salt) {
        this.salt = salt;
        return this;
    }

    public void securePut(String key, String value) {
        getSecurePreference().put(key, value);
        // Only the key is logged, never the value, and the log is written at error level.
        Log.e(TAG, "Saved in secure preference: " + key);
    }

    public String secureGet(String key) {
        return getSecurePreference().getString(key);
    }

    public void secureRemove(String key) {
        getSecurePreference().removeValue(key);
    }

    public void secureClear() {
        getSecurePreference().clear();
    }

    public SharedPreferences getPreference() {
        // Uses only the context and preferenceName; the salt plays no part here.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    private SecurePreferences getSecurePreference() {
        // new String(salt.getBytes()) round-trips the salt through the default charset, which
        // returns an equal string for text that charset can encode.
        return new SecurePreferences(context, preferenceName, new String(salt.getBytes()), true);
    }
}
