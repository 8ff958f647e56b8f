/*
 * Starts the given animators together for a row only when its position is past every position
 * animated so far, so scrolling back does not replay an animation.
 */
package com.nornera.genericlogin.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

/**
 * Plays the entry animation of a list row the first time its position appears.
 */
public class ListViewAnimatorHelper {

    private final ListView listView;
    private int lastAnimatedPosition = -1;

    public ListViewAnimatorHelper(Context context, ListView listView) {
        this.listView = listView;
    }

    public void animateViewIfNecessary(int position, View view, Animator[] animators) {
        // After row 7 animates, rows 0 to 7 are skipped even when recycled views show them again.
        if (position <= lastAnimatedPosition || listView == null) return;
        lastAnimatedPosition = position;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
    }
}
