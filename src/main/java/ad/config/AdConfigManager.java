/*
 * Keeps the ad configuration in static state, where the `config` object and its `positions` map
 * are shared by every caller, and exposes typed reads of it. Loading is started by
 * `loadConfigFromServer`, either directly or from `getPosition` when `positions` is still null. It
 * restores a cached copy in the background and posts a request whose callback replaces both fields
 * and writes the new config back to `DraftStorage`. The numeric getters parse string settings and
 * return a fixed default whenever the config is absent or the value cannot be parsed.
 */
package ad.config;

import app.devtools.JsonUtils;
import com.belrerel.tourist.utils.MapUtils;
import app.devtools.DraftStorage;
import app.http.HttpManager;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.Config;
import com.zx.sdk.model.Position;
import com.zx.sdk.model.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AdConfigManager {

    /**
     * Keyed by map pid. It stays null until a config has been read from cache or server, and
     * `getPosition` treats that null as the signal to start loading.
     */
    public static Map<String, Position> positions;

    public static Config config;
    /**
     * `DraftStorage` key under which the last accepted server config is stored as JSON and later
     * read back by `loadConfigFromCache`.
     */
    public static final String KEY_CONFIG = "KEY_CONFIG";

    /**
     * Returns an empty list rather than null when the position is missing, unlike `getGroundAds`
     * and `getTargetAds`.
     */
    @NonNull
    public static ArrayList<AdInfo> getBiddingAds(String mapPid) {
        Position position = getPosition(mapPid);
        if (position == null) {
            return new ArrayList<>();
        }
        return position.getBidding();
    }

    public static Result<Config> parseConfigResult(String jsonStr) {
        // The anonymous subclass keeps the generic type `Result<Config>`, so the parser builds
        // `data` as a `Config`.
        Type type = new TypeToken<Result<Config>>() {
        }.getType();

        return (Result) JsonUtils.fromJson(jsonStr, type);
    }

    /**
     * Any failure is caught and becomes the default: a null `config`, a null field or text such as
     * "abc" all give 0.
     */
    public static int getEventSampleRate() {
        try {
            return Integer.parseInt(config.getEvent_sample_rate());
        } catch (Throwable e) {
            AdLogger.log("getEvent_sample_rate " + e.getMessage());
            return 0;
        }
    }

    /**
     * Gives 6.7 whenever `config` is null or the read throws.
     */
    public static float getExchangeRate() {
        try {
            return config.getUsdcny();
        } catch (Throwable e) {
            AdLogger.log("getExchangeRate " + e.getMessage());
            return 6.7f;
        }
    }

    public static float getFrozenFactor() {
        try {
            return Float.parseFloat(config.getFrozenFactor());
        } catch (Throwable e) {
            AdLogger.log("getFrozenFactor " + e.getMessage());
            return 1;
        }
    }

    /**
     * Gives null for an unknown or not-yet-loaded pid, so callers must check for it.
     */
    public static ArrayList<AdInfo> getGroundAds(String mapPid) {
        Position position = getPosition(mapPid);
        if (position == null) {
            return null;
        } else {
            return position.getGrounds();
        }
    }

    public static int getMaxFrozenHour() {
        try {
            return Integer.parseInt(config.getMaxFrozenHour());
        } catch (Throwable e) {
            AdLogger.log("getMaxFrozenHour " + e.getMessage());
            return 24;
        }
    }

    /**
     * Gives 500 when no position exists for the pid.
     */
    public static int getSelfMinBidCpm(String mapPid) {
        Position position = getPosition(mapPid);
        if (position == null) {
            return 500;
        }
        return position.getSelfPosition().getMinBidCpm();
    }

    /**
     * Searches each position's bidding, target and ground ads, in that order, for a matching map
     * pid, and returns the key of the first hit in the map's iteration order. Returns "" when
     * nothing matches.
     */
    public static String findPositionKeyByPid(String pid) {
        for (Map.Entry<String, Position> entry : positions.entrySet()) {
            Position position = entry.getValue();
            List<AdInfo> adInfos = new ArrayList<>(position.getBidding());
            adInfos.addAll(position.getTargets());
            adInfos.addAll(position.getGrounds());
            for (AdInfo adInfo : adInfos) {
                if (pid.equals(adInfo.getMapPid())) {
                    return entry.getKey();
                }
            }
        }
        return "";
    }

    /**
     * Returns null both while the config is unloaded and for an unknown pid. Each call made while
     * `positions` is null starts another load.
     */
    public static Position getPosition(String mapPid) {
        if (positions == null) {
            // Config not loaded yet: start loading it and report no position for now
            loadConfigFromServer();
            return null;
        } else if (!MapUtils.containsKey(positions, mapPid)) {
            AdLogger.log("配置中没有 pid = " + mapPid + " 的Position配置");
            return null;
        } else {
            return positions.get(mapPid);
        }
    }

    public static ArrayList<AdInfo> getTargetAds(String mapPid) {
        Position position = getPosition(mapPid);
        if (position == null) {
            return null;
        } else {
            return position.getTargets();
        }
    }

    /**
     * When the cached text does not parse to a `Config`, both fields keep their current values.
     */
    public static void loadConfigFromCache() {
        String cache = (String) DraftStorage.get(KEY_CONFIG, "");
        Config cached = JsonUtils.fromJson(cache, Config.class);
        if (cached != null) {
            config = cached;
            positions = cached.getPositions();
        }
    }

    public static void loadConfigFromServer() {
        // Under the class lock, the cache is read only if no config is present yet. A server
        // response already applied under the same lock is therefore never overwritten by the older
        // cached copy.
        AsyncExecutor.execute(() -> {
            synchronized (AdConfigManager.class) {
                if (config == null) {
                    loadConfigFromCache();
                }
            }
        });
        AdLogger.log("开始加载配置 appId = " + ZxSDK.getAppId() + " API_URL = " + ZxSDK.baseUrl + "/api/client/config");
        // Request body fields sent with every load: the app id plus fixed version and platform
        // values.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ZxSDK.getAppId());
        params.put("version_code", "150");
        params.put("platform", "1");

        Callback callback = new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AdLogger.logError("loadConfig postJSON", e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    String configStr = response.body().string();
                    Result result = decodeConfigResult(configStr);
                    // Any code other than 2000 logs the message and leaves the current config in
                    // place.
                    if (result.getCode() != 2000) {
                        AdLogger.warn(result.getMsg());
                        return;
                    }
                    // Both fields are replaced under the class lock, so the background cache task
                    // cannot interleave between them. `positions` is taken from the newly set
                    // config.
                    synchronized (AdConfigManager.class) {
                        setConfig((Config) result.getData());
                        setPositions(getConfig().getPositions());
                    }
                    // 写缓存, put cache
                    DraftStorage.put(KEY_CONFIG, JsonUtils.toJson(result.getData()));
                } catch (Throwable e) {
                    AdLogger.logError("loadConfig onResponse", e);
                }
            }
        };


        // The post completes through the callback. The method returns at once, so the
        // `getPosition` call that triggered it still gets null.
        HttpManager.postJson(ZxSDK.baseUrl + "/api/client/config", JsonUtils.toJson(params), callback);
    }

    public static Config getConfig() {
        return config;
    }

    public static void setConfig(Config config) {
        AdConfigManager.config = config;
    }

    public static void setPositions(Map positions) {
        AdConfigManager.positions = positions;
    }

    public static Result decodeConfigResult(String body) {
        return parseConfigResult(body);
    }

    public static int getClusterCount() {
        try {
            return Integer.parseInt(config.getClusterCount());
        } catch (Throwable e) {
            return 1000;
        }
    }

    public static int getClusterInterval() {
        try {
            return Integer.parseInt(config.getClusterInterval());
        } catch (Throwable e) {
            return 500;
        }
    }

    public static int getFrozenSec() {
        try {
            return Integer.parseInt(config.getFrozenSec());
        } catch (Throwable e) {
            return 30;
        }
    }

    /**
     * The configured value is scaled by 100; for example "5" becomes 500. The default is 0.
     */
    public static int getRewardIgnorePrice() {
        try {
            return Integer.parseInt(config.getRewardPidIgnorePrice()) * 100;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The fallback 100000 is returned as it stands, without the ×100 scaling applied to a
     * configured value.
     */
    public static int getSplashIgnorePrice() {
        try {
            return Integer.parseInt(config.getSplashPidIgnorePrice()) * 100;
        } catch (Throwable e) {
            return 100000;
        }
    }

    /**
     * Gives 2 seconds when the value is missing or unparsable.
     */
    public static float getSplashLoadingSeconds() {
        try {
            return Float.parseFloat(config.getSplashLoadingSec());
        } catch (Throwable e) {
            return 2;
        }
    }

    /**
     * True when the member's name appears in the config's warning-tips collection.
     */
    public static boolean isWarningTip(BaseLeagueMember<?, ?, ?> member) {
        return config.getWarningTips().contains(member.getName());
    }
}
