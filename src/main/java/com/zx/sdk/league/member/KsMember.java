package com.zx.sdk.league.member;

/**
 * The Kuaishou league; its SDK is not part of this build.
 */
public class KsMember extends UnbundledLeagueMember {
    @Override
    public String getName() {
        return "ks";
    }
}
