// Stand-in for the Tencent MTA analytics SDK: starts nothing and records nothing.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {

    private StatService() {
    }

    /** Does nothing. The stand-in never throws; the checked exception is kept for callers. */
    public static void startStatService(Context context, String appKey, String sdkVersion)
            throws MtaSDkException {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    /** A timed event begins. */
    public static void trackCustomBeginEvent(Context context, String eventId, String... args) {
    }

    /** A timed event ends. */
    public static void trackCustomEndEvent(Context context, String eventId, String... args) {
    }
}
