/*
 * Contract between a guide screen and GuidePresenter: the view supplies its selected date and list
 * positions, and receives channel lists, a date label and refreshed or earlier lists.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.channel.Channel;

import java.util.Calendar;
import java.util.List;

public interface GuideView extends BaseView<GuidePresenter> {

	void setChannelList(List<Channel> list);
	void setChannelList(List<Channel> list, boolean preventHorizontal);
	void setDate(String date);
	Calendar getDate();
	void setPreviousChannelList(List<Channel> list);
	void onRefresh(List<Channel> list);
	void resetLayout();
	int getStartItemPosition();
	int getCurrentPosition();
}
