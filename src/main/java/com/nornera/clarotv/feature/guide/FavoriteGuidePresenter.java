/*
 * Loads the favorite channels for the view's formatted date range in a single ChannelService
 * request, with no offset or page size, using the associated profile's id or, when there is no
 * profile, the AppConfig account id. start passes the favorites to setChannelList and refresh
 * passes them to onRefresh, in each case after the base URL has been applied. The paging methods
 * do nothing, so favorites are requested only by start and refresh. The call field keeps the last
 * request so that onDestroy can cancel it.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelListResponse;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class FavoriteGuidePresenter extends GuidePresenter {
    private GuideView view;
    private Call<ChannelListResponse> call;


    public FavoriteGuidePresenter(GuideView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadMoreChannels(int loadedChannelCount) {

    }

    @Override
    public void loadPreviousChannels(int startItemPosition, int page) {

    }

    @Override
    public void refresh() {
        call = ApiServiceProvider.getInstance().getService(ChannelService.class).getFavoriteChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
            @Override
            public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    // The list comes from getFavorites rather than getChannels, and the base URL
                    // is combined with it before the view sees it.
                    ListingUtil.concatenateChannelBaseUrl(response.body().getFavorites(),response.body().getBaseUrl());
                    //Skip the refresh when no favorites list came back
                    if (response.body().getFavorites() != null)
                        view.onRefresh(response.body().getFavorites());
                }
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
                // Connection failures are passed to ErrorHandler together with the view, with no
                // layout reset.
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    @Override
    public void start() {
        call = ApiServiceProvider.getInstance().getService(ChannelService.class).getFavoriteChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
            @Override
            public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    ListingUtil.concatenateChannelBaseUrl(response.body().getFavorites(),response.body().getBaseUrl());
                    // start hands the list straight to setChannelList, without the null check that
                    // refresh makes.
                    view.setChannelList(response.body().getFavorites());
                }
            }

            @Override
            public void onFinalFailure(Call<ChannelListResponse> call, Throwable error) {
                ErrorHandler.handleConnectionError(error, view);
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels only the request stored last, and does nothing if neither start nor refresh has
        // run.
        if (call != null) {
            call.cancel();
        }
    }

}
