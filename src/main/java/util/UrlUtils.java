package util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Reads and adds query parameters of URLs (any scheme).
 */
public class UrlUtils {

    /** The decoded value of the query parameter, or null when the URL has none of that name. */
    public static String getParam(String url, String key) {
        if (url == null || key == null) {
            return null;
        }
        int q = url.indexOf('?');
        if (q < 0) {
            return null;
        }
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(decode(name))) {
                return eq < 0 ? "" : decode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    public static String getQueryParam(String url, String key) {
        return getParam(url, key);
    }

    public static String appendParam(String url, String key, Object value) {
        String base = url == null ? "" : url;
        String fragment = "";
        int hash = base.indexOf('#');
        if (hash >= 0) {
            fragment = base.substring(hash);
            base = base.substring(0, hash);
        }
        String sep = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        return base + sep + encode(key) + "=" + encode(value == null ? "" : String.valueOf(value)) + fragment;
    }

    public static String addQueryParam(String url, String key, Object value) {
        return appendParam(url, key, value);
    }

    public static String appendParams(String url, Map<String, ?> params) {
        String result = url;
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                result = appendParam(result, e.getKey(), e.getValue());
            }
        }
        return result;
    }

    /** The URL, keeping its own query, followed by the given parameters. */
    public static String buildUrl(String url, Map<String, ?> params) {
        return appendParams(url, params);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
