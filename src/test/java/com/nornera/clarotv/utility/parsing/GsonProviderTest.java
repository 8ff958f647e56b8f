/*
 * Checks that the app's Gson instance turns a recording's "rps" field into a list of programs in
 * two shapes: an object keyed by index strings, or one bare program object. Three cases are
 * parsed: a full recordings response, a recording with twelve indexed programs, and a recording
 * with a single program.
 */
package com.nornera.clarotv.utility.parsing;

import static org.junit.Assert.assertEquals;

import com.nornera.clarotv.api.recordingservice.RecordingResponse;
import com.nornera.clarotv.model.recording.Recording;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recordings answer as the app's Retrofit client parses it. */
@RunWith(RobolectricTestRunner.class)
public class GsonProviderTest {

    private final Gson gson = new GsonProvider().getGsonInstance();

    @Test
    public void aRecordingsProgramsSentAsAnObjectParseAsTheirList() {
        RecordingResponse byIndex = gson.fromJson("{\"scf\":true,\"rds\":[{\"rid\":1,\"ttl\":\"Serie\","
                + "\"rps\":{\"0\":{\"sid\":5,\"ttl\":\"Capítulo 1\"}}}]}", RecordingResponse.class);
        assertEquals(5, byIndex.getRecordings().get(0).getRecordingPrograms().get(0).getScheduleId());

        StringBuilder twelve = new StringBuilder("{\"rid\":3,\"ttl\":\"Serie\",\"rps\":{");
        // Builds keys "0" to "11", each with sid equal to its key; a list ordered by key as text
        // would put "10" at position 2 and fail the checks below.
        for (int i = 0; i < 12; i++) twelve.append(i > 0 ? "," : "").append("\"").append(i).append("\":{\"sid\":").append(i).append("}");
        Recording series = gson.fromJson(twelve.append("}}").toString(), Recording.class);
        for (int i = 0; i < 12; i++) assertEquals(i, series.getRecordingPrograms().get(i).getScheduleId());

        // Here rps is one program object rather than an index map, and it must come back as a
        // one-element list.
        Recording single = gson.fromJson("{\"rid\":2,\"ttl\":\"Película\",\"rps\":{\"sid\":6,\"ttl\":\"Película\"}}", Recording.class);
        assertEquals(1, single.getRecordingPrograms().size());
        assertEquals(6, single.getRecordingPrograms().get(0).getScheduleId());
    }
}
