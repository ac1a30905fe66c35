package app.net;

import com.belrerel.tourist.bean.HomePageBean;
import com.belrerel.tourist.bean.account.CheckAuth;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.account.RecFriendQrBean;
import com.belrerel.tourist.bean.account.RpBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.ad.AdBanner;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.circle.AdItem;
import com.belrerel.tourist.bean.circle.ArticleBean;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.bean.circle.RewardRank;
import com.belrerel.tourist.bean.circle.Tutorial;
import com.belrerel.tourist.bean.circle.ViewedItem;
import com.belrerel.tourist.bean.coin.CoinInfo;
import com.belrerel.tourist.bean.coin.CoinRecord;
import com.belrerel.tourist.bean.coin.LastTrans;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.bean.common.UploadFile;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.belrerel.tourist.bean.global.NoticeRecordItem;
import com.belrerel.tourist.bean.home.ChannelBean;
import com.belrerel.tourist.bean.home.IndexConfig;
import com.belrerel.tourist.bean.me.AddressItemBean;
import com.belrerel.tourist.bean.me.ChildrenResp;
import com.belrerel.tourist.bean.me.RecSummary;
import com.belrerel.tourist.bean.me.sign.ActivityDetail;
import com.belrerel.tourist.bean.me.sign.SignItem;
import com.belrerel.tourist.bean.me.sign.SignResult;
import com.belrerel.tourist.bean.order.BillHistoryBean;
import com.belrerel.tourist.bean.order.ScenicOrder;
import com.belrerel.tourist.bean.order.VisitorTicketBean;
import com.belrerel.tourist.bean.order.WxPay;
import com.belrerel.tourist.bean.scenic.AppointBean;
import com.belrerel.tourist.bean.scenic.CityItemBean;
import com.belrerel.tourist.bean.scenic.ConsumeDetail;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.bean.scenic.TicketResultBean;
import com.belrerel.tourist.bean.scenic.WeatherBean2;
import com.belrerel.tourist.bean.task.TaskInfo;
import com.belrerel.tourist.bean.video.CommentResult;
import com.belrerel.tourist.bean.video.CommitL1;
import com.belrerel.tourist.bean.video.CommitL2;
import com.belrerel.tourist.bean.video.FocusBean;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.bean.video.GiftLog;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.x.livesdk.LiveHot;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's backend endpoints, relative to the API base URL (NavConfig.getApiBaseUrl()).
 * Methods that share a path are the same endpoint under the names different callers use.
 */
public interface ApiService {
    @POST("api/v1/user/login")
    @FormUrlEncoded
    Observable<RespBean<UserBean>> login(@FieldMap Map<String, String> params);

    @POST("api/v1/user/register")
    @FormUrlEncoded
    Observable<RespBean<UserBean>> register(@FieldMap Map<String, String> params);

    @POST("api/v1/user/oneKeyLogin")
    @FormUrlEncoded
    Observable<RespBean<UserBean>> oneKeyLogin(@FieldMap Map<String, String> params);

    @POST("api/v1/user/sendLoginCode")
    @FormUrlEncoded
    Observable<RespBean<Object>> sendLoginCode(@FieldMap Map<String, String> params);

    @POST("api/v1/user/sendRegisterCode")
    @FormUrlEncoded
    Observable<RespBean<Object>> sendRegisterCode(@FieldMap Map<String, String> params);

    @POST("api/v1/user/sendVerifyCode")
    @FormUrlEncoded
    Observable<RespBean<Object>> sendVerifyCode(@FieldMap Map<String, String> params);

    @GET("api/v1/user/refreshUserInfo")
    Observable<RespBean<UserBean>> sendSmsCode(@QueryMap Map<String, String> params);

    @GET("api/v1/user/refreshUserInfo")
    Observable<RespBean<UserBean>> refreshUserInfo(@QueryMap Map<String, String> params);

    @GET("api/v1/user/dashboard")
    Observable<RespBean<DashBoard>> getDashBoard();

    @GET("api/v1/user/dashboard")
    Observable<RespBean<DashBoard>> refreshDashboard();

    @GET("api/v1/user/havePayPwd")
    Observable<RespBean<Map<String, Integer>>> getPayPwdStatus(@QueryMap Map<String, String> params);

    @GET("api/v1/user/havePayPwd")
    Observable<RespBean<Map<String, Integer>>> havePayPwd(@QueryMap Map<String, String> params);

    @POST("api/v1/user/setPayPwd")
    @FormUrlEncoded
    Observable<RespBean<Object>> setPayPwd(@FieldMap Map<String, String> params);

    @POST("api/v1/user/updateNickname")
    @FormUrlEncoded
    Observable<RespBean<Object>> updateNickname(@FieldMap Map<String, String> params);

    @POST("api/v1/user/updateGender")
    @FormUrlEncoded
    Observable<RespBean<Object>> updateGender(@FieldMap Map<String, String> params);

    @POST("api/v1/user/updateWxAccount")
    @FormUrlEncoded
    Observable<RespBean<Object>> updateWxAccount(@FieldMap Map<String, String> params);

    @POST("api/v1/user/updateUserIdInfo")
    @FormUrlEncoded
    Observable<RespBean<UserBean>> updateUserIdInfo(@FieldMap Map<String, String> params);

    @GET("api/v1/user/checkAuth")
    Observable<RespBean<CheckAuth>> checkAuth(@QueryMap Map<String, String> params);

    @GET("api/v1/user/verifyToken")
    Observable<RespBean<RpBean>> fetchVerifyToken(@QueryMap Map<String, String> params);

    @POST("api/v1/user/rpToken")
    Observable<RespBean<RpBean>> getRPToken(@Body Map body);

    @POST("api/v1/user/verifyResult")
    @FormUrlEncoded
    Observable<RespBean<UserBean>> fetchVerifyResult(@FieldMap Map<String, String> params);

    @POST("api/v1/user/verifyResult")
    @FormUrlEncoded
    Observable<RespBean<UserBean>> auth(@FieldMap Map<String, String> params);

    @POST("api/v1/user/rpCheckSuc")
    @FormUrlEncoded
    Observable<RespBean<Object>> rpCheckSuc(@FieldMap Map<String, String> params);

    @POST("api/v1/user/realCheck")
    @FormUrlEncoded
    Observable<RespBean<Object>> realCheck(@FieldMap Map<String, String> params);

    @POST("api/v1/user/realCheck")
    @FormUrlEncoded
    Observable<RespBean<Object>> requestRealCheck(@FieldMap Map<String, String> params);

    @GET("api/v1/user/memberInfo")
    Observable<RespBean<Object>> getMemberInfo(@QueryMap Map<String, String> params);

    @GET("api/v1/user/friendQrCode")
    Observable<RespBean<RecFriendQrBean>> getFriendQrCode(@QueryMap Map<String, String> params);

    @GET("api/v1/user/friendQrCode")
    Observable<RespBean<RecFriendQrBean>> getRecFriendQr(@QueryMap Map<String, String> params);

    @GET("api/v1/user/userQrCode")
    Observable<RespBean<String>> getUserIdentity(@QueryMap Map<String, String> params);

    @GET("api/v1/user/userQrCode")
    Observable<RespBean<String>> getUserQrCode(@QueryMap Map<String, String> params);

    @POST("api/v1/user/receiveLevelReward")
    Observable<RespBean<Object>> receiveLevelReward();

    @POST("api/v1/user/receiveLevelReward")
    Observable<RespBean<Object>> confirmLevelRewards();

    @POST("api/v1/user/refreshLevel")
    Observable<RespBean<String>> refreshLevel();

    @POST("api/v1/user/cancelAccount")
    @FormUrlEncoded
    Observable<RespBean<Object>> cancelAccount(@FieldMap Map<String, String> params);

    @GET("api/v1/address/list")
    Observable<RespBean<List<AddressItemBean>>> getAddressList();

    @POST("api/v1/address/save")
    @FormUrlEncoded
    Observable<RespBean<Object>> saveAddress(@FieldMap Map<String, String> params);

    @POST("api/v1/address/delete")
    @FormUrlEncoded
    Observable<RespBean<Object>> deleteAddress(@FieldMap Map<String, String> params);

    @GET("api/v1/recommend/directList")
    Observable<RespBean<ChildrenResp>> getDirectList(@QueryMap Map<String, String> params);

    @GET("api/v1/recommend/indirectList")
    Observable<RespBean<ChildrenResp>> getIndirectList(@QueryMap Map<String, String> params);

    @GET("api/v1/recommend/summary")
    Observable<RespBean<RecSummary>> getMyRecSummary();

    @GET("api/v1/recommend/searchChild")
    Observable<RespBean<ChildrenResp.ItemBean>> searchChild(@QueryMap Map<String, String> params);

    @GET("api/v1/recommend/inviteQrUrl")
    Observable<RespBean<String>> getInviteQrUrl(@QueryMap Map<String, Object> params);

    @GET("api/v1/notice/records")
    Observable<RespBean<List<NoticeRecordItem>>> getNoticeRecords();

    @POST("api/v1/app/indexConfig")
    Observable<RespBean<IndexConfig>> getIndexConfig(@Body Map body);

    @GET("api/v1/app/channels")
    Observable<ListRespBean<ChannelBean>> fetchChannels();

    @GET("api/v1/app/webUrl")
    Observable<RespBean<Map<String, String>>> getWebUrlByType(@QueryMap Map<String, String> params);

    @POST("api/v1/app/voucherCode")
    Observable<RespBean<String>> getVoucherCode(@Body Map body);

    @GET("api/v1/app/prefetchList")
    Observable<ListRespBean<Object>> getPrefetchList(@QueryMap Map<String, String> params);

    @GET
    Observable<RespBean<LiveHot>> liveList(@Url String url, @QueryMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<RespBean<Object>> postUrl(@Url String url, @FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<RespBean<Object>> postForm(@Url String url, @FieldMap Map<String, String> params);

    @GET("api/v1/coin/info")
    Observable<RespBean<CoinInfo>> getCoinInfo();

    @GET("api/v1/coin/records")
    Observable<PageRespBean<CoinRecord>> getCoinRecordList(@QueryMap Map<String, String> params);

    @GET("api/v1/coin/rate")
    Observable<RespBean<Map<String, String>>> getRateInfo();

    @GET("api/v1/coin/rate")
    Observable<RespBean<Map<String, String>>> getCoinRate();

    @GET("api/v1/coin/transInfo")
    Observable<RespBean<TransInfo>> getTransInfo(@QueryMap Map<String, String> params);

    @GET("api/v1/coin/lastTrans")
    Observable<RespBean<List<LastTrans>>> getLastTrans(@QueryMap Map<String, String> params);

    @GET("api/v1/coin/searchUser")
    Observable<RespBean<SearchUidTrans>> searchUser(@QueryMap Map<String, String> params);

    @POST("api/v1/coin/transfer")
    @FormUrlEncoded
    Observable<RespBean<Object>> transfer(@FieldMap Map<String, String> params);

    @POST("api/v1/coin/transferWithCode")
    @FormUrlEncoded
    Observable<RespBean<Object>> transferWithCode(@FieldMap Map<String, String> params);

    @GET("api/v1/coin/makeCoinInfo")
    Observable<RespBean<Map<String, Object>>> getMakeCoinInfo(@QueryMap Map<String, String> params);

    @POST("api/v1/task/reward")
    @FormUrlEncoded
    Observable<RespBean<Object>> submitTaskReward(@FieldMap Map<String, String> params);

    @POST("api/v1/coin/payment")
    @FormUrlEncoded
    Observable<RespBean<Object>> submitPayment(@FieldMap Map<String, String> params);

    @GET("api/v1/gift/list")
    Observable<ListRespBean<GiftListBean>> getGiftList();

    @GET("api/v1/gift/logs")
    Observable<RespBean<List<GiftLog>>> getGiftLogs(@QueryMap Map<String, String> params);

    @POST("api/v1/gift/give")
    @FormUrlEncoded
    Observable<RespBean<Object>> giveGift(@FieldMap Map<String, String> params);

    @GET("api/v1/scenic/getCity")
    Observable<RespBean<List<CityItemBean>>> getCityList(@QueryMap Map<String, String> params);

    @GET("api/v1/senic/allsenic")
    Observable<PageRespBean<ScenicItem>> getScenicList(@QueryMap Map<String, String> params);

    @GET("api/v1/scenic/detail")
    Observable<RespBean<ScenicDetailBean>> getScenicDetail(@QueryMap Map<String, String> params);

    @GET("api/v1/scenic/weather")
    Observable<RespBean<List<WeatherBean2>>> getWeather(@QueryMap Map<String, String> params);

    @GET("api/v1/scenic/consumeDetail")
    Observable<RespBean<ConsumeDetail>> getConsumeDetail(@QueryMap Map<String, String> params);

    @GET("api/v1/scenic/ticketCode")
    Observable<RespBean<TicketResultBean>> getTicketCode(@QueryMap Map<String, String> params);

    @POST("api/v1/scenic/collect")
    @FormUrlEncoded
    Observable<RespBean<Object>> updateScidSwitch(@FieldMap Map<String, String> params);

    @POST("api/v1/scenic/collect")
    @FormUrlEncoded
    Observable<RespBean<Object>> toggleCollect(@FieldMap Map<String, String> params);

    @POST("api/v1/scenic/advance")
    @FormUrlEncoded
    Observable<RespBean<Object>> advanceScenic(@FieldMap Map<String, String> params);

    @POST("api/v1/scenic/cancelAdvance")
    @FormUrlEncoded
    Observable<RespBean<Object>> cancelAdvance(@FieldMap Map<String, String> params);

    @GET("api/v1/scenic/advanceList")
    Observable<PageRespBean<AppointBean>> listAdvance(@QueryMap Map<String, String> params);

    @GET("api/v1/scenic/advanceTicket")
    Observable<RespBean<TicketResultBean>> getAdvanceTicket(@QueryMap Map<String, String> params);

    @POST("api/v1/scenic/orderProject")
    @FormUrlEncoded
    Observable<RespBean<Object>> orderProject(@FieldMap Map<String, String> params);

    @POST("api/v1/order/submitTicket")
    @FormUrlEncoded
    Observable<RespBean<BillHistoryBean>> submitTicketOrder(@FieldMap Map<String, String> params);

    @POST("api/v1/order/submitCard")
    @FormUrlEncoded
    Observable<RespBean<BillHistoryBean>> submitCardOrder(@FieldMap Map<String, String> params);

    @GET("api/v1/order/list")
    Observable<PageRespBean<ScenicOrder>> getOrders(@QueryMap Map<String, String> params);

    @GET("api/v1/order/portalList")
    Observable<PageRespBean<ScenicOrder>> getPortalOrders(@QueryMap Map<String, String> params);

    @GET("api/v1/order/qrCode")
    Observable<RespBean<TicketResultBean>> getQrCode(@QueryMap Map<String, String> params);

    @GET("api/v1/order/portalQrCode")
    Observable<RespBean<TicketResultBean>> getPortalQrCode(@QueryMap Map<String, String> params);

    @GET("api/v1/order/addedList")
    Observable<PageRespBean<BillHistoryBean>> getAddedOrderList(@QueryMap Map<String, String> params);

    @POST("api/v1/order/visitorTickets")
    Observable<RespBean<List<VisitorTicketBean>>> getVisitorTickets(@Body Map body);

    @POST("api/v1/order/appeal")
    @FormUrlEncoded
    Observable<RespBean<Object>> applyAppeal(@FieldMap Map<String, String> params);

    @POST("api/v1/order/alipay")
    @FormUrlEncoded
    Observable<RespBean<String>> getAlipayPay(@FieldMap Map<String, String> params);

    @POST("api/v1/order/wechatPay")
    @FormUrlEncoded
    Observable<WxPay> getWeChatPay(@FieldMap Map<String, String> params);

    @GET("api/v1/task/info")
    Observable<RespBean<TaskInfo>> getTaskInfo();

    @GET("api/v1/task/records")
    Observable<PageRespBean<TaskInfo.RecordItem>> getTaskRecord(@QueryMap Map<String, String> params);

    @POST("api/v1/task/fetch")
    @FormUrlEncoded
    Observable<RespBean<Object>> fetchTask(@FieldMap Map<String, String> params);

    @POST("api/v1/task/onAdVideo")
    @FormUrlEncoded
    Observable<RespBean<Object>> completeAdTask(@FieldMap Map<String, String> params);

    @GET("api/v1/task/targetAd")
    Observable<RespBean<AntsAd>> getTaskTargetAd(@QueryMap Map<String, String> params);

    @GET("api/v1/task/unfinishedAd")
    Observable<RespBean<AntsAd>> getUnfinishedTaskAd(@QueryMap Map<String, String> params);

    @POST("api/v1/task/energy")
    @FormUrlEncoded
    Observable<RespBean<Object>> submitEnergyTask(@FieldMap Map<String, String> params);

    @GET("api/v1/task/energyAd")
    Observable<RespBean<AntsAd>> getEnergyTaskAd(@QueryMap Map<String, String> params);

    @GET("api/v1/ad/banner")
    Observable<RespBean<AdBanner>> getAdBanner(@QueryMap Map<String, String> params);

    @POST("api/v1/ad/click")
    @FormUrlEncoded
    Observable<RespBean<Object>> reportAdClick(@FieldMap Map<String, String> params);

    @POST("api/v1/ad/expose")
    @FormUrlEncoded
    Observable<RespBean<Object>> reportAdExpose(@FieldMap Map<String, String> params);

    @GET("api/v1/ad/list")
    Observable<PageRespBean<AdItem>> getAdList(@QueryMap Map<String, String> params);

    @POST("api/v1/ad/claimReward")
    @FormUrlEncoded
    Observable<RespBean<Object>> claimAdReward(@FieldMap Map<String, String> params);

    @GET("api/v1/ad/myList")
    Observable<PageRespBean<AdItem>> getMyAdList(@QueryMap Map<String, String> params);

    @POST("api/v1/ad/stop")
    @FormUrlEncoded
    Observable<RespBean<Object>> stopAd(@FieldMap Map<String, String> params);

    @GET("api/v1/ad/viewedList")
    Observable<PageRespBean<ViewedItem>> getViewedAdList(@QueryMap Map<String, String> params);

    @GET("api/v1/article/all")
    Observable<PageRespBean<ArticleItem>> getArticleList(@QueryMap Map<String, String> params);

    @POST("api/v1/article/article_zan")
    @FormUrlEncoded
    Observable<RespBean<Object>> likeArticle(@FieldMap Map<String, String> params);

    @POST("api/v1/article/share")
    @FormUrlEncoded
    Observable<RespBean<Object>> shareArticle(@FieldMap Map<String, String> params);

    @GET("api/v1/article/detail")
    Observable<RespBean<String>> getArticleDetail(@QueryMap Map<String, String> params);

    @POST("api/v1/article/publish")
    @FormUrlEncoded
    Observable<RespBean<Object>> publishArticle(@FieldMap Map<String, String> params);

    @GET("api/v1/office/myList")
    Observable<PageRespBean<ArticleItem>> getMyOfficeList(@QueryMap Map<String, String> params);

    @GET("api/v1/office/detail")
    Observable<RespBean<ArticleBean>> getOfficeDetail(@QueryMap Map<String, String> params);

    @POST("api/v1/office/delete")
    @FormUrlEncoded
    Observable<RespBean<Object>> deleteOffice(@FieldMap Map<String, String> params);

    @POST("api/v1/office/share")
    @FormUrlEncoded
    Observable<RespBean<Object>> officeShare(@FieldMap Map<String, String> params);

    @POST("api/v1/office/like")
    @FormUrlEncoded
    Observable<RespBean<Object>> toggleOfficeLike(@FieldMap Map<String, String> params);

    @POST("api/v1/office/reward")
    @FormUrlEncoded
    Observable<RespBean<Object>> rewardOffice(@FieldMap Map<String, String> params);

    @GET("api/v1/office/rewardRank")
    Observable<RespBean<List<RewardRank>>> getRewardRank(@QueryMap Map<String, String> params);

    @GET("api/v1/html/get")
    Observable<RespBean<String>> fetchStaticHtml(@QueryMap Map<String, String> params);

    @POST("api/v1/html/save")
    @FormUrlEncoded
    Observable<RespBean<String>> saveStaticHtml(@FieldMap Map<String, String> params);

    @GET("api/v1/tutorial/index")
    Observable<RespBean<Tutorial>> fetchTutorialIndex(@QueryMap Map<String, String> params);

    @GET("api/v1/video/list")
    Observable<ListRespBean<VideoListBean>> getVideoList(@QueryMap Map<String, String> params);

    @GET("api/v1/video/typeList")
    Observable<ListRespBean<VideoListBean>> getTypeVideoList(@QueryMap Map<String, String> params);

    @GET("api/v1/video/detail")
    Observable<RespBean<VideoListBean>> getVideoDetail(@QueryMap Map<String, String> params);

    @POST("api/v1/video/delete")
    @FormUrlEncoded
    Observable<RespBean<Object>> deleteVideo(@FieldMap Map<String, String> params);

    @POST("api/v1/video/like")
    @FormUrlEncoded
    Observable<RespBean<Object>> likeVideo(@FieldMap Map<String, String> params);

    @POST("api/v1/video/focus")
    @FormUrlEncoded
    Observable<RespBean<Object>> focusAuthor(@FieldMap Map<String, String> params);

    @POST("api/v1/video/follow")
    @FormUrlEncoded
    Observable<RespBean<Object>> toggleFollow(@FieldMap Map<String, Object> params);

    @POST("api/v1/video/publish")
    @FormUrlEncoded
    Observable<RespBean<Object>> publishVideo(@FieldMap Map<String, Object> params);

    @GET("api/v1/video/comments")
    Observable<ListRespBean<CommitL1>> getComments(@QueryMap Map<String, String> params);

    @GET("api/v1/video/childComments")
    Observable<RespBean<List<CommitL2>>> getChildComments(@QueryMap Map<String, String> params);

    @POST("api/v1/video/comment")
    @FormUrlEncoded
    Observable<RespBean<CommentResult>> sendComment(@FieldMap Map<String, String> params);

    @POST("api/v1/video/likeComment")
    @FormUrlEncoded
    Observable<RespBean<Object>> likeComment(@Field("comment_id") String commentId);

    @GET("api/v1/video/homePage")
    Observable<RespBean<HomePageBean>> getHomePage(@Query("uid") String uid);

    @GET("api/v1/video/focusList")
    Observable<ListRespBean<FocusBean>> getFocusList(@QueryMap Map<String, String> params);

    @POST("api/v1/video/toggleFocus")
    @FormUrlEncoded
    Observable<RespBean<Object>> toggleFocus(@FieldMap Map<String, String> params);

    @POST("api/v1/video/viewed")
    Observable<RespBean<Object>> reportViewedVideos(@Body Map body);

    @POST("api/v1/upload/image")
    @Multipart
    Observable<RespBean<String>> uploadImage(@Part MultipartBody.Part file);

    @POST("api/v1/upload/file")
    @Multipart
    Observable<RespBean<UploadFile>> uploadFile(@Part MultipartBody.Part file);

    @POST("api/v1/upload/fileUrl")
    @Multipart
    Observable<RespBean<String>> uploadFileForUrl(@Part MultipartBody.Part file);

    @POST("api/v1/upload/categoryImage")
    @Multipart
    Observable<RespBean<UploadImageBean>> uploadImageToCategory(@Query("category") String category, @Part MultipartBody.Part file);

    @GET("api/v1/sign/activityDetail")
    Observable<RespBean<ActivityDetail>> getActivityDetail(@QueryMap Map<String, String> params);

    @POST("api/v1/sign/submit")
    @FormUrlEncoded
    Observable<RespBean<SignResult>> submitActivitySign(@FieldMap Map<String, String> params);

    @POST("api/v1/sign/signIn")
    Observable<RespBean<SignResult>> signIn(@Body Map body);

    @GET("api/v1/sign/list")
    Observable<RespBean<List<SignItem>>> getSignList(@QueryMap Map<String, String> params);
}
