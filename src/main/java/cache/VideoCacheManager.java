package cache;

import android.content.Context;

import com.belrerel.tourist.Cx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.devtools.Logger;
import app.http.HttpManager;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps downloaded videos in the app's cache folder: preloads the next videos of a list and
 * plays a video from its cached file once it is complete.
 */
public class VideoCacheManager {
    private static VideoCacheManager instance;
    private final File dir;
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());

    private VideoCacheManager(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public static synchronized VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheManager(context.getApplicationContext());
        }
        return instance;
    }

    private File fileOf(String url) {
        return new File(dir, Cx.pwdMD5(url) + ".mp4");
    }

    /** The cached file's path when the whole video is cached, else the url itself. */
    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = fileOf(url);
        return file.isFile() ? file.getAbsolutePath() : url;
    }

    public String getPlayUrl(String url) {
        return getProxyUrl(url);
    }

    public boolean isCached(String url) {
        return url != null && fileOf(url).isFile();
    }

    /** Downloads the video of list position {@code position} in the background, once. */
    public void preload(String url, int position) {
        if (url == null || !url.startsWith("http") || isCached(url) || !loading.add(url)) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            File target = fileOf(url);
            File part = new File(dir, target.getName() + ".part");
            try (Response response = HttpManager.getBaseClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    return;
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                if (!part.renameTo(target)) {
                    part.delete();
                }
                Logger.debug("VideoCache", "cached #" + position + " " + url);
            } catch (IOException e) {
                part.delete();
                Logger.logException(e);
            } finally {
                loading.remove(url);
            }
        });
    }
}
