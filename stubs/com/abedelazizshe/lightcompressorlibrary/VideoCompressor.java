// Stand-in for LightCompressor: no transcoder here, so the video is written to the destination unchanged.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Copies the source to destPath on a worker thread, reporting progress as it goes. */
    public static void start(Context context, Uri srcUri, String srcPath, String destPath, String streamableFile,
                             CompressionListener listener, Configuration configuration) {
        MAIN.post(listener::onStart);
        new Thread(() -> {
            try (InputStream in = srcUri != null ? context.getContentResolver().openInputStream(srcUri) : new FileInputStream(srcPath);
                 OutputStream out = new FileOutputStream(destPath)) {
                long total = in.available();
                long done = 0;
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        listener.onProgress(Math.min(100f, done * 100f / total));
                    }
                }
                listener.onProgress(100f);
                MAIN.post(listener::onSuccess);
            } catch (IOException | RuntimeException e) {
                MAIN.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }, "VideoCompressor").start();
    }
}
