// Stand-in for the cqyc network library: its IM backend is not reachable here, lets the app's code run.
package com.cqyc.network.http;

import com.cqyc.network.Response;
import com.cqyc.network.model.ConfigInfo;

import java.util.Map;

import retrofit2.Call;

public final class HttpUtil {
    public static final Api api = new Api() {
        @Override
        public Call<Response<ConfigInfo>> getConfigInfo(String id) {
            return new UnavailableCall<>("config/info");
        }

        @Override
        public Call<Response<Map<String, Object>>> findGoods(String goodsId) {
            return new UnavailableCall<>("goods/find");
        }

        @Override
        public Call<Response<Map<String, Object>>> findMchInfo(String userId) {
            return new UnavailableCall<>("mch/info");
        }
    };

    public interface Api {
        Call<Response<ConfigInfo>> getConfigInfo(String id);

        Call<Response<Map<String, Object>>> findGoods(String goodsId);

        Call<Response<Map<String, Object>>> findMchInfo(String userId);
    }
}
