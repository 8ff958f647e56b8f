/*
 * On each connectivity broadcast, refreshes the shared observable and sets
 * NetworkUtility.WORKING_OFFLINE to the opposite of availability. Observers are notified before
 * the flag is written, so during notification they still see its previous value.
 */
package com.nornera.clarotv.utility.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver for observe connectivity changes.
 */
public class NetworkConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(NetworkUtility.isNetworkAvailable(context)){
            NetworkConnectionObservable.getInstance().updateNetworkStatus();
            NetworkUtility.WORKING_OFFLINE = false;
        }
        else {
            NetworkConnectionObservable.getInstance().updateNetworkStatus();
            NetworkUtility.WORKING_OFFLINE = true;
        }
    }
}
