/*
 * Gson result of the device list request: the shared envelope plus the boxes under JSON key "dvs".
 */
package com.nornera.clarotv.api.boxservice;

import com.nornera.clarotv.api.BaseResponse;
import com.nornera.clarotv.model.box.Box;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoxListResponse extends BaseResponse {
    @SerializedName("dvs")
    private List<Box> devices;

    /**
     * Null when the response has no "dvs" key.
     */
    public List<Box> getDevices() {
        return devices;
    }

    public void setDevices(List<Box> devices) {
        this.devices = devices;
    }
}
