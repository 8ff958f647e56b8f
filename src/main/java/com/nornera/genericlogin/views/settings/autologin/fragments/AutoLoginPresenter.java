/*
 * Reads and writes the auto-login flag through LoginHandler for the view and logs a Flurry event
 * on each write.
 */
package com.nornera.genericlogin.views.settings.autologin.fragments;

import android.util.Log;

import com.nornera.genericlogin.handlers.LoginHandler;
import com.flurry.android.FlurryAgent;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public class AutoLoginPresenter extends MvpBasePresenter<AutoLoginView> {

    private static final String TAG = "AutoLoginPresenter";

    public void setAutoLoginEnable(boolean enable)
    {
        FlurryAgent.logEvent("Auto_Login_Set");
        LoginHandler.setAutoLoginEnable(enable);
    }

    public void displayData()
    {
        // With no attached view nothing is shown, and only an error is logged.
        if (isViewAttached())
            getView().showAutoLoginStatus(LoginHandler.isAutoLoginEnable());
        else
            Log.e(TAG, "displayData: View is not attached");
    }
}
