/*
 * Gson result of fetching one saved program: the shared envelope plus a Program matched by the
 * field name savedProgram, since it has no SerializedName.
 */
package com.nornera.clarotv.api.recordingservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.Program;

public class SavedProgramResponse extends BaseResponse {

    private Program savedProgram;

    public Program getSavedProgram() {
        return savedProgram;
    }

    public void setSavedProgram(Program savedProgram) {
        this.savedProgram = savedProgram;
    }
}
