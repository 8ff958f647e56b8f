/*
 * Gson result of the recording list calls, carrying the shared envelope and the recordings read
 * from key "rds".
 */
package com.nornera.clarotv.api.recordingservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.recording.Recording;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordingResponse extends BaseResponse {

    @SerializedName("rds")
    private List<Recording> recordings;

    public List<Recording> getRecordings() {
        return recordings;
    }
}
