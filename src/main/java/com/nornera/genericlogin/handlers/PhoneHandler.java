/*
 * Holds a shared, lazily created instance with an auth service and a phone service, plus a Token
 * callback. setCallBack replaces that callback and returns the instance for chaining.
 */
package com.nornera.genericlogin.handlers;

import com.nornera.genericlogin.models.Token;
import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.AuthEndpointInterface;
import com.nornera.genericlogin.rest.endpoints.PhoneEndpointInterface;

import retrofit2.Callback;

public class PhoneHandler {

    private static final String TAG = "PhoneHandler";
    private static PhoneHandler instance = null;

    //Interfaces
    private AuthEndpointInterface authApiService;
    private PhoneEndpointInterface phoneApiService;

    //Response
    private Callback<Token> callback;

    public static PhoneHandler getInstance(){
        if(instance == null){
            instance = new PhoneHandler();
        }
        return instance;
    }

    public PhoneHandler(){
        authApiService = ApiClient.getClient().create(AuthEndpointInterface.class);
        // Both services come from ApiClient.getClient(), the same main client LoginHandler uses
        // for user login.
        phoneApiService = ApiClient.getClient().create(PhoneEndpointInterface.class);
    }

    public PhoneHandler setCallBack(Callback<Token> callBack){
        this.callback = callBack;
        return  this;
    }
}
