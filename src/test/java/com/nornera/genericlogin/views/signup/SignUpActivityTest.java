/*
 * Robolectric tests of signing up and of validating service lines: by bill amount for wired lines
 * or by an SMS code for wireless ones. The lines are validated from the sign-up screen, from the
 * PhoneActivity reached through the main screen's menu, and at login. The public helpers log in,
 * follow a started intent into the next activity, find the fragment in the main container and wait
 * for an alert's message. The private ones fill the sign-up form, list the lines shown for
 * validation, tap a line and send a field through the send action. Several tests stop or recreate
 * an activity mid-validation, and SMS codes are read from the output that Console captures.
 */
package com.nornera.genericlogin.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nornera.Console;
import com.nornera.StandIn;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.views.box.BoxActivity;
import com.nornera.genericlogin.views.box.fragments.BoxTutorialFragment;
import com.nornera.genericlogin.views.login.LoginActivity;
import com.nornera.genericlogin.views.phone.PhoneActivity;
import com.nornera.genericlogin.views.signup.fragments.validation.SignUpValidationFragment;
import com.nornera.genericlogin.views.signup.fragments.validation.SignUpValidationListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Order matters, because fill puts the i-th value into the i-th field: username, password,
     * confirmation, identification, email.
     */
    private static final int[] FORM = {R.id.et_signup_username, R.id.et_signup_password,
            R.id.et_signup_password_confirm, R.id.et_signup_identification, R.id.et_signup_email};

    @Before
    public void setUp() {
        StandIn.start();
        // Capturing starts before anything is sent, since Console.last later reads the SMS codes
        // from this output.
        Console.capture();
    }

    @After
    public void resetTheStandIn() {
        StandIn.reset();
    }

    /**
     * Builds a new login screen on each call and does not wait, so callers wait on isFinishing
     * themselves. Dialogs are reset before the click so that a later alert() is not satisfied by
     * an older one.
     */
    public static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        ShadowDialog.reset();
        StandIn.click(login.findViewById(R.id.btn_login));
        return login;
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent itself so that its extras reach the next
        // screen. The class check fails early if another screen was started.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Fragment shown(FragmentActivity activity) {
        // Gives null when no fragment is in the main container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /** Waits for the alert and gives its message. */
    public static String alert() {
        // Both checks are needed, because the latest dialog may be an AlertDialog that has already
        // been dismissed.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void accept() {
        // Clicks the positive button of the latest dialog, which must be an AlertDialog.
        StandIn.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static SignUpActivity signUp(String... form) {
        // Starts from the login screen's register link, so SignUpActivity gets the intent that the
        // login screen starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.click(login.findViewById(R.id.register));
        SignUpActivity activity = next(login, SignUpActivity.class);
        fill(activity, form);
        return activity;
    }

    private static void fill(Activity activity, String... form) {
        // form needs at least FORM.length values; any extra values are ignored.
        for (int i = 0; i < FORM.length; i++) ((EditText) activity.findViewById(FORM[i])).setText(form[i]);
        // Reset before continuing, so alert() waits for the dialog this submission raises.
        ShadowDialog.reset();
        StandIn.click(activity.findViewById(R.id.bt_signup_continue));
    }

    private static SignUpActivity signUpToTheServices(String user, String id) {
        // Password and confirmation match and the email is built from the user name, so only the
        // user and the document id vary between tests.
        SignUpActivity activity = signUp(user, "Clave.Nueva7", "Clave.Nueva7", id, user + "@mail.example");
        StandIn.waitFor(() -> shown(activity) instanceof SignUpValidationFragment);
        // Moves on from the validation fragment; lines() then waits for the list.
        shadowOf(activity).clickMenuItem(R.id.action_next);
        return activity;
    }

    /** The lines the validation list shows. */
    private static List<String> lines(FragmentActivity activity) {
        StandIn.waitFor(() -> shown(activity) instanceof SignUpValidationListFragment);
        ListView list = ((SignUpValidationListFragment) shown(activity)).getListView();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            lines.add(((Subscription) ((Map<?, ?>) list.getItemAtPosition(i)).get("subscription")).getServiceNumber());
        return lines;
    }

    private static void tap(FragmentActivity activity, int row) {
        // Dialogs are reset first, then the row is clicked with no view, its position doubling as
        // its id.
        ShadowDialog.reset();
        ((SignUpValidationListFragment) shown(activity)).getListView().performItemClick(null, row, row);
        // Idling the main looper runs what the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(Activity activity, int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
        // Reset before sending, so the following alert() is about this send.
        ShadowDialog.reset();
        shadowOf(activity).clickMenuItem(R.id.action_send);
    }

    @Test
    public void signUpListsTheServicesAndOneIsValidatedByItsBill() {
        SignUpActivity activity = signUpToTheServices("carla.mena", "00100000003");
        assertEquals(List.of("8095550301", "8295550302"), lines(activity));

        tap(activity, 0);
        // Neither an unparseable amount nor the near value 1499 is accepted; only "1500.00"
        // validates this line.
        send(activity, R.id.wired_service_registration_bill_amount, ".");
        assertEquals(activity.getString(R.string.invalid_bill_amount), alert());
        send(activity, R.id.wired_service_registration_bill_amount, "1499");
        assertEquals(activity.getString(R.string.invalid_bill_amount), alert());
        send(activity, R.id.wired_service_registration_bill_amount, "1500.00");
        assertEquals(activity.getString(R.string.service_validated_successfully), alert());
        accept();
        // Accepting the success alert finishes sign-up, and the new user then logs in straight to
        // BoxActivity.
        assertTrue(activity.isFinishing());

        LoginActivity login = login("carla.mena", "Clave.Nueva7");
        StandIn.waitFor(login::isFinishing);
        assertEquals(BoxActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWirelessServiceIsValidatedByTheSmsCodeAfterTheDisclaimer() {
        SignUpActivity activity = signUpToTheServices("pedro.sosa", "00100000004");
        assertEquals(List.of("8295550401"), lines(activity));

        tap(activity, 0);
        // Tapping a wireless line first shows the disclaimer, and the code is read only once the
        // accepted disclaimer has closed.
        assertEquals(activity.getString(R.string.wireless_service_registration_validation_message), alert());
        accept();
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The group (\d+) is the code; appending "1" below yields a different, wrong code.
        String code = Console.last("SMS to 8295550401: code (\\d+)");

        send(activity, R.id.wireless_service_registration_sms_code, code + "1");
        assertEquals(activity.getString(R.string.invalid_token), alert());
        send(activity, R.id.wireless_service_registration_sms_code, code);
        StandIn.waitFor(activity::isFinishing);
    }

    /** Validates the only unregistered line shown by its bill, which leads on to the box tutorial. */
    private static void validateByBill(FragmentActivity activity, String line, String amount) {
        assertEquals(List.of(line), lines(activity));
        tap(activity, 0);
        send(activity, R.id.wired_service_registration_bill_amount, amount);
        assertEquals(activity.getString(R.string.service_validated_successfully), alert());
        accept();
        // Here a validated line leads to the box tutorial and becomes the user's external account
        // id.
        assertTrue(shown(activity) instanceof BoxTutorialFragment);
        assertEquals(line, UserData.getUserExternalAccountId());
    }

    @Test
    public void anUnregisteredLineIsAddedFromTheMainScreensMenu() {
        LoginActivity login = login("ana.perez", "Clave.Ana1");
        StandIn.waitFor(login::isFinishing);
        // A user with two TV lines goes from login to PhoneActivity.
        assertEquals(PhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The my-services action must be visible before it is triggered.
        assertTrue(menu.findItem(R.id.action_my_services).isVisible());
        menu.performIdentifierAction(R.id.action_my_services, 0);
        PhoneActivity phone = next(main, PhoneActivity.class);
        shadowOf(phone).clickMenuItem(R.id.action_add);
        // The add action lists the one unregistered line, which is validated here.
        validateByBill(phone, "8095550104", "990.25");

        login = login("ana.perez", "Clave.Ana1");
        StandIn.waitFor(login::isFinishing);
        // After logging in again, the added line is stored after the two already known.
        assertEquals(List.of("8095550101", "8095550102", "8095550104"), UserData.loadFromSecurePreference().getClarotvPhoneList());
    }

    /** The account's services screen as the main screen's menu opens it, after this login. */
    private static Intent myServices(String user, String password) {
        // Returns the intent rather than the activity, so tests can build their own controller to
        // stop, destroy or recreate.
        LoginActivity login = login(user, password);
        StandIn.waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_my_services, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theLinesToAddShowOnReturnFromTheBackgroundAndNotAfterLeaving() {
        Intent services = myServices("ana.perez", "Clave.Ana1");
        // The looper does not run between the tap and leaving, so the reply cannot come first.
        ActivityController<PhoneActivity> left = Robolectric.buildActivity(PhoneActivity.class, services).setup();
        shadowOf(left.get()).clickMenuItem(R.id.action_add);
        // The first screen is destroyed while its request is still pending.
        left.pause().stop().destroy();

        ActivityController<PhoneActivity> away = Robolectric.buildActivity(PhoneActivity.class, services).setup();
        shadowOf(away.get()).clickMenuItem(R.id.action_add);
        // The second screen is only stopped, and the list fragment is awaited while it is in the
        // background.
        away.pause().stop();
        StandIn.waitFor(() -> shown(away.get()) instanceof SignUpValidationListFragment);
        // Once started and resumed again, it shows the single unregistered line.
        away.start().resume();
        assertEquals(List.of("8095550104"), lines(away.get()));
    }

    @Test
    public void aLineBeingValidatedByItsBillSurvivesTurningThePhone() {
        ActivityController<PhoneActivity> controller =
                Robolectric.buildActivity(PhoneActivity.class, myServices("ana.perez", "Clave.Ana1")).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.action_add);
        assertEquals(List.of("8095550104"), lines(controller.get()));
        tap(controller.get(), 0);

        // recreate() destroys and rebuilds the activity as a configuration change does. The bill
        // form opened by the tap must survive it, since the amount is sent to the new instance.
        PhoneActivity turned = controller.recreate().get();
        send(turned, R.id.wired_service_registration_bill_amount, "990.25");
        assertEquals(turned.getString(R.string.service_validated_successfully), alert());
    }

    @Test
    public void aLineBeingValidatedBySmsSurvivesTurningThePhone() {
        SignUpActivity signUp = signUpToTheServices("carla.mena", "00100000003");
        assertEquals(List.of("8095550301", "8295550302"), lines(signUp));
        tap(signUp, 0);
        // The first line is validated by bill during sign-up, which leaves only the wireless line
        // to add later.
        send(signUp, R.id.wired_service_registration_bill_amount, "1500.00");
        assertEquals(signUp.getString(R.string.service_validated_successfully), alert());
        accept();

        ActivityController<PhoneActivity> controller =
                Robolectric.buildActivity(PhoneActivity.class, myServices("carla.mena", "Clave.Nueva7")).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.action_add);
        assertEquals(List.of("8295550302"), lines(controller.get()));
        tap(controller.get(), 0);
        // The disclaimer is accepted before the recreate, so the rebuilt activity is already
        // waiting for the SMS code.
        accept();

        PhoneActivity turned = controller.recreate().get();
        // The disclaimer has to be gone before the code is sent.
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Reads the latest code sent to this line from the captured output.
        send(turned, R.id.wireless_service_registration_sms_code, Console.last("SMS to 8295550302: code (\\d+)"));
        StandIn.waitFor(() -> shown(turned) instanceof BoxTutorialFragment);
        assertEquals("8295550302", UserData.getUserExternalAccountId());
    }

    @Test
    public void aUserWhoseOnlyTvLineIsUnregisteredValidatesItAtLoginAndThenGetsIn() {
        LoginActivity login = login("rosa.diaz", "Clave.Rosa3");
        // With only an unregistered TV line, login leads to SignUpActivity, where the line is
        // validated by bill.
        StandIn.waitFor(login::isFinishing);
        validateByBill(next(login, SignUpActivity.class), "8095550502", "640.00");

        login = login("rosa.diaz", "Clave.Rosa3");
        StandIn.waitFor(login::isFinishing);
        // Logging in again now goes straight to the boxes, with that line as the external account.
        assertEquals(BoxActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("8095550502", UserData.getUserExternalAccountId());
    }

    @Test
    public void theFormIsCheckedInOrder() {
        // One rule fails per submission, in order: empty username, username shorter than 4 ("abc"
        // has 3), password shorter than 7 ("Clave7" has 6), mismatched confirmation, then an email
        // without the domain suffix the others have. Each fill fixes the earlier fault.
        SignUpActivity a = signUp("", "Clave.Nueva7", "Clave.Nueva7", "00100000003", "x@mail.example");
        assertEquals(a.getString(R.string.empty_fields), alert());
        fill(a, "abc", "Clave.Nueva7", "Clave.Nueva7", "00100000003", "x@mail.example");
        assertEquals(a.getString(R.string.invalid_lenght, hint(a, R.id.et_signup_username), 4), alert());
        fill(a, "abcd", "Clave7", "Clave7", "00100000003", "x@mail.example");
        assertEquals(a.getString(R.string.invalid_lenght, hint(a, R.id.et_signup_password), 7), alert());
        fill(a, "abcd", "Clave.Nueva7", "Clave.Nueva8", "00100000003", "x@mail.example");
        assertEquals(a.getString(R.string.mismatched_passwords), alert());
        fill(a, "abcd", "Clave.Nueva7", "Clave.Nueva7", "00100000003", "x@mail");
        assertEquals(a.getString(R.string.invalid_email_address), alert());
    }

    private static String hint(Activity activity, int field) {
        // Lower-cased because the length message embeds the hint in lower case.
        return ((EditText) activity.findViewById(field)).getHint().toString().toLowerCase();
    }

    @Test
    public void aLoginOrDocumentInUseOrWithoutServicesIsRefused() {
        // A login in use, then a document id in use, then a document id with no services are
        // refused in turn, each after the previously refused field was given a new value.
        SignUpActivity a = signUp("ana.perez", "Clave.Nueva7", "Clave.Nueva7", "00100000003", "x@mail.example");
        assertEquals(a.getString(R.string.login_already_in_use), alert());
        fill(a, "nuevo.usuario", "Clave.Nueva7", "Clave.Nueva7", "00100000001", "x@mail.example");
        assertEquals(a.getString(R.string.document_identifier_already_in_use), alert());
        fill(a, "nuevo.usuario", "Clave.Nueva7", "Clave.Nueva7", "00100000099", "x@mail.example");
        assertEquals(a.getString(R.string.no_services_found_for_document_id), alert());
    }
}
