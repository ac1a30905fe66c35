/*
 * Shared registry of dispatched responses held through weak references, so registering a response
 * does not keep it alive. findByType scans from the newest entry back to the oldest and returns
 * the first live response whose request has the given ad type, or null.
 */
package ads.feed;

import com.ellaza.ads.c.AdType;

import ad.session.AdResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ResponseCache {

    /**
     * Cleared references are skipped during lookup but never removed, so the list only grows.
     */
    public final List<WeakReference<AdResponse>> responses = new ArrayList<>();

    public static ResponseCache instance = new ResponseCache();


    public final AdResponse findByType(AdType type) {
        if (responses.size() > 0) {
            for (int i = responses.size() - 1; i >= 0; i--) {
                WeakReference<AdResponse> ref = responses.get(i);
                AdResponse resp = (ref != null) ? ref.get() : null;
                if (resp != null) {
                    if (type == resp.getClientRequest().getAdType()) {
                        return resp;
                    }
                }
            }
        }
        return null;
    }

    public static ResponseCache getInstance() {
        return instance;
    }

    public final void register(AdResponse response) {
        responses.add(new WeakReference<>(response));
    }
}
