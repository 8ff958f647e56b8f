/*
 * Sends a password update through the UserDataHandler singleton and turns the outcome into a
 * message through onComplete. A successful response sets resultSuccess and completes with the
 * success text. A rejected response is reported as a wrong current password, and a transport
 * failure as a processing error. Every path ends the Password_Update analytics event before
 * completing.
 */
package com.nornera.genericlogin.views.settings.password.fragments;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.views.BasePresenter;
import com.flurry.android.FlurryAgent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter extends BasePresenter {

  private static final String TAG = "ChangePasswordPresenter";

  public ChangePasswordPresenter(Context context) {
    super(context);
  }

  public void performUsersPasswordUpdate(String currentPassword, String newPassword) {

    FlurryAgent.logEvent("Password_Update");

    UserDataHandler.getInstance().withCallback(
        new Callback<UserData>() {
          @Override
          public void onResponse(Call<UserData> call, Response<UserData> response) {

            FlurryAgent.endTimedEvent("Password_Update");

            if (response.isSuccessful()) {

              // Only this branch sets resultSuccess, so the rejection and failure paths leave it
              // unchanged.
              resultSuccess = true;
              onComplete(context.getString(R.string.password_changed_successfully));
            } else {

              onComplete(context.getString(R.string.invalid_actual_password));
            }
          }

          @Override
          public void onFailure(Call<UserData> call, Throwable t) {

            FlurryAgent.endTimedEvent("Password_Update");
            // The error is logged with its exception text, while the user sees only the generic
            // processing-error string.
            Log.e(TAG, "onFailure: " + t.toString());
            onComplete(context.getString(R.string.error_processing_request));
          }
        })
        .requestUserPasswordUpdate(currentPassword, newPassword);
  }
}
