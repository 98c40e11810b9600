// Stand-in for the Tencent MTA analytics SDK: starts nothing and records nothing.
package com.tencent.stat;

import android.content.Context;

public class StatService {

    private StatService() {
    }

    /** Does nothing. The stand-in never throws; the checked exception is kept for callers. */
    public static void startStatService(Context context, String appKey, String sdkVersion)
            throws MtaSDkException {
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
    }
}
