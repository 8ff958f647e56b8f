/*
 * Parses date strings in several fixed patterns, and epoch milliseconds, into Calendar objects in
 * the default time zone, and formats them into schedule labels. Month names, weekday names,
 * linking words and AM/PM text come from string resources through Application's context. The
 * String overloads mostly go through startTimeToCalendar for parsing. Times are turned into "h:mm"
 * text and handed to get24FormatTo12FormatHour for 12-hour output. Parse failures are caught and
 * leave the current time in place rather than throwing, and long overloads that check the value
 * treat zero or negative as "now". getGenerateListHours also builds the half-hour slot list used
 * by HoursChannel and DateChannel.
 */
package com.nornera.clarotv.utility.date;

import android.content.Context;
import android.util.Log;

import com.nornera.clarotv.R;
import com.nornera.genericlogin.Application;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtility
{

    private DateUtility()
    {
        super();
    }

    /**
     * The class has no fields, so any instance behaves like any other and callers may create one
     * per call.
     */
    public static DateUtility build()
    {
        return (new DateUtility());
    }

    /*
     *	Metodo para transformar un string en un objecto de tipo Calendar.
     */
    public Calendar stringToCalendar(final String calendarString)
    {

        // Reads the same yyyy-MM-dd-HH-mm pattern that calendarToLastHour writes, so that output
        // parses back here. On a parse failure the trace is printed and the calendar keeps the
        // current time.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        final Calendar calendarDate = Calendar.getInstance();

        try
        {
            final Date date = sdf.parse(calendarString);
            calendarDate.setTime(date);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return calendarDate;
    }

    /**
     * Returns "start - end" in 12-hour form, where end is the start plus duration minutes. For
     * example, a start of 23:30 with duration 45 gives 23:30 and 00:15, printed as 11:30 PM -
     * 12:15 AM.
     */
    public String formatProgramDateToString(String start_time, int duration){
        final Calendar myNewDate = startTimeToCalendar(start_time);
        int day = myNewDate.get(Calendar.DAY_OF_MONTH);
        int monthIndex = myNewDate.get(Calendar.MONTH);
        int year = myNewDate.get(Calendar.YEAR);
        final int HORASInicio = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int MINUTOSInicio = myNewDate.get(Calendar.MINUTE);
        // The start fields are read before this add because add mutates the same calendar.
        myNewDate.add(Calendar.MINUTE, duration);
        final int HORAS = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int MINUTOS = myNewDate.get(Calendar.MINUTE);

        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);
        return new StringBuilder().append(get24FormatTo12FormatHour(((HORASInicio < 10 ? "0"+HORASInicio : HORASInicio) + ":" + (MINUTOSInicio < 10 ? "0"+MINUTOSInicio : MINUTOSInicio)))).append(" - ").append(get24FormatTo12FormatHour(((HORAS < 10 ? "0"+HORAS : HORAS) + ":" + (MINUTOS < 10 ? "0"+MINUTOS : MINUTOS)))).toString();
    }

    /*
	 *	Obtener la Fecha del programa a partir de dos fechas.
	 */
    public String formatProgramDateToString(final long start_time, final long finish_time)
    {
        // A timestamp of zero or less leaves that side at the current time, so one bad value still
        // yields a label. Both sides are read in the default time zone.
        final Calendar myNewDate_start = Calendar.getInstance();
        final Calendar myNewDate_finish = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate_start.setTimeInMillis(start_time);
        }

        if(finish_time > 0)
        {
            myNewDate_finish.setTimeInMillis(finish_time);
        }

        final int HORASInicio = myNewDate_start.get(Calendar.HOUR_OF_DAY);
        final int MINUTOSInicio = myNewDate_start.get(Calendar.MINUTE);
        final int HORAS = myNewDate_finish.get(Calendar.HOUR_OF_DAY);
        final int MINUTOS = myNewDate_finish.get(Calendar.MINUTE);

        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);
        return new StringBuilder().append(get24FormatTo12FormatHour(((HORASInicio < 10 ? "0"+HORASInicio : HORASInicio) + ":" + (MINUTOSInicio < 10 ? "0"+MINUTOSInicio : MINUTOSInicio)))).append(" - ").append(get24FormatTo12FormatHour(((HORAS < 10 ? "0"+HORAS : HORAS) + ":" + (MINUTOS < 10 ? "0"+MINUTOS : MINUTOS)))).toString();
    }

    /*
	 *	Metodo para formatear una fecha de programa
	 */
    public String formatProgramDateToRecordDateFormat(final String start_time)
    {
        // Builds "day de month year a_las hh:mm AM". months is indexed by the 0-based
        // Calendar.MONTH, so the array needs twelve entries starting with January.
        final Calendar myNewDate = startTimeToCalendar(start_time);
        final int day = myNewDate.get(Calendar.DAY_OF_MONTH);
        final int monthIndex = myNewDate.get(Calendar.MONTH);
        final int year = myNewDate.get(Calendar.YEAR);
        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int Minutes = myNewDate.get(Calendar.MINUTE);
        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);

        return new StringBuilder().append("").append(day).append(" ").append(Application.getContext().getString(R.string.de)).append(" ").append(months[monthIndex]).append(" ").append(year).append(" ").append(Application.getContext().getString(R.string.a_las)).append(" ").append(get24FormatTo12FormatHour(((Hours < 10 ? "0"+Hours : Hours) + ":" + (Minutes < 10 ? "0"+Minutes : Minutes)))).toString();
    }

    /*
	 *	Metodo para formatear una fecha de programa
	 */
    public String formatProgramDateToRecordDateFormat(final long start_time)
    {
        // Only a positive timestamp is applied; zero or a negative value formats the current time.
        final Calendar myNewDate = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate.setTimeInMillis(start_time);
        }

        final int day = myNewDate.get(Calendar.DAY_OF_MONTH);
        final int monthIndex = myNewDate.get(Calendar.MONTH);
        final int year = myNewDate.get(Calendar.YEAR);
        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int Minutes = myNewDate.get(Calendar.MINUTE);
        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);

        return new StringBuilder().append("").append(day).append(" ").append(Application.getContext().getString(R.string.de)).append(" ").append(months[monthIndex]).append(" ").append(year).append(" ").append(Application.getContext().getString(R.string.a_las)).append(" ").append(get24FormatTo12FormatHour(((Hours < 10 ? "0"+Hours : Hours) + ":" + (Minutes < 10 ? "0"+Minutes : Minutes)))).toString();
    }

    /*
	 *	Metodo para formatear una hora de programa
	 */
    public String formatDateToHour(final String start_time)
    {
        final Calendar myNewDate = startTimeToCalendar(start_time);
        // Calendar.HOUR runs 0–11; its 0 prints as 12, so 12:30 shows as 12:30 PM. The AM/PM
        // text comes from string resources, not the locale.
        final int Hours = myNewDate.get(Calendar.HOUR) == 0 ? 12 : myNewDate.get(Calendar.HOUR);
        final int Minutes = myNewDate.get(Calendar.MINUTE);
        String AM_PM = (myNewDate.get(Calendar.AM_PM) == 0) ? Application.getContext().getString(R.string.AM) :Application.getContext().getString(R.string.PM);

        return new StringBuilder().append((Hours < 10 ? "0"+Hours : Hours)).append(":").append((Minutes < 10 ? "0"+Minutes : Minutes)).append(" ").append(AM_PM).toString();
    }

    /*
	 *	Obtener la hora
	 */
    public String formatDateToHour(final long start_time)
    {
        // Unlike the String overload, the AM/PM marker here comes from get24FormatTo12FormatHour,
        // which follows the default locale rather than the resources.
        final Calendar myNewDate = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate.setTimeInMillis(start_time);
        }

        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int Minutes = myNewDate.get(Calendar.MINUTE);

        return get24FormatTo12FormatHour(((Hours < 10 ? "0"+Hours : Hours) + ":" + (Minutes < 10 ? "0"+Minutes : Minutes)));
    }

    /*
	 *	Obtener true si la hora es la 1 (AM o PM).
	 */
    public boolean is1Hour(final String start_time)
    {
        // True only for 01:xx and 13:xx, judged on HOUR_OF_DAY. An unparseable string is tested
        // against the current hour.
        final Calendar myNewDate = startTimeToCalendar(start_time);
        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);

        if(Hours == 1 || Hours == 13)
        {
            return true;
        }

        return false;
    }

    /*
	 *	Obtener true si la hora es la 1 (AM o PM).
	 */
    public boolean is1Hour(final long start_time)
    {
        // Zero or a negative timestamp tests the current hour.
        final Calendar myNewDate = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate.setTimeInMillis(start_time);
        }

        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);

        if(Hours == 1 || Hours == 13)
        {
            return true;
        }

        return false;
    }

    /*
	 *	Metodo para formatear una fecha de programa
	 */
    public String formatProgramDateFromTimeStamp(final long start_time)
    {
        // Returns "Month day, year". The month entry is lowercased and then its first letter
        // upper-cased, so an all-capital resource entry ends up with only its initial capital.
        final Calendar myNewDate = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate.setTimeInMillis(start_time);
        }

        final int day = myNewDate.get(Calendar.DAY_OF_MONTH);
        final int monthIndex = myNewDate.get(Calendar.MONTH);
        final int year = myNewDate.get(Calendar.YEAR);
        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int Minutes = myNewDate.get(Calendar.MINUTE);
        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);
        return capitalizeFirstLetter(months[monthIndex].toLowerCase())+" "+day+", "+year;
    }

    /*
	 *	Obtener la Fecha del programa
	 */
    public String searchFormatDate(final long start_time)
    {
        // Gives the same text as the long formatProgramDateToRecordDateFormat: day, month name,
        // year and a 12-hour time.
        final Calendar myNewDate = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate.setTimeInMillis(start_time);
        }

        String[] months = Application.getContext().getResources().getStringArray(R.array.months);

        final int Hours = myNewDate.get(Calendar.HOUR_OF_DAY);
        final int Minutes = myNewDate.get(Calendar.MINUTE);

        final int day = myNewDate.get(Calendar.DAY_OF_MONTH);
        final int monthIndex = myNewDate.get(Calendar.MONTH);
        final int year = myNewDate.get(Calendar.YEAR);
        String AM_PM = (myNewDate.get(Calendar.AM_PM) == 0) ? Application.getContext().getString(R.string.AM) :Application.getContext().getString(R.string.PM);

        return new StringBuilder().append(day).append(" ").append(Application.getContext().getString(R.string.de)).append(" ").append(months[monthIndex]).append(" ").append(year).append(" ").append(Application.getContext().getString(R.string.a_las)).append(" ").append(get24FormatTo12FormatHour(((Hours < 10 ? "0"+Hours : Hours) + ":" + (Minutes < 10 ? "0"+Minutes : Minutes)))).toString();
    }

    /*
	 *	Obtener la Fecha del programa
	 */
    public String formatProgramDateToString(final String start_time)
    {
        // Same "Month day, year" output as formatProgramDateFromTimeStamp, but taken from a parsed
        // string.
        final Calendar myNewDate = startTimeToCalendar(start_time);
        final int day = myNewDate.get(Calendar.DAY_OF_MONTH);
        final int monthIndex = myNewDate.get(Calendar.MONTH);
        final int year = myNewDate.get(Calendar.YEAR);
        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);
        return capitalizeFirstLetter(months[monthIndex].toLowerCase())+" "+day+", "+year;
    }

    /*
    *Capitalize first letter of Month
     */
    public String capitalizeFirstLetter(final String string){
        // Null and empty strings come back unchanged. Upper-casing uses the default locale.
        if (string == null || string.length() == 0)
            return string;
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /*
	 *	Metodo para formatear una fecha.
	 */
    public Calendar formatProgramDate(final String rawTime)
    {
        // Expects dd/MM/yyyy HH:mm, with no seconds. On failure the calendar keeps the current
        // time.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        final Calendar calendarDate = Calendar.getInstance();

        try
        {
            final Date date = sdf.parse(rawTime);
            calendarDate.setTime(date);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return calendarDate;
    }

    /*
	 *	Transform a date string to a calendar.
	 */
    public Calendar startTimeToCalendar(final String start_time)
    {
        // A null start_time throws at the first contains call, before the try. Otherwise the
        // pattern is picked by the first marker found, checked in the order "/", "T", ".". A
        // string with a slash always gets the slash pattern even if it also holds a T or a dot. A
        // string with none of the three is read as dd-MM-yyyy HH:mm:ss.
        String format = "dd-MM-yyyy HH:mm:ss";

        if(start_time.contains("/"))
        {
            format = "dd/MM/yyyy HH:mm:ss";
        }
        else if(start_time.contains("T"))
        {
            format = "yyyy-MM-dd'T'HH:mm";
        }
        else if(start_time.contains("."))
        {
            format = "yyyy-MM-dd HH:mm:ss.S";
        }

        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing. When parsing does fail, callers get the current time back.
        final SimpleDateFormat sdf = new SimpleDateFormat(format);
        final Calendar calendarDate = Calendar.getInstance();

        try
        {
            final Date date = sdf.parse(start_time);
            calendarDate.setTime(date);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return calendarDate;
    }

    /*
	 *	Transform a timestamp to a calendar.
	 */
    public Calendar startTimeToCalendar(final long start_time)
    {
        // Only positive values are applied; zero and negatives give the current time.
        final Calendar calendarDate = Calendar.getInstance();

        try
        {
            if(start_time > 0)
            {
                calendarDate.setTimeInMillis(start_time);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return calendarDate;
    }



    /*
	 *	Metodo para obtener la fecha menos 4 horas.
	 */
    public Calendar generate4HoursBeforeNow(final String start_time){

        // Subtracts four hours from the parsed start, not from the clock. For example, 02:15
        // becomes 22:15 of the previous day.
        final Calendar start = startTimeToCalendar(start_time);
        start.add(Calendar.HOUR_OF_DAY, -4);
        return start;
    }

    /*
	 *	Metodo para obtener la fecha menos 4 horas.
	 */
    public Calendar generate4HoursBeforeNow(final long start_time){

        // Unlike the String route, 0 is applied as is, giving the epoch minus four hours in local
        // time.
        final Calendar start = Calendar.getInstance();
        start.setTimeInMillis(start_time);
        start.add(Calendar.HOUR_OF_DAY, -4);

        return start;
    }

    /*
	 *	Transform the current calendar time to a string.
	 */
    public String calendarToString(final Calendar calendar)
    {
        // Writes the slash pattern with seconds, which startTimeToCalendar selects when it sees
        // "/", so this output parses back to the same second.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return sdf.format(calendar.getTime());
    }

    /*
	 *	Transform the current time in milliseconds to string.
	 */
    public String millisToString(final long time)
    {
        // The string drops the milliseconds, so passing this result to stringToMillis rounds the
        // value down to the whole second.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        return calendarToString(calendar);
    }

    /*
	 *	Transform a given string as an argument to milliseconds.
	 */
    public long stringToMillis(final String start_time)
    {
        return startTimeToCalendar(start_time).getTimeInMillis();
    }

    public String calendarToLastHour(final Calendar calendar)
    {
        // Moves the caller's own calendar to 23:59 of its day in place, then prints it in the
        // pattern stringToCalendar reads. Seconds and milliseconds stay as they were.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        return sdf.format(calendar.getTime());
    }

    public Date getDate() {
        return Calendar.getInstance().getTime();
    }

    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public Calendar getCalendar(final String rawTime)
    {
        // Expects dashes and no seconds. On failure the calendar keeps the current time.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        final Calendar calendarDate = Calendar.getInstance();

        try
        {
            final Date date = sdf.parse(rawTime);
            calendarDate.setTime(date);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return calendarDate;
    }

    /*
     *Metodo para obtener la fecha actual
     */
    public String getDateChannelString() {


        Calendar calendar = Calendar.getInstance();
        // The fixed Spanish locale makes "E" give the Spanish short weekday whatever the device
        // language. d and M are printed unpadded.
        SimpleDateFormat sdf = new SimpleDateFormat("E d/M",new Locale("es", "ES"));



        return sdf.format(calendar.getTime());


    }

    public String getDateChannelString(Calendar calendar) {


        // Same format as the no-argument overload, applied to the given calendar without changing
        // it.
        SimpleDateFormat sdf = new SimpleDateFormat("E d/M",new Locale("es", "ES"));



        return sdf.format(calendar.getTime());


    }

    /*
     *Metodo para convertir una fecha de la grilla, con los minutos en cero
     */
    public Calendar parseGridFragmentDate(String rawTime) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        final Calendar calendarDate = Calendar.getInstance();

        try
        {
            final Date date = sdf.parse(rawTime);
            calendarDate.setTime(date);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Only the minute is cleared. Seconds are zero after a good parse but come from the
        // current time after a failure.
        calendarDate.set(Calendar.MINUTE,0);
        int currentHour = calendarDate.get(Calendar.HOUR_OF_DAY);
        if(currentHour > 0) {

            calendarDate.add(Calendar.HOUR_OF_DAY,0);

        }

        return calendarDate;
    }

    public String formatScheduleDate(String start_time, String end_time) {


        // Both ends start as the current time and are parsed only when start_time is non-null.
        Date actualDate = new Date();
        Date remainingDate = new Date();


        if(start_time != null) {




            try {

                SimpleDateFormat DateFor = new SimpleDateFormat("dd-MM-yyyy HH:mm",Locale.getDefault());

                // If start_time fails to parse, end_time is never reached and both stay at now. If
                // only end_time fails, the parsed start is kept.
                actualDate = DateFor.parse(start_time);
                remainingDate = DateFor.parse(end_time);


            }catch (ParseException e){

                Log.e("ParseException", ""+e);

            }
        }

        Calendar actualTime = Calendar.getInstance();
        Calendar remainingTime = Calendar.getInstance();

        actualTime.setTime(actualDate);
        remainingTime.setTime(remainingDate);

        final int HORASInicio = actualTime.get(Calendar.HOUR_OF_DAY);
        final int MINUTOSInicio = actualTime.get(Calendar.MINUTE);
        final int HORAS = remainingTime.get(Calendar.HOUR_OF_DAY);
        final int MINUTOS = remainingTime.get(Calendar.MINUTE);

        return new StringBuilder().append(get24FormatTo12FormatHour(((HORASInicio < 10 ? "0"+HORASInicio : HORASInicio) + ":" + (MINUTOSInicio < 10 ? "0"+MINUTOSInicio : MINUTOSInicio)))).append(" - ").append(get24FormatTo12FormatHour(((HORAS < 10 ? "0"+HORAS : HORAS) + ":" + (MINUTOS < 10 ? "0"+MINUTOS : MINUTOS)))).toString();


    }

    /*
	 *	Obtener las horas de un programa a partir de dos fechas de tipo entero
	 */
    public String formatScheduleDateInTimeStamp(long start_time, long end_time) {


        // Produces the same result as formatProgramDateToString(long, long): zero or negative ends
        // mean now.
        final Calendar myNewDate_start = Calendar.getInstance();
        final Calendar myNewDate_finish = Calendar.getInstance();

        if(start_time > 0)
        {
            myNewDate_start.setTimeInMillis(start_time);
        }

        if(end_time > 0)
        {
            myNewDate_finish.setTimeInMillis(end_time);
        }

        final int HORASInicio = myNewDate_start.get(Calendar.HOUR_OF_DAY);
        final int MINUTOSInicio = myNewDate_start.get(Calendar.MINUTE);
        final int HORAS = myNewDate_finish.get(Calendar.HOUR_OF_DAY);
        final int MINUTOS = myNewDate_finish.get(Calendar.MINUTE);

        return new StringBuilder().append(get24FormatTo12FormatHour(((HORASInicio < 10 ? "0"+HORASInicio : HORASInicio) + ":" + (MINUTOSInicio < 10 ? "0"+MINUTOSInicio : MINUTOSInicio)))).append(" - ").append(get24FormatTo12FormatHour(((HORAS < 10 ? "0"+HORAS : HORAS) + ":" + (MINUTOS < 10 ? "0"+MINUTOS : MINUTOS)))).toString();


    }

    /*
     *Metodo para formatear una fecha de capitulo
     */
    public String formatChapterDate(final String start_time, float duration,Context context)
    {


        // Only a "T" switches to the ISO-like pattern. A slash-separated string matches neither
        // pattern and falls back to the current time.
        String format ="dd-MM-yyyy HH:mm";

        if(start_time.contains("T"))
        {
            format = "yyyy-MM-dd'T'HH:mm";
        }

        Date start = new Date();

        try {

            SimpleDateFormat DateFor = new SimpleDateFormat(format,Locale.getDefault());

            start = DateFor.parse(start_time);

        }catch (ParseException e){

            Log.e("ParseException", ""+e);

        }

        // Month names come from the passed context, while the other words come from Application's
        // context.
        String[] months = context.getResources().getStringArray(R.array.months);

        Calendar remainingTime = Calendar.getInstance();

        remainingTime.setTime(start);

        final int Hours = remainingTime.get(Calendar.HOUR) == 0 ? 12 : remainingTime.get(Calendar.HOUR);
        final int Minutes = remainingTime.get(Calendar.MINUTE);

        final int day = remainingTime.get(Calendar.DAY_OF_MONTH);
        final int monthIndex = remainingTime.get(Calendar.MONTH);
        final int year = remainingTime.get(Calendar.YEAR);
        String AM_PM = (remainingTime.get(Calendar.AM_PM) == 0) ? Application.getContext().getString(R.string.AM) :Application.getContext().getString(R.string.PM);

        // duration is a float, so 45 prints as "45.0". Noon and midnight print as 12:xx.
        return new StringBuilder().append(day).append(" ").append(Application.getContext().getString(R.string.de)).append(" ").append(months[monthIndex]).append(" ").append(year).append(" ").append(Application.getContext().getString(R.string.a_las)).append(" ").append((Hours < 10 ? "0"+Hours : Hours)).append(":").append((Minutes < 10 ? "0"+Minutes : Minutes)).append(" ").append(AM_PM).append(" (").append(duration).append(" "+Application.getContext().getString(R.string.minutos)+")").toString();
    }

    /*
	 *	Obtaining the program date format (day of week, day and month).
	 */
    public String programDateFormat(final long start_time)
    {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so days needs seven entries starting at Sunday.
        // The output is "weekday day de month".
        final String[] months = Application.getContext().getResources().getStringArray(R.array.months);
        final String[] days =  Application.getContext().getResources().getStringArray(R.array.days);
        final Calendar calendar = startTimeToCalendar(start_time);


        return days[calendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + calendar.get(Calendar.DAY_OF_MONTH) + " " + Application.getContext().getString(R.string.de) + " " + months[calendar.get(Calendar.MONTH)];
    }

    /*
	 *	Retornar las horas restantes
	 */
    public int getRemainingHours()
    {
        // At 00:xx this gives 24 and at 23:xx it gives 1. Minutes are ignored.
        return 24 - getActualHour();
    }

    /*
	 *	Retornar la hora actual
	 */
    public int getActualHour(){
        // Date.getHours returns 0 to 23 in the default time zone, the same value as HOUR_OF_DAY.
        return Calendar.getInstance().getTime().getHours();
    }

    /*
	 *	Retornar los minutos actuales
	 */
    public int getActualMinute(){
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /*
     *Metodo para convertir una hora de formato 24 horas a 12 horas.
     */
    public String get24FormatTo12FormatHour(String rawTime)
    {

        // Parses an "HH:mm" text and reprints it as "hh:mm" with the default locale's AM/PM
        // marker. For example, 13:05 becomes 01:05 PM and 00:30 becomes 12:30 AM.
        String inputPattern = "HH:mm";
        String outputPattern = "hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = new Date( );
        try {
            date = inputFormat.parse(rawTime);
        } catch (ParseException e){
            // si no se puede leer, se usa la hora actual
        }
        return outputFormat.format(date);
    }

    /**
     * Builds half-hour slots from the start of dateTime's current hour to the end of its day. With
     * isDAY false, the start moves one day back, which adds 48 more slots.
     */
    public List<HoursChannel> getGenerateListHours(boolean isDAY,Calendar dateTime) {

        ArrayList<Calendar> dateList = new ArrayList<>();
        // Clones are worked on, so the caller's calendar is left unchanged.
        Calendar dateTimeStart = (Calendar) dateTime.clone();
        Calendar dateTimeEnd = (Calendar) dateTime.clone();


        // Only the minute is cleared, so seconds and milliseconds carry into every slot and into
        // the span computed below.
        dateTimeStart.set(Calendar.MINUTE,00);

        if(!isDAY){

            dateTimeStart.add(Calendar.DATE,-1);

        }

        dateTimeEnd.set(Calendar.HOUR_OF_DAY,23);
        dateTimeEnd.set(Calendar.MINUTE,59);
        dateTimeEnd.set(Calendar.SECOND,59);

        // cantidad de bloques de 30 minutos hasta el final del dia
        long duration = dateTimeEnd.getTimeInMillis() - dateTimeStart.getTimeInMillis();
        // For example, 22:10:00.000 with isDAY true gives a start of 22:00 and an end of 23:59:59.
        // That span is 119.98 minutes, which ceil makes 120, and 120/30 gives 4 slots: 22:00,
        // 22:30, 23:00 and 23:30.
        long minutesTemp = (long) Math.ceil(duration/(1000*60f));
        long minutes = minutesTemp / (60 / 2);


        dateList.add(dateTimeStart);

        // Each slot is the previous one plus 30 minutes. With minutes at 1 or less, only the start
        // slot is in the list.
        for (int i=1;i<minutes;i++) {

            Calendar tempDate = (Calendar) dateList.get(i-1).clone();
            tempDate.add(Calendar.MINUTE,30);

            dateList.add(tempDate);
        }

        int recentHour = 0;
        int recentMinute = 0;

        if(isDAY){


            recentHour = dateTime.get(Calendar.HOUR_OF_DAY);
            recentMinute = dateTime.get(Calendar.MINUTE);

        }

        List<HoursChannel> hoursList = new ArrayList<>();

        for (int i=0;i<minutes;i++) {


            int Hour = dateList.get(i).get(Calendar.HOUR_OF_DAY);
            int Minute = dateList.get(i).get(Calendar.MINUTE);

            // The label is the unpadded Hour + ":" + Minute, so 22:00 becomes "22:0".
            hoursList.add(new HoursChannel(Hour,Minute,Hour+":"+Minute));

        }

        return hoursList;
    }

    public static boolean isBetweenDates(Date selectedDate , Date startDate, Date endDate) {

        // The product of the two comparisons is non-negative when selectedDate lies between the
        // bounds in either order, ends included. For example, with start 10, selected 12 and end
        // 14 the signs are -1 and -1, giving true; with the bounds swapped they are 1 and 1, also
        // true; a selected value of 15 gives -1 × 1, which is false.
        return (startDate.compareTo(selectedDate) * selectedDate.compareTo(endDate) >= 0);
    }

}
