/*
 * Copies request and response details of an ad response into a log builder: type, channel,
 * requested and returned counts, source, slot id and a 0/1 state from AdTypeChecker, plus click
 * coordinates for point ads and any pending expose_id.
 */
package app.report;

import android.graphics.PointF;

import com.ellaza.ads.base.e.AdSdkException;

import ad.session.AdResponse;
import adtype.AdKind;
import adtype.AdTypeChecker;
import adlog.AdLogBuilder;

public final class AdReportFiller implements ReportParamFiller {
    @Override
    public void fill(AdResponse response, AdLogBuilder builder) {
        String eventName = builder.getEventName();
        int adStyle = AdTypeChecker.check(response.getClientRequest()) ? 1 : 0;
        builder.putString("adType", response.getClientRequest().getAdType().getStringValue());
        builder.putString("channel", response.getClientRequest().getChannel());
        builder.putInt("count", response.getClientRequest().getCount());
        builder.putInt("res_count", response.getIndex());
        try {
            // If the valid config lookup throws, apiOrSdkAdType is left out and filling continues.
            builder.putInt("apiOrSdkAdType", response.getResponseData().getValidConfigBeans().getSource());
        } catch (AdSdkException ignore) {

        }
        if (AdKind.isPointAd(response.getClientRequest()) && "click".equals(eventName)) {
            // Assumes the request extras hold a PointF under "point" for clicks on point ads.
            final PointF from = (PointF) response.getClientRequest().getExtras().getParcelable("point");
            builder.putString("point", "x=" + from.x + ",y=" + from.y);
        }
        if (response.has("expose_id")) {
            builder.putString("expose_id",
                    response.getString("expose_id", ""));
            // Removed after copying, so the same expose_id is reported only once per response.
            response.remove("expose_id");
        }
        try {
            builder.putString("slot_id", response.getResponseData().getValidConfigBeans().getSlotId());
        } catch (AdSdkException e) {
            e.printStackTrace();
        }

        builder.putInt("state", adStyle);
    }
}
