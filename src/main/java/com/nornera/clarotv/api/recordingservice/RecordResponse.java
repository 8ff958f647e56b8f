/*
 * Gson result of a recording request: the shared envelope, a message, and one RecordingTemp under
 * key "rds".
 */
package com.nornera.clarotv.api.recordingservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.recording.Recording;
import com.google.gson.annotations.SerializedName;

public class RecordResponse extends BaseResponse {

    /**
     * Has no SerializedName, so Gson matches the JSON key "message" by field name.
     */
    public String message;

    @SerializedName("rds")
    private Recording.RecordingTemp recordings;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Recording.RecordingTemp getRecordings() {
        return recordings;
    }

    public void setRecordings(Recording.RecordingTemp recordings) {
        this.recordings = recordings;
    }
}
