/*
 * Builds the OkHttp clients: one shared, lazily built client that runs AuthInterceptor, and a new
 * unauthenticated client on each call without it. Both use 120-second timeouts and the disk cache.
 * Application interceptors run in the order they are added, so AuthInterceptor sees the result of
 * FORCE_NETWORK_RESPONSE. REWRITE_CACHE_CONTROL_INTERCEPTOR is a network interceptor and runs only
 * on network traffic.
 */
package com.nornera.clarotv.utility.net;

import com.nornera.genericlogin.Application;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientProvider {

    /**
     * Created at the library's default level, NONE, so it logs nothing until a level is set.
     */
    private static final HttpLoggingInterceptor LOGGING_INTERCEPTOR = new HttpLoggingInterceptor();

    /**
     * When online, bypasses the cache and turns 4xx and 5xx replies into IOException. The
     * exception is 401, which is passed on so AuthInterceptor can renew the token. Any other reply
     * throws when body() is null, unless it is a 204. When offline, the request goes out
     * unchanged.
     */
    private static final Interceptor FORCE_NETWORK_RESPONSE = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            if (NetworkUtility.isNetworkAvailable(Application.getContext())) {
                Request request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
                Response response = chain.proceed(request);
                int responseCodeClass = response.code() / 100;
                if (response.code() == 401 || responseCodeClass != 4 && responseCodeClass != 5) {
                    if (response.code() == 204 || response.code() == 401 || response.body() != null) {
                        return response;
                    }

                    throw new IOException();
                }

                throw new IOException();
            } else {
                return chain.proceed(chain.request());
            }
        }
    };

    /**
     * Overwrites Cache-Control on responses before they are cached. Online, responses stay fresh
     * for 259200 s (3 days); offline, they are marked only-if-cached with a max-stale of 172800 s
     * (2 days).
     */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());

            if (NetworkUtility.isNetworkAvailable(Application.getContext())) {
                int maxAge = 259200;
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                int maxStale = 172800;
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    };


    private static OkHttpClient okHttpClient;

    /**
     * Passing false delegates to the shared client; passing true builds a new client, with its own
     * Cache object, on every call.
     */
    public static OkHttpClient provideOkHttpClient(boolean unauthenticated) {
        if (!unauthenticated) {
            return provideOkHttpClient();
        }

        return new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .cache(CacheProvider.provideOkHttpCache())
                .addInterceptor(FORCE_NETWORK_RESPONSE)
                .addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .addInterceptor(LOGGING_INTERCEPTOR)
                .build();
    }

    public static OkHttpClient provideOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .cache(CacheProvider.provideOkHttpCache())
                    .addInterceptor(new AuthInterceptor())
                    .addInterceptor(FORCE_NETWORK_RESPONSE)
                    .addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                    .addInterceptor(LOGGING_INTERCEPTOR)
                    .build();
        }
        return okHttpClient;
    }
}
