// Stand-in for the GDT ad SDK's resource class: its ids are the app's merged resources.
package com.qq.e;

public final class R {
    public static final class string {
        public static final int app_name = com.belrerel.tourist.R.string.app_name;
    }
}
