/*
 * Fluent wrapper around one SharedPreferences file and a single Editor. The required order is
 * build, then setContext, then withPreferences; withPreferences needs the context and creates both
 * objects. The put methods queue changes in that shared Editor, and nothing is written until
 * commit, which writes synchronously. Reads go straight to the SharedPreferences and return the
 * default when the key is absent.
 */
package com.nornera.genericlogin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesUtility {

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;
    private SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener;

    private SharedPreferencesUtility() {

    }

    public static SharedPreferencesUtility build() {
        return new SharedPreferencesUtility();
    }

    public SharedPreferencesUtility setContext(final Context context) {
        this.context = context;
        return this;
    }

    public SharedPreferencesUtility withPreferences(final String preferenceName) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // One Editor lives as long as this object. Changes queued by different callers on the same
        // instance are committed together by whichever caller commits first.
        editor = sharedPreferences.edit();
        return this;
    }

    public SharedPreferencesUtility registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Only the most recently registered listener is remembered, so
        // unRegisterOnSharedPreferenceChangeListener removes just that one. SharedPreferences
        // keeps listeners weakly, so the caller must also hold a reference.
        this.onSharedPreferenceChangeListener = onSharedPreferenceChangeListener;
        sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        return this;
    }

    public void unRegisterOnSharedPreferenceChangeListener() {
        // Does nothing if no listener was ever registered.
        if (onSharedPreferenceChangeListener != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

    public SharedPreferencesUtility putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public SharedPreferencesUtility putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public SharedPreferencesUtility putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public SharedPreferencesUtility putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    /**
     * Despite its name, this overload stores a long through putLong, so read the value back with
     * getLong.
     */
    public SharedPreferencesUtility putString(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public SharedPreferencesUtility putStringSet(String key, Set<String> value) {
        editor.putStringSet(key, value);
        return this;
    }

    public void commit() {
        // commit writes on the calling thread before returning.
        editor.commit();
    }

    /**
     * The default is returned only when the key is absent. A key stored with another type makes
     * the SharedPreferences getter throw ClassCastException.
     */
    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return sharedPreferences.getStringSet(key, defValues);
    }

}
