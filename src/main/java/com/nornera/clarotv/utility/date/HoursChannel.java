/*
 * Holds one grid time slot: its hour, its minute and a display label. getGenerateListHours fills
 * the label as the unpadded "hour:minute", so an hour of 9 with minute 0 reads "9:0".
 */
package com.nornera.clarotv.utility.date;

public class HoursChannel {

    private int Hour;
    private int Minutes;
    private String HourString;


    public int getHour() {
        return Hour;
    }
    public void setHour(int hour) {
        Hour = hour;
    }
    public int getMinutes() {
        return Minutes;
    }
    public void setMinutes(int minutes) {
        Minutes = minutes;
    }
    public String getHourString() {
        return HourString;
    }
    public void setHourString(String hourString) {
        HourString = hourString;
    }


    public HoursChannel(int hour , int minutes , String hourString){

        this.Hour = hour;
        this.Minutes = minutes;
        this.HourString = hourString;

    }

}
