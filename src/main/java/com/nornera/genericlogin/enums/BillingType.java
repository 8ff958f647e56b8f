/*
 * Names four billing kinds, one of them UNKNOWN, with no behavior.
 */
package com.nornera.genericlogin.enums;

public enum BillingType {

    CONTROL,
    PREPAID,
    POSTPAID,
    UNKNOWN
}
