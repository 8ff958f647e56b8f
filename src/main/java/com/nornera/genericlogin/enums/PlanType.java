/*
 * Enumerates the plan types a line can have and maps each one to a localized label through the
 * string resources of a given Context.
 */
package com.nornera.genericlogin.enums;

import android.content.Context;

import com.nornera.genericlogin.R;

/**
 * Types of plan a line can have
 */
public enum PlanType {
    CONTROL,
    CONTROL_BROADBAND,
    PREPAID,
    PREPAID_BLACKBERRY,
    PREPAID_BROADBAND,
    POSTPAID,
    POSTPAID_DATARATING,
    POSTPAID_BROADBAND,
    RURAL_BROADBAND,
    PSTN,
    CLARO_TV,
    DIAL_UP,
    ADSL,
    VPN,
    KID,
    MULTISIM,
    MULTISIMC,
    VOIP,
    PREPAID_SIF,
    SIF;

    /**
     * Gets the label by switching on this constant and reading the matching string resource from
     * context, which must be non-null because every case uses it; for example PREPAID_BLACKBERRY
     * returns the text of R.string.prepaid_blackberry.
     */
    public String getPlanTypeDescription(Context context) {

        switch (this) {
            case POSTPAID:
                return context.getString(R.string.postpaid);
            case POSTPAID_BROADBAND:
                return context.getString(R.string.postpaid_broadband);
            case POSTPAID_DATARATING:
                return context.getString(R.string.postpaid_datarating);
            case PREPAID:
                return context.getString(R.string.prepaid);
            case PREPAID_BLACKBERRY:
                return context.getString(R.string.prepaid_blackberry);
            case PREPAID_BROADBAND:
                return context.getString(R.string.prepaid_broadband);
            case CONTROL:
                return context.getString(R.string.control);
            case CONTROL_BROADBAND:
                return context.getString(R.string.control_broadband);
            case ADSL:
                return context.getString(R.string.adsl);
            case CLARO_TV:
                return context.getString(R.string.claro_tv);
            case DIAL_UP:
                return context.getString(R.string.dial_up);
            case PSTN:
                return context.getString(R.string.pstn);
            case KID:
                return context.getString(R.string.kid);
            // SIF and PREPAID_SIF fall through to the same resource as PREPAID, so all three show
            // the same label.
            case SIF:
            case PREPAID_SIF:
                return context.getString(R.string.prepaid);
            case MULTISIM:
            	return context.getString(R.string.multisim);
            case MULTISIMC:
            	return context.getString(R.string.multisimc);
            case VOIP:
            	return context.getString(R.string.voip);
            case RURAL_BROADBAND:
            	return context.getString(R.string.rural_broadband);
            case VPN:
                return context.getString(R.string.vpn);
            // Each of the twenty current constants has its own case, so this empty string is
            // returned only for a constant added to the enum without a matching case.
            default:
                return "";
        }
    }
}
