/*
 * Contract of the recordings calendar screen: reports its grouping mode and receives fetched
 * recordings.
 */
package com.nornera.clarotv.feature.recordingcalendar;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.recording.Recording;

import java.util.List;

public interface RecordingCalendarView extends BaseView<CalendarPresenter> {

    int orderBy();
    void setProgramAgenda(List<Recording> list);

}
