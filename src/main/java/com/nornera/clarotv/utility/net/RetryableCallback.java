package com.nornera.clarotv.utility.net;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A callback that sends a failed call again, up to MAX_RETRIES times, before it reports the final
 * failure. A cancelled call is not sent again.
 */
public abstract class RetryableCallback<T> implements Callback<T> {

    private static final int MAX_RETRIES = 2;

    private final Call<T> call;
    private int retries = 0;

    public RetryableCallback(Call<T> call) {
        this.call = call;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled() && retries++ < MAX_RETRIES) {
            onRetrying();
            call.clone().enqueue(this);
        } else {
            onFinalFailure(call, t);
        }
    }

    public abstract void onFinalFailure(Call<T> call, Throwable t);

    public abstract void onRetrying();
}
