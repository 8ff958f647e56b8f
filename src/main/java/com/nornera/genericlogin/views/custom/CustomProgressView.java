/*
 * An ImageView used as a progress indicator that rotates through an animator created in every
 * constructor. Making it visible starts the animator. Hiding it, by INVISIBLE or GONE, or
 * detaching it from the window ends the animator.
 */
package com.nornera.genericlogin.views.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.AnimUtils;

public class CustomProgressView extends ImageView {

    private ObjectAnimator animator;

    public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAnimation(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAnimation(context);
    }

    public CustomProgressView(Context context) {
        super(context);
        startAnimation(context);
    }

    @Override public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (animator != null) {
            // Only these three visibility values are handled; any other value leaves the animator
            // as it is.
            switch (visibility) {
                case View.INVISIBLE:
                case View.GONE:
                    animator.end();
                    break;
                case View.VISIBLE:
                    animator.start();
                    break;
            }
        }
    }
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.end();
        }
    }
    private void startAnimation(Context context){
        // The rotation duration comes from the progress_view_animation_duration integer resource,
        // so it can change without code changes.
        animator = AnimUtils.playRotateAnimatorForProgressView(this,
                context.getResources().getInteger(R.integer.progress_view_animation_duration));
    }
}
