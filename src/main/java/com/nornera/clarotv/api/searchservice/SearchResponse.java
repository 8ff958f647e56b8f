/*
 * Response body for a program search; the program list arrives in the JSON field "rst" and is read
 * and replaced through the getter and setter.
 */
package com.nornera.clarotv.api.searchservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.channel.Program;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse extends BaseResponse {

    /**
     * Gson fills this from the short key "rst"; it stays null if the key is absent.
     */
    @SerializedName("rst")
    public List<Program> results;


    public List<Program> getResultList() {
        return results;
    }

    public void setResultList(List<Program> resultList) {
        this.results = resultList;
    }
}
