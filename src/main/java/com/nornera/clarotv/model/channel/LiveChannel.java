/*
 * Groups a Category with its list of Program entries. Gson reads them from the ctn and chs keys,
 * and Android passes them between components as a Parcelable. Only category and programs travel
 * through a parcel. categoryName does not, so it is null on the receiving side.
 */
package com.nornera.clarotv.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornera.clarotv.model.category.Category;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class LiveChannel implements Parcelable {

    public static final Parcelable.Creator<LiveChannel> CREATOR = new Parcelable.Creator<LiveChannel>() {
        @Override
        public LiveChannel createFromParcel(Parcel source) {
            return new LiveChannel(source);
        }

        @Override
        public LiveChannel[] newArray(int size) {
            return new LiveChannel[size];
        }
    };

    @SerializedName("ctn")
    public String categoryName;

    @SerializedName("chs")
    public List<Program> programs;

    public Category category;

    public LiveChannel() {
        this.categoryName = "";
        this.category = new Category();
        this.programs = new ArrayList<>();
    }

    /**
     * Leaves categoryName null, unlike the no-argument constructor, which sets it to an empty
     * string.
     */
    public LiveChannel(Category category, List<Program> programs) {
        this.category = category;
        this.programs = programs;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public void setPrograms(List<Program> programs) {
        this.programs = programs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel: the category value first, then a presence byte. 0x01 means a list
     * follows; any other byte restores programs as null. This keeps a null list and an empty list
     * distinct.
     */
    protected LiveChannel(Parcel in) {
        this.category = (Category) in.readValue(Category.class.getClassLoader());
        if (in.readByte() == 0x01) {
            this.programs = new ArrayList<Program>();
            in.readList(this.programs, Program.class.getClassLoader());
        } else {
            this.programs = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also records the value's type, so readValue can rebuild the object with the
        // class loader passed on the reading side.
        dest.writeValue(this.category);
        if (this.programs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.programs);
        }
    }
}
