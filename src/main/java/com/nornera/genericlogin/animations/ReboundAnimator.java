package com.nornera.genericlogin.animations;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.nornera.genericlogin.animations.ViewAnimatorHelper.TranslationAnimatorType;
import com.nornera.genericlogin.utils.Utils;

/**
 * Helper class used to play a rebound animation on views
 */
public class ReboundAnimator {

	/**
	 * Rebound movement before restoring field to original position
	 */
	private int reboundDistance;
	/**
	 * Axis of the translation animation
	 */
	private TranslationAnimatorType translationAnimatorType;
	/**
	 * Direction of rebound movement
	 */
	public static enum ReboundAnimatorType {
		RIGHT_TO_LEFT,
		BOTTOM_TO_TOP
	}
	/**
	 * Step of the rebound sequence to play when an animation ends
	 */
	private enum ReboundAnimationToPlay {
		FIRST_REBOUND,
		SECOND_REBOUND
	}

	private Context context;

	/**
	 * Builds a {@link ReboundAnimator} that rebounds from right to left
	 */
	public ReboundAnimator(Activity context) {
		this(context, ReboundAnimatorType.RIGHT_TO_LEFT);
	}

	/**
	 * Builds a {@link ReboundAnimator}
	 */
	public ReboundAnimator(Context context, ReboundAnimatorType reboundAnimatorType) {
		this.context = context;

		// After sliding to 0 the view overshoots back by 10 pixels toward where it came from, then
		// settles at 0.
		reboundDistance = 10;
		setTranslationAnimatorTypeForReboundDirection(reboundAnimatorType);
	}

	/**
	 * Sets the translation axis matching the rebound direction
	 */
	private void setTranslationAnimatorTypeForReboundDirection(ReboundAnimatorType reboundAnimatorType) {
		// A null direction throws here; the default branch falls back to the vertical axis.
		switch (reboundAnimatorType) {
			case RIGHT_TO_LEFT:
				setTranslationAnimatorType(TranslationAnimatorType.TRANSLATION_X);
				break;
			case BOTTOM_TO_TOP:
				setTranslationAnimatorType(TranslationAnimatorType.TRANSLATION_Y);
				break;
			default:
				setTranslationAnimatorType(TranslationAnimatorType.TRANSLATION_Y);
				break;
		}
	}

	private void setTranslationAnimatorType(TranslationAnimatorType translationAnimatorType) {
		this.translationAnimatorType = translationAnimatorType;
	}

	/**
	 * Returns the starting value of the rebound movement (screen width or height)
	 * @return float representing the distance
	 */
	private float getTranslationFromValue() {
		// The slide starts one full screen width or height away, so the view enters from the right
		// or the bottom.
		if (translationAnimatorType == TranslationAnimatorType.TRANSLATION_X) {
			return Utils.getDimension(context, Utils.Dimension.WIDTH);
		} else {
			return Utils.getDimension(context, Utils.Dimension.HEIGHT);
		}
	}

	/**
	 * Returns the animator object ready to play
	 *
	 * @return {@link android.animation.Animator} to play
	 */
	public Animator[] getReboundAnimatorForView(View viewToAnimate) {
		// Both durations are 0, so the slide and fade end at once and only the rebound steps show
		// motion.
		Animator[] translation =
				ViewAnimatorHelper.getTranslationAnimatorForViews(translationAnimatorType, getTranslationFromValue(), 0f, 0, 0,
						viewToAnimate);
		// Only the slide carries the listener, so the rebound begins when the slide ends, not the
		// fade.
		translation[0].addListener(new ReboundStepListener(viewToAnimate, ReboundAnimationToPlay.FIRST_REBOUND));
		Animator[] fadein =
				ViewAnimatorHelper.getFadeAnimatorForViews(0, 0, ViewAnimatorHelper.FadeAnimatorType.FADE_IN, viewToAnimate);
		return AnimatorUtil.concatAnimators(translation, fadein);
	}

	/**
	 * Returns an array animator object ready to play
	 *
	 * @return array of {@link android.animation.Animator} to play
	 */
	public Animator[] getReboundAnimatorForViews(int fromDuration, int duration, View... viewsToAnimate) {
		Animator[] translation =
				ViewAnimatorHelper.getTranslationAnimatorForViews(translationAnimatorType, getTranslationFromValue(), 0f, fromDuration,
						duration, viewsToAnimate);
		for (int index = 0; index < translation.length; index++) {
			// Indexes line up because the helper builds one animator per view in argument order.
			translation[index].addListener(new ReboundStepListener(viewsToAnimate[index], ReboundAnimationToPlay.FIRST_REBOUND));
		}
		// The fade helper takes duration first, so these swapped arguments give each view equal
		// slide and fade lengths.
		Animator[] fadein =
				ViewAnimatorHelper.getFadeAnimatorForViews(duration, fromDuration, ViewAnimatorHelper.FadeAnimatorType.FADE_IN,
						viewsToAnimate);
		return AnimatorUtil.concatAnimators(translation, fadein);
	}

	/**
	 * Plays an array animator object
	 */
	public void playReboundAnimatorForViews(int fromDuration, int duration, View... viewsToAnimate) {
		Animator[] rebound = getReboundAnimatorForViews(fromDuration, duration, viewsToAnimate);
		ViewAnimatorHelper.playAnimators(rebound);
	}

	/**
	 * Animation listener that chains the rebound steps once each one ends
	 */
	private class ReboundStepListener implements Animator.AnimatorListener {

		private View viewToAnimate;
		private ReboundAnimationToPlay reboundAnimationToPlay;

		public ReboundStepListener(View viewToAnimate, ReboundAnimationToPlay reboundAnimationToPlay) {
			this.viewToAnimate = viewToAnimate;
			this.reboundAnimationToPlay = reboundAnimationToPlay;
		}

		@Override
		public void onAnimationStart(Animator animator) {
		}

		/**
		 * Android also calls this after a cancel, so a cancelled step still starts the next one.
		 */
		@Override
		public void onAnimationEnd(Animator animation) {
			// A null start moves from the current position; no duration is set, so each step uses
			// the default 300 ms.
			switch (reboundAnimationToPlay) {
				case FIRST_REBOUND:
					ObjectAnimator translation1 =
							ViewAnimatorHelper.getTranslationAnimator(translationAnimatorType, null, (float) reboundDistance,
									viewToAnimate);
					// The second step returns to 0 and has no listener, which ends the chain.
					translation1.addListener(new ReboundStepListener(viewToAnimate, ReboundAnimationToPlay.SECOND_REBOUND));
					translation1.start();
					break;
				case SECOND_REBOUND:
					ObjectAnimator translation2 =
							ViewAnimatorHelper.getTranslationAnimator(translationAnimatorType, null, 0f, viewToAnimate);
					translation2.start();
					break;
			}
		}

		@Override
		public void onAnimationCancel(Animator animator) {
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
		}

	}

}
