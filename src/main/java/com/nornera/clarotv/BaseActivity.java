/*
 * Base activity that shows a no-connection snackbar while the shared network observable reports no
 * connection, and hides it while connected. Each instance registers as an observer in onCreate and
 * deregisters in onDestroy. It caches the latest status in networkStatus and reapplies it in
 * onStart and onResume, so the snackbar matches the status read at creation or received since. On
 * Android N and newer, MainActivity alone also starts a ConnectionStateMonitor.
 */
package com.nornera.clarotv;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.utility.net.ConnectionStateMonitor;
import com.nornera.clarotv.utility.net.NetworkConnectionObservable;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.google.android.material.snackbar.Snackbar;

import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

public abstract class BaseActivity extends AppCompatActivity implements Observer {

    Snackbar snackbar;
    private Timer timer;
    int networkStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the status is read, so a change arriving after this line still reaches
        // update.
        NetworkConnectionObservable.getInstance().addObserver(this);

        snackbar = SnackBarUtility.noConnectionSnackBar(
                findViewById(android.R.id.content));

        networkStatus = NetworkConnectionObservable.getInstance().getNetworkStatus();

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            if(this instanceof MainActivity){
                // Created only for MainActivity; the local reference is not kept after onCreate
                // returns.
                ConnectionStateMonitor connectionStateMonitor = new ConnectionStateMonitor();
                connectionStateMonitor.enable(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkConnectionObservable.getInstance().deleteObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Status values other than CONNECTION and NO_CONNECTION leave the snackbar as it is.
        switch (networkStatus) {
            case NetworkConnectionObservable.CONNECTION:
                snackbar.dismiss();
                break;
            case NetworkConnectionObservable.NO_CONNECTION:
                snackbar.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        switch (networkStatus) {
            case NetworkConnectionObservable.CONNECTION:
                snackbar.dismiss();
                break;
            case NetworkConnectionObservable.NO_CONNECTION:
                snackbar.show();
                break;
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // Casts without checking, so this observer must be added only to
        // NetworkConnectionObservable.
        networkStatus = ((NetworkConnectionObservable) o).getNetworkStatus();
        //UI changes
        switch (networkStatus) {
            case NetworkConnectionObservable.CONNECTION:
                snackbar.dismiss();
                break;
            case NetworkConnectionObservable.NO_CONNECTION:
                snackbar.show();
                break;
        }
    }
}
