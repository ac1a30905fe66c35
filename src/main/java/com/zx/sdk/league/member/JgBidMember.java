package com.zx.sdk.league.member;

/**
 * The JG bidding league; its SDK is not part of this build.
 */
public class JgBidMember extends UnbundledLeagueMember {
    @Override
    public String getName() {
        return "jgbid";
    }
}
