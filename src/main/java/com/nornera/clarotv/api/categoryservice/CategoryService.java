/*
 * Retrofit call that fetches the categories of one profile, whose id is placed directly in the URL
 * path.
 */
package com.nornera.clarotv.api.categoryservice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CategoryService {

    @GET("/clarotv/api/categories/{ProfileId}")
    Call<CategoryListResponse> getCategories(
            @Path(value = "ProfileId") String profileId
    );
}
