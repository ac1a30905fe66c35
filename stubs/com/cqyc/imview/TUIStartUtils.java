// Stand-in for the cqyc imview (TUIKit chat UI) library: IM never logs in, lets the app's code run.
package com.cqyc.imview;

public final class TUIStartUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** There is no conversation list without IM; nothing opens. */
        public void startConversation() {
        }
    }
}
