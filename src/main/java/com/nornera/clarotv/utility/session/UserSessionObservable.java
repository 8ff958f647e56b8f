/*
 * A lazily created singleton that keeps one session status and notifies its java.util.Observable
 * observers on every set. getInstance is synchronized so that two threads cannot each create an
 * instance.
 */
package com.nornera.clarotv.utility.session;

import java.util.Observable;

/**
 * Process-wide login state for the fragments: 0 logged in, 1 logged out.
 */
public class UserSessionObservable extends Observable {

    public static final int LOGGED_IN = 0;
    public static final int LOGGED_OUT = 1;

    private static UserSessionObservable instance;

    /**
     * Starts at 0, which reads as LOGGED_IN until the first set.
     */
    private int sessionStatus;

    private UserSessionObservable() {
    }

    public static synchronized UserSessionObservable getInstance() {
        if (instance == null) {
            instance = new UserSessionObservable();
        }
        return instance;
    }

    public void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
        // Observable skips notifyObservers unless setChanged was called first. Observers are
        // notified even when the status has not changed.
        setChanged();
        notifyObservers();
    }

    public int getSessionStatus() {
        return sessionStatus;
    }
}
