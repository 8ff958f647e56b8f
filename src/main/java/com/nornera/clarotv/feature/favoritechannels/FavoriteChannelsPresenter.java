/*
 * Requests the favorite channels for the associated profile, falling back to the account id from
 * AppConfig when there is none, and passes the outcome to a FavoriteChannelsView. start() stores
 * and enqueues the call with a RetryableCallback; retries show the retry message, a final failure
 * goes to ErrorHandler, and a response is checked by ErrorHandler.isResponseError before its
 * channels reach the view. onDestroy() cancels the latest call if one was started.
 */
package com.nornera.clarotv.feature.favoritechannels;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.api.channelservice.FavoriteChannelsResponse;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class FavoriteChannelsPresenter extends BasePresenter {

    private FavoriteChannelsView view;
    private Call<FavoriteChannelsResponse> call;

    public FavoriteChannelsPresenter(FavoriteChannelsView view) {
        super(view);
        this.view = view;
    }
    @Override
    public void start() {
        call = ApiServiceProvider.getInstance().getService(ChannelService.class)
                .getFavorites(Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        call.enqueue(new RetryableCallback<FavoriteChannelsResponse>(call) {
            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onFinalFailure(Call<FavoriteChannelsResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }

            @Override
            public void onResponse(Call<FavoriteChannelsResponse> call, Response<FavoriteChannelsResponse> response) {
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    // A body without a channel list leaves the view untouched.
                    if (response.body().getChannels() != null) {
                        // Channel entries are combined with the response's base URL through
                        // ListingUtil before the view receives them.
                        ListingUtil.concatenateChannelBaseUrl(response.body().getChannels(), response.body().getBaseUrl());
                        view.setChannelList(response.body().getChannels());
                    }
                } else {
                    // When isResponseError reports an error, the view also gets the generic
                    // unknown-error message.
                    view.showErrorMessage(Application.getContext().getString(R.string.mensaje_error_desconocido), BaseView.UNKNOWN_ERROR);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // call is null until start() runs, which this check allows for.
        if (call != null)
            call.cancel();
    }
}
