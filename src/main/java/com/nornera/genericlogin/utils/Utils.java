/*
 * Static helpers for preferences, app version info, view backgrounds, text formatting, the soft
 * keyboard and screen size. Two SharedPreferencesUtility instances are built when the class loads,
 * one on the box preferences file and one on the user data file. Utils must therefore not be
 * touched before Application.getContext() returns a usable context. Box and AssociatedProfile are
 * stored as Gson JSON strings. The single-value preference helpers open a file named after the key
 * itself.
 */
package com.nornera.genericlogin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.Box;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public enum Dimension {HEIGHT, WIDTH}

    /**
     * These are created once at class load. Each keeps one Editor shared by every setter below
     * that uses it.
     */
    static SharedPreferencesUtility sharedPreferencesUtility = SharedPreferencesUtility.build().setContext(Application.getContext()).withPreferences(Constants.BOX_PREFERENCES);
    static SharedPreferencesUtility userDataPreference = SharedPreferencesUtility.build().setContext(Application.getContext()).withPreferences(Constants.USER_DATA_PREFERENCES);

    static final String BOX_PREFERENCES = "boxPreferences";

    static final String BOX_KEY = "default_box";

    public static void openBrowser(final Context context, String url) {
        String link = "http://" + url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(intent);
    }

    public static boolean setStringPreference(String preference, String value) {
        // The file name and the key are both `preference`, so each setting lives in its own file.
        // commit returns whether the write succeeded.
        SharedPreferences sp = Application.getContext().getSharedPreferences(preference, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(preference, value);
        return editor.commit();
    }

    public static void setDefaultBox(Box defaultBox) {
        Gson gson = new Gson();
        String json = gson.toJson(defaultBox);
        sharedPreferencesUtility.putString(Constants.DEFAULT_BOX, json).commit();
    }

    public static void setAssociatedProfile(AssociatedProfile associatedProfile) {
        Gson gson = new Gson();
        String json = gson.toJson(associatedProfile);
        userDataPreference.putString(Constants.ASSOCIATED_PROFILE, json).commit();
    }

    public static AssociatedProfile getAssociatedProfile() {
        // When nothing is stored, the default "" reaches Gson, which returns null for empty input,
        // so callers get null.
        String json = userDataPreference.getString(Constants.ASSOCIATED_PROFILE, "");
        return json == null ? null : new Gson().fromJson(json, AssociatedProfile.class);
    }


    public static void removeDefaultBox() {
        // Putting null through the Editor removes the key, so getDefaultBox returns null
        // afterwards.
        sharedPreferencesUtility.putString(Constants.DEFAULT_BOX, null).commit();
    }

    public static Box getDefaultBox() {
        Box box = null;
        String defaultBox = sharedPreferencesUtility.getString(Constants.DEFAULT_BOX, null);

        if (defaultBox != null) {
            Gson gson = new Gson();
            box = gson.fromJson(defaultBox, new TypeToken<Box>(){}.getType());
        }

        return box;
    }

    public static String getStringPreference(String preference) {
        SharedPreferences sp = Application.getContext().getSharedPreferences(preference, Context.MODE_PRIVATE);
        // A missing value comes back as "".
        return sp.getString(preference, "");
    }

    public static boolean setBooleanPreference(String preference, boolean value) {
        SharedPreferences sp = Application.getContext().getSharedPreferences(preference, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(preference, value);
        return editor.commit();
    }

    public static boolean getBooleanPreference(String preference) {
        SharedPreferences sp = Application.getContext().getSharedPreferences(preference, Context.MODE_PRIVATE);
        // A missing value comes back as false.
        return sp.getBoolean(preference, false);
    }


    /**
     * Gets the application version name
     *
     * @param ctx the <code>Context</code> of the current activity
     * @return application version name
     */
    public static String getApplicationVersion(Context ctx) {
        PackageInfo pInfo = null;
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // The app's own package is always installed, so the catch and the "" fallback only
            // cover an unexpected lookup failure.
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Gets the application version code
     *
     * @param ctx the <code>Context</code> of the current activity
     * @return application version code
     */
    public static String getApplicationVersionCode(Context ctx) {
        PackageInfo pInfo = null;
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // versionCode is an int formatted with the default locale; for example, 12 becomes
            // "12".
            return String.format(Locale.getDefault(), "%d", pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0";
    }

    @SuppressWarnings("deprecation")
    public static void setBackground(View viewBackground, Drawable draw) {
        // View.setBackground exists from API 16 (JELLY_BEAN). Older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewBackground.setBackground(draw);
        } else {
            viewBackground.setBackgroundDrawable(draw);
        }
    }

    /**
     * Capitalize String
     *
     * @param title String
     * @return capitalized String
     */
    public static String capitalizeString(String title) {
        // Null and empty titles are returned as they are. A title made only of spaces ends up as
        // "".
        if (title == null || title.isEmpty()) {
            return title;
        } else {
            String tempTitle = "";
            // Runs of whitespace collapse: "hELLO   wORLD" becomes "Hello World". Leading
            // whitespace gives an empty first word, which is skipped.
            for (String whole : title.toLowerCase(Locale.getDefault()).split("\\s+")) {
                if (whole.isEmpty()) continue;
                // Each word gets a trailing space, which trim removes at the end. The text is
                // lowercased first, so "mcDONALD" gives "Mcdonald".
                tempTitle += whole.substring(0, 1).toUpperCase(Locale.getDefault()) + whole.substring(1) + " ";
            }
            return tempTitle.trim();
        }
    }

    /**
     * Formats the hidden phone number, from xxxxxxxxxx to (xxx) xxx-xxxx.
     *
     * @param phoneNumber string of the phone number
     * @return the phone number formatted as (xxx) xxx-xxxx, or unchanged if it does not match
     */
    public static String formatFromHiddenPhoneNumber(String phoneNumber) {
        // Three digits are followed by groups of three and four letters or digits, so masked
        // characters can pass. For example, "555abc1234" gives "(555) abc-1234".
        String regEx = "(\\d{3})([a-zA-z0-9]{3})([a-zA-Z0-9]{4})";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(phoneNumber);
        // matches() requires the whole string to fit the pattern. For that reason
        // appendReplacement alone captures the full result and no appendTail is needed.
        if (matcher.matches()) {
            StringBuffer sb = new StringBuffer();
            matcher.appendReplacement(sb, "($1) $2-$3");
            phoneNumber = sb.toString();
        }
        return phoneNumber;
    }

    public static void toggleSoftKey(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggling shows the keyboard when hidden and hides it when shown.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Gets the specified dimension of the current screen.
     *
     * @param ctx       the <code>Context</code> of the current activity
     * @param measureBy the measure by which to obtain the screen dimension
     * @return the dimension of the screen in pixels
     */
    public static int getDimension(Context ctx, Dimension measureBy) {
        // Reads the metrics of the default display, in pixels. A null measureBy makes the switch
        // throw NullPointerException.
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        int dimension = 0;

        switch (measureBy) {
            case HEIGHT:
                dimension = outMetrics.heightPixels;
                break;

            case WIDTH:
                dimension = outMetrics.widthPixels;
                break;
        }

        return dimension;
    }

}
