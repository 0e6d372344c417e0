/*
 * Plays one ad through load and show under Robolectric and prints every callback message, so the
 * event flow can be watched for a chosen placement id.
 */
package com.tendcloud.wd.admix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays an app's part: mvn -B test -Dtest=FullVideoExample [-DadId=...] */
@RunWith(RobolectricTestRunner.class)
public class FullVideoExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // adId comes from the system property and defaults to 1001, which the stub SDK treats as
        // having an ad because it is all digits.
        MixFullVideoAd ad = new MixFullVideoAd(activity, System.getProperty("adId", "1001"));
        ad.callback = new FullScreenAdCallback() {
            public void onAdReady(String msg) {
                System.out.println(msg);
                // Showing from inside onAdReady queues the show behind the load result, so one
                // drain of the looper runs both.
                ad.show();
            }
            public void onAdError(String msg) { System.out.println(msg); }
            public void onAdShow(String msg) { System.out.println(msg); }
            public void onAdClose(String msg) { System.out.println(msg); }
            public void onAdComplete(String msg) { System.out.println(msg); }
        };
        ad.load();
        // Callbacks are posted to the main looper, so nothing reaches the callback until idle()
        // runs the queued tasks, including those show() posts while it runs.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("hasCache: " + ad.hasCache());
        ad.destroy();
    }
}
