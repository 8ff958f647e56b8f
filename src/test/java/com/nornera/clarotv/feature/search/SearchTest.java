/*
 * Tests search from the main screen's menu. setUp logs in, builds MainActivity, opens the search
 * action and waits for the search field, and type() runs a search by setting that field's text.
 * Results show a count label and cards. Programmes sharing a series collapse into one card with a
 * multiple_items_indicator, and tapping it opens SearchListActivity with the airings under "Hoy",
 * "Mañana" and later date headers. A single result opens ProgramActivity. Several tests skip the
 * server and hand Program objects built by program() straight to SearchFragment or
 * SearchListActivity.
 */
package com.nornera.clarotv.feature.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornera.StandIn;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.feature.guide.GuideVerticalActivity;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.model.channel.Program;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SearchTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Tv.session(true, Tv.BOX);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_search);
        // The search field exists only once the search action has shown it, so later lookups of it
        // depend on this wait.
        StandIn.waitFor(() -> main.findViewById(R.id.search_editText) != null);
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    private void type(String text) {
        ((EditText) main.findViewById(R.id.search_editText)).setText(text);
    }

    private String count() {
        return ((TextView) main.findViewById(R.id.itemsCount)).getText().toString();
    }

    private Class<?> tap(View card) {
        StandIn.click(card);
        // Waits until some activity has been started, then returns Tv.started(main).
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Tv.started(main);
    }

    @Test
    public void typingSearchesAndGroupsASeriesIntoOneCardAndEmptyingClears() {
        type("debate");
        // "debate" matches only the Debate Abierto series, which shows as one grouped card.
        StandIn.waitFor(() -> count().equals("1 RESULTADOS"));
        assertEquals(1, Tv.all(screen(), R.id.multiple_items_indicator).size());
        assertEquals("Debate Abierto", ((TextView) main.findViewById(R.id.program_title_textView)).getText().toString());

        // Emptying the field resets the count to 0 and removes every result card.
        type("");
        StandIn.waitFor(() -> count().equals("0 RESULTADOS"));
        assertEquals(0, Tv.all(screen(), R.id.schedules_item_cardView).size());
    }

    @Test
    public void aSingleResultOpensTheProgram() {
        type("Noticiero Central");
        StandIn.waitFor(() -> !Tv.all(screen(), R.id.schedules_item_cardView).isEmpty());
        StandIn.click(Tv.all(screen(), R.id.schedules_item_cardView).get(0));
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent program = shadowOf(main).getNextStartedActivity();
        assertEquals(ProgramActivity.class.getName(), program.getComponent().getClassName());
        // The program extra must carry the tapped title.
        assertEquals("Noticiero Central", ((Program) program.getParcelableExtra("program")).getTitle());
    }

    @Test
    public void aGroupedResultListsItsAiringsByDayAndEachOpensTheProgram() {
        type("debate");
        StandIn.waitFor(() -> count().equals("1 RESULTADOS"));
        StandIn.click(main.findViewById(R.id.schedules_item_cardView));
        Intent airings = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), airings.getComponent().getClassName());

        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, airings).setup().get();
        StandIn.waitFor(() -> !Tv.all(list.getWindow().getDecorView(), R.id.schedule_linearLayout).isEmpty());
        StandIn.click(Tv.all(list.getWindow().getDecorView(), R.id.schedule_linearLayout).get(0));
        StandIn.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(ProgramActivity.class, Tv.started(list));
    }

    @Test
    public void aSearchRestoredByTheSystemStillSearches() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(screen.get()).clickMenuItem(R.id.action_search);
        StandIn.waitFor(() -> screen.get().findViewById(R.id.search_editText) != null);
        // The instance rebuilt after process death must still run searches from its restored
        // field.
        main = Tv.afterProcessDeath(screen).get();
        type("debate");
        StandIn.waitFor(() -> count().equals("1 RESULTADOS"));
    }

    @Test
    public void aResultsChannelCardOpensTheChannelsGuide() {
        type("Noticiero Central");
        StandIn.waitFor(() -> !Tv.all(screen(), R.id.channel_cardView).isEmpty());
        assertEquals(GuideVerticalActivity.class, tap(Tv.all(screen(), R.id.channel_cardView).get(0)));
    }

    /**
     * Builds an hour-long airing from JSON, then sets its series id, channel number and start.
     */
    private static Program program(int serie, String number, long start) {
        Program p = new Gson().fromJson("{\"sid\":1,\"pt\":\"P\",\"cna\":\"C\",\"cid\":1,\"inf\":{\"ttl\":\"P\"}}", Program.class);
        p.setSerieId(serie);
        p.setChannelNumber(number);
        p.setStartTime(start);
        p.setEndTime(start + 3600000);
        return p;
    }

    @Test
    public void resultsGroupBySeriesAndTheChannelCardOpensTheGuideOnlyForOneChannel() {
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        long now = System.currentTimeMillis();
        // Six programmes become 4 cards. Series 7 on channels 2 and 4 forms one card, the two
        // series-0 programmes get a card each, and series 9 twice on channel 6 forms one card, so
        // series id 0 is never grouped. The channel card of the series 7 group spans two channels
        // and opens SearchListActivity. The channel cards of a series-0 card and of the series 9
        // group each cover one channel and open the guide.
        search.setResultList(new ArrayList<>(List.of(program(7, "2", now), program(0, "4", now), program(7, "4", now),
                program(0, "4", now), program(9, "6", now), program(9, "6", now))));
        StandIn.waitFor(() -> count().equals("4 RESULTADOS"));
        List<View> channels = Tv.all(screen(), R.id.channel_cardView);

        assertEquals(2, Tv.all(screen(), R.id.multiple_items_indicator).size());
        assertEquals(SearchListActivity.class, tap(channels.get(0)));
        assertEquals(GuideVerticalActivity.class, tap(channels.get(1)));
        assertEquals(GuideVerticalActivity.class, tap(channels.get(3)));
    }

    @Test
    public void theAiringsOfAGroupAreInSectionsTodayTomorrowAndLaterDates() {
        long day = 86400000L, now = System.currentTimeMillis();
        // The airings are given latest first, yet the headers come out "Hoy", "Mañana", then the
        // later date, so the sections are ordered by start time.
        ArrayList<Program> airings = new ArrayList<>(List.of(program(7, "2", now + 3 * day), program(7, "2", now + day), program(7, "2", now)));
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class,
                new Intent().putParcelableArrayListExtra("program", airings)).setup().get();
        StandIn.waitFor(() -> Tv.all(list.getWindow().getDecorView(), R.id.record_calendar_header_textView).size() == 3);
        List<View> headers = Tv.all(list.getWindow().getDecorView(), R.id.record_calendar_header_textView);

        assertEquals("Hoy", ((TextView) headers.get(0)).getText().toString());
        assertEquals("Mañana", ((TextView) headers.get(1)).getText().toString());
        assertEquals(com.nornera.clarotv.utility.Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(now + 3 * day),
                ((TextView) headers.get(2)).getText().toString());
        // The count is of airings, 3 here, not of the three day sections.
        assertEquals("3 RESULTADOS", ((TextView) list.findViewById(R.id.itemsCount)).getText().toString());
    }

    @Test
    public void theAiringsOfAGroupRestoredByTheSystemShowAndClose() {
        long now = System.currentTimeMillis();
        Intent airings = new Intent().putParcelableArrayListExtra("program", new ArrayList<>(List.of(program(7, "2", now), program(7, "2", now + 86400000L))));
        ActivityController<SearchListActivity> first = Robolectric.buildActivity(SearchListActivity.class, airings).setup();
        ActivityController<SearchListActivity> restored = Tv.afterProcessDeath(first);
        StandIn.waitFor(() -> Tv.all(restored.get().getWindow().getDecorView(), R.id.record_calendar_header_textView).size() == 2);
        // Takes the restored activity through pause, stop and destroy, which must complete without
        // an exception.
        restored.pause().stop().destroy();
    }
}
