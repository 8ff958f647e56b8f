package com.nornera.clarotv.utility.storage;

import com.nornera.clarotv.utility.Utility;

/**
 * The time ("H-m") of the last online guide load of each day ("yyyy-M-d").
 */
public class LastCachedGuideResponse {

    private static final String PREFERENCES = "lastCachedGuideResponse";

    public static String getLastRequestTimeFor(String day) {
        return Utility.getInstance().getSharedPreferencesUtility().getPreferences(PREFERENCES).getString(day, null);
    }

    public static void saveLastRequestTimeFor(String day, String time) {
        Utility.getInstance().getSharedPreferencesUtility().getPreferences(PREFERENCES).edit().putString(day, time).apply();
    }
}
