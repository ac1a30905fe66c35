package com.zx.sdk.league.member;

/**
 * The Beizi league; its SDK is not part of this build.
 */
public class BeiziMember extends UnbundledLeagueMember {
    @Override
    public String getName() {
        return "beizi";
    }
}
