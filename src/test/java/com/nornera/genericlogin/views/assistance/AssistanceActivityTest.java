/*
 * Drives the assistance screens reached from the login screen: recovering a user name by ID
 * number, getting a password token by user name, and setting a new password with that token. It
 * also covers refusals for an unknown ID or a wrong token, field validation order, and recreation.
 * Each test taps assistance on a fresh LoginActivity, builds AssistanceActivity from the recorded
 * intent, and picks a row of its list. Helpers fill the recover or token form, clear earlier
 * dialogs and press the toolbar's next action. The password test reads the token from console
 * output captured in setUp.
 */
package com.nornera.genericlogin.views.assistance;

import static com.nornera.genericlogin.views.signup.SignUpActivityTest.alert;
import static com.nornera.genericlogin.views.signup.SignUpActivityTest.login;
import static com.nornera.genericlogin.views.signup.SignUpActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.nornera.Console;
import com.nornera.StandIn;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceSuccessfulFragment;
import com.nornera.genericlogin.views.assistance.fragments.recover.RecoverFragment;
import com.nornera.genericlogin.views.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AssistanceActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
        // Needed so Console.last can later pull the token out of the logged output.
        Console.capture();
    }

    /** Opens assistance from the login screen and taps the row. */
    private static AssistanceActivity open(int row) {
        return screen(row).get();
    }

    /** The same, with the controller that turns the phone. */
    private static ActivityController<AssistanceActivity> screen(int row) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.click(login.findViewById(R.id.assistance));
        // The click only records the intent; Robolectric starts nothing, so the screen is built
        // from it below.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(AssistanceActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AssistanceActivity> controller = Robolectric.buildActivity(AssistanceActivity.class, intent).setup();
        ((ListFragment) shown(controller.get())).getListView().performItemClick(null, row, row);
        // Runs work the row click posted, so the row's screen is in place before callers look at
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Picks the identification type, then waits until its matching field is shown, because the
     * field appears only after the selection is handled; then fills it and presses next.
     */
    private static void recover(FragmentActivity activity, int option, int field, String value) {
        ((Spinner) activity.findViewById(R.id.recover_user_options)).setSelection(option);
        StandIn.waitFor(() -> activity.findViewById(field).isShown());
        ((EditText) activity.findViewById(field)).setText(value);
        // Clearing earlier dialogs means the latest dialog afterwards can only come from this
        // press.
        ShadowDialog.reset();
        shadowOf(activity).clickMenuItem(R.id.action_next);
    }

    private static void confirm(FragmentActivity activity, String token, String password, String again) {
        ((EditText) activity.findViewById(R.id.token)).setText(token);
        ((EditText) activity.findViewById(R.id.new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(again);
        ShadowDialog.reset();
        shadowOf(activity).clickMenuItem(R.id.action_next);
    }

    private static String success(FragmentActivity activity) {
        // Waits because the success fragment replaces the form only once the server has replied.
        StandIn.waitFor(() -> shown(activity) instanceof AssistanceSuccessfulFragment);
        return ((TextView) shown(activity).getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void theUserNameIsRecoveredByIdNumber() {
        AssistanceActivity activity = open(0);
        // Spinner option 0 pairs with the ID number field.
        recover(activity, 0, R.id.id_number, "00100000001");
        assertEquals(activity.getString(R.string.recover_user_successful_message, "ana.perez@mail.example"),
                success(activity));
    }

    @Test
    public void aNewPasswordIsSetWithTheTokenAndLoginTakesOnlyIt() {
        AssistanceActivity activity = open(1);
        recover(activity, 2, R.id.username, "marta.ruiz");
        assertEquals(activity.getString(R.string.recover_user_successful_message, "marta.ruiz@mail.example"),
                success(activity));
        // The group captures the digits after "token" in the line logged for this user; they feed
        // the confirm screen below.
        String token = Console.last("user 'marta.ruiz' .*: token (\\d+)");

        activity = open(2);
        confirm(activity, token, "Nueva.Marta5", "Nueva.Marta5");
        assertEquals(activity.getString(R.string.type_token_successful_message), success(activity));

        // The old password must now be refused and only the new one accepted; the second login
        // finishing its activity shows it went through.
        login("marta.ruiz", "Clave.Marta4");
        assertEquals(activity.getString(R.string.invalid_username_password), alert());
        LoginActivity login = login("marta.ruiz", "Nueva.Marta5");
        StandIn.waitFor(login::isFinishing);
    }

    @Test
    public void anUnknownIdOrAWrongTokenIsRefused() {
        AssistanceActivity activity = open(0);
        // An ID number the server does not know must raise the invalid ID alert rather than a
        // success screen.
        recover(activity, 0, R.id.id_number, "00199999999");
        assertEquals(activity.getString(R.string.invalid_id_number), alert());

        activity = open(2);
        confirm(activity, "no-token", "Nueva.Clave9", "Nueva.Clave9");
        assertEquals(activity.getString(R.string.invalid_token), alert());
    }

    @Test
    public void theRecoverScreenTakesATurnOfThePhone() {
        ActivityController<AssistanceActivity> controller = screen(0);
        assertTrue(shown(controller.get()) instanceof RecoverFragment);
        // recreate plays the part of a phone rotation; the recover fragment must come back instead
        // of the row list.
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof RecoverFragment);
    }

    @Test
    public void theFieldsAreCheckedInOrder() {
        AssistanceActivity activity = open(1);
        // An empty passport field is refused first.
        recover(activity, 1, R.id.id_passport, "");
        assertEquals(activity.getString(R.string.empty_fields), alert());

        activity = open(2);
        confirm(activity, "12345678", "", "");
        assertEquals(activity.getString(R.string.empty_fields), alert());
        // Both passwords are six characters; the message names the field by its lowercased hint
        // and gives the minimum of 7.
        confirm(activity, "12345678", "Clave7", "Clave7");
        String hint = ((EditText) activity.findViewById(R.id.new_password)).getHint().toString().toLowerCase();
        assertEquals(activity.getString(R.string.invalid_lenght, hint, 7), alert());
        // Long enough but different, so only the mismatch check is left to fail.
        confirm(activity, "12345678", "Nueva.Clave9", "Nueva.Clave8");
        assertEquals(activity.getString(R.string.mismatched_passwords), alert());
    }
}
