// Stand-in for the WeChat share SDK: the web page a shared message points to.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {

    public String webpageUrl;

    public WXWebpageObject() {
    }
}
