/* Stand-in for the GDT ad SDK, which an app brings: only the members this library calls. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

/**
 * Has an ad for every posId made of digits and none for any other; showFullScreenAD shows only
 * an ad loaded with loadFullScreenAD. Like the SDK, it calls back later on the main thread,
 * never from inside a call, and calls nothing back once destroyed.
 */
public class UnifiedInterstitialAD {

    private static final long VIDEO_DURATION = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final String posId;

    private final UnifiedInterstitialADListener listener;

    private UnifiedInterstitialMediaListener mediaListener;

    private VideoOption videoOption;

    private int videoPlayPolicy;

    private boolean received;

    private boolean fullScreen;

    private boolean shown;

    private boolean open;

    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        fullScreen = false;
        post(() -> {
            // Whether an ad exists depends only on posId being all digits here, unlike the real
            // SDK, which requests an ad from its ad server.
            received = posId.matches("\\d+");
            shown = false;
            if (received) {
                listener.onADReceive();
                listener.onVideoCached();
            } else {
                listener.onNoAD(new AdError(5004, "no ad for posId " + posId));
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
        fullScreen = true;
    }

    public void showFullScreenAD(Activity activity) {
        post(() -> {
            if (!received || !fullScreen) {
                return;
            }
            if (shown) {
                if (mediaListener != null) {
                    mediaListener.onVideoError(new AdError(5002, "ad already shown"));
                }
                return;
            }
            shown = true;
            open = true;
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoLoading();
                mediaListener.onVideoReady(VIDEO_DURATION);
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            open = false;
            // Closes in the same task as the video events, whereas the real SDK reports close only
            // when the user dismisses the ad.
            listener.onADClosed();
        });
    }

    public void close() {
        if (open) {
            open = false;
            post(listener::onADClosed);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }
}
