/*
 * Callback interface through which an ad reports ready, error, show, close and complete, each with
 * a text message.
 */
package com.tendcloud.wd.admix;

/** Receives the events of a {@link BaseFullScreenAd}, each with a message that describes it. */
public interface FullScreenAdCallback {

    void onAdReady(String msg);

    void onAdError(String msg);

    void onAdShow(String msg);

    void onAdClose(String msg);

    void onAdComplete(String msg);
}
