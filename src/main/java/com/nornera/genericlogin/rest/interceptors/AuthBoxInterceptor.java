/*
 * Adds JSON headers to each box request and, when the server answers 401, obtains a box token and
 * retries once with it. If no box token is stored it performs a box login, otherwise it refreshes
 * the stored one. Either way, a returned body is saved to the box secure preference, and
 * getBeareredToken reads it from there. The first attempt carries no Authorization header, so the
 * bearer token is sent only on the retry.
 */
package com.nornera.genericlogin.rest.interceptors;

import com.nornera.genericlogin.handlers.LoginHandler;
import com.nornera.genericlogin.models.Token;
import com.nornera.genericlogin.rest.ApiClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthBoxInterceptor implements Interceptor {

    private static final String TAG = "AuthBoxInterceptor";

    public AuthBoxInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json");


        Response response = chain.proceed(builder.build());
        // Only 401 triggers the retry, and the second response is returned whatever its code.
        // When the box login gets no token, the first 401 is returned instead.
        if (response.code() == 401) {
            synchronized (ApiClient.getBoxClient()) {
                int responseCode;
                // The choice between full login and refresh depends only on whether a box token is
                // already stored.
                if (Token.loadBoxFromSecurePreference() == null)
                    responseCode = getToken() / 100;
                else
                    responseCode = refreshToken() / 100;
                if (Token.loadBoxFromSecurePreference() == null)
                    return response;
                // The retry reuses the builder, so it keeps the JSON headers and also gets
                // Authorization. The 401 response is closed before the chain proceeds again.
                setAuthHeader(builder);
                response.close();
                response = chain.proceed(builder.build());
            }
        }
        return response;
    }


    /**
     * The builder holds no Authorization header before this call, so addHeader leaves it with
     * exactly one.
     */
    private void setAuthHeader(Request.Builder builder) {
        builder.addHeader("Authorization", getBeareredToken());
    }


    /**
     * Returns the HTTP status of the refresh, or 0 when LoginHandler gives no response or no body;
     * a body is saved before its code is read.
     */
    private int refreshToken() throws IOException {
        int responseCode;
        retrofit2.Response<Token> response = LoginHandler.getInstance().performBoxTokenRefresh();
        if (response != null && response.body() != null) {
            response.body().saveInBoxSecurePreference();
            responseCode = response.code();
        } else {
            responseCode = 0;
        }
        return responseCode;
    }

    /**
     * Same pattern as refreshToken, but performs a full box login; 0 again means no response or an
     * empty body.
     */
    private int getToken() throws IOException {
        int responseCode;
        retrofit2.Response<Token> response = LoginHandler.getInstance().performBoxAuthentication();
        if (response != null && response.body() != null) {
            response.body().saveInBoxSecurePreference();
            responseCode = response.code();
        } else {
            responseCode = 0;
        }

        return responseCode;
    }


    /**
     * Reads the stored box token on each call; it is reached only after the null check in
     * intercept has found a token.
     */
    private String getBeareredToken() {
        return String.format("Bearer %s", Token.loadBoxFromSecurePreference().getAccessToken());
    }

}
