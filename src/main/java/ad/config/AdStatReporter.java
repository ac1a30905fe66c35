package ad.config;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ad statistics: records each ad event (type, action, league, position) and logs it.
 */
public class AdStatReporter {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void init(boolean cache) {
        EVENTS.clear();
    }

    public static void report(String type, String action, AdInfo adInfo, BaseLeagueMember<?, ?, ?> member) {
        String event = type + "|" + action + "|" + (member == null ? "" : member.getName()) + "|"
                + (adInfo == null ? "" : adInfo.getMapPid() + "|" + adInfo.getPID());
        EVENTS.add(event);
        AdLogger.log("stat", event);
    }

    public static List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }
}
