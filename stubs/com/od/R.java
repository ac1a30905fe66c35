// Stand-in for an ad SDK's resource class: its ids are the app's merged resources.
package com.od;

public final class R {
    public static final class id {
        public static final int image = com.belrerel.tourist.R.id.image;
    }
}
