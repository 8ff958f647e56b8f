/*
 * Builds Android property animators that move, fade or rotate Views, and can start them at once.
 * Each ForViews method makes one animator per view. The duration of each animator grows by
 * deltaDuration times the view's index. The play variants pass that array to playAnimators, which
 * starts every animator at the same moment in one AnimatorSet. As a result, all views begin
 * together and finish one after another. ObjectAnimator finds each property through the View
 * setter named by the ViewProperties strings.
 */
package com.nornera.genericlogin.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimUtils {

    public static Animator[] getTranslationAnimatorForViews(AnimUtils.TranslationAnimatorType translationAnimatorType,
        Float initialOffset, Float finalOffset, int duration, int deltaDuration, View... views) {
        // Worked example: duration 300 and deltaDuration 100 for three views give 300, 400 and 500
        // ms. No views gives an empty array.
        Animator[] animators = new Animator[views.length];
        for (int i = 0; i < views.length; i++) {
            ObjectAnimator objectAnimator = getTranslationAnimator(translationAnimatorType, initialOffset, finalOffset, views[i]);
            objectAnimator.setDuration((deltaDuration * i) + duration);
            animators[i] = objectAnimator;
        }
        return animators;
    }

    public static void playTranslationAnimatorForViews(AnimUtils.TranslationAnimatorType translationAnimatorType,
        Float initialOffset, Float finalOffset, int duration, int deltaDuration, View... views) {
        Animator[] animators = getTranslationAnimatorForViews(translationAnimatorType, initialOffset, finalOffset, duration, deltaDuration, views);
        playAnimators(animators);
    }

    public static ObjectAnimator getTranslationAnimator(AnimUtils.TranslationAnimatorType translationAnimatorType, Float initialOffset, Float finalOffset, View view) {
        // Any other type, including null, falls through to the Y axis below.
        if (translationAnimatorType == TranslationAnimatorType.TRANSLATION_X) {
            // With a null initialOffset, the single-value form is used, so ObjectAnimator starts
            // from the view's current translation and moves to finalOffset.
            return initialOffset != null ? ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.TRANSLATION_X, initialOffset, finalOffset)
                : ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.TRANSLATION_X, finalOffset);
        }
        return initialOffset != null ? ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.TRANSLATION_Y, initialOffset, finalOffset)
            : ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.TRANSLATION_Y, finalOffset);
    }

    public static Animator[] getFadeAnimatorForViews(int duration, int deltaDuration, AnimUtils.FadeAnimatorType fadeAnimatorType,
        View... views) {
        Animator[] animators = new Animator[views.length];
        for (int i = 0; i < views.length; i++) {
            // The staggered duration is passed into getFadeAnimator here instead of being set
            // afterwards, as the translation and rotation loops do.
            ObjectAnimator objectAnimator = getFadeAnimator(fadeAnimatorType, views[i], (deltaDuration * i) + duration);
            animators[i] = objectAnimator;
        }
        return animators;
    }

    public static void playFadeAnimatorForViews(int duration, int deltaDuration, AnimUtils.FadeAnimatorType fadeAnimatorType, View... views) {
        Animator[] animators = getFadeAnimatorForViews(duration, deltaDuration, fadeAnimatorType, views);
        playAnimators(animators);
    }

    public static ObjectAnimator getFadeAnimator(AnimUtils.FadeAnimatorType fadeAnimatorType, View view, int duration) {
        // FADE_OUT, or any other value, goes from 1 to 0. Both branches give the start alpha
        // explicitly, so the view's current alpha is overwritten when the fade starts.
        ObjectAnimator objectAnimator = fadeAnimatorType == FadeAnimatorType.FADE_IN
            ? ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.ALPHA, 0f, 1f)
            : ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.ALPHA, 1f, 0f);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    public static Animator[] getRotateAnimatorForViews(int duration, int deltaDuration, AnimUtils.RotateAnimatorType rotateAnimatorType,
        View... views) {
        Animator[] animators = new Animator[views.length];
        for (int i = 0; i < views.length; i++) {
            ObjectAnimator objectAnimator = getRotateAnimator(rotateAnimatorType, views[i]);
            objectAnimator.setDuration((deltaDuration * i) + duration);
            animators[i] = objectAnimator;
        }
        return animators;

    }

    public static void playRotateAnimatorForViews(int duration, int deltaDuration, AnimUtils.RotateAnimatorType rotateAnimatorType, View... views) {
        Animator[] animators = getRotateAnimatorForViews(duration, deltaDuration, rotateAnimatorType, views);
        playAnimators(animators);
    }

    public static ObjectAnimator getRotateAnimator(AnimUtils.RotateAnimatorType rotateAnimatorType, View view) {
        // ROTATE_IN turns from 45 degrees back to 0, and any other value turns from 0 to 45. No
        // duration is set here, so a caller using this alone gets the animator's default duration.
        ObjectAnimator objectAnimator = rotateAnimatorType == RotateAnimatorType.ROTATE_IN
            ? ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.ROTATION, 45f, 0f)
            : ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.ROTATION, 0f, 45f);
        return objectAnimator;
    }

    public static ObjectAnimator playRotateAnimatorForProgressView(View view, int duration) {
        // Going from 360 to 0 turns the view the opposite way to increasing angles. Infinite
        // repeat with a linear interpolator gives a steady spin with no easing at each cycle
        // boundary. The animator is returned because it never ends on its own, and the caller must
        // cancel it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, AnimUtils.AnimationConstants.ViewProperties.ROTATION, 360f, 0f);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        return objectAnimator;
    }

    public static void playAnimators(Animator... animatorObjects) {
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts every animator at once, so the staggering comes only from their
        // different durations.
        animatorSet.playTogether(animatorObjects);
        animatorSet.start();
    }

    public static class AnimationConstants {
        /**
         * These strings must name a float property with a setter on View, because ObjectAnimator
         * resolves them by name at runtime.
         */
        public static class ViewProperties {
            public static final String ROTATION = "rotation";
            public static final String ALPHA = "alpha";
            public static final String ROTATION_Y = "rotationY";
            public static final String TRANSLATION_X = "translationX";
            public static final String TRANSLATION_Y = "translationY";
        }
    }

    public enum RotateAnimatorType {
        ROTATE_IN,
        ROTATE_OUT
    }

    public enum FadeAnimatorType {
        FADE_IN,
        FADE_OUT
    }

    public enum TranslationAnimatorType {
        TRANSLATION_X,
        TRANSLATION_Y
    }

}
