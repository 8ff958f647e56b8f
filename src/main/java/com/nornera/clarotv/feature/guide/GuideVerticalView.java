/*
 * The presenter reads the channel id from this view and delivers the loaded Channel through
 * setChannel.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.Channel;

public interface GuideVerticalView extends BaseView<GuideVerticalPresenter> {
	void setChannel(Channel channel);
	int getChannelId();
}
