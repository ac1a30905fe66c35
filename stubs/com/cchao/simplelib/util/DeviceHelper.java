// Stand-in for SimpleLib (com.cchao.simplelib): device identifiers known to the app.
package com.cchao.simplelib.util;

public class DeviceHelper {
    /** The stand-in keeps no device identifiers. */
    public static void setOaid(String oaid) {
    }
}
