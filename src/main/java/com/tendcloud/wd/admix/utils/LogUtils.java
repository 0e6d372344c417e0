/*
 * Writes error-level messages to the Android log under the given tag.
 */
package com.tendcloud.wd.admix.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
