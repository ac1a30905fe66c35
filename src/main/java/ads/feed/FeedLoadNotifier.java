/*
 * Runnable that hands cached feed ads to a handler's current listener, then swaps in the empty
 * listener so that handler delivers nothing further to the client.
 */
package ads.feed;

import nativead.FeedAdListener;

import java.util.List;

public final class FeedLoadNotifier implements Runnable {
        public FeedCacheHandler feedHandler;
        public List            ads;

        public FeedLoadNotifier(FeedCacheHandler handler, List list)
        {
            feedHandler = handler;
            ads = list;
        }

        @Override
        public final void run()
        {
            FeedCacheHandler.getListener(feedHandler).onAdLoaded(ads);
            FeedCacheHandler.setListener(feedHandler, FeedAdListener.EMPTY);
    }
}
