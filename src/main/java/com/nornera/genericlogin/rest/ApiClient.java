/*
 * Builds the Retrofit instances used for two services, each with its own OkHttp client and
 * interceptor chain. getClient creates the main-API instance on first use and returns that same
 * object afterwards, while getBoxClient builds a new one on every call. Both use Gson to convert
 * bodies and log at BASIC level with the Authorization header redacted. OkHttp runs application
 * interceptors in the order they are added, so logging, added last, sees each request after the
 * header and auth interceptors have changed it.
 */
package com.nornera.genericlogin.rest;

import com.nornera.genericlogin.AppConfig;
import com.nornera.genericlogin.rest.interceptors.AuthBoxInterceptor;
import com.nornera.genericlogin.rest.interceptors.AuthInterceptor;
import com.nornera.genericlogin.rest.interceptors.HeaderInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Cached main-API instance, null until the first getClient call.
     */
    private static Retrofit retrofit;
    /**
     * Both literals end in '/', which Retrofit needs so relative endpoint paths such as
     * "api/accounts" resolve beneath them.
     */
    private final static String BASE_API_URL = AppConfig.serverUrl("https://api.service.example/rest/v1/");
    private final static String BOX_BASE_API_URL = AppConfig.serverUrl("https://tv.service.example/tv/");

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getClientWithInterceptors())
                    .build();
        }
        return retrofit;
    }

    /**
     * Nothing is cached here: each call returns a new Retrofit backed by a new OkHttpClient.
     */
    public static Retrofit getBoxClient() {
        return new Retrofit.Builder()
                .baseUrl(BOX_BASE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getBoxClientWithInterceptors())
                .build();
    }


    private static OkHttpClient getClientWithInterceptors() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(getLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    /**
     * The box chain has no HeaderInterceptor, because AuthBoxInterceptor adds its own JSON Accept
     * and Content-Type headers.
     */
    private static OkHttpClient getBoxClientWithInterceptors() {
        return new OkHttpClient.Builder()
                .addInterceptor(new AuthBoxInterceptor())
                .addInterceptor(getLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor(HttpLoggingInterceptor.Level logLevel) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC level logs only the request line and the response status, so no credentials,
        // tokens or bodies reach the device log.
        loggingInterceptor.setLevel(logLevel);
        // Keep bearer tokens out of the log output
        loggingInterceptor.redactHeader("Authorization");
        return loggingInterceptor;
    }

}
