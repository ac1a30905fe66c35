// Stand-in for the cqyc imview library's resource class: its ids are the app's merged resources.
package com.cqyc.imview;

public final class R {
    public static final class string {
        public static final int cancel = com.belrerel.tourist.R.string.cancel;
    }
}
