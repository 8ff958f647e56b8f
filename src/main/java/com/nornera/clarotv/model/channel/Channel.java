/*
 * Holds one channel's data, which Gson fills from short JSON keys and Android passes between
 * components as a Parcelable. Gson keeps the no-argument constructor's defaults for any key
 * missing from the JSON. writeToParcel and the private Parcel constructor carry only six values:
 * id, number, category, logo, name and favorite id. Both must keep that order. All other fields
 * come back from a parcel with whatever the Parcel constructor assigns.
 */
package com.nornera.clarotv.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Channel implements Parcelable {

    /**
     * This field has no serialized name, so Gson maps it by its own field name. It is never
     * parcelled, and every constructor sets it to false.
     */
    public boolean isLoading;

    @SerializedName("isVisible")
    private boolean isVisible;
    private boolean arrow;

    @SerializedName("cid")
    private int channelId;

    @SerializedName("cna")
    private String channelName;

    @SerializedName("cnu")
    private int channelNumber;

    @SerializedName("categoria")
    private String category;

    @SerializedName("l")
    private String logo;

    @SerializedName("scs")
    private List<Program> schedules;

    @SerializedName("fid")
    private int favoriteId;

    /**
     * Gson uses this constructor when it exists, so these values remain for any key absent from
     * the response. favoriteId keeps the int default of 0.
     */
    public Channel() {
        this.isLoading = false;
        this.arrow = false;
        this.channelId = 0;
        this.channelName = "";
        this.channelNumber = 0;
        this.category = "";
        this.logo = "";
        this.isVisible = true;
        // The list starts empty, as an anonymous ArrayList subclass, so getSchedules returns a
        // list rather than null before any data arrives.
        this.schedules = new ArrayList<Program>() {
        };
    }

    /**
     * Reads in the order writeToParcel writes: int id, int number, the category, logo and name
     * strings, then the favorite id. Visibility comes back false, although the default constructor
     * uses true. schedules is not assigned here, so it is null after unparcelling.
     */
    private Channel(Parcel parcel) {
        isLoading = false;
        isVisible = false;
        arrow = false;
        channelId = parcel.readInt();
        channelNumber = parcel.readInt();
        category = parcel.readString();
        logo = parcel.readString();
        channelName = parcel.readString();
        favoriteId = parcel.readInt();
    }

    public List<Program> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Program> schedules) {
        this.schedules = schedules;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. Calls with a primitive
     * int resolve to the int overload below.
     */
    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isArrow() {
        return arrow;
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }


    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channelId);
        dest.writeInt(channelNumber);
        dest.writeString(category);
        dest.writeString(logo);
        dest.writeString(channelName);
        dest.writeInt(favoriteId);
    }


}
