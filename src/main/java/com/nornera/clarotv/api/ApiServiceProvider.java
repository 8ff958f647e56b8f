package com.nornera.clarotv.api;

import com.nornera.clarotv.utility.net.RetrofitClientUtility;

/**
 * Shared entry point for building Retrofit service interfaces. It keeps no state beyond the single
 * instance.
 */
public class ApiServiceProvider {

    private static ApiServiceProvider apiServiceProvider;

    private ApiServiceProvider() {

    }

    /**
     * Creates the instance the first time it is called.
     */
    public static ApiServiceProvider getInstance() {
        if (apiServiceProvider == null) {
            apiServiceProvider = new ApiServiceProvider();
        }

        return apiServiceProvider;
    }

    public <T> T getService(Class<T> serviceClass){
        return RetrofitClientUtility.createService(serviceClass);
    }

    /**
     * The flag is passed to RetrofitClientUtility unchanged: true gives a service whose client
     * adds no Authorization header.
     */
    public <T> T getService(Class<T> serviceClass , boolean unauthenticated){
        return RetrofitClientUtility.createService(serviceClass , unauthenticated);
    }

}
