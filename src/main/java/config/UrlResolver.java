package config;

import app.nav.WebNavigator;

/**
 * Web page addresses by name, from the client config's web url table.
 */
public class UrlResolver {

    /** The page's address as configured ("" when unknown). */
    public static String getUrl(String name) {
        String url = WebNavigator.findWebUrl(name).url;
        return url == null ? "" : url;
    }

    /** The page's address with the app's parameters and the login token. */
    public static String resolveUrl(String name) {
        return WebNavigator.addTokenParams(getUrl(name));
    }

    /** The page's folder: its address up to and including the last '/' before any query. */
    public static String getBaseUrl(String name) {
        String url = getUrl(name);
        int q = url.indexOf('?');
        String path = q < 0 ? url : url.substring(0, q);
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path + "/" : path.substring(0, slash + 1);
    }
}
