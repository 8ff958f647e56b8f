// Stand-in for the analytics service's SDK: the versions Maven Central serves (12.x, 13.x) lack
// init(Context, String), which the app calls. It keeps the calls the app makes and sends nothing anywhere.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void init(Context context, String apiKey) {
        Log.d(TAG, "init");
    }

    public static void logEvent(String event) {
        Log.d(TAG, "event " + event);
    }

    public static void endTimedEvent(String event) {
        Log.d(TAG, "end " + event);
    }
}
