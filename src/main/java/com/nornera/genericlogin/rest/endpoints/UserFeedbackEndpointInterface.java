/*
 * Declares two posts under api, failures and suggestions, each sending a string map as the JSON
 * body and returning no parsed body.
 */
package com.nornera.genericlogin.rest.endpoints;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserFeedbackEndpointInterface {

    String BASE_PATH = "api";

    @POST(BASE_PATH + "/failures")
    Call<Void> sendFailures(@Body Map<String, String> failures);


    @POST(BASE_PATH + "/suggestions")
    Call<Void> sendSuggestion(@Body Map<String, String> suggestions);

}
