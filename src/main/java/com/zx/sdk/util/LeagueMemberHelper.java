/*
 * Holds one shared instance of each of four BaseLeagueMember implementations, created once in a
 * static block, and finds one by comparing a name with getName() ignoring case.
 */
package com.zx.sdk.util;

import ad.baidu.BaiduAdapter;
import com.cchao.simplelib.util.StringHelper;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.league.member.KsMember;
import com.zx.sdk.league.member.QqAdapter;
import com.zx.sdk.league.member.sigmob.Sigmob;

import java.util.ArrayList;

/**
 * 联盟成员相关的一些帮助类
 */
public class LeagueMemberHelper {
    private static final ArrayList<BaseLeagueMember<?, ?, ?>> MEMBERS = new ArrayList<>();

    static {
        MEMBERS.add(new QqAdapter());
        MEMBERS.add(new KsMember());
        MEMBERS.add(new Sigmob());
        MEMBERS.add(new BaiduAdapter());
    }

    /**
     * Returns null for an empty name or when nothing matches; if two members share a name, the one
     * added earlier wins.
     */
    public static BaseLeagueMember getMember(String name) {
        if (StringHelper.isEmpty(name)) {
            return null;
        }
        for (BaseLeagueMember member : MEMBERS) {
            if (name.equalsIgnoreCase(member.getName())) {
                return member;
            }
        }
        return null;
    }
}
