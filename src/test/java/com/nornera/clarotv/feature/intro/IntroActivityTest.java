/*
 * Robolectric tests of the intro slides. The first test clears the "intro_shown" preference and
 * expects MainActivity to hide the phone-line toolbar action and launch the intro, a five-slide
 * pager that starts on slide one with skip hidden and finishes when skip is pressed. It then
 * expects a second MainActivity to launch nothing. The second test steps through the slides with
 * next and checks that done replaces next on the last slide and closes the intro.
 */
package com.nornera.clarotv.feature.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.nornera.StandIn;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void theFirstStartShowsTheIntroOnceAndSkipClosesIt() {
        StandIn.start();
        // Clearing the flag puts the app in its first-start state, so the MainActivity built next
        // is expected to launch the intro.
        Utils.setBooleanPreference("intro_shown", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_phone_line).isVisible());
        // getNextStartedActivity removes the intent from the queue, and the same intent is then
        // used to build the IntroActivity below.
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), start.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, start).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Fragment 0 of the support manager is read as the first slide, so this check depends on
        // slides being added in pager order.
        TextView title = intro.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.title);
        assertEquals(intro.getString(R.string.app_intro_slide_1), title.getText().toString());
        View skip = intro.findViewById(R.id.skip);
        // INVISIBLE, not GONE, so the button keeps its place in the layout while hidden.
        assertEquals(View.INVISIBLE, skip.getVisibility());
        StandIn.click(intro.findViewById(R.id.next));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, skip.getVisibility());
        StandIn.click(skip);
        assertTrue(intro.isFinishing());

        // A fresh MainActivity after skipping must start no activity, which is what makes the
        // intro a one-time screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theLastSlideShowsDoneInPlaceOfNextAndDoneClosesTheIntro() {
        StandIn.start();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        View next = intro.findViewById(R.id.next), done = intro.findViewById(R.id.done);
        assertEquals(View.INVISIBLE, done.getVisibility());
        // Four clicks move the pager from item 0 to item 4, the last of the five slides.
        for (int i = 0; i < 4; i++) StandIn.click(next);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, done.getVisibility());
        StandIn.click(done);
        assertTrue(intro.isFinishing());
    }
}
