/*
 * Exercises the main screen's Recording section and the screens it opens: the recordings list for
 * a line, sorting from the menu, series chapters, the recording detail and its delete, and state
 * kept across rotation and process death. RecordingSteps builds the logged-in MainActivity and
 * runs the detail delete round trip. titles() reads only the RecyclerView rows currently laid out.
 * Tests that record first call StandIn.reset, fetch the first live programme through
 * ChannelService and record it for LUIS, while ANA's two existing recordings drive the list tests.
 */
package com.nornera.clarotv.feature.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nornera.StandIn;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.api.recordingservice.RecordingService;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.recording.Recording;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingFragmentTest {

    /**
     * Line identifiers passed as the account. ANA's list holds two recordings, and in the delete
     * test LUIS has only the one recorded there, since the count then starts with "0 ".
     */
    private static final String ANA = "8095550101", LUIS = "8495550201";

    /**
     * Assigned by each test or by open(). list() and titles() read it, so they must only be called
     * after it is set.
     */
    private MainActivity activity;

    private RecyclerView list() {
        // Looked up again on every call, so it follows the fragment of a recreated or restored
        // activity.
        return shown(activity).getView().findViewById(R.id.recycler);
    }

    private static androidx.fragment.app.Fragment shown(MainActivity activity) {
        return RecordingSteps.shown(activity);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Iterates the child views, which are only the rows laid out now, not every item in the
        // adapter.
        for (int i = 0; i < list().getChildCount(); i++) {
            titles.add(((TextView) list().getChildAt(i).findViewById(R.id.recording_title)).getText().toString());
        }
        return titles;
    }

    private void open(String line, String title) {
        activity = RecordingSteps.recordingSection(line, "00:1A:2B:3C:4D:01");
        StandIn.waitFor(() -> titles().contains(title));
        // indexOf on the same visible child list maps the title back to the row whose card is
        // clicked.
        list().getChildAt(titles().indexOf(title)).findViewById(R.id.recording_cardView).performClick();
    }

    @Test
    public void listsTheRecordedProgramsWithTheirCount() {
        activity = RecordingSteps.recordingSection(ANA, "00:1A:2B:3C:4D:01");
        StandIn.waitFor(() -> list().getChildCount() == 2);

        // This default order is the date order, as sortsByTitleAndByDateFromTheMainScreen shows by
        // switching back to it.
        assertEquals(Arrays.asList("Zona Deportiva", "Debate Abierto"), titles());
        assertEquals("2 GRABACIONES", ((TextView) shown(activity).getView().findViewById(R.id.recording_count)).getText().toString());
        // nothing_here_text stays INVISIBLE while the list has rows.
        assertEquals(View.INVISIBLE, shown(activity).getView().findViewById(R.id.nothing_here_text).getVisibility());
    }

    @Test
    public void sortsByTitleAndByDateFromTheMainScreen() {
        activity = RecordingSteps.recordingSection(ANA, "00:1A:2B:3C:4D:01");
        StandIn.waitFor(() -> list().getChildCount() == 2);

        shadowOf(activity).clickMenuItem(R.id.action_order_title);
        // Idles the main looper after each menu click so the re-sorted rows are laid out before
        // titles() reads them.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("Debate Abierto", "Zona Deportiva"), titles());
        shadowOf(activity).clickMenuItem(R.id.action_order_date);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("Zona Deportiva", "Debate Abierto"), titles());
    }

    @Test
    public void aSeriesOpensItsChaptersAndAChapterItsDetail() {
        open(ANA, "Zona Deportiva");
        // A series card starts RecordSeriesListActivity for a result instead of the detail, and a
        // chapter card then opens the detail.
        Intent series = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecordSeriesListActivity.class.getName(), series.getComponent().getClassName());

        RecordSeriesListActivity chapters = Robolectric.buildActivity(RecordSeriesListActivity.class, series).setup().get();
        RecyclerView rows = chapters.findViewById(R.id.recycler);
        rows.getChildAt(0).findViewById(R.id.chapter_card).performClick();
        Intent detail = shadowOf(chapters).getNextStartedActivityForResult().intent;
        // The "from" extra is RECORDING for a detail reached from this list. The calendar test
        // expects CALENDAR_OF_RECORDING instead.
        assertEquals(RecordDetailActivity.RECORDING, detail.getIntExtra("from", 0));

        RecordDetailActivity screen = Robolectric.buildActivity(RecordDetailActivity.class, detail).setup().get();
        assertEquals("Deportes Uno", ((TextView) screen.findViewById(R.id.channel_name)).getText().toString());
        assertEquals("4", ((TextView) screen.findViewById(R.id.channel_number)).getText().toString());
        assertEquals("Zona Deportiva", ((TextView) screen.findViewById(R.id.program_title_textView)).getText().toString());
        assertEquals("(240 minutos)", ((TextView) screen.findViewById(R.id.record_time_duration)).getText().toString());
        // Hour and date are only checked for being non-empty, not for any particular text.
        assertFalse(((TextView) screen.findViewById(R.id.program_hour_textView)).getText().toString().isEmpty());
        assertFalse(((TextView) screen.findViewById(R.id.program_date_textView)).getText().toString().isEmpty());
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("Borrar", ((TextView) screen.findViewById(R.id.button_delete_record)).getText().toString());
    }

    @Test
    public void aDeletedRecordingLeavesTheList() throws Exception {
        StandIn.reset();
        // Takes the first programme of the first live channel, fetched with an empty argument, as
        // the programme to record.
        Program now = ApiServiceProvider.getInstance().getService(ChannelService.class).getLiveChannels("")
                .execute().body().getChannels().get(0).getPrograms().get(0);
        RecordingSteps.record(LUIS, now.getScheduleId());
        open(LUIS, now.getTitle());

        // 333 is the request code the list must use when starting the detail. deleteInDetail fails
        // if it differs.
        RecordingSteps.deleteInDetail(activity, 333);
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(titles().contains(now.getTitle()));
        // The count label begins with the number of recordings, so "0 " means the list is empty
        // after the delete.
        assertTrue(((TextView) shown(activity).getView().findViewById(R.id.recording_count)).getText().toString().startsWith("0 "));
    }

    @Test
    public void theListComesBackAfterARotationAndAfterTheProcessWasKilled() {
        // Keeps the controller rather than only the activity so the test can recreate it and
        // simulate process death.
        ActivityController<MainActivity> screen = RecordingSteps.recordingScreen(ANA, "00:1A:2B:3C:4D:01");
        activity = screen.get();
        StandIn.waitFor(() -> list().getChildCount() == 2);

        screen.recreate();
        activity = screen.get();
        StandIn.waitFor(() -> list().getChildCount() == 2);
        assertEquals("2 GRABACIONES", ((TextView) shown(activity).getView().findViewById(R.id.recording_count)).getText().toString());

        activity = Tv.afterProcessDeath(screen).get();
        StandIn.waitFor(() -> list().getChildCount() == 2);
        assertEquals(Arrays.asList("Zona Deportiva", "Debate Abierto"), titles());
    }

    /** LUIS records the programme airing now and opens its detail from the list. */
    private ActivityController<RecordDetailActivity> recordedDetail() throws Exception {
        StandIn.reset();
        Program now = ApiServiceProvider.getInstance().getService(ChannelService.class).getLiveChannels("")
                .execute().body().getChannels().get(0).getPrograms().get(0);
        RecordingSteps.record(LUIS, now.getScheduleId());
        open(LUIS, now.getTitle());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(RecordDetailActivity.class, intent).setup();
    }

    /** The channel, the title and the synopsis tab's text. */
    private static String texts(RecordDetailActivity screen) {
        StandIn.waitFor(() -> true);
        String synopsis = "";
        // Concatenates every program_description match so the returned value covers the whole
        // synopsis shown, whichever tab holds it.
        for (View v : Tv.all(screen.getWindow().getDecorView(), R.id.program_description)) synopsis += ((TextView) v).getText();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getCount());
        return ((TextView) screen.findViewById(R.id.channel_name)).getText() + "|"
                + ((TextView) screen.findViewById(R.id.program_title_textView)).getText() + "|" + synopsis;
    }

    @Test
    public void aDetailKeepsItsRecordingAndItsDeleteAfterARotationAndAfterTheProcessWasKilled() throws Exception {
        ActivityController<RecordDetailActivity> detail = recordedDetail();
        String texts = texts(detail.get());
        // An empty channel, title or synopsis would leave "||" or a trailing "|". The string
        // itself is the failure message.
        assertFalse(texts, texts.contains("||") || texts.endsWith("|"));

        detail.recreate();
        assertEquals(texts, texts(detail.get()));
        detail = Tv.afterProcessDeath(detail);
        assertEquals(texts, texts(detail.get()));

        RecordDetailActivity screen = detail.get();
        screen.findViewById(R.id.button_delete_record).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(screen::isFinishing);
        // After the confirmed delete the detail finishes, and its result carries the recording_id
        // above zero so the list can drop that row.
        assertTrue(shadowOf(screen).getResultIntent().getIntExtra("recording_id", 0) > 0);
    }

    @Test
    public void aFailedDeleteCanBeTriedAgain() throws Exception {
        RecordDetailActivity detail = recordedDetail().get();
        // Deleted meanwhile from another device.
        int id = ((RecordDetailActivity.RecordingDetailViewHolder) detail.getIntent().getParcelableExtra("recording_detail")).getRecordingId();
        ApiServiceProvider.getInstance().getService(RecordingService.class).deleteSavedProgram(id).execute();

        detail.findViewById(R.id.button_delete_record).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a dialog other than the confirmation. The failed delete must keep the screen
        // open and re-enable the button.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        assertFalse(detail.isFinishing());
        assertTrue(detail.findViewById(R.id.button_delete_record).isEnabled());
    }

    @Test
    public void aRecordingKeepsItsBoxAndProgramThroughAParcel() throws Exception {
        StandIn.start();
        Recording recording = ApiServiceProvider.getInstance().getService(RecordingService.class)
                .getSavedPrograms(ANA).execute().body().getRecordings().get(0);
        // Parcel round trip: the data position is reset to 0 before reading, or createFromParcel
        // would start after the written data.
        Parcel parcel = Parcel.obtain();
        recording.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Recording read = Recording.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Checks that the source values are set, so the equality checks below cannot pass on a
        // null box key or a zero program id.
        assertTrue(recording.getBoxKey() != null && recording.getProgramId() > 0);
        assertEquals(recording.getBoxKey(), read.getBoxKey());
        assertEquals(recording.getProgramId(), read.getProgramId());
    }
}
