/*
 * Runs the network calls behind the associated-profile screens and turns each JSON reply into
 * calls on the attached view. Each request method takes the shared handler instance, builds a
 * Retrofit callback, installs it with setCallback or setVoidCallback, and issues the request in
 * the same chain. Replies arrive asynchronously, and the view may have detached by then, so every
 * callback that uses getView first checks isViewAttached. Alongside the view calls, the callbacks
 * end analytics timed events, save the raw box JSON, or hand a parsed profile to Utils.
 */
package com.nornera.genericlogin.views.associatedProfiles;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.handlers.AssociatedProfileHandler;
import com.nornera.genericlogin.handlers.BoxHandler;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.ProfileChangesView;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Mosby base presenter supplies getView and isViewAttached, which hold the view only between
 * attach and detach.
 */
public class AssociatedProfilePresenter extends MvpBasePresenter<AssociatedProfileView> {
    private final Context context;

    public AssociatedProfilePresenter(Context context) {
        this.context = context;
    }

    /**
     * Starts the Show_Wizard event. Every reply that reaches an attached view ends it, whether
     * boxes arrive, the list is empty or missing, or the call fails.
     */
    public void loadBoxes() {
        FlurryAgent.logEvent("Show_Wizard");
        BoxHandler boxHandler = BoxHandler.getInstance();

        Callback<JsonObject> boxCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit reports non-2xx status codes here as unsuccessful responses, not
                // through onFailure, which only sees transport or conversion errors.
                if (response.isSuccessful()) {
                    JsonObject data = response.body();

                    // A reply without a dvs array is treated like an empty list and shows the same
                    // fixed error.
                    if (data.has("dvs")) {
                        JsonArray rawDevices = data.getAsJsonArray("dvs");
                        // The array is turned back into text because Box.fromJsonArray parses from
                        // a string.
                        List<Box> devices = Box.fromJsonArray(rawDevices.toString());

                        if (devices.size() > 0) {
                            if (isViewAttached()) {
                                FlurryAgent.endTimedEvent("Show_Wizard");
                                getView().loadBoxes(devices);
                                getView().showContent();
                            }
                            // Saved even when no view is attached, so a non-empty box list is
                            // stored whenever it arrives.
                            Box.saveBoxes(rawDevices.toString());
                        } else {
                            if (isViewAttached()) {
                                FlurryAgent.endTimedEvent("Show_Wizard");
                                getView().showError(new Throwable("Error cargando las cajas"), false);
                            }
                        }
                    } else if (isViewAttached()) {
                        FlurryAgent.endTimedEvent("Show_Wizard");
                        getView().showError(new Throwable("Error cargando las cajas"), false);
                    }
                } else {
                    if (isViewAttached()) {
                        FlurryAgent.endTimedEvent("Show_Wizard");
                        getView().showError(new Throwable("Error cargando las cajas"), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isViewAttached()) {
                    FlurryAgent.endTimedEvent("Show_Wizard");
                    // This path passes the throwable itself to the view, while the other error
                    // paths in this callback build one with a fixed message.
                    getView().showError(t, false);
                }
            }
        };

        // setCallback returns an object for chaining, so the callback is installed before
        // fetchCurrentUserDevices sends the request.
        boxHandler.setCallback(boxCallback)
                .fetchCurrentUserDevices();
    }

    public void createAssociatedProfile(AssociatedProfile associatedProfile) {
        AssociatedProfileHandler associatedProfileHandler = AssociatedProfileHandler.getInstance();

        Callback<JsonObject> associatedProfileCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Returning early when detached skips every branch, so nothing else happens in
                // this callback.
                if (!isViewAttached()) return;
                if (response.isSuccessful()) {
                    if (response.body().has("pf")) {
                        JsonObject assocProfile = response.body().getAsJsonObject("pf");
                        // The view receives pf.pid as a string; for example a body with pf holding
                        // pid "A1" calls success("A1").
                        getView().success(assocProfile.get("pid").getAsString());
                    } else {
                        getView().showError(new Throwable("Error guardando el perfil"), false);
                    }
                } else {
                    getView().showError(new Throwable("Error guardando el perfil"), false);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isViewAttached()) return;
                // The transport error t is replaced by the fixed save message, so its own details
                // are not shown.
                getView().showError(new Throwable("Error guardando el perfil"), false);
            }
        };

        associatedProfileHandler.setCallback(associatedProfileCallback)
                .performAssociatedProfileCreate(associatedProfile);
    }

    /**
     * Same fetch with no removal listener, so a removed profile produces no callback.
     */
    public void getAssociatedProfile(String id) {
        getAssociatedProfile(id, null);
    }

    /**
     * Fetches one profile and hands it to Utils instead of reporting to this presenter's view;
     * only changesView, when given, hears about a removal.
     */
    public void getAssociatedProfile(String id, ProfileChangesView changesView) {
        AssociatedProfileHandler associatedProfileHandler = AssociatedProfileHandler.getInstance();

        Callback<JsonObject> associatedProfileCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Three cases: pf present stores the profile only when scf is true; pf absent but
                // scf present counts as removed; anything else, including a non-2xx status, does
                // nothing.
                if (response.isSuccessful() && response.body().has("pf")) {
                    if(response.body().get("scf").getAsBoolean()){
                        JsonObject assocProfile = response.body().getAsJsonObject("pf");
                        FlurryAgent.endTimedEvent("Create_Associated_Profile");
                        // Gson maps the pf object directly onto AssociatedProfile before
                        // Utils.setAssociatedProfile receives it.
                        AssociatedProfile profile = new Gson().fromJson(assocProfile, AssociatedProfile.class);
                        Utils.setAssociatedProfile(profile);
                    }
                } else if(response.isSuccessful() && response.body().has("scf")){
                        // A successful response without a profile means it was removed
                        if(changesView != null){
                            changesView.onProfileRemoved();
                        }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failures are only logged; neither the view nor changesView is told.
                Log.e("onFailure", t.toString());
            }
        };

        associatedProfileHandler.setCallback(associatedProfileCallback)
                .getAssociatedProfile(id);
    }

    /**
     * Follows createAssociatedProfile but sends an update, and ends the Update_Associated_Profile
     * event when the reply carries pf.
     */
    public void updateAssociatedProfile(AssociatedProfile associatedProfile) {
        AssociatedProfileHandler associatedProfileHandler = AssociatedProfileHandler.getInstance();

        Callback<JsonObject> associatedProfileCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!isViewAttached()) return;
                if (response.isSuccessful()) {
                    if (response.body().has("pf")) {
                        JsonObject assocProfile = response.body().getAsJsonObject("pf");
                        FlurryAgent.endTimedEvent("Update_Associated_Profile");
                        getView().success(assocProfile.get("pid").getAsString());
                    } else {
                        getView().showError(new Throwable("Error actualizando el perfil"), false);
                    }
                } else {
                    getView().showError(new Throwable("Error actualizando el perfil"), false);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isViewAttached()) return;
                getView().showError(new Throwable("Error actualizando el perfil"), false);
            }
        };

        associatedProfileHandler.setCallback(associatedProfileCallback)
                .performAssociatedProfileUpdate(associatedProfile);
    }

    /**
     * Uses a Void callback because the delete reply body is not read; any 2xx status counts as
     * success and calls the view's no-argument success.
     */
    public void deleteAssociatedProfile(String id) {
        AssociatedProfileHandler associatedProfileHandler = AssociatedProfileHandler.getInstance();

        Callback<Void> associatedProfileCallback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!isViewAttached()) return;
                if (response.isSuccessful()) {
                    FlurryAgent.endTimedEvent("Remove_Associated_Profile");
                    getView().success();
                } else {
                    getView().showError(new Throwable("Error eliminando el perfil"), false);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (!isViewAttached()) return;
                getView().showError(new Throwable("Error eliminando el perfil"), false);
            }
        };

        // setVoidCallback pairs with Callback<Void> the way setCallback pairs with JsonObject
        // callbacks.
        associatedProfileHandler.setVoidCallback(associatedProfileCallback)
                .performAssociatedProfileDelete(id);
    }

    /**
     * pullToRefresh is only forwarded to showError so the view can tell a refresh failure from a
     * first load.
     */
    public void getAssociatedProfiles(final boolean pullToRefresh) {
        AssociatedProfileHandler associatedProfileHandler = AssociatedProfileHandler.getInstance();

        Callback<JsonObject> associatedProfileCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject data = response.body();

                    if (data.has("pfs")) {
                        JsonArray rawProfiles = data.getAsJsonArray("pfs");
                        List<AssociatedProfile> profiles = AssociatedProfile.fromJsonArray(rawProfiles.toString());

                        // An empty pfs array is reported as an error rather than shown as empty
                        // content.
                        if (profiles.size() > 0) {
                            if (isViewAttached()) {
                                FlurryAgent.endTimedEvent("Show_Associated_Profile");
                                getView().setData(profiles);
                                getView().showContent();
                            }

                        } else {
                            if (isViewAttached()) {
                                getView().showError(new Throwable("Error cargando los perfiles"), pullToRefresh);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isViewAttached()) {
                    getView().showError(new Throwable("Error cargando los perfiles"), pullToRefresh);
                }
            }
        };

        associatedProfileHandler.setCallback(associatedProfileCallback)
                .fetchAssociatedProfiles();
    }
}
