// Stand-in for the WeChat share SDK: the API handle that registers the app with WeChat and sends
// share requests.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(SendMessageToWX.Req request);
}
