/*
 * Sends the detail screen's recording actions to the TV API asynchronously and reports each result
 * back through the view. deleteProgram picks one of two requests by where the screen was opened
 * from: cancel a scheduled program on the box, or delete a saved recording. playProgram sends a
 * play order to the box. Both box orders use BoxCallback and share the boxCall field. Replies are
 * dropped once setViewDestroy(true) has been called, and onDestroy cancels the calls still
 * referenced.
 */
package com.nornera.clarotv.feature.recording;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BasePresenter;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.recordingservice.RecordingService;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.genericlogin.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes, cancels and plays one recording. From the calendar the delete cancels the
 * scheduled program on the box; otherwise it deletes the recording.
 */
public class RecordingDetailPresenter extends BasePresenter {

    private RecordingDetailView view;
    /**
     * Set by the screen through setViewDestroy; every callback checks it before touching the view,
     * since a reply can arrive after the screen has closed.
     */
    private boolean isViewDestroy;
    /**
     * Held only so onDestroy can cancel it; a second delete replaces the reference to the first.
     */
    private Call<Void> deleteCall;
    /**
     * Shared by cancel-agenda and play orders, so onDestroy cancels only the most recent box
     * order.
     */
    private Call<BasicResponse> boxCall;

    public RecordingDetailPresenter(RecordingDetailView view) {
        super(view);
        this.view = view;
    }

    public void setViewDestroy(boolean viewDestroy) {
        isViewDestroy = viewDestroy;
    }

    /**
     * The box chosen last in the app, else the account's default box.
     */
    private String getBoxKey() {
        // With a null or empty app key and no stored default box, the null or empty app key itself
        // is returned.
        if ((AppConfig.getClartotvBoxKey() == null || AppConfig.getClartotvBoxKey().isEmpty()) && DefaultBoxUtil.getDefaultBox() != null) {
            return DefaultBoxUtil.getDefaultBox().getUid();
        }
        return AppConfig.getClartotvBoxKey();
    }

    /**
     * The fragment calls this before it has read its recording, so there is nothing to load: the
     * screen is filled from the extras.
     */
    @Override
    public void start() {
    }

    public void deleteProgram() {
        // Calendar entries are scheduled programs addressed by program id on a box; any other
        // origin is a saved recording addressed by its numeric recording id.
        if (view.getFrom() == RecordDetailActivity.CALENDAR_OF_RECORDING) {
            boxCall = ApiServiceProvider.getInstance().getService(RecordingService.class)
                    .cancelProgramAgenda(getBoxKey(), view.getProgramId());
            boxCall.enqueue(new BoxCallback() {
                @Override
                void onDone() {
                    view.onProgramAgendaCanceled(view.getProgramId());
                }
            });
            // Without this return the calendar path would also send a delete.
            return;
        }
        deleteCall = ApiServiceProvider.getInstance().getService(RecordingService.class)
                .deleteSavedProgram(view.getRecordingId());
        deleteCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (isViewDestroy) return;
                // A Void reply has no body, so success is judged by HTTP status alone; any status
                // outside 200–299 shows the generic unknown-error message.
                if (response.isSuccessful()) {
                    view.onSavedProgramDeleted(String.valueOf(view.getRecordingId()));
                } else {
                    view.showErrorMessage(Application.getContext().getString(R.string.mensaje_error_desconocido), BaseView.UNKNOWN_ERROR);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (isViewDestroy) return;
                // Network and I/O failures go to the shared connection-error handling rather than
                // the unknown-error message.
                ErrorHandler.handleConnectionError(t, view);
            }
        });
    }

    public void playProgram() {
        boxCall = ApiServiceProvider.getInstance().getService(RecordingService.class)
                .playSavedProgram(getBoxKey(), view.getProgramId());
        boxCall.enqueue(new BoxCallback() {
            @Override
            void onDone() {
                view.onSavedProgramPlayed(view.getProgramId());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null checks cover a screen closed before the user sent any action.
        if (deleteCall != null) deleteCall.cancel();
        if (boxCall != null) boxCall.cancel();
    }

    /**
     * A box order: the view hears of it only while it exists.
     */
    private abstract class BoxCallback implements Callback<BasicResponse> {
        /**
         * Runs only when ErrorHandler finds no error in the reply body.
         */
        abstract void onDone();

        @Override
        public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
            if (isViewDestroy) return;
            // Unlike the delete path, success here is decided from the response body by
            // ErrorHandler, not by the HTTP status.
            if (!ErrorHandler.isResponseError(response.body(), view)) {
                onDone();
            }
        }

        @Override
        public void onFailure(Call<BasicResponse> call, Throwable t) {
            if (isViewDestroy) return;
            ErrorHandler.handleConnectionError(t, view);
        }
    }
}
