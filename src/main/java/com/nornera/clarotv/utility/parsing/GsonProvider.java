package com.nornera.clarotv.utility.parsing;

import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.recording.Recording;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GsonProvider {

    // The JSON keys of Recording's recordingPrograms and of Program's title.
    private final String RECORDING_FIELD = "rps";
    private final String TITLE_FIELD = "ttl";

    public Gson getGsonInstance() {

        return new GsonBuilder()
                .registerTypeAdapter(Recording.class, new RecordingDeserializer())
                .create();
    }

    // Normalizes the recordingPrograms field into a json array when it arrives as a json object
    private class RecordingDeserializer implements JsonDeserializer<Recording> {
        @Override
        public Recording deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {

            // Accepts recordingPrograms as an array, an index-keyed object or a single program
            // object, and hands Recording an array. A plain new Gson() does not recurse into this
            // deserializer. Non-object input makes getAsJsonObject throw.
            JsonObject jobject = json.getAsJsonObject();

            //a json array value, or no programs object at all
            if (!jobject.has(RECORDING_FIELD) || !jobject.get(RECORDING_FIELD).isJsonObject()) {
                    // The array already matches Recording's list field; without one the
                    // constructor's empty list stays.
                    return new Gson().fromJson(jobject, typeOfT);
            }
            //a json object keyed by index, i.e. a map of programs
            else if (jobject.get(RECORDING_FIELD).isJsonObject() && jobject.getAsJsonObject(RECORDING_FIELD).has("0")) {

                //type for parsing into a map
                Type type = new TypeToken<LinkedHashMap<String, Program>>(){}.getType();

                //parse json element into a map
                LinkedHashMap<String, Program> map = new Gson().fromJson(jobject.getAsJsonObject(RECORDING_FIELD), type);

                //remove the json object array from the JsonObject program to create a new one with the new array
                jobject.remove(RECORDING_FIELD);

                //parse the map into an ArrayList
                ArrayList<Program> list = new ArrayList(map.values());

                //create a new json array from the array
                JsonElement programsArray = new Gson().toJsonTree(list, new TypeToken<List<Program>>() {
                }.getType());

                //add calculated array to json object
                jobject.add(RECORDING_FIELD, programsArray);

                // Reparsed after the field is replaced. Program order follows the keys as sent.
                return new Gson().fromJson(jobject, typeOfT);
            }
            //a single program object
            else if (jobject.getAsJsonObject(RECORDING_FIELD).has(TITLE_FIELD)) {

                //create new array list
                List<Program> list = new ArrayList<Program>();

                // An object without key "0" but with a title is wrapped as a one-element list. An
                // empty object matches neither branch and is parsed unchanged below.
                Program program = new Gson().fromJson(jobject.getAsJsonObject(RECORDING_FIELD), Program.class);

                list.add(program);

                //remove the json object array from the JsonObject program to create a new one with the new array
                jobject.remove(RECORDING_FIELD);

                //create a new json array from the array of programs
                JsonElement programsArray = new Gson().toJsonTree(list, new TypeToken<List<Program>>() {
                }.getType());

                //add calculated array to json object
                jobject.add(RECORDING_FIELD, programsArray);
            }


            //for any other case simply return the object
            return new Gson().fromJson(jobject, typeOfT);

        }
    }
}
