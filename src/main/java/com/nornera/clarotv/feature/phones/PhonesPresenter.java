/*
 * Fetches the phone numbers linked to the current account and hands them to a PhonesView. start
 * builds the request and enqueues it through a RetryableCallback. A retry shows the view's retry
 * message, a final failure goes to ErrorHandler, and a valid body becomes the view's list.
 * onDestroy cancels the last enqueued call, if there is one.
 */
package com.nornera.clarotv.feature.phones;

import androidx.annotation.NonNull;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.account.AccountService;
import com.nornera.clarotv.api.account.PhonesResponse;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class PhonesPresenter extends BasePresenter {

    private PhonesView view;
    /**
     * Most recent request; each start replaces it, so onDestroy cancels only the latest one.
     */
    private Call<PhonesResponse> call;

    public PhonesPresenter(PhonesView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
         // The account id comes from the associated profile when there is one, otherwise from the
         // external account id in AppConfig.
         call = ApiServiceProvider.getInstance().getService(AccountService.class).getAssociatedPhones(Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());

        call.enqueue(new RetryableCallback<PhonesResponse>(call) {
            @Override
            public void onFinalFailure(Call<PhonesResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }

            @Override
            public void onResponse(@NonNull Call<PhonesResponse> call, @NonNull Response<PhonesResponse> response) {

                // A body that ErrorHandler flags as an error is reported with UNKNOWN_ERROR. In
                // PhonesFragment that type closes the screen instead of offering a retry.
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    view.setPhoneList(response.body().getPhones());
                }else{
                    view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido), BaseView.UNKNOWN_ERROR);
                }
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

        });

    }

    @Override
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
    }
}
