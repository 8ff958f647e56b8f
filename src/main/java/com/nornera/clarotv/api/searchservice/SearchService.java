/*
 * Retrofit endpoint that searches programs by title, sent as the "title" query parameter.
 */
package com.nornera.clarotv.api.searchservice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {

    @GET("/clarotv/api/program/search")
    Call<SearchResponse> getSearchList(@Query("title") String title);
}
