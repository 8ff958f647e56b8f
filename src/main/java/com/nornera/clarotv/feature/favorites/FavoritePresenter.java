/*
 * Adds and removes a channel favorite on the server through the channel service and reports the
 * outcome to a FavoriteToggleView. Both requests run asynchronously through Retrofit's enqueue. On
 * success an analytics event is logged and the view receives either the new favorite id or the
 * removal. Any error gives the view a generic unknown-error message. The view is kept both here
 * and in the base class, and every callback writes to it.
 */
package com.nornera.clarotv.feature.favorites;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.channelservice.ChannelService;
import com.nornera.clarotv.api.channelservice.FavoriteResponse;
import com.nornera.clarotv.feature.guide.FavoriteToggleView;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.utils.Utils;
import com.flurry.android.FlurryAgent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritePresenter extends BasePresenter {

	/**
	 * Each field holds only the latest request of its kind; every new set or unset call replaces
	 * the reference.
	 */
	private Call<FavoriteResponse> call;
	private Call<Void> unsetCall;
	private FavoriteToggleView view;


	public FavoritePresenter(FavoriteToggleView view) {
		super(view);
		this.view = view;
	}

	public void setChannelFavorite(int channelId){
		// The request is made for the associated profile's id when one exists, otherwise for the
		// configured external account id.
		call = ApiServiceProvider.getInstance().getService(ChannelService.class).setFavorite(
				Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId(), channelId);

		call.enqueue(new Callback<FavoriteResponse>() {
			@Override
			public void onResponse(Call<FavoriteResponse> call, Response<FavoriteResponse> response) {

				// ErrorHandler judges the body and is given the view; only when it reports no
				// error is the returned favorite id passed on.
				if (!ErrorHandler.isResponseError(response.body(),view)) {

					FlurryAgent.logEvent("Add_Favorite_Channel");
					view.onSetFavorite(response.body().favorites.getId());
				}
			}

			@Override
			public void onFailure(Call<FavoriteResponse> call, Throwable t) {
				// Every transport failure shows the same generic message, with error type 0.
				view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido),BaseView.UNKNOWN_ERROR);
			}
		});
	}

	@Override
	public void start() {

	}

	@Override
	public void onDestroy() {

	}

	public void unsetChannelFavorite(int favoriteId){
		// Unlike setFavorite, removal sends only the favorite id and no profile or account id.
		unsetCall = ApiServiceProvider.getInstance().getService(ChannelService.class).unsetFavorite(favoriteId);
		unsetCall.enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				// A Void response has no body to inspect, so success is judged by the HTTP status
				// alone; a non-2xx status gets the same message as a transport failure.
				if (response.isSuccessful()){

					FlurryAgent.logEvent("Remove_Favorite_Channel");
					view.onUnsetFavorite();

				}else{

					view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido),BaseView.UNKNOWN_ERROR);
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {

				view.showErrorMessage(Application.getContext().getResources().getString(R.string.mensaje_error_desconocido),BaseView.UNKNOWN_ERROR);
			}
		});
	}
}
