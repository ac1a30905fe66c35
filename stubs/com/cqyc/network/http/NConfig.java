// Stand-in for the cqyc network library: its IM backend is not reachable here, lets the app's code run.
package com.cqyc.network.http;

public final class NConfig {
    public static final Companion Companion = new Companion();
    private static String webActivityName;
    private static String urlKey;
    private static String titleKey;
    private static String titleVisibleKey;

    public static final class Companion {
        private Companion() {
        }

        /** Names the activity and intent extras used to open web pages. */
        public void initWebLink(String activityName, String urlExtra, String titleExtra, String titleVisibleExtra) {
            webActivityName = activityName;
            urlKey = urlExtra;
            titleKey = titleExtra;
            titleVisibleKey = titleVisibleExtra;
        }
    }
}
