package com.nornera.genericlogin.models;

import android.content.Context;

import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's data, kept as one JSON blob in userDataPreferences through the salted secure helpers.
 * profileId and externalAccountId are stored separately as plain strings in the same preference
 * file.
 */
public class UserData {

    private Customer customer;
    private List<Subscription> subscriptions;
    private AssociatedProfile associatedProfile;

    /**
     * Getter for customer
     *
     * @return The value for customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Setter for customer
     *
     * @param customer The value for customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Getter for subscriptions
     *
     * @return The value for subscriptions
     */
    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Setter for subscriptions
     *
     * @param subscriptions The value for subscriptions
     */
    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * Getter for associatedProfile
     *
     * @return The value for associatedProfile
     */
    public AssociatedProfile getAssociatedProfile() {
        return associatedProfile;
    }

    /**
     * Setter for associatedProfile
     *
     * @param associatedProfile The value for associatedProfile
     */
    public void setAssociatedProfile(AssociatedProfile associatedProfile) {
        this.associatedProfile = associatedProfile;
    }

    /**
     * Method that saves this instantiated object in a secure Shared preferences
     */
    public void saveInSecurePreference() {
        Context context = Application.getContext();
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context).withPreferenceName("userDataPreferences");
        // Save, load and both clean methods use the same preference name and up_salt, so these
        // must change together.
        preferencesUtils = preferencesUtils.andSalt(context.getString(R.string.up_salt));
        preferencesUtils.securePut("userDataValues", toJson());
    }

    /**
     * Static constructor class that loads the UserData saved in a secure Shared preferences
     *
     * @return The UserData object created from the secure shared preferences
     */
    public static UserData loadFromSecurePreference() {
        Context context = Application.getContext();
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context).withPreferenceName("userDataPreferences");
        preferencesUtils = preferencesUtils.andSalt(context.getString(R.string.up_salt));
        String userDataJson = preferencesUtils.secureGet("userDataValues");
        // If the stored string is null or empty, this returns null.
        return UserData.fromJson(userDataJson);
    }

    public static void cleanFromSecurePreference() {
        Context context = Application.getContext();
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context).withPreferenceName("userDataPreferences");
        preferencesUtils = preferencesUtils.andSalt(context.getString(R.string.up_salt));
        preferencesUtils.secureClear();
    }

    public static void cleanPreference() {
        Context context = Application.getContext();
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context).withPreferenceName("userDataPreferences");
        // clear() removes every key in this preference, so profileId and externalAccountId stored
        // here are removed too.
        preferencesUtils.getPreference().edit().clear().apply();
    }

    /**
     * Static method that saves the externalAccountId from the userData to the shared preferences
     *
     * @param externalAccountId The externalAccountId
     */
    public static void saveUserExternalAccountId(String externalAccountId) {
        Context context = Application.getContext();
        // Save user externalAccountId in userDataPreference
        PreferencesUtils userPreferenceUtils = PreferencesUtils.getInstance(context).withPreferenceName("userDataPreferences");
        // Written to two preference files. getUserExternalAccountId reads only the
        // userDataPreferences copy, and cleanPreference leaves the loginPreferences copy in place.
        userPreferenceUtils.getPreference().edit().putString("externalAccountId", externalAccountId).apply();

        // Save user externalAccountId in loginPreference too
        PreferencesUtils loginPreference = PreferencesUtils.getInstance(context).withPreferenceName("loginPreferences");
        loginPreference.getPreference().edit().putString("externalAccountId", externalAccountId).apply();
    }

    /**
     * Static method that saves the ProfileId from the userData to the shared preferences
     *
     * @param profileId The ProfileId
     */
    public static void saveUserProfileId(String profileId) {
        PreferencesUtils userPreferenceUtils = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("userDataPreferences");
        userPreferenceUtils.getPreference().edit().putString("profileId", profileId).apply();
    }

    /**
     * Static method that get the saved userProfileId from shared preferences
     *
     * @return The userProfileId from shared preferences
     */
    public static String getUserProfileId() {
        PreferencesUtils userPreferenceUtils = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("userDataPreferences");
        // Returns an empty string when no profile id has been stored.
        return userPreferenceUtils.getPreference().getString("profileId", "");
    }

    /**
     * Static method that get the saved externalAccountId from shared preferences
     *
     * @return The externalAccountId from shared preferences
     */
    public static String getUserExternalAccountId() {
        PreferencesUtils userPreferenceUtils = PreferencesUtils.getInstance(Application.getContext()).withPreferenceName("userDataPreferences");
        return userPreferenceUtils.getPreference().getString("externalAccountId", "");
    }

    /**
     * Gson method that transform the object attributes to a json string
     *
     * @return The Json string created from the object
     */
    public String toJson() {
        Gson gson = new Gson();
        // Nested customer, subscriptions and profile are serialized too, and the profile keeps its
        // short JSON keys.
        return gson.toJson(this);
    }

    /**
     * Static method that parse a json string to a UserData object
     *
     * @param json The Json represtenting the User objects
     * @return The UserData object parsed
     */
    public static UserData fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, UserData.class);
    }

    /**
     * Static method that parse a json string to a AssociatedProfile object
     *
     * @param json The Json representing the AssociatedProfile object
     * @return The AssociatedProfile object parsed
     */
    public static AssociatedProfile fromJsonToProfile(String json) {
        Gson gson = new Gson();
        // Expects the short keys (pid, als, crd, iat, bxs) declared on AssociatedProfile.
        return gson.fromJson(json, AssociatedProfile.class);
    }

    public List<String> getClarotvPhoneList() {
        // collect the msisdn of every clarotv service line, without duplicates.
        ArrayList<String> clarotvLines = new ArrayList<>();
        // subscriptions and each subscription's category list must be non-null, or this throws.
        // Matching on CLARO_TV is exact and case-sensitive. A line whose categories list it twice
        // is still added once.
        for (Subscription subscriptionNew : subscriptions) {
            for (String serviceCategory : subscriptionNew.getServiceCategories()) {
                if (serviceCategory.equals("CLARO_TV") &&
                        !clarotvLines.contains(subscriptionNew.getServiceNumber())) {
                    clarotvLines.add(subscriptionNew.getServiceNumber());
                }
            }
        }
        return clarotvLines;
    }
}
