package com.nornera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.nornera.genericlogin.utils.TestPreferences;
import com.nornera.genericlogin.utils.Utils;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The stand-in backend, started once per test run on a free local port; the app is pointed at it
 * through the "server.url" setting before any of its clients is built.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /**
     * Every test starts as a returning user of a fresh install: the login module's preferences are
     * this test's own, and the intro was seen (the intro's test says otherwise).
     */
    public static synchronized void start() {
        TestPreferences.rebind();
        Utils.setBooleanPreference("intro_shown", true);
        if (server == null) {
            // As on a device, so Retrofit hands its callbacks to the main looper.
            System.setProperty("java.vm.name", "Dalvik");
            server = StandInServer.start(0);
            System.setProperty("server.url", server.url());
        }
    }

    public static StandInServer server() {
        start();
        return server;
    }

    /** Puts the stand-in's state back to its seed, after a test that changed it. */
    public static synchronized void reset() {
        start();
        server.reset();
    }

    /** Clicks, then lets ButterKnife's click debounce run out. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while network callbacks arrive. */
    /** Runs the main looper for a second, while the replies to requests already sent arrive. */
    public static void aWhile() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }
}
