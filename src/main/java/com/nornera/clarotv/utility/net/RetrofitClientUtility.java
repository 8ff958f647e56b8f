/*
 * Creates Retrofit services against the AppConfig API base URL, converting JSON with
 * GsonProvider's Gson. A single static builder is shared. Each call sets the client for the chosen
 * authentication mode and then builds a new Retrofit, so every service created here comes from a
 * new Retrofit instance.
 */
package com.nornera.clarotv.utility.net;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.utility.parsing.GsonProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetrofitClient utility
 */
public class RetrofitClientUtility {

    private static Retrofit.Builder builder;

    static {
        builder = new Retrofit
                .Builder()
                .baseUrl(AppConfig.getClarotvApiUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonProvider().getGsonInstance()));
    }

    public static Retrofit provideRetrofitClient(boolean unauthenticated) {
        builder.client(OkHttpClientProvider.provideOkHttpClient(unauthenticated));
        return builder.build();
    }

    /**
     * Same as passing false: uses the shared client, which runs AuthInterceptor.
     */
    public static Retrofit provideRetrofitClient() {
        builder.client(OkHttpClientProvider.provideOkHttpClient(false));
        return builder.build();
    }

    public static <S> S createService(Class<S> serviceClass) {
        return provideRetrofitClient().create(serviceClass);
    }

    /**
     * With unauthenticated true, the service's client adds no Authorization header.
     */
    public static <S> S createService(Class<S> serviceClass, boolean unauthenticated) {
        return provideRetrofitClient(unauthenticated).create(serviceClass);
    }
}
