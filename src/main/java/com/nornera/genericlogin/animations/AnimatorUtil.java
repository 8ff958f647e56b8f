package com.nornera.genericlogin.animations;

import android.animation.Animator;

/**
 * Basic util to perform operations with
 * {@link android.animation.Animator} objects
 */
public class AnimatorUtil {

	/**
	 * Concatenates arrays of {@link android.animation.Animator} into one array
	 *
	 * @return all the animators in one array
	 */
	public static Animator[] concatAnimators(Animator[]... animators) {
		// Sized from the summed lengths, so arrays of 2 and 3 give 5 slots filled in argument
		// order; a null inner array throws before any copy.
		Animator[] combinedAnimators = new Animator[getArrayLength(animators)];
		int count = 0;

		for (Animator[] animatorArray : animators) {
			for (Animator animator : animatorArray) {
				combinedAnimators[count++] = animator;
			}
		}

		return combinedAnimators;
	}

	/**
	 * Returns the total number of animators in all the given arrays
	 */
	private static int getArrayLength(Animator[]... animatorArrays) {
		int count = 0;
		for (Animator[] animatorArray : animatorArrays) {
			count += animatorArray.length;
		}
		return count;
	}

}
