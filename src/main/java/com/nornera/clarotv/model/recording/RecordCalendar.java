/*
 * Holds one calendar entry of recordings: an id, a date and optional start time, the box key and
 * program id it belongs to, plus a list of recordings and a program schedule. It is a plain
 * mutable holder, and the list getters return the stored lists themselves, so a caller that edits
 * a returned list edits this object's list.
 */
package com.nornera.clarotv.model.recording;

import com.nornera.clarotv.model.channel.Program;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the program records listing.
 */
public class RecordCalendar {

    private int id;
    private String startTime;
    private String date;
    private String boxKey;
    private int programId;
    private List<Recording> recordings;
    private List<Program> schedule;

    /**
     * Sets the strings other than startTime to empty and both lists to empty, so callers can read
     * or add to them without null checks; id stays 0 and startTime stays null.
     */
    public RecordCalendar(){
        date = "";
        boxKey = "";
        programId = 0;
        recordings = new ArrayList<>();
        schedule = new ArrayList<>();
    }

    /**
     * Wrapper for the program records listing.
     */
    public RecordCalendar(int id, String date, List<Recording> recordings) {
        // Only id, date and recordings are set here, so boxKey, startTime and schedule stay null
        // and programId stays 0, unlike with the no-argument constructor.
        this.id = id;
        this.date = date;
        this.recordings = recordings;
    }

    /**
     * Wrapper for the program records listing.
     */
    public RecordCalendar(int id, String date, String startTime, List<Recording> recordings) {
        this.id = id;
        this.date = date;
        this.startTime = startTime;
        this.recordings = recordings;
    }

    @SuppressWarnings("unused")
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    @SuppressWarnings("unused")
    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    @SuppressWarnings("unused")
    public void setDate(String date) {
        this.date = date;
    }

    public List<Recording> getRecordings() {
        return recordings;
    }

    @SuppressWarnings("unused")
    public void setScheduleList(List<Recording> recordings) {
        this.recordings = recordings;
    }

    public String getBoxKey() {
        return boxKey;
    }

    public void setBoxKey(String boxKey) {
        this.boxKey = boxKey;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    @SuppressWarnings("unused")
    public void setRecordings(List<Recording> recordings) {
        this.recordings = recordings;
    }

    @SuppressWarnings("unused")
    public List<Program> getSchedule() {
        return schedule;
    }

    @SuppressWarnings("unused")
    public void setSchedule(List<Program> schedule) {
        this.schedule = schedule;
    }
}
