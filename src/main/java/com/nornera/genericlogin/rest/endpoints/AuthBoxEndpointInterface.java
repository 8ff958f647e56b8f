/*
 * Declares the box-service token calls: login sends credentials as a JSON body, while refreshToken
 * form-encodes them to oauth/access_token, and both parse the reply into Token.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.nornera.genericlogin.models.Token;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthBoxEndpointInterface {

    @POST("api/login")
    Call<Token> login(@Body Map<String, String> credentials);

    @FormUrlEncoded
    @POST("oauth/access_token")
    Call<Token> refreshToken(@FieldMap Map<String,String> credentials);
}
