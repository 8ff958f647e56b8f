/*
 * Robolectric tests for the channel guide screens and for how their results flow back. They cover
 * the main grid opening a channel's GuideVerticalActivity or a ProgramActivity for a result, the
 * favourite star and remote control in the guide's menu, the favourites manager and pull to
 * refresh. They also cover state kept through recreation and a process restore, placeholder rows,
 * and a delayed timer outliving its screen. Helpers build the screens and capture the intents
 * started for a result, and the tests hand those results back with receiveResult as the system
 * would.
 */
package com.nornera.clarotv.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornera.StandIn;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.feature.boxlist.BoxlistActivity;
import com.nornera.clarotv.feature.favoritechannels.FavoriteChannelsActivity;
import com.nornera.clarotv.feature.favoritechannels.FavoriteChannelsFragment;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The w400dp-h3000dp qualifier gives a narrow, very tall screen. RecyclerViews therefore lay out
 * many rows at once, and lookups by view id over the decor view can reach rows far down a list
 * without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ChannelGuideTest {

    /**
     * Returns MainActivity only once at least one channel card is in the view tree, so callers can
     * tap a card straight away.
     */
    private MainActivity grid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> !Tv.all(main.getWindow().getDecorView(), R.id.channel_cardView).isEmpty());
        return main;
    }

    /**
     * Clicks the view and waits for an activity started for a result, because the click may start
     * it only after asynchronous work. The get call then removes it from the shadow's queue, so
     * the next call sees a new start.
     */
    private IntentForResult tap(Activity from, View view) {
        StandIn.click(view);
        StandIn.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Toggles the favourite star and returns the channel the guide hands back. */
    private Channel toggleFavourite(GuideVerticalActivity guide) {
        // The current icon object is captured so the wait can notice the menu item receiving a
        // different icon once the favourite request has been answered.
        Drawable before = guide.favorite_item.getIcon();
        shadowOf(guide).clickMenuItem(R.id.action_add_favorite);
        StandIn.waitFor(() -> guide.favorite_item.getIcon() != before);
        // Finishing first means the intent read next is whatever result the guide has set by the
        // time it finishes.
        guide.finish();
        return shadowOf(guide).getResultIntent().getParcelableExtra("channel");
    }

    @Test
    public void aChannelOfTheGridOpensItsGuideByDayAndItsResultMarksTheFavourite() {
        Tv.session(true, Tv.BOX);
        MainActivity main = grid();
        IntentForResult open = tap(main, Tv.all(main.getWindow().getDecorView(), R.id.channel_cardView).get(0));
        // Request codes are compared in their low 16 bits, because a request started from a
        // fragment carries the fragment's index in the higher bits. The channel card uses 1212.
        assertEquals(1212, open.requestCode & 0xffff);

        GuideVerticalActivity guide = Robolectric.buildActivity(GuideVerticalActivity.class, open.intent).setup().get();
        StandIn.waitFor(() -> !Tv.all(guide.getWindow().getDecorView(), R.id.linear_pogramacion).isEmpty());
        ((androidx.recyclerview.widget.RecyclerView) guide.findViewById(R.id.recycler)).scrollToPosition(0);
        // The wait looks for a day header reading Hoy in the guide, so the first day's section
        // must be laid out before the favourite is toggled.
        StandIn.waitFor(() -> Tv.withText(guide.getWindow().getDecorView(), R.id.record_calendar_header_textView,
                R.id.record_calendar_header_textView, "Hoy", 0) != null);
        Channel channel = toggleFavourite(guide);
        // The channel handed back after the toggle carries a favourite id above zero, which the
        // grid needs in order to mark it.
        assertTrue(channel.getFavoriteId() > 0);

        // Feeding the guide's result into the main screen must make a favourite marker appear on
        // the grid.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(guide).getResultIntent());
        StandIn.waitFor(() -> !Tv.all(main.getWindow().getDecorView(), R.id.favorite_imageView).isEmpty());
    }

    @Test
    public void aLoggedInUserSetsAndUnsetsTheFavouriteAGuestHasNoMenu() {
        Tv.session(true, Tv.BOX);
        Channel set = toggleFavourite(Tv.channelGuide(3, "Deportes Dos", 6));
        assertTrue(set.getFavoriteId() > 0);
        // The channel returned from setting the favourite opens a fresh guide. The second toggle
        // therefore starts from the favourite state and must bring the id back to 0.
        GuideVerticalActivity again = Robolectric.buildActivity(GuideVerticalActivity.class, new Intent().putExtra("channel", set)).setup().get();
        assertEquals(0, toggleFavourite(again).getFavoriteId());

        Tv.session(false, Tv.BOX);
        // In the guest half of this test the guide's menu field is expected to stay null, so no
        // favourite or remote item can be used.
        assertNull(Tv.channelGuide(3, "Deportes Dos", 6).menu);
    }

    @Test
    public void theRemoteTunesTheDefaultBoxOrThePickedOne() {
        Tv.session(true, Tv.BOX);
        StandIn.server().tunedChannel(Tv.BOX);
        shadowOf(Tv.channelGuide(3, "Deportes Dos", 6)).clickMenuItem(R.id.action_remote_control);
        // The wait ends once the server reports channel 6 on the box, which is Deportes Dos's
        // channel number, as deportesDos below also sets.
        StandIn.waitFor(() -> StandIn.server().tunedChannel(Tv.BOX) == 6);

        Tv.session(true, null);
        GuideVerticalActivity guide = Tv.channelGuide(3, "Deportes Dos", 6);
        shadowOf(guide).clickMenuItem(R.id.action_remote_control);
        // In this half the remote action does not tune directly. It starts BoxlistActivity for
        // request code 1, and the box_key returned to the guide is the box that must then be tuned
        // to 6.
        IntentForResult pick = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(BoxlistActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.requestCode);
        shadowOf(guide).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("box_key", Tv.BOX));
        StandIn.waitFor(() -> StandIn.server().tunedChannel(Tv.BOX) == 6);
    }

    @Test
    public void aProgramOfTheGridOpensAndItsStatusComesBackToTheGrid() {
        Tv.session(true, Tv.BOX);
        MainActivity main = grid();
        // Recorded markers are counted first, so the final wait can require exactly one more after
        // the programme's result comes back.
        int recorded = Tv.all(main.getWindow().getDecorView(), R.id.record1_imageView).size();
        // A programme of the first row, Noticias 24: the line's Básico plan covers that channel.
        IntentForResult open = tap(main, Tv.all(main.getWindow().getDecorView(), R.id.schedules_item_cardView).get(0));
        // 333 is the programme cell's request code, compared in its low 16 bits like the channel
        // card's 1212.
        assertEquals(333, open.requestCode & 0xffff);
        assertEquals(ProgramActivity.class.getName(), open.intent.getComponent().getClassName());

        ProgramActivity program = Robolectric.buildActivity(ProgramActivity.class, open.intent).setup().get();
        Button record = program.findViewById(R.id.button_record_program);
        StandIn.click(record);
        // The button text turning to Borrar shows the recording request was answered. The activity
        // is then finished so its result intent can be passed back to the grid.
        StandIn.waitFor(() -> "Borrar".contentEquals(record.getText()));
        program.finish();
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(program).getResultIntent());
        StandIn.waitFor(() -> Tv.all(main.getWindow().getDecorView(), R.id.record1_imageView).size() == recorded + 1);
    }

    @Test
    public void theFavouritesGuideManagesTheFavouriteChannelsAndRefreshes() {
        Tv.session(true, Tv.BOX);
        MainActivity main = grid();
        // The grid is switched to spinner item 2 before the favourites manager is opened. The last
        // wait expects Kids Plus among the grid's channel cards once the update result arrives.
        main.spinner.setSelection(2);
        StandIn.waitFor(() -> true);
        shadowOf(main).clickMenuItem(R.id.action_favorite_channels);
        IntentForResult manage = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(444, manage.requestCode & 0xffff);

        FavoriteChannelsActivity favourites = Robolectric.buildActivity(FavoriteChannelsActivity.class, manage.intent).setup().get();
        StandIn.waitFor(() -> !Tv.all(favourites.getWindow().getDecorView(), R.id.channel_name).isEmpty());
        ((EditText) favourites.findViewById(R.id.search_editText)).setText("kids");
        StandIn.waitFor(() -> true);
        List<View> rows = Tv.all(favourites.getWindow().getDecorView(), R.id.channel_name);
        // Searching for kids must narrow the list to a single row. Its parent view is clicked and
        // the dialog's positive button adds the favourite.
        assertEquals(1, rows.size());
        ((View) rows.get(0).getParent()).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        FavoriteChannelsFragment list = (FavoriteChannelsFragment) favourites.getSupportFragmentManager().getFragments().get(0);
        // The fragment's favoritesHasBeenUpdated must turn true before finishing. The activity
        // then ends with FAVORITES_UPDATED rather than RESULT_OK, and that code is what the grid
        // receives, with no data.
        StandIn.waitFor(list::favoritesHasBeenUpdated);
        favourites.finish();
        assertEquals(FavoriteChannelsActivity.FAVORITES_UPDATED, shadowOf(favourites).getResultCode());

        shadowOf(main).receiveResult(manage.intent, FavoriteChannelsActivity.FAVORITES_UPDATED, null);
        StandIn.waitFor(() -> Tv.withText(main.getWindow().getDecorView(), R.id.channel_cardView, R.id.channel_name, "Kids Plus", 0) != null);
    }

    /** Taps the favourites row of this channel and returns the message of the dialog it opens. */
    private static String tapFavourite(FavoriteChannelsActivity favourites, String channel) {
        // Waits for the named row, clicks the parent of its name view and reads the latest
        // dialog's message text.
        StandIn.waitFor(() -> Tv.withText(favourites.getWindow().getDecorView(), R.id.channel_name, R.id.channel_name, channel, 0) != null);
        ((View) Tv.withText(favourites.getWindow().getDecorView(), R.id.channel_name, R.id.channel_name, channel, 0).getParent()).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aFavouriteAnsweredAfterASearchMarksTheTappedChannel() {
        StandIn.reset();
        Tv.session(true, Tv.BOX);
        FavoriteChannelsActivity favourites = Robolectric.buildActivity(FavoriteChannelsActivity.class).setup().get();
        StandIn.waitFor(() -> !Tv.all(favourites.getWindow().getDecorView(), R.id.channel_name).isEmpty());
        FavoriteChannelsFragment list = (FavoriteChannelsFragment) favourites.getSupportFragmentManager().getFragments().get(0);
        EditText search = favourites.findViewById(R.id.search_editText);

        // For a channel that is not yet a favourite, the dialog text comes from
        // add_favorite_confirm_message filled with the channel name.
        assertEquals(favourites.getString(R.string.add_favorite_confirm_message, "Noticias 24"), tapFavourite(favourites, "Noticias 24"));
        StandIn.waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirmation sends the request; the search runs before its answer.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The search changes the list while the add for Noticias 24 is still unanswered. The Kids
        // Plus dialog must still offer to add Kids Plus, and its negative button leaves it
        // unchanged.
        search.setText("kids");
        StandIn.waitFor(list::favoritesHasBeenUpdated);
        assertEquals(favourites.getString(R.string.add_favorite_confirm_message, "Kids Plus"), tapFavourite(favourites, "Kids Plus"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        search.setText("");
        // Clearing the search brings Noticias 24 back, and its dialog now offers deletion. This
        // shows the late answer marked the channel that was tapped.
        assertEquals(favourites.getString(R.string.delete_favorite_confirm_message, "Noticias 24"), tapFavourite(favourites, "Noticias 24"));
        StandIn.reset();
    }

    @Test
    public void pullToRefreshReloadsTheChannelsGuideAndStopsTheSpinner() throws Exception {
        Tv.session(false, null);
        GuideVerticalActivity guide = Tv.channelGuide(1, "Noticias 24", 2);
        RecyclerView list = guide.findViewById(R.id.recycler);
        RecyclerView.Adapter<?> before = list.getAdapter();
        SwipeRefreshLayout refresh = guide.findViewById(R.id.swipe_refresh_layout);
        // setRefreshing(true) mirrors the spinner a pull shows. The listener is then read from
        // SwipeRefreshLayout's private mListener field by reflection and called directly, as a
        // pull gesture would.
        refresh.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StandIn.waitFor(() -> !refresh.isRefreshing());
        // A different adapter instance with more than one item shows the guide reloaded its rows
        // rather than only stopping the spinner.
        assertNotSame(before, list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    /** Deportes Dos's guide, as the grid opens it. */
    private static Intent deportesDos() {
        Channel channel = new Channel();
        channel.setChannelId(3);
        channel.setChannelName("Deportes Dos");
        channel.setChannelNumber(6);
        return new Intent().putExtra("channel", channel);
    }

    /**
     * Returns the guide once its programme rows are in the view tree, so tests act on a laid-out
     * guide.
     */
    private static GuideVerticalActivity shown(GuideVerticalActivity guide) {
        StandIn.waitFor(() -> !Tv.all(guide.getWindow().getDecorView(), R.id.linear_pogramacion).isEmpty());
        return guide;
    }

    @Test
    public void theChannelsGuideKeepsOneListAndTheFavouriteThroughARotationAndAProcessRestore() {
        Tv.session(true, Tv.BOX);
        ActivityController<GuideVerticalActivity> controller = Robolectric.buildActivity(GuideVerticalActivity.class, deportesDos()).setup();
        shown(controller.get());
        // recreate plays a rotation. Afterwards the guide must hold one fragment, not a second one
        // added beside the restored one.
        controller.recreate();
        GuideVerticalActivity guide = shown(controller.get());
        assertEquals(1, guide.getSupportFragmentManager().getFragments().size());
        StandIn.server().tunedChannel(Tv.BOX);
        shadowOf(guide).clickMenuItem(R.id.action_remote_control);
        StandIn.waitFor(() -> StandIn.server().tunedChannel(Tv.BOX) == 6);
        // The favourite is set here before the restore, so toggling it in the restored guide must
        // clear it and hand back id 0.
        Drawable empty = guide.favorite_item.getIcon();
        shadowOf(guide).clickMenuItem(R.id.action_add_favorite);
        StandIn.waitFor(() -> guide.favorite_item.getIcon() != empty);

        // The system ends the app in the background and starts it again with the intent it had.
        GuideVerticalActivity restored = shown(Tv.afterProcessDeath(controller).get());
        assertEquals(0, toggleFavourite(restored).getFavoriteId());
    }

    @Test
    public void aPlaceholderRowShownAfterAProgramOpensNothing() {
        Tv.session(false, null);
        GuideVerticalActivity guide = Tv.channelGuide(1, "Noticias 24", 2);
        RecyclerView list = guide.findViewById(R.id.recycler);
        // A programme with id 1 followed by one with id -1. The same holder is bound to the
        // programme first and then reused for the placeholder, as a recycled row would be.
        List<Program> day = List.of(new Program(1, 30f), new Program(-1, 30f));
        GuideVerticalAdapter rows = new GuideVerticalAdapter(new ArrayList<>(List.of(new GuideVerticalAdapter.Section("Hoy", day))), guide.fragment);
        GuideVerticalAdapter.RowHolder row = (GuideVerticalAdapter.RowHolder) rows.onCreateItemViewHolder(list, 0);
        rows.onBindItemViewHolder(row, 0, 0, 0);
        rows.onBindItemViewHolder(row, 0, 1, 0);

        // Shown dialogs are counted before and after the click, so the placeholder's card must
        // open no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        StandIn.click(row.schedule_item_cardView);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** The bar a tune shows is hidden 3 s after the timer the tune starts; the user may have left. */
    @Test
    public void theTuneBarTimerEndsQuietlyAfterTheScreenIsClosed() throws Exception {
        Tv.session(false, null);
        ActivityController<GuideVerticalActivity> guide = Robolectric.buildActivity(GuideVerticalActivity.class, deportesDos()).setup();
        shown(guide.get());
        // Uncaught exceptions from any thread are collected instead of ending the run. The
        // original handler is restored in finally so later tests keep it.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // This call is where the test expects the timer to start. The screen is destroyed
            // right away, and the 4 s sleep outlasts the 3 s delay, so any crash from the timer
            // lands in the list.
            guide.get().fragment.setHorizontalProgressBarVisibility(View.INVISIBLE);
            guide.pause().stop().destroy();
            Thread.sleep(4000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(host);
        }
        assertEquals(List.of(), crashes);
    }
}
