package com.nornera.clarotv.api.account;

import com.nornera.clarotv.api.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhonesResponse extends BaseResponse {

    @SerializedName("phs")
    public List<String> phones;

    public List<String> getPhones() {
        return phones;
    }
}
