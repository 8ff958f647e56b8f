/*
 * Opens a private SharedPreferences file by name through the login module's application context.
 * build returns a new instance each time, and the instance holds no state.
 */
package com.nornera.clarotv.utility.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornera.genericlogin.Application;

public class SharedPreferencesUtility {

    private SharedPreferencesUtility() {
    }

    public static SharedPreferencesUtility build() {
        return new SharedPreferencesUtility();
    }

    public SharedPreferences getPreferences(String name) {
        return Application.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
