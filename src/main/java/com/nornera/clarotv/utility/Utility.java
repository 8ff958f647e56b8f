/*
 * Gives the app a single shared access point to its helper objects, each built lazily through that
 * helper's build() on its first request and then cached in a static field. getInstance creates the
 * one Utility on its first call and returns the same object after that. Callers then ask it for a
 * helper, and every later request for that helper returns the object built the first time.
 */
package com.nornera.clarotv.utility;

import com.nornera.clarotv.utility.compatibility.VersionUtility;
import com.nornera.clarotv.utility.date.DateUtility;
import com.nornera.clarotv.utility.storage.SharedPreferencesUtility;
import com.nornera.clarotv.utility.ui.UiUtility;
import com.nornera.clarotv.utility.validation.ValidatorUtility;
import com.nornera.clarotv.utility.widget.AlertUtility;

public class Utility implements IUtility {

    private static Utility instance;

    /**
     * These fields are static, so each cached helper belongs to the class rather than to the
     * instance and lasts as long as the class stays loaded.
     */
    private static SharedPreferencesUtility sharedPreferencesUtility;

    private static VersionUtility versionUtility;

    private static ValidatorUtility validatorUtility;

    private static DateUtility dateUtility;

    private static AlertUtility alertUtility;

    private static UiUtility uiUtility;

    private Utility() {
    }

    public static Utility getInstance() {
        if (instance == null) {
            instance = new Utility();
        }
        return instance;
    }

    @Override
    public SharedPreferencesUtility getSharedPreferencesUtility() {
        // A null field means the helper has not been built yet; this check makes build() run once,
        // and every later call returns that same object.
        if (sharedPreferencesUtility == null) {
            sharedPreferencesUtility = SharedPreferencesUtility.build();
        }
        return sharedPreferencesUtility;
    }

    @Override
    public VersionUtility getVersionUtility() {
        if (versionUtility == null) {
            versionUtility = VersionUtility.build();
        }
        return versionUtility;
    }

    @Override
    public ValidatorUtility getValidatorUtility() {
        if (validatorUtility == null) {
            validatorUtility = ValidatorUtility.build();
        }
        return validatorUtility;
    }

    @Override
    public DateUtility getDateUtility() {
        if(dateUtility == null){
            dateUtility = DateUtility.build();
        }
        return dateUtility;
    }

    @Override
    public AlertUtility getAlertUtility() {
        if(alertUtility == null){
            alertUtility = AlertUtility.build();
        }
        return alertUtility;
    }

    @Override
    public UiUtility getUiUtility() {
        if(uiUtility == null){
            uiUtility = UiUtility.build();
        }
        return uiUtility;
    }
}
