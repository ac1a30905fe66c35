// Stand-in for the cqyc network library: its IM backend is not reachable here, lets the app's code run.
package com.cqyc.network.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;

/** A call to the IM backend, which is not reachable here: it always fails. */
final class UnavailableCall<T> implements Call<T> {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Request request;
    private boolean executed;
    private boolean canceled;

    UnavailableCall(String path) {
        request = new Request.Builder().url("https://im.invalid/" + path).build();
    }

    @Override
    public retrofit2.Response<T> execute() throws IOException {
        executed = true;
        throw new IOException("IM service unavailable");
    }

    @Override
    public void enqueue(Callback<T> callback) {
        executed = true;
        HANDLER.post(() -> callback.onFailure(this, new IOException("IM service unavailable")));
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new UnavailableCall<>(request.url().encodedPath().substring(1));
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
