package zj;

import com.zx.sdk.league.member.UnbundledLeagueMember;

/**
 * The ZJ league; its SDK is not part of this build.
 */
public class ZjMember extends UnbundledLeagueMember {
    @Override
    public String getName() {
        return "zj";
    }
}
