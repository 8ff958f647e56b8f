package com.nornera.clarotv.model.channel;

import java.util.List;

/**
 * One section of a sectioned list: its header (the day label), its programs and the start time
 * ("dd/MM/yyyy HH:mm:ss") the sections are sorted by.
 */
public class Search {

    private String header;
    private List<Program> programList;
    private String startTime;

    public Search(String header, List<Program> programList, String startTime) {
        this.header = header;
        this.programList = programList;
        this.startTime = startTime;
    }

    public String getHeader() {
        return header;
    }

    public List<Program> getProgramList() {
        return programList;
    }

    public String getStartTime() {
        return startTime;
    }
}
