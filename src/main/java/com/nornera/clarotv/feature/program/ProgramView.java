/*
 * Contract between the program screen and ProgramPresenter: the view supplies the ids and channel
 * number each request needs and receives play, record, delete and error results.
 */
package com.nornera.clarotv.feature.program;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.Program;

public interface ProgramView extends BaseView<ProgramPresenter> {

    void setProgram(Program program);

    int getProgramId();

    int getChannelNumber();

    @Override
    void showErrorMessage(String message, int errorType);

    void onChannelPlayed();

    void onProgramRecorded(String message, int recordingId);

    void onSerieRecorded(String message, int recordingId);

    int getScheduleId();

    int getChannelId();

    int getRecordingId();

    void onSavedProgramDeleted(String message);

    void onSavedSerieDeleted(String message);


    /**
     * Narrower contract for the presenter's detail constructor, which uses setProgram plus
     * inherited BaseView methods.
     */
    interface ProgramDetailView  extends BaseView<ProgramPresenter> {
        void setProgram(Program program);
    }
}
