/*
 * Process-wide java.util.Observable that holds whether the network is reachable. The instance is
 * created lazily under a class lock and measures the status when it is created. Each
 * updateNetworkStatus call rechecks the status and notifies all observers, even when the value is
 * unchanged. No argument is passed, so observers read getNetworkStatus.
 */
package com.nornera.clarotv.utility.net;

import com.nornera.genericlogin.Application;

import java.util.Observable;

public class NetworkConnectionObservable extends Observable {

    private static NetworkConnectionObservable instance;

    public static final int CONNECTION = 0;
    public static final int NO_CONNECTION = 1;

    private int networkStatus;

    private NetworkConnectionObservable() {

    }

    public static NetworkConnectionObservable getInstance(){
        synchronized (NetworkConnectionObservable.class) {
            if (instance == null) {
                instance = new NetworkConnectionObservable();
                instance.updateNetworkStatus();
            }
        }
        return instance;
    }

    public void updateNetworkStatus(){
        networkStatus = !NetworkUtility.isNetworkAvailable(Application.getContext()) ? NO_CONNECTION : CONNECTION;
        setChanged();
        notifyObservers();
    }

    public int getNetworkStatus() {
        return networkStatus;
    }
}
