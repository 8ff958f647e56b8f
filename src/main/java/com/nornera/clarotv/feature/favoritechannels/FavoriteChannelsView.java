/*
 * Receives the favorite channels from FavoriteChannelsPresenter, along with BaseView's error and
 * retry callbacks.
 */
package com.nornera.clarotv.feature.favoritechannels;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.Channel;

import java.util.List;

public interface FavoriteChannelsView extends BaseView<FavoriteChannelsPresenter> {
    void setChannelList(List<Channel> channelList);
}
