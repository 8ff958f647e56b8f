/*
 * Answers yes/no questions about the running device: whether its Android SDK level has reached a
 * given release, and whether its screen counts as large. The class has no fields. Each check reads
 * Build.VERSION.SDK_INT or the passed Context's configuration at the moment of the call, so
 * build() just hands out a fresh instance to call them on.
 */
package com.nornera.clarotv.utility.compatibility;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class VersionUtility
{

    private VersionUtility()
    {
        super();
    }

    public static VersionUtility build()
    {
        return (new VersionUtility());
    }

    public int getSdkVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    public boolean isLollipop()
    {
        boolean isLollipop = false;

        if (getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP)
        {
            isLollipop = true;
        }

        return isLollipop;
    }

    public boolean isTablet(final Context context)
    {
        // Masks out the size bits of screenLayout. Both LARGE and XLARGE pass the >= test, while
        // SMALL, NORMAL and UNDEFINED fail it.
        return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    public boolean isLolipopTablet(final Context context)
    {
        // True only when both checks hold. A large screen below Lollipop gives false.
        return (isLollipop() && isTablet(context));
    }

    public boolean isICS()
    {

        boolean isICS = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            isICS = true;
        }

        return isICS;
    }

    public boolean isJellyBean()
    {

        boolean isJellyBean = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            isJellyBean = true;
        }

        return isJellyBean;
    }

}
