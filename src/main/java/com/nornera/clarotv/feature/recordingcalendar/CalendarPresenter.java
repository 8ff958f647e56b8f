/*
 * Fetches the recording calendar for the configured external account and passes its recordings to
 * the view. start builds and enqueues one call. Its callback checks the body for errors, joins the
 * response's base URL onto the recordings, then hands them to setProgramAgenda. onDestroy cancels
 * that same stored call.
 */
package com.nornera.clarotv.feature.recordingcalendar;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.recordingservice.RecordingResponse;
import com.nornera.clarotv.api.recordingservice.RecordingService;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.clarotv.utility.sorting.ListingUtil;

import retrofit2.Call;
import retrofit2.Response;

public class CalendarPresenter extends BasePresenter {

    private RecordingCalendarView view;
    /**
     * Kept in a field so onDestroy can cancel the request that start issued; it is null until
     * start runs.
     */
    private Call<RecordingResponse> calendarCall;

    public CalendarPresenter(RecordingCalendarView view) {
        super(view);
        this.view = view;

    }

    @Override
    public void start() {
        calendarCall = ApiServiceProvider.getInstance()
                .getService(RecordingService.class)
                .getRecordingCalendar(AppConfig.getClarotvExternalAccountId(), true);

        calendarCall.enqueue(
                new RetryableCallback<RecordingResponse>(calendarCall) {
                    @Override
                    public void onResponse(Call<RecordingResponse> call, Response<RecordingResponse> response) {
                        // ErrorHandler decides whether the body is an error and reports it to the
                        // view itself, so only a usable body reaches the lines below.
                        if (!ErrorHandler.isResponseError(response.body(), view)) {
                            // Runs before the view is updated, so setProgramAgenda receives
                            // recordings already combined with the response's base URL.
                            ListingUtil.concatenateRecordingBaseUrl(response.body().getRecordings(), response.body().getBaseUrl());
                            view.setProgramAgenda(response.body().getRecordings());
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
                }
        );
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy when start never ran.
        if (calendarCall != null) {
            calendarCall.cancel();
        }
    }
}
