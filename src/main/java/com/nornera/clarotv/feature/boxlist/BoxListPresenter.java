/*
 * Presenter for the box list screen. start sends an asynchronous request for the account's boxes
 * and routes the result to the view. A valid body goes to setBoxList. Error bodies and final
 * connection failures go to ErrorHandler, and each retry shows the view's retry message. The
 * current call is kept so onDestroy can cancel it.
 */
package com.nornera.clarotv.feature.boxlist;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.boxservice.BoxListResponse;
import com.nornera.clarotv.api.boxservice.BoxService;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class BoxListPresenter extends BasePresenter{

    private BoxlistView view;
    private Call<BoxListResponse> call;

    public BoxListPresenter(BoxlistView view){
        super(view);
        this.view = view;
    }


    @Override
    public void start() {
        // The account id is the associated profile's id when a profile is present, otherwise the
        // external account id from AppConfig.
        call = ApiServiceProvider.getInstance().getService(BoxService.class)
                .getBoxList(
                        Utils.getAssociatedProfile() != null ?
                                Utils.getAssociatedProfile().getId() :
                                AppConfig.getClarotvExternalAccountId()
                );

        call.enqueue(new RetryableCallback<BoxListResponse>(call) {
            @Override
            public void onResponse(Call<BoxListResponse> call, Response<BoxListResponse> response) {
                // The device list reaches the view only when ErrorHandler reports no error in the
                // body.
                if(!(ErrorHandler.isResponseError(response.body(), view))){
                    view.setBoxList(response.body().getDevices());
                }
            }

            @Override
            public void onFinalFailure(Call<BoxListResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t,view);
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The call is null if start never ran, so cancel is skipped in that case.
        if(call != null){
            call.cancel();
        }
    }

}
