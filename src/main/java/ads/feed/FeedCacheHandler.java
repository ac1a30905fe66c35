/*
 * Serves feed ad requests from a per-key cache of loaded native ads, falling back to a network
 * load. The static map shares the caches across all handler instances. doLoad reads the server
 * limits and tries collectAvailableAds on the cache for the key. If that fills the request, it
 * hands the ads to FeedLoadNotifier and may skip the network. Otherwise it raises the request
 * count to the server count and loads; onEvent then wraps each loaded ad with cacheAds, stores it
 * in the same cache and gives the wrapped list to the listener.
 */
package ads.feed;

import ad.core.ActivityUtil;
import ad.core.AdConfig;
import ad.core.AdError2;
import ad.core.AdInteractionListener;
import ad.core.AdListener2;
import ad.core.ForwardingAdListener;
import ad.core.NativeAdView2;
import ad.session.AdResponse;
import ads.loader.AdHandler;
import cache.CacheEntry;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.helper.CacheCollection;
import com.ellaza.ads.base.rt.event.EventFilter;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;
import event.AdEventFactoryHolder;
import log.Logger;
import nativead.FeedAdListener;
import task.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class FeedCacheHandler extends BaseAdRequest
{
    /**
     * Static, so every handler in the process reads and writes the same caches. There is one
     * CacheCollection per AdConfig key, created lazily by getOrCreateCache and never removed in
     * this class.
     */
    public static LinkedHashMap<String, CacheCollection> feedCache = new LinkedHashMap<>();
    public FeedAdListener clientListener;
    /**
     * Defaults used until doLoad copies the server values, and kept if reading the server config
     * throws. request3rdSdkCount is the network fetch size when refilling. It is also the minimum
     * cache size that must remain after a cache hit for the network call to be skipped.
     */
    public int                  request3rdSdkCount = 1;
    /**
     * maxCacheCapacity only sizes caches newly created here; an existing cache for the key keeps
     * its own capacity. The time and exposure limits are copied into each entry by cacheAds,
     * though ExposureCallback reads videoExporseMaxCount live from the handler.
     */
    public int                  maxCacheCapacity   = 25, maxCacheTimeSeconds = 72000, videoExporseMaxCount = 1;

    public FeedCacheHandler(AdConfig request)
    {
        super(request);
    }

    @Override
    public final void deliverError(AdError2 err, AdListener2 clientListener)
    {
        // With a null listener nothing happens, and the request is not released either.
        if (clientListener != null)
        {
            ((FeedAdListener) clientListener).onAdError(err);
            simpleRecycle();
        }
    }

    @Override
    public final void doLoad(AdHandler adHandler, AdResponse response, AdListener2 clientListener)
            throws AdSdkException
    {
        // The picked listener is kept in the field for onEvent and FeedLoadNotifier, while
        // adHandler.load below receives the raw argument.
        this.clientListener = (FeedAdListener) pickListener(clientListener, FeedAdListener.EMPTY);
        // Server values override the defaults. If the lookup throws AdSdkException, the trace is
        // printed, the previous field values stay and loading continues.
        try {
            Sdk3rdConfig sdk3rdConfig = response.getResponseData().getValidConfigBeans();
            request3rdSdkCount = sdk3rdConfig.getFeedlistRequestCount();
            maxCacheTimeSeconds = sdk3rdConfig.getFeedlistMaxCacheSeconds();
            videoExporseMaxCount = sdk3rdConfig.getFeedlistVideoMaxExposedCount();
            Logger.debug("FEDLSTNVEADDISCHER", "request count = " + request3rdSdkCount + " , maxCacheTimeSeconds = " + maxCacheTimeSeconds + " , videoExporseMaxCount = " + videoExporseMaxCount);
        } catch (AdSdkException e) {
            e.printStackTrace();
        }
        boolean hasTryUseCache = false;
        if (isCacheSupported(adConfig, response))
        {
            String key = adConfig.getKey();
            int requestCount = adConfig.getAdRequestCount();
            CacheCollection<CacheEntry<NativeAdView2>> feedAdCacheCollection = getOrCreateCache(key, maxCacheCapacity);
            // A hit here has already scheduled delivery to the listener; true means enough entries
            // remain that no refill is needed.
            hasTryUseCache = tryUseCache(feedAdCacheCollection, requestCount);
            if (hasTryUseCache) return;
            // The network request is enlarged to the server count so surplus ads refill the cache.
            // For example, a client asking for 2 with a server count of 5 loads 5, and onEvent
            // caches all 5 and delivers all 5. A count of 0 or less keeps the client's own count.
            if (request3rdSdkCount > 0)
            {
                ActivityUtil.setRequestCount(adConfig,request3rdSdkCount);
                Logger.debug("FEDLSTNVEADDISCHER", "reset ad request count,serverRequestCount = " + request3rdSdkCount);
            }
        }else {
            Logger.debug("FEDLSTNVEADDISCHER","not support cache");
        }
        // Reached on a cache miss, when caching is off, or after a partial hit that left too few
        // entries; in the last case the listener may already have received cached ads.
        adHandler.load(response, clientListener);
    }

    @Override
    public final boolean onEvent(String event, AdResponse response, Object data)
    {
        // Errors go straight to the stored listener without calling simpleRecycle, unlike
        // deliverError.
        if ("error".equals(event))
        {
            clientListener.onAdError((AdError2) data);
        } else if ("loaded".equals(event))
        {
            List<NativeAdView2> adList = (List<NativeAdView2>) data;
            Logger.debug("FEDLSTNVEADDISCHER", "clientFeedNativeListener = " + clientListener);
            // Cache support is checked against this handler's config, but the key comes from the
            // response's client request.
            boolean supportCache = isCacheSupported(adConfig, response);
            if (supportCache)
            {
                String key = response.getClientRequest().getKey();
                CacheCollection<CacheEntry<NativeAdView2>> cache = getOrCreateCache(key, maxCacheCapacity);
                // cacheAds rewrites adList in place, so the listener below receives the
                // cache-linked wrappers rather than the raw ads, and each delivered ad also stays
                // cached for later requests.
                cacheAds(adList, cache);
            }
            clientListener.onAdLoaded(adList);
            simpleRecycle();
        }
        // True for every event, handled or not.
        return true;
    }

    @Override
    public final boolean dispatchAsync()
    {
        return false;
    }

    /**
     * Counts every entry under the key, including expired, recycled and unloaded video entries;
     * returns 0 when no cache exists yet.
     */
    public static int getCachedCount(AdConfig config)
    {
        String key = config.getKey();
        CacheCollection<CacheEntry<NativeAdView2>> feedAdCacheCollection = feedCache.get(key);
        if (feedAdCacheCollection == null || feedAdCacheCollection.isEmpty()) return 0;
        return feedAdCacheCollection.size();
    }

    /**
     * 根据key-value获取缓存实体
     */
    public static CacheCollection<CacheEntry<NativeAdView2>> getOrCreateCache(String key, int defaultMaxCapacity)
    {
        CacheCollection<CacheEntry<NativeAdView2>> feedAdCacheCollection;
        // The first call for a key creates and registers the cache; later calls return that same
        // instance and ignore the capacity argument.
        if (feedCache.containsKey(key))
        {
            feedAdCacheCollection = feedCache.get(key);
        } else {
            feedAdCacheCollection = CacheCollection.create(defaultMaxCapacity);
            feedCache.put(key, feedAdCacheCollection);
        }
        return feedAdCacheCollection;
    }

    /**
     * 批量缓存资源
     */
    public final boolean cacheAds(List<NativeAdView2> list, CacheCollection<CacheEntry<NativeAdView2>> cache)
    {
        // Recycled ads are left out of both the cache and the returned list. For example, three
        // ads with one recycled add two entries and leave the list holding two wrappers.
        List<NativeAdView2>  proxiedAdList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++)
        {
            NativeAdView2 ad = list.get(index);
            if (ad.isRecycled()) continue;
            CacheEntry<NativeAdView2> cachedAd = CacheEntry.obtain();
            // Each entry is stamped with the current time and the handler's limits as they stand
            // now.
            cachedAd.createTime = System.currentTimeMillis();
            cachedAd.maxExposedCount = videoExporseMaxCount;
            cachedAd.maxCacheSeconds = maxCacheTimeSeconds;
            cachedAd.data = new CacheAdCallback(this, ad, cache, cachedAd, ad);
            Logger.debug("FEDLSTNVEADDISCHER", "put cache,title = " + ad.getTitle());
            cache.add(cachedAd);
            proxiedAdList.add(cachedAd.data);
        }
        Logger.debug("FEDLSTNVEADDISCHER", "total cache size = " + cache.size());
        // The caller's list is replaced in place instead of being returned; the boolean result is
        // always false.
        list.clear();
        list.addAll(proxiedAdList);
        return false;
    }

    /**
     * 使用缓存
     */
    private boolean tryUseCache(CacheCollection<CacheEntry<NativeAdView2>> cache, int requestCount)
    {
        // An empty cache falls through to false, so doLoad performs a normal load.
        if (!cache.isEmpty())
        {
            List<NativeAdView2> list = collectAvailableAds(cache, requestCount);
            Logger.debug("FEDLSTNVEADDISCHER", "tryUseCache total cached size = " + cache.size() + " , getlist from cache size = " + list.size());
            if (!list.isEmpty())
            {
                // Delivery is handed to TaskExecutor as a Runnable instead of calling the listener
                // here.
                TaskExecutor.post(new FeedLoadNotifier(this, list));
                // The size left after the take decides whether a network refill follows. For
                // example, with request3rdSdkCount 5, taking 2 from 6 leaves 4, so false is
                // returned and doLoad also loads from the network.
                if (cache.size() >= request3rdSdkCount) return true;
                else
                    Logger.debug("FEDLSTNVEADDISCHER", "surpse cacheCollection size(" + cache.size() + ") < request3rdSdkCount(" + request3rdSdkCount + ")");
            }
        } else {
            Logger.debug("FEDLSTNVEADDISCHER", "tryUseCache cached size 0");
        }
        return false;
    }

    /**
     * Returns exactly cacheCount ads or an empty list. When too few usable entries exist, it
     * leaves the cache untouched.
     */
    public static List<NativeAdView2> collectAvailableAds(CacheCollection<CacheEntry<NativeAdView2>> feedCollection, int cacheCount)
    {
        int cacheSize = feedCollection.size();
        List<NativeAdView2> newDataList = new ArrayList<>();
        Logger.debug("FEDLSTNVEADDISCHER", "getAvailableNativeAdDataList requestCount = " + cacheCount + " , total cache size = " + cacheSize);
        // This check runs before any filtering, so a request larger than the whole cache returns
        // at once without pruning stale entries.
        if (cacheCount > cacheSize)
        {
            Logger.debug("FEDLSTNVEADDISCHER", "getAvailableNativeAdDataList requestCount > cacheSize");
            return Collections.EMPTY_LIST;
        }

        List<CacheEntry<NativeAdView2>> willRemoveList = new ArrayList<>();
        int expiredCount = 0;
        int recycledCount = 0;
        for (int index = 0; index < cacheSize; index++)
        {
            CacheEntry<NativeAdView2> cachedData = feedCollection.get(index);
            NativeAdView2 cacheData = cachedData.data;
            // Expired or recycled entries are always queued for removal, even after the result
            // list is full.
            if (cachedData.isExpired() || cacheData.isRecycled())
            {
                // 缓存失效
                if (cachedData.isExpired()) expiredCount++;
                if (cacheData.isRecycled()) recycledCount++;
                willRemoveList.add(cachedData);
                continue;
            }
            // Once enough ads are taken, the remaining live entries stay cached for a later
            // request.
            if (newDataList.size() >= cacheCount)
            {
                // 下次再用了
                Logger.debug("FEDLSTNVEADDISCHER", "getAvailableNativeAdDataList continue, datalist is fill");
                continue;
            }

            // Video ads whose media is not loaded yet are skipped but kept, so they can serve a
            // later call.
            if (cacheData.isVideoAd() && !cacheData.isLoaded())
            {
                Logger.debug("FEDLSTNVEADDISCHER", "getAvailableNativeAdDataList continue, AdData is video and no loaded");
                continue;
            }

            Logger.debug("FEDLSTNVEADDISCHER", "available item = " + cachedData + " , cacheData.title = " + cacheData.getTitle() + " , cacheData.isRecycled = " + cacheData.isRecycled());
            // A taken entry leaves the cache, so each cached ad is handed out at most once by this
            // method.
            newDataList.add(cachedData.data);
            willRemoveList.add(cachedData);
        }
        Logger.debug("FEDLSTNVEADDISCHER", "getAvailableNativeAdDataList willRemoveListSize = " + willRemoveList.size() + " , expiredCount = " + expiredCount + " , recycledCount = " + recycledCount);
        // All or nothing. With a cache of [expired A, unloaded video B, C, D] and cacheCount 3,
        // only C and D qualify, so an empty list returns and even A stays. With cacheCount 2, C
        // and D are returned and A, C and D are removed while B stays. With cacheCount 0, an empty
        // list returns but expired and recycled entries are still pruned.
        if (cacheCount > newDataList.size())
        {
            Logger.debug("FEDLSTNVEADDISCHER", "getAvailableNativeAdDataList requestCount > newDataList.size()");
            return Collections.EMPTY_LIST;
        }

        if (willRemoveList.size() > 0)
        {
            feedCollection.removeAll(willRemoveList);
        }

        return newDataList;
    }

    public static boolean isCacheSupported(AdConfig request, AdResponse response)
    {
        boolean clientSupportCahce = request.isCacheEnabled();
        boolean serverReqeustCache = response.getResponseData().isUseFeedlistCache();
        Logger.debug("FEDLSTNVEADDISCHER", "clientSupportCahce = " + clientSupportCahce + " , serverRequestCache = " + serverReqeustCache);
        // Caching is on when either the client config or the server response enables it.
        return clientSupportCahce || serverReqeustCache;
    }

    // Drops the client listener and releases the request when auto release is flagged
    public final void simpleRecycle()
    {
        AdConfig config = adConfig;
        boolean autoRelease;
        if (config != null)
        {
            // Without a config the request is never released.
            autoRelease = config.hasFlag("com.sdk.key.ESP", 2048);
        } else {
            autoRelease = false;
        }
        Logger.info("FEDLSTNVEADDISCHER", "simpleRecycle enter , is auto release = " + autoRelease);
        if (autoRelease)
        {
            // The listener is swapped first, so any later event from this handler reaches the
            // empty listener instead of the client.
            clientListener = FeedAdListener.EMPTY;
            ActivityUtil.recycle(adConfig);
        }
    }

    /**
     * Static accessors that FeedLoadNotifier uses to read and swap the handler's listener.
     */
    public static FeedAdListener getListener(FeedCacheHandler handler)
    {
        return handler.clientListener;
    }

    public static FeedAdListener setListener(FeedCacheHandler handler, FeedAdListener listener)
    {
        handler.clientListener = listener;
        return listener;
    }

    public static boolean requestAd(AdConfig request, AdListener2 callback)
    {
        return new FeedCacheHandler(request).startRequest(callback);
    }

    @Override
    public final EventFilter getEventType()
    {
        return AdEventFactoryHolder.INSTANCE.combine(AdEventFactoryHolder.NATIVE_EVENTS);
    }

    /**
     * Forwards interaction callbacks to the wrapped listener and evicts its cache entry on
     * exposure, reading the video exposure limit from the enclosing handler.
     */
    public final class ExposureCallback extends ForwardingAdListener
    {
        public int exposedCount = 0;
        public CacheEntry<NativeAdView2> ad;
        public CacheCollection<CacheEntry<NativeAdView2>> cache;
        public FeedCacheHandler owner;

        public ExposureCallback(AdInteractionListener callback, CacheCollection<CacheEntry<NativeAdView2>> cache, CacheEntry<NativeAdView2> ad)
        {
            super(callback);
            owner = FeedCacheHandler.this;
            this.cache = cache;
            this.ad = ad;
        }

        /**
         * Clicks leave the cache unchanged.
         */
        @Override
        public final void beforeClick() {
        }

        @Override
        public final void beforeExpose()
        {
            NativeAdView2 adData = ad.data;
            Logger.debug("FEDLSTNVEADDISCHER", "onCallbackADExposedBefore enter, adTitle = " + adData.getTitle());
            // A video ad can be shown several times before eviction. With videoExporseMaxCount 3,
            // the first two exposures return early and the third removes the entry; with the
            // default 1, the first exposure removes it. Non-video ads are removed on their first
            // exposure.
            if (adData.isVideoAd()  )
            {//判断是否是视频广告
                exposedCount++ ;
                if(owner.videoExporseMaxCount > exposedCount ){
                    Logger.debug("FEDLSTNVEADDISCHER", "continue to use(video ad , exposedCount = " + exposedCount+") , videoExporseMaxCount = "+owner.videoExporseMaxCount);
                    return;
                }
            }

            // After removal, a repeat exposure only bumps the counter.
            if (this.cache.contains(ad)){
                this.cache.remove(ad);
                Logger.debug("FEDLSTNVEADDISCHER", "remove it(" + adData.getTitle() + ") , reason exposed ,surplus size = " + this.cache.size());
            }
        }
    }

}
