/*
 * Shows one indeterminate, non-cancelable ProgressDialog whose title and message come from string
 * resources; dismissDialog closes it.
 */
package com.nornera.genericlogin.helpers;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while a request runs.
 */
public class CustomLoadingDialogHelper {

    private final Context context;
    private ProgressDialog dialog;

    private CustomLoadingDialogHelper(Context context) {
        this.context = context;
    }

    public static CustomLoadingDialogHelper getInstance(Context context) {
        return new CustomLoadingDialogHelper(context);
    }

    public void showDialogWith(int title, int message) {
        // Dismissing first keeps a second call from leaving the earlier dialog on screen with no
        // reference left to close it.
        dismissDialog();
        dialog = ProgressDialog.show(context, context.getString(title), context.getString(message), true, false);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
