/*
 * Base presenter for guide pages: it builds dash-separated date strings from the view's calendar
 * and leaves channel paging and refresh to subclasses.
 */
package com.nornera.clarotv.feature.guide;

import com.nornera.clarotv.BasePresenter;

import java.util.Calendar;

public abstract class GuidePresenter extends BasePresenter {
    public GuidePresenter(GuideView view) {
        super(view);
    }

    public String getFormattedDate(GuideView view)
    {
        // Calendar.MONTH counts from zero, hence the +1. Fields are not zero-padded and minutes
        // are fixed at 00, so month index 2, day 5, hour 14 gives YYYY-3-5-14-00.
        return view.getDate().get(Calendar.YEAR)+"-"+(view.getDate().get(Calendar.MONTH)+1)+"-"+view.getDate().get(Calendar.DATE)+"-"+ view.getDate().get(Calendar.HOUR_OF_DAY) +"-00";
    }

    public String getFormattedDateToLastHour(GuideView view)
    {
        return view.getDate().get(Calendar.YEAR)+"-"+(view.getDate().get(Calendar.MONTH)+1)+"-"+view.getDate().get(Calendar.DATE)+"-23-59";
    }

    public String getFormattedDateWithoutHours(GuideView view)
    {
        return view.getDate().get(Calendar.YEAR)+"-"+(view.getDate().get(Calendar.MONTH)+1)+"-"+view.getDate().get(Calendar.DATE);
    }

    public abstract void loadMoreChannels(int loadedChannelCount);

    public abstract void loadPreviousChannels(int startItemPosition, int page);

    public abstract void refresh();
}
