package com.nornera.clarotv.utility.storage;

import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;

/**
 * The login state and the account id as the login module stores them.
 */
public class UserDefaultUtil {

    public static boolean isUserLogged() {
        return Utils.getBooleanPreference("logged");
    }

    public static String getExternalAccountId() {
        return UserData.getUserExternalAccountId();
    }

    public static void setExternalAccountId(String externalAccountId) {
        UserData.saveUserExternalAccountId(externalAccountId);
    }
}
