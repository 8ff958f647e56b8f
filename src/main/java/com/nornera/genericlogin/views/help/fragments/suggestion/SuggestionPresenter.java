/*
 * Sends a suggestion through UserDataHandler's void-callback request and reports the outcome
 * through the inherited onComplete. A successful HTTP status passes null. A non-successful status
 * or a failed call passes the generic error string.
 */
package com.nornera.genericlogin.views.help.fragments.suggestion;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.views.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionPresenter extends BasePresenter {

    private static final String TAG = "SuggestionPresenter";

    public SuggestionPresenter(Context context) {
        super(context);
    }

    public void makeSuggestion(String comment, String email, String contactNumber) {
        // Resolved once before the request so both callbacks report the same text.
        final String errorMessage = context.getString(R.string.error_processing_request);

        UserDataHandler.getInstance().withVoidCallback(new Callback<Void>() {
            @Override public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Set before onComplete, so it already reads true during completion handling.
                    resultSuccess = true;
                    onComplete(null);
                } else onComplete(errorMessage);
            }

            @Override public void onFailure(Call<Void> call, Throwable t) {
                // Reached when the request itself fails. The throwable's text is logged and the
                // user gets the generic message.
                Log.e(TAG, "onFailure: " + t.toString());
                onComplete(errorMessage);
            }
        }).makeFeedbackForSuggestion(comment, email, contactNumber);
    }
}
