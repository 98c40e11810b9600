// Stand-in for the XG push SDK: there is no push server, so registering only makes a device token
// here and hands it straight to the callback.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushManager {

    /** Made on the first registration and kept for the life of the process. */
    private static String token;

    private XGPushManager() {
    }

    /**
     * Answers callback.onSuccess at once, on the calling thread, with the token (a random UUID
     * string) as data and flag 0. It never calls onFail.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        // The real XG SDK gets the token from its server and answers later, possibly through
        // onFail.
        if (callback != null) {
            callback.onSuccess(token(), 0);
        }
    }

    private static synchronized String token() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
