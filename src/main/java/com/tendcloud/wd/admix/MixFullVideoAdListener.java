/*
 * Turns the SDK's interstitial events into calls on the owning MixFullVideoAd's callback, and
 * keeps that ad's hasCache flag up to date. Load results arrive through onADReceive, onVideoCached
 * and onNoAD, and display results through onADOpened and onADClosed.
 */
package com.tendcloud.wd.admix;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.tendcloud.wd.admix.utils.LogUtils;

public class MixFullVideoAdListener implements UnifiedInterstitialADListener {

    /**
     * The ad that built this listener; its callback, interstitialAd and adId are read on each
     * event.
     */
    public final MixFullVideoAd owner;

    public MixFullVideoAdListener(MixFullVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onADReceive() {
        LogUtils.e("MixFullVideo_1", "---load---onADReceive");

        // Ready is reported as soon as the ad arrives, before onVideoCached, so hasCache() can
        // still be false at this point.
        owner.callback.onAdReady("MixFullVideo_1---load---onADReceive");

        // Playback events are routed only after an ad is received, and each received ad gets a new
        // media listener.
        owner.interstitialAd.setMediaListener(new MixFullVideoMediaListener(this));
    }

    @Override
    public void onVideoCached() {
        // Read back by MixFullVideoAd.hasCache(); load() and destroy() set it to false again.
        owner.hasCache = true;

        LogUtils.e("MixFullVideo_1", "---load---onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        int code = adError.getErrorCode();
        String msg = adError.getErrorMsg();

        LogUtils.e("MixFullVideo_1", "---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + owner.adId);

        owner.callback.onAdError("MixFullVideo_1---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + owner.adId);
    }

    @Override
    public void onADOpened() {
        LogUtils.e("MixFullVideo_1", "---load---onADOpened");

        owner.callback.onAdShow("MixFullVideo_1---load---onADOpened");
    }

    /**
     * Exposure, clicks and leaving the app are only logged, and the callback hears nothing of
     * them.
     */
    @Override
    public void onADExposure() {
        LogUtils.e("MixFullVideo_1", "---load---onADExposure");
    }

    @Override
    public void onADClicked() {
        LogUtils.e("MixFullVideo_1", "---load---onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        LogUtils.e("MixFullVideo_1", "---load---onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        LogUtils.e("MixFullVideo_1", "---load---onADClosed");

        owner.callback.onAdClose("MixFullVideo_1---load---onADClosed");
    }
}
