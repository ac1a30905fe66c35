package app.nav;

/**
 * State shared by the navigators: the server's base address and which app version (plain or
 * travel) is running.
 */
public class BaseNavigator {
    /** Base address of the backend: the developer setting "dev_api" if set, else the product address. */
    public static String baseUrl = WebNavigator.getApiBaseUrl();
    /** The travel version shows favourites and the travel tabs; this build is the plain version. */
    public static boolean isTravelVersion = false;
}
