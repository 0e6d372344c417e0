package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.tendcloud.wd.admix.utils.LogUtils;

public class MixFullVideoAd extends BaseFullScreenAd {

    public String lastAdId;

    public UnifiedInterstitialAD interstitialAd;

    public boolean hasCache = false;

    public MixFullVideoAd(Activity activity, String adId) {
        super(activity, adId);
    }

    @Override
    public void load() {
        // The activity is held through a reference that can be empty. Without it the load fails at
        // once through onAdError.
        if (activityRef.get() == null){
            LogUtils.e("MixFullVideo_1", "---load---activity对象为空，全屏视频" + " 广告初始化失败");

            callback.onAdError("MixFullVideo_1---load---activity对象为空，全屏视频" + " 广告初始化失败");
            return;
        }

        if (TextUtils.isEmpty(adId)){
            LogUtils.e("MixFullVideo_1", "---load---mAdId is null or empty");

            callback.onAdError("MixFullVideo_1---load---mAdId is null or empty");
            return;
        }


        // Same id as the current ad: the instance is reused and loadFullScreenAD is called again,
        // with hasCache left as it is. lastAdId is set whenever interstitialAd is built, so it is
        // non-null here.
        if (interstitialAd != null && lastAdId.equals(adId)){
            interstitialAd.loadFullScreenAD();

            LogUtils.e("MixFullVideo_1", "---load---You have already initialized the same UnifiedInterstitialAD before");
            return;
        }

        // A different id: the old ad is closed and destroyed before a new one is built for the new
        // id.
        if (interstitialAd != null){
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
            LogUtils.e("MixFullVideo_1", "---load---destroy old mBannerView before reinitialize UnifiedInterstitialAD");
        }

        lastAdId = adId;

        // Cleared so that a cached flag left from the previous id is not reported for the new ad.
        hasCache = false;

        interstitialAd = new UnifiedInterstitialAD(activityRef.get(), adId, new MixFullVideoAdListener(this));
        // The options are applied to the new instance before loadFullScreenAD starts the load.
        setVideoOptions();
        interstitialAd.loadFullScreenAD();

        LogUtils.e("MixFullVideo_1", "---load---The load function has been completed");
    }

    @Override
    public void show() {
        if (interstitialAd != null){
            // If load() never built an ad, nothing is shown and no callback fires.
            interstitialAd.showFullScreenAD(activityRef.get());
        }else {
            LogUtils.e("MixFullVideo_1", "---show---mUnifiedInterstitialAD is null");
        }
        LogUtils.e("MixFullVideo_1", "---show---The show function has been completed");
    }

    @Override
    public void destroy() {
        // The SDK ad is closed and destroyed so that it calls nothing back. With the reference
        // cleared, the next load() builds a new ad instead of reusing one.
        if (interstitialAd != null){
            interstitialAd.close();
            interstitialAd.destroy();
        }
        interstitialAd = null;
        hasCache = false;
        LogUtils.e("MixFullVideo_1", "---destroy---The destroy function has been completed");
    }

    @Override
    public boolean hasCache() {
        LogUtils.e("MixFullVideo_1", "---hasCache---The hasCache function has been completed, hasCache:" + hasCache);
        return hasCache;
    }

    public final void setVideoOptions() {
        // Unmuted playback with auto-play policy 1 for both the option and the ad
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false)
                .build();
        interstitialAd.setVideoOption(option);

        interstitialAd.setVideoPlayPolicy(1);
    }
}
