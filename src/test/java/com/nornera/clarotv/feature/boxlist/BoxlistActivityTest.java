/*
 * Checks that the guide's remote-control menu action starts BoxlistActivity for a result with
 * request code 1, that tapping a box row finishes that list with the row's key in box_key, and
 * that handing the result back to the guide stores that key in AppConfig.
 */
package com.nornera.clarotv.feature.boxlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.StandIn;
import com.nornera.genericlogin.Screens;
import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.guide.GuideVerticalActivity;
import com.nornera.clarotv.model.channel.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BoxlistActivityTest {

    @Test
    public void withNoDefaultBoxAChannelPlaysOnTheBoxTappedInTheList() {
        StandIn.start();
        Screens.login("ana.perez", "Clave.Ana1");
        Channel channel = new Channel();
        channel.setChannelId(2);
        channel.setChannelNumber(4);
        channel.setChannelName("Deportes Uno");
        GuideVerticalActivity guide = Robolectric.buildActivity(GuideVerticalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideVerticalActivity.class).putExtra("channel", channel)).setup().get();
        ((Toolbar) guide.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_remote_control, 0);
        // getNextStartedActivityForResult takes the pending request off the shadow's queue. Its
        // intent builds the box list, so the list sees the guide's extras, and it is passed back
        // later so receiveResult matches the original request.
        ShadowActivity.IntentForResult request = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);

        BoxlistActivity boxes = Robolectric.buildActivity(BoxlistActivity.class, request.intent).setup().get();
        RecyclerView list = boxes.findViewById(R.id.recycler);
        // The rows arrive after setup. The test expects exactly two rows and taps the second one,
        // at index 1, whose key is the one asserted below.
        StandIn.waitFor(() -> list.getChildCount() == 2);
        StandIn.click(list.getChildAt(1));

        assertTrue(boxes.isFinishing());
        Intent result = shadowOf(boxes).getResultIntent();
        assertEquals("00:1A:2B:3C:4D:02", result.getStringExtra("box_key"));
        // receiveResult delivers the list's result code and intent to the guide's
        // onActivityResult. The guide must store the key in AppConfig from there, as the next
        // assertion checks.
        shadowOf(guide).receiveResult(request.intent, shadowOf(boxes).getResultCode(), result);
        assertEquals("00:1A:2B:3C:4D:02", AppConfig.getClartotvBoxKey());
    }
}
