/*
 * Device-info provider handed to the ADJg SDK at init: location, Android ID, IMEI and MAC address
 * come from the library's default controller, while OAID and VAID are read from ZxSDK each time
 * they are asked for.
 */
package com.zx.sdk.league.member;

import android.location.Location;

import cn.jiguang.jgssp.config.CustomDeviceInfoController;

import com.zx.sdk.ZxSDK;

public class JgDeviceInfoController extends CustomDeviceInfoController {

    private final JgLeagueMember member;

    public JgDeviceInfoController(JgLeagueMember member) {
        this.member = member;
    }

    @Override
    public Location getLocation() {
        return super.getLocation();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String getImei() {
        return super.getImei();
    }

    @Override
    public String getMacAddress() {
        return super.getMacAddress();
    }

    @Override
    public String getOaid() {
        return ZxSDK.oaid;
    }

    @Override
    public String getVaid() {
        return ZxSDK.vaid;
    }
}
