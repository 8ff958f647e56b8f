/*
 * Callback contract for playing a channel: one method for success, one for failure.
 */
package com.nornera.clarotv.data;

import com.nornera.clarotv.api.BasicResponse;

public interface ChannelDataSource {

    interface PlayChannelCallback {
        void onChannelPlayed(BasicResponse response);

        void onError(Throwable e);
    }
}
