/*
 * Sends account-creation requests through the box client's account endpoint. A caller first sets a
 * JSON callback, then calls performAccountCreate. The shared, lazily created instance keeps both
 * the service and that callback, so a later setCallback changes where later responses go.
 */
package com.nornera.genericlogin.handlers;

import com.nornera.genericlogin.rest.ApiClient;
import com.nornera.genericlogin.rest.endpoints.AccountEndpointInterface;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class AccountHandler {

    private static final String TAG = "AccountHandler";
    private static AccountHandler instance = null;

    //Interfaces
    AccountEndpointInterface accountApiService;
    Callback<JsonObject> callback;



    public static AccountHandler getInstance(){
        if(instance == null){
            instance = new AccountHandler();
        }
        return instance;
    }

    public AccountHandler(){
        accountApiService =  ApiClient.getBoxClient().create(AccountEndpointInterface.class);
    }

    public AccountHandler setCallback(Callback<JsonObject> callback) {
        this.callback = callback;
        return this;
    }

    public void performAccountCreate(List<String> phones) {
        Map<String, Object> body = new HashMap<>();
        body.put("phones", phones);

        // Asynchronous: the call returns at once, and the response or failure reaches whichever
        // callback is set at this moment.
        accountApiService.createAccount(body).enqueue(callback);
    }
}
