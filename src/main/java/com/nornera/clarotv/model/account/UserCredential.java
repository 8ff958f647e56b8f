/*
 * Holds a username and password that Gson writes under the keys "username" and "password"; both
 * are set once in the constructor, and there are no getters or setters.
 */
package com.nornera.clarotv.model.account;

import com.google.gson.annotations.SerializedName;

public class UserCredential {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public UserCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
