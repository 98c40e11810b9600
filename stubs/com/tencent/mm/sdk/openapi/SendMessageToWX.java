// Stand-in for the WeChat share SDK: the share request.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req {

        public String transaction;
        /** The message to share. */
        public WXMediaMessage message;
        /** Scene: 0 = chat with a friend, 1 = Moments. */
        public int scene;
    }
}
