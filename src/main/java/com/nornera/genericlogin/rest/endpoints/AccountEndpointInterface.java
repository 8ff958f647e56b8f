/*
 * Declares account creation: the Gson converter serializes the params map as the JSON body of a
 * POST to api/accounts.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountEndpointInterface {

    String BASE_PATH = "api/accounts";

    @POST(BASE_PATH)
    Call<JsonObject> createAccount(@Body Map<String, Object> params);

}
