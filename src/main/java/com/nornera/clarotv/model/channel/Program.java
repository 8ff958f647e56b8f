/*
 * Represents one scheduled broadcast as the JSON backend delivers it. Gson fills the fields from
 * short keys, and the nested Information class holds a separate title and description. Each
 * constructor sets a different subset of fields, so which fields are null, zero or false depends
 * on how the object was built. writeToParcel and the private Parcel constructor must list fields
 * in exactly the same order and types. information and whereBelongs are not written, so they come
 * back null. Two getters reshape stored values: duration is rounded, and a numeric channel number
 * is normalised.
 */
package com.nornera.clarotv.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Program implements Parcelable {

    public static final Creator<Program> CREATOR = new Creator<Program>() {
        @Override
        public Program createFromParcel(Parcel in) {
            return new Program(in);
        }

        @Override
        public Program[] newArray(int size) {
            return new Program[size];
        }
    };

    @SerializedName("ttl")
    private String title;

    @SerializedName("dct")
    private String description;

    @SerializedName("etl")
    private String episodeTitle;

    @SerializedName("cst")
    private List<Cast> cast;

    @SerializedName("sid")
    private int scheduleId;

    @SerializedName("cna")
    private String channel;

    @SerializedName("st")
    private long startTime;

    @SerializedName("et")
    private long endTime;

    @SerializedName("dt")
    private float duration;

    /**
     * This is a boxed Integer, so it can be null, either from JSON null or from a constructor that
     * does not set it. writeToParcel turns null into 0, so a parcel round trip never restores
     * null.
     */
    @SerializedName("rt")
    private Integer remainingTime;

    @SerializedName("pid")
    private String programId;

    @SerializedName("pt")
    private String programTitle;

    @SerializedName("io")
    private boolean isOnce;

    @SerializedName("l")
    private String logo;

    /**
     * Kept as a String, which lets getChannelNumber pass non-numeric values through unchanged.
     */
    @SerializedName("cnu")
    private String channelNumber;

    @SerializedName("cid")
    private int channelId;

    @SerializedName("inf")
    private Information information;

    @SerializedName("rid")
    private int recordingId;

    @SerializedName("m")
    private boolean mosaico;

    @SerializedName("cpl")
    private boolean canPlay;

    @SerializedName("cre")
    private boolean canRecord;

    @SerializedName("sed")
    private int serieId;

    @SerializedName("is")
    private boolean isSerie;

    @SerializedName("wbe")
    private List<String> whereBelongs;

    /**
     * Gson uses this constructor when it exists, so these defaults survive for any key missing
     * from the response. channelId keeps the int default of 0. Here isOnce and isSerie start true,
     * whereas the other public constructors leave them false.
     */
    public Program() {
        this.title = "";
        this.description = "";
        this.episodeTitle = "";
        this.cast = new ArrayList<>();
        this.scheduleId = 0;
        this.channel = "";
        this.startTime = 0;
        this.endTime = 0;
        this.duration = 0;
        this.remainingTime = 0;
        this.programId = "";
        this.programTitle = "";
        this.isOnce = true;
        this.logo = "";
        this.channelNumber = "";
        this.recordingId = 0;
        this.mosaico = false;
        this.information = new Information();
        this.canPlay = true;
        this.canRecord = true;
        this.serieId = 0;
        this.isSerie = true;
        this.whereBelongs = new ArrayList<>();
    }

    /**
     * episodeTitle, programId, logo, cast and remainingTime are not assigned here, so they remain
     * null.
     */
    public Program(String title, String description, String channel, String channelNumber, String programTitle) {
        this.title = title;
        this.description = description;
        this.channel = channel;
        this.channelNumber = channelNumber;
        this.programTitle = programTitle;
        this.startTime = 0;
        this.endTime = 0;
        this.recordingId = 0;
        this.mosaico = false;
        this.information = new Information();
        this.canPlay = true;
        this.canRecord = true;
        this.whereBelongs = new ArrayList<>();
    }

    /**
     * Builds an entry from only a schedule id and a duration. Title, description, cast, logo,
     * channel number and remainingTime stay null.
     */
    public Program(int scheduleId, float duration) {
        this.scheduleId = scheduleId;
        this.channel = "";
        this.endTime = 0;
        this.programId = "";
        this.programTitle = "";
        this.duration = duration;
        this.startTime = 0;
        this.recordingId = 0;
        this.mosaico = false;
        this.information = new Information();
        this.canPlay = true;
        this.canRecord = true;
        this.whereBelongs = new ArrayList<>();
    }

    /**
     * Sets schedule timing and identity, but not title, description, cast, logo or channel number,
     * so those remain null.
     */
    public Program(int scheduleId, String channel, long startTime, long endTime, float duration, Integer remainingTime, String programId, String programTitle) {
        this.scheduleId = scheduleId;
        this.channel = channel;
        this.endTime = endTime;
        this.duration = duration;
        this.remainingTime = remainingTime;
        this.programId = programId;
        this.programTitle = programTitle;
        this.startTime = startTime;
        this.recordingId = 0;
        this.mosaico = false;
        this.information = new Information();
        this.canPlay = true;
        this.canRecord = true;
        this.whereBelongs = new ArrayList<>();
    }

    /**
     * Every read must match the type and position of the corresponding write in writeToParcel.
     * Swapping two lines in either method shifts every later value. information and whereBelongs
     * are never read, so they stay null.
     */
    private Program(Parcel in) {
        title = in.readString();
        description = in.readString();
        episodeTitle =  in.readString();
        // Assigns a fresh list and lets readList fill it with the elements written by writeList.
        // The Cast class loader is used to rebuild them.
        in.readList(cast = new ArrayList(), Cast.class.getClassLoader());
        startTime = in.readLong();
        scheduleId = in.readInt();
        channel = in.readString();
        endTime = in.readLong();
        duration = in.readFloat();
        // Reads an int into the boxed field, so a program that held null comes back with 0.
        remainingTime = in.readInt();
        programId = in.readString();
        programTitle = in.readString();
        // Each boolean travels as one byte. writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        isOnce = in.readByte() != 0;
        logo =  in.readString();
        channelNumber = in.readString();
        channelId = in.readInt();
        recordingId = in.readInt();
        serieId = in.readInt();
        mosaico = in.readByte() != 0;
        canPlay = in.readByte() != 0;
        canRecord = in.readByte() != 0;
        isSerie = in.readByte() != 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public void setCast(List<Cast> cast) {
        this.cast = cast;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Rounds the stored float to the nearest whole number, with halves going up: 29.5 gives 30 and
     * 29.4 gives 29.
     */
    public Integer getDuration() {
        return Math.round(duration);
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public boolean isOnce() {
        return isOnce;
    }

    public void setOnce(boolean once) {
        isOnce = once;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Parses the stored text and prints it back, so a numeric value loses leading zeros and a plus
     * sign: "007" returns "7". Some values make parseInt throw NumberFormatException: text that is
     * not a plain int (such as "HD"), a number beyond the int range, or null. Those are returned
     * unchanged.
     */
    public String getChannelNumber() {
        try {
            return String.valueOf(Integer.parseInt(channelNumber));
        } catch (NumberFormatException e) {
            return channelNumber;
        }
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public int getRecordingId() {
        return recordingId;
    }

    public void setRecordingId(int recordingId) {
        this.recordingId = recordingId;
    }

    public boolean isMosaico() {
        return mosaico;
    }

    public void setMosaico(boolean mosaico) {
        this.mosaico = mosaico;
    }

    public boolean isCanRecord() {
        return canRecord;
    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public List<String> getWhereBelongs() {
        return whereBelongs;
    }

    public void setWhereBelongs(List<String> whereBelongs) {
        this.whereBelongs = whereBelongs;
    }

    public int getSerieId() {
        return serieId;
    }

    public void setSerieId(int serieId) {
        this.serieId = serieId;
    }

    public boolean isSerie() {
        return isSerie;
    }

    public void setSerie(boolean serie) {
        isSerie = serie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(episodeTitle);
        dest.writeList(cast);
        dest.writeLong(startTime);
        dest.writeInt(scheduleId);
        dest.writeString(channel);
        dest.writeLong(endTime);
        dest.writeFloat(duration);
        // writeInt needs a primitive, and unboxing null would throw NullPointerException, so a
        // null remainingTime is written as 0.
        dest.writeInt(remainingTime != null ? remainingTime : 0);
        dest.writeString(programId);
        dest.writeString(programTitle);
        dest.writeByte((byte) (isOnce ? 1 : 0));
        dest.writeString(logo);
        dest.writeString(channelNumber);
        dest.writeInt(channelId);
        dest.writeInt(recordingId);
        dest.writeInt(serieId);
        // These four flags go through getters, which return the fields unchanged, so the bytes
        // match writing the fields directly.
        dest.writeByte((byte) (isMosaico() ? 1 : 0));
        dest.writeByte((byte) (isCanPlay() ? 1 : 0));
        dest.writeByte((byte) (isCanRecord() ? 1 : 0));
        dest.writeByte((byte) (isSerie() ? 1 : 0));
    }


    /**
     * Info detallada del programa
     */
    public static class Information implements Parcelable {

        /**
         * Information carries a second title and description, filled from the inf key. Its Parcel
         * constructor reads the two strings in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<Information> CREATOR = new Parcelable.Creator<Information>() {
            @Override
            public Information createFromParcel(Parcel source) {
                return new Information(source);
            }

            @Override
            public Information[] newArray(int size) {
                return new Information[size];
            }
        };

        @SerializedName("ttl")
        private String title;

        @SerializedName("dct")
        private String description;

        /**
         * Both strings start empty, so they stay non-null when Gson finds the keys absent.
         */
        public Information() {
            this.title = "";
            this.description = "";
        }

        private Information(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.description);
        }
    }
}
