/*
 * Converts between the app's Box and the login module's Box by a Gson round trip, so fields carry
 * over by matching JSON names. Storage itself is done by the login module's Utils.
 */
package com.nornera.clarotv.utility.storage;

import com.nornera.clarotv.model.box.Box;
import com.nornera.genericlogin.utils.Utils;
import com.google.gson.Gson;

/**
 * The default box the login module's default-box screen stores.
 */
public class DefaultBoxUtil {

    public static Box getDefaultBox() {
        com.nornera.genericlogin.models.Box box = Utils.getDefaultBox();
        // A missing stored box stays null rather than becoming an empty Box.
        return box == null ? null : new Gson().fromJson(new Gson().toJson(box), Box.class);
    }

    public static void setDefaultBox(Box box) {
        Utils.setDefaultBox(new Gson().fromJson(new Gson().toJson(box), com.nornera.genericlogin.models.Box.class));
    }

    public static void removeDefaultBox() {
        Utils.removeDefaultBox();
    }
}
