/*
 * Abstract base whose getIdentifier gives the key Plan.addMetrics stores it under.
 */
package com.nornera.genericlogin.models;

public abstract class Metrics {

    protected String identifier;

    public abstract String getIdentifier();
}
