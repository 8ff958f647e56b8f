/*
 * Builds an OkHttp response cache of up to 30 MiB in a responses folder under the app cache
 * directory; each call creates a new Cache.
 */
package com.nornera.clarotv.utility.net;

import com.nornera.genericlogin.Application;

import java.io.File;

import okhttp3.Cache;

public class CacheProvider {
    private static final String CACHE_FILE_NAME = "responses";

    public static Cache provideOkHttpCache() {
        File httpCacheDirectory = new File(Application.getContext().getCacheDir(), CACHE_FILE_NAME);
        return new Cache(httpCacheDirectory, 30 * 1024 * 1024);
    }
}
