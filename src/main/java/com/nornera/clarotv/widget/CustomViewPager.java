/*
 * onInterceptTouchEvent and onTouchEvent both pass an event to ViewPager only when isSwipeAllowed
 * agrees, so a refused move never starts a page drag. ACTION_DOWN records where the finger landed,
 * and each ACTION_MOVE compares its x with that point to tell the drag direction.
 */
package com.nornera.clarotv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipes can be turned off, or allowed in one direction only: left lets the
 * user go back to the previous page, right on to the next one.
 */
public class CustomViewPager extends ViewPager {

    public enum SwipeDirection {left, right, any}

    private boolean swipeable = true;
    private SwipeDirection direction = SwipeDirection.any;
    private int maxScrollLong;
    /**
     * Reset only on ACTION_DOWN, so every move in a gesture is measured from the touch-down point.
     */
    private float initialX;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public void setDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    public void setMaxScrollLong(int maxScrollLong) {
        this.maxScrollLong = maxScrollLong;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the swipe is refused the pager does not intercept, so the event stays with its
        // children.
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (!swipeable) {
            return false;
        }
        // Down is always allowed so ViewPager can track the gesture from its start, even if a
        // later move is refused.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A positive diffX means the finger moves right, toward the previous page. For
            // example, down at 300 and a move at 250 gives -50, which is refused when the
            // direction is left.
            float diffX = event.getX() - initialX;
            if (direction == SwipeDirection.left && diffX < 0) {
                return false;
            }
            if (direction == SwipeDirection.right && diffX > 0) {
                return false;
            }
        }
        // Up, cancel and any other action pass even in one-direction mode, so ViewPager can end or
        // settle the gesture.
        return true;
    }
}
