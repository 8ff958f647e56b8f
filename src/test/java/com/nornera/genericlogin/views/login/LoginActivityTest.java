/*
 * Robolectric tests that drive the login screen. setUp starts StandIn and builds a LoginActivity,
 * and a test types credentials or a PIN and clicks the login button. Most tests then wait until
 * the activity is finishing before reading the next started activity and the stored UserData,
 * preferences and token. The cases cover one or two TV lines, PIN login, a reply arriving after
 * the screen is destroyed, what reaches the device log, empty fields, the demo user and a wrong
 * password after an earlier session.
 */
package com.nornera.genericlogin.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nornera.StandIn;
import com.nornera.genericlogin.AppConfig;
import com.nornera.genericlogin.Screens;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.box.BoxActivity;
import com.nornera.genericlogin.views.phone.PhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Some tests replace this with a screen they build themselves, so submit and
     * assertLoggedInGoingOnToTheBoxes act on the latest one.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Started before the activity is built, so that setup() already runs with StandIn in
        // place.
        StandIn.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void submit(String user, String password) {
        ((EditText) activity.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) activity.findViewById(R.id.edit_text_password)).setText(password);
        // The result comes later, which is why callers wait on isFinishing before asserting.
        StandIn.click(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void loginWithOneTvLineGoesOnToTheBoxes() {
        submit("luis.gomez", "Clave.Luis2");
        assertLoggedInGoingOnToTheBoxes("8495550201");
    }

    private void assertLoggedInGoingOnToTheBoxes(String line) {
        // Waiting comes first because getNextStartedActivity gives null until the login has
        // started its next screen.
        StandIn.waitFor(activity::isFinishing);

        assertEquals(BoxActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Utils.getBooleanPreference("logged"));
        assertEquals(line, UserData.getUserExternalAccountId());
    }

    /**
     * With two TV lines the next screen is PhoneActivity rather than BoxActivity.
     */
    @Test
    public void loginWithTwoTvLinesAsksForTheLine() {
        submit("ana.perez", "Clave.Ana1");
        StandIn.waitFor(activity::isFinishing);

        assertEquals(PhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinLoginTakesTheAssociatedProfile() {
        StandIn.click(activity.findViewById(R.id.login_associate_profile));
        ((EditText) activity.findViewById(R.id.edit_text_pin)).setText("kd4m7q");
        StandIn.click(activity.findViewById(R.id.btn_login));
        StandIn.waitFor(activity::isFinishing);

        // The PIN is typed in lower case and expected back upper-cased, so kd4m7q becomes KD4M7Q
        // as the profile id and as the associated profile's id.
        assertEquals("KD4M7Q", UserData.getUserProfileId());
        assertEquals("8095550101", UserData.getUserExternalAccountId());
        assertEquals("KD4M7Q", Utils.getAssociatedProfile().getId());
    }

    @Test
    public void aPinReplyAfterTheScreenIsClosedIsTakenWithoutACrash() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        StandIn.click(activity.findViewById(R.id.login_associate_profile));
        ((EditText) activity.findViewById(R.id.edit_text_pin)).setText("kd4m7q");
        StandIn.click(activity.findViewById(R.id.btn_login));
        // The screen is destroyed right after the click, before any reply is handled. The test
        // passes if the reply still reaches UserData without a crash.
        controller.pause().stop().destroy();

        StandIn.waitFor(() -> "KD4M7Q".equals(UserData.getUserProfileId()));
    }

    @Test
    public void thePasswordAndTheTokenStayOutOfTheDeviceLog() {
        submit("luis.gomez", "Clave.Luis2");
        StandIn.waitFor(activity::isFinishing);

        String token = AppConfig.getToken().getAccessToken();
        // Every captured log message is checked for both the password and the access token issued
        // at login, and the message itself serves as the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains("Clave.Luis2") || item.msg.contains(token));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        submit("luis.gomez", "");
        // With an empty password the dialog is already showing, with no wait.
        assertEquals(activity.getString(R.string.empty_fields), Screens.dialogMessage());

        StandIn.click(activity.findViewById(R.id.login_associate_profile));
        // In PIN mode an empty PIN gets its own message.
        StandIn.click(activity.findViewById(R.id.btn_login));
        assertEquals(activity.getString(R.string.empty_field_pin), Screens.dialogMessage());
    }

    @Test
    public void demoUserGetsInOnTheDemoLine() {
        submit("DemoUser", "any");
        assertLoggedInGoingOnToTheBoxes("8095550100");
    }

    @Test
    public void wrongPasswordAfterAnEarlierSessionIsRefusedAndASecondTryStillAnswers() {
        submit("rosa.diaz", "Clave.Rosa3");
        StandIn.waitFor(activity::isFinishing);
        // A fresh login screen, built after the first session has finished.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Application app = activity.getApplication();
        submit("rosa.diaz", "Otra.Clave0");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(app.getString(R.string.invalid_username_password), Screens.dialogMessage());
        assertFalse(activity.isFinishing());

        // Clears the earlier dialog so the second try is judged on its own; the same screen must
        // still finish after a correct login.
        ShadowDialog.reset();
        submit("luis.gomez", "Clave.Luis2");
        StandIn.waitFor(activity::isFinishing);
    }
}
