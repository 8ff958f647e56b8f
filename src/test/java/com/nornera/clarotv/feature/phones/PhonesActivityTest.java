/*
 * Robolectric tests of switching the active phone line. setUp logs in, checks that the toolbar's
 * phone-line action is visible, triggers it and builds PhonesActivity from the intent that
 * MainActivity started for result, then waits until two line rows are shown. One test delivers the
 * chosen line back to MainActivity and expects its section fragment to be replaced. The other
 * checks that the switch stores the new account id, clears the default box and makes the box list
 * show the new line's box.
 */
package com.nornera.clarotv.feature.phones;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.StandIn;
import com.nornera.genericlogin.Screens;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.boxlist.BoxlistActivity;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.box.Box;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhonesActivityTest {

    private MainActivity main;
    private ShadowActivity.IntentForResult request;
    private PhonesActivity phones;
    private RecyclerView list;

    @Before
    public void openFromTheMainMenu() {
        StandIn.start();
        Screens.login("ana.perez", "Clave.Ana1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_phone_line).isVisible());
        menu.performIdentifierAction(R.id.action_phone_line, 0);
        // The request is kept because the result below has to be delivered with this same intent.
        request = shadowOf(main).getNextStartedActivityForResult();
        phones = Robolectric.buildActivity(PhonesActivity.class, request.intent).setup().get();
        list = phones.findViewById(R.id.recycler);
        StandIn.waitFor(() -> list.getChildCount() == 2);
    }

    @Test
    public void aTappedLineIsReturnedAndTheMainScreenReloadsItsSection() {
        // The row shows the number formatted, while the result extra below carries the digits
        // only.
        assertEquals("(809) 555-0102", ((TextView) list.getChildAt(1).findViewById(R.id.phone_textView)).getText().toString());
        Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StandIn.click(list.getChildAt(1));

        assertTrue(phones.isFinishing());
        Intent result = shadowOf(phones).getResultIntent();
        assertEquals("8095550102", result.getStringExtra("phone_number_key"));
        // Robolectric does not route a finished activity's result back on its own, so it is handed
        // to MainActivity with PhonesActivity's own code and intent.
        shadowOf(main).receiveResult(request.intent, shadowOf(phones).getResultCode(), result);
        // Idling lets the fragment replacement triggered by the result complete before the check.
        shadowOf(getMainLooper()).idle();
        // assertNotSame requires a new fragment instance, not the old section refreshed in place.
        assertNotSame(section, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void theSwitchTakesTheNewLinesBoxesAndDropsTheDefaultBox() {
        // A default box is stored before the switch so that its removal can be observed.
        DefaultBoxUtil.setDefaultBox(new Gson().fromJson("{\"gd\":\"00:1A:2B:3C:4D:01\",\"al\":\"Sala\"}", Box.class));
        StandIn.click(list.getChildAt(1));

        assertEquals("8095550102", UserDefaultUtil.getExternalAccountId());
        assertNull(DefaultBoxUtil.getDefaultBox());
        // The box list is built after the switch, so it loads the boxes of the newly selected line
        // and is expected to show exactly one.
        BoxlistActivity boxes = Robolectric.buildActivity(BoxlistActivity.class).setup().get();
        RecyclerView boxList = boxes.findViewById(R.id.recycler);
        StandIn.waitFor(() -> boxList.getChildCount() == 1);
        assertEquals("Estudio", ((TextView) boxList.getChildAt(0).findViewById(R.id.alias_textView)).getText().toString());
    }
}
