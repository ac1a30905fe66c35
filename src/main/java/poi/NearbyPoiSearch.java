package poi;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;

import app.devtools.Logger;

/**
 * Search of points of interest around a place (AMap POI search).
 */
public class NearbyPoiSearch {

    /** Receives the search results. */
    public interface PoiListener extends PoiSearch.OnPoiSearchListener {
    }

    /** Keywords, categories and city of a search. */
    public static class PoiQuery extends PoiSearch.Query {
        public PoiQuery(String keywords, String types, String city) {
            super(keywords, types, city);
        }
    }

    /** A circle around a point, in metres, optionally sorted by distance. */
    public static class PoiBound extends PoiSearch.SearchBound {
        public PoiBound(LatLonPoint center, int radiusInMeters, boolean sortByDistance) {
            super(center, radiusInMeters, sortByDistance);
        }
    }

    private PoiSearch search;
    private PoiListener listener;
    private int errorCode;

    public NearbyPoiSearch(Context context, PoiQuery query) {
        try {
            search = new PoiSearch(context, query);
        } catch (AMapException e) {
            errorCode = e.getErrorCode();
            Logger.logException(e);
        }
    }

    public void setOnPoiSearchListener(PoiListener listener) {
        this.listener = listener;
        if (search != null) {
            search.setOnPoiSearchListener(listener);
        }
    }

    public void setBound(PoiBound bound) {
        if (search != null) {
            search.setBound(bound);
        }
    }

    public void searchAsync() {
        if (search != null) {
            search.searchPOIAsyn();
        } else if (listener != null) {
            listener.onPoiSearched(null, errorCode);
        }
    }
}
