package com.nornera.clarotv.feature.recording;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.Program;

/**
 * Contract between RecordingDetailPresenter and the recording detail screen.
 */
public interface RecordingDetailView extends BaseView<RecordingDetailPresenter> {

    void onGetProgram(Program program);

    void onSavedProgramPlayed(String programId);

    void onSavedProgramDeleted(String recordingId);

    void onProgramAgendaCanceled(String programId);

    String getProgramId();

    int getRecordingId();

    /**
     * RecordDetailActivity.CALENDAR_OF_RECORDING when opened from the calendar.
     */
    int getFrom();
}
