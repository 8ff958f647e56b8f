/*
 * Drives the program detail screen under Robolectric. Each test opens ProgramActivity with an
 * intent, clicks its watch, record and series buttons, then checks their labels, enabled state and
 * visibility against what the StandIn server reports. Intents come either from Tv.openProgram with
 * a title or from program(), which builds a Program from JSON with chosen start and end times so
 * the time rules can be tested relative to now. The watch tests use airingNow() so that the title
 * they open is the one whose slot covers the current hour.
 */
package com.nornera.clarotv.feature.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.nornera.StandIn;
import com.nornera.genericlogin.Screens;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.feature.boxlist.BoxlistActivity;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.net.OkHttpClientProvider;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class ProgramActivityTest {

    /** Noticias 24's programme airing now (its slots start at 0, 6, 9, 12, 18 and 21 h). */
    private static String airingNow() {
        // Reads the local hour so the expected title follows the clock the test runs at. For
        // example, at 07:30 h is 7, which fails h < 6 and passes h < 9, so the method returns
        // "Buenos Días".
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return h < 6 ? "Resumen Nocturno" : h < 9 ? "Buenos Días" : h < 12 ? "Noticiero Matinal"
                : h < 18 ? "Noticias al Mediodía" : h < 21 ? "Noticiero Central" : "Debate Abierto";
    }

    private ProgramActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume before any view is read.
        ProgramActivity activity = Robolectric.buildActivity(ProgramActivity.class, intent).setup().get();
        // The condition is already true, so this is a single StandIn.waitFor pass before the
        // caller reads the views, not a wait for any particular state.
        StandIn.waitFor(() -> true);
        return activity;
    }

    private Button button(ProgramActivity activity, int id) {
        // The generic findViewById infers Button from the return type, so an id that names some
        // other kind of view fails with a ClassCastException here.
        return activity.findViewById(id);
    }

    @Test
    public void showsTheProgramWithItsSynopsisAndCastTabs() {
        Tv.session(true, Tv.BOX);
        ProgramActivity activity = open(Tv.openProgram("Buenos Días", -1));

        assertEquals("Buenos Días", ((TextView) activity.findViewById(R.id.program_title_textView)).getText().toString());
        // The description id occurs in more than one view, so every match must carry the synopsis.
        // The count assertion below pins the number of matches to exactly two.
        for (android.view.View description : Tv.all(activity.getWindow().getDecorView(), R.id.program_description)) {
            assertEquals("Revista matinal con noticias, tráfico y clima.", ((TextView) description).getText().toString());
        }
        assertEquals(2, Tv.all(activity.getWindow().getDecorView(), R.id.program_description).size());
        // Uses contains rather than equality, so the cast text may hold names besides this one.
        assertTrue(((TextView) activity.findViewById(R.id.program_cast)).getText().toString().contains("Marta Rivas"));
    }

    @Test
    public void watchTunesTheDefaultBoxOrThePickedOne() {
        Tv.session(true, Tv.BOX);
        StandIn.server().tunedChannel(Tv.BOX);
        // Opens the title airing now because watch is enabled only while the programme airs, as
        // watchIsOnlyWhileItAirsAndRecordUntilItEnds checks.
        ProgramActivity activity = open(Tv.openProgram(airingNow(), 1));
        Button watch = button(activity, R.id.button_watch_program);
        assertEquals("Ver en mi caja", watch.getText().toString());
        StandIn.click(watch);
        // The tune is checked on the server first, then the label switching to "Viendo", each with
        // its own wait.
        StandIn.waitFor(() -> StandIn.server().tunedChannel(Tv.BOX) == 2);
        StandIn.waitFor(() -> "Viendo".contentEquals(watch.getText()));

        // Second half: with null instead of a box, the watch click does not tune. It starts
        // BoxlistActivity for a result, and the test feeds back a box_key extra in place of that
        // list. The tune must then reach the returned box on channel 2.
        Tv.session(true, null);
        activity = open(Tv.openProgram(airingNow(), 1));
        StandIn.click(button(activity, R.id.button_watch_program));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BoxlistActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("box_key", "00:1A:2B:3C:4D:03"));
        StandIn.waitFor(() -> StandIn.server().tunedChannel("00:1A:2B:3C:4D:03") == 2);
    }

    @Test
    public void recordsAnAiringAndDeletesTheRecording() {
        Tv.session(true, Tv.BOX);
        ProgramActivity activity = open(Tv.openProgram("Noticias al Mediodía", -1));
        Button record = button(activity, R.id.button_record_program);
        StandIn.click(record);
        // The record button toggles: a successful record turns its label to "Borrar", and the next
        // click deletes the recording and brings back "Grabar".
        StandIn.waitFor(() -> "Borrar".contentEquals(record.getText()));

        // The program is read from a second Tv.openProgram call rather than from the activity. A
        // recording id above zero there, and 0 after the delete, shows the change outside this
        // activity instance.
        Program stored = Tv.openProgram("Noticias al Mediodía", -1).getParcelableExtra("program");
        assertTrue(stored.getRecordingId() > 0);
        StandIn.click(record);
        StandIn.waitFor(() -> "Grabar".contentEquals(record.getText()));
        assertEquals(0, ((Program) Tv.openProgram("Noticias al Mediodía", -1).getParcelableExtra("program")).getRecordingId());
    }

    @Test
    public void recordsTheWholeSeriesAndDeletesIt() {
        Tv.session(true, Tv.BOX);
        ProgramActivity activity = open(Tv.openProgram("Debate Abierto", -1));
        Button serie = button(activity, R.id.button_record_serie);
        // Uses performClick instead of StandIn.click so the button can be checked right away. It
        // must already be disabled while the series request is still pending.
        serie.performClick();
        assertFalse(serie.isEnabled());
        StandIn.waitFor(() -> "Borrar".contentEquals(serie.getText()));

        // isOnce() being false marks the stored program as recorded as a series rather than a
        // single airing.
        assertFalse(((Program) Tv.openProgram("Debate Abierto", -1).getParcelableExtra("program")).isOnce());
        StandIn.click(serie);
        StandIn.waitFor(() -> "Grabar serie".contentEquals(serie.getText()));
    }

    @Test
    public void aGuestIsToldToLogIn() {
        // With false as the first Tv.session argument, the watch click must show the "No estás
        // registrado" dialog. A tunedChannel value of 0 confirms the box was left untuned.
        Tv.session(false, Tv.BOX);
        StandIn.server().tunedChannel(Tv.BOX);
        ProgramActivity activity = open(Tv.openProgram(airingNow(), 1));
        StandIn.click(button(activity, R.id.button_watch_program));

        assertTrue(Screens.dialogMessage().startsWith("No estás registrado"));
        assertEquals(0, StandIn.server().tunedChannel(Tv.BOX));
    }

    /**
     * Builds a minimal program from JSON, then overrides its times and rights. Duration is stored
     * in minutes as a float: a start 60000 ms before now and an end 3600000 ms after gives 3660000
     * / 60000 = 61. The acquire_plan extra lists "Premium" for the plan screen.
     */
    private Intent program(boolean canPlay, boolean canRecord, long start, long end) {
        Program p = new Gson().fromJson("{\"sid\":1,\"pt\":\"Plan\",\"cna\":\"Cine Clásico\",\"cnu\":\"20\",\"is\":true,\"inf\":{\"ttl\":\"Plan\",\"dct\":\"\"}}", Program.class);
        p.setStartTime(start);
        p.setEndTime(end);
        p.setDuration((end - start) / 60000f);
        p.setCanPlay(canPlay);
        p.setCanRecord(canRecord);
        return new Intent().putExtra("program", p).putExtra("information", p.getInformation())
                .putStringArrayListExtra("acquire_plan", new ArrayList<>(java.util.List.of("Premium")));
    }

    @Test
    public void withoutTheRightToRecordTheUserIsSentToAcquireAPlan() {
        Tv.session(true, Tv.BOX);
        // now is read once so that every start and end offset in the test shares the same base.
        long now = System.currentTimeMillis();
        // canRecord is false, so clicking record must lead to AcquirePlanActivity rather than
        // recording.
        ProgramActivity activity = open(program(true, false, now - 60000, now + 3600000));
        StandIn.click(button(activity, R.id.button_record_program));
        assertEquals(AcquirePlanActivity.class, Tv.started(activity));
    }

    @Test
    public void watchIsOnlyWhileItAirsAndRecordUntilItEnds() {
        Tv.session(true, Tv.BOX);
        long now = System.currentTimeMillis();
        // Three windows are tested. Starting in 1 h: watch disabled, record enabled. Started 1
        // minute ago and ending in 1 h: watch enabled. Ended 1 h ago: both watch and record
        // disabled.
        ProgramActivity later = open(program(true, true, now + 3600000, now + 7200000));
        assertFalse(button(later, R.id.button_watch_program).isEnabled());
        assertTrue(button(later, R.id.button_record_program).isEnabled());

        ProgramActivity airing = open(program(true, true, now - 60000, now + 3600000));
        assertTrue(button(airing, R.id.button_watch_program).isEnabled());

        ProgramActivity ended = open(program(true, true, now - 7200000, now - 3600000));
        assertFalse(button(ended, R.id.button_watch_program).isEnabled());
        assertFalse(button(ended, R.id.button_record_program).isEnabled());
    }

    @Test
    public void aPremiumProgramLeadsABasicLineToAcquireAPlanThatTunesThePlansChannel() {
        Tv.session(true, Tv.BOX);
        StandIn.server().tunedChannel(Tv.BOX);
        // A premium program on a basic line turns the record button into an enabled "Activar".
        // Watch and series are INVISIBLE rather than GONE, so they keep their layout space.
        ProgramActivity program = open(Tv.openProgram(Tv.channelGuide(6, "Cine Clásico", 20), "Estreno de la Semana", -1));
        Button activar = button(program, R.id.button_record_program);
        assertEquals("Activar", activar.getText().toString());
        assertTrue(activar.isEnabled());
        assertEquals(View.INVISIBLE, button(program, R.id.button_watch_program).getVisibility());
        assertEquals(View.INVISIBLE, button(program, R.id.button_record_serie).getVisibility());
        StandIn.click(activar);

        Intent intent = shadowOf(program).getNextStartedActivity();
        assertEquals(AcquirePlanActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the plan screen is built from it by hand
        // to check its video and acquire button.
        AcquirePlanActivity activity = Robolectric.buildActivity(AcquirePlanActivity.class, intent).setup().get();
        String uri = shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString();
        assertEquals("android.resource://com.nornera.clarotv/2131755011", uri);
        assertEquals("comercial_plan", activity.getResources().getResourceEntryName(2131755011));

        // Acquiring must show the continue-from-the-box message and tune the default box to
        // channel 100.
        StandIn.click(activity.findViewById(R.id.button_acquire));
        StandIn.waitFor(() -> Screens.dialog() != null);
        assertEquals(activity.getString(R.string.continue_desde_la_stb), Screens.dialogMessage());
        assertEquals(100, StandIn.server().tunedChannel(Tv.BOX));
    }

    @Test
    public void aBasicProgramKeepsItsWatchAndRecordButtons() {
        Tv.session(true, Tv.BOX);
        ProgramActivity activity = open(Tv.openProgram("Debate Abierto", -1));
        assertEquals(View.VISIBLE, button(activity, R.id.button_watch_program).getVisibility());
        assertEquals("Grabar", button(activity, R.id.button_record_program).getText().toString());
    }

    @Test
    public void aRotationKeepsTheTabsAndTheRecordAnswerArrivesSafely() {
        Tv.session(true, Tv.BOX);
        ActivityController<ProgramActivity> screen = Robolectric.buildActivity(ProgramActivity.class,
                Tv.openProgram("Noticias al Mediodía", -1)).setup();
        // Record is clicked before recreate, so its answer arrives while the old instance is being
        // replaced.
        button(screen.get(), R.id.button_record_program).performClick();
        try {
            screen.recreate();
            // Waits until OkHttp has no running calls, then idles the main looper so the callback
            // posted there runs before the new instance's views are read.
            StandIn.waitFor(() -> OkHttpClientProvider.provideOkHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            for (View description : Tv.all(screen.get().getWindow().getDecorView(), R.id.program_description)) {
                assertEquals("Edición del mediodía.", ((TextView) description).getText().toString());
            }
            assertEquals(2, Tv.all(screen.get().getWindow().getDecorView(), R.id.program_description).size());
            assertEquals("Borrar", button(screen.get(), R.id.button_record_program).getText().toString());

            // The instance rebuilt after process death must also reach "Borrar" and show the same
            // title.
            ProgramActivity restored = Tv.afterProcessDeath(screen).get();
            StandIn.waitFor(() -> "Borrar".contentEquals(button(restored, R.id.button_record_program).getText()));
            assertEquals("Noticias al Mediodía", ((TextView) restored.findViewById(R.id.program_title_textView)).getText().toString());
        } finally {
            // StandIn.reset runs whether or not an assertion failed, because this test leaves a
            // recording on the server.
            StandIn.reset();
        }
    }
}
