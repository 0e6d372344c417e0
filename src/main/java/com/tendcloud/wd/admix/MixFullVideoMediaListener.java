/*
 * Receives playback events for a received full-screen video ad and passes two of them to the
 * owner's callback: completion as onAdComplete, and a video error as onAdError with its code,
 * message and ad id. The other events are only logged. The owner is reached through the
 * MixFullVideoAdListener that created this listener in onADReceive.
 */
package com.tendcloud.wd.admix;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.tendcloud.wd.admix.utils.LogUtils;

public class MixFullVideoMediaListener implements UnifiedInterstitialMediaListener {
    /**
     * Kept only to reach adListener.owner, whose callback and adId the forwarding methods use.
     */
    public final MixFullVideoAdListener adListener;
    public MixFullVideoMediaListener(MixFullVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onVideoInit() {
        LogUtils.e("MixFullVideo_1", "---load---onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        LogUtils.e("MixFullVideo_1", "---load---onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        // The duration is only logged; nothing here checks or stores it.
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoReady: videoDuration:" + duration);
    }

    @Override
    public void onVideoStart() {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoStart");
    }

    @Override
    public void onVideoPause() {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoComplete");

        // Sent when playback ends, apart from onAdClose, which comes from the ad listener's
        // onADClosed.
        adListener.owner.callback.onAdComplete("MixFullVideo_1---load---onADReceive---onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoError, code:" + adError.getErrorCode() + ", msg:" + adError.getErrorMsg() + ", mAdId:" + adListener.owner.adId);

        adListener.owner.callback.onAdError("MixFullVideo_1---load---onADReceive---onVideoError, code:" + adError.getErrorCode() + ", msg:" + adError.getErrorMsg() + ", mAdId:" + adListener.owner.adId);
    }

    @Override
    public void onVideoPageOpen() {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive---onVideoPageClose");
    }
}
