/*
 * Base fragment that forwards network and login-state changes from two shared observables to
 * subclass hooks, and can log its lifecycle calls. It subscribes to both observables in onResume.
 * The network subscription is dropped in onStop and the session one only in onDestroy, so session
 * events keep arriving while the fragment is stopped, but network events pause from onStop until
 * the next onResume. update tells the two sources apart by type and stores the latest status
 * before calling the matching hook.
 */
package com.nornera.clarotv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornera.clarotv.utility.net.NetworkConnectionObservable;
import com.nornera.clarotv.utility.session.UserSessionObservable;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseFragment extends Fragment implements Observer {

    /**
     * Off by default; setTraceLifecycle(true) turns on the Log.i output of every lifecycle
     * override.
     */
    private boolean traceLifecycleMethods = false;

    /**
     * Last status received, kept per instance and written only in update.
     */
    private int networkStatus;
    private int sessionStatus;

    /**
     * Subclasses should implement this method to handle when a connection changes occurs
     * @param status the new network status
     * @param disconnected true when the status is NO_CONNECTION
     */
    protected abstract void onConnectionChanged(int status, boolean disconnected);

    /**
     * subclasses should implement this method to handle the login success event of clarotv
     */
    public void onUserLoggedIn() {}

    /**
     * subclasses should implement this method to handle the logout event
     */
    public void onUserLoggedOut() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String concatenation prints a missing bundle as null, so a fresh creation logs
        // bundle=null.
        traceLifecycleLog("onCreate", "bundle=" + savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        NetworkConnectionObservable.getInstance().deleteObserver(this);
        traceLifecycleLog("onStop");
    }

    @Override
    public void update(Observable o, Object arg) {
        // Checked by type because both observables call this one method; any other source is
        // ignored.
        if (o instanceof NetworkConnectionObservable) {
            networkStatus = ((NetworkConnectionObservable) o).getNetworkStatus();
            // Status 0 is reported as disconnected false and 1 as true; any other value is stored
            // but not reported.
            switch (networkStatus) {
                case NetworkConnectionObservable.CONNECTION:
                    onConnectionChanged(networkStatus, false);
                    break;
                case NetworkConnectionObservable.NO_CONNECTION:
                    onConnectionChanged(networkStatus, true);
                    break;
            }
        } else if (o instanceof UserSessionObservable) {
            sessionStatus = ((UserSessionObservable) o).getSessionStatus();
            // Session status values other than LOGGED_IN and LOGGED_OUT are stored but call no
            // hook.
            switch (sessionStatus) {
                case UserSessionObservable.LOGGED_IN:
                    onUserLoggedIn();
                    break;
                case UserSessionObservable.LOGGED_OUT:
                    onUserLoggedOut();
                    break;
            }
        }
    }

    private void traceLifecycleLog(String method) {
        traceLifecycleLog(method, "");
    }

    /**
     * Strips the package from the class name, e.g. a.b.HomeFragment becomes HomeFragment; with no
     * dot, lastIndexOf gives -1 and the full name stays. The hash code tells apart instances of
     * the same class.
     */
    private void traceLifecycleLog(String method, String args) {
        if (traceLifecycleMethods) {
            String className = this.getClass().getName();
            int lastDot = className.lastIndexOf(".");
            if (lastDot >= 0) {
                className = className.substring(lastDot + 1);
            }
            // Logs under the fixed tag SimpleFragment, e.g. HomeFragment #1234
            // onCreate(bundle=null).
            Log.i("SimpleFragment", className + " #" + this.hashCode() + " " + method + "(" + args + ")");
        }
    }

    public void setTraceLifecycle(boolean enabled) {
        traceLifecycleMethods = enabled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceLifecycleLog("onActivityResult", "requestCode=" + requestCode +
                " resultCode=" + resultCode +
                " intent=" + data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        traceLifecycleLog("onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        traceLifecycleLog("onCreateView", "bundle=" + savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceLifecycleLog("onDestroy");
        UserSessionObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        traceLifecycleLog("onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        traceLifecycleLog("onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        traceLifecycleLog("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume; java.util.Observable ignores an observer already in its set, so
        // repeated resumes add no duplicates.
        NetworkConnectionObservable.getInstance().addObserver(this);
        UserSessionObservable.getInstance().addObserver(this);

        traceLifecycleLog("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        traceLifecycleLog("onStart");
    }
}
