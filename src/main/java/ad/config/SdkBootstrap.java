package ad.config;

/**
 * Starts the ad aggregator's league members once the SDK is initialised.
 */
public class SdkBootstrap {
    public static final SdkBootstrap INSTANCE = new SdkBootstrap();
    private boolean started;

    private SdkBootstrap() {
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        MemberRegistry.forEachMember(member -> AdLogger.log("league member registered", member.getName()));
    }
}
