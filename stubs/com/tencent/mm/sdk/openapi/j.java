// Stand-in for the WeChat share SDK (its obfuscated SendMessageToWX.Req): the share request.
package com.tencent.mm.sdk.openapi;

public class j {

    /** Transaction id. */
    public String a;
    /** The message to share. */
    public WXMediaMessage b;
    /** Scene: 0 = chat with a friend, 1 = Moments. */
    public int c_3;

    public j() {
    }
}
