/*
 * Declares one accessor for each of six helper groups (shared preferences, version, validation,
 * date, alert and UI), so callers depend on this contract rather than on how the helpers are
 * created or cached.
 */
package com.nornera.clarotv.utility;

import com.nornera.clarotv.utility.compatibility.VersionUtility;
import com.nornera.clarotv.utility.date.DateUtility;
import com.nornera.clarotv.utility.storage.SharedPreferencesUtility;
import com.nornera.clarotv.utility.ui.UiUtility;
import com.nornera.clarotv.utility.validation.ValidatorUtility;
import com.nornera.clarotv.utility.widget.AlertUtility;

/**
 * Interface for the utilities.
 */
public interface IUtility {

    SharedPreferencesUtility getSharedPreferencesUtility();

    VersionUtility getVersionUtility();

    ValidatorUtility getValidatorUtility();

    DateUtility getDateUtility();

    AlertUtility getAlertUtility();

    UiUtility getUiUtility();
}
