/*
 * Loads the channel listing for one category into a GuideView in three ways, all building the same
 * category request and differing in paging and delivery. start fetches the first page and calls
 * setChannelList; refresh repeats that request but hands the list to onRefresh; loadMoreChannels
 * fetches a further page and delivers it through the two-argument setChannelList with true. Each
 * response has its base URL joined onto its channels before delivery. RetryableCallback shows a
 * retry message while retrying and passes the last failure to ErrorHandler. The call field holds
 * the newest request, which onDestroy cancels.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelListResponse;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.model.category.Category;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryGuidePresenter extends GuidePresenter {

	private Call<ChannelListResponse> call;
	private Category category;
	private GuideView view;

	public CategoryGuidePresenter(GuideView guideView, Category category) {
		super(guideView);
		this.view = guideView;
		this.category = category;
	}

	/**
	 * Paging backwards does nothing for a category listing; the call is ignored.
	 */
	@Override
	public void loadPreviousChannels(int startItemPosition, int page) {}

	@Override
	public void start() {
		// First page: offset 0 and count 150, with the two formatted dates taken from the view,
		// for the associated profile or else the external account.
		call = ApiServiceProvider
			.getInstance()
			.getService(ChannelService.class).getCategoryChannels(category.getId(), 0, 150,
            getFormattedDate(view), getFormattedDateToLastHour(view), Utils.getAssociatedProfile() != null ?
				Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
		call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
			@Override
			public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
				if (!ErrorHandler.isResponseError(response.body(), view)) {
					ListingUtil.concatenateChannelBaseUrl(response.body().getCategoryChannels(),
						response.body().getBaseUrl());
					view.setChannelList(response.body().getCategoryChannels());
				}
			}

			@Override
			public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
				ErrorHandler.handleConnectionError(t, view);
			}

			@Override
			public void onRetrying() {
				view.showRetryMessage();
			}
		});
	}

	@Override
	public void refresh() {
		call = ApiServiceProvider
			.getInstance()
			.getService(ChannelService.class).getCategoryChannels(category.getId(), 0, 150,
            getFormattedDate(view), getFormattedDateToLastHour(view), Utils.getAssociatedProfile() != null ?
				Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
		call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
			@Override
			public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
				if (!ErrorHandler.isResponseError(response.body(), view)) {
					ListingUtil.concatenateChannelBaseUrl(response.body().getCategoryChannels(),
						response.body().getBaseUrl());
					// Only the delivery differs from start: the list goes to onRefresh instead of
					// setChannelList.
					view.onRefresh(response.body().getCategoryChannels());
				}
			}

			@Override
			public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
				ErrorHandler.handleConnectionError(t, view);
			}

			@Override
			public void onRetrying() {
				view.showRetryMessage();
			}
		});
	}

	@Override
	public void onDestroy() {
		// Only the most recently assigned request is cancelled, because start, refresh and
		// loadMoreChannels all overwrite call.
		if (call != null)
			call.cancel();
	}

	@Override
	public void loadMoreChannels(int offset) {
		// Later pages ask for 50 channels from the given offset; for example, offset 150 requests
		// items 150 to 199.
		call = ApiServiceProvider
            .getInstance()
            .getService(ChannelService.class).getCategoryChannels(category.getId(), offset,
				50, getFormattedDate(view),
                getFormattedDateToLastHour(view), Utils.getAssociatedProfile() != null ?
					Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());
		call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
			@Override
			public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
				if (!ErrorHandler.isResponseError(response.body(), view)) {
					ListingUtil.concatenateChannelBaseUrl(response.body().getCategoryChannels(),
						response.body().getBaseUrl());
					view.setChannelList(response.body().getCategoryChannels(), true);
				}
			}

			@Override
			public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
				ErrorHandler.handleConnectionError(t, view);
			}

			@Override
			public void onRetrying() {
				view.showRetryMessage();
			}
		});
	}
}
