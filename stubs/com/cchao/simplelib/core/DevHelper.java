// Stand-in for SimpleLib (com.cchao.simplelib): whether the app runs as a debug build.
package com.cchao.simplelib.core;

import com.cchao.simplelib.AppContext;

public class DevHelper {
    public static boolean isDev() {
        return AppContext.getConfig().isDebug();
    }
}
