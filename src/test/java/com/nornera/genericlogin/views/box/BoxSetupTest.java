/*
 * Walks through the screens after login: choosing a phone line, the box tutorial, the list of
 * identified boxes, naming a box from an alias list, and confirming the default box. Screens.login
 * returns the intent of the screen the login leads to, and each test opens that screen by hand.
 * StandIn.waitFor then polls until replies have filled the lists. Checks cover what gets stored
 * (external account id, saved boxes, default box), row view reuse, recreation, leaving while a
 * request runs, and state after logout.
 */
package com.nornera.genericlogin.views.box;

import static com.nornera.genericlogin.Screens.action;
import static com.nornera.genericlogin.Screens.login;
import static com.nornera.genericlogin.Screens.open;
import static com.nornera.genericlogin.Screens.pressOk;
import static com.nornera.genericlogin.Screens.shown;
import static com.nornera.genericlogin.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nornera.StandIn;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.LoginHandler;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.box.fragments.AliasListFragment;
import com.nornera.genericlogin.views.box.fragments.BoxTutorialFragment;
import com.nornera.genericlogin.views.box.fragments.boxes.BoxesFragment;
import com.nornera.genericlogin.views.defaultBox.DefaultBoxActivity;
import com.nornera.genericlogin.views.defaultBox.fragments.DefaultBoxFragment;
import com.nornera.genericlogin.views.phone.PhoneActivity;
import com.nornera.genericlogin.views.phone.fragments.PhoneFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The phone line, box naming and default box screens the login leads to. */
@RunWith(RobolectricTestRunner.class)
public class BoxSetupTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.reset();
    }

    private static ListView list(androidx.fragment.app.Fragment fragment) {
        return fragment.getView().findViewById(R.id.lv_box_list);
    }

    /** Luis's box list, reached as after his login: box tutorial, then next. */
    private static BoxActivity boxesOfLuis() {
        // This user's login leads straight to BoxActivity; next on the tutorial starts
        // identification, and the wait ends once exactly one box is listed.
        BoxActivity activity = open(BoxActivity.class, login("luis.gomez", "Clave.Luis2"));
        tap(activity, R.id.action_next);
        StandIn.waitFor(() -> shown(activity) instanceof BoxesFragment && list(shown(activity)).getCount() == 1);
        return activity;
    }

    @Test
    public void theChosenLineIsStoredAndLeadsToTheBoxTutorial() {
        PhoneActivity activity = open(PhoneActivity.class, login("ana.perez", "Clave.Ana1"));
        tap(activity, R.id.action_next);
        ListView lines = ((PhoneFragment) shown(activity)).getListView();
        // This user has two lines to pick from.
        assertEquals(2, lines.getCount());

        // Picking the second row stores its number as the external account id and moves on to the
        // tutorial.
        lines.performItemClick(null, 1, 1);
        assertEquals("8095550102", UserData.getUserExternalAccountId());
        assertTrue(shown(activity) instanceof BoxTutorialFragment);
    }

    @Test
    public void aRowReusedFromANamedBoxShowsNoCheckForAnUnnamedOne() {
        PhoneActivity activity = open(PhoneActivity.class, login("ana.perez", "Clave.Ana1"));
        tap(activity, R.id.action_next);
        ((PhoneFragment) shown(activity)).getListView().performItemClick(null, 0, 0);
        tap(activity, R.id.action_next);
        // The first line has two boxes, so the wait ends only once both have arrived.
        StandIn.waitFor(() -> shown(activity) instanceof BoxesFragment && list(shown(activity)).getCount() == 2);

        // The list hands the view of a row that scrolled away to the row coming in.
        ListView boxes = list(shown(activity));
        // Row 0 is the named box and shows the check.
        View sala = boxes.getAdapter().getView(0, null, boxes);
        assertEquals(View.VISIBLE, sala.findViewById(R.id.iv_box_holder_check).getVisibility());
        // The same view is handed back for row 1, so its alias must be replaced and its check
        // hidden again.
        View caja = boxes.getAdapter().getView(1, sala, boxes);
        assertEquals("Caja 2", ((TextView) caja.findViewById(R.id.tv_box_holder_alias)).getText().toString());
        assertEquals(View.GONE, caja.findViewById(R.id.iv_box_holder_check).getVisibility());
    }

    @Test
    public void identifyingListsTheBoxesAndNextWaitsForTheirNames() {
        BoxActivity activity = boxesOfLuis();

        assertEquals("Caja 1", ((Box) list(shown(activity)).getItemAtPosition(0)).getAlias());
        // Next stays hidden while the boxes still await their names.
        assertFalse(action(activity, R.id.action_next).isVisible());
    }

    @Test
    public void aNamedBoxKeepsItsNameEverywhereAndTheDefaultBoxFollows() {
        BoxActivity activity = boxesOfLuis();
        ((Box) list(shown(activity)).getItemAtPosition(0)).saveAsDefault();

        // The box was stored as default first, so the rename can be seen reaching the default too;
        // row 14 of the alias list is the name checked below.
        list(shown(activity)).performItemClick(null, 0, 0);
        ((AliasListFragment) shown(activity)).getListView().performItemClick(null, 14, 14);
        StandIn.waitFor(() -> shown(activity) instanceof BoxesFragment && list(shown(activity)).getCount() == 1);

        // The list is loaded anew from the server on the way back.
        assertEquals("Oficina", ((Box) list(shown(activity)).getItemAtPosition(0)).getAlias());
        // The new name must also reach the saved box list and the stored default box.
        assertEquals("Oficina", Box.getSavedBoxes().get(0).getAlias());
        assertEquals("Oficina", Utils.getDefaultBox().getAlias());
        // Next is now visible, since tap asserts it; it starts DefaultBoxActivity and finishes
        // this screen.
        tap(activity, R.id.action_next);
        assertEquals(DefaultBoxActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBoxIsNamedAfterThePhoneTurns() {
        ActivityController<PhoneActivity> controller =
                Robolectric.buildActivity(PhoneActivity.class, login("ana.perez", "Clave.Ana1")).setup();
        PhoneActivity activity = controller.get();
        tap(activity, R.id.action_next);
        ((PhoneFragment) shown(activity)).getListView().performItemClick(null, 1, 1);
        tap(activity, R.id.action_next);
        StandIn.waitFor(() -> shown(activity) instanceof BoxesFragment && list(shown(activity)).getCount() == 1);
        list(shown(activity)).performItemClick(null, 0, 0);
        assertTrue(shown(activity) instanceof AliasListFragment);

        // recreate plays the part of turning the phone; the alias list must come back and still
        // apply a choice made on the new instance.
        PhoneActivity turned = controller.recreate().get();
        assertTrue(shown(turned) instanceof AliasListFragment);
        ((AliasListFragment) shown(turned)).getListView().performItemClick(null, 14, 14);
        StandIn.waitFor(() -> shown(turned) instanceof BoxesFragment && list(shown(turned)).getCount() == 1);
        assertEquals("Oficina", ((Box) list(shown(turned)).getItemAtPosition(0)).getAlias());
    }

    @Test
    public void aNameTappedJustBeforeBackIsKept() {
        BoxActivity activity = boxesOfLuis();
        list(shown(activity)).performItemClick(null, 0, 0);
        ((AliasListFragment) shown(activity)).getListView().performItemClick(null, 14, 14);
        // Back comes right after the tap; StandIn.aWhile lets the pending rename land, and a
        // manual refresh must then show the new name.
        activity.onBackPressed();
        StandIn.aWhile();

        ((BoxesFragment) shown(activity)).onRefresh();
        StandIn.waitFor(() -> "Oficina".equals(((Box) list(shown(activity)).getItemAtPosition(0)).getAlias()));
    }

    @Test
    public void boxesIdentifiedInTheBackgroundShowOnReturnAndNotAfterLeaving() {
        Intent intent = login("luis.gomez", "Clave.Luis2");
        ActivityController<BoxActivity> controller = Robolectric.buildActivity(BoxActivity.class, intent).setup();
        // The looper does not run between the tap and leaving, so the reply cannot come first.
        shadowOf(controller.get()).clickMenuItem(R.id.action_next);
        // Leaves while the identify request runs; once the loading dialog is dismissed, returning
        // must show the box list.
        controller.pause().stop();
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        controller.start().resume();
        assertTrue(shown(controller.get()) instanceof BoxesFragment);

        // Second round destroys the activity before the reply; the loading dialog must still end
        // up dismissed.
        controller = Robolectric.buildActivity(BoxActivity.class, intent).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.action_next);
        controller.pause().stop().destroy();
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theConfirmedBoxBecomesTheDefault() {
        login("luis.gomez", "Clave.Luis2");
        // Built with no intent: the screen works only from what the login just stored.
        DefaultBoxActivity activity = open(DefaultBoxActivity.class, null);
        tap(activity, R.id.action_next);
        StandIn.waitFor(() -> shown(activity) instanceof DefaultBoxFragment && list(shown(activity)).getCount() == 1);

        // Picking the row asks for confirmation; OK stores that box's GUID as the default and
        // closes the screen.
        list(shown(activity)).performItemClick(null, 0, 0);
        pressOk();
        assertEquals("00:1A:2B:3C:4D:05", Utils.getDefaultBox().getGuid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterALogoutTheNextUserNamesHisOwnBoxes() {
        // Another user's boxes and default box are stored before logout; the next user's login
        // must lead to box setup and find no default box left.
        Box.saveBoxes("[{\"did\":501,\"gd\":\"00:1A:2B:3C:4D:01\",\"al\":\"Sala\"}]");
        Box.fromJson("{\"did\":501,\"gd\":\"00:1A:2B:3C:4D:01\",\"al\":\"Sala\"}").saveAsDefault();
        LoginHandler.getInstance().logout();

        assertEquals(BoxActivity.class.getName(), login("luis.gomez", "Clave.Luis2").getComponent().getClassName());
        assertEquals(null, Utils.getDefaultBox());
    }
}
