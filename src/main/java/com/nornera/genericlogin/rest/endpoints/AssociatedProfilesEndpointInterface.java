/*
 * Declares create, read, update and delete calls for profiles under api/profiles, resolved against
 * whichever Retrofit builds the interface. The list call filters by an externalAccountId query
 * parameter, and single-profile calls put the id into the path. Create and update send a map as
 * the JSON body. Delete returns Call<Void>, so only its status code carries information.
 */
package com.nornera.genericlogin.rest.endpoints;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AssociatedProfilesEndpointInterface {

    String BASE_PATH = "api/profiles";

    @GET(BASE_PATH)
    Call<JsonObject> getAssociatedProfiles(@Query("externalAccountId") String accountId);


    @GET(BASE_PATH + "/{profileId}")
    Call<JsonObject> getAssociatedProfile(@Path("profileId") String profileId);


    @DELETE(BASE_PATH + "/{profileId}")
    Call<Void> deleteAssociatedProfile(@Path("profileId") String profileId);

    @POST(BASE_PATH)
    Call<JsonObject> createAssociatedProfile(@Body Map<String, Object> params);

    @PUT(BASE_PATH + "/{profileId}")
    Call<JsonObject> updateAssociatedProfile(@Body Map<String, Object> params, @Path("profileId") String profileId);

}
