/*
 * Sends the entered bill amount with the subscription's service number and category as a
 * registration request, then reports one message string back through onComplete.
 */
package com.nornera.genericlogin.views.signup.fragments.validation.wired;

import android.content.Context;
import android.util.Log;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.handlers.SignUpHandler;
import com.nornera.genericlogin.models.Subscription;
import com.nornera.genericlogin.views.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WiredServiceValidationPresenter extends BasePresenter {

    private static final String TAG = WiredServiceValidationPresenter.class.getSimpleName();
    private Subscription subscription;

    public WiredServiceValidationPresenter(Context context, Subscription subscription) {
        super(context);
        this.subscription = subscription;
    }

    /**
     * The callback is set on the shared handler before the chained request starts, so this call's
     * reply reaches this presenter.
     */
    public void performInvoiceValidation(Double amount) {
        //reassign callback
        SignUpHandler.getInstance().setVoidCallback(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Only this branch sets resultSuccess; every branch hands a display string to
                    // onComplete, so the flag is what marks the result as a success.
                    resultSuccess = true;
                    onComplete(context.getString(R.string.service_validated_successfully));
                } else {
                    // Any reply outside the 2xx range is shown as a wrong bill amount.
                    onComplete(context.getString(R.string.invalid_bill_amount));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                onComplete(context.getString(R.string.error_processing_request));
            }
        }).performUserRegistration(subscription.getServiceNumber(), subscription.getServiceCategory(), amount);
    }
}
