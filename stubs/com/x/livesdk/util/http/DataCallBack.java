// Stand-in for the x live SDK: its live backend is not reachable here, lets the app's code run.
package com.x.livesdk.util.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a successful body to onSuccess and anything else to onError. */
public class DataCallBack<T> implements Callback<T> {
    private final Function1<T, Unit> onSuccess;
    private final Function1<Throwable, Unit> onError;

    public DataCallBack(Function1<T, Unit> onSuccess, Function1<Throwable, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess.invoke(response.body());
        } else {
            onError.invoke(new IllegalStateException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError.invoke(t);
    }
}
