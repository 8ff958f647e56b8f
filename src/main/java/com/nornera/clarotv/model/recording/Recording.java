/*
 * Models a recording setup for a channel that is read from JSON through Gson's short field keys
 * and passed between Android components as a Parcelable. The outer class carries the programs to
 * record and the cast as lists, with a numeric start time. The nested RecordingTemp carries the
 * same channel and flag data, but with a text start time and a duration in seconds instead of the
 * lists. Each class writes its fields to a Parcel in a fixed order, and its private Parcel
 * constructor, which CREATOR calls when the system rebuilds an object, reads them back in that
 * same order.
 */
package com.nornera.clarotv.model.recording;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornera.clarotv.model.channel.Cast;
import com.nornera.clarotv.model.channel.Program;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A program record configuration.
 */

@SuppressWarnings({"unused", "WeakerAccess", "CanBeFinal"})
public class Recording implements Parcelable {

    // Gson uses this constructor when one exists, so keys missing from the JSON keep these
    // defaults: empty strings and lists, false flags, 0 for the ints, and null only for boxKey.
    public Recording() {
        channelName = "";
        logo = "";
        startTime = 0;
        recordingPrograms = new ArrayList<>();
        isOnce = false;
        isDone = false;
        title = "";
        cast = new ArrayList<>();
    }

    // Each annotation names the JSON key that Gson maps to the field below it, so renaming the
    // Java field leaves the wire format unchanged, but editing the key string changes it.
    @SerializedName("cid")
    private int channelId;
    @SerializedName("cna")
    private String channelName;
    @SerializedName("l")
    private String logo;
    @SerializedName("cnu")
    private int channelNumber;
    // Stored as a long under the "st" key, while the nested RecordingTemp maps the same key to a
    // String.
    @SerializedName("st")
    private long startTime;
    @SerializedName("rps")
    private List<Program> recordingPrograms;
    @SerializedName("io")
    private boolean isOnce;
    // The JSON key "id" fills the isDone flag; the recording's own numeric id arrives under "rid".
    @SerializedName("id")
    private boolean isDone;
    @SerializedName("ttl")
    private String title;
    @SerializedName("boxKey")
    private String boxKey;
    @SerializedName("programId")
    private int programId;
    @SerializedName("rid")
    private int recordingId;
    @SerializedName("cst")
    private List<Cast> cast;

    public int getChannelId() {
        return channelId;
    }

    // The parameter here is boxed, so a null Integer throws NullPointerException when it is
    // unboxed, while a plain int argument selects the setChannelId(int) overload further down.
    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(Integer channelNumber) {
        this.channelNumber = channelNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<Program> getRecordingPrograms() {
        return recordingPrograms;
    }

    public void setRecordingPrograms(List<Program> recordingPrograms) {
        this.recordingPrograms = recordingPrograms;
    }

    // getIsOnce and isOnce read the same field, and setIsOnce and setOnce write it; the
    // Boolean-parameter setters throw NullPointerException when given null.
    public boolean getIsOnce() {
        return isOnce;
    }

    public void setIsOnce(Boolean once) {
        isOnce = once;
    }

    public boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(Boolean done) {
        isDone = done;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public boolean isOnce() {
        return isOnce;
    }

    public void setOnce(boolean once) {
        isOnce = once;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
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

    public int getRecordingId() {
        return recordingId;
    }

    public void setRecordingId(int recordingId) {
        this.recordingId = recordingId;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public void setCast(List<Cast> cast) {
        this.cast = cast;
    }

    // Reads fields in exactly the order writeToParcel writes them, so adding, removing or
    // reordering a field on one side alone shifts every later read onto the wrong values.
    private Recording(Parcel in) {
        recordingId = in.readInt();
        channelId = in.readInt();
        channelName = in.readString();
        logo = in.readString();
        channelNumber = in.readInt();
        startTime = in.readLong();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isDone = in.readByte() != 0;
        isOnce = in.readByte() != 0;
        title = in.readString();
        // readList appends into the list it is given, so an empty list is created first; the class
        // loaders let the Parcel rebuild the Program and Cast elements.
        recordingPrograms = new ArrayList<>();
        in.readList(recordingPrograms, Program.class.getClassLoader());
        cast = new ArrayList<>();
        in.readList(cast, Cast.class.getClassLoader());
        boxKey = in.readString();
        programId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recordingId);
        dest.writeInt(channelId);
        dest.writeString(channelName);
        dest.writeString(logo);
        dest.writeInt(channelNumber);
        dest.writeLong(startTime);
        dest.writeByte((byte) (isDone ? 1 : 0));
        dest.writeByte((byte) (isOnce ? 1 : 0));
        dest.writeString(title);
        // writeList sends each element through Parcel.writeValue, so every Program and Cast in
        // these lists must be a type the Parcel can write.
        dest.writeList(recordingPrograms);
        dest.writeList(cast);
        dest.writeString(boxKey);
        dest.writeInt(programId);
    }

    // Called by the Android framework to rebuild Recording objects from a Parcel; newArray only
    // allocates a typed array whose slots start as null.
    public static final Creator<Recording> CREATOR = new Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel in) {
            return new Recording(in);
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };

    // A variant of a recording with a text start time and durationSeconds in place of the program
    // and cast lists; it takes its program id from the "pid" key rather than "programId".
    public static class RecordingTemp implements Parcelable {

        /**
         * The strings other than boxKey start empty and both flags start false, while
         * durationSeconds, the ids and channelNumber stay 0.
         */
        public RecordingTemp() {
            channelName = "";
            logo = "";
            startTime = "";
            isOnce = false;
            isDone = false;
            title = "";
        }

        @SerializedName("cid")
        private int channelId;
        @SerializedName("cna")
        private String channelName;
        @SerializedName("l")
        private String logo;
        @SerializedName("cnu")
        private int channelNumber;
        @SerializedName("st")
        private String startTime;
        /**
         * Length of the recording in seconds; for example, a 90-minute slot is 5400.
         */
        @SerializedName("dt")
        private int durationSeconds;
        @SerializedName("io")
        private boolean isOnce;
        @SerializedName("id")
        private boolean isDone;
        @SerializedName("ttl")
        private String title;
        @SerializedName("boxKey")
        private String boxKey;
        @SerializedName("pid")
        private int programId;
        @SerializedName("rid")
        private int recordingId;


        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getChannelNumber() {
            return channelNumber;
        }

        public void setChannelNumber(Integer channelNumber) {
            this.channelNumber = channelNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getDurationSeconds() {
            return durationSeconds;
        }

        public void setDurationSeconds(Integer durationSeconds) {
            this.durationSeconds = durationSeconds;
        }

        public boolean getIsOnce() {
            return isOnce;
        }

        public void setIsOnce(Boolean once) {
            isOnce = once;
        }

        public boolean getIsDone() {
            return isDone;
        }

        public void setIsDone(Boolean done) {
            isDone = done;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelNumber(int channelNumber) {
            this.channelNumber = channelNumber;
        }

        public void setDurationSeconds(int durationSeconds) {
            this.durationSeconds = durationSeconds;
        }

        public boolean isOnce() {
            return isOnce;
        }

        public void setOnce(boolean once) {
            isOnce = once;
        }

        public boolean isDone() {
            return isDone;
        }

        public void setDone(boolean done) {
            isDone = done;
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

        public int getRecordingId() {
            return recordingId;
        }

        public void setRecordingId(int recordingId) {
            this.recordingId = recordingId;
        }

        /**
         * Mirrors writeToParcel's order; programId is last on both sides.
         */
        private RecordingTemp(Parcel in) {
            recordingId = in.readInt();
            channelId = in.readInt();
            channelName = in.readString();
            logo = in.readString();
            channelNumber = in.readInt();
            startTime = in.readString();
            isDone = in.readByte() != 0;
            isOnce = in.readByte() != 0;
            title = in.readString();
            // In this layout durationSeconds sits between title and boxKey, the place where
            // Recording writes its two lists, so a Parcel written by one class cannot be read
            // through the other's CREATOR.
            durationSeconds = in.readInt();
            boxKey = in.readString();
            programId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(recordingId);
            dest.writeInt(channelId);
            dest.writeString(channelName);
            dest.writeString(logo);
            dest.writeInt(channelNumber);
            // startTime is written as a String here rather than the long that Recording uses;
            // writeString accepts null, and readString then returns null.
            dest.writeString(startTime);
            dest.writeByte((byte) (isDone ? 1 : 0));
            dest.writeByte((byte) (isOnce ? 1 : 0));
            dest.writeString(title);
            dest.writeInt(durationSeconds);
            dest.writeString(boxKey);
            dest.writeInt(programId);
        }

        public static final Creator<RecordingTemp> CREATOR = new Creator<RecordingTemp>() {
            @Override
            public RecordingTemp createFromParcel(Parcel in) {
                return new RecordingTemp(in);
            }

            @Override
            public RecordingTemp[] newArray(int size) {
                return new RecordingTemp[size];
            }
        };
    }

}
