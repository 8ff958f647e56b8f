/*
 * Sends each request with a Bearer token from AppConfig and, on a 401 reply, renews the token and
 * resends the request once. Renewal runs under a lock on the shared authenticated client. It logs
 * in when no token is stored, refreshes when the stored token is still the one just sent, and
 * otherwise reuses a token another thread already stored. login and refreshToken both write the
 * access and refresh tokens into AppConfig, the state every request shares. A failed renewal
 * throws AuthenticationFailedException.
 */
package com.nornera.clarotv.utility.net;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.account.AccountService;
import com.nornera.clarotv.model.account.Token;
import com.nornera.clarotv.model.account.UserCredential;
import com.nornera.genericlogin.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        // Kept so that, after a 401, the code can tell whether another thread has replaced the
        // token since this request was sent.
        String authToken = AppConfig.CLARO_TV_OAUTH_TOKEN;
        setAuthHeader(requestBuilder, authToken);

        Request newRequest = requestBuilder.build();
        Response response = chain.proceed(newRequest);

        if (response.code() == 401) {
            synchronized (OkHttpClientProvider.provideOkHttpClient(false)) {
                // The && runs login only when no token is stored. A code counts as success when
                // code / 100 is 2, so 204 passes and 403 fails.
                if (AppConfig.CLARO_TV_OAUTH_TOKEN == null && (login() / 100) != 2) {
                    response.close();
                    throw new AuthenticationFailedException();
                }

                // Token unchanged since the request was sent: nobody refreshed it yet
                String currentToken = AppConfig.CLARO_TV_OAUTH_TOKEN;
                // After a login in this block authToken was null, so equals is false and the new
                // token is used without a refresh.
                if (currentToken != null && currentToken.equals(authToken)) {
                    int code = refreshToken();
                    if ((code / 100) != 2) {
                        response.close();
                        throw new AuthenticationFailedException();
                    }
                }

                // The 401 response is closed before the single retry, and header() replaces the
                // stale Authorization value.
                if (AppConfig.CLARO_TV_OAUTH_TOKEN != null) {
                    response.close();
                    setAuthHeader(requestBuilder, AppConfig.CLARO_TV_OAUTH_TOKEN);
                    newRequest = requestBuilder.build();
                    return chain.proceed(newRequest);
                }
            }
        }
        return response;
    }

    private void setAuthHeader(Request.Builder builder, String token) {
        if (token != null) {
            builder.header("Authorization", String.format("Bearer %s", token));
        }
    }

    /**
     * Returns 401 when there is no refresh token, so the caller fails. On a 2xx reply, both
     * AppConfig tokens are taken from the body.
     */
    private int refreshToken() throws IOException {
        if (AppConfig.CLARO_TV_REFRESH_TOKEN == null) {
            return 401;
        }

        retrofit2.Response<Token> tokenResponse = ApiServiceProvider.getInstance()
                .getService(AccountService.class, true)
                .refreshToken("refresh_token", AppConfig.CLARO_TV_REFRESH_TOKEN)
                .execute();

        if ((tokenResponse.code() / 100) != 2) {
            return tokenResponse.code();
        }

        AppConfig.CLARO_TV_OAUTH_TOKEN = tokenResponse.body().getAccessToken();
        AppConfig.CLARO_TV_REFRESH_TOKEN = tokenResponse.body().getRefreshToken();

        return tokenResponse.code();
    }

    private int login() throws IOException {

        UserCredential user = new UserCredential("VL+x6cAUZQGy4CpYnPkFLDqv6LnpFo1I6O5izqYsqlI=",
                "2x5ZoMOvLZGe2YulD48WXv0xMKaA/W1lQDVKnpS+Aok=");

        retrofit2.Response<Token> tokenResponse = ApiServiceProvider.getInstance()
                .getService(AccountService.class, true)
                .login(user)
                .execute();

        if ((tokenResponse.code() / 100) != 2) {
            return tokenResponse.code();
        }

        AppConfig.CLARO_TV_OAUTH_TOKEN = tokenResponse.body().getAccessToken();
        AppConfig.CLARO_TV_REFRESH_TOKEN = tokenResponse.body().getRefreshToken();

        return tokenResponse.code();
    }

    /**
     * As an IOException it reaches callers as a failed call; its message is read from a string
     * resource each time.
     */
    public static class AuthenticationFailedException extends IOException {
        @Override
        public String getMessage() {
            return Application.getContext().getString(R.string.error_autenticacion_usuario);
        }
    }
}
