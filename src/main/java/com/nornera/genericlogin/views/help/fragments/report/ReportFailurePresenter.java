/*
 * Sends a failure report through UserDataHandler's void-callback request and reports the outcome
 * through the inherited onComplete. A successful HTTP status passes null. A non-successful status
 * or a failed call passes the generic error string.
 */
package com.nornera.genericlogin.views.help.fragments.report;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.views.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportFailurePresenter extends BasePresenter {

    private static final String TAG = "ReportFailurePresenter";

    public ReportFailurePresenter(Context context) {
        super(context);
    }

    public void makeFeedback(String comment, String email, String contactNumber, String faultCode) {
        // Resolved once up front so both callbacks share the same message.
        final String errorMessage = context.getString(R.string.error_processing_request);

        UserDataHandler.getInstance().withVoidCallback(new Callback<Void>() {
            @Override public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Set before onComplete, so the flag already reads true when completion is
                    // handled.
                    resultSuccess = true;
                    onComplete(null);
                } else onComplete(errorMessage);
            }

            @Override public void onFailure(Call<Void> call, Throwable t) {
                // Reached when the call itself fails. Only the throwable's text is logged, and the
                // user gets the generic message.
                Log.e(TAG, "onFailure: " + t.toString());
                onComplete(errorMessage);
            }
        }).makeFeedbackForFailure(comment, email, contactNumber, faultCode);
    }
}
