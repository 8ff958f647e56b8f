/*
 * Retrofit call that lists the boxes of an external account, passed as a query parameter.
 */
package com.nornera.clarotv.api.boxservice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BoxService {

    @GET("/clarotv/api/devices")
    Call<BoxListResponse> getBoxList(@Query("externalAccountId") String externalAccountId);
}
