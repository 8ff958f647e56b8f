package com.nornera.genericlogin.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A box with short JSON keys (did, gd, al). guid is the value used to match saved boxes in
 * updateBox.
 */
public class Box {

    @SerializedName("did")
    private Long deviceId;
    @SerializedName("gd")
    private String guid;
    @SerializedName("al")
    private String alias;

    /**
     * Class constructor
     */
    public Box() {
    }

    /**
     * Class constructor
     *
     * @param guid  The String representing the box id
     * @param alias The String representing the box name
     */
    public Box(String guid, String alias) {
        // deviceId stays null with this constructor.
        this.guid = guid;
        this.alias = alias;
    }

    /**
     * Getter for deviceId
     *
     * @return The value for deviceId
     */
    public Long getDeviceId() {
        return deviceId;
    }

    /**
     * Setter for deviceId
     *
     * @param deviceId The value for deviceId
     */
    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Getter for guid
     *
     * @return The value for guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Setter for guid
     *
     * @param guid The value for guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Getter for alias
     *
     * @return The value for alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Setter for alias
     *
     * @param alias The value for alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Gson method that transform the object attributes to a json string
     *
     * @return The Json string created from the object
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Method that saves this box preference object as a default box
     */
    public void saveAsDefault() {
        // The default box is stored as plain JSON under default_box. The box list goes through the
        // salted securePut instead.
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("boxPreferences");
        SharedPreferences preferences = preferencesUtils.getPreference();
        String json = this.toJson();
        // apply writes asynchronously: the value is visible in memory at once but may not be on
        // disk yet.
        preferences.edit().putString("default_box", json).apply();
    }

    /**
     * Static method that parse a json string to a Box object
     *
     * @param json The Json represtenting the Box objects
     * @return The Box object parsed
     */
    public static Box fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Box.class);
    }

    /**
     * Static method that parse a json array to a list of Box objects
     *
     * @param json The Json representing the Box objects
     * @return The Box list objects parsed
     */
    public static List<Box> fromJsonArray(String json) {
        Gson gson = new Gson();
        Type token = new TypeToken<List<Box>>() {
        }.getType();
        return gson.fromJson(json, token);
    }

    /**
     * Static method that retrieve the saved boxes from the secure shared preferences
     *
     * @return The box list from the shared preferences
     */
    public static List<Box> getSavedBoxes() {
        Context context = Application.getContext();
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context).withPreferenceName("boxPreferences");
        // Uses the same preference name and tk_salt as saveBoxes, so the two must change together.
        preferencesUtils = preferencesUtils.andSalt(context.getString(R.string.tk_salt));
        String savedBoxes = preferencesUtils.secureGet("boxes");
        // If the stored string is null or empty, Gson returns null here.
        return Box.fromJsonArray(savedBoxes);
    }

    /**
     * Static method to save the boxes that were linked to the user
     *
     * @param json    The String representing the json box list
     */
    public static void saveBoxes(String json) {
        Context context = Application.getContext();
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context).withPreferenceName("boxPreferences");
        preferencesUtils = preferencesUtils.andSalt(context.getString(R.string.tk_salt));
        preferencesUtils.securePut("boxes", json);
    }

    /**
     * Static method to update saved box with the new alias
     *
     * @param updatedBox The updated box
     */
    public static void updateBox(Box updatedBox) {
        // Every saved box must have a non-null guid, because equals is called on it. All boxes
        // whose guid matches get the new alias. The whole list is rewritten even when nothing
        // matched.
        List<Box> boxes = getSavedBoxes();

        for (Box box : boxes) {
            if (box.getGuid().equals(updatedBox.getGuid())) {
                box.setAlias(updatedBox.getAlias());
                box.setGuid(updatedBox.getGuid());
            }
        }
        // Serializes the edited list and overwrites the stored one under the same key.
        String json = new Gson().toJson(boxes);
        saveBoxes(json);
    }
}
