/*
 * After enable registers it, the system calls onAvailable and onLost. Each sets the shared
 * NetworkUtility.WORKING_OFFLINE flag and then asks NetworkConnectionObservable to push the new
 * status.
 */
package com.nornera.clarotv.utility.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

/**
 * Connectivity changes on API 24 and up, where manifest receivers no longer get them.
 */
public class ConnectionStateMonitor extends ConnectivityManager.NetworkCallback {

    public void enable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A NetworkRequest built with no capabilities matches any network.
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), this);
    }

    @Override
    public void onAvailable(Network network) {
        // The flag is written before the update, so observers that read it see the new value.
        NetworkUtility.WORKING_OFFLINE = false;
        NetworkConnectionObservable.getInstance().updateNetworkStatus();
    }

    @Override
    public void onLost(Network network) {
        NetworkUtility.WORKING_OFFLINE = true;
        NetworkConnectionObservable.getInstance().updateNetworkStatus();
    }
}
