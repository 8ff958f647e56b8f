/*
 * Retrofit declarations for the channel guide: paged and per-category listings, favorite listings,
 * one channel's programs, live channels, and adding or removing a favorite. The listing calls
 * share ChannelListResponse, while live channels, new favorites and getFavorites each have their
 * own response type.
 */
package com.nornera.clarotv.api.channelservice;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelService {

    /**
     * Every value goes into the path, and Retrofit rejects a null path value, so the times and
     * account id must be set before calling.
     */
    @GET("/clarotv/api/channel/{startTime}/{endTime}/{offset}/{maxChannel}/{accountId}")
    Call<ChannelListResponse> getChannels(
            @Path("startTime") String startTime,
            @Path("endTime") String endTime,
            @Path("offset") int offset,
            @Path("maxChannel") int maxChannel,
            @Path("accountId") String accountId
    );

    /**
     * The startTime and endTime parameters fill the startDate and endDate segments, and unlike
     * getChannels the category and paging segments come before the dates.
     */
    @GET("/clarotv/api/categories/CategoryChannel/{categoryId}/{offset}/{max}/{startDate}/{endDate}/{accountId}")
    Call<ChannelListResponse> getCategoryChannels(
            @Path("categoryId") int categoryId,
            @Path("offset") int offset,
            @Path("max") int max,
            @Path("startDate") String startTime,
            @Path("endDate") String endTime,
            @Path("accountId") String accountId
    );

    @GET("/clarotv/api/favorites")
    Call<ChannelListResponse> getFavoriteChannels(
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("externalAccountId") String accountId
    );

    /**
     * Gets a single channel and its programs, returned in the same "ChannelListResponse"
     * used by "getFavoriteChannels".
     */
    @GET("/clarotv/api/channels/{channelId}")
    Call<ChannelListResponse> getProgramsByChannel(
            @Path("channelId") int channelId,
            @Query("externalAccountId") String externalAccountId
    );

    /**
     * Live channels come back in LiveChannelsResponse, not ChannelListResponse.
     */
    @GET("/clarotv/api/channels/live")
    Call<LiveChannelsResponse> getLiveChannels(@Query("externalAccountId") String accountId);

    /**
     * Takes a favorite id, not a channel id; with Void only the HTTP status shows whether the
     * removal worked.
     */
    @DELETE("/clarotv/api/favorites/{favoriteId}")
    Call<Void> unsetFavorite( @Path( value = "favoriteId") int favoriteId);


    /**
     * Both values go as query parameters on a POST with no body; the created favorite returns in
     * FavoriteResponse.
     */
    @POST("/clarotv/api/favorites")
    Call<FavoriteResponse> setFavorite(
            @Query("externalAccountId") String externalAccountId,
            @Query("channelId")int channelId
    );

    /**
     * Uses the plain channels path, not the favorites path of getFavoriteChannels, and returns
     * FavoriteChannelsResponse.
     */
    @GET("/clarotv/api/channels")
    Call<FavoriteChannelsResponse> getFavorites(
            @Query("externalAccountId") String accountId
    );
}
