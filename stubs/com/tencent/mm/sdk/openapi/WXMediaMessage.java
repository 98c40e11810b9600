// Stand-in for the WeChat share SDK: a shared message wrapping a web page.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    /** The web page this message was made for. */
    public WXWebpageObject webpage;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(WXWebpageObject webpage) {
        this.webpage = webpage;
    }
}
