// Stand-in for SimpleLib (com.cchao.simplelib): device identifiers known to the app.
package com.cchao.simplelib.util;

public class DeviceHelper {
    private static String sOaid = "";

    public static void setOaid(String oaid) {
        sOaid = oaid;
    }
}
