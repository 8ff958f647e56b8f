/*
 * Declares phone lookups: the phones of one account by path id, and a batch POST whose map of
 * string lists Gson writes as JSON arrays.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PhoneEndpointInterface {

    String BASE_PATH = "api/account";

    @GET("api/account/{externalAccountId}/phones")
    Call<JsonObject> loadAccountPhones(@Path("externalAccountId") String externalAccountId);

    @POST("api/account/phones")
    Call<JsonObject> phonesWithIPTV(@Body Map<String, List<String>> accounts);
}
