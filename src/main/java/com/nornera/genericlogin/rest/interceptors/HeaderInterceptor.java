/*
 * OkHttp interceptor that copies each outgoing request with fixed accept, source and OS headers
 * plus the Android release string, then passes the copy on.
 */
package com.nornera.genericlogin.rest.interceptors;

import android.os.Build;

import com.nornera.genericlogin.utils.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the account API which client calls it.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value the request already had under these names instead of adding
        // a second one.
        return chain.proceed(chain.request().newBuilder()
                .header(Constants.ACCEPT, Constants.APPLICATION_JSON)
                .header(Constants.SOURCE, Constants.APP)
                .header(Constants.OS, "android")
                .header(Constants.OSV, String.valueOf(Build.VERSION.RELEASE))
                .build());
    }
}
