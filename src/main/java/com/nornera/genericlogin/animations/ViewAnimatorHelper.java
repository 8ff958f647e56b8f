package com.nornera.genericlogin.animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Utility class used to animate transitions on {@link android.view.View} objects
 */
public class ViewAnimatorHelper {

    /**
     * Rotate movement
     */
    public static enum RotateAnimatorType {
        ROTATE_IN,
        ROTATE_OUT
    }

    /**
     * Transparency movement
     */
    public static enum FadeAnimatorType {
        FADE_IN,
        FADE_OUT,
    }

    /**
     * Translate movement
     */
    public static enum TranslationAnimatorType {
        TRANSLATION_X,
        TRANSLATION_Y
    }

    /**
     * Returns an array of {@link android.animation.Animator} objects for views translation
     * that is playable
     */
    public static Animator[] getTranslationAnimatorForViews(TranslationAnimatorType translationAnimatorType, Float fromValue,
            Float toValue, int fromDuration, int duration, View... viewsToAnimate) {
        // One animator per view in argument order; no views give an empty array. A null fromValue
        // means start from the current value.
        Animator[] animators = new Animator[viewsToAnimate.length];
        for (int index = 0; index < viewsToAnimate.length; index++) {
            ObjectAnimator animator = getTranslationAnimator(translationAnimatorType, fromValue, toValue, viewsToAnimate[index]);
            // The stagger comes from longer durations, not start delays: fromDuration 200 and
            // duration 100 give 200, 300 and 400 ms for three views.
            animator.setDuration(fromDuration + duration * index);
            animators[index] = animator;
        }

        return animators;
    }

    /**
     * Plays the translation animators for the given views
     */
    public static void playTranslationAnimatorForViews(TranslationAnimatorType translationAnimatorType, Float fromValue,
            Float toValue, int fromDuration, int duration, View... viewsToAnimate) {
        Animator[] translate = getTranslationAnimatorForViews(translationAnimatorType, fromValue, toValue, fromDuration, duration,
                viewsToAnimate);

        playAnimators(translate);
    }

    /**
     * Returns the animation object; a null fromValue animates from the current value
     *
     * @return {@link android.animation.ObjectAnimator} object ready to play
     */
    public static ObjectAnimator getTranslationAnimator(TranslationAnimatorType translationAnimatorType, Float fromValue, Float toValue,
            View view) {
        ObjectAnimator translation = null;
        if (translationAnimatorType == TranslationAnimatorType.TRANSLATION_X) {
            if (fromValue != null) {
                // The animator jumps to fromValue when it starts; a null toValue fails on
                // unboxing.
                translation = ObjectAnimator.ofFloat(view, "translationX", fromValue, toValue);
            } else {
                // With one value, the start is read from the view's current translation when the
                // animation starts.
                translation = ObjectAnimator.ofFloat(view, "translationX", toValue);
            }

        } else {
            // Any type other than TRANSLATION_X, null included, animates translationY.
            if (fromValue != null) {
                translation = ObjectAnimator.ofFloat(view, "translationY", fromValue, toValue);
            } else {
                translation = ObjectAnimator.ofFloat(view, "translationY", toValue);
            }
        }

        return translation;
    }

    /**
     * Returns an array of {@link android.animation.Animator} objects for view fade that is playable
     */
    public static Animator[] getFadeAnimatorForViews(int duration, int fromDuration, FadeAnimatorType fadeAnimatorType,
            View... viewsToAnimate) {
        // The parameter order is (duration, fromDuration), reversed from the translation helper;
        // each length is still fromDuration + duration * index.
        Animator[] animators = new Animator[viewsToAnimate.length];
        for (int index = 0; index < viewsToAnimate.length; index++) {
            animators[index] = getFadeAnimator(fadeAnimatorType, viewsToAnimate[index], fromDuration + duration * index);
        }

        return animators;
    }

    /**
     * Plays the fade animators for the given views
     */
    public static void playFadeAnimatorForViews(int duration, int fromDuration, FadeAnimatorType fadeAnimatorType,
            View... viewsToAnimate) {
        Animator[] animators = getFadeAnimatorForViews(duration, fromDuration, fadeAnimatorType, viewsToAnimate);

        playAnimators(animators);
    }

    /**
     * Returns the {@link android.animation.ObjectAnimator} object with parameters specified
     *
     * @return {@link android.animation.ObjectAnimator}
     */
    public static ObjectAnimator getFadeAnimator(FadeAnimatorType fadeAnimatorType, View viewToAnimate, int duration) {
        ObjectAnimator fade;
        if (fadeAnimatorType == FadeAnimatorType.FADE_IN) {
            // Fade-in always starts at alpha 0, so a visible view blinks out first; any other
            // type, null included, fades out from 1.
            fade = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 0f, 1f);
        } else {
            fade = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 1f, 0f);
        }

        fade.setDuration(duration);

        return fade;
    }

    /**
     * Returns an array of {@link android.animation.Animator} objects for views rotation
     * that is playable
     *
     * @return array of {@link android.animation.Animator}
     */
    public static Animator[] getRotateAnimatorForViews(int duration, int fromDuration, RotateAnimatorType rotateAnimatorType,
            View... viewsToAnimate) {
        Animator[] animators = new Animator[viewsToAnimate.length];
        for (int index = 0; index < viewsToAnimate.length; index++) {
            ObjectAnimator animator = getRotateAnimator(rotateAnimatorType, viewsToAnimate[index]);
            animator.setDuration(fromDuration + duration * index);
            animators[index] = animator;
        }

        return animators;
    }

    /**
     * Plays the rotation animators for the given views
     */
    public static void playRotateAnimatorForViews(int duration, int fromDuration, RotateAnimatorType rotateAnimatorType,
            View... viewsToAnimate) {
        Animator[] rotate = getRotateAnimatorForViews(duration, fromDuration, rotateAnimatorType, viewsToAnimate);

        playAnimators(rotate);
    }

    /**
     * Return the rotation object ready to play
     *
     * @return {@link android.animation.ObjectAnimator}
     */
    public static ObjectAnimator getRotateAnimator(RotateAnimatorType rotateAnimatorType, View view) {
        ObjectAnimator rotation;
        if (rotateAnimatorType == RotateAnimatorType.ROTATE_IN) {
            // Rotation runs from 45 to 0 degrees; any other type, null included, rotates out from
            // 0 to 45.
            rotation = ObjectAnimator.ofFloat(view, "rotation", 45f, 0f);
        } else {
            rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 45f);
        }
        return rotation;
    }

    /**
     * Starts an endless rotation on the progress view and returns it
     *
     * @return {@link android.animation.ObjectAnimator}
     */
    public static ObjectAnimator playRotateAnimatorForProgressView(View progressViewToAnimate, int duration) {

        // Going from 360 to 0 turns the view counter-clockwise, since positive rotation is
        // clockwise.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(progressViewToAnimate, "rotation", 360f, 0f);
        // This never ends on its own; the caller must keep the returned animator to cancel it.
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setDuration(duration);
        // Linear timing keeps each lap at constant speed, so repeats join without a slowdown at 0
        // degrees.
        rotation.setInterpolator(new LinearInterpolator());

        rotation.start();

        return rotation;
    }

    /**
     * Plays all {@link android.animation.Animator} objects together
     */
    public static void playAnimators(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        // All children start together; any apparent ordering between them comes only from their
        // durations.
        set.playTogether(animators);
        set.start();
    }

}
