/*
 * Asks the API to tune the configured box to a channel and reports the outcome through a
 * PlayChannelCallback. The request is built from the box key in AppConfig and sent asynchronously.
 * Any HTTP response, success or not, and any transport failure each end in exactly one callback
 * method.
 */
package com.nornera.clarotv.data;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.api.ApiServiceProvider;
import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.api.programservice.ProgramService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ChannelRepository {

    /**
     * Holds only the most recent request; each PlayChannel call replaces it.
     */
    private Call<BasicResponse> playChannelCall;

    public void PlayChannel(int channelNumber, ChannelDataSource.PlayChannelCallback callback){
        playChannelCall = ApiServiceProvider
                .getInstance()
                .getService(ProgramService.class)
                .playChannel(AppConfig.getClartotvBoxKey(), channelNumber);
        playChannelCall.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // A non-2xx status is wrapped in an HttpException, so callers receive both HTTP
                // and network failures through onError.
                if (response.isSuccessful()){
                    callback.onChannelPlayed(response.body());
                } else {
                    callback.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                callback.onError(t);
            }
        });
    }
}
