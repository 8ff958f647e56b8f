/*
 * Declares device calls: listing by account, identifying a user's devices, sending a message to
 * one box by guid, and updating a device by numeric id with a JSON map body. Retrofit encodes each
 * path value into its template.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BoxEndpointInterface {

    String BASE_PATH = "api/devices";


    @GET("api/devices")
    Call<JsonObject> getDevices(@Query("externalAccountId") String accountId);

    @GET("api/user/{externalAccountId}/devices/identify")
    Call<JsonObject> boxIdentify(@Path("externalAccountId") String externalAccountId);


    @GET("api/box/{guid}/message/send")
    Call<JsonObject> sendMessage(@Path("guid") String guid, @Query("boxIdentificator") String boxIdentificator);


    @PUT("api/devices/{deviceId}")
    Call<JsonObject> updateBox(@Path("deviceId") Long deviceId, @Body Map<String, Object> sendBox);
}
