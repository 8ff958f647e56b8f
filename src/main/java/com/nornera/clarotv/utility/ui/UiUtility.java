package com.nornera.clarotv.utility.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class UiUtility {

    /**
     * Width in dp that the guide gives one minute of programming.
     */
    private static final int DP_PER_MINUTE = 5;

    private UiUtility() {
    }

    public static UiUtility build() {
        return new UiUtility();
    }

    /**
     * @param minutes the length of a program or gap
     * @return its width in dp
     */
    public int getProgramDuration(int minutes) {
        return minutes * DP_PER_MINUTE;
    }

    public static void hideKeyboard(View view, Activity activity) {
        if (view != null && activity != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
