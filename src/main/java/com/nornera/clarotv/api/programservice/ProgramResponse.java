package com.nornera.clarotv.api.programservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.Program;
import com.google.gson.annotations.SerializedName;

public class ProgramResponse extends BaseResponse {

    @SerializedName("pgm")
    public Program program;

    /**
     * Despite the plural name, this returns the single Program read from "pgm".
     */
    public Program getPrograms() {
        return program;
    }

    public void setPrograms(Program program) {
        this.program = program;
    }
}
