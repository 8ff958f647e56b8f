/*
 * Loads the saved programs for the active account through RecordingService and passes them to a
 * RecordingView. start checks the view's order first, then sends one asynchronous request. Its
 * callback delivers the list, hands failures to ErrorHandler, or asks the view for a retry
 * message. onDestroy cancels the last request.
 */
package com.nornera.clarotv.feature.recording;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.recordingservice.RecordingResponse;
import com.nornera.clarotv.api.recordingservice.RecordingService;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class RecordingPresenter extends BasePresenter {

    private RecordingView view;
    /**
     * Holds only the latest request, which is the one onDestroy cancels.
     */
    private Call<RecordingResponse> call;
    /**
     * The only values the view's orderBy may return; this class does no sorting itself.
     */
    public static final int ORDER_BY_TITLE = 0;
    public static final int ORDER_BY_DATE = 1;


    public RecordingPresenter(RecordingView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        // Any order other than the two constants is reported as an unknown error with API_ERROR, and
        // no request is sent.
        if (view.orderBy() != ORDER_BY_DATE && view.orderBy() != ORDER_BY_TITLE) {
            view.showErrorMessage(Application.getContext().getString(R.string.mensaje_error_desconocido), BaseView.API_ERROR);
        } else {
            // Uses the associated profile's id when there is one, else the configured external
            // account id.
            call = ApiServiceProvider.getInstance().getService(RecordingService.class)
                    .getSavedPrograms(Utils.getAssociatedProfile() != null?
                                              Utils.getAssociatedProfile().getId():AppConfig.getClarotvExternalAccountId());
            call.enqueue(new RetryableCallback<RecordingResponse>(call) {
                @Override
                public void onResponse(Call<RecordingResponse> call, Response<RecordingResponse> response) {
                    // The list reaches the view only when ErrorHandler.isResponseError returns
                    // false for the body; before that, the recordings and the response's base URL
                    // are passed to ListingUtil.
                    if (!ErrorHandler.isResponseError(response.body(), view)) {
                        ListingUtil.concatenateRecordingBaseUrl(response.body().getRecordings(), response.body().getBaseUrl());
                        view.setRecordingList(response.body().getRecordings());
                    }
                }

                @Override
                public void onFinalFailure(Call<RecordingResponse> call, Throwable t) {
                    ErrorHandler.handleConnectionError(t, view);
                }

                @Override
                public void onRetrying() {
                    view.showRetryMessage();
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // A null call means start never sent a request.
        if (call != null) call.cancel();
    }

}
