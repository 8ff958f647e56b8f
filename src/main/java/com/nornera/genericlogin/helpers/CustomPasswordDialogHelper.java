/*
 * Adds a masked text field to the chainable alert through the onBuild hook, which show() calls
 * before the dialog is built, and reads that field's text back.
 */
package com.nornera.genericlogin.helpers;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * The chainable alert with a password field, read back with getPassword().
 */
public class CustomPasswordDialogHelper extends CustomDialogHelper {

    private EditText passwordEdit;

    public CustomPasswordDialogHelper(Context context) {
        super(context);
    }

    public static CustomPasswordDialogHelper getInstance(Context context) {
        return new CustomPasswordDialogHelper(context);
    }

    @Override
    protected void onBuild(AlertDialog.Builder builder) {
        // A new field is made on each show(), so getPassword reads the latest dialog's field;
        // before any show() it returns an empty string.
        passwordEdit = new EditText(context);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setView(passwordEdit);
    }

    public String getPassword() {
        return passwordEdit == null ? "" : passwordEdit.getText().toString();
    }
}
