/*
 * Checks MixFullVideoAd against the stub SDK under Robolectric. Each test records callback events
 * as short strings, drives load, show and destroy, and drains the main looper whenever it wants
 * the SDK's posted callbacks delivered. The assertions cover event order, whether interstitialAd
 * is reused or replaced, and hasCache before and after each step.
 */
package com.tendcloud.wd.admix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixFullVideoAdTest {

    /**
     * Shared by every ad a test builds, so it holds events from several ads in the order they
     * fire; JUnit creates a fresh instance for each test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Error messages are kept in full so tests can search them; other events keep only their name.
     */
    private MixFullVideoAd newAd(Activity activity, String adId) {
        MixFullVideoAd ad = new MixFullVideoAd(activity, adId);
        ad.callback = new FullScreenAdCallback() {
            public void onAdReady(String msg) { events.add("ready"); }
            public void onAdError(String msg) { events.add("error " + msg); }
            public void onAdShow(String msg) { events.add("show"); }
            public void onAdClose(String msg) { events.add("close"); }
            public void onAdComplete(String msg) { events.add("complete"); }
        };
        return ad;
    }

    private MixFullVideoAd newAd(String adId) {
        return newAd(Robolectric.buildActivity(Activity.class).setup().get(), adId);
    }

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadThenShowReportsEachEventInOrder() {
        MixFullVideoAd ad = newAd("1001");
        ad.load();
        runMainLooper();
        assertTrue(ad.hasCache());
        ad.show();
        runMainLooper();
        // Show, complete and close all come from the single task the stub posts for
        // showFullScreenAD.
        assertEquals(Arrays.asList("ready", "show", "complete", "close"), events);
    }

    @Test
    public void destroyDropsTheAdAndTheNextLoadBuildsANewOne() {
        MixFullVideoAd ad = newAd("1001");
        ad.load();
        runMainLooper();
        UnifiedInterstitialAD first = ad.interstitialAd;
        ad.show();
        // Destroyed before the looper runs, so the posted show never fires and no show events are
        // recorded.
        ad.destroy();
        assertNull(ad.interstitialAd);
        assertFalse(ad.hasCache());
        ad.load();
        runMainLooper();
        assertNotSame(first, ad.interstitialAd);
        assertTrue(ad.hasCache());
        ad.destroy();
        // Destroying right after this load stops the queued load result, so the final drain adds
        // no third ready.
        ad.load();
        ad.destroy();
        runMainLooper();
        assertEquals(Arrays.asList("ready", "ready"), events);
    }

    @Test
    public void loadErrorsReachOnAdError() {
        // Three failure paths: a null activity, an empty id, and an id that is not all digits,
        // which the stub answers with onNoAD.
        newAd(null, "1001").load();
        newAd("").load();
        newAd("banner").load();
        runMainLooper();
        assertEquals(3, events.size());
        assertTrue(events.get(0).contains("activity"));
        assertTrue(events.get(1).contains("mAdId is null or empty"));
        assertTrue(events.get(2).contains("onNoAD") && events.get(2).contains("mAdId:banner"));
    }

    @Test
    public void sameIdReusesTheAdAndAnotherIdBuildsANewOne() {
        MixFullVideoAd ad = newAd("1001");
        ad.load();
        runMainLooper();
        UnifiedInterstitialAD first = ad.interstitialAd;
        // A second load with the same id keeps the same SDK object and its cache, yet still
        // delivers another ready.
        ad.load();
        assertSame(first, ad.interstitialAd);
        assertTrue(ad.hasCache());
        runMainLooper();
        ad.show();
        runMainLooper();
        // Changing adId makes the next load replace the SDK object, and hasCache stays false until
        // the new ad's ready is delivered.
        ad.adId = "1002";
        ad.load();
        assertNotSame(first, ad.interstitialAd);
        assertFalse(ad.hasCache());
        runMainLooper();
        assertTrue(ad.hasCache());
        assertEquals(Arrays.asList("ready", "ready", "show", "complete", "close", "ready"), events);
    }

    @Test
    public void showWithoutAdDoesNothingAndASecondShowReachesOnAdError() {
        MixFullVideoAd ad = newAd("1001");
        // A show before any load reports nothing.
        ad.show();
        runMainLooper();
        assertTrue(events.isEmpty());
        ad.load();
        runMainLooper();
        ad.show();
        // The second show is queued behind the first, and by the time it runs the stub ad is
        // marked shown, so it fires onVideoError, which arrives as the fifth event after ready,
        // show, complete and close.
        ad.show();
        runMainLooper();
        assertEquals(5, events.size());
        assertTrue(events.get(4).contains("onVideoError"));
    }
}
