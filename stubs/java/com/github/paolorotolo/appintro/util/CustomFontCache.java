// Stand-in for the AppIntro library's font cache (see AppIntroBase): typefaces loaded from the app's assets,
// each once; null when the asset cannot be loaded.
package com.github.paolorotolo.appintro.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class CustomFontCache {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface get(String name, Context context) {
        if (!cache.containsKey(name)) {
            try {
                cache.put(name, Typeface.createFromAsset(context.getAssets(), name));
            } catch (RuntimeException e) {
                return null;
            }
        }
        return cache.get(name);
    }
}
