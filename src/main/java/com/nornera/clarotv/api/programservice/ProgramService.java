/*
 * Retrofit declarations for program details, changing a box's channel by number, reading a
 * scheduled program, and booking a recording of one schedule or of a series.
 */
package com.nornera.clarotv.api.programservice;

import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.api.recordingservice.RecordResponse;
import com.nornera.clarotv.model.channel.Program;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProgramService {

    /**
     * Unlike the other calls here, the Program comes back bare, without the success and error
     * envelope.
     */
    @GET("/clarotv/api/program/{id}")
    Call<Program> getProgram(
            @Path("id") int programId
    );

    /**
     * A GET whose path names the box by boxKey and whose query carries the channel number; the
     * reply is a BasicResponse.
     */
    @GET("/clarotv/api/box/{boxKey}/channel/change")
    Call<BasicResponse> playChannel(
            @Path(value = "boxKey") String boxKey,
            @Query(value = "channelNumber") int channelNo
    );

    /**
     * The schedule id fills the path and the account goes as a query parameter.
     */
    @GET("/clarotv/api/schedules/{scheduleId}")
    Call<ScheduledProgramResponse> getScheduledProgram(
            @Path(value = "scheduleId") int scheduleId,
            @Query("externalAccountId") String externalAccountId
    );

    /**
     * Same path as recordSerie, which only adds isSerie.
     */
    @FormUrlEncoded
    @POST("/clarotv/api/recordings")
    Call<RecordResponse> recordSingleProgram(
            @Field("externalAccountId") String externalAccountId,
            @Field("scheduleId") int scheduleId
    );

    /**
     * Form fields go in the body; Retrofit sends isSerie as the text true or false.
     */
    @FormUrlEncoded
    @POST("/clarotv/api/recordings")
    Call<RecordResponse> recordSerie(
            @Field("externalAccountId") String externalAccountId,
            @Field("scheduleId") int scheduleId,
            @Field("isSerie") boolean isSerie

    );

}
