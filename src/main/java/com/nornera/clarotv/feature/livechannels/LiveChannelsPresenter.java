/*
 * Loads the live channel list for the current user profile and passes it to the view. start sends
 * the channel-service request asynchronously through a retrying callback. Each retry shows the
 * view's retry message, and a final failure goes to the shared connection-error handling. A
 * response either delivers the channels or shows the unknown-error message.
 */
package com.nornera.clarotv.feature.livechannels;

import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.api.channelservice.LiveChannelsResponse;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.models.UserData;

import retrofit2.Call;
import retrofit2.Response;

public class LiveChannelsPresenter extends BasePresenter {

    private LiveChannelsView view;
    /**
     * Holds the most recent request; each start replaces it with a new call.
     */
    private Call<LiveChannelsResponse> call;

    public LiveChannelsPresenter(LiveChannelsView view) {
        super(view);

        this.view = view;
    }

    @Override
    public LiveChannelsView getView() {
        return view;
    }

    @Override
    public void start() {

        // Without a stored profile id the request is sent with an empty string instead of null.
        call = ApiServiceProvider.getInstance().getService(ChannelService.class).getLiveChannels(UserData.getUserProfileId() != null ? UserData.getUserProfileId() : "");

        call.enqueue(new RetryableCallback<LiveChannelsResponse>(call) {
            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onFinalFailure(Call<LiveChannelsResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }

            @Override
            public void onResponse(Call<LiveChannelsResponse> call, Response<LiveChannelsResponse> response) {

                // When ErrorHandler reports no error, the channels pass through
                // ListingUtil.concatenateLiveChannelBaseUrl with the response's base URL before
                // the view receives them.
                if (!ErrorHandler.isResponseError(response.body(), view)) {

                    ListingUtil.concatenateLiveChannelBaseUrl(response.body().getChannels(), response.body().getBaseUrl());
                    view.setLiveChannels(response.body().getChannels());

                } else {
                    view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido), BaseView.UNKNOWN_ERROR);
                }

            }
        });

    }

    @Override
    public void onDestroy() {

    }

}
