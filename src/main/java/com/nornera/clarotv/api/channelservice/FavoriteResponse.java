/*
 * Gson result of setting a favorite: the shared envelope plus one Favorite read from key "fts".
 */
package com.nornera.clarotv.api.channelservice;

import com.nornera.clarotv.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class FavoriteResponse extends BaseResponse {

    @SerializedName("fts")
    public Favorite favorites;
}
