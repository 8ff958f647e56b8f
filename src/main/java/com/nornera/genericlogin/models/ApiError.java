/*
 * Holds an error message and the property it names, read through getters.
 */
package com.nornera.genericlogin.models;

public class ApiError {

    private String errorMessage;
    private String property;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getProperty() {
        return property;
    }
}
