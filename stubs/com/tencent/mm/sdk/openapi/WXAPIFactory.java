// Stand-in for the WeChat share SDK: hands out the local API handle LocalWXAPI.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        // Context and appId are ignored here, unlike the real WeChat factory.
        return new LocalWXAPI();
    }
}
