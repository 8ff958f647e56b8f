/*
 * Checks the recording calendar reached from the Recording section. calendar() builds the screen
 * through RecordingSteps and selects spinner entry 1. shownCalendar() waits until the container
 * holds a RecordingCalendarFragment whose recycler has an adapter. Assertions read the adapter's
 * sections directly, one RecordCalendar per day with a date and its recordings. screen and
 * activity are fields so the process-death test can swap the controller and look up the fragment
 * again.
 */
package com.nornera.clarotv.feature.recordingcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornera.StandIn;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.feature.recording.RecordDetailActivity;
import com.nornera.clarotv.feature.recording.RecordingSteps;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.recording.RecordCalendar;
import com.nornera.clarotv.model.recording.Recording;
import com.nornera.clarotv.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingCalendarFragmentTest {

    private MainActivity activity;

    private ActivityController<MainActivity> screen;

    /** The Recording section, then "Calendario" in the main screen's spinner. */
    private RecyclerView calendar(String line, String box) {
        screen = RecordingSteps.recordingScreen(line, box);
        screen.get().spinner.setSelection(1);
        return shownCalendar();
    }

    private RecyclerView shownCalendar() {
        activity = screen.get();
        // Also waits for the adapter to be set, so that sections() never casts or reads a null
        // adapter.
        StandIn.waitFor(() -> RecordingSteps.shown(activity) instanceof RecordingCalendarFragment
                && ((RecyclerView) RecordingSteps.shown(activity).getView().findViewById(R.id.recycler)).getAdapter() != null);
        return RecordingSteps.shown(activity).getView().findViewById(R.id.recycler);
    }

    private static List<RecordCalendar> sections(RecyclerView recycler) {
        return ((RecordCalendarAdapter) recycler.getAdapter()).getSections();
    }

    private static List<String> titles(RecordCalendar section) {
        List<String> titles = new ArrayList<>();
        for (Recording recording : section.getRecordings()) titles.add(recording.getTitle());
        return titles;
    }

    @Test
    public void daySectionsInDateOrderWithRepeatingRecordingsExpanded() {
        RecyclerView recycler = calendar("8095550101", "00:1A:2B:3C:4D:01");
        // Nine sections cover yesterday through seven days ahead, matching the d = -1..7 loop
        // below.
        StandIn.waitFor(() -> sections(recycler).size() == 9);

        List<String> headers = new ArrayList<>();
        for (RecordCalendar section : sections(recycler)) headers.add(section.getDate());
        List<String> days = new ArrayList<>();
        for (int d = -1; d <= 7; d++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, d);
            // Day 0 is "Hoy" and day 1 is "Mañana". Every other day, including yesterday at d =
            // -1, uses the formatted date of that day.
            days.add(d == 0 ? "Hoy" : d == 1 ? "Mañana" : Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(day.getTimeInMillis()));
        }
        assertEquals(days, headers);
        // Zona Deportiva appearing in every section shows that a repeating recording is expanded
        // into each day.
        for (RecordCalendar section : sections(recycler)) assertTrue(titles(section).contains("Zona Deportiva"));
        assertTrue(titles(sections(recycler).get(0)).contains("Debate Abierto"));
        assertTrue(titles(sections(recycler).get(2)).contains("Gran Película de la Tarde"));
        // The count reads 3 even though the nine sections each hold at least one entry, so it does
        // not count the expanded day entries.
        assertEquals("3 GRABACIONES", ((TextView) RecordingSteps.shown(activity).getView().findViewById(R.id.recording_count)).getText().toString());
    }

    @Test
    public void cancellingAScheduledRecordingReloadsTheCalendar() throws Exception {
        StandIn.reset();
        // 86_400_000 ms is 24 hours, so only programmes starting more than a day from now qualify.
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        Program next = null;
        for (Program program : ApiServiceProvider.getInstance().getService(ChannelService.class)
                .getProgramsByChannel(5, "8495550201").execute().body().oneChannelPrograms.getSchedules()) {
            // The next == null check keeps the first qualifying programme in schedule order.
            if (next == null && program.getStartTime() > tomorrow) next = program;
        }
        RecordingSteps.record("8495550201", next.getScheduleId());
        String title = next.getTitle();
        RecyclerView recycler = calendar("8495550201", "00:1A:2B:3C:4D:05");
        StandIn.waitFor(() -> recycler.getChildCount() == 2);
        // The recorded programme's row is child 1 of the two laid-out children.
        assertEquals(title, ((TextView) recycler.getChildAt(1).findViewById(R.id.program_title)).getText().toString());

        recycler.getChildAt(1).findViewById(R.id.schedule_linearLayout).performClick();
        // 444 is the request code the calendar must use when starting the detail, and the detail's
        // "from" extra must mark it as opened from the calendar.
        Intent detail = RecordingSteps.deleteInDetail(activity, 444);
        assertEquals(RecordDetailActivity.CALENDAR_OF_RECORDING, detail.getIntExtra("from", 0));
        // Once the only scheduled recording is deleted, the calendar reloads to no sections and
        // shows nothing_here_text.
        StandIn.waitFor(() -> sections(recycler).isEmpty());
        assertEquals(android.view.View.VISIBLE, RecordingSteps.shown(activity).getView().findViewById(R.id.nothing_here_text).getVisibility());
    }

    @Test
    public void theNetworkComingBackReloadsTheCalendar() {
        RecyclerView recycler = calendar("8095550101", "00:1A:2B:3C:4D:01");
        StandIn.waitFor(() -> sections(recycler).size() == 9);

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Calls onAvailable on every network callback registered with the connectivity service.
        // The calendar must reload and reach nine sections again.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        recycler.scrollBy(0, 3000);
        StandIn.waitFor(() -> sections(recycler).size() == 9);
    }

    @Test
    public void theCalendarComesBackAfterTheProcessWasKilled() {
        calendar("8095550101", "00:1A:2B:3C:4D:01");
        // Replaces the controller field, so shownCalendar() reads the restored activity from it.
        screen = Tv.afterProcessDeath(screen);
        RecyclerView recycler = shownCalendar();
        StandIn.waitFor(() -> sections(recycler).size() == 9);
        assertEquals("3 GRABACIONES", ((TextView) RecordingSteps.shown(activity).getView().findViewById(R.id.recording_count)).getText().toString());
    }
}
