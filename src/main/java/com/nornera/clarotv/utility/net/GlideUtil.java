/*
 * Static helpers that load an image into an ImageView through Glide from a URL, File, Uri or
 * resource ID. Each binds the request to the application context, so loading follows the app's
 * lifecycle rather than that of the caller's Activity or Fragment. Four overloads fade the image
 * in, and five cache both source and transformed results on disk with DiskCacheStrategy.ALL.
 */
package com.nornera.clarotv.utility.net;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Glide image utility
 */
public class GlideUtil {

    private GlideUtil() {

    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Shows the placeholder until the load ends, then shows the image without animation, scaled to
     * fit inside the view.
     */
    public static void loadImage(Context context, ImageView imageView, int placeHolder, String url) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .placeholder(placeHolder)
                .dontAnimate()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Plays a resource as an animated GIF, with disk caching left at Glide's default.
     */
    public static void loadGif(Context context, ImageView imageView, int resId) {
        Glide.with(context.getApplicationContext())
                .load(resId)
                .asGif()
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, File imageFile) {
        Glide.with(context.getApplicationContext())
                .load(imageFile)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        Glide.with(context.getApplicationContext())
                .load(resId)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context.getApplicationContext())
                .load(uri)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
