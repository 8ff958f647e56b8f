package com.nornera.clarotv.api.channelservice;

import com.google.gson.annotations.SerializedName;

public class Favorite {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
