/*
 * Common envelope that Gson fills for each response type extending it: a success flag, error
 * details and a base URL, read from the short JSON keys "scf", "enf" and "burl".
 */
package com.nornera.clarotv.api;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse {
    /**
     * A missing "scf" key leaves this false, so the response reads as failed.
     */
    @SerializedName("scf")
    public boolean successful;

    @SerializedName("enf")
    public Error errorInfo;

    @SerializedName("burl")
    public String baseUrl;

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public Error getError() {
        return errorInfo;
    }

    public void setError(Error errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
