/*
 * Wraps a view the caller has built in a short-duration Toast and returns it unshown, so the
 * caller must call show().
 */
package com.nornera.clarotv.utility.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CustomToast {

    public static Toast makeView(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
