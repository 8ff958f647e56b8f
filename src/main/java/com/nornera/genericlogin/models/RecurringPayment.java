package com.nornera.genericlogin.models;

/**
 * A plan's recurring payment; Plan only carries it.
 */
public class RecurringPayment {
}
