/*
 * A channel category as Gson reads it: id, name and channel count, each bound to its JSON key. The
 * no-argument constructor allows an empty one whose id and name are set later; channelsQuantity
 * can only be read.
 */
package com.nornera.clarotv.model.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("channelsQuantity")
    private int channelsQuantity;

    public Category() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChannelsQuantity() {
        return channelsQuantity;
    }
}
