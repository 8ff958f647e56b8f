package com.nornera.clarotv;

import android.widget.EditText;

import com.nornera.StandIn;
import com.nornera.genericlogin.AppConfig;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.login.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Logs in through the login screen against the stand-in, from a clean session: the login module
 * keeps the default box and the associated profile in static preferences across tests.
 */
public final class TvLogin {

    private TvLogin() {
    }

    public static void as(String user, String password) {
        StandIn.start();
        AppConfig.setToken(null);
        Application.setUnregisteredSubscriptions(null);
        Utils.setAssociatedProfile(null);
        Utils.removeDefaultBox();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        StandIn.click(login.findViewById(R.id.btn_login));
        StandIn.waitFor(login::isFinishing);
    }
}
