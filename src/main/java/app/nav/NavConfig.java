/*
 * Holds the main screen's fragment tabs and its grid of shortcut actions, each as a Triple of
 * drawable id, label and fragment or action, and resolves the API base URL. getFragmentTabs and
 * buildActionTabs fill their lists on the first call, picking one icon set or another by the
 * client config's isNewYear flag, and return the cached list afterwards. Each action is a static
 * method taking a Context that either starts an activity through IntentBuilder or opens a keyed
 * web page through WebNavigator. Subclasses supply refresh and may override either builder to
 * offer a different set.
 */
package app.nav;

import util.StringUtils2;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.devtools.CollectionUtils;
import app.devtools.DraftStorage;
import app.devtools.IntentBuilder;
import app.devtools.UiUtils;

import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.ui.me.MeAntFragment;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.scenic.ScenicTabActivity;
import com.belrerel.tourist.ui.scenic.TourismConfigFragment;
import com.belrerel.tourist.ui.video.VideoMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public abstract class NavConfig {
    /**
     * Read only through getSelectedIndex here; starts at 0, the first entry.
     */
    public int selectedIndex = 0;
    public List<Triple<Integer, String, Fragment>> tabFragments;
    public String coinLabel;
    public List<Triple<Integer, String, WebNavigator.ContextAction>> tabActions;
    public abstract void refresh();
    /**
     * Returns the cached list once it holds any entry, so isNewYear is consulted only on a call
     * that finds the list empty, and later changes to the flag do not swap the icons. Both
     * branches add the same three fragments in the same order and differ only in their drawables.
     * The method relies on the constructor having created the list.
     */
    public List<Triple<Integer, String, Fragment>> getFragmentTabs() {
        if (CollectionUtils.isNotEmpty(tabFragments)) {
            return tabFragments;
        }
        if (WebNavigator.getClientConfig().isNewYear()) {
            tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_home_1), "" +
                    "旅游",  new TourismConfigFragment()));
            tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_video_1), "视频", new VideoMainFragment()));
            tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_me_1), "我的",
                    new MeAntFragment()));
        } else {
            tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_home),
                    "旅游", new TourismConfigFragment()));
            tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_video), "视频", new VideoMainFragment()));
            tabFragments.add(Triple.of(Integer.valueOf(R.drawable.main_action_me),
                    "我的",  new MeAntFragment()));
        }

        return tabFragments;
    }

    /**
     * Creates both lists empty so the lazy builders can add to them, and reads the coin label from
     * resources once, at construction.
     */
    public NavConfig() {
        tabFragments = new ArrayList();
        tabActions = new ArrayList();
        coinLabel = UiUtils.getString2(R.string.coin);
    }

    /**
     * Returns the stored dev_api value unless it is empty or equals one specific legacy address;
     * in that case the product URL from resources replaces it and is written back. Example: a
     * stored legacy value returns the product URL and stores it, so the next call reads the
     * product URL straight from storage.
     */
    public String getApiBaseUrl() {
        String api = DraftStorage.getString("dev_api");
        if (StringUtils2.isEmpty(api) || "http://api.legacy.example".equals(api)) {
            api = UiUtils.getString2(R.string.api_product);
            DraftStorage.putString("dev_api", api);
        }
        return api;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Uses the same lazy pattern as getFragmentTabs: eight actions are added once, with the same
     * labels in the same order in both branches. The isNewYear branch picks the _a and _1 icon
     * variants, and its 出行 entry first checks location permission; the other targets behave the
     * same as their counterparts.
     */
    public List<Triple<Integer, String, WebNavigator.ContextAction>> buildActionTabs() {
        if (CollectionUtils.isNotEmpty(tabActions)) {
            return tabActions;
        }
        if (WebNavigator.getClientConfig().isNewYear()) {
            tabActions.add(Triple.of(R.drawable.travel_item_1_a, "景区",
                    (WebNavigator.ContextAction) NavConfig::gotoScenicTab));
            tabActions.add(Triple.of(R.drawable.travel_item_9_a, "合作商家",
                    (WebNavigator.ContextAction) NavConfig::gotoMerchantsList));
            tabActions.add(Triple.of(R.drawable.fee_charge_1, "话费充值",
                    (WebNavigator.ContextAction) NavConfig::gotoRecharge));
            tabActions.add(Triple.of(R.drawable.travel_item_4_a, "旅游线路",
                    (WebNavigator.ContextAction) NavConfig::gotoTravelLine));
            tabActions.add(Triple.of(R.drawable.travel_item_6_a,
                    "商城", (WebNavigator.ContextAction) NavConfig::gotoMall));
            tabActions.add(Triple.of(R.drawable.travel_item_5_a, "酒店",
                    (WebNavigator.ContextAction) NavConfig::gotoHotelList));
            tabActions.add(Triple.of(R.drawable.travel_item_tra_1, "出行",
                    (WebNavigator.ContextAction) NavConfig::gotoTrafficIfLoggedIn));
            tabActions.add(Triple.of(R.drawable.travel_item_share_1, "推广好友",
                    (WebNavigator.ContextAction) NavConfig::openShareActivityNow));
        } else {
            tabActions.add(Triple.of(R.drawable.travel_item_1, "景区",
                    (WebNavigator.ContextAction) NavConfig::gotoScenic));
            tabActions.add(Triple.of(R.drawable.travel_item_9, "合作商家",
                    (WebNavigator.ContextAction) NavConfig::gotoMerchants));
            tabActions.add(Triple.of(R.drawable.fee_charge, "话费充值",
                    (WebNavigator.ContextAction) NavConfig::gotoRechargeList));
            tabActions.add(Triple.of(R.drawable.travel_item_4,
                    "旅游线路", (WebNavigator.ContextAction) NavConfig::gotoTravelLineList));
            tabActions.add(Triple.of(R.drawable.travel_item_6, "商城",
                    (WebNavigator.ContextAction) NavConfig::gotoMallList));
            tabActions.add(Triple.of(R.drawable.travel_item_5, "酒店",
                    (WebNavigator.ContextAction) NavConfig::gotoHotel));
            tabActions.add(Triple.of(R.drawable.travel_item_tra,  "出行",
                    (WebNavigator.ContextAction) NavConfig::gotoTraffic));
            tabActions.add(Triple.of(R.drawable.travel_item_share,  "推广好友",
                    (WebNavigator.ContextAction) NavConfig::openShareActivity));
        }

        return tabActions;
    }

    /**
     * Starts ScenicTabActivity with no login requirement; gotoScenicTab does the same.
     */
    public static void gotoScenic(Context context) {
        IntentBuilder.create(context, ScenicTabActivity.class).start();
    }

    /**
     * Uses openWebUrlWithTitleVisible rather than openWebUrl for the merchants page, as
     * gotoMerchantsList also does.
     */
    public static void gotoMerchants(Context ctx) {
        WebNavigator.openWebUrlWithTitleVisible(ctx, "merchants");
    }
    public static void gotoTraffic(Context ctx) {
        WebNavigator.openWebUrl(ctx,"traffic");
    }
    public static void gotoMerchantsList(Context ctx) {
        WebNavigator.openWebUrlWithTitleVisible(ctx, "merchants");
    }
    /**
     * needLogin(true) is set on the builder before start, unlike the scenic launches, which leave
     * it unset.
     */
    public static void openShareActivity(Context ctx) {
        IntentBuilder.create(ctx, ShareActivity.class).needLogin(true).start();
    }

    public static void gotoRecharge(Context ctx) {
        WebNavigator.openWebUrl(ctx, "recharge");
    }

    public static void gotoTravelLine(Context ctx) {
        WebNavigator.openWebUrl(ctx, "travel_line");
    }

    public static void gotoMall(Context ctx) {
        WebNavigator.openWebUrl(ctx, "mall");
    }

    public static void gotoScenicTab(Context ctx) {
        IntentBuilder.create(ctx, ScenicTabActivity.class).start();
    }

    public static void gotoHotel(Context ctx) {
        WebNavigator.openWebUrl(ctx, "hotel");
    }
    public static void gotoHotelList(Context ctx) {
        WebNavigator.openWebUrl(ctx, "hotel");
    }
    public static void openShareActivityNow(Context ctx) {
        IntentBuilder.create(ctx, ShareActivity.class).needLogin(true).start();
    }
    /**
     * Opens the traffic page only when IndexManager.checkLocationPermission returns true;
     * otherwise nothing opens here. ctx must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    public static void gotoTrafficIfLoggedIn(Context ctx) {
        if (!IndexManager.checkLocationPermission((FragmentActivity) ctx)) {
            return;
        }
        WebNavigator.openWebUrl(ctx, "traffic");
    }
    public static void gotoRechargeList(Context ctx) {
        WebNavigator.openWebUrl(ctx, "recharge");
    }

    public static void gotoTravelLineList(Context ctx) {
        WebNavigator.openWebUrl(ctx, "travel_line");
    }

    public static void gotoMallList(Context ctx) {
        WebNavigator.openWebUrl(ctx, "mall");
    }
}
