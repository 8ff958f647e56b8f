/*
 * Builds a non-cancelable AlertDialog from values gathered by chained setters. show() first closes
 * any dialog this helper still shows. It then builds the new dialog, lets onBuild add to the
 * builder, shows it, attaches the button listeners, and clears the gathered title, message and
 * listeners. Button clicks go straight to the given View.OnClickListener, so the dialog stays open
 * until that listener closes it, for example through dismissDialog().
 */
package com.nornera.genericlogin.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Chainable alert: title, message and up to two buttons whose View.OnClickListener decides when it
 * closes. Each show() starts the next chain afresh.
 */
public class CustomDialogHelper {

    protected final Context context;
    private AlertDialog dialog;
    private CharSequence title;
    private CharSequence message;
    private int positiveText;
    private int negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public CustomDialogHelper(Context context) {
        this.context = context;
    }

    public static CustomDialogHelper getInstance(Context context) {
        return new CustomDialogHelper(context);
    }

    public CustomDialogHelper setTitle(int title) {
        this.title = context.getString(title);
        return this;
    }

    public CustomDialogHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialogHelper setMessage(int message) {
        return setMessage(context.getString(message));
    }

    public CustomDialogHelper addPositiveListener(int text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public CustomDialogHelper addNegativeListener(int text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    /** Lets a subclass add its own view before the dialog is built. */
    protected void onBuild(AlertDialog.Builder builder) {
    }

    public void show() {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title).setMessage(message).setCancelable(false);
        // The button gets a null listener here and is wired after builder.show(). A listener set
        // through the builder would dismiss the dialog on every click, and getButton only returns
        // the button once the dialog has been shown.
        if (positiveListener != null) builder.setPositiveButton(positiveText, null);
        if (negativeListener != null) builder.setNegativeButton(negativeText, null);
        onBuild(builder);
        dialog = builder.show();
        if (positiveListener != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        if (negativeListener != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        // Clearing here makes the next chain start empty: a later show() without a new setTitle,
        // setMessage or add*Listener shows none of them.
        title = message = null;
        positiveListener = negativeListener = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (isShowing()) dialog.dismiss();
    }
}
