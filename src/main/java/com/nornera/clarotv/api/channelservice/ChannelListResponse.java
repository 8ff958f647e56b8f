package com.nornera.clarotv.api.channelservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.Channel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Returned by several channel requests: the paged channel listing (startDate, endDate, offset,
 * maxChannels, externalAccountId), the category and favorite listings, and the single channel
 * request (channel id and externalAccountId), which fills oneChannelPrograms with the channel
 * and its programs.
 */

public class ChannelListResponse extends BaseResponse {
    @SerializedName("chs")
    public List<Channel> channels;

    /**
     * Filled from "ccs". The field name starts with an uppercase letter, and it has a getter but
     * no setter.
     */
    @SerializedName("ccs")
    public List<Channel> CategoryChannels;

    @SerializedName("fts")
    public List<Channel> favorites;

    public void setFavorite(Favorite favorite) {
        this.favorite = favorite;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public Favorite favorite;

    /**
     * "chn" is one Channel here, while LiveChannelsResponse maps the same key to a list.
     */
    @SerializedName("chn")
    public Channel oneChannelPrograms;

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Channel> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<Channel> favorites) {
        this.favorites = favorites;
    }


    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public List<Channel> getCategoryChannels() {
        return CategoryChannels;
    }

    public Channel getOneChannelPrograms() {
        return oneChannelPrograms;
    }

    public void setOneChannelPrograms(Channel oneChannelPrograms) {
        this.oneChannelPrograms = oneChannelPrograms;
    }
}
