/*
 * Each method builds a new dialog from the given context, texts and listeners and returns it
 * without showing it. build makes a stateless instance, so a fresh one per call behaves the same
 * as a reused one.
 */
package com.nornera.clarotv.utility.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds dialogs; the caller shows them.
 */
public class AlertUtility {

    private AlertUtility() {
    }

    public static AlertUtility build() {
        return new AlertUtility();
    }

    /**
     * One-button alert; cancelable decides whether back or a tap outside dismisses it, and the
     * button dismisses the dialog after its listener runs, even when the listener is null.
     */
    public AlertDialog showAlertWindow(Context context, String title, String message, boolean cancelable,
                                       String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener).create();
    }

    /**
     * The one-button alert plus a negative button; as with AlertDialog buttons in general, either
     * button dismisses the dialog after its listener runs.
     */
    public AlertDialog showAlertWindow(Context context, String title, String message, boolean cancelable,
                                       String positiveText, DialogInterface.OnClickListener positiveListener,
                                       String negativeText, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener).create();
    }

    /**
     * Comes out in ProgressDialog's default spinner style; the caller must show it and later
     * dismiss it.
     */
    public ProgressDialog getProgressDialog(Context context, String title, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
