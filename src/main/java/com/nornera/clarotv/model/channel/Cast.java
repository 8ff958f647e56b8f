/*
 * One cast member that Gson fills from JSON and that Parcelable lets travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the fields in the same order (type,
 * name, lastName), since a Parcel is read back in sequence.
 */
package com.nornera.clarotv.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One member of a program's cast; type is the role ("Actor", "Director", ...).
 */
public class Cast implements Parcelable {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Must read in exactly the order writeToParcel writes; adding a field means changing both
     * places.
     */
    protected Cast(Parcel in) {
        type = in.readString();
        name = in.readString();
        lastName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Cast objects and arrays from a Parcel.
     */
    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(lastName);
    }
}
