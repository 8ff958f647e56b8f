/*
 * Lets the presenter hand over a loaded list and read the order it checks before loading.
 */
package com.nornera.clarotv.feature.recording;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.recording.Recording;

import java.util.List;

public interface RecordingView extends BaseView<RecordingPresenter> {

    void setRecordingList(List<Recording> recordingList);

    int orderBy();

}
