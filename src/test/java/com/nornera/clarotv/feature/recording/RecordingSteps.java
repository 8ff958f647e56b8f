/*
 * Shared helpers for the recording tests. recordingScreen writes the preferences of a logged-in
 * line with a default box, builds MainActivity and selects the Recording navigation item. It
 * returns the controller so callers can recreate the screen. record books a programme through
 * ProgramService, and deleteInDetail completes a detail started for a result: build it, delete,
 * confirm, and hand its result back to the host.
 */
package com.nornera.clarotv.feature.recording;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.nornera.clarotv.AppConfig;
import com.nornera.StandIn;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.programservice.ProgramService;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Steps the recording tests share: a logged-in main screen, its Recording section, a detail's delete. */
public final class RecordingSteps {

    private RecordingSteps() {
    }

    /** The main screen of a logged-in line with its default box, showing the Recording section. */
    public static MainActivity recordingSection(String line, String box) {
        return recordingScreen(line, box).get();
    }

    public static ActivityController<MainActivity> recordingScreen(String line, String box) {
        // Every preference is written before buildActivity, so it is already in place when
        // MainActivity is created.
        StandIn.start();
        Utils.setBooleanPreference("logged", true);
        UserData.saveUserExternalAccountId(line);
        // The default box is built from JSON holding only its gd field, set to the given box key.
        Utils.setDefaultBox(Box.fromJson("{\"gd\":\"" + box + "\"}"));
        AppConfig.setClartotvBoxKey("");
        Utils.setAssociatedProfile(null);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        // Calls onNavigationItemSelected directly with the Recording menu item instead of opening
        // and tapping the drawer.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_recording));
        StandIn.waitFor(() -> true);
        return screen;
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Records a programme for the line as the program screen does. */
    public static void record(String line, int scheduleId) throws IOException {
        // Fails when the server answers with an unsuccessful body. A missing body raises a
        // NullPointerException instead.
        assertEquals(true, ApiServiceProvider.getInstance().getService(ProgramService.class)
                .recordSingleProgram(line, scheduleId).execute().body().isSuccessful());
    }

    /** Opens the activity the host started for a result, confirms its delete and hands the result back. */
    public static Intent deleteInDetail(Activity host, int request) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(RecordDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only the low 16 bits are compared, because a request started from a fragment carries
        // extra bits above them. For example, 333 must equal requestCode & 0xffff.
        assertEquals(request, started.requestCode & 0xffff);
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, started.intent).setup().get();
        detail.findViewById(R.id.button_delete_record).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(detail::isFinishing);
        // The detail must finish with RESULT_OK before its result intent is passed back to the
        // host.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // Returns the started intent so callers can check its extras, such as "from".
        return started.intent;
    }
}
