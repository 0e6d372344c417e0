/*
 * Abstract base for a full-screen ad that a subclass loads, shows and destroys for the placement
 * in adId, reporting each event to callback. The activity is held only through a weak reference,
 * so the ad does not keep it from being collected.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A full-screen ad for one placement id. The app sets {@link #callback} before {@link #load()},
 * and may set another {@link #adId} before loading again.
 */
public abstract class BaseFullScreenAd {

    /**
     * get() returns null once the activity has been collected; a load with no activity reports an
     * error.
     */
    public final WeakReference<Activity> activityRef;

    public String adId;

    public FullScreenAdCallback callback;

    public BaseFullScreenAd(Activity activity, String adId) {
        this.activityRef = new WeakReference<>(activity);
        this.adId = adId;
    }

    public abstract void load();

    public abstract void show();

    public abstract void destroy();

    public abstract boolean hasCache();
}
