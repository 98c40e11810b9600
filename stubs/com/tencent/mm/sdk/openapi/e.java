// Stand-in for the WeChat share SDK (its obfuscated IWXAPI), and the one implementation behind
// both IWXAPI and e: it talks to no WeChat app and sends nothing anywhere. A share is only kept in
// lastRequest so that it can be observed.
package com.tencent.mm.sdk.openapi;

public class e implements IWXAPI {

    /** The last request given to a(j), or null if nothing was shared yet. */
    public static j lastRequest;

    e() {
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    /** registerApp under its obfuscated name. */
    public boolean a(String appId) {
        return registerApp(appId);
    }

    /** sendReq under its obfuscated name: keeps the request in lastRequest and reports success. */
    public boolean a(j request) {
        lastRequest = request;
        return true;
    }
}
