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

}
