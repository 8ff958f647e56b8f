/*
 * Each onScrollChanged passes the offsets to the scroll listener and restarts a timer. When no
 * further scroll arrives within SCROLL_END_DELAY, scrollEnded runs and calls the end listener.
 */
package com.nornera.clarotv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports each scroll and the moment scrolling stops.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Milliseconds the view must go without a scroll change before the end is reported.
     */
    private static final int SCROLL_END_DELAY = 100;

    private OnCustomScrollChangeLister onCustomScrollChangeListener;
    private OnScrollEnd onScrollEnd;

    /**
     * The listener is checked when this runs, so one cleared after posting is not called.
     */
    private final Runnable scrollEnded = new Runnable() {
        @Override
        public void run() {
            if (onScrollEnd != null) {
                onScrollEnd.onScrollEnd();
            }
        }
    };

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeLister listener) {
        this.onCustomScrollChangeListener = listener;
    }

    public void setOnScrollEnd(OnScrollEnd onScrollEnd) {
        this.onScrollEnd = onScrollEnd;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScrollChangeListener != null) {
            onCustomScrollChangeListener.onScroll(l, t, oldl, oldt);
        }
        // Removing the pending runnable first means a burst of scrolls reports one end. For
        // example, changes at 0, 40 and 80 ms give a single end at about 180 ms.
        removeCallbacks(scrollEnded);
        postDelayed(scrollEnded, SCROLL_END_DELAY);
    }

    public interface OnCustomScrollChangeLister {
        void onScroll(int scrollX, int scrollY, int oldX, int oldY);
    }

    public interface OnScrollEnd {
        void onScrollEnd();
    }
}
