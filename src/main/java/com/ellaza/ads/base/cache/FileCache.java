/*
 * Keeps a size-bounded directory cache of key files and gathers static helpers for an ad SDK: TT
 * SDK start-up, device info JSON, timestamp-tagged strings and debug text. Each key maps to a file
 * named from the key and its hash. touchFile and recordFile stamp a file's modification time into
 * fileTimes, and evictOldest deletes the entry with the smallest stamp. recordFile evicts the
 * oldest files until the new file fits under maxSize and adjusts the totalSize and fileCount
 * counters, which deleteFile also updates. initSdk must run before getAdManager, which throws
 * until the shared sdkInitialized flag is set.
 */
package com.ellaza.ads.base.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.v.policy.StrategyLayout;
import com.ellaza.ads.v.processor.AdSdkSource;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import adapi.ApiConfig;
import ad.core.ActivityUtil;
import ad.core.AdConfig;
import adloader.AdLoader;
import admetrics.MetricsProvider;
import admetrics.StatsCollector;
import adrequest.AdRequestService;
import adservice.ServiceLocator;
import ad.session.AdResponse;
import adsettings.SdkSettings;
import ad.view.AdPresenter;
import adview.StringUtil;

public final class FileCache {
    /**
     * Running byte total of recorded files: recordFile adds to it, deleteFile and recordFile's
     * evictions subtract from it, and clear resets it to 0.
     */
    public final AtomicLong totalSize;
    public final AtomicInteger fileCount;
    /**
     * Byte cap of 50,000,000. Example: with totalSize at 49,000,000, recording a 2,000,000-byte
     * file gives 51,000,000, so the oldest file is evicted. If that frees 1,500,000, the check
     * becomes 47,500,000 + 2,000,000 = 49,500,000, the loop stops, and totalSize ends at
     * 49,500,000. If the map is empty and nothing was freed, the loop stops anyway.
     */
    public final long maxSize;
    /**
     * Set to Integer.MAX_VALUE, so count + 1 never exceeds it and the count loop in recordFile
     * does not evict.
     */
    public final int maxCount;
    public File dir;

    /**
     * Maps each cache file to the time last stamped on it, and so decides eviction order.
     * evictOldest iterates it inside synchronized(fileTimes), as the synchronized wrapper requires
     * for iteration, and on equal times keeps the first entry it meets.
     */
    public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());

    public FileCache(File dir) {
        this.dir = dir;
        maxSize = 50000000;
        maxCount = Integer.MAX_VALUE;
        totalSize = new AtomicLong();
        fileCount = new AtomicInteger();
        // The cleanup thread starts during construction and is handed this cache before the
        // constructor returns.
        new Thread(new CleanupTask(this)).start();
    }

    public FileCache(File dir, byte marker) {
        // The marker byte is ignored.
        this(dir);
    }

    /** 获取 kv 缓存文件目录 */
    public final File getDir() {
        return dir;
    }

    /** 获取缓存文件个数计数器 */  public static AtomicInteger getFileCounter(FileCache cache){    return cache.fileCount; }
    /** 获取缓存总大小计数器 */
    public static AtomicLong getTotalSize(FileCache cache) {
        return cache.totalSize;
    }

    /** 获取缓存文件与最后修改时间的映射 */
    public static Map getFileTimes(FileCache cache) {
        return cache.fileTimes;
    }

    /** 获取某个配置项的整形值 */
    public static int getConfigInt(String type, int defaultValue) {
        return SdkSettings.getInstance().getKvConfig().getInt(type, defaultValue);
    }
    /** 获取缓存文件 */
    public static File getFile(FileCache cache, String key) {
        return cache.resolveFile(key);
    }

    public final File resolveFile(String key) {
        // Example: key "a" has hashCode 97, so it maps to a_97 inside dir; the file need not exist
        // yet.
        File file = new File(dir, key + '_' + key.hashCode());
        return file;
    }
    /** 删除某个缓存 */
    public static boolean deleteFile(FileCache cache, String key) {
        // touchFile stamps the file and adds it to fileTimes before the delete. The remove below
        // drops that entry whether or not the deletion worked.
        File file = cache.touchFile(key);
        // The length is read before deleting, since a file that no longer exists reports 0.
        long size = file.length();
        boolean deleted = file.delete();
        cache.fileTimes.remove(file);
        // Counters change only on a real delete, so a missing key leaves totalSize and fileCount
        // as they were.
        if (deleted) {
            cache.totalSize.addAndGet(-size);
            cache.fileCount.addAndGet(-1);
        }
        return deleted;
    }

    /** 修改某个缓存的最后修改时间为当前时间 */  public final File touchFile(String key){    File file = resolveFile(key);   Long currentTimeMillis = System.currentTimeMillis();file.setLastModified(currentTimeMillis);   fileTimes.put(file, currentTimeMillis);  return file; }

    public static File touchCacheFile(FileCache cache, String key) {
        return cache.touchFile(key);
    }

    /** 删除所有缓存文件 */  public static void clear(FileCache cache){  cache.fileTimes.clear();  cache.totalSize.set(0);  File[] files = cache.dir.listFiles();  if (files != null) {        for (File f : files) f.delete();     } }
    /** 记录新的缓存文件，超出个数或大小上限时删除最早的缓存 */  public static void recordFile(FileCache cache, File file){   for (int count = cache.fileCount.get();count + 1 > cache.maxCount; count = cache.fileCount.addAndGet(-1)) {      long size = cache.evictOldest();     cache.totalSize.addAndGet(-size);     }      cache.fileCount.addAndGet(1);    long fileSize = file.length();    long freedSize;    for (long size = cache.totalSize.get();  size + fileSize > cache.maxSize;size = cache.totalSize.addAndGet(-freedSize)){        freedSize = cache.evictOldest();  if (freedSize == 0L && cache.fileTimes.isEmpty()) break;       }        cache.totalSize.addAndGet(fileSize);     Long currentTimeMillis = System.currentTimeMillis();     file.setLastModified(currentTimeMillis);    cache.fileTimes.put(file, currentTimeMillis); }
    /** 删除最早的缓存 */ public final long evictOldest() {   if (fileTimes.isEmpty()) {  return 0L;       }       long size;       File toDeleteFile;     Set<Map.Entry<File,Long>> entries = fileTimes.entrySet(); synchronized(fileTimes) {  Long fileTime = null;   toDeleteFile = null;  for (Map.Entry<File, Long> entry : entries) {        Long v;     if (toDeleteFile == null) {     toDeleteFile = entry.getKey();    fileTime = entry.getValue();   continue;          }            v = entry.getValue();        if (v < fileTime) {   toDeleteFile = entry.getKey();fileTime = v;    }      }   }     size = toDeleteFile.length();        if (toDeleteFile.delete()) {    fileTimes.remove(toDeleteFile);  }     return size; }

    @NonNull
    public static <T> T requireNonNull(T other) {
        // null 时抛出 NullPointerException
        other.getClass();
        return other;
    }

    public static StringUtil newInstanceOf(String className) {
        try {
            // Needs a public no-argument constructor. On the three caught failures the stack trace
            // is printed and StringUtil.DEFAULT is returned instead.
            return (StringUtil) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InstantiationException e3) {
            e3.printStackTrace();
        }
        return StringUtil.DEFAULT;
    }

    /**
     * Looks up the AdRequestService registered with ServiceLocator and hands it the builder and
     * listener.
     */
    public static void requestAd(adlog.AdLogBuilder builder, final com.ellaza.ads.base.helper.RequestListener listener) {
        ((AdRequestService) ServiceLocator.getService(AdRequestService.class)).request(builder, listener);
    }
    public static volatile boolean sdkInitialized;
    public static TTAdManager getAdManager() {
        if (!sdkInitialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }
    public static void initSdk(Context context, String appId, String appName) {
        // Later calls return here, so the app id and name from the first completed call stay in
        // effect.
        if (sdkInitialized) {
            return;
        }
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(new int[]{4, 3}) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build();
        TTAdSdk.init(context, ttAdConfig);
        // Set only after TTAdSdk.init returns, so an exception from init leaves getAdManager
        // throwing.
        sdkInitialized = true;
    }

    /**
     * Android's JSONObject drops a key whose value is null, so app_version is left out when
     * getAppVersion fails.
     */
    public static JSONObject getDeviceInfoJson() throws JSONException {
        Context context = ActivityUtil.getContext();
        JSONObject jsonObject = new JSONObject();
        // sdk版本号
        jsonObject.put("sdk_version", SdkSettings.getInstance().getSdkVersion());
        // 应用包名
        jsonObject.put("app_package", context.getPackageName());
        // 应用版本
        jsonObject.put("app_version", getAppVersion(context));
        // 设备标识
        jsonObject.put("device_id", com.ellaza.ads.base.helper.DeviceUtils.getDeviceId(context));

        return jsonObject;
    }

    /**
     * Returns the manifest versionName of the running package, or null after printing the trace if
     * the lookup fails.
     */
    public static String getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the package name back from the installed package's ApplicationInfo, or returns null
     * after printing the trace when the lookup fails.
     */
    public static String getPackageName(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.applicationInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /* 判断配置项是否未设置 */
    public static boolean isUnset(String appKey) {
        // A stored value of -1 cannot be told apart from a missing one, so both count as unset.
        return getConfigInt(appKey,     -1    ) ==    -1   ;
    }

    /**
     * 检测包含时间戳头的字节数组缓存是否超过有效期
     */
    public static boolean isExpired(String ad_sdk) {
        byte[] value = ad_sdk.getBytes();

        // holder[0] is the 13-digit timestamp and holder[1] the digits between the dash and the
        // first space. Strings without a valid header give null and are reported as not expired.
        String[] holder = hasValidHeader(value) ?
                new String[]{new String(copyRange(value, 0, 13)), new String(copyRange(value, 13 + 1, indexOfSpace(value)))}
                : null;

        if (holder != null) {
            String timePattern = holder[0];
            while (timePattern.startsWith("0")) {
                timePattern = timePattern.substring(1, timePattern.length());
            }

            long timePoint = Long.valueOf(timePattern);  // ms
            long timeDuration = Long.valueOf(holder[1]); // s

            // The stamp is in milliseconds and the number after the dash is in seconds. Example:
            // "0000000001000-5 x" gives stamp 1000 and duration 5, so it counts as expired once
            // the clock passes 1000 + 5 * 1000 = 6000 ms.
            if (System.currentTimeMillis() > timePoint + timeDuration * 1000/* ms */) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasValidHeader(byte[] data) {
        // Requires more than 15 bytes, a dash at index 13 and the first space after index 14, so
        // at least one digit sits between dash and space. "0000000001000-5 x" passes, with its
        // space at 15.
        return data != null && data.length > 15 /* "ts-d s".size */
                && data[13] == '-' && indexOfSpace(data) > 14;
    }

    public static byte[] copyRange(byte[] a, int from, int to) {
        // The result always holds to - from bytes; when the source is shorter, the tail of the
        // copy stays zero-filled.
        int totalLength = to - from;

        if (totalLength < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }

        byte[] copy = new byte[totalLength];
        System.arraycopy(a, from, copy, 0, Math.min(a.length - from, totalLength));
        return copy;
    }

    public static int indexOfSpace(byte[] data) {
        // Scans bytes, not characters, and returns the index of the first space, or -1 when there
        // is none.
        for (int i = 0; i < data.length; i++) {
            if (data[i] != ' ') {
            } else {
                return i;
            }
        }

        return -1;
    }

    public static String stripTimestamp(String result) {
        // Null and unheaded strings come back unchanged; otherwise everything after the first
        // space is kept, so "0000000001000-5 x" gives "x".
        return (result == null || !hasValidHeader(result.getBytes()))
                ? result
                : result.substring(result.indexOf(' ') + 1, result.length());
    }

    /**
     * 为字符串加上时间戳头
     */
    public static String createTaggedKey(int num, String secKey) {
        String docId = createTimestampTag(num);

        // Example: createTaggedKey(60, "v") yields the 13-digit current time followed by "-60 v",
        // which isExpired reads as valid for 60 seconds.
        return docId + secKey;
    }

    /**
     * 生成时间戳头：补足 13 位的毫秒数-编号，末尾加空格
     */
    public static String createTimestampTag(int num) {
        String docId = "" + System.currentTimeMillis();
        // Left-padding keeps the dash at index 13, which hasValidHeader and isExpired depend on.
        while (docId.length() < 13) {
            docId = "0" + docId;
        }

        docId += "-" + num + " ";
        return docId;
    }

    public static ApiConfig buildConfig() {
        ApiConfig apiConfig = new ApiConfig();
        // Both metrics are read before collect is called on either provider; the secondary value
        // is narrowed to int.
        apiConfig.primaryMetric = MetricsProvider.getInstance().getPrimaryMetric();
        apiConfig.secondaryMetric = (int) MetricsProvider.getInstance().getSecondaryMetric();
        MetricsProvider.getInstance().collect();
        StatsCollector.getInstance().collect();
        return apiConfig;
    }

    public static String getLayoutFlag(AdPresenter adPresenter) {
        // Returns the text "true" only when ad data is present, the presenter state exists and is
        // ready, and its layout is non-null with longPressed set; otherwise it returns "false".
        if ((adPresenter.getAdData() != null && adPresenter.getPresenterState() !=null && adPresenter.getPresenterState().isReady())) {
            final StrategyLayout layout = adPresenter.getPresenterState().getLayout();
            if (layout !=null && layout.longPressed) {
                return "true";
            }
        }
        return "false";
    }

    public static String describeAdResponse(AdResponse adResponse) {
        if (adResponse == null) {
            return "adResponse is null";
        }
        StringBuilder sb = new StringBuilder();
        AdConfig request = adResponse.getClientRequest();
        String adId = request.getAdId();
        // Stays UNKNOW when resolving the response's source throws AdSdkException.
        AdSdkSource source = AdSdkSource.UNKNOW;
        try {
            source = AdSdkSource.to(adResponse.getResponseData().getValidConfigBeans().getSource());
        } catch (AdSdkException e) {
            e.printStackTrace();
        }
        int limitation = request.getRequestCount();//请求个数
        long timeout = request.getTimeout(); //请求超时时间
        String requestId = request.getRequestId();//请求ID
        String requestTime = com.ellaza.ads.base.helper.TimeFormatter.format(request.getRequestTime());

        // Produces six labelled lines, each ending in a newline: source, request ID, ad slot,
        // request count, timeout in ms and formatted request time.
        sb.append("源:").append(source.getStringValue()).append("\n");
        sb.append("请求ID:").append(requestId).append("\n");
        sb.append("广告位:").append(adId).append("\n");
        sb.append("请求个数:").append(limitation).append("\n");
        sb.append("超时时间:").append(timeout).append("ms").append("\n");
        sb.append("请求时间:").append(requestTime).append("\n");

        return sb.toString();
    }

    public static AdLoader getAdLoader() {
        AdLoader adLoader = (AdLoader) ServiceLocator.getService(AdLoader.class);
        return adLoader;
    }


}
