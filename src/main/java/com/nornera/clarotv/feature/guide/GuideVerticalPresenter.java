/*
 * Loads the programs of one channel and hands them to a GuideVerticalView. start() asks the
 * channel service for the view's channel id. It uses the associated profile's id when there is
 * one, else the configured external account id, and enqueues the call with a retrying callback. A
 * body the error handler accepts goes to setChannel; otherwise the view gets the generic
 * unknown-error text. Retries show a retry message, and a final failure goes to the connection
 * error handler. onDestroy cancels the stored call.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelListResponse;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class GuideVerticalPresenter extends BasePresenter {

	private GuideVerticalView view;
	private Call<ChannelListResponse> call;

	public GuideVerticalPresenter(GuideVerticalView view) {
		super(view);
		this.view = view;
	}

	@Override
	public BaseView getView() {
		return super.getView();
	}

	@Override
	public void onDestroy() {
		// call is null until start runs, so destroying before start cancels nothing.
		if (call != null) call.cancel();
	}


	@Override
	public void start() {
		call = ApiServiceProvider.getInstance().getService(ChannelService.class).getProgramsByChannel(view.getChannelId(),
				Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());

		call.enqueue(new RetryableCallback<ChannelListResponse>(call) {
			@Override
			public void onFinalFailure(Call<ChannelListResponse> call, Throwable t) {
				ErrorHandler.handleConnectionError(t, view);
			}

			@Override
			public void onRetrying() {
				view.showRetryMessage();
			}

			@Override
			public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
				if (!ErrorHandler.isResponseError(response.body(), view)) {
					view.setChannel(response.body().getOneChannelPrograms());
				}
				else {
					view.showErrorMessage(com.nornera.genericlogin.Application.getContext().getResources().getString(R.string.mensaje_error_desconocido), BaseView.UNKNOWN_ERROR);
				}
			}
		});
	}
}
