package com.zx.sdk.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.zx.sdk.model.AdInfo;

/**
 * A league's news feed page with reading tasks. Member names follow the SDK's short names:
 * a(boolean) ends reading, b() handles back, c() destroys, d() pauses, e() resumes.
 */
public abstract class BaseNewsAdView extends FrameLayout {

    /** Reading events: a() reading stopped, b(taskId) reading of an article started. */
    public interface a_2 {
        void a();

        void b(String taskId);
    }

    private final AdInfo adInfo;
    protected a_2 listener;

    public BaseNewsAdView(Context context, AdInfo adInfo) {
        super(context);
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    /** Ends the current reading; timeUp tells whether the reading time was reached. */
    public abstract void a(boolean timeUp);

    /** Handles back inside the feed; true when it was consumed. */
    public abstract boolean b();

    public abstract void c();

    public abstract void d();

    public abstract void e();
}
