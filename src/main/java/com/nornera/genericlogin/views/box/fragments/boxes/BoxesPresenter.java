/*
 * loadBoxes starts a "Show_Wizard" analytics event, sets a callback on the shared BoxHandler and
 * then calls fetchCurrentUserDevices. A successful body with a non-empty "dvs" array becomes the
 * view's data and is saved through Box.saveBoxes. Any other outcome reports an error to the view.
 * Each branch touches the view, and ends the event, only while a view is attached.
 */
package com.nornera.genericlogin.views.box.fragments.boxes;

import android.content.Context;

import com.nornera.genericlogin.handlers.BoxHandler;
import com.nornera.genericlogin.models.Box;
import com.flurry.android.FlurryAgent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoxesPresenter extends MvpBasePresenter<BoxesView> {

    private static final String TAG = "BoxesPresenter";

    private Context context;

    public BoxesPresenter(Context context) {
        this.context = context;
    }

    public void loadBoxes(final boolean pullToRefresh) {

        FlurryAgent.logEvent("Show_Wizard");

        // The callback is set on the handler first, and fetchCurrentUserDevices is chained on the
        // result of setCallback.
        BoxHandler.getInstance().setCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null && jsonObject.has("dvs")) {
                        JsonArray jsonArray = jsonObject.getAsJsonArray("dvs");
                        List<Box> boxes = Box.fromJsonArray(jsonArray.toString());
                        // An empty "dvs" array is treated as a failure, so the screen shows the
                        // error state instead of an empty list.
                        if (boxes.size() > 0) {

                            if (isViewAttached()) {
                                FlurryAgent.endTimedEvent("Show_Wizard");
                                getView().setData(boxes);
                                getView().showContent();
                            }

                            // This save sits outside the isViewAttached check, so the boxes are
                            // stored even if the view has detached while the request ran.
                            Box.saveBoxes(jsonArray.toString());
                        } else {

                            if (isViewAttached()) {
                                FlurryAgent.endTimedEvent("Show_Wizard");
                                getView().showError(new Throwable("Error cargando las cajas"), pullToRefresh);
                            }
                        }
                    } else if (isViewAttached()) {
                        // A body without a "dvs" array is the same error.
                        FlurryAgent.endTimedEvent("Show_Wizard");
                        getView().showError(new Throwable("Error cargando las cajas"), pullToRefresh);
                    }
                } else {

                    if (isViewAttached()) {
                        FlurryAgent.endTimedEvent("Show_Wizard");
                        getView().showError(new Throwable("Error cargando las cajas"), pullToRefresh);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isViewAttached()) {
                    FlurryAgent.endTimedEvent("Show_Wizard");
                    // A transport failure passes on the original throwable, while the response
                    // branches build a new one with a fixed message.
                    getView().showError(t, pullToRefresh);
                }
            }
        }).fetchCurrentUserDevices();
    }
}
