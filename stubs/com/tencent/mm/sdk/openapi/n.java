// Stand-in for the WeChat share SDK (its obfuscated WXAPIFactory): hands out the local API
// handle e.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class n {

    private n() {
    }

    public static e a(Context context, String appId) {
        return new e();
    }
}
