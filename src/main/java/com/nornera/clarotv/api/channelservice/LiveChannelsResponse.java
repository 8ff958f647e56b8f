/*
 * Gson result of the live channels request: the shared envelope and the live channel list under
 * JSON key "chn".
 */
package com.nornera.clarotv.api.channelservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.LiveChannel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveChannelsResponse extends BaseResponse {

    @SerializedName("chn")
    public List<LiveChannel> channels;

    /**
     * Null when the response has no "chn" key.
     */
    public List<LiveChannel> getChannels() {
        return channels;
    }
}
