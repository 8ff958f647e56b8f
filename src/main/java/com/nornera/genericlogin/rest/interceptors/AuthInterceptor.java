/*
 * Looks at each main-API request's last URL path segment to decide whether to attach a bearer
 * token and JSON headers, and renews the token when the server answers 403. Auth calls pass
 * through untouched. Identity, token, password and feedback calls get JSON headers without a
 * token, and every other call gets JSON headers plus the token held in AppConfig. On a 403, the
 * token is refreshed inside a synchronized block and the request is sent once more.
 */
package com.nornera.genericlogin.rest.interceptors;

import com.nornera.genericlogin.AppConfig;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.handlers.LoginHandler;
import com.nornera.genericlogin.models.Token;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.AuthEndpointInterface;
import com.nornera.genericlogin.rest.endpoints.CustomerEndpointInterface;
import com.nornera.genericlogin.rest.endpoints.VerifyEndpointInterface;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private static final String TAG = "AuthInterceptor";

    public AuthInterceptor() {
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        // Matching is by the last segment alone, so any URL ending in "auth" counts as an
        // authentication call, whatever comes before it.
        boolean includeAuthHeader = !(isAuthenticationRequest(originalRequest));
        boolean includeJSonHeader = (isSignUpRequest(originalRequest) || isRegisterRequest(originalRequest));
        boolean isRecover = isRecoverUser(originalRequest);
        boolean isFeedback = isFeedbackRequest(originalRequest);

        Request request = originalRequest;
        if (includeAuthHeader) {
            // These four kinds go out without a token, and their Content-Type is replaced with
            // JSON plus a UTF-8 charset.
            if (includeJSonHeader || isRecover || isFeedback) {

                request = originalRequest.newBuilder()
                        .removeHeader("Content-Type")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("Accept", "application/json; charset=utf-8")
                        .build();

            } else {
                // The builder is kept so that the retry can rebuild the same request with only the
                // Authorization value changed.
                Request.Builder builder = originalRequest.newBuilder()
                        .removeHeader("Content-Type")
                        .addHeader("Accept", "application/json; charset=utf-8")
                        .addHeader("Authorization", getBeareredToken())
                        .addHeader("Content-Type", "application/json; charset=utf-8");
                request = builder.build();
                Response response = chain.proceed(request);
                // Only 403 starts renewal; any other code, including 401, goes straight back to
                // the caller.
                if (response.code() == 403) {
                    // Refresh the token and retry; logout when the session can't be renewed
                    synchronized (ApiClient.getClient()) {
                        // With no stored token there is nothing to refresh: logout runs, the 403
                        // is closed, and the request is sent again with its old header.
                        if (AppConfig.getToken() != null) {
                            // Dividing by 100 keeps the status class: 200 gives 2 and 401 gives 4.
                            // A 0 from refreshToken, meaning no response or no body, falls to
                            // default and returns the 403 without logging out.
                            switch (refreshToken() / 100) {
                                case 2:
                                    // setAuthHeader uses header(), which replaces the previous
                                    // Authorization value; addHeader would leave both the old and
                                    // the new token on the request.
                                    setAuthHeader(builder);
                                    request = builder.build();
                                    break;
                                case 4:
                                    logout();
                                    return response;
                                default:
                                    return response;
                            }
                        } else {
                            logout();
                        }
                    }
                    // The 403 is closed so that its connection is released before the request is
                    // sent again below.
                    response.close();
                } else {
                    return response;
                }
            }
        }
        // Reached for auth calls, for the tokenless JSON calls, and for the second attempt after a
        // 403.
        return chain.proceed(request);
    }


    /**
     * Stores the new token in AppConfig before returning the status; returns 0 when LoginHandler
     * gives no response or no body.
     */
    private int refreshToken() throws IOException {
        int responseCode;
        retrofit2.Response<Token> response = LoginHandler.getInstance().performTokenRefresh();
        if (response != null && response.body() != null) {
            AppConfig.setToken(response.body());
            responseCode = response.code();
        } else {
            responseCode = 0;
        }
        return responseCode;
    }

    private void logout() {
        LoginHandler.getInstance().logout();
    }

    private void setAuthHeader(Request.Builder builder) {
        builder.header("Authorization", getBeareredToken());
    }


    /**
     * Takes the text after the final '/' of the whole URL, query string included:
     * ".../rest/v1/auth" gives "auth", but ".../api/profiles?externalAccountId=5" gives
     * "profiles?externalAccountId=5".
     */
    private boolean isAuthenticationRequest(Request original) {
        String url = original.url().toString();
        String path = url.substring(url.lastIndexOf("/") + 1, url.length());
        return path.equals(AuthEndpointInterface.BASE_PATH);
    }

    /**
     * Each helper below repeats the same last-segment cut and compares the result with one
     * endpoint constant.
     */
    private boolean isSignUpRequest(Request original) {
        String url = original.url().toString();
        String path = url.substring(url.lastIndexOf("/") + 1, url.length());
        return path.equals(VerifyEndpointInterface.IDENTITY);
    }

    private boolean isRegisterRequest(Request original) {
        String url = original.url().toString();
        String path = url.substring(url.lastIndexOf("/") + 1, url.length());
        return path.equals(VerifyEndpointInterface.TOKEN);
    }

    private boolean isRecoverUser(Request original) {
        String url = original.url().toString();
        String path = url.substring(url.lastIndexOf("/") + 1, url.length());
        return path.equals(CustomerEndpointInterface.RECOVER);
    }


    private boolean isFeedbackRequest(Request original) {
        String url = original.url().toString();
        String path = url.substring(url.lastIndexOf("/") + 1, url.length());
        return path.equals(CustomerEndpointInterface.FEEDBACK);
    }

    /**
     * Copies the access token from AppConfig into Application, then formats whatever Application
     * holds. If the copy throws, for example because AppConfig has no token, the trace is printed
     * and the value Application already held is used.
     */
    private String getBeareredToken() {
        try {
            Application.setToken(AppConfig.getToken().getAccessToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String token = Application.getToken();
        return String.format("Bearer %s", token);
    }


}
