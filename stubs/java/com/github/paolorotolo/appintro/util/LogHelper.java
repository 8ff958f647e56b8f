// Stand-in for the AppIntro library's log helper (see AppIntroBase): makes a log tag of a class.
package com.github.paolorotolo.appintro.util;

public class LogHelper {

    public static String makeLogTag(Class<?> cls) {
        return cls.getSimpleName();
    }
}
