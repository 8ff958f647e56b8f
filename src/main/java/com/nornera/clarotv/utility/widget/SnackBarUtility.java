/*
 * Makes the no-connection and retrying snackbars. LENGTH_INDEFINITE keeps each one up until the
 * caller dismisses it, and neither is shown here.
 */
package com.nornera.clarotv.utility.widget;

import android.view.View;

import com.nornera.clarotv.R;
import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtility {

    public static Snackbar noConnectionSnackBar(View view) {
        return Snackbar.make(view, R.string.ops_no_tienes_conexion_a_internet, Snackbar.LENGTH_INDEFINITE);
    }

    public static Snackbar retrySnackBar(View view) {
        return Snackbar.make(view, R.string.reintentando, Snackbar.LENGTH_INDEFINITE);
    }
}
