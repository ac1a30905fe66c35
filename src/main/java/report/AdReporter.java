package report;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;

import java.util.ArrayList;

import ad.config.AdLogger;

/**
 * Book-keeping of the ad aggregator: logs load failures and shows, and tells which prepared ads
 * already hold a usable cache.
 */
public class AdReporter {

    public static void recordLoadFailure(String appId, String pid) {
        AdLogger.log("load failure", appId, pid);
    }

    public static void onRewardCached(String appId, String leaguePid) {
    }

    public static void reportShow(String action, int cpm, String mapPid) {
        AdLogger.log("show", action, cpm, mapPid);
    }

    public static void prepare(ArrayList<AdInfo> biddingAds) {
    }

    /** True when the member already holds a loaded ad of this kind for the ad's position. */
    public static boolean hasValidCache(String action, AdInfo adInfo, BaseLeagueMember<?, ?, ?> member) {
        return member != null && member.isPreResReady(action, adInfo.getMapPid());
    }
}
