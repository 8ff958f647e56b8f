/*
 * Sends the program screen's network requests through Retrofit services from ApiServiceProvider
 * and passes the results to one of two views, chosen by which constructor is used. The full
 * ProgramView handles playing, recording and deleting, and the narrower ProgramDetailView handles
 * loading program details. Each request method stores its Call in a field so onDestroy can cancel
 * the program, play and two record calls. Callbacks drop their results once setViewDestroy(true)
 * has been called. Errors go either to ErrorHandler or to a generic unknown-error message from the
 * app resources.
 */
package com.nornera.clarotv.feature.program;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.api.programservice.ProgramService;
import com.nornera.clarotv.api.programservice.ScheduledProgramResponse;
import com.nornera.clarotv.api.recordingservice.RecordResponse;
import com.nornera.clarotv.api.recordingservice.RecordingService;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.net.RetryableCallback;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramPresenter extends BasePresenter {

    /**
     * Only one of view and detailView is set, depending on the constructor; the detail loaders
     * need detailView, and playChannel and the record methods need view, returning at once
     * otherwise.
     */
    private ProgramView view;
    /**
     * Set by the owner through setViewDestroy; while true, response and failure callbacks return
     * without touching a view.
     */
    private boolean isViewDestroy;
    private ProgramView.ProgramDetailView detailView;
    private Call<Program> call;
    private Call<BasicResponse> playChannelCall;
    private Call<RecordResponse> recordSingleProgramCall;
    private Call<RecordResponse> recordSerieCall;
    private Call<Void> deleteProgramCall;
    private Call<ScheduledProgramResponse> scheduleCall;

    public ProgramPresenter(ProgramView programView) {
        super(programView);
        // Both constructors reset isViewDestroy, so a new presenter starts with callbacks enabled.
        this.view = programView;
        isViewDestroy = false;
    }

    public ProgramPresenter(ProgramView.ProgramDetailView programDetailView) {
        super(programDetailView);
        this.detailView = programDetailView;
        isViewDestroy = false;
    }

    public void setViewDestroy(boolean viewDestroy) {
        isViewDestroy = viewDestroy;
    }

    /**
     * Fetches a program by id and hands the body to the detail view; unlike the scheduled variant
     * it uses a plain Callback with no retry hooks.
     */
    public void getProgramDetail(int programId) {
        if (detailView == null) return;

        call = ApiServiceProvider.getInstance().getService(ProgramService.class)
                .getProgram(programId);

        call.enqueue(new Callback<Program>() {
            @Override
            public void onResponse(Call<Program> call, Response<Program> response) {
                if (isViewDestroy) return;

                // A missing body shows the generic error, with error type 3 (API_ERROR).
                if (response.body() != null)
                    detailView.setProgram(response.body());
                else {
                    String message = Application.getContext().getResources().getString(R.string.mensaje_error_desconocido);
                    detailView.showErrorMessage(message, BaseView.API_ERROR);
                }
            }

            @Override
            public void onFailure(Call<Program> call, Throwable t) {
                if (isViewDestroy) return;
                // Connection failures of this fetch go straight to ErrorHandler with the detail
                // view.
                ErrorHandler.handleConnectionError(t, detailView);
            }
        });
    }

    public void getScheduledProgramDetail(int scheduleId) {
        if (detailView == null) return;

        // If Utils.getAssociatedProfile() returns a profile, its id is sent; with no profile, the
        // external account id from AppConfig is used instead. The record requests choose the
        // account id the same way.
        scheduleCall = ApiServiceProvider.getInstance().getService(ProgramService.class)
                .getScheduledProgram(scheduleId, (Utils.getAssociatedProfile() != null) ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId());

        // RetryableCallback receives the call itself; its onRetrying hook asks the detail view for
        // a retry message, and only onFinalFailure routes the error to ErrorHandler.
        scheduleCall.enqueue(new RetryableCallback<ScheduledProgramResponse>(scheduleCall) {
            @Override
            public void onResponse(Call<ScheduledProgramResponse> call, Response<ScheduledProgramResponse> response) {
                if (isViewDestroy) return;

                // When ErrorHandler.isResponseError flags the body, the generic unknown-error text
                // is shown with API_ERROR.
                if (!ErrorHandler.isResponseError(response.body(), detailView))
                    detailView.setProgram(response.body().getProgram());
                else {
                    String message = Application.getContext().getResources().getString(R.string.mensaje_error_desconocido);
                    detailView.showErrorMessage(message, BaseView.API_ERROR);
                }
            }

            @Override
            public void onFinalFailure(Call<ScheduledProgramResponse> call, Throwable t) {
                if (isViewDestroy) return;
                ErrorHandler.handleConnectionError(t, detailView);
            }

            @Override
            public void onRetrying() {
                if (detailView != null)
                    detailView.showRetryMessage();

            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Each stored call is null until its method has run at least once, hence the checks before
        // cancelling.
        if (call != null) call.cancel();
        if (playChannelCall != null) playChannelCall.cancel();
        if (recordSingleProgramCall != null) recordSingleProgramCall.cancel();
        if (recordSerieCall != null) recordSerieCall.cancel();
    }

    public void playChannel() {
        if (view == null) return;

        playChannelCall = ApiServiceProvider.getInstance().getService(ProgramService.class)
                .playChannel(AppConfig.getClartotvBoxKey(), view.getChannelNumber());

        playChannelCall.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                if (isViewDestroy) return;
                // On an error body nothing more is done here beyond ErrorHandler.isResponseError;
                // only a clean body triggers onChannelPlayed.
                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    view.onChannelPlayed();
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                if (isViewDestroy) return;
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    public void recordSingleProgram() {
        if (view == null) return;
        recordSingleProgramCall = ApiServiceProvider.getInstance().getService(ProgramService.class)
                .recordSingleProgram((Utils.getAssociatedProfile() != null) ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId(), view.getScheduleId());

        recordSingleProgramCall.enqueue(new Callback<RecordResponse>() {
            @Override
            public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
                if (isViewDestroy) return;

                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    // Passes the body's message and the recording id read from getRecordings().
                    view.onProgramRecorded(response.body().message, response.body().getRecordings().getRecordingId());
                }
            }

            @Override
            public void onFailure(Call<RecordResponse> call, Throwable t) {
                if (isViewDestroy) return;
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    /**
     * Deletes by the view's recording id; isSerie only chooses which success callback runs, and
     * both receive an empty message. For example, deleteProgram(true) with a 2xx response calls
     * onSavedSerieDeleted with an empty string.
     */
    public void deleteProgram(boolean isSerie) {
        deleteProgramCall = ApiServiceProvider.getInstance().getService(RecordingService.class)
                .deleteSavedProgram(view.getRecordingId());

        deleteProgramCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (isViewDestroy) return;

                // A Void body is not inspected; success is judged only by the HTTP status.
                if (response.isSuccessful()) {
                    if (isSerie) {
                        view.onSavedSerieDeleted("");
                    } else {
                        view.onSavedProgramDeleted("");
                    }
                } else {
                    String message = Application.getContext().getResources().getString(R.string.mensaje_error_desconocido);
                    // The generic error here uses error type 0 rather than 3.
                    view.showErrorMessage(message, BaseView.UNKNOWN_ERROR);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (isViewDestroy) return;
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    public void recordSerie() {
        if (view == null) return;
        recordSerieCall = ApiServiceProvider.getInstance().getService(ProgramService.class)
                .recordSerie(Utils.getAssociatedProfile() != null ? Utils.getAssociatedProfile().getId() : AppConfig.getClarotvExternalAccountId(), view.getScheduleId(), true);

        recordSerieCall.enqueue(new Callback<RecordResponse>() {
            @Override
            public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
                if (isViewDestroy) return;

                if (!ErrorHandler.isResponseError(response.body(), view)) {
                    // Mirrors recordSingleProgram but reports through onSerieRecorded.
                    view.onSerieRecorded(response.body().message, response.body().getRecordings().getRecordingId());
                }
            }

            @Override
            public void onFailure(Call<RecordResponse> call, Throwable t) {
                if (isViewDestroy) return;
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }
}
