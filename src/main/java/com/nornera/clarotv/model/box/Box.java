package com.nornera.clarotv.model.box;

import com.google.gson.annotations.SerializedName;

/**
 * A box of the account; uid is the box key the TV API takes.
 */
public class Box {

    @SerializedName("did")
    private Long deviceId;

    @SerializedName("gd")
    private String uid;

    @SerializedName("al")
    private String alias;

    public String getUid() {
        return uid;
    }

    public String getAlias() {
        return alias;
    }
}
