package com.nornera.clarotv.api.channelservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.Channel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteChannelsResponse extends BaseResponse {

    @SerializedName("chs")
    public List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }
}
