// Stand-in for the WeChat share SDK: the one implementation behind IWXAPI. It talks to no WeChat
// app and sends nothing anywhere. A share is only kept in lastRequest so that it can be observed.
package com.tencent.mm.sdk.openapi;

public class LocalWXAPI implements IWXAPI {

    /** The last request given to sendReq, or null if nothing was shared yet. */
    public static SendMessageToWX.Req lastRequest;

    LocalWXAPI() {
    }

    @Override
    public boolean registerApp(String appId) {
        // Always true here, and appId is ignored; the real WeChat SDK can return false.
        return true;
    }

    /** Keeps the request in lastRequest and reports success. */
    @Override
    public boolean sendReq(SendMessageToWX.Req request) {
        lastRequest = request;
        return true;
    }
}
