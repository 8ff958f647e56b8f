/*
 * Retrofit declarations for listing recordings, deleting one by id, and cancelling, playing or
 * fetching a saved program on a box given by box key and program id.
 */
package com.nornera.clarotv.api.recordingservice;

import com.nornera.clarotv.api.BasicResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecordingService {
    /**
     * Same path as getSavedPrograms; only the calendar query flag separates the two requests, and
     * both parse into RecordingResponse.
     */
    @GET("/clarotv/api/recordings")
    Call<RecordingResponse> getRecordingCalendar(@Query("externalAccountId")String externalAccountId, @Query("calendar") boolean calendar);

    @GET("/clarotv/api/recordings")
    Call<RecordingResponse> getSavedPrograms(@Query("externalAccountId") String externalAccountId);

    /**
     * With Void only the HTTP status shows whether the delete worked.
     */
    @DELETE("/clarotv/api/recordings/{recordingId}")
    Call<Void> deleteSavedProgram(@Path("recordingId") int id);

    @GET("/clarotv/api/cancelSavedProgramAgenda/{boxKey}/{programId}")
    Call<BasicResponse> cancelProgramAgenda(@Path("boxKey") String boxKey, @Path("programId")String programId);

    @GET("/clarotv/api/playProgram/{boxKey}/{programId}")
    Call<BasicResponse> playSavedProgram(@Path("boxKey")String boxKey, @Path("programId")String programId);

    @GET("/clarotv/api/getSavedProgramById/{boxKey}/{programId}")
    Call<SavedProgramResponse> getSavedProgramById(@Path("boxKey")String boxKey, @Path("programId")String programId);
}
