/*
 * Maps this module's data-binding layouts to their binding classes in both directions. A layout
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 185.
 * getDataBinder sends that number to one of four helper switches, and the helper checks the root
 * view's tag before constructing the matching BindingImpl. getLayoutId runs the other way, turning
 * a root tag string into a layout resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding-variable id into its name through InnerBrLookup. Every table is filled once in a
 * static initializer, and this class only reads it afterwards.
 */
package com.belrerel.tourist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.databinding.ActivityCancellationBindingImpl;
import com.belrerel.tourist.databinding.ActivityCancellationNextBindingImpl;
import com.belrerel.tourist.databinding.ActivityDoingTaskBindingImpl;
import com.belrerel.tourist.databinding.ActivityDoingYbtTaskBindingImpl;
import com.belrerel.tourist.databinding.ActivityFocusListBindingImpl;
import com.belrerel.tourist.databinding.ActivityMyGiftListBindingImpl;
import com.belrerel.tourist.databinding.ActivityPrivacyPrivilegeBindingImpl;
import com.belrerel.tourist.databinding.ActivityVideoBindingImpl;
import com.belrerel.tourist.databinding.ActivityVideoHomeBindingImpl;
import com.belrerel.tourist.databinding.ActivityVideoHomeDetailBindingImpl;
import com.belrerel.tourist.databinding.AdPublishDisplayPositonBindingImpl;
import com.belrerel.tourist.databinding.AdTimerBindingImpl;
import com.belrerel.tourist.databinding.AddedDetailActivityBindingImpl;
import com.belrerel.tourist.databinding.AddressEditActivityBindingImpl;
import com.belrerel.tourist.databinding.AddressListActivityBindingImpl;
import com.belrerel.tourist.databinding.AddressListItemBindingImpl;
import com.belrerel.tourist.databinding.AppointHistoryActivityBindingImpl;
import com.belrerel.tourist.databinding.AppointHistoryEmptyBindingImpl;
import com.belrerel.tourist.databinding.AppointItemBindingImpl;
import com.belrerel.tourist.databinding.AriticleWebActivityBindingImpl;
import com.belrerel.tourist.databinding.ArticleEditActivityBindingImpl;
import com.belrerel.tourist.databinding.ArticleTitleEditActivityBindingImpl;
import com.belrerel.tourist.databinding.BillDetailActivityBindingImpl;
import com.belrerel.tourist.databinding.BillHistoryItemBindingImpl;
import com.belrerel.tourist.databinding.CardFuncItemBindingImpl;
import com.belrerel.tourist.databinding.ChargeScenicListActivityBindingImpl;
import com.belrerel.tourist.databinding.ChildrenDirectItemBindingImpl;
import com.belrerel.tourist.databinding.ChildrenItemBindingImpl;
import com.belrerel.tourist.databinding.CircleAdAddressItemBindingImpl;
import com.belrerel.tourist.databinding.CircleAdItem0BindingImpl;
import com.belrerel.tourist.databinding.CircleAdItem1BindingImpl;
import com.belrerel.tourist.databinding.CircleAdListBindingImpl;
import com.belrerel.tourist.databinding.CircleAdManagerItemBindingImpl;
import com.belrerel.tourist.databinding.CircleAdViewedItemBindingImpl;
import com.belrerel.tourist.databinding.CircleHtmlEditActivityBindingImpl;
import com.belrerel.tourist.databinding.CircleTabFragmentBindingImpl;
import com.belrerel.tourist.databinding.CoinBillActivityBindingImpl;
import com.belrerel.tourist.databinding.CoinRecordItemBindingImpl;
import com.belrerel.tourist.databinding.CommonRecylerBindingImpl;
import com.belrerel.tourist.databinding.CommonSharePopupBindingImpl;
import com.belrerel.tourist.databinding.DevelpingFragmentBindingImpl;
import com.belrerel.tourist.databinding.DialogActivityBindingImpl;
import com.belrerel.tourist.databinding.DialogAdPreviewBindingImpl;
import com.belrerel.tourist.databinding.DialogAdReview0BindingImpl;
import com.belrerel.tourist.databinding.DialogAdReview1BindingImpl;
import com.belrerel.tourist.databinding.DialogAntLinkTipBindingImpl;
import com.belrerel.tourist.databinding.DialogApplyAppealBindingImpl;
import com.belrerel.tourist.databinding.DialogCircleAdInfoBindingImpl;
import com.belrerel.tourist.databinding.DialogCommentSheetBindingImpl;
import com.belrerel.tourist.databinding.DialogCommonConfirmBindingImpl;
import com.belrerel.tourist.databinding.DialogCommonSucBindingImpl;
import com.belrerel.tourist.databinding.DialogCommonWarningBindingImpl;
import com.belrerel.tourist.databinding.DialogConsumeDetailBindingImpl;
import com.belrerel.tourist.databinding.DialogDisclaimerBindingImpl;
import com.belrerel.tourist.databinding.DialogEnergyUpBindingImpl;
import com.belrerel.tourist.databinding.DialogGiveGiftBindingImpl;
import com.belrerel.tourist.databinding.DialogHtmlLinkBindingImpl;
import com.belrerel.tourist.databinding.DialogJoinAddedBindingImpl;
import com.belrerel.tourist.databinding.DialogJournalOptionBindingImpl;
import com.belrerel.tourist.databinding.DialogNavigationLayoutBindingImpl;
import com.belrerel.tourist.databinding.DialogNoticeBindingImpl;
import com.belrerel.tourist.databinding.DialogOrderQrBindingImpl;
import com.belrerel.tourist.databinding.DialogPrivacyTipBindingImpl;
import com.belrerel.tourist.databinding.DialogQrBindingImpl;
import com.belrerel.tourist.databinding.DialogRealCheckBindingImpl;
import com.belrerel.tourist.databinding.DialogRewardAuthorBindingImpl;
import com.belrerel.tourist.databinding.DialogRewardInfoBindingImpl;
import com.belrerel.tourist.databinding.DialogSaveImageBindingImpl;
import com.belrerel.tourist.databinding.DialogShareLayoutBindingImpl;
import com.belrerel.tourist.databinding.DialogShortVideoUploadBindingImpl;
import com.belrerel.tourist.databinding.DialogSignScanResultBindingImpl;
import com.belrerel.tourist.databinding.DialogStockTransBindingImpl;
import com.belrerel.tourist.databinding.DialogTaskCompleteBindingImpl;
import com.belrerel.tourist.databinding.DialogTipBindingImpl;
import com.belrerel.tourist.databinding.DialogTransQrBindingImpl;
import com.belrerel.tourist.databinding.DialogUserIdInfoEditBindingImpl;
import com.belrerel.tourist.databinding.DialogVideoGiftListBindingImpl;
import com.belrerel.tourist.databinding.DialogVideoShareBindingImpl;
import com.belrerel.tourist.databinding.DialogVisitorAddEditBindingImpl;
import com.belrerel.tourist.databinding.DoubleConfirmBindingImpl;
import com.belrerel.tourist.databinding.FeedBackActivityBindingImpl;
import com.belrerel.tourist.databinding.FocusListItemBindingImpl;
import com.belrerel.tourist.databinding.FragMallBindingImpl;
import com.belrerel.tourist.databinding.FragmentTickentBindingImpl;
import com.belrerel.tourist.databinding.FragmentVideoBindingImpl;
import com.belrerel.tourist.databinding.FragmentYbtTicketBindingImpl;
import com.belrerel.tourist.databinding.GeneralScenicActivityBindingImpl;
import com.belrerel.tourist.databinding.GeneralTitleBarBindingImpl;
import com.belrerel.tourist.databinding.HomePortalBindingImpl;
import com.belrerel.tourist.databinding.HomeScenicProjectItemBindingImpl;
import com.belrerel.tourist.databinding.HotelActivityBindingImpl;
import com.belrerel.tourist.databinding.HotelItemBindingImpl;
import com.belrerel.tourist.databinding.HotelListActivityBindingImpl;
import com.belrerel.tourist.databinding.ImageViewpageActivityBindingImpl;
import com.belrerel.tourist.databinding.IncomeEditActvityBindingImpl;
import com.belrerel.tourist.databinding.ItemCoinBillBindingImpl;
import com.belrerel.tourist.databinding.ItemDiscountScenicListBindingImpl;
import com.belrerel.tourist.databinding.ItemGiftBindingImpl;
import com.belrerel.tourist.databinding.ItemJournalLocationBindingImpl;
import com.belrerel.tourist.databinding.ItemMakeCoinPortalBindingImpl;
import com.belrerel.tourist.databinding.ItemMyGiftBindingImpl;
import com.belrerel.tourist.databinding.ItemScenicDetailAddedBindingImpl;
import com.belrerel.tourist.databinding.ItemShortVideoBindingImpl;
import com.belrerel.tourist.databinding.ItemSignInInfoBindingImpl;
import com.belrerel.tourist.databinding.ItemTiktok1BindingImpl;
import com.belrerel.tourist.databinding.ItemVideoHomeDetailBindingImpl;
import com.belrerel.tourist.databinding.JournalItemBindingImpl;
import com.belrerel.tourist.databinding.JournalListFragmentBindingImpl;
import com.belrerel.tourist.databinding.JournalLocationActivityBindingImpl;
import com.belrerel.tourist.databinding.JournalPublishActivityBindingImpl;
import com.belrerel.tourist.databinding.LiveFragmentAppBindingImpl;
import com.belrerel.tourist.databinding.LiveFragmentBindingImpl;
import com.belrerel.tourist.databinding.LiveItemFragmentBindingImpl;
import com.belrerel.tourist.databinding.LoginActivityBindingImpl;
import com.belrerel.tourist.databinding.MakeCoinFragmentBindingImpl;
import com.belrerel.tourist.databinding.MeAntFragmentBindingImpl;
import com.belrerel.tourist.databinding.MyArticleItemType10BindingImpl;
import com.belrerel.tourist.databinding.MyArticleItemType1BindingImpl;
import com.belrerel.tourist.databinding.MyCircleFragmentBindingImpl;
import com.belrerel.tourist.databinding.MyJournalItemBindingImpl;
import com.belrerel.tourist.databinding.MyRecSummaryActivityBindingImpl;
import com.belrerel.tourist.databinding.MyTouristQrcodeBindingImpl;
import com.belrerel.tourist.databinding.NewsWebViewActivityBindingImpl;
import com.belrerel.tourist.databinding.NoticeRecordActivityBindingImpl;
import com.belrerel.tourist.databinding.NoticeRecordItemBindingImpl;
import com.belrerel.tourist.databinding.OfficeItemType10BindingImpl;
import com.belrerel.tourist.databinding.OfficeItemType1BindingImpl;
import com.belrerel.tourist.databinding.OrderDealVisitorItemBindingImpl;
import com.belrerel.tourist.databinding.OrderDetailActivityBindingImpl;
import com.belrerel.tourist.databinding.OrderHistoryTabActivityBindingImpl;
import com.belrerel.tourist.databinding.OrderPayAuthBindingImpl;
import com.belrerel.tourist.databinding.OrderScenicItemBindingImpl;
import com.belrerel.tourist.databinding.PayFieldBindingImpl;
import com.belrerel.tourist.databinding.PayOrder2ActivityBindingImpl;
import com.belrerel.tourist.databinding.PayProductActivityBindingImpl;
import com.belrerel.tourist.databinding.PayPwdSettingsActivityBindingImpl;
import com.belrerel.tourist.databinding.RecFriendActivityBindingImpl;
import com.belrerel.tourist.databinding.RecyclerBindingImpl;
import com.belrerel.tourist.databinding.RecyclerRefreshBindingImpl;
import com.belrerel.tourist.databinding.RecylerBindingImpl;
import com.belrerel.tourist.databinding.RewardRankItemBindingImpl;
import com.belrerel.tourist.databinding.RewardVideoActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicDetailConfigActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicItemBindingImpl;
import com.belrerel.tourist.databinding.ScenicItemCollectBindingImpl;
import com.belrerel.tourist.databinding.ScenicListActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicListFragmentBindingImpl;
import com.belrerel.tourist.databinding.ScenicTabActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicWeatherItemBindingImpl;
import com.belrerel.tourist.databinding.SettingsActivityBindingImpl;
import com.belrerel.tourist.databinding.ShareActivityBindingImpl;
import com.belrerel.tourist.databinding.SignActivityBindingImpl;
import com.belrerel.tourist.databinding.SignListItemBindingImpl;
import com.belrerel.tourist.databinding.StockRecordItemBindingImpl;
import com.belrerel.tourist.databinding.SubmitOrderActivityBindingImpl;
import com.belrerel.tourist.databinding.SubmitOrderVisitorItemBindingImpl;
import com.belrerel.tourist.databinding.TaskCenterActivityBindingImpl;
import com.belrerel.tourist.databinding.TaskListItemBindingImpl;
import com.belrerel.tourist.databinding.TaskPager1BindingImpl;
import com.belrerel.tourist.databinding.TaskPager2BindingImpl;
import com.belrerel.tourist.databinding.TaskPager2ItemBindingImpl;
import com.belrerel.tourist.databinding.TaskPager3BindingImpl;
import com.belrerel.tourist.databinding.TaskPager3ItemBindingImpl;
import com.belrerel.tourist.databinding.TaskPagerRuleBindingImpl;
import com.belrerel.tourist.databinding.TaskPagerYbtBindingImpl;
import com.belrerel.tourist.databinding.TaskPagerYbtItemBindingImpl;
import com.belrerel.tourist.databinding.TaskYbtPager2ItemBindingImpl;
import com.belrerel.tourist.databinding.TourismConfigFragmentBindingImpl;
import com.belrerel.tourist.databinding.TourismLiveItemBindingImpl;
import com.belrerel.tourist.databinding.TourismMallItemBindingImpl;
import com.belrerel.tourist.databinding.TourismRecItemBindingImpl;
import com.belrerel.tourist.databinding.TransActivityBindingImpl;
import com.belrerel.tourist.databinding.TutorialIndexFragmentBindingImpl;
import com.belrerel.tourist.databinding.UserCoinActivityBindingImpl;
import com.belrerel.tourist.databinding.UserInfoActivityBindingImpl;
import com.belrerel.tourist.databinding.UserLevelUpdateDialogBindingImpl;
import com.belrerel.tourist.databinding.VideoCommentLevel1BindingImpl;
import com.belrerel.tourist.databinding.VideoCommentLevel2BindingImpl;
import com.belrerel.tourist.databinding.VideoHomeItemBindingImpl;
import com.belrerel.tourist.databinding.VideoListActivityBindingImpl;
import com.belrerel.tourist.databinding.VideoMainFragmentBindingImpl;
import com.belrerel.tourist.databinding.VideoPublishActivityBindingImpl;
import com.belrerel.tourist.databinding.VideoShareActivityBindingImpl;
import com.belrerel.tourist.databinding.YbtCoinRecordItemBindingImpl;
import com.belrerel.tourist.databinding.YcWebViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper hooks that the data-binding library calls to bind a layout. For
 * one layout to work, several places must agree: its numbered constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its case label in getDataBinder, its case in one helper switch
 * and its tag key in InnerLayoutIdLookup. If a layout is missing from some of them, getDataBinder
 * returns null for it or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The private numbers run from 1 to 185 with no gaps and follow the ascending character-code
     * order of the layout resource names, so 0 is never used. getDataBinder depends on that:
     * SparseIntArray.get answers 0 for a resource id it does not hold, and the test
     * localizedLayoutId > 0 then rejects the layout.
     */
    private static final int LAYOUT_ACTIVITYCANCELLATION = 1;

    /**
     * activity_cancellation_next takes 2, right after activity_cancellation at 1, because a name
     * that is a prefix of another sorts before it.
     */
    private static final int LAYOUT_ACTIVITYCANCELLATIONNEXT = 2;

    private static final int LAYOUT_ACTIVITYDOINGTASK = 3;

    /**
     * After the shared prefix activity_doing_, 't' sorts before 'y', so activity_doing_task takes
     * 3 and activity_doing_ybt_task takes 4.
     */
    private static final int LAYOUT_ACTIVITYDOINGYBTTASK = 4;

    /**
     * activity_focus_list (5) and activity_my_gift_list (6) follow simply by their letter after
     * activity_: 'f' before 'm', then 'p' for activity_privacy_privilege (7).
     */
    private static final int LAYOUT_ACTIVITYFOCUSLIST = 5;

    private static final int LAYOUT_ACTIVITYMYGIFTLIST = 6;

    private static final int LAYOUT_ACTIVITYPRIVACYPRIVILEGE = 7;

    private static final int LAYOUT_ACTIVITYVIDEO = 8;

    private static final int LAYOUT_ACTIVITYVIDEOHOME = 9;

    /**
     * The three video names again follow the prefix rule: activity_video (8), activity_video_home
     * (9), activity_video_home_detail (10). Ten is the last activity_ name.
     */
    private static final int LAYOUT_ACTIVITYVIDEOHOMEDETAIL = 10;

    private static final int LAYOUT_ADPUBLISHDISPLAYPOSITON = 11;

    /**
     * ad_timer (12) comes before added_detail_activity (13) because '_' has a lower character code
     * than 'd'. The order goes character by character, not word by word.
     */
    private static final int LAYOUT_ADTIMER = 12;

    private static final int LAYOUT_ADDEDDETAILACTIVITY = 13;

    /**
     * address_edit_activity (14) sorts before address_list_activity (15), and address_list_item
     * (16) follows because 'a' precedes 'i' after address_list_.
     */
    private static final int LAYOUT_ADDRESSEDITACTIVITY = 14;

    private static final int LAYOUT_ADDRESSLISTACTIVITY = 15;

    private static final int LAYOUT_ADDRESSLISTITEM = 16;

    /**
     * appoint_history_activity (17) and appoint_history_empty (18) split on 'a' before 'e'.
     * appoint_item (19) follows both because 'h' precedes 'i'.
     */
    private static final int LAYOUT_APPOINTHISTORYACTIVITY = 17;

    private static final int LAYOUT_APPOINTHISTORYEMPTY = 18;

    private static final int LAYOUT_APPOINTITEM = 19;

    /**
     * ariticle_web_activity (20) lands before article_edit_activity (21) because, after "ar", 'i'
     * precedes 't'. article_title_edit_activity (22) then follows on 'e' before 't'.
     */
    private static final int LAYOUT_ARITICLEWEBACTIVITY = 20;

    private static final int LAYOUT_ARTICLEEDITACTIVITY = 21;

    private static final int LAYOUT_ARTICLETITLEEDITACTIVITY = 22;

    /**
     * bill_detail_activity (23) and bill_history_item (24) open the b names. card_func_item (25)
     * and charge_scenic_list_activity (26) follow on "ca" before "ch".
     */
    private static final int LAYOUT_BILLDETAILACTIVITY = 23;

    private static final int LAYOUT_BILLHISTORYITEM = 24;

    private static final int LAYOUT_CARDFUNCITEM = 25;

    private static final int LAYOUT_CHARGESCENICLISTACTIVITY = 26;

    /**
     * children_direct_item (27) and children_item (28) sort after charge_ because 'a' precedes 'i'
     * in the third character, and before every circle_ name because 'h' precedes 'i'.
     */
    private static final int LAYOUT_CHILDRENDIRECTITEM = 27;

    private static final int LAYOUT_CHILDRENITEM = 28;

    private static final int LAYOUT_CIRCLEADADDRESSITEM = 29;

    /**
     * circle_ad_item_0 takes 30 and circle_ad_item_1 takes 31. Their resource names already end in
     * a digit, so their tags carry two numeric suffixes: "layout/circle_ad_item_0_0" and
     * "layout/circle_ad_item_1_0".
     */
    private static final int LAYOUT_CIRCLEADITEM0 = 30;

    private static final int LAYOUT_CIRCLEADITEM1 = 31;

    /**
     * circle_ad_list (32), circle_ad_manager_item (33) and circle_ad_viewed_item (34) continue the
     * circle_ad_ group in letter order. circle_html_edit_activity (35) and circle_tab_fragment
     * (36) follow once the shared prefix shrinks to circle_.
     */
    private static final int LAYOUT_CIRCLEADLIST = 32;

    private static final int LAYOUT_CIRCLEADMANAGERITEM = 33;

    private static final int LAYOUT_CIRCLEADVIEWEDITEM = 34;

    private static final int LAYOUT_CIRCLEHTMLEDITACTIVITY = 35;

    private static final int LAYOUT_CIRCLETABFRAGMENT = 36;

    /**
     * coin_bill_activity (37) and coin_record_item (38) come before common_recyler (39) because
     * "coi" sorts before "com".
     */
    private static final int LAYOUT_COINBILLACTIVITY = 37;

    private static final int LAYOUT_COINRECORDITEM = 38;

    private static final int LAYOUT_COMMONRECYLER = 39;

    private static final int LAYOUT_COMMONSHAREPOPUP = 40;

    private static final int LAYOUT_DEVELPINGFRAGMENT = 41;

    /**
     * dialog_activity (42) precedes dialog_ad_preview (43) because "dialog_ac" sorts before
     * "dialog_ad".
     */
    private static final int LAYOUT_DIALOGACTIVITY = 42;

    private static final int LAYOUT_DIALOGADPREVIEW = 43;

    /**
     * dialog_ad_review_0 (44) and dialog_ad_review_1 (45) repeat the digit-ending pattern, with
     * tags "layout/dialog_ad_review_0_0" and "layout/dialog_ad_review_1_0".
     */
    private static final int LAYOUT_DIALOGADREVIEW0 = 44;

    private static final int LAYOUT_DIALOGADREVIEW1 = 45;

    private static final int LAYOUT_DIALOGANTLINKTIP = 46;

    private static final int LAYOUT_DIALOGAPPLYAPPEAL = 47;

    private static final int LAYOUT_DIALOGCIRCLEADINFO = 48;

    /**
     * dialog_comment_sheet (49) comes before dialog_common_confirm (50) because "comme" sorts
     * before "commo".
     */
    private static final int LAYOUT_DIALOGCOMMENTSHEET = 49;

    /**
     * 50 is the last number that internalGetViewDataBinding0 serves. The band edges are set by the
     * case labels in getDataBinder. To move a layout across an edge, move its case in the helper
     * switches and its label in getDataBinder together.
     */
    private static final int LAYOUT_DIALOGCOMMONCONFIRM = 50;

    /**
     * 51 opens the band from 51 to 100, which getDataBinder sends to internalGetViewDataBinding1.
     */
    private static final int LAYOUT_DIALOGCOMMONSUC = 51;

    private static final int LAYOUT_DIALOGCOMMONWARNING = 52;

    private static final int LAYOUT_DIALOGCONSUMEDETAIL = 53;

    private static final int LAYOUT_DIALOGDISCLAIMER = 54;

    private static final int LAYOUT_DIALOGENERGYUP = 55;

    private static final int LAYOUT_DIALOGGIVEGIFT = 56;

    private static final int LAYOUT_DIALOGHTMLLINK = 57;

    private static final int LAYOUT_DIALOGJOINADDED = 58;

    private static final int LAYOUT_DIALOGJOURNALOPTION = 59;

    private static final int LAYOUT_DIALOGNAVIGATIONLAYOUT = 60;

    private static final int LAYOUT_DIALOGNOTICE = 61;

    private static final int LAYOUT_DIALOGORDERQR = 62;

    private static final int LAYOUT_DIALOGPRIVACYTIP = 63;

    private static final int LAYOUT_DIALOGQR = 64;

    private static final int LAYOUT_DIALOGREALCHECK = 65;

    private static final int LAYOUT_DIALOGREWARDAUTHOR = 66;

    private static final int LAYOUT_DIALOGREWARDINFO = 67;

    private static final int LAYOUT_DIALOGSAVEIMAGE = 68;

    private static final int LAYOUT_DIALOGSHARELAYOUT = 69;

    /**
     * dialog_share_layout (69) precedes dialog_short_video_upload (70) on "sha" before "sho".
     * dialog_sign_scan_result (71) follows because 'h' precedes 'i'.
     */
    private static final int LAYOUT_DIALOGSHORTVIDEOUPLOAD = 70;

    private static final int LAYOUT_DIALOGSIGNSCANRESULT = 71;

    private static final int LAYOUT_DIALOGSTOCKTRANS = 72;

    private static final int LAYOUT_DIALOGTASKCOMPLETE = 73;

    /**
     * dialog_tip is traced through the code further down. Resource id R.layout.dialog_tip maps to
     * 74, which lies in the 51 to 100 band.
     */
    private static final int LAYOUT_DIALOGTIP = 74;

    private static final int LAYOUT_DIALOGTRANSQR = 75;

    private static final int LAYOUT_DIALOGUSERIDINFOEDIT = 76;

    private static final int LAYOUT_DIALOGVIDEOGIFTLIST = 77;

    /**
     * dialog_video_share (78) precedes dialog_visitor_add_edit (79) because, after "dialog_vi",
     * 'd' sorts before 's'.
     */
    private static final int LAYOUT_DIALOGVIDEOSHARE = 78;

    private static final int LAYOUT_DIALOGVISITORADDEDIT = 79;

    /**
     * double_confirm (80) follows every dialog_ name because "do" sorts after "di".
     */
    private static final int LAYOUT_DOUBLECONFIRM = 80;

    private static final int LAYOUT_FEEDBACKACTIVITY = 81;

    private static final int LAYOUT_FOCUSLISTITEM = 82;

    /**
     * frag_mall (83) precedes fragment_tickent (84) because, after "frag", '_' sorts before 'm'.
     * The fragment_ names then run 84 to 86.
     */
    private static final int LAYOUT_FRAGMALL = 83;

    private static final int LAYOUT_FRAGMENTTICKENT = 84;

    private static final int LAYOUT_FRAGMENTVIDEO = 85;

    private static final int LAYOUT_FRAGMENTYBTTICKET = 86;

    /**
     * general_scenic_activity (87) and general_title_bar (88), then home_portal (89) and
     * home_scenic_project_item (90), each pair split on its first differing letter.
     */
    private static final int LAYOUT_GENERALSCENICACTIVITY = 87;

    private static final int LAYOUT_GENERALTITLEBAR = 88;

    private static final int LAYOUT_HOMEPORTAL = 89;

    private static final int LAYOUT_HOMESCENICPROJECTITEM = 90;

    private static final int LAYOUT_HOTELACTIVITY = 91;

    /**
     * The getLayoutId trace further down uses hotel_item: its tag resolves to R.layout.hotel_item,
     * which INTERNAL_LAYOUT_ID_LOOKUP turns back into 92.
     */
    private static final int LAYOUT_HOTELITEM = 92;

    private static final int LAYOUT_HOTELLISTACTIVITY = 93;

    /**
     * image_viewpage_activity (94) precedes income_edit_actvity (95) because 'm' sorts before 'n'
     * in the second character. The item_ names start at 96, since "it" sorts after "in".
     */
    private static final int LAYOUT_IMAGEVIEWPAGEACTIVITY = 94;

    private static final int LAYOUT_INCOMEEDITACTVITY = 95;

    private static final int LAYOUT_ITEMCOINBILL = 96;

    private static final int LAYOUT_ITEMDISCOUNTSCENICLIST = 97;

    private static final int LAYOUT_ITEMGIFT = 98;

    /**
     * The item_ group is cut across two bands. item_coin_bill to item_make_coin_portal (96 to 100)
     * go to internalGetViewDataBinding1, and item_my_gift onward (101 to 106) go to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMJOURNALLOCATION = 99;

    /**
     * 100 is the last number of the second band. internalGetViewDataBinding1 handles exactly 51 to
     * 100, fifty layouts, the same count as the first band.
     */
    private static final int LAYOUT_ITEMMAKECOINPORTAL = 100;

    /**
     * 101 opens the third band, 101 to 150, handled by internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMMYGIFT = 101;

    private static final int LAYOUT_ITEMSCENICDETAILADDED = 102;

    private static final int LAYOUT_ITEMSHORTVIDEO = 103;

    private static final int LAYOUT_ITEMSIGNININFO = 104;

    private static final int LAYOUT_ITEMTIKTOK1 = 105;

    private static final int LAYOUT_ITEMVIDEOHOMEDETAIL = 106;

    private static final int LAYOUT_JOURNALITEM = 107;

    /**
     * journal_list_fragment (108) precedes journal_location_activity (109) because, after
     * "journal_l", 'i' sorts before 'o'.
     */
    private static final int LAYOUT_JOURNALLISTFRAGMENT = 108;

    private static final int LAYOUT_JOURNALLOCATIONACTIVITY = 109;

    private static final int LAYOUT_JOURNALPUBLISHACTIVITY = 110;

    /**
     * live_fragment (111) comes before live_fragment_app (112) by the prefix rule.
     * live_item_fragment (113) follows both because 'f' precedes 'i'.
     */
    private static final int LAYOUT_LIVEFRAGMENT = 111;

    private static final int LAYOUT_LIVEFRAGMENTAPP = 112;

    private static final int LAYOUT_LIVEITEMFRAGMENT = 113;

    /**
     * login_activity (114) sorts after every live_ name because 'i' precedes 'o' in the second
     * character.
     */
    private static final int LAYOUT_LOGINACTIVITY = 114;

    /**
     * make_coin_fragment (115) precedes me_ant_fragment (116) on "ma" before "me", and the my_
     * names start at 117.
     */
    private static final int LAYOUT_MAKECOINFRAGMENT = 115;

    private static final int LAYOUT_MEANTFRAGMENT = 116;

    /**
     * my_article_item_type1 (117) precedes my_article_item_type10 (118) because it is a prefix of
     * it. The order compares characters, not numeric values, so the name ending in type10 sorts
     * right after the one ending in type1.
     */
    private static final int LAYOUT_MYARTICLEITEMTYPE1 = 117;

    private static final int LAYOUT_MYARTICLEITEMTYPE10 = 118;

    private static final int LAYOUT_MYCIRCLEFRAGMENT = 119;

    private static final int LAYOUT_MYJOURNALITEM = 120;

    private static final int LAYOUT_MYRECSUMMARYACTIVITY = 121;

    private static final int LAYOUT_MYTOURISTQRCODE = 122;

    private static final int LAYOUT_NEWSWEBVIEWACTIVITY = 123;

    private static final int LAYOUT_NOTICERECORDACTIVITY = 124;

    private static final int LAYOUT_NOTICERECORDITEM = 125;

    /**
     * office_item_type1 (126) and office_item_type10 (127) follow the same prefix rule as the
     * my_article pair.
     */
    private static final int LAYOUT_OFFICEITEMTYPE1 = 126;

    private static final int LAYOUT_OFFICEITEMTYPE10 = 127;

    private static final int LAYOUT_ORDERDEALVISITORITEM = 128;

    /**
     * order_deal_visitor_item (128) precedes order_detail_activity (129) because, after
     * "order_de", 'a' sorts before 't'.
     */
    private static final int LAYOUT_ORDERDETAILACTIVITY = 129;

    private static final int LAYOUT_ORDERHISTORYTABACTIVITY = 130;

    private static final int LAYOUT_ORDERPAYAUTH = 131;

    private static final int LAYOUT_ORDERSCENICITEM = 132;

    private static final int LAYOUT_PAYFIELD = 133;

    private static final int LAYOUT_PAYORDER2ACTIVITY = 134;

    /**
     * pay_product_activity (135) precedes pay_pwd_settings_activity (136) on 'r' before 'w'.
     * pay_field (133) and pay_order2_activity (134) come earlier on 'f' and 'o'.
     */
    private static final int LAYOUT_PAYPRODUCTACTIVITY = 135;

    private static final int LAYOUT_PAYPWDSETTINGSACTIVITY = 136;

    /**
     * rec_friend_activity (137) precedes recycler (138) because, after "rec", '_' sorts before
     * 'y'.
     */
    private static final int LAYOUT_RECFRIENDACTIVITY = 137;

    /**
     * recycler (138), recycler_refresh (139) and recyler (140) are three separate layouts, each
     * with its own binding class. recyler follows recycler_refresh because 'c' precedes 'l' in the
     * fifth character.
     */
    private static final int LAYOUT_RECYCLER = 138;

    private static final int LAYOUT_RECYCLERREFRESH = 139;

    private static final int LAYOUT_RECYLER = 140;

    /**
     * reward_rank_item (141) and reward_video_activity (142) sort after every rec name because
     * "rew" follows "rec".
     */
    private static final int LAYOUT_REWARDRANKITEM = 141;

    private static final int LAYOUT_REWARDVIDEOACTIVITY = 142;

    private static final int LAYOUT_SCENICDETAILCONFIGACTIVITY = 143;

    /**
     * scenic_item (144) precedes scenic_item_collect (145) by the prefix rule.
     * scenic_list_activity (146) and scenic_list_fragment (147) split on 'a' before 'f'.
     */
    private static final int LAYOUT_SCENICITEM = 144;

    private static final int LAYOUT_SCENICITEMCOLLECT = 145;

    private static final int LAYOUT_SCENICLISTACTIVITY = 146;

    private static final int LAYOUT_SCENICLISTFRAGMENT = 147;

    private static final int LAYOUT_SCENICTABACTIVITY = 148;

    private static final int LAYOUT_SCENICWEATHERITEM = 149;

    /**
     * 150 ends the third band. settings_activity sorts after every scenic_ name on "se" after
     * "sc", and it is the last case that internalGetViewDataBinding2 holds.
     */
    private static final int LAYOUT_SETTINGSACTIVITY = 150;

    /**
     * 151 opens the last band, 151 to 185. It holds 35 layouts rather than 50 because the
     * numbering stops at 185.
     */
    private static final int LAYOUT_SHAREACTIVITY = 151;

    private static final int LAYOUT_SIGNACTIVITY = 152;

    private static final int LAYOUT_SIGNLISTITEM = 153;

    private static final int LAYOUT_STOCKRECORDITEM = 154;

    /**
     * submit_order_activity (155) and submit_order_visitor_item (156) split on 'a' before 'v'.
     */
    private static final int LAYOUT_SUBMITORDERACTIVITY = 155;

    private static final int LAYOUT_SUBMITORDERVISITORITEM = 156;

    private static final int LAYOUT_TASKCENTERACTIVITY = 157;

    private static final int LAYOUT_TASKLISTITEM = 158;

    /**
     * task_pager2_item (159) and task_pager3_item (160) come before task_pager_1 (161) because,
     * after "task_pager", the digits '2' and '3' have lower character codes than '_'.
     */
    private static final int LAYOUT_TASKPAGER2ITEM = 159;

    private static final int LAYOUT_TASKPAGER3ITEM = 160;

    /**
     * task_pager_1, task_pager_2 and task_pager_3 take 161 to 163. task_pager_rule (164) follows
     * because the digits sort before 'r'.
     */
    private static final int LAYOUT_TASKPAGER1 = 161;

    private static final int LAYOUT_TASKPAGER2 = 162;

    private static final int LAYOUT_TASKPAGER3 = 163;

    private static final int LAYOUT_TASKPAGERRULE = 164;

    /**
     * task_pager_ybt (165) and task_pager_ybt_item (166) follow the prefix rule.
     * task_ybt_pager2_item (167) comes last of the task_ names because its sixth character, 'y',
     * follows 'p'.
     */
    private static final int LAYOUT_TASKPAGERYBT = 165;

    private static final int LAYOUT_TASKPAGERYBTITEM = 166;

    private static final int LAYOUT_TASKYBTPAGER2ITEM = 167;

    /**
     * tourism_config_fragment (168) to tourism_rec_item (171) run in the order c, l, m, r after
     * tourism_. trans_activity (172) follows because "to" sorts before "tr".
     */
    private static final int LAYOUT_TOURISMCONFIGFRAGMENT = 168;

    private static final int LAYOUT_TOURISMLIVEITEM = 169;

    private static final int LAYOUT_TOURISMMALLITEM = 170;

    private static final int LAYOUT_TOURISMRECITEM = 171;

    private static final int LAYOUT_TRANSACTIVITY = 172;

    private static final int LAYOUT_TUTORIALINDEXFRAGMENT = 173;

    /**
     * user_coin_activity (174), user_info_activity (175) and user_level_update_dialog (176) sort
     * on 'c', 'i', 'l'.
     */
    private static final int LAYOUT_USERCOINACTIVITY = 174;

    private static final int LAYOUT_USERINFOACTIVITY = 175;

    private static final int LAYOUT_USERLEVELUPDATEDIALOG = 176;

    /**
     * video_comment_level_1 (177) and video_comment_level_2 (178) have names ending in a digit, so
     * their tags end in "_1_0" and "_2_0".
     */
    private static final int LAYOUT_VIDEOCOMMENTLEVEL1 = 177;

    private static final int LAYOUT_VIDEOCOMMENTLEVEL2 = 178;

    /**
     * video_home_item (179) to video_share_activity (183) continue in the order h, l, m, p, s
     * after video_.
     */
    private static final int LAYOUT_VIDEOHOMEITEM = 179;

    private static final int LAYOUT_VIDEOLISTACTIVITY = 180;

    private static final int LAYOUT_VIDEOMAINFRAGMENT = 181;

    private static final int LAYOUT_VIDEOPUBLISHACTIVITY = 182;

    private static final int LAYOUT_VIDEOSHAREACTIVITY = 183;

    private static final int LAYOUT_YBTCOINRECORDITEM = 184;

    /**
     * 185 is the highest number and equals the layout count, which is also the initial capacity of
     * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys. ybt_coin_record_item (184)
     * precedes yc_web_view_activity because 'b' precedes 'c'.
     */
    private static final int LAYOUT_YCWEBVIEWACTIVITY = 185;

    /**
     * Translates a layout resource id into its private number from 1 to 185. SparseIntArray stores
     * keys in sorted arrays and answers get with a binary search. For a key it lacks it returns 0,
     * which is how ids of layouts this class does not handle are told apart. The capacity of 185
     * matches the 185 puts, so the backing arrays are sized for every entry from the start.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

    static {
        // Each put pairs a resource id with its private number. The R.layout values are resource
        // ids with no fixed relation to the numbers, so every translation must go through this
        // table. A second put with the same key would replace the first, and each resource id
        // appears here once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_next, LAYOUT_ACTIVITYCANCELLATIONNEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doing_task, LAYOUT_ACTIVITYDOINGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doing_ybt_task, LAYOUT_ACTIVITYDOINGYBTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_list, LAYOUT_ACTIVITYFOCUSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift_list, LAYOUT_ACTIVITYMYGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_privilege, LAYOUT_ACTIVITYPRIVACYPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_home, LAYOUT_ACTIVITYVIDEOHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_home_detail, LAYOUT_ACTIVITYVIDEOHOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_publish_display_positon, LAYOUT_ADPUBLISHDISPLAYPOSITON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_timer, LAYOUT_ADTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.added_detail_activity, LAYOUT_ADDEDDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_edit_activity, LAYOUT_ADDRESSEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_activity, LAYOUT_ADDRESSLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appoint_history_activity, LAYOUT_APPOINTHISTORYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appoint_history_empty, LAYOUT_APPOINTHISTORYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appoint_item, LAYOUT_APPOINTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ariticle_web_activity, LAYOUT_ARITICLEWEBACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_edit_activity, LAYOUT_ARTICLEEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_title_edit_activity, LAYOUT_ARTICLETITLEEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_detail_activity, LAYOUT_BILLDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_history_item, LAYOUT_BILLHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_func_item, LAYOUT_CARDFUNCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_scenic_list_activity, LAYOUT_CHARGESCENICLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.children_direct_item, LAYOUT_CHILDRENDIRECTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.children_item, LAYOUT_CHILDRENITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_address_item, LAYOUT_CIRCLEADADDRESSITEM);
        // The key is R.layout.circle_ad_item_0, while the tag that the helper expects for this
        // layout adds one more "_0". Keep the two apart when editing entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_item_0, LAYOUT_CIRCLEADITEM0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_item_1, LAYOUT_CIRCLEADITEM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_list, LAYOUT_CIRCLEADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_manager_item, LAYOUT_CIRCLEADMANAGERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_viewed_item, LAYOUT_CIRCLEADVIEWEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_html_edit_activity, LAYOUT_CIRCLEHTMLEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_tab_fragment, LAYOUT_CIRCLETABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_bill_activity, LAYOUT_COINBILLACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_record_item, LAYOUT_COINRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyler, LAYOUT_COMMONRECYLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_share_popup, LAYOUT_COMMONSHAREPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.develping_fragment, LAYOUT_DEVELPINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity, LAYOUT_DIALOGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_preview, LAYOUT_DIALOGADPREVIEW);
        // The dialog_ad_review_0 and dialog_ad_review_1 keys are distinct resource ids that map to
        // 44 and 45. The trailing digits are part of the resource names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_review_0, LAYOUT_DIALOGADREVIEW0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_review_1, LAYOUT_DIALOGADREVIEW1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ant_link_tip, LAYOUT_DIALOGANTLINKTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_appeal, LAYOUT_DIALOGAPPLYAPPEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_ad_info, LAYOUT_DIALOGCIRCLEADINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_sheet, LAYOUT_DIALOGCOMMENTSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_suc, LAYOUT_DIALOGCOMMONSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_warning, LAYOUT_DIALOGCOMMONWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consume_detail, LAYOUT_DIALOGCONSUMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_energy_up, LAYOUT_DIALOGENERGYUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_gift, LAYOUT_DIALOGGIVEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_html_link, LAYOUT_DIALOGHTMLLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_added, LAYOUT_DIALOGJOINADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_journal_option, LAYOUT_DIALOGJOURNALOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navigation_layout, LAYOUT_DIALOGNAVIGATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_qr, LAYOUT_DIALOGORDERQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_tip, LAYOUT_DIALOGPRIVACYTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr, LAYOUT_DIALOGQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_check, LAYOUT_DIALOGREALCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_author, LAYOUT_DIALOGREWARDAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_info, LAYOUT_DIALOGREWARDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_image, LAYOUT_DIALOGSAVEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_layout, LAYOUT_DIALOGSHARELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_upload, LAYOUT_DIALOGSHORTVIDEOUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_scan_result, LAYOUT_DIALOGSIGNSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_trans, LAYOUT_DIALOGSTOCKTRANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_complete, LAYOUT_DIALOGTASKCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trans_qr, LAYOUT_DIALOGTRANSQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_id_info_edit, LAYOUT_DIALOGUSERIDINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_gift_list, LAYOUT_DIALOGVIDEOGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_share, LAYOUT_DIALOGVIDEOSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visitor_add_edit, LAYOUT_DIALOGVISITORADDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_confirm, LAYOUT_DOUBLECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_activity, LAYOUT_FEEDBACKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.focus_list_item, LAYOUT_FOCUSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mall, LAYOUT_FRAGMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickent, LAYOUT_FRAGMENTTICKENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ybt_ticket, LAYOUT_FRAGMENTYBTTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_scenic_activity, LAYOUT_GENERALSCENICACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_title_bar, LAYOUT_GENERALTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_portal, LAYOUT_HOMEPORTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_scenic_project_item, LAYOUT_HOMESCENICPROJECTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_activity, LAYOUT_HOTELACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_item, LAYOUT_HOTELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_list_activity, LAYOUT_HOTELLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewpage_activity, LAYOUT_IMAGEVIEWPAGEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_edit_actvity, LAYOUT_INCOMEEDITACTVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_bill, LAYOUT_ITEMCOINBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_scenic_list, LAYOUT_ITEMDISCOUNTSCENICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journal_location, LAYOUT_ITEMJOURNALLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_coin_portal, LAYOUT_ITEMMAKECOINPORTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_added, LAYOUT_ITEMSCENICDETAILADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video, LAYOUT_ITEMSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_info, LAYOUT_ITEMSIGNININFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiktok1, LAYOUT_ITEMTIKTOK1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_detail, LAYOUT_ITEMVIDEOHOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_item, LAYOUT_JOURNALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_list_fragment, LAYOUT_JOURNALLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_location_activity, LAYOUT_JOURNALLOCATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_publish_activity, LAYOUT_JOURNALPUBLISHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_app, LAYOUT_LIVEFRAGMENTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_fragment, LAYOUT_LIVEITEMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_coin_fragment, LAYOUT_MAKECOINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_ant_fragment, LAYOUT_MEANTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_article_item_type1, LAYOUT_MYARTICLEITEMTYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_article_item_type10, LAYOUT_MYARTICLEITEMTYPE10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_circle_fragment, LAYOUT_MYCIRCLEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_journal_item, LAYOUT_MYJOURNALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rec_summary_activity, LAYOUT_MYRECSUMMARYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_tourist_qrcode, LAYOUT_MYTOURISTQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_web_view_activity, LAYOUT_NEWSWEBVIEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_activity, LAYOUT_NOTICERECORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_item, LAYOUT_NOTICERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_item_type1, LAYOUT_OFFICEITEMTYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_item_type10, LAYOUT_OFFICEITEMTYPE10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_deal_visitor_item, LAYOUT_ORDERDEALVISITORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_tab_activity, LAYOUT_ORDERHISTORYTABACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_auth, LAYOUT_ORDERPAYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_scenic_item, LAYOUT_ORDERSCENICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_field, LAYOUT_PAYFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_order2_activity, LAYOUT_PAYORDER2ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_product_activity, LAYOUT_PAYPRODUCTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_pwd_settings_activity, LAYOUT_PAYPWDSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_friend_activity, LAYOUT_RECFRIENDACTIVITY);
        // Three neighbouring keys, R.layout.recycler, R.layout.recycler_refresh and
        // R.layout.recyler, map to 138, 139 and 140. Each leads to a different binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler, LAYOUT_RECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_refresh, LAYOUT_RECYCLERREFRESH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyler, LAYOUT_RECYLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_rank_item, LAYOUT_REWARDRANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_video_activity, LAYOUT_REWARDVIDEOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_detail_config_activity, LAYOUT_SCENICDETAILCONFIGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_item, LAYOUT_SCENICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_item_collect, LAYOUT_SCENICITEMCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_list_activity, LAYOUT_SCENICLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_list_fragment, LAYOUT_SCENICLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_tab_activity, LAYOUT_SCENICTABACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_weather_item, LAYOUT_SCENICWEATHERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_activity, LAYOUT_SHAREACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity, LAYOUT_SIGNACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_list_item, LAYOUT_SIGNLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_record_item, LAYOUT_STOCKRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_order_activity, LAYOUT_SUBMITORDERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_order_visitor_item, LAYOUT_SUBMITORDERVISITORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_activity, LAYOUT_TASKCENTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
        // task_pager2_item is stored with 159, ahead of task_pager_1 with 161, to match the
        // constant order. SparseIntArray sorts by key itself, so the order of the puts does not
        // affect lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager2_item, LAYOUT_TASKPAGER2ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager3_item, LAYOUT_TASKPAGER3ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_1, LAYOUT_TASKPAGER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_2, LAYOUT_TASKPAGER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_3, LAYOUT_TASKPAGER3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_rule, LAYOUT_TASKPAGERRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_ybt, LAYOUT_TASKPAGERYBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_ybt_item, LAYOUT_TASKPAGERYBTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_ybt_pager2_item, LAYOUT_TASKYBTPAGER2ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_config_fragment, LAYOUT_TOURISMCONFIGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_live_item, LAYOUT_TOURISMLIVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_mall_item, LAYOUT_TOURISMMALLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_rec_item, LAYOUT_TOURISMRECITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_activity, LAYOUT_TRANSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_index_fragment, LAYOUT_TUTORIALINDEXFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_coin_activity, LAYOUT_USERCOINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_activity, LAYOUT_USERINFOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_level_update_dialog, LAYOUT_USERLEVELUPDATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comment_level_1, LAYOUT_VIDEOCOMMENTLEVEL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comment_level_2, LAYOUT_VIDEOCOMMENTLEVEL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_home_item, LAYOUT_VIDEOHOMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_activity, LAYOUT_VIDEOLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_main_fragment, LAYOUT_VIDEOMAINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_publish_activity, LAYOUT_VIDEOPUBLISHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_share_activity, LAYOUT_VIDEOSHAREACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ybt_coin_record_item, LAYOUT_YBTCOINRECORDITEM);
        // Last of the 185 entries. A new layout needs a put here, as well as a constant, a tag key
        // in InnerLayoutIdLookup and case labels in getDataBinder and one helper. Without this
        // put, getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yc_web_view_activity, LAYOUT_YCWEBVIEWACTIVITY);
    }

    /**
     * Builds the binding for private numbers 1 to 50, after getDataBinder has confirmed the tag is
     * not null. Each case compares the whole tag with the one string expected for that layout and
     * constructs the matching BindingImpl with the caller's component and view. Any other tag
     * throws IllegalArgumentException, naming the layout and echoing the tag received. A number
     * outside 1 to 50 matches no case and yields null.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case body ends in a return or a throw, so no case falls through into the next.
        switch (internalId) {
            // Traced example: R.layout.activity_cancellation looks up to 1 and getDataBinder sends
            // 1 here. A root view tagged "layout/activity_cancellation_0" then yields an
            // ActivityCancellationBindingImpl.
            case  LAYOUT_ACTIVITYCANCELLATION: {
                // The string literal is the receiver of equals, so a tag of any type is compared
                // without a cast. A non-String tag, such as an Integer, fails the test and reaches
                // the throw.
                if ("layout/activity_cancellation_0".equals(tag)) {
                    return new ActivityCancellationBindingImpl(component, view);
                }
                // The message uses string concatenation, which calls the tag's toString, so the
                // text of a non-String tag still appears in the exception.
                throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
            }
            // Every remaining case repeats this check, then constructs or throws. Only the
            // expected tag, the binding class and the layout name in the message differ.
            case  LAYOUT_ACTIVITYCANCELLATIONNEXT: {
                if ("layout/activity_cancellation_next_0".equals(tag)) {
                    return new ActivityCancellationNextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cancellation_next is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOINGTASK: {
                if ("layout/activity_doing_task_0".equals(tag)) {
                    return new ActivityDoingTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_doing_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOINGYBTTASK: {
                if ("layout/activity_doing_ybt_task_0".equals(tag)) {
                    return new ActivityDoingYbtTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_doing_ybt_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOCUSLIST: {
                if ("layout/activity_focus_list_0".equals(tag)) {
                    return new ActivityFocusListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_focus_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYGIFTLIST: {
                if ("layout/activity_my_gift_list_0".equals(tag)) {
                    return new ActivityMyGiftListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_gift_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACYPRIVILEGE: {
                if ("layout/activity_privacy_privilege_0".equals(tag)) {
                    return new ActivityPrivacyPrivilegeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_privilege is invalid. Received: " + tag);
            }
            // activity_video accepts only "layout/activity_video_0". The tags of
            // activity_video_home and activity_video_home_detail start with the same characters,
            // but equals compares whole strings, so neither matches here.
            case  LAYOUT_ACTIVITYVIDEO: {
                if ("layout/activity_video_0".equals(tag)) {
                    return new ActivityVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOHOME: {
                if ("layout/activity_video_home_0".equals(tag)) {
                    return new ActivityVideoHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOHOMEDETAIL: {
                if ("layout/activity_video_home_detail_0".equals(tag)) {
                    return new ActivityVideoHomeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_home_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ADPUBLISHDISPLAYPOSITON: {
                if ("layout/ad_publish_display_positon_0".equals(tag)) {
                    return new AdPublishDisplayPositonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ad_publish_display_positon is invalid. Received: " + tag);
            }
            // ad_timer is number 12. Its tag "layout/ad_timer_0" is the only value this case
            // accepts, and the message names ad_timer whatever tag arrived.
            case  LAYOUT_ADTIMER: {
                if ("layout/ad_timer_0".equals(tag)) {
                    return new AdTimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ad_timer is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDEDDETAILACTIVITY: {
                if ("layout/added_detail_activity_0".equals(tag)) {
                    return new AddedDetailActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for added_detail_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDRESSEDITACTIVITY: {
                if ("layout/address_edit_activity_0".equals(tag)) {
                    return new AddressEditActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDRESSLISTACTIVITY: {
                if ("layout/address_list_activity_0".equals(tag)) {
                    return new AddressListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDRESSLISTITEM: {
                if ("layout/address_list_item_0".equals(tag)) {
                    return new AddressListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_APPOINTHISTORYACTIVITY: {
                if ("layout/appoint_history_activity_0".equals(tag)) {
                    return new AppointHistoryActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for appoint_history_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_APPOINTHISTORYEMPTY: {
                if ("layout/appoint_history_empty_0".equals(tag)) {
                    return new AppointHistoryEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for appoint_history_empty is invalid. Received: " + tag);
            }
            // appoint_item, number 19, is the last of the appoint_ cases. Like its neighbours, it
            // builds its own binding class from the same component and view.
            case  LAYOUT_APPOINTITEM: {
                if ("layout/appoint_item_0".equals(tag)) {
                    return new AppointItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for appoint_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ARITICLEWEBACTIVITY: {
                if ("layout/ariticle_web_activity_0".equals(tag)) {
                    return new AriticleWebActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ariticle_web_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ARTICLEEDITACTIVITY: {
                if ("layout/article_edit_activity_0".equals(tag)) {
                    return new ArticleEditActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for article_edit_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ARTICLETITLEEDITACTIVITY: {
                if ("layout/article_title_edit_activity_0".equals(tag)) {
                    return new ArticleTitleEditActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for article_title_edit_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_BILLDETAILACTIVITY: {
                if ("layout/bill_detail_activity_0".equals(tag)) {
                    return new BillDetailActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bill_detail_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_BILLHISTORYITEM: {
                if ("layout/bill_history_item_0".equals(tag)) {
                    return new BillHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bill_history_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CARDFUNCITEM: {
                if ("layout/card_func_item_0".equals(tag)) {
                    return new CardFuncItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_func_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARGESCENICLISTACTIVITY: {
                if ("layout/charge_scenic_list_activity_0".equals(tag)) {
                    return new ChargeScenicListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for charge_scenic_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_CHILDRENDIRECTITEM: {
                if ("layout/children_direct_item_0".equals(tag)) {
                    return new ChildrenDirectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for children_direct_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CHILDRENITEM: {
                if ("layout/children_item_0".equals(tag)) {
                    return new ChildrenItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for children_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLEADADDRESSITEM: {
                if ("layout/circle_ad_address_item_0".equals(tag)) {
                    return new CircleAdAddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_ad_address_item is invalid. Received: " + tag);
            }
            // The tag here ends in "_0_0" because the layout name circle_ad_item_0 already ends in
            // "_0". A tag of "layout/circle_ad_item_0" is not equal and would throw.
            case  LAYOUT_CIRCLEADITEM0: {
                if ("layout/circle_ad_item_0_0".equals(tag)) {
                    return new CircleAdItem0BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_ad_item_0 is invalid. Received: " + tag);
            }
            // circle_ad_item_1 follows the same doubled-suffix rule, expecting
            // "layout/circle_ad_item_1_0".
            case  LAYOUT_CIRCLEADITEM1: {
                if ("layout/circle_ad_item_1_0".equals(tag)) {
                    return new CircleAdItem1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_ad_item_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLEADLIST: {
                if ("layout/circle_ad_list_0".equals(tag)) {
                    return new CircleAdListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_ad_list is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLEADMANAGERITEM: {
                if ("layout/circle_ad_manager_item_0".equals(tag)) {
                    return new CircleAdManagerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_ad_manager_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLEADVIEWEDITEM: {
                if ("layout/circle_ad_viewed_item_0".equals(tag)) {
                    return new CircleAdViewedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_ad_viewed_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLEHTMLEDITACTIVITY: {
                if ("layout/circle_html_edit_activity_0".equals(tag)) {
                    return new CircleHtmlEditActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_html_edit_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLETABFRAGMENT: {
                if ("layout/circle_tab_fragment_0".equals(tag)) {
                    return new CircleTabFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_tab_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_COINBILLACTIVITY: {
                if ("layout/coin_bill_activity_0".equals(tag)) {
                    return new CoinBillActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for coin_bill_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_COINRECORDITEM: {
                if ("layout/coin_record_item_0".equals(tag)) {
                    return new CoinRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for coin_record_item is invalid. Received: " + tag);
            }
            // common_recyler, number 39, has its own binding class, CommonRecylerBindingImpl,
            // separate from the recycler layouts handled in a later helper.
            case  LAYOUT_COMMONRECYLER: {
                if ("layout/common_recyler_0".equals(tag)) {
                    return new CommonRecylerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_recyler is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONSHAREPOPUP: {
                if ("layout/common_share_popup_0".equals(tag)) {
                    return new CommonSharePopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_share_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVELPINGFRAGMENT: {
                if ("layout/develping_fragment_0".equals(tag)) {
                    return new DevelpingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for develping_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGACTIVITY: {
                if ("layout/dialog_activity_0".equals(tag)) {
                    return new DialogActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADPREVIEW: {
                if ("layout/dialog_ad_preview_0".equals(tag)) {
                    return new DialogAdPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_preview is invalid. Received: " + tag);
            }
            // dialog_ad_review_0 expects "layout/dialog_ad_review_0_0". Its sibling
            // dialog_ad_review_1 in the next case expects "layout/dialog_ad_review_1_0", and
            // neither accepts the other's tag.
            case  LAYOUT_DIALOGADREVIEW0: {
                if ("layout/dialog_ad_review_0_0".equals(tag)) {
                    return new DialogAdReview0BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_review_0 is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADREVIEW1: {
                if ("layout/dialog_ad_review_1_0".equals(tag)) {
                    return new DialogAdReview1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_review_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGANTLINKTIP: {
                if ("layout/dialog_ant_link_tip_0".equals(tag)) {
                    return new DialogAntLinkTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ant_link_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPLYAPPEAL: {
                if ("layout/dialog_apply_appeal_0".equals(tag)) {
                    return new DialogApplyAppealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_apply_appeal is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCIRCLEADINFO: {
                if ("layout/dialog_circle_ad_info_0".equals(tag)) {
                    return new DialogCircleAdInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_ad_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMENTSHEET: {
                if ("layout/dialog_comment_sheet_0".equals(tag)) {
                    return new DialogCommentSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_comment_sheet is invalid. Received: " + tag);
            }
            // dialog_common_confirm is number 50, the final case of this helper. Its neighbour
            // dialog_common_suc (51) lives in internalGetViewDataBinding1, so moving either case
            // means changing the routing labels in getDataBinder too.
            case  LAYOUT_DIALOGCOMMONCONFIRM: {
                if ("layout/dialog_common_confirm_0".equals(tag)) {
                    return new DialogCommonConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
            }
        }
        // Reached only for a number that no case above names. getDataBinder calls this method only
        // with 1 to 50, and each of those has a case, so through that path the method always
        // returns a binding or throws.
        return null;
    }

    /**
     * Uses the same exact-tag check and constructor call as internalGetViewDataBinding0, for
     * numbers 51 to 100, from dialog_common_suc to item_make_coin_portal.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            // 51 is the first number routed here. Like every case, it accepts one exact tag and
            // nothing else.
            case  LAYOUT_DIALOGCOMMONSUC: {
                if ("layout/dialog_common_suc_0".equals(tag)) {
                    return new DialogCommonSucBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_suc is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONWARNING: {
                if ("layout/dialog_common_warning_0".equals(tag)) {
                    return new DialogCommonWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_warning is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONSUMEDETAIL: {
                if ("layout/dialog_consume_detail_0".equals(tag)) {
                    return new DialogConsumeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_consume_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDISCLAIMER: {
                if ("layout/dialog_disclaimer_0".equals(tag)) {
                    return new DialogDisclaimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGENERGYUP: {
                if ("layout/dialog_energy_up_0".equals(tag)) {
                    return new DialogEnergyUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_energy_up is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGIVEGIFT: {
                if ("layout/dialog_give_gift_0".equals(tag)) {
                    return new DialogGiveGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_give_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGHTMLLINK: {
                if ("layout/dialog_html_link_0".equals(tag)) {
                    return new DialogHtmlLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_html_link is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGJOINADDED: {
                if ("layout/dialog_join_added_0".equals(tag)) {
                    return new DialogJoinAddedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_join_added is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGJOURNALOPTION: {
                if ("layout/dialog_journal_option_0".equals(tag)) {
                    return new DialogJournalOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_journal_option is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNAVIGATIONLAYOUT: {
                if ("layout/dialog_navigation_layout_0".equals(tag)) {
                    return new DialogNavigationLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_navigation_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTICE: {
                if ("layout/dialog_notice_0".equals(tag)) {
                    return new DialogNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGORDERQR: {
                if ("layout/dialog_order_qr_0".equals(tag)) {
                    return new DialogOrderQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_order_qr is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACYTIP: {
                if ("layout/dialog_privacy_tip_0".equals(tag)) {
                    return new DialogPrivacyTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_tip is invalid. Received: " + tag);
            }
            // dialog_qr accepts only "layout/dialog_qr_0". The tags of dialog_order_qr and
            // dialog_trans_qr also end in "qr_0", but equals compares whole strings, so they never
            // match this case.
            case  LAYOUT_DIALOGQR: {
                if ("layout/dialog_qr_0".equals(tag)) {
                    return new DialogQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREALCHECK: {
                if ("layout/dialog_real_check_0".equals(tag)) {
                    return new DialogRealCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_real_check is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREWARDAUTHOR: {
                if ("layout/dialog_reward_author_0".equals(tag)) {
                    return new DialogRewardAuthorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_author is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREWARDINFO: {
                if ("layout/dialog_reward_info_0".equals(tag)) {
                    return new DialogRewardInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSAVEIMAGE: {
                if ("layout/dialog_save_image_0".equals(tag)) {
                    return new DialogSaveImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_save_image is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHARELAYOUT: {
                if ("layout/dialog_share_layout_0".equals(tag)) {
                    return new DialogShareLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHORTVIDEOUPLOAD: {
                if ("layout/dialog_short_video_upload_0".equals(tag)) {
                    return new DialogShortVideoUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_short_video_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGNSCANRESULT: {
                if ("layout/dialog_sign_scan_result_0".equals(tag)) {
                    return new DialogSignScanResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_scan_result is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSTOCKTRANS: {
                if ("layout/dialog_stock_trans_0".equals(tag)) {
                    return new DialogStockTransBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stock_trans is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTASKCOMPLETE: {
                if ("layout/dialog_task_complete_0".equals(tag)) {
                    return new DialogTaskCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_task_complete is invalid. Received: " + tag);
            }
            // Traced example: getDataBinder(component, view, R.layout.dialog_tip) looks up 74 and
            // finds it among the labels for this helper. A root tag of "layout/dialog_tip_0"
            // returns a DialogTipBindingImpl. A tag such as "layout/dialog_tips_0" instead throws
            // IllegalArgumentException naming dialog_tip.
            case  LAYOUT_DIALOGTIP: {
                if ("layout/dialog_tip_0".equals(tag)) {
                    return new DialogTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRANSQR: {
                if ("layout/dialog_trans_qr_0".equals(tag)) {
                    return new DialogTransQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trans_qr is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSERIDINFOEDIT: {
                if ("layout/dialog_user_id_info_edit_0".equals(tag)) {
                    return new DialogUserIdInfoEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_id_info_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIDEOGIFTLIST: {
                if ("layout/dialog_video_gift_list_0".equals(tag)) {
                    return new DialogVideoGiftListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_gift_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIDEOSHARE: {
                if ("layout/dialog_video_share_0".equals(tag)) {
                    return new DialogVideoShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_share is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVISITORADDEDIT: {
                if ("layout/dialog_visitor_add_edit_0".equals(tag)) {
                    return new DialogVisitorAddEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_visitor_add_edit is invalid. Received: " + tag);
            }
            // double_confirm, number 80, sits among the dialog cases only because of name order.
            // Its tag has no dialog_ prefix: "layout/double_confirm_0".
            case  LAYOUT_DOUBLECONFIRM: {
                if ("layout/double_confirm_0".equals(tag)) {
                    return new DoubleConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for double_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FEEDBACKACTIVITY: {
                if ("layout/feed_back_activity_0".equals(tag)) {
                    return new FeedBackActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_back_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_FOCUSLISTITEM: {
                if ("layout/focus_list_item_0".equals(tag)) {
                    return new FocusListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for focus_list_item is invalid. Received: " + tag);
            }
            // frag_mall (83) and fragment_tickent (84) are separate cases with separate tags.
            // Their shared "frag" start has no effect on the check.
            case  LAYOUT_FRAGMALL: {
                if ("layout/frag_mall_0".equals(tag)) {
                    return new FragMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_mall is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTICKENT: {
                if ("layout/fragment_tickent_0".equals(tag)) {
                    return new FragmentTickentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tickent is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEO: {
                if ("layout/fragment_video_0".equals(tag)) {
                    return new FragmentVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTYBTTICKET: {
                if ("layout/fragment_ybt_ticket_0".equals(tag)) {
                    return new FragmentYbtTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ybt_ticket is invalid. Received: " + tag);
            }
            case  LAYOUT_GENERALSCENICACTIVITY: {
                if ("layout/general_scenic_activity_0".equals(tag)) {
                    return new GeneralScenicActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for general_scenic_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_GENERALTITLEBAR: {
                if ("layout/general_title_bar_0".equals(tag)) {
                    return new GeneralTitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for general_title_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEPORTAL: {
                if ("layout/home_portal_0".equals(tag)) {
                    return new HomePortalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_portal is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMESCENICPROJECTITEM: {
                if ("layout/home_scenic_project_item_0".equals(tag)) {
                    return new HomeScenicProjectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_scenic_project_item is invalid. Received: " + tag);
            }
            case  LAYOUT_HOTELACTIVITY: {
                if ("layout/hotel_activity_0".equals(tag)) {
                    return new HotelActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_activity is invalid. Received: " + tag);
            }
            // Second half of the hotel_item trace. 92 lands in this helper, and the tag
            // "layout/hotel_item_0", the same key that InnerLayoutIdLookup maps to
            // R.layout.hotel_item, passes the check and yields a HotelItemBindingImpl.
            case  LAYOUT_HOTELITEM: {
                if ("layout/hotel_item_0".equals(tag)) {
                    return new HotelItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_item is invalid. Received: " + tag);
            }
            case  LAYOUT_HOTELLISTACTIVITY: {
                if ("layout/hotel_list_activity_0".equals(tag)) {
                    return new HotelListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_IMAGEVIEWPAGEACTIVITY: {
                if ("layout/image_viewpage_activity_0".equals(tag)) {
                    return new ImageViewpageActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_viewpage_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_INCOMEEDITACTVITY: {
                if ("layout/income_edit_actvity_0".equals(tag)) {
                    return new IncomeEditActvityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for income_edit_actvity is invalid. Received: " + tag);
            }
            // item_coin_bill, number 96, is the first item_ layout. Five of them, up to
            // item_make_coin_portal, are handled here, and the rest in
            // internalGetViewDataBinding2.
            case  LAYOUT_ITEMCOINBILL: {
                if ("layout/item_coin_bill_0".equals(tag)) {
                    return new ItemCoinBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_bill is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNTSCENICLIST: {
                if ("layout/item_discount_scenic_list_0".equals(tag)) {
                    return new ItemDiscountScenicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_scenic_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFT: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new ItemGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMJOURNALLOCATION: {
                if ("layout/item_journal_location_0".equals(tag)) {
                    return new ItemJournalLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_journal_location is invalid. Received: " + tag);
            }
            // item_make_coin_portal is number 100, the last case of this helper.
            case  LAYOUT_ITEMMAKECOINPORTAL: {
                if ("layout/item_make_coin_portal_0".equals(tag)) {
                    return new ItemMakeCoinPortalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_make_coin_portal is invalid. Received: " + tag);
            }
        }
        // As in the first helper, this is unreachable through getDataBinder, because every number
        // routed here has a case.
        return null;
    }

    /**
     * Covers numbers 101 to 150, item_my_gift to settings_activity, with the same exact-tag check
     * before each constructor.
     */
    private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            // 101 is the first number of this band. Because the numbers follow name order, the
            // item_ layouts after item_make_coin_portal continue here rather than in the previous
            // helper.
            case  LAYOUT_ITEMMYGIFT: {
                if ("layout/item_my_gift_0".equals(tag)) {
                    return new ItemMyGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSCENICDETAILADDED: {
                if ("layout/item_scenic_detail_added_0".equals(tag)) {
                    return new ItemScenicDetailAddedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_scenic_detail_added is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHORTVIDEO: {
                if ("layout/item_short_video_0".equals(tag)) {
                    return new ItemShortVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIGNININFO: {
                if ("layout/item_sign_in_info_0".equals(tag)) {
                    return new ItemSignInInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sign_in_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTIKTOK1: {
                if ("layout/item_tiktok1_0".equals(tag)) {
                    return new ItemTiktok1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tiktok1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOHOMEDETAIL: {
                if ("layout/item_video_home_detail_0".equals(tag)) {
                    return new ItemVideoHomeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_home_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_JOURNALITEM: {
                if ("layout/journal_item_0".equals(tag)) {
                    return new JournalItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for journal_item is invalid. Received: " + tag);
            }
            // journal_list_fragment (108) and journal_location_activity (109) sit next to each
            // other. Each checks its own tag before constructing its binding.
            case  LAYOUT_JOURNALLISTFRAGMENT: {
                if ("layout/journal_list_fragment_0".equals(tag)) {
                    return new JournalListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for journal_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_JOURNALLOCATIONACTIVITY: {
                if ("layout/journal_location_activity_0".equals(tag)) {
                    return new JournalLocationActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for journal_location_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_JOURNALPUBLISHACTIVITY: {
                if ("layout/journal_publish_activity_0".equals(tag)) {
                    return new JournalPublishActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for journal_publish_activity is invalid. Received: " + tag);
            }
            // live_fragment and live_fragment_app are separate layouts with separate binding
            // classes. The tag "layout/live_fragment_0" is not accepted for live_fragment_app,
            // whose case expects "layout/live_fragment_app_0".
            case  LAYOUT_LIVEFRAGMENT: {
                if ("layout/live_fragment_0".equals(tag)) {
                    return new LiveFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_LIVEFRAGMENTAPP: {
                if ("layout/live_fragment_app_0".equals(tag)) {
                    return new LiveFragmentAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_fragment_app is invalid. Received: " + tag);
            }
            case  LAYOUT_LIVEITEMFRAGMENT: {
                if ("layout/live_item_fragment_0".equals(tag)) {
                    return new LiveItemFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_item_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINACTIVITY: {
                if ("layout/login_activity_0".equals(tag)) {
                    return new LoginActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MAKECOINFRAGMENT: {
                if ("layout/make_coin_fragment_0".equals(tag)) {
                    return new MakeCoinFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for make_coin_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MEANTFRAGMENT: {
                if ("layout/me_ant_fragment_0".equals(tag)) {
                    return new MeAntFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for me_ant_fragment is invalid. Received: " + tag);
            }
            // my_article_item_type1 and my_article_item_type10 check different tags,
            // "layout/my_article_item_type1_0" and "layout/my_article_item_type10_0". Their shared
            // prefix has no effect because equals compares whole strings.
            case  LAYOUT_MYARTICLEITEMTYPE1: {
                if ("layout/my_article_item_type1_0".equals(tag)) {
                    return new MyArticleItemType1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_article_item_type1 is invalid. Received: " + tag);
            }
            case  LAYOUT_MYARTICLEITEMTYPE10: {
                if ("layout/my_article_item_type10_0".equals(tag)) {
                    return new MyArticleItemType10BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_article_item_type10 is invalid. Received: " + tag);
            }
            case  LAYOUT_MYCIRCLEFRAGMENT: {
                if ("layout/my_circle_fragment_0".equals(tag)) {
                    return new MyCircleFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_circle_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MYJOURNALITEM: {
                if ("layout/my_journal_item_0".equals(tag)) {
                    return new MyJournalItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_journal_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MYRECSUMMARYACTIVITY: {
                if ("layout/my_rec_summary_activity_0".equals(tag)) {
                    return new MyRecSummaryActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_rec_summary_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MYTOURISTQRCODE: {
                if ("layout/my_tourist_qrcode_0".equals(tag)) {
                    return new MyTouristQrcodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_tourist_qrcode is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWSWEBVIEWACTIVITY: {
                if ("layout/news_web_view_activity_0".equals(tag)) {
                    return new NewsWebViewActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for news_web_view_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTICERECORDACTIVITY: {
                if ("layout/notice_record_activity_0".equals(tag)) {
                    return new NoticeRecordActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notice_record_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTICERECORDITEM: {
                if ("layout/notice_record_item_0".equals(tag)) {
                    return new NoticeRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notice_record_item is invalid. Received: " + tag);
            }
            // office_item_type1 and the following office_item_type10 mirror the my_article pair:
            // adjacent numbers, separate tags, separate binding classes.
            case  LAYOUT_OFFICEITEMTYPE1: {
                if ("layout/office_item_type1_0".equals(tag)) {
                    return new OfficeItemType1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for office_item_type1 is invalid. Received: " + tag);
            }
            case  LAYOUT_OFFICEITEMTYPE10: {
                if ("layout/office_item_type10_0".equals(tag)) {
                    return new OfficeItemType10BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for office_item_type10 is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERDEALVISITORITEM: {
                if ("layout/order_deal_visitor_item_0".equals(tag)) {
                    return new OrderDealVisitorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_deal_visitor_item is invalid. Received: " + tag);
            }
            // order_detail_activity (129) follows order_deal_visitor_item (128) in this switch
            // because the cases keep the numeric order of the constants.
            case  LAYOUT_ORDERDETAILACTIVITY: {
                if ("layout/order_detail_activity_0".equals(tag)) {
                    return new OrderDetailActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERHISTORYTABACTIVITY: {
                if ("layout/order_history_tab_activity_0".equals(tag)) {
                    return new OrderHistoryTabActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_history_tab_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERPAYAUTH: {
                if ("layout/order_pay_auth_0".equals(tag)) {
                    return new OrderPayAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_pay_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERSCENICITEM: {
                if ("layout/order_scenic_item_0".equals(tag)) {
                    return new OrderScenicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_scenic_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYFIELD: {
                if ("layout/pay_field_0".equals(tag)) {
                    return new PayFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pay_field is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYORDER2ACTIVITY: {
                if ("layout/pay_order2_activity_0".equals(tag)) {
                    return new PayOrder2ActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pay_order2_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYPRODUCTACTIVITY: {
                if ("layout/pay_product_activity_0".equals(tag)) {
                    return new PayProductActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pay_product_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYPWDSETTINGSACTIVITY: {
                if ("layout/pay_pwd_settings_activity_0".equals(tag)) {
                    return new PayPwdSettingsActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pay_pwd_settings_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_RECFRIENDACTIVITY: {
                if ("layout/rec_friend_activity_0".equals(tag)) {
                    return new RecFriendActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rec_friend_activity is invalid. Received: " + tag);
            }
            // recycler, recycler_refresh and recyler each construct their own binding class, and
            // each accepts only its own tag: "layout/recycler_0", "layout/recycler_refresh_0" and
            // "layout/recyler_0".
            case  LAYOUT_RECYCLER: {
                if ("layout/recycler_0".equals(tag)) {
                    return new RecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_RECYCLERREFRESH: {
                if ("layout/recycler_refresh_0".equals(tag)) {
                    return new RecyclerRefreshBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recycler_refresh is invalid. Received: " + tag);
            }
            case  LAYOUT_RECYLER: {
                if ("layout/recyler_0".equals(tag)) {
                    return new RecylerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recyler is invalid. Received: " + tag);
            }
            case  LAYOUT_REWARDRANKITEM: {
                if ("layout/reward_rank_item_0".equals(tag)) {
                    return new RewardRankItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reward_rank_item is invalid. Received: " + tag);
            }
            case  LAYOUT_REWARDVIDEOACTIVITY: {
                if ("layout/reward_video_activity_0".equals(tag)) {
                    return new RewardVideoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reward_video_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SCENICDETAILCONFIGACTIVITY: {
                if ("layout/scenic_detail_config_activity_0".equals(tag)) {
                    return new ScenicDetailConfigActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_detail_config_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SCENICITEM: {
                if ("layout/scenic_item_0".equals(tag)) {
                    return new ScenicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_item is invalid. Received: " + tag);
            }
            // scenic_item_collect expects "layout/scenic_item_collect_0". A view tagged for
            // scenic_item, the case just before, fails here and throws.
            case  LAYOUT_SCENICITEMCOLLECT: {
                if ("layout/scenic_item_collect_0".equals(tag)) {
                    return new ScenicItemCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_item_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_SCENICLISTACTIVITY: {
                if ("layout/scenic_list_activity_0".equals(tag)) {
                    return new ScenicListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SCENICLISTFRAGMENT: {
                if ("layout/scenic_list_fragment_0".equals(tag)) {
                    return new ScenicListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SCENICTABACTIVITY: {
                if ("layout/scenic_tab_activity_0".equals(tag)) {
                    return new ScenicTabActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_tab_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SCENICWEATHERITEM: {
                if ("layout/scenic_weather_item_0".equals(tag)) {
                    return new ScenicWeatherItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenic_weather_item is invalid. Received: " + tag);
            }
            // settings_activity, number 150, is the last case of this helper.
            case  LAYOUT_SETTINGSACTIVITY: {
                if ("layout/settings_activity_0".equals(tag)) {
                    return new SettingsActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
            }
        }
        // Like the other helpers, this null is never reached through getDataBinder, because all of
        // 101 to 150 have cases above.
        return null;
    }

    /**
     * Covers numbers 151 to 185, share_activity to yc_web_view_activity, thirty-five layouts, with
     * the same exact-tag check before each constructor.
     */
    private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            // 151 is the first number of the last band.
            case  LAYOUT_SHAREACTIVITY: {
                if ("layout/share_activity_0".equals(tag)) {
                    return new ShareActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for share_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SIGNACTIVITY: {
                if ("layout/sign_activity_0".equals(tag)) {
                    return new SignActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sign_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_SIGNLISTITEM: {
                if ("layout/sign_list_item_0".equals(tag)) {
                    return new SignListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sign_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_STOCKRECORDITEM: {
                if ("layout/stock_record_item_0".equals(tag)) {
                    return new StockRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_record_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SUBMITORDERACTIVITY: {
                if ("layout/submit_order_activity_0".equals(tag)) {
                    return new SubmitOrderActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for submit_order_activity is invalid. Received: " + tag);
            }
            // submit_order_visitor_item (156) follows submit_order_activity (155), and each
            // expects the tag built from its own full name.
            case  LAYOUT_SUBMITORDERVISITORITEM: {
                if ("layout/submit_order_visitor_item_0".equals(tag)) {
                    return new SubmitOrderVisitorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for submit_order_visitor_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKCENTERACTIVITY: {
                if ("layout/task_center_activity_0".equals(tag)) {
                    return new TaskCenterActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKLISTITEM: {
                if ("layout/task_list_item_0".equals(tag)) {
                    return new TaskListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
            }
            // The cases follow the numbering, so task_pager2_item (159) and task_pager3_item (160)
            // come before task_pager_1 (161). The tags "layout/task_pager2_item_0" and
            // "layout/task_pager_2_0" differ by an underscore and belong to different layouts.
            case  LAYOUT_TASKPAGER2ITEM: {
                if ("layout/task_pager2_item_0".equals(tag)) {
                    return new TaskPager2ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager2_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKPAGER3ITEM: {
                if ("layout/task_pager3_item_0".equals(tag)) {
                    return new TaskPager3ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager3_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKPAGER1: {
                if ("layout/task_pager_1_0".equals(tag)) {
                    return new TaskPager1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager_1 is invalid. Received: " + tag);
            }
            // task_pager_2 expects "layout/task_pager_2_0". A view tagged
            // "layout/task_pager2_item_0" reaching this case would throw.
            case  LAYOUT_TASKPAGER2: {
                if ("layout/task_pager_2_0".equals(tag)) {
                    return new TaskPager2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKPAGER3: {
                if ("layout/task_pager_3_0".equals(tag)) {
                    return new TaskPager3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKPAGERRULE: {
                if ("layout/task_pager_rule_0".equals(tag)) {
                    return new TaskPagerRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKPAGERYBT: {
                if ("layout/task_pager_ybt_0".equals(tag)) {
                    return new TaskPagerYbtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager_ybt is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKPAGERYBTITEM: {
                if ("layout/task_pager_ybt_item_0".equals(tag)) {
                    return new TaskPagerYbtItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_pager_ybt_item is invalid. Received: " + tag);
            }
            // task_ybt_pager2_item (167) and task_pager_ybt_item (166) contain the same words in a
            // different order. Each has its own tag and binding class.
            case  LAYOUT_TASKYBTPAGER2ITEM: {
                if ("layout/task_ybt_pager2_item_0".equals(tag)) {
                    return new TaskYbtPager2ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_ybt_pager2_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TOURISMCONFIGFRAGMENT: {
                if ("layout/tourism_config_fragment_0".equals(tag)) {
                    return new TourismConfigFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tourism_config_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TOURISMLIVEITEM: {
                if ("layout/tourism_live_item_0".equals(tag)) {
                    return new TourismLiveItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tourism_live_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TOURISMMALLITEM: {
                if ("layout/tourism_mall_item_0".equals(tag)) {
                    return new TourismMallItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tourism_mall_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TOURISMRECITEM: {
                if ("layout/tourism_rec_item_0".equals(tag)) {
                    return new TourismRecItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tourism_rec_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TRANSACTIVITY: {
                if ("layout/trans_activity_0".equals(tag)) {
                    return new TransActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for trans_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_TUTORIALINDEXFRAGMENT: {
                if ("layout/tutorial_index_fragment_0".equals(tag)) {
                    return new TutorialIndexFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_index_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_USERCOINACTIVITY: {
                if ("layout/user_coin_activity_0".equals(tag)) {
                    return new UserCoinActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_coin_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_USERINFOACTIVITY: {
                if ("layout/user_info_activity_0".equals(tag)) {
                    return new UserInfoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_info_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_USERLEVELUPDATEDIALOG: {
                if ("layout/user_level_update_dialog_0".equals(tag)) {
                    return new UserLevelUpdateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_level_update_dialog is invalid. Received: " + tag);
            }
            // video_comment_level_1 ends in a digit, so its tag ends in "_1_0". The next case, for
            // video_comment_level_2, expects "_2_0".
            case  LAYOUT_VIDEOCOMMENTLEVEL1: {
                if ("layout/video_comment_level_1_0".equals(tag)) {
                    return new VideoCommentLevel1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_comment_level_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOCOMMENTLEVEL2: {
                if ("layout/video_comment_level_2_0".equals(tag)) {
                    return new VideoCommentLevel2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_comment_level_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOHOMEITEM: {
                if ("layout/video_home_item_0".equals(tag)) {
                    return new VideoHomeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_home_item is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOLISTACTIVITY: {
                if ("layout/video_list_activity_0".equals(tag)) {
                    return new VideoListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOMAINFRAGMENT: {
                if ("layout/video_main_fragment_0".equals(tag)) {
                    return new VideoMainFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_main_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOPUBLISHACTIVITY: {
                if ("layout/video_publish_activity_0".equals(tag)) {
                    return new VideoPublishActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_publish_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOSHAREACTIVITY: {
                if ("layout/video_share_activity_0".equals(tag)) {
                    return new VideoShareActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_share_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_YBTCOINRECORDITEM: {
                if ("layout/ybt_coin_record_item_0".equals(tag)) {
                    return new YbtCoinRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ybt_coin_record_item is invalid. Received: " + tag);
            }
            // yc_web_view_activity, number 185, is the final case of the final helper. No number
            // above 185 can arrive, because INTERNAL_LAYOUT_ID_LOOKUP holds no such value.
            case  LAYOUT_YCWEBVIEWACTIVITY: {
                if ("layout/yc_web_view_activity_0".equals(tag)) {
                    return new YcWebViewActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for yc_web_view_activity is invalid. Received: " + tag);
            }
        }
        // Never reached through getDataBinder, which sends only 151 to 185 here, all of which have
        // cases.
        return null;
    }

    /**
     * Returns the mappers of four other modules whose layouts this class does not number. A new
     * list is built on every call, sized for exactly the four adds, so a caller can keep or change
     * it without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The first entry is the base-adapters mapper from the AndroidX data-binding library
        // itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The next three entries are the DataBinderMapperImpl classes of three other modules.
        // Those classes resolve their own layouts and tags, and no table in this class holds them.
        result.add(new com.cchao.simplelib.DataBinderMapperImpl());
        result.add(new com.cqyc.imview.DataBinderMapperImpl());
        result.add(new com.x.livesdk.DataBinderMapperImpl());
        return result;
    }

    /**
     * Takes a layout resource id and the layout's single root view. It converts the id to a
     * private number, requires a tag on the view, and routes to the helper whose band contains the
     * number. It returns null when the id is not one of this module's 185 layouts. For a known id
     * it returns a binding or throws, and never returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table, such as a layout from another module, comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 fails this test, and the method goes straight to return null without reading the
        // view's tag, so an unknown layout whose view has no tag does not throw here.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed to the helper, so the helper compares the same
            // object that was null-checked.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag is rejected with a plain RuntimeException.
                // That is distinct from the IllegalArgumentException the helpers throw when a tag
                // is present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // The case labels split 1 to 185 into four contiguous bands, one per helper: 1 to 50,
            // 51 to 100, 101 to 150 and 151 to 185.
            switch(localizedLayoutId) {
                // Numbers 1 to 50 fall through this run of labels to the call to
                // internalGetViewDataBinding0.
                case  LAYOUT_ACTIVITYCANCELLATION:
                case  LAYOUT_ACTIVITYCANCELLATIONNEXT:
                case  LAYOUT_ACTIVITYDOINGTASK:
                case  LAYOUT_ACTIVITYDOINGYBTTASK:
                case  LAYOUT_ACTIVITYFOCUSLIST:
                case  LAYOUT_ACTIVITYMYGIFTLIST:
                case  LAYOUT_ACTIVITYPRIVACYPRIVILEGE:
                case  LAYOUT_ACTIVITYVIDEO:
                case  LAYOUT_ACTIVITYVIDEOHOME:
                case  LAYOUT_ACTIVITYVIDEOHOMEDETAIL:
                case  LAYOUT_ADPUBLISHDISPLAYPOSITON:
                case  LAYOUT_ADTIMER:
                case  LAYOUT_ADDEDDETAILACTIVITY:
                case  LAYOUT_ADDRESSEDITACTIVITY:
                case  LAYOUT_ADDRESSLISTACTIVITY:
                case  LAYOUT_ADDRESSLISTITEM:
                case  LAYOUT_APPOINTHISTORYACTIVITY:
                case  LAYOUT_APPOINTHISTORYEMPTY:
                case  LAYOUT_APPOINTITEM:
                case  LAYOUT_ARITICLEWEBACTIVITY:
                case  LAYOUT_ARTICLEEDITACTIVITY:
                case  LAYOUT_ARTICLETITLEEDITACTIVITY:
                case  LAYOUT_BILLDETAILACTIVITY:
                case  LAYOUT_BILLHISTORYITEM:
                case  LAYOUT_CARDFUNCITEM:
                case  LAYOUT_CHARGESCENICLISTACTIVITY:
                case  LAYOUT_CHILDRENDIRECTITEM:
                case  LAYOUT_CHILDRENITEM:
                case  LAYOUT_CIRCLEADADDRESSITEM:
                case  LAYOUT_CIRCLEADITEM0:
                case  LAYOUT_CIRCLEADITEM1:
                case  LAYOUT_CIRCLEADLIST:
                case  LAYOUT_CIRCLEADMANAGERITEM:
                case  LAYOUT_CIRCLEADVIEWEDITEM:
                case  LAYOUT_CIRCLEHTMLEDITACTIVITY:
                case  LAYOUT_CIRCLETABFRAGMENT:
                case  LAYOUT_COINBILLACTIVITY:
                case  LAYOUT_COINRECORDITEM:
                case  LAYOUT_COMMONRECYLER:
                case  LAYOUT_COMMONSHAREPOPUP:
                case  LAYOUT_DEVELPINGFRAGMENT:
                case  LAYOUT_DIALOGACTIVITY:
                case  LAYOUT_DIALOGADPREVIEW:
                case  LAYOUT_DIALOGADREVIEW0:
                case  LAYOUT_DIALOGADREVIEW1:
                case  LAYOUT_DIALOGANTLINKTIP:
                case  LAYOUT_DIALOGAPPLYAPPEAL:
                case  LAYOUT_DIALOGCIRCLEADINFO:
                case  LAYOUT_DIALOGCOMMENTSHEET:
                case  LAYOUT_DIALOGCOMMONCONFIRM:
                    // The helper's result is returned directly. The helper either constructs a
                    // binding or throws, so this return is never null for these labels.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                // Numbers 51 to 100, including 74 for dialog_tip and 92 for hotel_item, fall
                // through to internalGetViewDataBinding1.
                case  LAYOUT_DIALOGCOMMONSUC:
                case  LAYOUT_DIALOGCOMMONWARNING:
                case  LAYOUT_DIALOGCONSUMEDETAIL:
                case  LAYOUT_DIALOGDISCLAIMER:
                case  LAYOUT_DIALOGENERGYUP:
                case  LAYOUT_DIALOGGIVEGIFT:
                case  LAYOUT_DIALOGHTMLLINK:
                case  LAYOUT_DIALOGJOINADDED:
                case  LAYOUT_DIALOGJOURNALOPTION:
                case  LAYOUT_DIALOGNAVIGATIONLAYOUT:
                case  LAYOUT_DIALOGNOTICE:
                case  LAYOUT_DIALOGORDERQR:
                case  LAYOUT_DIALOGPRIVACYTIP:
                case  LAYOUT_DIALOGQR:
                case  LAYOUT_DIALOGREALCHECK:
                case  LAYOUT_DIALOGREWARDAUTHOR:
                case  LAYOUT_DIALOGREWARDINFO:
                case  LAYOUT_DIALOGSAVEIMAGE:
                case  LAYOUT_DIALOGSHARELAYOUT:
                case  LAYOUT_DIALOGSHORTVIDEOUPLOAD:
                case  LAYOUT_DIALOGSIGNSCANRESULT:
                case  LAYOUT_DIALOGSTOCKTRANS:
                case  LAYOUT_DIALOGTASKCOMPLETE:
                case  LAYOUT_DIALOGTIP:
                case  LAYOUT_DIALOGTRANSQR:
                case  LAYOUT_DIALOGUSERIDINFOEDIT:
                case  LAYOUT_DIALOGVIDEOGIFTLIST:
                case  LAYOUT_DIALOGVIDEOSHARE:
                case  LAYOUT_DIALOGVISITORADDEDIT:
                case  LAYOUT_DOUBLECONFIRM:
                case  LAYOUT_FEEDBACKACTIVITY:
                case  LAYOUT_FOCUSLISTITEM:
                case  LAYOUT_FRAGMALL:
                case  LAYOUT_FRAGMENTTICKENT:
                case  LAYOUT_FRAGMENTVIDEO:
                case  LAYOUT_FRAGMENTYBTTICKET:
                case  LAYOUT_GENERALSCENICACTIVITY:
                case  LAYOUT_GENERALTITLEBAR:
                case  LAYOUT_HOMEPORTAL:
                case  LAYOUT_HOMESCENICPROJECTITEM:
                case  LAYOUT_HOTELACTIVITY:
                case  LAYOUT_HOTELITEM:
                case  LAYOUT_HOTELLISTACTIVITY:
                case  LAYOUT_IMAGEVIEWPAGEACTIVITY:
                case  LAYOUT_INCOMEEDITACTVITY:
                case  LAYOUT_ITEMCOINBILL:
                case  LAYOUT_ITEMDISCOUNTSCENICLIST:
                case  LAYOUT_ITEMGIFT:
                case  LAYOUT_ITEMJOURNALLOCATION:
                case  LAYOUT_ITEMMAKECOINPORTAL:
                    // localizedLayoutId is passed instead of layoutId because the helpers switch
                    // on the private numbers, and an R.layout id would match none of their cases.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                // Numbers 101 to 150 fall through to internalGetViewDataBinding2.
                case  LAYOUT_ITEMMYGIFT:
                case  LAYOUT_ITEMSCENICDETAILADDED:
                case  LAYOUT_ITEMSHORTVIDEO:
                case  LAYOUT_ITEMSIGNININFO:
                case  LAYOUT_ITEMTIKTOK1:
                case  LAYOUT_ITEMVIDEOHOMEDETAIL:
                case  LAYOUT_JOURNALITEM:
                case  LAYOUT_JOURNALLISTFRAGMENT:
                case  LAYOUT_JOURNALLOCATIONACTIVITY:
                case  LAYOUT_JOURNALPUBLISHACTIVITY:
                case  LAYOUT_LIVEFRAGMENT:
                case  LAYOUT_LIVEFRAGMENTAPP:
                case  LAYOUT_LIVEITEMFRAGMENT:
                case  LAYOUT_LOGINACTIVITY:
                case  LAYOUT_MAKECOINFRAGMENT:
                case  LAYOUT_MEANTFRAGMENT:
                case  LAYOUT_MYARTICLEITEMTYPE1:
                case  LAYOUT_MYARTICLEITEMTYPE10:
                case  LAYOUT_MYCIRCLEFRAGMENT:
                case  LAYOUT_MYJOURNALITEM:
                case  LAYOUT_MYRECSUMMARYACTIVITY:
                case  LAYOUT_MYTOURISTQRCODE:
                case  LAYOUT_NEWSWEBVIEWACTIVITY:
                case  LAYOUT_NOTICERECORDACTIVITY:
                case  LAYOUT_NOTICERECORDITEM:
                case  LAYOUT_OFFICEITEMTYPE1:
                case  LAYOUT_OFFICEITEMTYPE10:
                case  LAYOUT_ORDERDEALVISITORITEM:
                case  LAYOUT_ORDERDETAILACTIVITY:
                case  LAYOUT_ORDERHISTORYTABACTIVITY:
                case  LAYOUT_ORDERPAYAUTH:
                case  LAYOUT_ORDERSCENICITEM:
                case  LAYOUT_PAYFIELD:
                case  LAYOUT_PAYORDER2ACTIVITY:
                case  LAYOUT_PAYPRODUCTACTIVITY:
                case  LAYOUT_PAYPWDSETTINGSACTIVITY:
                case  LAYOUT_RECFRIENDACTIVITY:
                case  LAYOUT_RECYCLER:
                case  LAYOUT_RECYCLERREFRESH:
                case  LAYOUT_RECYLER:
                case  LAYOUT_REWARDRANKITEM:
                case  LAYOUT_REWARDVIDEOACTIVITY:
                case  LAYOUT_SCENICDETAILCONFIGACTIVITY:
                case  LAYOUT_SCENICITEM:
                case  LAYOUT_SCENICITEMCOLLECT:
                case  LAYOUT_SCENICLISTACTIVITY:
                case  LAYOUT_SCENICLISTFRAGMENT:
                case  LAYOUT_SCENICTABACTIVITY:
                case  LAYOUT_SCENICWEATHERITEM:
                case  LAYOUT_SETTINGSACTIVITY:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                // Numbers 151 to 185 fall through to internalGetViewDataBinding3.
                case  LAYOUT_SHAREACTIVITY:
                case  LAYOUT_SIGNACTIVITY:
                case  LAYOUT_SIGNLISTITEM:
                case  LAYOUT_STOCKRECORDITEM:
                case  LAYOUT_SUBMITORDERACTIVITY:
                case  LAYOUT_SUBMITORDERVISITORITEM:
                case  LAYOUT_TASKCENTERACTIVITY:
                case  LAYOUT_TASKLISTITEM:
                case  LAYOUT_TASKPAGER2ITEM:
                case  LAYOUT_TASKPAGER3ITEM:
                case  LAYOUT_TASKPAGER1:
                case  LAYOUT_TASKPAGER2:
                case  LAYOUT_TASKPAGER3:
                case  LAYOUT_TASKPAGERRULE:
                case  LAYOUT_TASKPAGERYBT:
                case  LAYOUT_TASKPAGERYBTITEM:
                case  LAYOUT_TASKYBTPAGER2ITEM:
                case  LAYOUT_TOURISMCONFIGFRAGMENT:
                case  LAYOUT_TOURISMLIVEITEM:
                case  LAYOUT_TOURISMMALLITEM:
                case  LAYOUT_TOURISMRECITEM:
                case  LAYOUT_TRANSACTIVITY:
                case  LAYOUT_TUTORIALINDEXFRAGMENT:
                case  LAYOUT_USERCOINACTIVITY:
                case  LAYOUT_USERINFOACTIVITY:
                case  LAYOUT_USERLEVELUPDATEDIALOG:
                case  LAYOUT_VIDEOCOMMENTLEVEL1:
                case  LAYOUT_VIDEOCOMMENTLEVEL2:
                case  LAYOUT_VIDEOHOMEITEM:
                case  LAYOUT_VIDEOLISTACTIVITY:
                case  LAYOUT_VIDEOMAINFRAGMENT:
                case  LAYOUT_VIDEOPUBLISHACTIVITY:
                case  LAYOUT_VIDEOSHAREACTIVITY:
                case  LAYOUT_YBTCOINRECORDITEM:
                case  LAYOUT_YCWEBVIEWACTIVITY:
                    // The switch has no default. Every positive value that
                    // INTERNAL_LAYOUT_ID_LOOKUP can return has a label, so control leaves the
                    // switch only by a return or an exception.
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
            }
        }
        // Reached only when the lookup returned 0, meaning the id is not one of this module's
        // layouts.
        return null;
    }

    /**
     * Looks up a root view's tag in InnerLayoutIdLookup and returns the layout resource id. Trace:
     * "layout/hotel_item_0" returns R.layout.hotel_item, and passing that to getDataBinder yields
     * number 92 and a HotelItemBindingImpl. Any tag not in the map returns 0, including the bare
     * "hotel_item".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is touched, so its static initializer
        // does not run for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
        // block, which fills all 185 entries before get runs.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null test, so a missing key yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload taking an array of views. The result is null for every id. A null or empty array
     * returns at once, and an unknown id skips to the end. A known id has its first view's tag
     * checked and then also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking the length before reading views[0] avoids an ArrayIndexOutOfBoundsException for
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload, with 0 meaning the id is not one of
        // this module's layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are never inspected.
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag throws the same RuntimeException as the
            // single-view overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that passes the tag check ends here, so this overload constructs no binding.
        return null;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup: 18 gives "item" and 38
     * gives "view". SparseArray.get returns null for an id it does not hold, so 39 or -1 give
     * null, and the method hands that null straight to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and runs its static block, so all 39 names are
        // present before get runs.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps binding-variable ids 0 to 38 to their names. The names rise in character-code order
     * with the ids, which is why every uppercase letter sorts ahead of every lowercase one in the
     * pairs below.
     */
    public static class InnerBrLookup {
        /**
         * 39 is the initial capacity and matches the 39 puts for keys 0 to 38.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(39);

        static {
            // Key 0 holds "_all". '_' has a lower code than any lowercase letter, so this name
            // sorts first and takes the lowest id.
            sKeys.put(0, "_all");
            sKeys.put(1, "anchor");
            sKeys.put(2, "bean");
            sKeys.put(3, "child");
            // click (4) precedes click2 (5) because it is a prefix of it.
            sKeys.put(4, "click");
            sKeys.put(5, "click2");
            // coinBill (6) precedes coinBillItem (7) by the prefix rule. coinBillItem precedes
            // coinInfo (8) because uppercase 'B' has a lower code than 'I'.
            sKeys.put(6, "coinBill");
            sKeys.put(7, "coinBillItem");
            sKeys.put(8, "coinInfo");
            // completion (9) and config (10) follow coinInfo because "coi" sorts before "com",
            // which sorts before "con".
            sKeys.put(9, "completion");
            sKeys.put(10, "config");
            sKeys.put(11, "exchangeDetail");
            // exchangeDetail (11) precedes exchangedDetail (12) because uppercase 'D' sorts before
            // lowercase 'd'. The two names differ in one character and map to different ids.
            sKeys.put(12, "exchangedDetail");
            sKeys.put(13, "gift");
            sKeys.put(14, "index");
            // isClearScreen (15), isNewYear (16) and isPause (17) split on the uppercase letters
            // C, N and P. item (18) follows because "is" sorts before "it".
            sKeys.put(15, "isClearScreen");
            sKeys.put(16, "isNewYear");
            sKeys.put(17, "isPause");
            sKeys.put(18, "item");
            sKeys.put(19, "live");
            // mType (20) precedes message (21) because uppercase 'T' sorts before lowercase 'e'.
            sKeys.put(20, "mType");
            sKeys.put(21, "message");
            sKeys.put(22, "model");
            sKeys.put(23, "myScore");
            sKeys.put(24, "onClick");
            sKeys.put(25, "otherScore");
            sKeys.put(26, "project");
            sKeys.put(27, "rewardLevel");
            sKeys.put(28, "room");
            sKeys.put(29, "scenic");
            sKeys.put(30, "searchUidTrans");
            // shop (31) precedes shopItem (32) by the prefix rule. topShopItem (33) follows
            // because 't' comes after 's'.
            sKeys.put(31, "shop");
            sKeys.put(32, "shopItem");
            sKeys.put(33, "topShopItem");
            // user (34) precedes user1 to user3 (35 to 37) by the prefix rule.
            sKeys.put(34, "user");
            sKeys.put(35, "user1");
            sKeys.put(36, "user2");
            sKeys.put(37, "user3");
            // 38 is the highest key, so convertBrIdToString returns null for any id above it.
            sKeys.put(38, "view");
        }
    }

    /**
     * The tag-to-resource map that getLayoutId reads. Its keys are the same tag strings the helper
     * switches accept, one per layout, so the tag that getLayoutId resolves for a layout is also
     * the tag getDataBinder accepts for it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * 185 is only the initial capacity. HashMap sizes its table from it and would still grow
         * if more keys were added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

        static {
            // Each key is "layout/" plus the resource name plus "_0", and each value is the
            // R.layout id for that name. A repeated key would replace the earlier value, and each
            // key appears once.
            sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
            sKeys.put("layout/activity_cancellation_next_0", R.layout.activity_cancellation_next);
            sKeys.put("layout/activity_doing_task_0", R.layout.activity_doing_task);
            sKeys.put("layout/activity_doing_ybt_task_0", R.layout.activity_doing_ybt_task);
            sKeys.put("layout/activity_focus_list_0", R.layout.activity_focus_list);
            sKeys.put("layout/activity_my_gift_list_0", R.layout.activity_my_gift_list);
            sKeys.put("layout/activity_privacy_privilege_0", R.layout.activity_privacy_privilege);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_video_home_0", R.layout.activity_video_home);
            sKeys.put("layout/activity_video_home_detail_0", R.layout.activity_video_home_detail);
            sKeys.put("layout/ad_publish_display_positon_0", R.layout.ad_publish_display_positon);
            sKeys.put("layout/ad_timer_0", R.layout.ad_timer);
            sKeys.put("layout/added_detail_activity_0", R.layout.added_detail_activity);
            sKeys.put("layout/address_edit_activity_0", R.layout.address_edit_activity);
            sKeys.put("layout/address_list_activity_0", R.layout.address_list_activity);
            sKeys.put("layout/address_list_item_0", R.layout.address_list_item);
            sKeys.put("layout/appoint_history_activity_0", R.layout.appoint_history_activity);
            sKeys.put("layout/appoint_history_empty_0", R.layout.appoint_history_empty);
            sKeys.put("layout/appoint_item_0", R.layout.appoint_item);
            sKeys.put("layout/ariticle_web_activity_0", R.layout.ariticle_web_activity);
            sKeys.put("layout/article_edit_activity_0", R.layout.article_edit_activity);
            sKeys.put("layout/article_title_edit_activity_0", R.layout.article_title_edit_activity);
            sKeys.put("layout/bill_detail_activity_0", R.layout.bill_detail_activity);
            sKeys.put("layout/bill_history_item_0", R.layout.bill_history_item);
            sKeys.put("layout/card_func_item_0", R.layout.card_func_item);
            sKeys.put("layout/charge_scenic_list_activity_0", R.layout.charge_scenic_list_activity);
            sKeys.put("layout/children_direct_item_0", R.layout.children_direct_item);
            sKeys.put("layout/children_item_0", R.layout.children_item);
            sKeys.put("layout/circle_ad_address_item_0", R.layout.circle_ad_address_item);
            // The resource name ends in "_0", so the key ends in "_0_0". The value is still
            // R.layout.circle_ad_item_0.
            sKeys.put("layout/circle_ad_item_0_0", R.layout.circle_ad_item_0);
            sKeys.put("layout/circle_ad_item_1_0", R.layout.circle_ad_item_1);
            sKeys.put("layout/circle_ad_list_0", R.layout.circle_ad_list);
            sKeys.put("layout/circle_ad_manager_item_0", R.layout.circle_ad_manager_item);
            sKeys.put("layout/circle_ad_viewed_item_0", R.layout.circle_ad_viewed_item);
            sKeys.put("layout/circle_html_edit_activity_0", R.layout.circle_html_edit_activity);
            sKeys.put("layout/circle_tab_fragment_0", R.layout.circle_tab_fragment);
            sKeys.put("layout/coin_bill_activity_0", R.layout.coin_bill_activity);
            sKeys.put("layout/coin_record_item_0", R.layout.coin_record_item);
            sKeys.put("layout/common_recyler_0", R.layout.common_recyler);
            sKeys.put("layout/common_share_popup_0", R.layout.common_share_popup);
            sKeys.put("layout/develping_fragment_0", R.layout.develping_fragment);
            sKeys.put("layout/dialog_activity_0", R.layout.dialog_activity);
            sKeys.put("layout/dialog_ad_preview_0", R.layout.dialog_ad_preview);
            // The two dialog_ad_review keys carry the same doubled suffix and map to
            // R.layout.dialog_ad_review_0 and R.layout.dialog_ad_review_1.
            sKeys.put("layout/dialog_ad_review_0_0", R.layout.dialog_ad_review_0);
            sKeys.put("layout/dialog_ad_review_1_0", R.layout.dialog_ad_review_1);
            sKeys.put("layout/dialog_ant_link_tip_0", R.layout.dialog_ant_link_tip);
            sKeys.put("layout/dialog_apply_appeal_0", R.layout.dialog_apply_appeal);
            sKeys.put("layout/dialog_circle_ad_info_0", R.layout.dialog_circle_ad_info);
            sKeys.put("layout/dialog_comment_sheet_0", R.layout.dialog_comment_sheet);
            sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
            sKeys.put("layout/dialog_common_suc_0", R.layout.dialog_common_suc);
            sKeys.put("layout/dialog_common_warning_0", R.layout.dialog_common_warning);
            sKeys.put("layout/dialog_consume_detail_0", R.layout.dialog_consume_detail);
            sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
            sKeys.put("layout/dialog_energy_up_0", R.layout.dialog_energy_up);
            sKeys.put("layout/dialog_give_gift_0", R.layout.dialog_give_gift);
            sKeys.put("layout/dialog_html_link_0", R.layout.dialog_html_link);
            sKeys.put("layout/dialog_join_added_0", R.layout.dialog_join_added);
            sKeys.put("layout/dialog_journal_option_0", R.layout.dialog_journal_option);
            sKeys.put("layout/dialog_navigation_layout_0", R.layout.dialog_navigation_layout);
            sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
            sKeys.put("layout/dialog_order_qr_0", R.layout.dialog_order_qr);
            sKeys.put("layout/dialog_privacy_tip_0", R.layout.dialog_privacy_tip);
            sKeys.put("layout/dialog_qr_0", R.layout.dialog_qr);
            sKeys.put("layout/dialog_real_check_0", R.layout.dialog_real_check);
            sKeys.put("layout/dialog_reward_author_0", R.layout.dialog_reward_author);
            sKeys.put("layout/dialog_reward_info_0", R.layout.dialog_reward_info);
            sKeys.put("layout/dialog_save_image_0", R.layout.dialog_save_image);
            sKeys.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
            sKeys.put("layout/dialog_short_video_upload_0", R.layout.dialog_short_video_upload);
            sKeys.put("layout/dialog_sign_scan_result_0", R.layout.dialog_sign_scan_result);
            sKeys.put("layout/dialog_stock_trans_0", R.layout.dialog_stock_trans);
            sKeys.put("layout/dialog_task_complete_0", R.layout.dialog_task_complete);
            // getLayoutId("layout/dialog_tip_0") returns R.layout.dialog_tip, which getDataBinder
            // then maps to 74.
            sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
            sKeys.put("layout/dialog_trans_qr_0", R.layout.dialog_trans_qr);
            sKeys.put("layout/dialog_user_id_info_edit_0", R.layout.dialog_user_id_info_edit);
            sKeys.put("layout/dialog_video_gift_list_0", R.layout.dialog_video_gift_list);
            sKeys.put("layout/dialog_video_share_0", R.layout.dialog_video_share);
            sKeys.put("layout/dialog_visitor_add_edit_0", R.layout.dialog_visitor_add_edit);
            sKeys.put("layout/double_confirm_0", R.layout.double_confirm);
            sKeys.put("layout/feed_back_activity_0", R.layout.feed_back_activity);
            sKeys.put("layout/focus_list_item_0", R.layout.focus_list_item);
            sKeys.put("layout/frag_mall_0", R.layout.frag_mall);
            sKeys.put("layout/fragment_tickent_0", R.layout.fragment_tickent);
            sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
            sKeys.put("layout/fragment_ybt_ticket_0", R.layout.fragment_ybt_ticket);
            sKeys.put("layout/general_scenic_activity_0", R.layout.general_scenic_activity);
            sKeys.put("layout/general_title_bar_0", R.layout.general_title_bar);
            sKeys.put("layout/home_portal_0", R.layout.home_portal);
            sKeys.put("layout/home_scenic_project_item_0", R.layout.home_scenic_project_item);
            sKeys.put("layout/hotel_activity_0", R.layout.hotel_activity);
            // The key used in the getLayoutId trace: it maps to R.layout.hotel_item, which
            // INTERNAL_LAYOUT_ID_LOOKUP turns into 92.
            sKeys.put("layout/hotel_item_0", R.layout.hotel_item);
            sKeys.put("layout/hotel_list_activity_0", R.layout.hotel_list_activity);
            sKeys.put("layout/image_viewpage_activity_0", R.layout.image_viewpage_activity);
            sKeys.put("layout/income_edit_actvity_0", R.layout.income_edit_actvity);
            sKeys.put("layout/item_coin_bill_0", R.layout.item_coin_bill);
            sKeys.put("layout/item_discount_scenic_list_0", R.layout.item_discount_scenic_list);
            sKeys.put("layout/item_gift_0", R.layout.item_gift);
            sKeys.put("layout/item_journal_location_0", R.layout.item_journal_location);
            sKeys.put("layout/item_make_coin_portal_0", R.layout.item_make_coin_portal);
            sKeys.put("layout/item_my_gift_0", R.layout.item_my_gift);
            sKeys.put("layout/item_scenic_detail_added_0", R.layout.item_scenic_detail_added);
            sKeys.put("layout/item_short_video_0", R.layout.item_short_video);
            sKeys.put("layout/item_sign_in_info_0", R.layout.item_sign_in_info);
            sKeys.put("layout/item_tiktok1_0", R.layout.item_tiktok1);
            sKeys.put("layout/item_video_home_detail_0", R.layout.item_video_home_detail);
            sKeys.put("layout/journal_item_0", R.layout.journal_item);
            sKeys.put("layout/journal_list_fragment_0", R.layout.journal_list_fragment);
            sKeys.put("layout/journal_location_activity_0", R.layout.journal_location_activity);
            sKeys.put("layout/journal_publish_activity_0", R.layout.journal_publish_activity);
            sKeys.put("layout/live_fragment_0", R.layout.live_fragment);
            sKeys.put("layout/live_fragment_app_0", R.layout.live_fragment_app);
            sKeys.put("layout/live_item_fragment_0", R.layout.live_item_fragment);
            sKeys.put("layout/login_activity_0", R.layout.login_activity);
            sKeys.put("layout/make_coin_fragment_0", R.layout.make_coin_fragment);
            sKeys.put("layout/me_ant_fragment_0", R.layout.me_ant_fragment);
            sKeys.put("layout/my_article_item_type1_0", R.layout.my_article_item_type1);
            sKeys.put("layout/my_article_item_type10_0", R.layout.my_article_item_type10);
            sKeys.put("layout/my_circle_fragment_0", R.layout.my_circle_fragment);
            sKeys.put("layout/my_journal_item_0", R.layout.my_journal_item);
            sKeys.put("layout/my_rec_summary_activity_0", R.layout.my_rec_summary_activity);
            sKeys.put("layout/my_tourist_qrcode_0", R.layout.my_tourist_qrcode);
            sKeys.put("layout/news_web_view_activity_0", R.layout.news_web_view_activity);
            sKeys.put("layout/notice_record_activity_0", R.layout.notice_record_activity);
            sKeys.put("layout/notice_record_item_0", R.layout.notice_record_item);
            sKeys.put("layout/office_item_type1_0", R.layout.office_item_type1);
            sKeys.put("layout/office_item_type10_0", R.layout.office_item_type10);
            sKeys.put("layout/order_deal_visitor_item_0", R.layout.order_deal_visitor_item);
            sKeys.put("layout/order_detail_activity_0", R.layout.order_detail_activity);
            sKeys.put("layout/order_history_tab_activity_0", R.layout.order_history_tab_activity);
            sKeys.put("layout/order_pay_auth_0", R.layout.order_pay_auth);
            sKeys.put("layout/order_scenic_item_0", R.layout.order_scenic_item);
            sKeys.put("layout/pay_field_0", R.layout.pay_field);
            sKeys.put("layout/pay_order2_activity_0", R.layout.pay_order2_activity);
            sKeys.put("layout/pay_product_activity_0", R.layout.pay_product_activity);
            sKeys.put("layout/pay_pwd_settings_activity_0", R.layout.pay_pwd_settings_activity);
            sKeys.put("layout/rec_friend_activity_0", R.layout.rec_friend_activity);
            sKeys.put("layout/recycler_0", R.layout.recycler);
            sKeys.put("layout/recycler_refresh_0", R.layout.recycler_refresh);
            // The three recycler keys, "layout/recycler_0", "layout/recycler_refresh_0" and
            // "layout/recyler_0", map to three different resource ids.
            sKeys.put("layout/recyler_0", R.layout.recyler);
            sKeys.put("layout/reward_rank_item_0", R.layout.reward_rank_item);
            sKeys.put("layout/reward_video_activity_0", R.layout.reward_video_activity);
            sKeys.put("layout/scenic_detail_config_activity_0", R.layout.scenic_detail_config_activity);
            sKeys.put("layout/scenic_item_0", R.layout.scenic_item);
            sKeys.put("layout/scenic_item_collect_0", R.layout.scenic_item_collect);
            sKeys.put("layout/scenic_list_activity_0", R.layout.scenic_list_activity);
            sKeys.put("layout/scenic_list_fragment_0", R.layout.scenic_list_fragment);
            sKeys.put("layout/scenic_tab_activity_0", R.layout.scenic_tab_activity);
            sKeys.put("layout/scenic_weather_item_0", R.layout.scenic_weather_item);
            sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
            sKeys.put("layout/share_activity_0", R.layout.share_activity);
            sKeys.put("layout/sign_activity_0", R.layout.sign_activity);
            sKeys.put("layout/sign_list_item_0", R.layout.sign_list_item);
            sKeys.put("layout/stock_record_item_0", R.layout.stock_record_item);
            sKeys.put("layout/submit_order_activity_0", R.layout.submit_order_activity);
            sKeys.put("layout/submit_order_visitor_item_0", R.layout.submit_order_visitor_item);
            sKeys.put("layout/task_center_activity_0", R.layout.task_center_activity);
            sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
            // task_pager2_item keeps its position ahead of task_pager_1 here too. The HashMap
            // ignores insertion order, so the order only keeps this list aligned with the
            // constants.
            sKeys.put("layout/task_pager2_item_0", R.layout.task_pager2_item);
            sKeys.put("layout/task_pager3_item_0", R.layout.task_pager3_item);
            sKeys.put("layout/task_pager_1_0", R.layout.task_pager_1);
            sKeys.put("layout/task_pager_2_0", R.layout.task_pager_2);
            sKeys.put("layout/task_pager_3_0", R.layout.task_pager_3);
            sKeys.put("layout/task_pager_rule_0", R.layout.task_pager_rule);
            sKeys.put("layout/task_pager_ybt_0", R.layout.task_pager_ybt);
            sKeys.put("layout/task_pager_ybt_item_0", R.layout.task_pager_ybt_item);
            sKeys.put("layout/task_ybt_pager2_item_0", R.layout.task_ybt_pager2_item);
            sKeys.put("layout/tourism_config_fragment_0", R.layout.tourism_config_fragment);
            sKeys.put("layout/tourism_live_item_0", R.layout.tourism_live_item);
            sKeys.put("layout/tourism_mall_item_0", R.layout.tourism_mall_item);
            sKeys.put("layout/tourism_rec_item_0", R.layout.tourism_rec_item);
            sKeys.put("layout/trans_activity_0", R.layout.trans_activity);
            sKeys.put("layout/tutorial_index_fragment_0", R.layout.tutorial_index_fragment);
            sKeys.put("layout/user_coin_activity_0", R.layout.user_coin_activity);
            sKeys.put("layout/user_info_activity_0", R.layout.user_info_activity);
            sKeys.put("layout/user_level_update_dialog_0", R.layout.user_level_update_dialog);
            // The video_comment_level keys end in "_1_0" and "_2_0" because the resource names end
            // in digits.
            sKeys.put("layout/video_comment_level_1_0", R.layout.video_comment_level_1);
            sKeys.put("layout/video_comment_level_2_0", R.layout.video_comment_level_2);
            sKeys.put("layout/video_home_item_0", R.layout.video_home_item);
            sKeys.put("layout/video_list_activity_0", R.layout.video_list_activity);
            sKeys.put("layout/video_main_fragment_0", R.layout.video_main_fragment);
            sKeys.put("layout/video_publish_activity_0", R.layout.video_publish_activity);
            sKeys.put("layout/video_share_activity_0", R.layout.video_share_activity);
            sKeys.put("layout/ybt_coin_record_item_0", R.layout.ybt_coin_record_item);
            // Last of the 185 keys. A layout added elsewhere but given no key here would still
            // bind through getDataBinder, while getLayoutId would return 0 for its tag.
            sKeys.put("layout/yc_web_view_activity_0", R.layout.yc_web_view_activity);
        }
    }
}
