/*
 * Requests native feed ads from one SDK and binds each response into a layout chosen by the
 * configured feed style. loadAd reads the package and style from adConfig and inflates the
 * matching layout into inflatedLayout and contentLayout. It then initializes the SDK and sends a
 * native request whose callbacks go to BaiduFeedListener. On success the listener calls
 * renderResponses, which wraps each response in a BaiduRenderedAd, adds it to feedAds, and sets
 * titles, images, logos and a FeedClickListener on the views of contentLayout. The listener then
 * dispatches feedAds in a "loaded" event.
 */
package ad.feed.baidu;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.R;
import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.AdEventHandler;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;
import com.ellaza.ads.v.processor.common.FeedListLayoutStyle;

import ad.core.AdListener2;
import eventtype.AdEventFactoryHolder;
import helper.NativeInfoHelper;
import ad.loader.AdEventSource;
import log.Logger;
import nativead.NativeAdData;
import net.ImageRequest;
import net.TaskExecutor;
import ad.session.AdResponse;
import thirdsdk.AdKind;
import thirdsdk.SdkInitializer;

import java.util.ArrayList;
import java.util.List;

public class BaiduFeedAd extends AdEventSource{
    public static final String TAG = "f";
    public String appPackage;
    /**
     * Holds one of the FeedListLayoutStyle int values. BIG, THREE_IMAGE, LEFT_IMAGE and
     * RIGHT_IMAGE are the only values that inflate a layout and get views bound.
     */
    public int layoutStyle;
    /**
     * Root of the inflated layout, which is passed to each BaiduRenderedAd. contentLayout is the
     * child found by the style's outer id and is where views are bound. Both stay null until a
     * known style is inflated.
     */
    public LinearLayout inflatedLayout;
    public LinearLayout contentLayout;
    public RequestParameters requestParameters;
    /**
     * Grows with every rendered response and is never cleared here; this same list object is the
     * payload of the "loaded" event.
     */
    public List<NativeAdData> feedAds = new ArrayList();

   /**
    * Starts two asynchronous logo downloads, into kd_baidulogo and kd_adlogo, and sets the brand
    * name in kd_brandname. All three are looked up inside the given layout, so any layout passed
    * here needs all three ids.
    */
   public static void bindLogoAndBrand(NativeResponse mNativeResponse, LinearLayout linearLayout) {
        ImageView ivBaiduLogo = (ImageView) linearLayout.findViewById(R.id.kd_baidulogo);
        TaskExecutor.submit(new ImageRequest(mNativeResponse.getBaiduLogoUrl(),
                new BaiduLogoListener(ivBaiduLogo), Bitmap.Config.ARGB_8888,new BaiduLogoErrorListener(), (byte) 0));
        ImageView ivAdLogo = (ImageView) linearLayout.findViewById(R.id.kd_adlogo);
        TaskExecutor.submit(new ImageRequest(mNativeResponse.getAdLogoUrl(),
                new AdLogoListener(ivAdLogo), Bitmap.Config.ARGB_8888, new AdLogoErrorListener(), (byte) 0));

        TextView tvBrandName = (TextView) linearLayout.findViewById(R.id.kd_brandname);
        String brandName = mNativeResponse.getBrandName();
        tvBrandName.setText(brandName);

    }

    //获取到数据后返回数据进行解析:
    public static void renderResponses(BaiduFeedAd feedAd, List responses) {

        // A null contentLayout skips the whole loop, so no response is wrapped or added to
        // feedAds.
        if (feedAd.contentLayout != null) {
            for (NativeResponse nres: (List<NativeResponse>)responses) {
                BaiduRenderedAd baiduRenderedAd = new BaiduRenderedAd(feedAd.inflatedLayout, feedAd.adResponse, nres);

                // Each response is added before its views are bound, so after the loop feedAds has
                // grown by exactly the number of responses.
                feedAd.feedAds.add(baiduRenderedAd);


                // One click listener per response is set on every clickable view of that response.
                FeedClickListener feedClickListener = new FeedClickListener(feedAd, nres, baiduRenderedAd);
                // NormalAd，流式广告
                if (nres.getMaterialType() == NativeResponse.MaterialType.NORMAL) {

                    // Only NORMAL material gets views bound; responses of other material types are
                    // still in feedAds. Each style branch below looks up its own ids, which exist
                    // only in the layout that loadAd inflated for that style.
                    if (feedAd.layoutStyle == FeedListLayoutStyle.BIG.intValue()) {
                        ImageView mainImage = (ImageView) feedAd.contentLayout.findViewById(R.id.kd_large_main_image);
                        TextView mainTitle = (TextView) feedAd.contentLayout.findViewById(R.id.kd_large_title);
                        mainTitle.setText(nres.getTitle());
                        mainTitle.setOnClickListener(feedClickListener);
                        mainImage.setOnClickListener(feedClickListener);
                        Logger.log(TAG,"FeedListLayoutStyle.BIG.intValue()" + nres.getImageUrl());
                        // Each image request takes the URL, a success listener holding the target
                        // view, ARGB_8888 decoding and an error listener; the download runs on
                        // TaskExecutor.
                        TaskExecutor.submit(new ImageRequest(nres.getImageUrl(),
                                new LargeImageListener(mainImage),
                                Bitmap.Config.ARGB_8888, new LargeImageErrorListener(), (byte) 0));
                        bindLogoAndBrand(nres, feedAd.contentLayout);
                    }

                    if (feedAd.layoutStyle == FeedListLayoutStyle.THREE_IMAGE.intValue()) {
                        ImageView ivIMG1 = (ImageView) feedAd.contentLayout.findViewById(R.id.kd_baidu_img_1);
                        ivIMG1.setOnClickListener(feedClickListener);

                        ImageView ivIMG2 = (ImageView) feedAd.contentLayout.findViewById(R.id.kd_baidu_img_2);
                        ivIMG2.setOnClickListener(feedClickListener);

                        ImageView ivIMG3 = (ImageView) feedAd.contentLayout.findViewById(R.id.kd_baidu_img_3);
                        ivIMG3.setOnClickListener(feedClickListener);

                        TextView tvDesc = (TextView) feedAd.contentLayout.findViewById(R.id.kd_baidu_native_3img_desc);
                        tvDesc.setOnClickListener(feedClickListener);
                        tvDesc.setText(nres.getTitle());

                        // Needs at least three multi-picture URLs. With fewer, the images are
                        // not loaded.
                        if (nres.getMultiPicUrls().size() >= 3) {
                            TaskExecutor.submit(new ImageRequest(nres.getMultiPicUrls().get(0),
                                    new FirstImageListener(ivIMG1), Bitmap.Config.ARGB_8888, new FirstImageErrorListener(), (byte) 0));
                            TaskExecutor.submit(new ImageRequest(nres.getMultiPicUrls().get(1),
                                    new SecondImageListener(ivIMG2), Bitmap.Config.ARGB_8888, new SecondImageErrorListener(), (byte) 0));
                            TaskExecutor.submit(new ImageRequest(nres.getMultiPicUrls().get(2),
                                    new ThirdImageListener(ivIMG3), Bitmap.Config.ARGB_8888, new ThirdImageErrorListener(), (byte) 0));
                        }
                        bindLogoAndBrand(nres, feedAd.contentLayout);
                    }


                    if (feedAd.layoutStyle == FeedListLayoutStyle.LEFT_IMAGE.intValue()) {

                        ImageView left_main_image_img = (ImageView) feedAd.contentLayout.findViewById(R.id.kd_left_main_image);
                        left_main_image_img.setOnClickListener(feedClickListener);


                        TextView mainTitle = (TextView) feedAd.contentLayout.findViewById(R.id.kd_left_title);
                        mainTitle.setOnClickListener(feedClickListener);
                        mainTitle.setText(nres.getTitle());

                        TextView tvDesc = (TextView) feedAd.contentLayout.findViewById(R.id.kd_left_desc);
                        tvDesc.setOnClickListener(feedClickListener);
                        tvDesc.setText(nres.getDesc());

                        // LEFT_IMAGE shows the first multi-picture URL, and no image is requested
                        // when the list is empty.
                        if (!nres.getMultiPicUrls().isEmpty()) {
                            TaskExecutor.submit(new ImageRequest(nres.getMultiPicUrls().get(0),
                                    new LeftImageListener(left_main_image_img), Bitmap.Config.ARGB_8888, new LeftImageErrorListener(), (byte) 0));
                        }

                        bindLogoAndBrand(nres, feedAd.contentLayout);

                    }



                    if (feedAd.layoutStyle == FeedListLayoutStyle.RIGHT_IMAGE.intValue()) {

                        ImageView right_main_image_img = (ImageView) feedAd.contentLayout.findViewById(R.id.right_main_image);
                        right_main_image_img.setOnClickListener(feedClickListener);

                        // RIGHT_IMAGE also uses the first multi-picture URL; its image id is
                        // right_main_image.
                        if (!nres.getMultiPicUrls().isEmpty()) {
                            TaskExecutor.submit(new ImageRequest(nres.getMultiPicUrls().get(0),
                                    new RightImageListener(right_main_image_img), Bitmap.Config.ARGB_8888, new RightImageErrorListener(), (byte) 0));
                        }

                        TextView kd_right_title = (TextView) feedAd.contentLayout.findViewById(R.id.kd_right_title);
                        kd_right_title.setOnClickListener(feedClickListener);
                        kd_right_title.setText(nres.getTitle());

                        TextView kd_right_desc = (TextView) feedAd.contentLayout.findViewById(R.id.kd_right_desc);
                        kd_right_desc.setOnClickListener(feedClickListener);
                        kd_right_desc.setText(nres.getDesc());

                        bindLogoAndBrand(nres, feedAd.contentLayout);

                    }
                }
            }
        }
    }


    /**
     * Prepares the layout and SDK and sends the native request. Results arrive later through
     * BaiduFeedListener, not from this method. Any exception during setup is printed and rethrown
     * as AdSdkException with code 22.
     */
    @Override
    public final void loadAd(AdResponse input,
                          AdListener2 output,
                          Sdk3rdConfig config) throws AdSdkException {

        try{
            appPackage = adConfig.getPkg();
            layoutStyle = adConfig.getXxlStyle();
            // The style chooses both the layout resource and the id of its outer view.
            // renderResponses later branches on the same value, so these pairs and its branches
            // must stay in step. An unknown style inflates nothing, and rendering is skipped.
            if (layoutStyle == FeedListLayoutStyle.BIG.intValue()) {
                inflateLayout(R.layout.kdsdk_feedlist_baidu_large_icon_ad, R.id.kd_large_outer_view);
            } else if (layoutStyle == FeedListLayoutStyle.THREE_IMAGE.intValue()) {
                inflateLayout(R.layout.kdsdk_feedlist_baidu_unified_ad, R.id.kd_baidu_root);
            }
            else if (layoutStyle == FeedListLayoutStyle.LEFT_IMAGE.intValue()) {
                inflateLayout(R.layout.kdsdk_feedlist_baidu_left_icon_ad, R.id.kd_left_outer_view);
            }
            else if (layoutStyle == FeedListLayoutStyle.RIGHT_IMAGE.intValue()) {
                inflateLayout(R.layout.kdsdk_feedlist_baidu_right_icon_ad, R.id.kd_right_outer_view);
            }

            // set up once without a context, then again with the client's context
            SdkInitializer.init(null, adConfig.getAppId());

            requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(1)
                    .build();

            if(AdKind.isApplicable(null,adConfig)){
                NativeInfoHelper.addExtraNativeInfo(null,appPackage,"com.baidu.mobads",adResponse);
            }

            // The client's context is used for the second init, for the extra native info (as a
            // ContextWrapper) and for the native loader.
            Context ctx = input.getClientRequest().getContext();

            SdkInitializer.init(ctx, adConfig.getAppId());

            requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(1)
                    .build();

            if(AdKind.isApplicable(ctx,adConfig)){
                NativeInfoHelper.addExtraNativeInfo((ContextWrapper)ctx,appPackage,"com.baidu.mobads",input);
            }


            // The listener receives this ad and the input response, so rendering and event
            // dispatch work on them.
            BaiduNative mBaiduNative = new BaiduNative(ctx,adConfig.getSlotId(),new BaiduFeedListener(this,input));

            mBaiduNative.makeRequest(requestParameters);

        }catch (Exception e){
            e.printStackTrace();
            throw new AdSdkException(22,e);
        }
    }

    /**
     * Inflates the layout without a parent, using the activity held by adResponse, and takes the
     * outer view by id. That view must be a LinearLayout or the cast throws, and a missing id
     * leaves contentLayout null.
     */
    public final void inflateLayout(int layoutId, int outerId) {
        inflatedLayout = (LinearLayout) adResponse.getClientRequest().getActivity().getLayoutInflater().inflate(layoutId, null);
        contentLayout = (LinearLayout) inflatedLayout.findViewById(outerId);
    }

    /**
     * Static accessors used by the listener classes in this package to read the ad context and the
     * rendered list.
     */
    public static AdResponse getAdContext(BaiduFeedAd feedAd) {
        return feedAd.adResponse;
    }

    public static List getFeedAds(BaiduFeedAd feedAd) {
        return feedAd.feedAds;
    }


    /**
     * Builds this source's event handler from the shared factory singleton with its fixed event
     * type.
     */
    @Override
    public final AdEventHandler createEvent() {
        return AdEventFactoryHolder.AdEventBuilder.getInstance().create(AdEventFactoryHolder.EVENT_TYPE);
    }
}
