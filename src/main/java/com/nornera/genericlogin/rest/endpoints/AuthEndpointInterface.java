/*
 * Declares login and refresh as form posts to the same auth path, so only the fields the caller
 * puts in the map tell them apart.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.nornera.genericlogin.models.Token;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthEndpointInterface {

    String BASE_PATH = "auth";


    @FormUrlEncoded
    @POST("auth")
    Call<Token> login(@FieldMap Map<String, String> credentials);

    @FormUrlEncoded
    @POST("auth")
    Call<Token> refreshToken(@FieldMap Map<String, String> credentials);
}
