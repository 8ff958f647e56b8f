/*
 * Retrofit declarations for logging in with credentials, refreshing a token, and listing the
 * phones tied to an external account id, which fills the URL path.
 */
package com.nornera.clarotv.api.account;

import com.nornera.clarotv.model.account.Token;
import com.nornera.clarotv.model.account.UserCredential;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountService {

    String REFRESH_TOKEN = "refresh_token";

    @POST("/clarotv/api/login")
    Call<Token> login(@Body UserCredential body);

    @FormUrlEncoded
    @POST("/clarotv/oauth/access_token")
    Call<Token> refreshToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken
    );

    @GET("/clarotv/api/account/{externalAccountId}/phones")
    Call<PhonesResponse> getAssociatedPhones(@Path(value = "externalAccountId") String externalAccountId);
}
