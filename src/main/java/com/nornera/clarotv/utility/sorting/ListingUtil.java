package com.nornera.clarotv.utility.sorting;

import com.nornera.clarotv.model.channel.Channel;

import java.util.List;

/**
 * Puts the reply's base URL in front of the logo paths.
 */
public class ListingUtil {

    public static void concatenateChannelBaseUrl(List<Channel> channels, String baseUrl) {
        if (channels == null) {
            return;
        }
        for (Channel channel : channels) {
            channel.setLogo(baseUrl + channel.getLogo());
        }
    }
}
