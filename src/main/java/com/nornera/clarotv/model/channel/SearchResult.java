/*
 * A search card built around one program plus a list of related programs. Every getter from
 * getSerieId to getProgramTitle reads through to program. programList starts as an empty list, so
 * it is null only if setProgramList is given null.
 */
package com.nornera.clarotv.model.channel;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of the search results: a program and, for a series, the programs grouped with it.
 */
public class SearchResult {

    private Program program;
    private List<Program> programList = new ArrayList<>();

    public void setProgram(Program program) {
        this.program = program;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgramList(List<Program> programList) {
        this.programList = programList;
    }

    public List<Program> getProgramList() {
        return programList;
    }

    /**
     * program starts null, so these delegating getters throw NullPointerException until setProgram
     * has been called.
     */
    public int getSerieId() {
        return program.getSerieId();
    }

    public int getChannelId() {
        return program.getChannelId();
    }

    public String getChannel() {
        return program.getChannel();
    }

    public String getChannelNumber() {
        return program.getChannelNumber();
    }

    public long getStartTime() {
        return program.getStartTime();
    }

    public String getLogo() {
        return program.getLogo();
    }

    public int getScheduleId() {
        return program.getScheduleId();
    }

    public String getProgramTitle() {
        return program.getProgramTitle();
    }
}
