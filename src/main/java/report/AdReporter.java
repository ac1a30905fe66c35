package report;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.config.AdLogger;

/**
 * Book-keeping of the ad aggregator: load failures, cached rewards, shows, and which prepared ads
 * already hold a usable cache.
 */
public class AdReporter {
    private static final Map<String, Long> LOAD_FAILURES = new ConcurrentHashMap<>();
    private static final Map<String, Long> REWARD_CACHED = new ConcurrentHashMap<>();
    private static final List<String> SHOWS = new ArrayList<>();
    private static final List<AdInfo> PREPARED = new ArrayList<>();

    private static String key(String appId, String pid) {
        return appId + "|" + pid;
    }

    public static void recordLoadFailure(String appId, String pid) {
        LOAD_FAILURES.put(key(appId, pid), System.currentTimeMillis());
        AdLogger.log("load failure", appId, pid);
    }

    public static Long getLastLoadFailure(String appId, String pid) {
        return LOAD_FAILURES.get(key(appId, pid));
    }

    public static void onRewardCached(String appId, String leaguePid) {
        REWARD_CACHED.put(key(appId, leaguePid), System.currentTimeMillis());
    }

    public static synchronized void reportShow(String action, int cpm, String mapPid) {
        SHOWS.add(action + "|" + cpm + "|" + mapPid);
        AdLogger.log("show", action, cpm, mapPid);
    }

    public static synchronized List<String> getShows() {
        return new ArrayList<>(SHOWS);
    }

    public static synchronized void prepare(ArrayList<AdInfo> biddingAds) {
        PREPARED.clear();
        PREPARED.addAll(biddingAds);
    }

    /** True when the member already holds a loaded ad of this kind for the ad's position. */
    public static boolean hasValidCache(String action, AdInfo adInfo, BaseLeagueMember<?, ?, ?> member) {
        return member != null && member.isPreResReady(action, adInfo.getMapPid());
    }
}
