/*
 * Robolectric tests of the live-channels section, which setUp opens through the navigation drawer
 * before polling until the fragment is in fragment_container and its adapter exists. The rows()
 * helper reads category names from the adapter's data, and spinner() reads the category spinner's
 * item names. select() sets a spinner position and idles the main looper so the selection handling
 * runs before any assertion. The tests cover the cards airing now, filtering by category and by
 * its " HD" variant, adult categories after login, state after recreation, and opening a program
 * from a card.
 */
package com.nornera.clarotv.feature.livechannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.nornera.StandIn;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.model.channel.LiveChannel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.session.UserSessionObservable;
import com.nornera.genericlogin.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveChannelsFragmentTest {

    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    private LiveChannelsFragment fragment;

    @Before
    public void setUp() {
        StandIn.start();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_live));
        // The lambda re-reads the fragment from the manager on each evaluation, because neither
        // the transaction nor the adapter may be ready yet; the field keeps the last value for the
        // tests.
        StandIn.waitFor(() -> {
            fragment = (LiveChannelsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return fragment != null && fragment.liveChannelsAdapter != null;
        });
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's list, not from laid-out views, so rows scrolled off screen
        // are counted too.
        for (LiveChannel live : fragment.liveChannelsAdapter.liveChannels) names.add(live.getCategoryName());
        return names;
    }

    private List<String> spinner() {
        List<String> names = new ArrayList<>();
        // Position 0 is "Todas", so each category's spinner position is one more than its row
        // index; for example, "Deportes" is row 1 and spinner position 2.
        for (int i = 0; i < activity.spinnerAdapter.getCount(); i++) names.add(activity.spinnerAdapter.getItem(i).getName());
        return names;
    }

    private void select(int position) {
        activity.spinner.setSelection(position);
        // Without idling, the posted selection callback would not have run and rows() would still
        // return the previous list.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void showsWhatAirsNowPerCategory() {
        assertEquals(Arrays.asList("Noticias", "Deportes", "Infantil", "Películas"), rows());
        assertEquals(Arrays.asList("Todas", "Noticias", "Deportes", "Infantil", "Películas"), spinner());

        // Child 1 is the "Deportes" row; its inner recycler holds one card per channel in that
        // category, which is two here.
        RecyclerView cards = fragment.liveChannelsRecycler.getChildAt(1).findViewById(R.id.programs_recycler);
        assertEquals(2, cards.getChildCount());
        View card = cards.getChildAt(0);
        Program now = fragment.liveChannelsAdapter.getItem(1).getPrograms().get(0);
        // The first program in the row must be the one airing now, using a half-open range: start
        // <= now < end.
        assertTrue(now.getStartTime() <= System.currentTimeMillis() && System.currentTimeMillis() < now.getEndTime());
        assertEquals("Deportes Uno", ((TextView) card.findViewById(R.id.channel_textView)).getText().toString());
        assertEquals(now.getProgramTitle(), ((TextView) card.findViewById(R.id.program_textView)).getText().toString());
        assertEquals("4", ((TextView) card.findViewById(R.id.channel_number_textView)).getText().toString());
        assertTrue(now.getLogo().endsWith("/clarotv/img/logos/deportes1.png"));
    }

    @Test
    public void spinnerFiltersByCategory() {
        // Position 2 selects "Deportes" alone, and position 0 ("Todas") brings all four rows back.
        select(2);
        assertEquals(Arrays.asList("Deportes"), rows());
        select(0);
        assertEquals(4, rows().size());
    }

    @Test
    public void filterTakesTheExactNameOrTheNamePlusHd() {
        List<LiveChannel> lives = new ArrayList<>();
        for (String name : new String[]{"Deportes", "Deportes HD", "Deportes Extra", "Noticias HD"}) {
            LiveChannel live = new LiveChannel();
            live.setCategoryName(name);
            lives.add(live);
        }
        // The expectations below imply the spinner is rebuilt from this list. Position 1 is
        // "Deportes", which keeps "Deportes" and "Deportes HD" but not "Deportes Extra". Position
        // 4 is "Noticias HD", which matches only itself.
        fragment.setLiveChannels(lives);

        select(1);
        assertEquals(Arrays.asList("Deportes", "Deportes HD"), rows());
        select(4);
        assertEquals(Arrays.asList("Noticias HD"), rows());
    }

    @Test
    public void adultCategoriesShowOnlyAfterLoginAndTheReloadStops() {
        assertFalse(rows().contains("Adultos"));

        // The preference is written before the status is broadcast, and the broadcast is what
        // starts the reload, visible here as the refresh indicator turning on.
        Utils.setBooleanPreference("logged", true);
        UserSessionObservable.getInstance().setSessionStatus(UserSessionObservable.LOGGED_IN);
        assertTrue(fragment.swipeRefreshLayout.isRefreshing());
        StandIn.waitFor(() -> rows().contains("Adultos"));
        // Once the list that includes "Adultos" arrives, the refresh indicator must be off again.
        assertFalse(fragment.swipeRefreshLayout.isRefreshing());
        assertTrue(spinner().contains("Adultos"));
    }

    @Test
    public void aRotationShowsTheListAgainAndTheFilterBuildsItForTheNewScreen() {
        // recreate() runs the activity through a configuration change, so the activity field must
        // be read again from the controller.
        screen.recreate();
        activity = screen.get();
        shadowOf(activity.getMainLooper()).idle();
        // The same fragment instance is reattached, so the field captured in setUp is still the
        // live fragment.
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertTrue(fragment.liveChannelsRecycler.getChildCount() > 0);
        assertEquals(Arrays.asList("Todas", "Noticias", "Deportes", "Infantil", "Películas"), spinner());

        select(2);
        assertEquals(Arrays.asList("Deportes"), rows());
        // After filtering, the adapter must hold the new activity as its context, not the
        // destroyed one.
        assertSame(activity, fragment.liveChannelsAdapter.context);
    }

    @Test
    public void aLiveCardOpensItsProgram() {
        RecyclerView cards = fragment.liveChannelsRecycler.getChildAt(0).findViewById(R.id.programs_recycler);
        Program now = fragment.liveChannelsAdapter.getItem(0).getPrograms().get(0);
        // The click goes to live_channel_cardView itself, because that view, not the row, is the
        // one clicked.
        cards.getChildAt(0).findViewById(R.id.live_channel_cardView).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // can still take it.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramActivity.class.getName(), started.getComponent().getClassName());
        // The Program comes back as a parceled copy, so it is matched by scheduleId rather than by
        // identity.
        assertEquals(now.getScheduleId(), ((Program) started.getParcelableExtra("program")).getScheduleId());
    }
}
