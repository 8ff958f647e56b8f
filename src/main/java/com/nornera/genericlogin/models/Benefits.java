/*
 * Abstract base whose getIdentifier gives the key Plan.addBenefits stores it under.
 */
package com.nornera.genericlogin.models;

public abstract class Benefits {

    protected String identifier;

    public abstract String getIdentifier();
}
