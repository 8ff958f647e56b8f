/*
 * Robolectric tests of MainActivity's guide grid, favourites, category list, drawer actions and
 * offline behaviour. start() writes the login state, the associated profile and the account id
 * before building the activity, so each test chooses its session before setup. page() picks the
 * GuideFragment that the pager is currently showing. texts() flattens every TextView under a view
 * into a list, and most assertions compare slices of that list. select() changes the spinner
 * section and idles the main looper so the new section is in place before the next step.
 */
package com.nornera.clarotv.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.nornera.StandIn;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.feature.category.CategoryFragment;
import com.nornera.clarotv.feature.guide.ChannelsRecyclerAdapter;
import com.nornera.clarotv.feature.guide.GuideFragment;
import com.nornera.clarotv.feature.guide.categoryguide.OrderedByCategoryGuideActivity;
import com.nornera.clarotv.utility.net.OkHttpClientProvider;
import com.nornera.clarotv.utility.session.UserSessionObservable;
import com.nornera.genericlogin.handlers.LoginHandler;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.help.HelpActivity;
import com.nornera.genericlogin.views.login.LoginActivity;
import com.nornera.genericlogin.views.settings.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Cache;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @Before
    public void setUp() {
        StandIn.start();
    }

    private void start(boolean logged) {
        // These writes come before buildActivity so the activity starts in the chosen session; a
        // guest gets an empty account id.
        Utils.setBooleanPreference("logged", logged);
        Utils.setAssociatedProfile(null);
        UserData.saveUserExternalAccountId(logged ? "8095550101" : "");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
    }

    private GuideFragment page() {
        return page(activity);
    }

    /** The page of the guide the pager shows. */
    private static GuideFragment page(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Guide pages are child fragments of the fragment in fragment_container, and the pager can
        // keep neighbouring pages attached. That is why the page is matched by its position rather
        // than taken as the first fragment.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments()) {
            if (((GuideFragment) f).getFragmentPosition() == pager.getCurrentItem()) return (GuideFragment) f;
        }
        // Thrown when no attached page has the pager's current position.
        throw new AssertionError("no page");
    }

    private static List<String> texts(View view, List<String> out) {
        // A view's own text is added before its children's, so a channel row gives its number,
        // then its name, for example "2", "Noticias 24".
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private List<String> channels() {
        return texts(page().getView().findViewById(R.id.Channels_Recycler), new ArrayList<>());
    }

    private List<String> waitForChannels() {
        StandIn.waitFor(() -> !channels().isEmpty());
        return channels();
    }

    private void select(int spinnerPosition) {
        activity.spinner.setSelection(spinnerPosition);
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void guestSeesTodaysGridOfChannelsAndPrograms() {
        start(false);
        List<String> channels = waitForChannels();
        // The channel column alternates number and name, in ascending channel number.
        assertEquals(List.of("2", "Noticias 24", "4", "Deportes Uno"), channels.subList(0, 4));
        RecyclerView rows = page().getView().findViewById(R.id.Schedules_Recycler);
        // Program cards show their time range joined by " - ", so finding that separator means
        // schedule cards have been bound.
        StandIn.waitFor(() -> texts(rows, new ArrayList<>()).stream().anyMatch(t -> t.contains(" - ")));
    }

    @Test
    public void datePickerOpensThatDayFromMidnight() {
        start(false);
        waitForChannels();
        StandIn.click(page().getView().findViewById(R.id.date_layout));
        // The click shows the date picker under the tag "date" in the page's fragment manager; a
        // null result means the click did not open it.
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment) page().getFragmentManager().findFragmentByTag("date");
        assertNotNull(picker);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // onDateSet is called directly, as the picker would, and Calendar.MONTH is passed
        // unchanged as its zero-based month.
        page().onDateSet(picker, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        shadowOf(activity.getMainLooper()).idle();

        // Tomorrow maps to pager item 1, one item per day counted from today at 0.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        RecyclerView rows = page().getView().findViewById(R.id.Schedules_Recycler);
        StandIn.waitFor(() -> texts(rows, new ArrayList<>()).contains("Resumen Nocturno"));
    }

    private static int left(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills [x, y], so index 0 is the horizontal position used to compare
        // columns.
        view.getLocationInWindow(at);
        return at[0];
    }

    /**
     * Each program card past the bar's start whose start time is an hour of the bar sits under that
     * hour (the programs column starts 1 dp right of the bar); returns how many do.
     */
    private static int linedUp(View page) {
        ViewGroup bar = page.findViewById(R.id.hours_layout);
        int n = 0;
        for (View card : Tv.all(page, R.id.schedules_item_cardView)) {
            // Only the start time before " - " is compared with the hour labels.
            String start = ((TextView) card.findViewById(R.id.program_hour_textView)).getText().toString().split(" - ")[0];
            List<Integer> hours = new ArrayList<>();
            for (int i = 0; i < bar.getChildCount(); i++) {
                // Several hour labels can carry the same text, for example an hour repeated across
                // the day boundary, so every matching label's x is collected.
                if (start.contentEquals(((TextView) bar.getChildAt(i)).getText())) hours.add(left(bar.getChildAt(i)));
            }
            // Cards with no matching hour label, or starting within 2 px of the bar's left edge,
            // are skipped, because they begin at or before the visible bar.
            if (hours.isEmpty() || left(card) - left(bar) <= 2) continue;
            // The 2 px tolerance allows for the 1 dp gap between the bar and the programs column;
            // the message lists the card and label positions when no label matches.
            assertTrue(start + " at " + left(card) + ", hours at " + hours, hours.stream().anyMatch(x -> Math.abs(x - left(card)) <= 2));
            n++;
        }
        return n;
    }

    /**
     * Today's page, then the next day's, whose bar (from 20:00 the evening before) always holds the
     * hour of the midnight cards; today's bar ends at midnight from 00:00 to 03:59.
     */
    private static void linedUpTodayAndTomorrow(FragmentActivity activity) {
        // Today's count is not asserted, because today's cards may all fall outside the bar, but
        // every card that is checked must still line up.
        StandIn.waitFor(() -> !Tv.all(page(activity).getView(), R.id.schedules_item_cardView).isEmpty());
        linedUp(page(activity).getView());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        StandIn.waitFor(() -> page(activity).getFragmentPosition() == 1 && !Tv.all(page(activity).getView(), R.id.schedules_item_cardView).isEmpty());
        // Tomorrow's page must contain at least two aligned cards, which its bar starting the
        // evening before guarantees for the midnight cards.
        assertTrue(linedUp(page(activity).getView()) >= 2);
    }

    /**
     * The wide qualifier gives the hour bar and the program cards room to lay out side by side.
     */
    @Test
    @Config(qualifiers = "w1600dp-h1200dp")
    public void cardsStartUnderTheirHourTodayAndAnotherDayInTheGridFavouritesAndACategory() {
        start(true);
        linedUpTodayAndTomorrow(activity);
        // Spinner position 2 is the favourites guide, and position 1, used below, is the category
        // list.
        select(2);
        linedUpTodayAndTomorrow(activity);
        select(1);
        RecyclerView list = activity.findViewById(R.id.recycler_category);
        StandIn.waitFor(() -> list.getChildCount() > 2);
        StandIn.click(list.getChildAt(2));
        // The category guide is built from the intent MainActivity started and is checked for
        // alignment in the same way.
        linedUpTodayAndTomorrow(Robolectric.buildActivity(OrderedByCategoryGuideActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get());
    }

    @Test
    public void aDayChangeKeepsTheTopChannelLoadsTheOnesAboveAndScrollingDownLoadsTheRest() {
        start(false);
        waitForChannels();
        RecyclerView today = page().getView().findViewById(R.id.Channels_Recycler);
        // Scrolling by the gap between rows 0 and 2 makes the third channel, "Deportes Dos", the
        // top visible row before the day changes.
        today.scrollBy(0, today.getChildAt(2).getTop() - today.getChildAt(0).getTop());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView day = page().getView().findViewById(R.id.Channels_Recycler);
        ChannelsRecyclerAdapter channels = (ChannelsRecyclerAdapter) day.getAdapter();
        // The new day first loads 27 channels, positioned so the same channel stays on top.
        StandIn.waitFor(() -> channels.getItemCount() == 27);
        assertEquals("Deportes Dos", channels.getItem(((LinearLayoutManager) day.getLayoutManager()).findFirstVisibleItemPosition()).getChannelName());

        // 100000 px goes well past either end of the list, so this scroll lands at the top, where
        // the channels above are expected to have loaded.
        day.scrollBy(0, -100000);
        assertEquals(List.of("2", "Noticias 24", "4", "Deportes Uno", "6", "Deportes Dos"), channels().subList(0, 6));
        day.scrollBy(0, 100000);
        // Scrolling to the end loads the remaining channels for a total of 30, and strictly
        // increasing numbers rule out duplicates or gaps in order between the loads.
        StandIn.waitFor(() -> channels.getItemCount() == 30);
        for (int i = 1; i < 30; i++) assertTrue(channels.getItem(i - 1).getChannelNumber() < channels.getItem(i).getChannelNumber());
    }

    @Test
    public void pullToRefreshReloadsTheGrid() throws Exception {
        start(false);
        waitForChannels();
        SwipeRefreshLayout refresh = page().getView().findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true);
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection and called the way a swipe would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StandIn.waitFor(() -> !refresh.isRefreshing());
        // Index 1 is the first channel's name, because index 0 is its number.
        assertEquals("Noticias 24", channels().get(1));
    }

    @Test
    public void favouritesGuideShowsTheLinesFavouritesAndAsksGuestsToLogIn() {
        start(true);
        waitForChannels();
        select(2);
        // The section switch replaces the fragment tagged "guide", so the test waits for its view
        // to exist before reading channels.
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("guide").getView() != null && !channels().isEmpty());
        assertEquals(List.of("2", "Noticias 24", "20", "Cine Clásico"), channels());

        // start() builds a second activity as a guest; favourites then show the guest message
        // instead of a grid.
        start(false);
        select(2);
        TextView nothing = page().getView().findViewById(R.id.nothing_here_text);
        StandIn.waitFor(() -> nothing.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.favorites_message_for_guests), nothing.getText().toString());
    }

    @Test
    public void categoryOpensItsGuideAndGuestsSeeNoAdultCategory() {
        start(false);
        waitForChannels();
        select(1);
        RecyclerView list = activity.findViewById(R.id.recycler_category);
        StandIn.waitFor(() -> list.getChildCount() > 0);
        List<String> categories = texts(list, new ArrayList<>());
        // Each category row gives its name, then its channel count with singular or plural
        // wording: "1 canal", "2 canales".
        assertEquals(List.of("Noticias", "1 canal", "Deportes", "2 canales"), categories.subList(0, 4));
        assertFalse(categories.contains("Adultos"));

        // Child 1 is "Deportes", and its guide lists only that category's two channels, which is
        // four texts.
        StandIn.click(list.getChildAt(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderedByCategoryGuideActivity.class.getName(), intent.getComponent().getClassName());
        OrderedByCategoryGuideActivity guide = Robolectric.buildActivity(OrderedByCategoryGuideActivity.class, intent).setup().get();
        StandIn.waitFor(() -> texts(guide.findViewById(R.id.Channels_Recycler), new ArrayList<>()).size() == 4);
        assertEquals(List.of("4", "Deportes Uno", "6", "Deportes Dos"), texts(guide.findViewById(R.id.Channels_Recycler), new ArrayList<>()));
    }

    private List<String> categories() {
        return texts(activity.findViewById(R.id.recycler_category), new ArrayList<>());
    }

    @Test
    public void categoriesShowAgainAfterARotationAndAfterTheSystemRestoresTheScreen() {
        start(false);
        waitForChannels();
        select(1);
        StandIn.waitFor(() -> !categories().isEmpty());

        screen.recreate();
        activity = screen.get();
        StandIn.waitFor(() -> !categories().isEmpty());
        assertEquals(List.of("Noticias", "1 canal"), categories().subList(0, 2));

        // The controller returned here is the one to use from now on, so both fields are
        // reassigned.
        screen = Tv.afterProcessDeath(screen);
        activity = screen.get();
        StandIn.waitFor(() -> !categories().isEmpty());
        assertEquals(List.of("Noticias", "1 canal"), categories().subList(0, 2));
        // The restored screen is taken through pause, stop and destroy explicitly at the end of
        // the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void aCategoryLoadThatTimesOutShowsItsErrorWithARetry() {
        start(false);
        waitForChannels();
        select(1);
        StandIn.waitFor(() -> !categories().isEmpty());
        CategoryFragment fragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The handler is called directly with a timeout, as a failed category load would call it.
        ErrorHandler.handleConnectionError(new SocketTimeoutException(), fragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.ops_no_se_ha_podido_establecer_la_conexion_con_el_servidor),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button is the retry: it closes the dialog and the categories load again.
        StandIn.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        StandIn.waitFor(() -> !categories().isEmpty());
    }

    @Test
    public void profileOpensLoginForGuestsAndALoginReachesTheFragments() {
        start(false);
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_profile));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The status is set to LOGGED_OUT while the preference says logged in. Expecting LOGGED_IN
        // after a RESULT_CANCELED shows the status follows the preference, not the result code.
        UserSessionObservable.getInstance().setSessionStatus(UserSessionObservable.LOGGED_OUT);
        Utils.setBooleanPreference("logged", true);
        shadowOf(activity).receiveResult(login, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(UserSessionObservable.LOGGED_IN, UserSessionObservable.getInstance().getSessionStatus());

        // Once logged in, the profile item opens ProfileActivity instead of the login screen.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_profile));
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_help));
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitLogsOutOnlyWithoutAutoLogin() {
        start(true);
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_exit));
        // Before auto-login is disabled, exit finishes the activity but keeps the "logged" flag.
        assertTrue(activity.isFinishing());
        assertTrue(Utils.getBooleanPreference("logged"));

        // With auto-login off, the same exit also clears the flag.
        LoginHandler.setAutoLoginEnable(false);
        start(true);
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_exit));
        assertTrue(activity.isFinishing());
        assertFalse(Utils.getBooleanPreference("logged"));
    }

    @Test
    public void offlineEachDayKeepsItsGridFromTheCacheAndReturningOnlineRebuildsTheGuide() {
        start(false);
        waitForChannels();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        StandIn.waitFor(() -> texts(page().getView(), new ArrayList<>()).contains("Resumen Nocturno"));
        Cache cache = OkHttpClientProvider.provideOkHttpClient().cache();
        // The hit count is taken before going offline, so the wait below counts only responses
        // served from the cache afterwards.
        int hits = cache.hitCount();

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        // Connectivity is dropped both in the manager's state and through every registered
        // callback, so polling and listeners both see it.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).getNetworkCallbacks().forEach(c -> c.onLost(null));
        // At least two new cache hits are required before the grid is expected to have been
        // rebuilt offline.
        StandIn.waitFor(() -> cache.hitCount() >= hits + 2 && !channels().isEmpty());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        List<String> day = texts(page().getView(), new ArrayList<>());
        // The date label uses the Spanish pattern "E d/M": abbreviated weekday, then day/month
        // without leading zeros.
        assertTrue(day.contains(new SimpleDateFormat("E d/M", new Locale("es", "ES")).format(tomorrow.getTime())));
        assertTrue(day.contains("Resumen Nocturno"));
        StandIn.click(page().getView().findViewById(R.id.channel_cardView));
        // A channel click while offline starts nothing for result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(manager).setActiveNetworkInfo(online);
        shadowOf(manager).getNetworkCallbacks().forEach(c -> c.onAvailable(null));
        shadowOf(activity.getMainLooper()).idle();
        // Coming back online rebuilds the guide on today's page, item 0.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        waitForChannels();
    }
}
