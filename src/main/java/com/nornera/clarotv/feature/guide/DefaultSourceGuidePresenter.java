/*
 * Loads the default channel guide from ChannelService in pages of 25 channels and hands each page
 * to a GuideView. Every request passes the view's formatted date range, an offset, the page size
 * and an account id, which is the associated profile's id or, when there is no profile, the
 * AppConfig account id. A response that ErrorHandler does not flag has its base URL applied to the
 * channel list before the list reaches the view. While online, start and refresh store the view's
 * hour and minute for the day; offline, with such a stored time, they first reset the view's date
 * to it. The call field holds the last enqueued request, and onDestroy cancels it.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelListResponse;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.utility.net.NetworkUtility;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;
import com.nornera.clarotv.utility.storage.LastCachedGuideResponse;
import com.nornera.genericlogin.utils.Utils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class DefaultSourceGuidePresenter extends GuidePresenter {

    private GuideView view;
    /**
     * Every load method overwrites this field, so onDestroy can only cancel the request stored
     * most recently.
     */
    private Call<ChannelListResponse> call;

    public DefaultSourceGuidePresenter(GuideView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        // The stored time for the view's day, or null when none was saved; a non-null value
        // together with offline mode selects the first branch.
        String lastRequestTime = LastCachedGuideResponse.getLastRequestTimeFor(getFormattedDateWithoutHours(view));
        if (NetworkUtility.WORKING_OFFLINE && lastRequestTime != null) {
            // Rebuilds the date from the stored time, so a saved "21-5" becomes the day string,
            // then "T", then "21:5"; the request that follows always starts at offset 0.
            view.setDate(getFormattedDateWithoutHours(view) + "T" + LastCachedGuideResponse.getLastRequestTimeFor(getFormattedDateWithoutHours(view)).replace("-", ":"));
            call = ApiServiceProvider.getInstance().getService(ChannelService.class).getChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                    0, 25, Utils.getAssociatedProfile() != null ?
                            Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        } else {
            // Online, paging resumes from the view's start position: position 0 asks for offset 0,
            // and position 30 asks for offset 31.
            call = ApiServiceProvider.getInstance().getService(ChannelService.class).getChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                    view.getStartItemPosition() == 0 ? 0 : view.getStartItemPosition() + 1,
                    25, Utils.getAssociatedProfile() != null ?
                            Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        }

        call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
            @Override
            public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                // A body that ErrorHandler flags is not used; the layout is reset instead of
                // receiving channels.
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    // The base URL is applied before the list is handed over, so the view receives
                    // the combined entries.
                    ListingUtil.concatenateChannelBaseUrl(response.body().getChannels(), response.body().getBaseUrl());
                    view.setChannelList(response.body().getChannels());
                    if (!NetworkUtility.WORKING_OFFLINE) {
                        // The time is saved only online, so an offline load never overwrites it;
                        // hour and minute are joined by a dash without padding, so 21:05 is stored
                        // as "21-5".
                        LastCachedGuideResponse.saveLastRequestTimeFor(getFormattedDateWithoutHours(view), view.getDate().get(Calendar.HOUR_OF_DAY) + "-" + view.getDate().get(Calendar.MINUTE));
                    }
                } else {
                    view.resetLayout();
                }
            }

            @Override
            public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
                // Connection failures reported to this callback go to ErrorHandler together with
                // the view.
                ErrorHandler.handleConnectionError(t, view);
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }
        });
    }

    @Override
    public void loadMoreChannels(int loadedChannelCount) {
        // Asks for the 25 channels after the view's current position, so position 24 gives offset
        // 25; loadedChannelCount is not part of the request.
        call = ApiServiceProvider.getInstance().getService(ChannelService.class).getChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                view.getCurrentPosition() + 1, 25, Utils.getAssociatedProfile() != null ?
                        Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
            @Override
            public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                // Here a flagged body is dropped without the layout reset that start performs.
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    ListingUtil.concatenateChannelBaseUrl(response.body().getChannels(), response.body().getBaseUrl());
                    view.setChannelList(response.body().getChannels(), true);
                }
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    @Override
    public void loadPreviousChannels(int startItemPosition, int page) {
        int startPosition;
        // Steps one page of 25 back from the view's start, clamped at zero: a start of 60 gives
        // 35, and a start of 10 gives 0.
        if (startItemPosition < 25) {
            startPosition = 0;
        } else {
            startPosition = startItemPosition - 25;
        }

        // A nonzero start is shifted by one, so a start of 60 requests offset 36, while any start
        // below 26 requests offset 0; page is not part of the request.
        call = ApiServiceProvider.getInstance().getService(ChannelService.class).getChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                startPosition == 0 ? 0 : startPosition + 1, 25, Utils.getAssociatedProfile() != null ?
                        Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());

        call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
            @Override
            public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    ListingUtil.concatenateChannelBaseUrl(response.body().getChannels(), response.body().getBaseUrl());
                    // Results go to setPreviousChannelList rather than setChannelList.
                    view.setPreviousChannelList(response.body().getChannels());
                }
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    @Override
    public void refresh() {
        String lastRequestTime = LastCachedGuideResponse.getLastRequestTimeFor(getFormattedDateWithoutHours(view));

        // Both branches request offset 0 for 25 channels; only the offline branch resets the
        // view's date first.
        if (NetworkUtility.WORKING_OFFLINE && lastRequestTime != null) {
            // As in start: the day string followed by "T9:5".
            view.setDate(getFormattedDateWithoutHours(view) + "T" + LastCachedGuideResponse.getLastRequestTimeFor(getFormattedDateWithoutHours(view)).replace("-", ":"));
            call = ApiServiceProvider.getInstance().getService(ChannelService.class).getChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                    0, 25, Utils.getAssociatedProfile() != null ?
                            Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        } else {
            call = ApiServiceProvider.getInstance().getService(ChannelService.class).getChannels(getFormattedDate(view), getFormattedDateToLastHour(view),
                    0, 25, Utils.getAssociatedProfile() != null ?
                            Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
        }

        call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
            @Override
            public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    ListingUtil.concatenateChannelBaseUrl(response.body().getChannels(), response.body().getBaseUrl());
                    // onRefresh receives the first page; a flagged body leaves the view unchanged.
                    view.onRefresh(response.body().getChannels());
                    if (!NetworkUtility.WORKING_OFFLINE) {
                        // As in start, only an online refresh stores the hour-minute key for the
                        // day.
                        LastCachedGuideResponse.saveLastRequestTimeFor(getFormattedDateWithoutHours(view), view.getDate().get(Calendar.HOUR_OF_DAY) + "-" + view.getDate().get(Calendar.MINUTE));
                    }
                }
            }

            @Override
            public void onRetrying() {
                view.showRetryMessage();
            }

            @Override
            public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Does nothing if no load method has run yet; otherwise it cancels the request stored
        // last.
        if (call != null) call.cancel();
    }
}
