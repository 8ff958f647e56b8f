/*
 * Reads and updates profile data for ProfileView. performEmailChange sends the new email with the
 * password. When the server accepts it, requestUserData fetches the profile and services, saves
 * the body to secure preferences and only then completes with the email-changed message. A
 * rejected change is reported as a wrong password and a transport failure as a processing error.
 * displayData reads the stored UserData and hands it to the view only while a view is attached.
 */
package com.nornera.genericlogin.views.settings.profile.fragments;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.UserDataHandler;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.views.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<ProfileView> {

  private static final String TAG = "ProfilePresenter";

  public ProfilePresenter(Context context) {
    super(context);
  }

  public void performEmailChange(String email, String password) {

    UserDataHandler.getInstance()
        .withCallback(new Callback<UserData>() {
          @Override
          public void onResponse(Call<UserData> call, Response<UserData> response) {
            // Success does not complete here. It chains a second request, so the user sees the
            // success message only after the fresh profile has been fetched.
            if (response.isSuccessful()) {

              requestUserData();
            } else {

              onComplete(context.getString(R.string.invalid_actual_password));
            }
          }

          @Override
          public void onFailure(Call<UserData> call, Throwable t) {

            Log.e(TAG, "onFailure: " + t.toString());
            onComplete(context.getString(R.string.error_processing_request));
          }
        })
        .requestUserEmailUpdate(email, password);
  }

  public void displayData(){
    UserData userData = UserData.loadFromSecurePreference();

    // With no attached view, such as after the fragment is detached, the stored data is loaded but
    // not shown.
    if (isViewAttached()) {
      getView().showUserData(userData);
    }
  }

  private void requestUserData() {

    UserDataHandler.getInstance()
        .withCallback(new Callback<UserData>() {
          @Override
          public void onResponse(Call<UserData> call, Response<UserData> response) {
            if (response.isSuccessful()) {

              resultSuccess = true;
              // Saving before onComplete means a reload that follows the completion, such as the
              // fragment's call to displayData, reads the new email from storage.
              response.body().saveInSecurePreference();
              onComplete(context.getString(R.string.email_changed_successfully));
            } else {

              onComplete(context.getString(R.string.error_processing_request));
            }
          }

          @Override
          public void onFailure(Call<UserData> call, Throwable t) {

            Log.e(TAG, "onFailure: " + t.toString());
            onComplete(context.getString(R.string.error_processing_request));
          }
        })
        .requestProfileAndServices();
  }
}
