package com.nornera.clarotv.api;

import com.google.gson.annotations.SerializedName;

/**
 * The error object of a server reply ("enf").
 */
public class Error {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
