/*
 * Declares customer calls: profile read, subscriptions with a filter query, user update, feedback
 * and password recovery. AuthInterceptor also reads the FEEDBACK and RECOVER constants, matching
 * them against a URL's last segment to choose its header handling.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.nornera.genericlogin.models.UserData;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerEndpointInterface {

    String BASE_PATH = "customers/";
    String PROFILE = "profile";
    String FEEDBACK = "feedback";
    String RECOVER = "password";


    @GET(BASE_PATH + PROFILE)
    Call<UserData> getProfile();


    @GET("customers/{userId}/subscriptions")
    Call<JsonObject> getSubscriptions(@Path("userId") String userId, @Query("filter") String filter);

    @PUT("customers/{userId}")
    Call<UserData> updateUser(@Path("userId") String userId, @Body Map<String, Object> account);


    /**
     * FEEDBACK has no BASE_PATH prefix, so this posts to "feedback" at the base URL root rather
     * than under customers/.
     */
    @POST(FEEDBACK)
    Call<Void> makeFeedBack(@Body Map<String, String> params);


    @POST(BASE_PATH + RECOVER)
    Call<JsonObject> recoverUser(@Body Map<String, String> params);
}
