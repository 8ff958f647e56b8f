/*
 * Sends a recovery request through the shared UserDataHandler, with or without an identifier type.
 * Both overloads route their responses to handleResponse and their transport failures to the same
 * logged processing error. Each request ends in exactly one onComplete call.
 */
package com.nornera.genericlogin.views.assistance.fragments.recover;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.views.BasePresenter;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecoverPresenter extends BasePresenter {

    private static final String TAG = "RecoverPresenter";

    public RecoverPresenter(Context context) {
        super(context);
    }

    /**
     * Sends only the identifier, using the handler's one-argument recovery request.
     */
    public void requestUserRecovery(String identifier) {

        UserDataHandler.getInstance().withJsonCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG,"onFailure: " + t.toString());
                onComplete(context.getString(R.string.error_processing_request));
            }
        }).requestUserRecover(identifier);

    }

    /**
     * Passes identifierType through unchanged to the two-argument handler request; the response
     * handling matches the other overload.
     */
    public void requestUserRecovery(String identifier, String identifierType) {

        UserDataHandler.getInstance().withJsonCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG,"onFailure: " + t.toString());
                onComplete(context.getString(R.string.error_processing_request));
            }
        }).requestUserRecover(identifier, identifierType);
    }

    /**
     * A success status succeeds only when the body has an "email" key, and that value is passed
     * to onComplete; one without it fails with the processing error. Any non-success status
     * reports an invalid id number, whichever identifier kind was used.
     */
    private void handleResponse(Response<JsonObject> response) {
        if(response.isSuccessful()){

            final JsonObject responseObject = response.body();

            if (responseObject != null && responseObject.has("email")){
                // The flag is set only on this branch and before onComplete runs, with the email
                // value as the message.
                resultSuccess = true;
                onComplete(responseObject.get("email").getAsString());
            }else onComplete(context.getString(R.string.error_processing_request));
        }else onComplete(context.getString(R.string.invalid_id_number));
    }

}
