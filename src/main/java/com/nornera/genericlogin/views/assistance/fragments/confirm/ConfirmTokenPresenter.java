/*
 * Sends a token and a new password through the shared UserDataHandler and turns the asynchronous
 * outcome into one onComplete call. A failure message is passed on error; null is passed on
 * success.
 */
package com.nornera.genericlogin.views.assistance.fragments.confirm;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.views.BasePresenter;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmTokenPresenter extends BasePresenter{

    private static final String TAG = "ConfirmTokenPresenter";

    public ConfirmTokenPresenter(Context context) {
        super(context);
    }

    public void performConfirmation(String token, String newPassword) {

        UserDataHandler.getInstance().withJsonCallback(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Any success status counts and the body is never read; resultSuccess is set
                // before onComplete receives null. Every error status reports an invalid token.
                if (response.isSuccessful()){
                    resultSuccess = true;
                    onComplete(null);
                }else onComplete(context.getString(R.string.invalid_token));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures are logged with the throwable and reported as the generic
                // processing error, not as an invalid token.
                Log.e(TAG,"onFailure: " + t.toString());
                onComplete(context.getString(R.string.error_processing_request));
            }
        }).requestUserConfirmation(token,newPassword);

    }

}
