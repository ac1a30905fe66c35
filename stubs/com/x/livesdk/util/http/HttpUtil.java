// Stand-in for the x live SDK: its live backend is not reachable here, lets the app's code run.
package com.x.livesdk.util.http;

import com.x.livesdk.LiveHot;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public final class HttpUtil {
    public static final Api api = params -> new UnavailableCall<>("open/rooms");

    public interface Api {
        Call<List<LiveHot.Live>> loadRooms(Map<String, Object> params);
    }
}
