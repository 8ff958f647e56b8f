/*
 * Keeps process-wide TV API settings as static state: a box key and OAuth tokens set at runtime, a
 * base URL fixed at class load, and request constants.
 */
package com.nornera.clarotv;

import com.nornera.clarotv.utility.storage.UserDefaultUtil;

public class AppConfig {
    private static String CLARTOTV_BOX_KEY = "";
    private static String CLAROTV_EXTERNAL_ACCOUNT_ID = "8000000005";
    public static final String PASSWORD = "2x1ReLYvYJRc4GcnG32DZm9vNJbB/X5uIKXElpC+Mky=";
    public static final String USERNAME = "VL+h0eGPNPHn7OgJoBfEGEfn1RzvSg3E0K0cehAvztY=";
    public static final String API_SUB_DOMAIN = "/clarotv/api/";

    /**
     * Computed once at class initialization by serverUrl in the generic login module's AppConfig.
     */
    private static final String CLAROTV_API_URL = com.nornera.genericlogin.AppConfig.serverUrl("https://tv-api.example");

    public static final int CHANNEL_BY_REQUEST = 25;

    /**
     * the token of clarotv
     */
    public static String CLARO_TV_OAUTH_TOKEN;

    /**
     * Public and mutable, so any writer changes the value every reader in the process sees.
     */
    public static String CLARO_TV_REFRESH_TOKEN;

    public static String getClartotvBoxKey() {
        return CLARTOTV_BOX_KEY;
    }

    public static void setClartotvBoxKey(String clarotvBoxKey) {
        CLARTOTV_BOX_KEY = clarotvBoxKey;
    }

    public static String getClarotvExternalAccountId() {
        // Read from UserDefaultUtil storage on each call.
        return UserDefaultUtil.getExternalAccountId();
    }

    public static void setClarotvExternalAccountId(String clarotvExternalAccountId) {
        CLAROTV_EXTERNAL_ACCOUNT_ID = clarotvExternalAccountId;
    }

    public static String getClarotvApiUrl(){
        return CLAROTV_API_URL;
    }
}
