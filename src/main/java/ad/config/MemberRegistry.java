/*
 * Registers one adapter instance per ad network under a short key, filled once in the static
 * initializer. Callers fetch an adapter by key or visit every registered adapter. The map is
 * shared, mutable static state.
 */
package ad.config;

import util.StringUtils2;

import ad.baidu.BaiduAdapter;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.league.member.BeiziMember;
import com.zx.sdk.league.member.JgBidMember;
import com.zx.sdk.league.member.JgLeagueMember;
import com.zx.sdk.league.member.KsMember;
import com.zx.sdk.league.member.MintegralAdapter;
import com.zx.sdk.league.member.QqAdapter;
import com.zx.sdk.league.member.sigmob.Sigmob;
import zj.ZjMember;

import java.util.HashMap;

public class MemberRegistry {

    /**
     * Keys are the short network names used by `getMember` and `hasMember`.
     */
    public static final HashMap<String, BaseLeagueMember<?, ?, ?>> MEMBERS = new HashMap<>();


    static {
        MEMBERS.put("qq", new QqAdapter());
        MEMBERS.put("ks", new KsMember());
        MEMBERS.put("sig", new Sigmob());
        MEMBERS.put("bd", new BaiduAdapter());
        MEMBERS.put("mtg", new MintegralAdapter());
        MEMBERS.put("jg", new JgLeagueMember());
        MEMBERS.put("jgbid", new JgBidMember());
        MEMBERS.put("zj", new ZjMember());
        MEMBERS.put("beizi", new BeiziMember());
    }

    public interface MemberConsumer {
        void accept(BaseLeagueMember<?, ?, ?> member);
    }

    /**
     * Visits members in `HashMap` iteration order, which does not follow registration order.
     */
    public static void forEachMember(MemberConsumer consumer) {
        for (String key : MEMBERS.keySet()) {
            consumer.accept(MEMBERS.get(key));
        }
    }

    // Falls back to the "ks" member for empty or unknown names
    public static BaseLeagueMember<?, ?, ?> getMember(String name) {
        // A null, empty or unregistered name all reach the same fallback lookup.
        if (!StringUtils2.isEmpty(name) && MEMBERS.containsKey(name)) {
            return MEMBERS.get(name);
        }
        return MEMBERS.get("ks");
    }

    /**
     * An exact key check with no fallback, so "" or an unknown name gives false even though
     * `getMember` would still return an adapter.
     */
    public static boolean hasMember(String name) {
        return MEMBERS.containsKey(name);
    }


}
