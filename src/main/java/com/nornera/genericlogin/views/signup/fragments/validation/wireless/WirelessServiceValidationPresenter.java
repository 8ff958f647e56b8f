/*
 * Runs SMS token sign-up in two steps: performTokenRequest asks the handler to send a code for the
 * subscription, and performTokenValidation registers the service number and category with the code
 * the user typed. Success is reported as an Action name and failure as a display string, both
 * through onComplete.
 */
package com.nornera.genericlogin.views.signup.fragments.validation.wireless;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.SignUpHandler;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.views.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WirelessServiceValidationPresenter extends BasePresenter {

    private static final String TAG = WirelessServiceValidationPresenter.class.getSimpleName();
    private Subscription subscription;

    public WirelessServiceValidationPresenter(Context context, Subscription subscription) {
        super(context);
        this.subscription = subscription;
    }

    /**
     * As in the validation call, the callback is set on the shared handler instance before the
     * chained request is sent.
     */
    public void performTokenRequest() {
        //reassign callback
        SignUpHandler.getInstance().setVoidCallback(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    onComplete(context.getString(R.string.sms_not_sent));
                } else {
                    resultSuccess = true;
                    // The fragment's switch has no case for REQUEST_TOKEN, so a sent code triggers
                    // no further step there.
                    onComplete(Action.REQUEST_TOKEN.name());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                onComplete(context.getString(R.string.error_processing_request));
            }
        }).performTokenRequestForTokenTypeSubscription(this.subscription);
    }

    public void performTokenValidation(String tokenCode) {
        //reassign callback
        SignUpHandler.getInstance().setVoidCallback(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    resultSuccess = true;
                    onComplete(Action.REGISTER.name());
                } else {
                    // Any non-2xx reply to registration is shown as a wrong token.
                    onComplete(context.getString(R.string.invalid_token));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                onComplete(context.getString(R.string.error_processing_request));
            }
        }).performUserRegistration(subscription.getServiceNumber(), subscription.getServiceCategory(), tokenCode);
    }

    /**
     * The constant names are the success strings; the fragment maps them back with Action.valueOf,
     * so renaming one makes that lookup throw.
     */
    public enum Action {
        REQUEST_TOKEN,
        REGISTER
    }
}
