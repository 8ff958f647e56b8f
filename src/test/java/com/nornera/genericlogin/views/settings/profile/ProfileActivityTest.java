/*
 * Robolectric tests of the profile screen and of the screens opened from its rows. They cover
 * changing the email with the current password, how the name is shown, changing the password,
 * turning auto-login off, and creating, editing and deleting associated profiles. Most tests log
 * in through Screens.login, open ProfileActivity, click a row and build the started activity from
 * its intent with follow. Helpers then fill fields, tap toolbar actions and read dialog messages
 * through Screens. StandIn is started before every test and reset after it, and replies are
 * awaited with StandIn.waitFor on a dialog, a fragment type or a list size.
 */
package com.nornera.genericlogin.views.settings.profile;

import static com.nornera.genericlogin.Screens.dialog;
import static com.nornera.genericlogin.Screens.dialogMessage;
import static com.nornera.genericlogin.Screens.find;
import static com.nornera.genericlogin.Screens.login;
import static com.nornera.genericlogin.Screens.open;
import static com.nornera.genericlogin.Screens.press;
import static com.nornera.genericlogin.Screens.pressOk;
import static com.nornera.genericlogin.Screens.shown;
import static com.nornera.genericlogin.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornera.StandIn;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.LoginHandler;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.views.associatedProfiles.AccountProfileActivity;
import com.nornera.genericlogin.views.associatedProfiles.fragments.CreateAssociatedProfileFragment;
import com.nornera.genericlogin.views.associatedProfiles.fragments.ProfileCreatedFragment;
import com.nornera.genericlogin.views.associatedProfiles.fragments.ProfilesListFragment;
import com.nornera.genericlogin.views.login.LoginActivity;
import com.nornera.genericlogin.views.settings.autologin.AutoLoginActivity;
import com.nornera.genericlogin.views.settings.password.ChangePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen and the screens it opens: password, auto-login, associated profiles. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.reset();
    }

    private static ProfileActivity profileOf(String user, String password) {
        login(user, password);
        return open(ProfileActivity.class, null);
    }

    /** Opens the screen that a tap on this row of the profile starts. */
    private static <T extends Activity> T follow(ProfileActivity profile, int row, Class<T> type) {
        // Under Robolectric the click only records an intent, so the intent is taken from the
        // profile's shadow and handed to Screens.open.
        StandIn.click(profile.findViewById(row));
        return open(type, shadowOf(profile).getNextStartedActivity());
    }

    /**
     * Edits the email and confirms it with the password typed into the EditText of the dialog that
     * the OK action opens. It then returns the message of the dialog that follows.
     */
    private static String emailChangedTo(ProfileActivity activity, String email, String password) {
        tap(activity, R.id.action_edit);
        ((EditText) activity.findViewById(R.id.profile_email_text)).setText(email);
        tap(activity, R.id.action_ok);
        find(dialog().getWindow().getDecorView(), EditText.class).setText(password);
        pressOk();
        // The answer is asynchronous, so the message is read only once a dialog is present again.
        StandIn.waitFor(() -> dialog() != null);
        return dialogMessage();
    }

    private static String emailShown(ProfileActivity activity) {
        return ((TextView) activity.findViewById(R.id.profile_email_label)).getText().toString();
    }

    @Test
    public void theEmailChangesOnceTheCurrentPasswordConfirmsIt() {
        ProfileActivity activity = profileOf("luis.gomez", "Clave.Luis2");
        // The starting email is checked first, so the later assertion shows a real change.
        assertEquals("luis.gomez@mail.example", emailShown(activity));

        assertEquals(activity.getString(R.string.email_changed_successfully),
                emailChangedTo(activity, "luis@nuevo.example", "Clave.Luis2"));
        assertEquals("luis@nuevo.example", emailShown(activity));
    }

    @Test
    public void aWrongCurrentPasswordKeepsTheEmail() {
        ProfileActivity activity = profileOf("luis.gomez", "Clave.Luis2");

        assertEquals(activity.getString(R.string.invalid_actual_password),
                emailChangedTo(activity, "luis@nuevo.example", "Clave.Mala9"));
        // A refused password leaves the label on the old email.
        assertEquals("luis.gomez@mail.example", emailShown(activity));
    }

    @Test
    public void aNameStartingWithASpaceIsShownCapitalized() {
        // Saves a user directly instead of logging in. The name " LUIS GOMEZ" has a leading space
        // and is all upper case; it is expected back as "Luis Gomez", with the space gone and each
        // word capitalized.
        UserData.fromJson("{\"customer\":{\"login\":\"luis.gomez\",\"userProfile\":"
                + "{\"name\":\" LUIS GOMEZ\",\"email\":\"luis.gomez@mail.example\"}}}").saveInSecurePreference();
        ProfileActivity activity = open(ProfileActivity.class, null);

        assertEquals("Luis Gomez", ((TextView) activity.findViewById(R.id.profile_user_info_label)).getText().toString());
    }

    private static void fill(Activity activity, String current, String password, String again) {
        ((EditText) activity.findViewById(R.id.actual_password_text)).setText(current);
        ((EditText) activity.findViewById(R.id.new_password_text)).setText(password);
        ((EditText) activity.findViewById(R.id.new_password_confirmation)).setText(again);
        // Fills the current, new and repeated password, then sends; the caller reads any
        // validation message.
        tap(activity, R.id.action_send);
    }

    @Test
    public void theChangedPasswordIsTheOneToLogInWith() {
        ChangePasswordActivity activity = follow(profileOf("luis.gomez", "Clave.Luis2"),
                R.id.profile_change_password_container, ChangePasswordActivity.class);
        fill(activity, "Clave.Luis2", "Clave.Nueva3", "Clave.Nueva3");
        StandIn.waitFor(() -> dialog() != null);
        assertEquals(activity.getString(R.string.password_changed_successfully), dialogMessage());
        // Confirming the success dialog closes the change-password screen.
        pressOk();
        assertTrue(activity.isFinishing());

        // The new password must now work for a login through Screens.login.
        login("luis.gomez", "Clave.Nueva3");
    }

    @Test
    public void aNewPasswordIsFilledLongEnoughAndRepeated() {
        ChangePasswordActivity activity = open(ChangePasswordActivity.class, null);
        // The checks run in order: empty new fields first, then the length check, then the repeat.
        // "Corta1" has 6 characters and is refused against a minimum of 7, while "Clave.Nueva3"
        // passes the length check and fails only as a mismatch with "Clave.Otra4".
        fill(activity, "Clave.Luis2", "", "");
        assertEquals(activity.getString(R.string.empty_fields), dialogMessage());
        fill(activity, "Clave.Luis2", "Corta1", "Corta1");
        // The expected text is formatted with the new-password hint and the number 7.
        assertEquals(activity.getString(R.string.invalid_lenght, activity.getString(R.string.gl_hint_new_password), 7),
                dialogMessage());
        fill(activity, "Clave.Luis2", "Clave.Nueva3", "Clave.Otra4");
        assertEquals(activity.getString(R.string.mismatched_passwords), dialogMessage());
    }

    @Test
    public void turningAutoLoginOffWarnsAndCanBeUndone() {
        AutoLoginActivity activity = follow(profileOf("luis.gomez", "Clave.Luis2"),
                R.id.profile_configure_auto_login_container, AutoLoginActivity.class);
        Switch autoLogin = activity.findViewById(R.id.switch_auto_login);
        // Auto-login is on right after a login.
        assertTrue(autoLogin.isChecked());

        StandIn.click(autoLogin);
        // Clicking the switch turns the setting off at once, before the dialog is answered.
        assertFalse(LoginHandler.isAutoLoginEnable());
        press(DialogInterface.BUTTON_NEGATIVE);
        // The negative button restores both the switch and the setting.
        assertTrue(autoLogin.isChecked() && LoginHandler.isAutoLoginEnable());

        StandIn.click(autoLogin);
        // The second click shows the warning dialog again, and accepting it leaves auto-login off.
        assertTrue(dialogMessage().contains("sesión será cerrada"));
        pressOk();
        assertFalse(LoginHandler.isAutoLoginEnable());
    }

    private static RecyclerView list(AccountProfileActivity activity) {
        // The profile list and the form's box list share this view id, so this returns whichever
        // list the shown fragment holds.
        return shown(activity).getView().findViewById(R.id.rv_profile_list);
    }

    /** Ana's associated profiles, opened from her profile; returns once her two are listed. */
    private static AccountProfileActivity profilesOfAna() {
        AccountProfileActivity activity = follow(profileOf("ana.perez", "Clave.Ana1"),
                R.id.profile_configure_account_profile_container, AccountProfileActivity.class);
        // The fragment type alone is not enough, because the rows arrive later; the count of two
        // is awaited as well.
        StandIn.waitFor(() -> shown(activity) instanceof ProfilesListFragment && list(activity).getChildCount() == 2);
        return activity;
    }

    private static String row(AccountProfileActivity activity, int position) {
        // Reads the alias label of the row at that position, so the row must already be laid out,
        // or getChildAt gives null.
        return ((TextView) list(activity).getChildAt(position).findViewById(R.id.tv_box_holder_alias)).getText().toString();
    }

    /** Opens the form (a row, or the add action when position is -1) and waits for the boxes. */
    private static void openForm(AccountProfileActivity activity, int position) {
        if (position < 0) tap(activity, R.id.action_add);
        else list(activity).getChildAt(position).performClick();
        // Here list returns the form's box list, and its two rows mean the boxes have loaded.
        StandIn.waitFor(() -> shown(activity) instanceof CreateAssociatedProfileFragment && list(activity).getChildCount() == 2);
    }

    @Test
    public void aCreatedProfileLogsInWithItsPin() {
        AccountProfileActivity activity = profilesOfAna();
        openForm(activity, -1);
        ((EditText) activity.findViewById(R.id.account_profile_alias)).setText("Abuela");
        // Selects the first box, which the form needs besides an alias.
        list(activity).getChildAt(0).performClick();
        tap(activity, R.id.action_done);
        StandIn.waitFor(() -> shown(activity) instanceof ProfileCreatedFragment);
        // The PIN shown after creation is read from the confirmation fragment and used below.
        String pin = ((TextView) shown(activity).getView().findViewById(R.id.account_profile_pin)).getText().toString();

        LoginActivity login = open(LoginActivity.class, null);
        // Switches the login screen to PIN entry before the new PIN is typed.
        StandIn.click(login.findViewById(R.id.login_associate_profile));
        ((EditText) login.findViewById(R.id.edit_text_pin)).setText(pin);
        StandIn.click(login.findViewById(R.id.btn_login));
        StandIn.waitFor(login::isFinishing);
        assertEquals(pin, UserData.getUserProfileId());
    }

    @Test
    public void aProfileIsEditedThenDeleted() {
        AccountProfileActivity activity = profilesOfAna();
        // Row 1 starts as "Niños", and its form opens with that alias.
        assertEquals("Niños", row(activity, 1));
        openForm(activity, 1);
        EditText alias = activity.findViewById(R.id.account_profile_alias);
        assertEquals("Niños", alias.getText().toString());
        alias.setText("Peques");
        tap(activity, R.id.action_done);
        StandIn.waitFor(() -> shown(activity) instanceof ProfilesListFragment && list(activity).getChildCount() == 2);
        // After saving, the list is shown again and row 1 carries the new alias.
        assertEquals("Peques", row(activity, 1));

        openForm(activity, 1);
        tap(activity, R.id.action_delete);
        pressOk();
        // Once the delete is confirmed the list drops to one row, leaving row 0.
        StandIn.waitFor(() -> shown(activity) instanceof ProfilesListFragment && list(activity).getChildCount() == 1);
        assertEquals("Papá", row(activity, 0));
    }

    @Test
    public void changesSentJustBeforeBackStillTakeEffect() {
        // The looper does not run between sending and going back, so no reply comes first.
        AccountProfileActivity activity = profilesOfAna();
        openForm(activity, -1);
        ((EditText) activity.findViewById(R.id.account_profile_alias)).setText("Abuela");
        list(activity).getChildAt(0).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_done);
        activity.onBackPressed();
        // Gives the sent change time to be handled before the next form is opened.
        StandIn.aWhile();

        openForm(activity, 1);
        ((EditText) activity.findViewById(R.id.account_profile_alias)).setText("Peques");
        shadowOf(activity).clickMenuItem(R.id.action_done);
        activity.onBackPressed();
        StandIn.aWhile();

        openForm(activity, 0);
        tap(activity, R.id.action_delete);
        // The delete is confirmed by clicking the dialog's button directly, and back is pressed at
        // once.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.onBackPressed();
        StandIn.aWhile();

        ((ProfilesListFragment) shown(activity)).onRefresh();
        StandIn.waitFor(() -> list(activity).getChildCount() == 2
                && row(activity, 0).equals("Peques") && row(activity, 1).equals("Abuela"));
    }

    @Test
    public void theFormNeedsAnAliasAndABox() {
        AccountProfileActivity activity = profilesOfAna();
        openForm(activity, -1);
        // Without an alias the alias message comes first; only once an alias is set is the missing
        // box reported.
        tap(activity, R.id.action_done);
        assertEquals("El campo Alias es requerido", dialogMessage());
        ((EditText) activity.findViewById(R.id.account_profile_alias)).setText("Abuela");
        tap(activity, R.id.action_done);
        assertEquals("Debes seleccionar al menos una cajita", dialogMessage());
    }

    @Test
    public void aFailedBoxLoadIsToldAndStopsTheLoading() {
        login("ana.perez", "Clave.Ana1");
        UserData.saveUserExternalAccountId("8295550103"); // her line without TV boxes
        // Opened directly with that line stored, so the add action loads the boxes for it.
        AccountProfileActivity activity = open(AccountProfileActivity.class, null);
        tap(activity, R.id.action_add);
        StandIn.waitFor(() -> dialog() != null);

        assertEquals("Error cargando las cajas", dialogMessage());
        // Every progress dialog that was shown is checked, and none may still be showing once the
        // error is told.
        for (Dialog shownDialog : ShadowDialog.getShownDialogs())
            assertFalse(shownDialog instanceof ProgressDialog && shownDialog.isShowing());
    }
}
