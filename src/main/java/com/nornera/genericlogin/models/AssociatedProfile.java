package com.nornera.genericlogin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A profile read from JSON with short keys (pid, als, crd, iat, bxs) and passed between components
 * as a Parcelable. The write order in writeToParcel and the read order in the Parcel constructor
 * must stay identical.
 */
public class AssociatedProfile implements Parcelable {

    @SerializedName("pid")
    private String id;
    @SerializedName("als")
    private String alias;
    @SerializedName("crd")
    private Boolean canRecord;
    @SerializedName("iat")
    private Boolean isAdult;
    @SerializedName("bxs")
    private List<String> boxes;

    /**
     * Class constructor
     */
    public AssociatedProfile() {
    }

    /**
     * Class constructor
     *
     * @param alias     The String representing the profile name
     * @param canRecord The Boolean representing if this profile can record
     * @param isAdult   The Boolean representing if this profile is by an adult
     * @param boxes     The List representing the boxes owned by this profile
     */
    public AssociatedProfile(String alias, Boolean canRecord, Boolean isAdult, List<String> boxes) {
        // This constructor leaves id null until setId or JSON parsing sets it.
        setAlias(alias);
        setCanRecord(canRecord);
        setAdult(isAdult);
        setBoxes(boxes);
    }

    /**
     * Getter for id
     *
     * @return The value for id
     */
    public String getId() {
        return id;
    }

    /**
     * Setter for id
     *
     * @param id The value for id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for alias
     *
     * @return The value for alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Setter for alias
     *
     * @param alias The value for alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Getter for canRecord
     *
     * @return The value for canRecord
     */
    public Boolean getCanRecord() {
        return canRecord;
    }

    /**
     * Setter for canRecord
     *
     * @param canRecord The value for canRecord
     */
    private void setCanRecord(Boolean canRecord) {
        this.canRecord = canRecord;
    }

    /**
     * Getter for isAdult
     *
     * @return The value for isAdult
     */
    public Boolean getAdult() {
        return isAdult;
    }

    /**
     * Setter for isAdult
     *
     * @param adult The value for isAdult
     */
    private void setAdult(Boolean adult) {
        isAdult = adult;
    }

    /**
     * Getter for boxes
     *
     * @return The value for boxes
     */
    public List<String> getBoxes() {
        return boxes;
    }

    /**
     * Setter for boxes
     *
     * @param boxes The value for boxes
     */
    public void setBoxes(List<String> boxes) {
        this.boxes = boxes;
    }

    /**
     * Gson returns null for null or empty input, so callers must check the result.
     */
    public static List<AssociatedProfile> fromJsonArray(String json) {
        Gson gson = new Gson();
        Type token = new TypeToken<List<AssociatedProfile>>() {
        }.getType();
        return gson.fromJson(json, token);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, alias, canRecord, isAdult, then the boxes flag and list. The Parcel
        // constructor reads fields back in this exact order.
        dest.writeString(id);
        dest.writeString(alias);
        if (canRecord == null) {
            // Byte 2 marks a null Boolean, so all three states survive the parcel: 1 is true, 0 is
            // false and 2 is null.
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (canRecord ? 1 : 0));
        }
        if (isAdult == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isAdult ? 1 : 0));
        }
        if (boxes == null) {
            // A leading flag byte tells the reader whether a list follows. 0 means boxes was null
            // and nothing else is written.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(boxes);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AssociatedProfile> CREATOR = new Parcelable.Creator<AssociatedProfile>() {
        @Override
        public AssociatedProfile createFromParcel(Parcel in) {
            return new AssociatedProfile(in);
        }

        @Override
        public AssociatedProfile[] newArray(int size) {
            return new AssociatedProfile[size];
        }
    };

    protected AssociatedProfile(Parcel in) {
        id = in.readString();
        alias = in.readString();
        byte canRecordVal = in.readByte();
        // A 2 restores null. Any other non-zero byte reads back as true.
        canRecord = canRecordVal == 2 ? null : canRecordVal != 0;
        byte isAdultVal = in.readByte();
        isAdult = isAdultVal == 2 ? null : isAdultVal != 0;
        if (in.readByte() == 0x01) {
            boxes = new ArrayList<>();
            // Elements are read back with the String class loader into a new ArrayList.
            in.readList(boxes, String.class.getClassLoader());
        } else {
            boxes = null;
        }
    }
}
