/*
 * Travel-only navigation variant that replaces the inherited builders with a fixed, shorter set:
 * two fragment tabs and five shortcut actions, with no isNewYear branch. Its actions are static
 * methods that open either an activity or a keyed web page. As in NavConfig, each list is cached
 * after the first call that finds it empty.
 */
package app.nav;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.devtools.CollectionUtils;
import app.devtools.IntentBuilder;

import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.me.MeAntFragment;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.scenic.ScenicTabActivity;
import com.belrerel.tourist.ui.scenic.TourismConfigFragment;

import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public class TravelNavConfig extends NavConfig {
    @Override
    public void refresh() {
    }
    /**
     * Opens the scenic_order page only when UserSession.needsAuthentication returns false; when it
     * returns true, nothing opens here.
     */
    public static void openScenicOrders(Context ctx) {
        if (!UserSession.needsAuthentication(ctx)) {
            WebNavigator.openWebUrl(ctx, "scenic_order");
        }
    }
    public static void openTravelLine(Context ctx) {
        WebNavigator.openWebUrl(ctx, "travel_line");
    }

    public static void openMall(Context ctx) {
        WebNavigator.openWebUrl(ctx, "mall");
    }

    public static void openShare(Context ctx) {
        IntentBuilder.create(ctx, ShareActivity.class).needLogin(true).start();
    }

    public static void openScenicTab(Context ctx) {
        IntentBuilder.create(ctx, ScenicTabActivity.class).start();
    }
    @Override
    public List<Triple<Integer, String, Fragment>> getFragmentTabs() {
        if (CollectionUtils.isNotEmpty(this.tabFragments)) {
            return this.tabFragments;
        }

        this.tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_home),
                        "旅游", new TourismConfigFragment()));
        this.tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_me),
                        "我的",  new MeAntFragment()));

        return this.tabFragments;
    }

    @Override
    public List<Triple<Integer, String, WebNavigator.ContextAction>> buildActionTabs() {
        if (CollectionUtils.isNotEmpty(this.tabActions)) {
            return this.tabActions;
        }
        tabActions.add(Triple.of(Integer.valueOf(R.drawable.travel_item_1), "景区",
                (WebNavigator.ContextAction) TravelNavConfig::openScenicTab));
        tabActions.add(Triple.of(Integer.valueOf(R.drawable.travel_item_3), "预约记录",
                (WebNavigator.ContextAction) TravelNavConfig::openScenicOrders));
        tabActions.add(Triple.of(Integer.valueOf(R.drawable.travel_item_4),
                "旅游线路", (WebNavigator.ContextAction) TravelNavConfig::openTravelLine));
        tabActions.add(Triple.of(Integer.valueOf(R.drawable.travel_item_6), "商城",
                (WebNavigator.ContextAction) TravelNavConfig::openMall));
        tabActions.add(Triple.of(Integer.valueOf(R.drawable.travel_item_share), "推广好友",
                (WebNavigator.ContextAction) TravelNavConfig::openShare));

        return this.tabActions;
    }


}
