// Stand-in for the Baidu Mobads SDK: plain, lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.json.JSONObject;

/** A banner that shows a plain placeholder: once attached it reports ready, then shown. */
public class AdView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdViewListener listener;
    private boolean reported;

    public AdView(Context context, String adPlaceId) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (reported) {
            return;
        }
        reported = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdReady(this);
                listener.onAdShow(new JSONObject());
            }
        });
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
