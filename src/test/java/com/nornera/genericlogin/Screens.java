package com.nornera.genericlogin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nornera.StandIn;
import com.nornera.genericlogin.views.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps through the login module's screens as a user does. */
public final class Screens {

    private Screens() {
    }

    /** Logs in on LoginActivity; returns the intent of the screen it starts next (null if none). */
    public static Intent login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        StandIn.click(login.findViewById(R.id.btn_login));
        StandIn.waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /** The toolbar's action with this id. */
    public static MenuItem action(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu().findItem(id);
    }

    /** Taps a toolbar action, which must be showing. */
    public static void tap(Activity activity, int id) {
        assertTrue(action(activity, id).isVisible());
        ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest alert, or null while a loading dialog is the latest. */
    public static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    public static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button of the latest dialog, e.g. DialogInterface.BUTTON_POSITIVE. */
    public static void press(int button) {
        StandIn.click(dialog().getButton(button));
    }

    public static void pressOk() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** The first view of this type under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
