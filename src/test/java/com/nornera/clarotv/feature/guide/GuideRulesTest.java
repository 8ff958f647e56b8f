/*
 * Checks guide rules below the screens. DefaultSourceGuidePresenter's paging runs against a
 * GuideView built as a dynamic Proxy, which answers the date and position getters from fields and
 * logs every other call. Other tests cover ErrorHandler's messages and codes and several adapters
 * and fragments of the main and category guides. The proxy keeps the last channel list it was
 * handed in channels, which later tests feed into ProgramsRecyclerAdapter and ProgramRowAdapter.
 * next clears the log, runs one request and returns the first call logged, so each assertion sees
 * one step.
 */
package com.nornera.clarotv.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;
import com.nornera.StandIn;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.Tv;
import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.feature.guide.categoryguide.OrderedByCategoryGuideActivity;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.net.AuthInterceptor;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideRulesTest {

    /** Calls the view received, as "method:first argument". */
    private final List<String> calls = new ArrayList<>();
    /**
     * Returned by the proxy for getStartItemPosition and getCurrentPosition; tests change them
     * between presenter calls to steer which page is requested.
     */
    private int startPosition, currentPosition;
    /**
     * Handed out as a clone, so the presenter gets a copy rather than the test's instance; tests
     * set the hour and minute here before starting.
     */
    private final Calendar date = Calendar.getInstance();
    private List<Channel> channels;

    @SuppressWarnings("unchecked")
    private final GuideView view = (GuideView) Proxy.newProxyInstance(GuideView.class.getClassLoader(),
            new Class<?>[]{GuideView.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getDate": return date.clone();
                    case "getStartItemPosition": return startPosition;
                    case "getCurrentPosition": return currentPosition;
                    // hashCode must return an int: the default branch returns null, which would
                    // fail when unboxed, and would also log the call.
                    case "hashCode": return 0;
                }
                Object first = args == null ? null : args[0];
                if (first instanceof List) channels = (List<Channel>) first;
                // A list argument is logged by its first channel's name, for example
                // setChannelList:Noticias 24. Other arguments are logged as they are, and a
                // no-argument call as method:null.
                calls.add(method.getName() + ":" + (first instanceof List ? ((Channel) ((List<?>) first).get(0)).getChannelName() : first));
                return null;
            });

    private String next(Runnable request) {
        calls.clear();
        request.run();
        // Waits until at least one call is logged, because the presenter may answer later; only
        // the first call is returned.
        StandIn.waitFor(() -> !calls.isEmpty());
        return calls.get(0);
    }

    @Test
    public void channelPagesStartAtTheShownPositionAndStepBackBy25() {
        StandIn.start();
        // An empty external account id and a null associated profile give the presenter no linked
        // account or profile for this run.
        UserData.saveUserExternalAccountId("");
        Utils.setAssociatedProfile(null);
        DefaultSourceGuidePresenter presenter = new DefaultSourceGuidePresenter(view);

        assertEquals("setChannelList:Noticias 24", next(presenter::start));
        startPosition = 4;
        // With start position 4 the first page begins at Mundo Infantil instead of Noticias 24.
        // loadMoreChannels then pages from currentPosition 2. loadPreviousChannels steps back 25:
        // from 30 it lands on Cine Clásico, and from 10 it cannot go below the first channel,
        // Noticias 24.
        assertEquals("setChannelList:Mundo Infantil", next(presenter::start));
        currentPosition = 2;
        assertEquals("setChannelList:Deportes Dos", next(() -> presenter.loadMoreChannels(0)));
        assertEquals("setPreviousChannelList:Cine Clásico", next(() -> presenter.loadPreviousChannels(30, 1)));
        assertEquals("setPreviousChannelList:Noticias 24", next(() -> presenter.loadPreviousChannels(10, 1)));
    }

    /** At 14:10 Deportes Dos's row opens on its 10:00 programme, with no gap in front. */
    @Test
    public void anAfternoonRowOpensOnItsMorningProgramWithNoGap() {
        StandIn.start();
        UserData.saveUserExternalAccountId("");
        Utils.setAssociatedProfile(null);
        date.set(Calendar.HOUR_OF_DAY, 14);
        date.set(Calendar.MINUTE, 10);
        next(new DefaultSourceGuidePresenter(view)::start);
        // A real GuideFragment from MainActivity's guide supplies the context and the schedules
        // RecyclerView that the holder is created in.
        Fragment guide = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager().findFragmentByTag("guide");
        GuideFragment page = (GuideFragment) guide.getChildFragmentManager().getFragments().get(0);

        // Built from the channels the presenter handed the proxy and the same 14:10 date. Binding
        // position 2 fills that row's items, and the first entry must be the morning programme
        // itself.
        ProgramsRecyclerAdapter rows = new ProgramsRecyclerAdapter(channels, page, date);
        ProgramsRecyclerAdapter.ChannelRowHolder row = rows.createViewHolder(page.getView().findViewById(R.id.Schedules_Recycler), 0);
        rows.bindViewHolder(row, 2);
        assertEquals("Tenis Internacional", row.items.get(0).getProgramTitle());
    }

    @Test
    public void errorsMapToTheirCodes() {
        BaseView<?> base = view;
        ErrorHandler.handleConnectionError(new ConnectException(), base);
        ErrorHandler.handleConnectionError(new SocketTimeoutException(), base);
        ErrorHandler.handleConnectionError(new MalformedJsonException(""), base);
        ErrorHandler.handleConnectionError(new AuthInterceptor.AuthenticationFailedException(), base);
        // IllegalStateException represents any exception not handled specially and gets the same
        // unknown-error message as malformed JSON.
        ErrorHandler.handleConnectionError(new IllegalStateException(), base);
        assertEquals(List.of("showErrorMessage:No tienes conexión a internet",
                "showErrorMessage:No se ha podido establecer la conexión con el servidor",
                "showErrorMessage:Ha ocurrido un error desconocido",
                "showErrorMessage:No se pudo autenticar la aplicación con el servidor",
                "showErrorMessage:Ha ocurrido un error desconocido"), calls);

        List<Integer> codes = new ArrayList<>();
        // This proxy logs only each call's second argument, the integer code, so the list below
        // gives one code per reported error.
        BaseView<?> coded = (BaseView<?>) Proxy.newProxyInstance(BaseView.class.getClassLoader(), new Class<?>[]{BaseView.class},
                (proxy, method, args) -> codes.add((Integer) args[1]));
        ErrorHandler.handleConnectionError(new ConnectException(), coded);
        ErrorHandler.handleConnectionError(new SocketTimeoutException(), coded);
        ErrorHandler.handleConnectionError(new AuthInterceptor.AuthenticationFailedException(), coded);
        // A null reply gives 3. With scf false, a DUPLICATED_ENTITY_ERROR code gives 6, while a
        // missing enf or another code such as NOT_FOUND gives 3. scf true is no error and reports
        // nothing, which is why eight checks yield seven codes.
        assertTrue(ErrorHandler.isResponseError(null, coded));
        assertTrue(ErrorHandler.isResponseError(reply("{scf:false,enf:{code:'DUPLICATED_ENTITY_ERROR',message:'x'}}"), coded));
        assertTrue(ErrorHandler.isResponseError(reply("{scf:false}"), coded));
        assertTrue(ErrorHandler.isResponseError(reply("{scf:false,enf:{code:'NOT_FOUND',message:'x'}}"), coded));
        assertFalse(ErrorHandler.isResponseError(reply("{scf:true}"), coded));
        assertEquals(List.of(1, 4, 5, 3, 6, 3, 3), codes);
    }

    private static BasicResponse reply(String json) {
        // Gson's fromJson is lenient by default, so the unquoted keys and single-quoted strings
        // above parse.
        return new Gson().fromJson(json, BasicResponse.class);
    }

    /** The guide's page for a day (0: today) of the activity's guide. */
    private static GuideFragment page(FragmentActivity activity, int day) {
        // The guide fragment sits in fragment_container and holds its day pages as child
        // fragments. The page whose getFragmentPosition equals day is returned, and an absent page
        // fails the test.
        Fragment guide = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : guide.getChildFragmentManager().getFragments()) {
            if (f instanceof GuideFragment && ((GuideFragment) f).getFragmentPosition() == day) return (GuideFragment) f;
        }
        throw new AssertionError("no page " + day);
    }

    /**
     * Reads only the rows currently laid out, each as number and name such as 4 Deportes Uno, so
     * the result reflects what is on screen.
     */
    private static List<String> channelTexts(GuideFragment page) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.getView().findViewById(R.id.Channels_Recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.channel_number)).getText() + " " + ((TextView) row.findViewById(R.id.channel_name)).getText());
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w400dp-h400dp")
    public void anEarlierPageArrivingWhileTheDayIsScrolledKeepsTheDaysOffset() {
        Tv.session(false, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView today = page(main, 0).getView().findViewById(R.id.Channels_Recycler);
        StandIn.waitFor(() -> today.getChildCount() > 1);
        // Row height is measured from the tops of the first two rows and reused below to scroll
        // exactly 25 rows, then one more.
        int row = today.getChildAt(1).getTop() - today.getChildAt(0).getTop();
        // Scrolling far down makes the list load until it holds 30 channels. Going back to the top
        // and then down 25 rows sets the offset the next day should open at.
        today.scrollBy(0, 100000);
        StandIn.waitFor(() -> today.getAdapter().getItemCount() == 30);
        today.scrollBy(0, -100000);
        today.scrollBy(0, 25 * row);

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        GuideFragment day = page(main, 1);
        RecyclerView list = day.getView().findViewById(R.id.Channels_Recycler);
        // The day opens at the 26th channel and asks for the 25 above it; the user scrolls a row
        // down as soon as its first rows show, before they arrive.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Calls made before any row exists are ignored. Removing the listener first limits
                // it to one extra scroll, and posting defers that scroll past the current layout
                // pass.
                if (view.getChildCount() == 0) return;
                view.removeOnScrollListener(this);
                view.post(() -> view.scrollBy(0, row));
            }
        });
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 30);
        // After the earlier 25 channels arrive, the list holds 30 items and the start position
        // must read 0 despite the row scrolled meanwhile.
        assertEquals(0, day.getStartItemPosition());
    }

    /** A touch on the view, as a finger gives it. */
    private static void tap(View view) {
        // Both events share the down time, and the up comes 50 ms later at the same point. The
        // view posts its click on ACTION_UP, so idling the looper runs it.
        long at = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChannelCardShownAfterAHiddenOrAPlaceholderChannelOpensItsGuide() {
        Tv.session(false, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(main, 0).getView().findViewById(R.id.Channels_Recycler);
        StandIn.waitFor(() -> list.getChildCount() > 0);
        ChannelsRecyclerAdapter channels = (ChannelsRecyclerAdapter) list.getAdapter();
        Channel first = channels.getItem(0);
        int id = first.getChannelId();

        // The first channel is made unusable in two ways, hidden or given a negative id. Each
        // state is bound, then undone and rebound, so the card tapped afterwards is a normal
        // channel again and must still open its guide with request code 1212.
        for (Runnable hide : List.<Runnable>of(() -> first.setVisible(false), () -> first.setChannelId(-10))) {
            hide.run();
            channels.notifyItemChanged(0);
            shadowOf(Looper.getMainLooper()).idle();
            first.setVisible(true);
            first.setChannelId(id);
            channels.notifyItemChanged(0);
            shadowOf(Looper.getMainLooper()).idle();

            tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channel_cardView));
            IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(GuideVerticalActivity.class.getName(), open.intent.getComponent().getClassName());
            assertEquals(1212, open.requestCode & 0xffff);
        }
    }

    @Test
    public void aRowOfReadyCellsShowsItsProgramsAndItsFillerOpensNothing() {
        StandIn.start();
        UserData.saveUserExternalAccountId("");
        Utils.setAssociatedProfile(null);
        next(new DefaultSourceGuidePresenter(view)::start);
        Program program = channels.get(0).getSchedules().get(0);
        GuideFragment page = page(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);

        // A real programme followed by a filler Program with id -1; one holder is bound to both,
        // so the filler is checked in a holder that showed a programme.
        ProgramRowAdapter cells = new ProgramRowAdapter(new ArrayList<>(List.of(program, new Program(-1, "", 0L, 0L, 30, 30, "", ""))), page);
        ProgramRowAdapter.RowHolder cell = cells.createViewHolder(page.getView().findViewById(R.id.Schedules_Recycler), 0);
        cells.bindViewHolder(cell, 0);
        assertEquals(program.getProgramTitle(), cell.program_title_textView.getText().toString());
        cells.bindViewHolder(cell, 1);
        int shown = ShadowDialog.getShownDialogs().size();
        StandIn.click(cell.schedule_item_cardView);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * A category's guide after the system killed the app in the background and restored it, then
     * a rotation and the next day: one guide, with the category's channels.
     */
    @Test
    public void aCategoryGuideKeepsItsCategoryThroughAProcessRestoreAndARotation() {
        Tv.session(false, null);
        // Each page is expected to list only the category's two channels, by number and name, in
        // this order.
        List<String> deportes = List.of("4 Deportes Uno", "6 Deportes Dos");
        Intent intent = new Intent().putExtra("category_id", 2).putExtra("category", "Deportes");
        ActivityController<OrderedByCategoryGuideActivity> before = Robolectric.buildActivity(OrderedByCategoryGuideActivity.class, intent).setup();
        StandIn.waitFor(() -> channelTexts(page(before.get(), 0)).equals(deportes));
        ActivityController<OrderedByCategoryGuideActivity> restored = Tv.afterProcessDeath(before);
        StandIn.waitFor(() -> channelTexts(page(restored.get(), 0)).equals(deportes));

        // recreate then plays a rotation. The activity must hold a single fragment, and moving the
        // pager to the next day must show the same two channels.
        restored.recreate();
        OrderedByCategoryGuideActivity guide = restored.get();
        assertEquals(1, guide.getSupportFragmentManager().getFragments().size());
        ((ViewPager) guide.findViewById(R.id.pager)).setCurrentItem(1);
        StandIn.waitFor(() -> channelTexts(page(guide, 1)).equals(deportes));
    }
}
