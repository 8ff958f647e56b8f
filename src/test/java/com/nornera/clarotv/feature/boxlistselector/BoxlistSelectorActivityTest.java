/*
 * Exercises the default-box picker reached from the main screen's menu. The Before method logs in,
 * opens MainActivity and fires its default-box menu item, then builds BoxlistSelectorActivity from
 * the intent that was started. It keeps the controller and the list for the tests. Each test taps
 * rows through tapAndConfirm, which clicks a row, reads and accepts the confirmation dialog and
 * drains the main looper. The tests then check DefaultBoxUtil and the alias styling, and one
 * checks that a pause and resume keeps two items.
 */
package com.nornera.clarotv.feature.boxlistselector;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.StandIn;
import com.nornera.genericlogin.Screens;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.utility.net.OkHttpClientProvider;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BoxlistSelectorActivityTest {

    /**
     * Kept as a controller rather than just the activity, so a test can drive lifecycle steps such
     * as pause and resume on the same instance.
     */
    private ActivityController<BoxlistSelectorActivity> screen;
    private RecyclerView list;

    @Before
    public void openFromTheMainMenu() {
        StandIn.start();
        Screens.login("ana.perez", "Clave.Ana1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_default_box, 0);
        screen = Robolectric.buildActivity(BoxlistSelectorActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        list = screen.get().findViewById(R.id.recycler);
        // Every test relies on exactly two rows being laid out: Sala at index 0 and Caja 2 at
        // index 1, as the dialogs and assertions below read them.
        StandIn.waitFor(() -> list.getChildCount() == 2);
    }

    /** Taps a row and confirms its dialog; returns the dialog's message. */
    private String tapAndConfirm(int row) {
        StandIn.click(list.getChildAt(row));
        // The dialog is taken from ShadowDialog's latest shown dialog, so it must be the one this
        // click opened; it is cast to the AppCompat AlertDialog to reach its positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the confirm button left queued on the main thread,
        // so the stored default and the row styles have settled before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return message;
    }

    private TextView alias(int row) {
        return list.getChildAt(row).findViewById(R.id.alias_textView);
    }

    @Test
    public void aTappedBoxBecomesTheDefaultAndShowsBoldRed() {
        assertEquals("¿Usar Caja 2 como caja predeterminada?", tapAndConfirm(1));

        assertEquals("00:1A:2B:3C:4D:02", DefaultBoxUtil.getDefaultBox().getUid());
        assertEquals(Typeface.BOLD, alias(1).getTypeface().getStyle());
        assertEquals(ContextCompat.getColor(screen.get(), R.color.red), alias(1).getCurrentTextColor());
        // Row 0 is checked as well: after row 1 becomes the default, the other row keeps its plain
        // alias in black.
        assertEquals("Sala", alias(0).getText().toString());
        assertEquals(ContextCompat.getColor(screen.get(), R.color.black), alias(0).getCurrentTextColor());
    }

    @Test
    public void tappingTheDefaultBoxAgainRemovesIt() {
        // The first confirmation makes Sala the default. Tapping the same row again therefore
        // offers removal instead, and confirming that leaves no default box at all.
        tapAndConfirm(0);
        assertEquals("¿Quitar Sala como caja predeterminada?", tapAndConfirm(0));

        assertNull(DefaultBoxUtil.getDefaultBox());
    }

    @Test
    public void comingBackToTheScreenListsEachBoxOnce() {
        // Pause and resume re-enter onResume. The wait on the shared OkHttp dispatcher and the
        // looper idle let any calls started there finish and deliver. A count of exactly two then
        // means no box was added twice.
        screen.pause().resume();
        StandIn.waitFor(() -> OkHttpClientProvider.provideOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();

        assertEquals(2, list.getAdapter().getItemCount());
    }
}
