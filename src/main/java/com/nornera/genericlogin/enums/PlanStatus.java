package com.nornera.genericlogin.enums;

import android.content.Context;

import com.nornera.genericlogin.R;

/**
 * Enum that says the state the lines can have
 */
public enum PlanStatus {
	ACTIVE,
	PARTIALLY_SUSPENDED,
	SUSPENDED;

	/**
	 * Returns the localized description of the planStatus
	 *
	 * @return the localized description, or null
	 */
	public static String getPlanStatusDescription(Context context, PlanStatus planStatus) {

		String seleccionado = null;
		// A null planStatus throws here; every current constant returns a string, so null comes
		// back only for a constant added without a case.
		switch (planStatus) {
			case ACTIVE:
				seleccionado = context.getResources().getString(R.string.active);
				break;
			case PARTIALLY_SUSPENDED:
				seleccionado = context.getResources().getString(R.string.suspended_partially);
				break;
			case SUSPENDED:
				seleccionado = context.getResources().getString(R.string.suspended);
				break;
		}

		return seleccionado;
	}
}
