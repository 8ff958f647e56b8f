/*
 * Keeps app-wide state in static fields and, when the process starts, stores the application
 * context and starts the Flurry analytics agent. The fields are shared by every caller without
 * synchronization: the token starts as an empty string, and the subscription list and context stay
 * null until something sets them.
 */
package com.nornera.genericlogin;

import android.content.Context;

import com.nornera.genericlogin.models.Subscription;
import com.flurry.android.FlurryAgent;

import java.util.List;

public class Application extends android.app.Application {

    private static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

    private static String token = "";
    private static Context context;
    private static List<Subscription> unregisteredSubscriptions;

    public static Context getContext() {
        return context;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        Application.token = token;
    }

    public static List<Subscription> getUnregisteredSubscriptions() {
        return unregisteredSubscriptions;
    }

    public static void setUnregisteredSubscriptions(List<Subscription> unregisteredSubscriptions) {
        Application.unregisteredSubscriptions = unregisteredSubscriptions;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() returns null until this line has run.
        context = getApplicationContext();
        FlurryAgent.init(this, FLURRY_API_KEY);
    }

}
