/*
 * Holds one grid day for a channel schedule: its Date, a display string for it, and the list of
 * HoursChannel time slots for that day. The constructor and setters store the references they are
 * given, so the caller's list is shared rather than copied.
 */
package com.nornera.clarotv.utility.date;

import java.util.Date;
import java.util.List;

public class DateChannel {

    private Date GridDate;
    private String GridStringDate;
    private List<HoursChannel> Horarios;

    public Date getGridDate() {
        return GridDate;
    }

    public void setGridDate(Date gridDate) {
        GridDate = gridDate;
    }

    public String getGridStringDate() {
        return GridStringDate;
    }

    public void setGridStringDate(String gridStringDate) {
        GridStringDate = gridStringDate;
    }

    public List<HoursChannel> getHorarios() {
        return Horarios;
    }

    public void setHorarios(List<HoursChannel> horarios) {
        Horarios = horarios;
    }

    public DateChannel(Date gridDate , String gridStringDate , List<HoursChannel> horarios){

        this.GridDate = gridDate;
        this.GridStringDate = gridStringDate;
        this.Horarios = horarios;

    }

}
