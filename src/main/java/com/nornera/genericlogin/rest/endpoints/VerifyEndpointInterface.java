/*
 * Declares registration and identity-verification posts under verify/. AuthInterceptor recognizes
 * their last segments, token and identity, and sends them with JSON headers but no bearer token.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VerifyEndpointInterface {

    String BASE_PATH = "verify/";

    String IDENTITY = "identity";
    String TOKEN = "token";

    @POST(BASE_PATH + TOKEN)
    Call<Void> register(@Body Map<String, Object> params);

    @POST(BASE_PATH + IDENTITY)
    Call<JsonObject> verifyIdentity(@Body Map<String, String> params);
}
