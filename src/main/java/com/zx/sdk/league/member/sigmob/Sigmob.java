package com.zx.sdk.league.member.sigmob;

import com.zx.sdk.league.member.UnbundledLeagueMember;

/**
 * The Sigmob league; its SDK is not part of this build.
 */
public class Sigmob extends UnbundledLeagueMember {
    @Override
    public String getName() {
        return "sig";
    }
}
