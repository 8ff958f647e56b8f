/*
 * Contract through which LiveChannelsPresenter hands the loaded list of live channels to its
 * screen.
 */
package com.nornera.clarotv.feature.livechannels;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.LiveChannel;

import java.util.List;

public interface LiveChannelsView extends BaseView<LiveChannelsPresenter> {

    void setLiveChannels(List<LiveChannel> liveChannels);
}
