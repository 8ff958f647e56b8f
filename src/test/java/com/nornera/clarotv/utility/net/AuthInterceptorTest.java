/*
 * Checks that the app's OkHttp client either gets past a missing OAuth token or throws
 * AuthenticationFailedException when both tokens are refused, and that neither outcome leaves a
 * pooled connection held by an open response. The test saves the two AppConfig token fields and
 * waits for running calls to finish. It then records the baseline of held connections, makes two
 * category requests, and compares the count after each; the finally block restores the saved
 * tokens for later tests.
 */
package com.nornera.clarotv.utility.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nornera.StandIn;
import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.categoryservice.CategoryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ConnectionPool;

@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    /** Connections of the app's client still held by a response. */
    private static int held() {
        ConnectionPool pool = OkHttpClientProvider.provideOkHttpClient().connectionPool();
        // Open minus idle connections gives the ones in use; e.g. 3 open with 2 idle counts as 1
        // held.
        return pool.connectionCount() - pool.idleConnectionCount();
    }

    @Test
    public void aRefusedTokenIsReplacedOrFailsAndNoConnectionStaysHeld() throws Exception {
        StandIn.start();
        String token = AppConfig.CLARO_TV_OAUTH_TOKEN, refresh = AppConfig.CLARO_TV_REFRESH_TOKEN;
        // Calls still running from startup would hold connections and skew the baseline taken
        // next.
        StandIn.waitFor(() -> OkHttpClientProvider.provideOkHttpClient().dispatcher().runningCallsCount() == 0);
        int before = held();
        try {
            AppConfig.CLARO_TV_OAUTH_TOKEN = null;
            // With no token the request must still succeed, and its connection must go back to
            // idle.
            assertTrue(ApiServiceProvider.getInstance().getService(CategoryService.class).getCategories("").execute().isSuccessful());
            assertEquals(before, held());

            // Both tokens are set to a value the server refuses, so the refresh fails too and
            // execute must throw instead of returning.
            AppConfig.CLARO_TV_OAUTH_TOKEN = "vencido";
            AppConfig.CLARO_TV_REFRESH_TOKEN = "vencido";
            try {
                ApiServiceProvider.getInstance().getService(CategoryService.class).getCategories("").execute();
                fail();
            } catch (AuthInterceptor.AuthenticationFailedException expected) {
            }
            assertEquals(before, held());
        } finally {
            // Restored even when an assertion fails.
            AppConfig.CLARO_TV_OAUTH_TOKEN = token;
            AppConfig.CLARO_TV_REFRESH_TOKEN = refresh;
        }
    }
}
