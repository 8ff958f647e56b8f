package com.nornera.genericlogin.utils;

import com.nornera.genericlogin.Application;

/**
 * Robolectric gives every test a new Application, while Utils keeps the preferences of the first
 * one it saw; this points Utils at the current test's preferences, as on a device.
 */
public final class TestPreferences {

    private TestPreferences() {
    }

    public static void rebind() {
        Utils.sharedPreferencesUtility = SharedPreferencesUtility.build().setContext(Application.getContext()).withPreferences(Constants.BOX_PREFERENCES);
        Utils.userDataPreference = SharedPreferencesUtility.build().setContext(Application.getContext()).withPreferences(Constants.USER_DATA_PREFERENCES);
    }
}
