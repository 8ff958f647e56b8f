package com.nornera.genericlogin;

import com.nornera.genericlogin.models.Token;

/**
 * Process-wide holder for the current Token; null until setToken is called.
 */
public class AppConfig  {

    private static Token token;

    public static Token getToken() {
        return token;
    }

    public static void setToken(Token newToken) {
        token = newToken;
    }

    /**
     * The system property "server.url" (an origin such as http://127.0.0.1:8080), when set, takes
     * the place of the scheme and host of every backend URL; the paths stay.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("server.url");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

}
