/*
 * Test helpers for the TV app. session seeds the login module's preferences with a logged-in or
 * logged-out user and a default box, and the lookups walk visible views depth-first. The activity
 * helpers build the channel guide, tap a program in it, replay process death and read the next
 * started activity.
 */
package com.nornera.clarotv;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornera.StandIn;
import com.nornera.clarotv.feature.guide.GuideVerticalActivity;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The TV app's session as the login module leaves it, and lookups in its screens. */
public final class Tv {

    /** luis.gomez's TV line and its box. */
    public static final String LINE = "8495550201", BOX = "00:1A:2B:3C:4D:05";

    private Tv() {
    }

    /**
     * Starts the backend first so the preferences are this test's own, then writes the logged flag
     * and clears any associated profile. It stores LINE as the external account id only when
     * logged, an empty string otherwise, and a null defaultBox removes the default box instead of
     * saving one.
     */
    public static void session(boolean logged, String defaultBox) {
        StandIn.start();
        Utils.setBooleanPreference("logged", logged);
        Utils.setAssociatedProfile(null);
        UserData.saveUserExternalAccountId(logged ? LINE : "");
        if (defaultBox == null) Utils.removeDefaultBox();
        else Utils.setDefaultBox(new Box(defaultBox, "Caja 1"));
    }

    /** The shown views with this id, in layout order. */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View v, int id, List<View> found) {
        // A hidden view hides its children too, so its whole subtree is skipped; matches come in
        // pre-order, each parent before its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The occurrence-th (-1: last) view with this id whose text view `textId` reads `text`. */
    public static View withText(View root, int id, int textId, String text, int occurrence) {
        List<View> matches = new ArrayList<>();
        for (View v : all(root, id)) {
            TextView t = v.findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) matches.add(v);
        }
        // With 3 matches, occurrence 2 gives the third, 3 gives null and -1 gives index 2; with no
        // matches every occurrence gives null.
        return matches.size() > (occurrence < 0 ? 0 : occurrence) ? matches.get(occurrence < 0 ? matches.size() - 1 : occurrence) : null;
    }

    /**
     * Passes a Channel with the given id, name and number as the "channel" extra, and returns once
     * at least one programming row is shown.
     */
    public static GuideVerticalActivity channelGuide(int id, String name, int number) {
        Channel channel = new Channel();
        channel.setChannelId(id);
        channel.setChannelName(name);
        channel.setChannelNumber(number);
        GuideVerticalActivity guide = Robolectric.buildActivity(GuideVerticalActivity.class,
                new Intent().putExtra("channel", channel)).setup().get();
        StandIn.waitFor(() -> !all(guide.getWindow().getDecorView(), R.id.linear_pogramacion).isEmpty());
        return guide;
    }

    /** Taps a program of Noticias 24's guide and returns the ProgramActivity intent it starts. */
    public static Intent openProgram(String title, int occurrence) {
        return openProgram(channelGuide(1, "Noticias 24", 2), title, occurrence);
    }

    public static Intent openProgram(GuideVerticalActivity guide, String title, int occurrence) {
        View row = withText(guide.getWindow().getDecorView(), R.id.schedules_item_cardView, R.id.program_title_textView, title, occurrence);
        assertNotNull(title, row);
        StandIn.click(row);
        // The guide starts its activity for a result, so the wait peeks at the for-result queue;
        // peeking leaves the intent there for the get on the next line.
        StandIn.waitFor(() -> shadowOf(guide).peekNextStartedActivityForResult() != null);
        return shadowOf(guide).getNextStartedActivityForResult().intent;
    }

    /** The system kills the app in the background with this screen on top, then the user returns to it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> afterProcessDeath(ActivityController<T> screen) {
        Bundle state = new Bundle();
        // Runs the lifecycle down as the system would before the kill, filling state. The new
        // controller is built from the same class and intent and set up with that bundle, so the
        // screen must restore itself from the saved state alone.
        screen.pause().stop().saveInstanceState(state).destroy();
        return Robolectric.buildActivity((Class<T>) screen.get().getClass(), screen.get().getIntent()).setup(state);
    }

    public static <T extends Activity> Class<?> started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call reports the next one,
        // or null once nothing more was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
