package ad.config;

import static org.junit.Assert.*;

import com.belrerel.tourist.AppTest;

import org.junit.Test;

import app.devtools.DraftStorage;
import common.app.main.util.SdkHelper;

/** The ad position config: fetched from the ad server on the first ad call, cached, read per position. */
public class AdConfigManagerTest extends AppTest {

    @Test
    public void firstAdCallFetchesAndCachesThePositionConfig() {
        AdConfigManager.positions = null;
        SdkHelper.init();
        assertNull(AdConfigManager.getTargetAds("reward_pid"));
        assertTrue(waitFor(() -> AdConfigManager.positions != null, 15000));
        assertEquals("qq", AdConfigManager.getTargetAds("reward_pid").get(0).getLeague());
        assertEquals("bd", AdConfigManager.getGroundAds("news_pid").get(0).getLeague());
        assertEquals(500, AdConfigManager.getSelfMinBidCpm("reward_pid"));
        assertNull(AdConfigManager.getGroundAds("unknown_pid"));
        // the cache is written on the request's thread right after the positions are set
        assertTrue(waitFor(() -> DraftStorage.getString(AdConfigManager.KEY_CONFIG, "").contains("reward_pid"), 5000));
    }
}
