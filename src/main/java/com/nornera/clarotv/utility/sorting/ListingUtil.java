/*
 * Prefixes a base URL to the logo of every channel, live channel program, recording or program in
 * a list, changing the items in place. A null list is returned untouched.
 */
package com.nornera.clarotv.utility.sorting;

import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.LiveChannel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.recording.Recording;

import java.util.List;

/**
 * Puts the reply's base URL in front of the logo paths.
 */
public class ListingUtil {

    /**
     * Call once per list. The prefix is added on each call, so calling twice with base "B" on
     * "/a.png" gives "BB/a.png".
     */
    public static void concatenateChannelBaseUrl(List<Channel> channels, String baseUrl) {
        if (channels == null) {
            return;
        }
        for (Channel channel : channels) {
            channel.setLogo(baseUrl + channel.getLogo());
        }
    }

    public static void concatenateLiveChannelBaseUrl(List<LiveChannel> liveChannels, String baseUrl) {
        if (liveChannels == null) {
            return;
        }
        for (LiveChannel liveChannel : liveChannels) {
            // Only the outer list is checked for null; each live channel's program list is
            // iterated directly and must not be null.
            for (Program program : liveChannel.getPrograms()) {
                program.setLogo(baseUrl + program.getLogo());
            }
        }
    }

    public static void concatenateRecordingBaseUrl(List<Recording> recordings, String baseUrl) {
        if (recordings == null) {
            return;
        }
        for (Recording recording : recordings) {
            recording.setLogo(baseUrl + recording.getLogo());
        }
    }

    public static void concatenateProgramBaseUrl(List<Program> programs, String baseUrl) {
        if (programs == null) {
            return;
        }
        for (Program program : programs) {
            program.setLogo(baseUrl + program.getLogo());
        }
    }
}
