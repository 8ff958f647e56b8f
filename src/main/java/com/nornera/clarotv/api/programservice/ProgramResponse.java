/*
 * Gson wrapper that adds a single Program, read from JSON key "pgm", to the shared success, error
 * and base URL envelope.
 */
package com.nornera.clarotv.api.programservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.Program;
import com.google.gson.annotations.SerializedName;

public class ProgramResponse extends BaseResponse {

    @SerializedName("pgm")
    public Program program;

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }
}
