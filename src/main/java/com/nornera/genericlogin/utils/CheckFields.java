/*
 * Static checks over EditText contents that return true on failure, so a caller can show an error
 * whenever a check is true.
 */
package com.nornera.genericlogin.utils;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Form checks; each answers true when the fields break the rule.
 */
public class CheckFields {

    public static boolean requires(EditText... fields) {
        for (EditText field : fields) {
            // Trimming makes a field of only spaces count as empty, and the first empty field ends
            // the loop. minLength does not trim, so "  a" has length 3.
            if (text(field).trim().isEmpty()) return true;
        }
        return false;
    }

    public static boolean minLength(int length, EditText field) {
        return text(field).length() < length;
    }

    public static boolean hasntSameValue(EditText field, EditText other) {
        return !text(field).equals(text(other));
    }

    public static boolean invalidEmail(EditText field) {
        return !Patterns.EMAIL_ADDRESS.matcher(text(field)).matches();
    }

    private static String text(EditText field) {
        return field.getText().toString();
    }
}
